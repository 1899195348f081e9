/*
 * A dialog pinned to the top of the screen that shows a title and a description from an inflated
 * layout. Builder collects the two texts, ignoring empty ones. create inflates the layout, fills
 * in the texts that were set, rounds the content's corners, and sizes and places the window. Each
 * create call builds a new view and dialog and overwrites the builder's view fields.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;

import androidx.annotation.NonNull;

import cafebabe.AppContextHolder;
import cafebabe.LayoutSizeUtil;

import com.huawei.smarthome.homecommon.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 权限Dialog
 */
public class TopPermissionDescDialog extends Dialog {
    public TopPermissionDescDialog(@NonNull Context context) {
        super(context);
    }

    public TopPermissionDescDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        // Adds nothing to Dialog.show.
        super.show();
    }

    /**
     * Dialog Builder
     */
    public static class Builder {
        public final Context context;
        public View contentView;
        /**
         * Stays null until setTitle gets a non-empty text; create then leaves the layout's own
         * text in place, and desc works the same way.
         */
        public String title;
        public String desc;
        public HwTextView titleView;
        public HwTextView descView;

        /**
         * 构造函数
         *
         * @param context 上下文
         */
        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * 创建DIalog
         *
         * @return dialog
         */
        public TopPermissionDescDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            contentView = inflater.inflate(R.layout.top_permission_desc_dialog, null, false);
            titleView = contentView.findViewById(R.id.top_permission_title);
            descView = contentView.findViewById(R.id.top_permission_desc);
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
            if (!TextUtils.isEmpty(desc)) {
                descView.setText(desc);
            }
            // The style comes from Custom_Dialog_Style, not from a caller-supplied theme.
            TopPermissionDescDialog dialog = new TopPermissionDescDialog(context, R.style.Custom_Dialog_Style);
            dialog.setContentView(contentView);
            // The outline is a rounded rectangle spanning the full height and the width between
            // the view's left and right padding, using the xlarge corner radius dimension.
            contentView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if (view == null || outline == null) {
                        return;
                    }
                    Rect rect = new Rect();
                    rect.left = view.getPaddingLeft();
                    rect.top = 0;
                    rect.right = view.getWidth() - view.getPaddingRight();
                    rect.bottom = view.getHeight();
                    outline.setRoundRect(rect,
                            AppContextHolder.getDimension(R.dimen.emui_corner_radius_xlarge));
                }
            });
            // Without this the outline would shape only the shadow, not clip the drawn content.
            contentView.setClipToOutline(true);
            Window window = dialog.getWindow();
            // LayoutSizeUtil sets the width, and Gravity.TOP then places the window at the top of
            // the screen.
            LayoutSizeUtil.setWindowDefaultWidth(window, context);
            window.setGravity(Gravity.TOP);
            return dialog;
        }

        /**
         * 设置描述
         *
         * @param desc 描述
         * @return builder
         */
        public Builder setDesc(String desc) {
            // An empty or null text is ignored, so a later empty call does not erase an earlier
            // value.
            if (!TextUtils.isEmpty(desc)) {
                this.desc = desc;
            }
            return this;
        }

        /**
         * 设置Title
         *
         * @param title Title
         * @return builder
         */
        public Builder setTitle(String title) {
            if (!(TextUtils.isEmpty(title))) {
                this.title = title;
            }
            return this;
        }
    }
}
