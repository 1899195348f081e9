/*
 * Shows a permission prompt with two extra text lines, a permission name and an explanation of
 * what it is used for, on top of the base dialog's title and two buttons. The nested Builder
 * gathers the name, the explanation and two style flags, and copies them into a new dialog through
 * the private constructor; the base builder then adds the title, button texts and listener, and
 * calls create(). During onCreate the base class calls initView before initData, so the two text
 * views are looked up before they are filled.
 */
package com.huawei.smarthome.content.speaker.core.permission.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.content.speaker.R;

/**
 * 点击确认获取权限的提示框
 *
 */
public class PermissionPositiveRationaleDialog extends PermissionRationaleDialog {
    /**
     * 样式处理，默认为false
     */
    private boolean mIsCustomStyle;

    /**
     * When true (and mIsCustomStyle is false), initData hides the explanation view and shows only
     * the permission name.
     */
    private boolean mIsExplainStyle;

    /**
     * 权限的描述界面
     */
    private TextView mPermissionDescriptionTv;

    /**
     * 权限的功能说明界面
     */
    private TextView mPermissionExplainTv;

    /**
     * 权限名称，例如：申请定位权限
     */
    private String mPermissionName;

    /**
     * 权限的功能说明，例如：根据系统要求，APP需要通过定位权限检测wifi状态等信息
     */
    private String mPermissionExplain;

    /**
     * Private, so instances come only from the nested Builder, which sets the fields before the
     * base build() calls create().
     */
    private PermissionPositiveRationaleDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.permission_positive_dialog;
    }

    @Override
    public void initData() {
        // Runs first so the title and button texts are set; it relies on initView having already
        // found those views.
        super.initData();
        // The custom and explain branches do the same thing: the explanation view is hidden and
        // only the name is shown. So if either flag is set, mPermissionExplain is never displayed.
        if (mIsCustomStyle) {
            mPermissionExplainTv.setVisibility(View.GONE);
            mPermissionDescriptionTv.setText(mPermissionName);
        } else if (mIsExplainStyle) {
            mPermissionExplainTv.setVisibility(View.GONE);
            mPermissionDescriptionTv.setText(mPermissionName);
        } else {
            // Default style: both lines are shown, each with the text taken from the builder.
            mPermissionDescriptionTv.setText(mPermissionName);
            mPermissionExplainTv.setText(mPermissionExplain);
        }
    }

    @Override
    public void initView() {
        // The base class finds the buttons and title first. The two extra ids must exist in
        // permission_positive_dialog, because initData uses them without a null check.
        super.initView();
        mPermissionDescriptionTv = findViewById(R.id.permission_positive_dlg_description);
        mPermissionExplainTv = findViewById(R.id.permission_positive_dlg_explain);
    }

    /**
     * PermissionPositiveRationaleDialog构造类
     */
    public static class Builder extends PermissionRationaleDialogBuilder {
        private boolean mIsCustomStyle;

        private boolean mIsExplainStyle;

        private String mPermissionName;

        private String mPermissionExplain;

        public Builder(@NonNull Activity context) {
            super(context);
            // The defaults are stored in the base builder's fields, so a later setCancelButtonText
            // or setConfirmButtonText call replaces them.
            setCancelButtonText(context.getString(R.string.permission_positive_dlg_cancel_btn_text));
            setConfirmButtonText(context.getString(R.string.permission_passive_dlg_confirm_btn_text));
        }

        @Override
        public PermissionRationaleDialog getPermissionRationDialog() {
            // Called by the base build(), which afterwards pushes in the title, button texts and
            // listener. The outer class's private fields can be assigned directly from this nested
            // class.
            PermissionPositiveRationaleDialog dialog = new PermissionPositiveRationaleDialog(getContext());
            dialog.mPermissionName = this.mPermissionName;
            dialog.mPermissionExplain = this.mPermissionExplain;
            dialog.mIsCustomStyle = mIsCustomStyle;
            dialog.mIsExplainStyle = mIsExplainStyle;
            return dialog;
        }

        /**
         * 是否是自定义配置
         *
         * @param isCustomStyle boolean
         * @return Builder
         */
        public Builder isCustomed(boolean isCustomStyle) {
            // Checked before mIsExplainStyle in initData, although both lead to the same layout.
            mIsCustomStyle = isCustomStyle;
            return this;
        }

        /**
         * 是否是说明样式
         *
         * @param isExplainStyle boolean
         * @return Builder
         */
        public Builder isExplained(boolean isExplainStyle) {
            mIsExplainStyle = isExplainStyle;
            return this;
        }

        /**
         * 设置功能说明
         *
         * @param explain String
         * @return Builder
         */
        public Builder setPermissionExplain(@NonNull String explain) {
            mPermissionExplain = explain;
            return this;
        }

        /**
         * 设置权限名
         *
         * @param name String
         * @return Builder
         */
        public Builder setPermissionName(@NonNull String name) {
            mPermissionName = name;
            return this;
        }
    }
}
