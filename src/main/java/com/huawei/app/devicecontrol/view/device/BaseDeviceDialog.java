/*
 * A base for device-control dialogs that show a title, a content area supplied by a subclass, and
 * OK and cancel buttons in a bottom-anchored window. A subclass Builder provides the content view
 * and the dialog instance. create inflates the shared frame, wires both buttons to a
 * DialogButtonListener and sizes the window. show and dismiss catch and log
 * IllegalArgumentException and BadTokenException instead of letting them propagate.
 */
package com.huawei.app.devicecontrol.view.device;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.ViewLayoutHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrolh5.R;

/**
 * 设备控制Dialog基类
 *
 */
public abstract class BaseDeviceDialog extends Dialog {
    private static final String TAG = "BaseDeviceDialog";

    public BaseDeviceDialog(Context context
    ) {
        // A theme id of 0 lets Dialog fall back to its default theme.
        this(context, 0);
    }

    public BaseDeviceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException illegalArgumentException) {
            LogUtil4.error(true, TAG, "dialog dismiss error illegalArgumentException");
        } catch (WindowManager.BadTokenException badTokenException) {
            LogUtil4.error(true, TAG, "dialog dismiss error badTokenException");
        }
    }

    /**
     * When spread, the dialog is centred at a fixed width of 448 dp. Otherwise it is anchored to
     * the bottom at full width, as create sets it. With no window, the method returns without
     * changes.
     */
    public void setSpreadGravity(boolean isSpread) {
        Window window = this.getWindow();
        if (window == null) {
            return;
        }
        if (isSpread) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.width = LayoutSizeUtil.dpToPxFor(getContext(), 448.0F);
                window.setAttributes(layoutParams);
            }
        } else {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (IllegalArgumentException illegalArgumentException) {
            LogUtil4.error(true, TAG, "dialog show error illegalArgumentException");
        } catch (WindowManager.BadTokenException badTokenException) {
            LogUtil4.error(true, TAG, "dialog show error badTokenException");
        }
    }

    public interface DialogButtonListener {
        void onOkClick(Dialog dialog, View view);

        void onCancelClick(Dialog dialog, View view);
    }

    public abstract static class Builder {
        /**
         * create fills this from createContentView before calling createDialog, so a subclass can
         * use it when building the dialog.
         */
        protected View contentView;

        protected String title;

        protected DialogButtonListener buttonListener;

        protected Context context;

        /**
         * This chooses which of the two title views is shown; both receive the same text.
         */
        protected boolean titleOnLeft = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitleResId(int resId) {
            // The string is resolved at once through the builder's context, which must be
            // non-null.
            this.title = context.getString(resId);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;

            return this;
        }

        public Builder setTitleOnLeft(boolean isLeft) {
            this.titleOnLeft = isLeft;

            return this;
        }

        public Builder setButtonListener(DialogButtonListener listener) {
            this.buttonListener = listener;

            return this;
        }

        protected abstract View createContentView();

        protected abstract BaseDeviceDialog createDialog();

        /**
         * create dialog
         *
         * @return dialog
         */
        public BaseDeviceDialog create() {
            // The shared frame holds both title views, the content container and the two buttons.
            // The content view and the dialog come from the subclass hooks called below.
            View view = View.inflate(context, R.layout.base_device_time_dialog, null);
            TextView rightTitleView = view.findViewById(R.id.base_device_dialog_title);
            TextView leftTitleView = view.findViewById(R.id.base_device_dialog_left_title);
            if (titleOnLeft) {
                leftTitleView.setVisibility(View.VISIBLE);
                rightTitleView.setVisibility(View.GONE);
            } else {
                rightTitleView.setVisibility(View.VISIBLE);
                leftTitleView.setVisibility(View.GONE);
            }
            FrameLayout frameLayout = view.findViewById(R.id.base_device_dialog_container);

            // This runs before createDialog, so contentView is ready for it. A null view leaves
            // the container empty.
            contentView = this.createContentView();
            if (contentView != null) {
                frameLayout.addView(contentView);
            }
            rightTitleView.setText(title);
            leftTitleView.setText(title);
            BaseDeviceDialog dialog = this.createDialog();
            Button cancel = view.findViewById(R.id.base_device_dialog_btn_cancle);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    // buttonListener is read at click time, so a listener set after create still
                    // receives the clicks. Nothing here dismisses the dialog; the listener decides
                    // that.
                    if (buttonListener != null) {
                        buttonListener.onCancelClick(dialog, cancel);
                    }
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
            Button textView = view.findViewById(R.id.base_device_dialog_btn_ok);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    if (buttonListener != null) {
                        buttonListener.onOkClick(dialog, textView);
                    }
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
            // This attaches the frame and applies the bottom, full-width layout, replacing any
            // gravity or width set in createDialog.
            applyWindowLayout(dialog, view);
            ViewLayoutHelper.getInstance().safeRegisterDialog(dialog);
            return dialog;
        }

        /**
         * This is protected so a subclass can change how the frame is attached and sized. A null
         * dialog or view leaves the dialog untouched.
         */
        protected void applyWindowLayout(BaseDeviceDialog dialog, View view) {
            if (dialog == null || view == null) {
                return;
            }
            dialog.addContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(view);
            // 点击外部区域 对话框不消失
            dialog.setCanceledOnTouchOutside(false);

            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            // This is the same placement as setSpreadGravity(false). Call setSpreadGravity(true)
            // after create to centre the dialog instead.
            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
    }
}
