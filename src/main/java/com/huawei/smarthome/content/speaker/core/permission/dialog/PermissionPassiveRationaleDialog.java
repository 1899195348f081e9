/*
 * A rationale dialog that lists permission messages in a ListView on top of the base
 * PermissionRationaleDialog. Only its Builder can create it. The Builder presets the cancel and
 * confirm texts from resources and stores the message list. getPermissionRationDialog copies that
 * list onto the new dialog before returning it, so initData can later feed the list to an adapter.
 */
package com.huawei.smarthome.content.speaker.core.permission.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.core.permission.adapter.PermissionMessageAdapter;
import com.huawei.smarthome.content.speaker.core.permission.bean.PermissionMessage;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.util.List;

/**
 * 被动权限对话框
 *
 */
public class PermissionPassiveRationaleDialog extends PermissionRationaleDialog {

    /**
     * Set by the Builder, not by the constructor; null if setPermissionMessages was never called.
     */
    private ListView mMessageListView;
    private List<PermissionMessage> mPermissionMessages;

    /**
     * 私有构造器
     *
     * @param context 上下文
     */
    private PermissionPassiveRationaleDialog(@NonNull Context context) {
        // Private, so instances come only from Builder.getPermissionRationDialog.
        super(context);
    }

    @Override
    public int getContentViewResId() {
        // The layout must contain permission_passive_dlg_list, or initView finds no list view.
        return R.layout.permission_passive_dialog;
    }

    @Override
    public void initView() {
        // The base views are set up first; only then is the list view looked up.
        super.initView();
        mMessageListView = findViewById(R.id.permission_passive_dlg_list);
    }

    @Override
    public void initData() {
        super.initData();

        // An adapter is attached only when ObjectUtils.isDenyEmpty accepts the list; otherwise the
        // list view is left without one.
        if (ObjectUtils.isDenyEmpty(mPermissionMessages)) {
            PermissionMessageAdapter adapter = new PermissionMessageAdapter(getContext(),
                    R.layout.permission_message_item, mPermissionMessages);
            mMessageListView.setAdapter(adapter);
        }
    }

    /**
     * 构造器
     */
    public static class Builder extends PermissionRationaleDialogBuilder {

        /**
         * Holds the list reference until a dialog is built; it is not copied.
         */
        private List<PermissionMessage> mMessages;

        /**
         * 构造器
         *
         * @param activity 活动
         */
        public Builder(@NonNull Activity activity) {
            super(activity);
            // Default button texts are set as soon as the builder is created.
            setCancelButtonText(activity.getString(R.string.permission_passive_dlg_cancel_btn_text))
                    .setConfirmButtonText(activity.getString(R.string.permission_passive_dlg_confirm_btn_text));
        }

        /**
         * 设置权限消息
         *
         * @param permissionMessages 权限消息
         * @return 构造器本身
         */
        public Builder setPermissionMessages(@NonNull List<PermissionMessage> permissionMessages) {
            mMessages = permissionMessages;
            return this;
        }

        @Override
        public PermissionRationaleDialog getPermissionRationDialog() {
            PermissionPassiveRationaleDialog dialog = new PermissionPassiveRationaleDialog(getContext());
            // Hands the same list object to the dialog, so each dialog built by this builder
            // shares it.
            dialog.mPermissionMessages = mMessages;

            return dialog;
        }
    }
}
