/*
 * A Dialog whose show and dismiss catch IllegalArgumentException and BadTokenException and log
 * them at debug level instead of throwing. Cancel and back-press events go to an optional
 * OnBackPressedListener after the superclass has handled them. The nested Builder creates the
 * dialog with the lite_control_dialog theme and sets the dim amount by dark mode. It then inflates
 * a base layout holding a title, subtitle, content area and "more" button, and can put an extra
 * layout resource into the content area.
 */
package com.huawei.smarthome.homeskill.render.litecontrol.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.Logger3;

import com.huawei.iotplatform.appcommon.ui.utils.DarkModeUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

public class LiteControlDialog extends Dialog {
    private final static String TAG = LiteControlDialog.class.getSimpleName();

    private TextView titleView;

    /**
     * May be null, and then cancel and back press notify no one.
     */
    private OnBackPressedListener onBackPressedListener;

    public LiteControlDialog(@NonNull Context context) {
        super(context);
    }

    public LiteControlDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * For a cancelable dialog, Dialog.onBackPressed itself calls cancel, so one back press reaches
     * onCancel first and then onBackPressed.
     */
    @Override
    public void cancel() {
        super.cancel();
        if (onBackPressedListener != null) {
            onBackPressedListener.onCancel();
        }
    }

    /**
     * Does nothing until setTitleView has been called, which Builder.createContentView does while
     * building the dialog.
     */
    public void setTitleContent(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Failures such as a window token that is no longer valid are logged, not thrown, so callers
     * can dismiss without checking the window state.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            Logger3.debug(true, TAG, "IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            Logger3.debug(true, TAG, "BadTokenException");
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (onBackPressedListener != null) {
            onBackPressedListener.onBackPressed();
        }
    }

    /**
     * dialog显示
     */
    @Override
    public void show() {
        // Same handling as dismiss; if the call fails, the dialog just stays hidden.
        try {
            super.show();
        } catch (IllegalArgumentException e) {
            Logger3.debug(true, TAG, "IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            Logger3.debug(true, TAG, "BadTokenException");
        }
    }

    public void setOnBackPressedListener(OnBackPressedListener listener) {
        this.onBackPressedListener = listener;
    }

    public void setTitleView(TextView title) {
        this.titleView = title;
    }

    public interface OnBackPressedListener {
        void onBackPressed();

        void onCancel();
    }

    /**
     * In createContentView, title, subTitle and moreClickListener are applied from their fields;
     * contentLayoutRes 0 means no extra content.
     */
    public static class Builder {
        private Context context;
        private LiteControlDialog dialog;
        private String title;
        private String subTitle;
        private int contentLayoutRes;
        private View.OnClickListener moreClickListener;
        private boolean cancelable;

        public Builder(@NonNull  Context context) {
            this.context = context;
        }

        public Builder setContentLayoutRes(int contentLayoutRes) {
            this.contentLayoutRes = contentLayoutRes;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LiteControlDialog create() {
            // The dialog field must be set before createContentView runs, because that method
            // calls dialog.setTitleView.
            dialog = new LiteControlDialog(context, R.style.lite_control_dialog);
            Window window = dialog.getWindow();
            // Without a window, the dialog is returned with no content and no cancelable setting
            // applied.
            if (window == null) {
                return dialog;
            }
            // The background dims to 0.4 in dark mode and to 0.2 otherwise.
            if (DarkModeUtil.isDarkMode(context)) {
                window.setDimAmount(0.4f);
            } else {
                window.setDimAmount(0.2f);
            }
            // Window.requestFeature has to come before any content is added, so it precedes
            // addContentView and setContentView.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            View layout = createContentView();
            dialog.addContentView(layout, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // cancelable is false unless setCancelable(true) was called, because the field starts
            // at the boolean default.
            dialog.setCancelable(cancelable);
            return dialog;
        }

        private View createContentView() {
            View view = LayoutInflater.from(context).inflate(R.layout.lite_control_base_layout, null);
            TextView title = view.findViewById(R.id.title);
            dialog.setTitleView(title);
            title.setText(this.title);
            TextView subTitle = view.findViewById(R.id.sub_title);
            subTitle.setText(this.subTitle);
            LinearLayout contentLayout = view.findViewById(R.id.content_layout);
            // When set, the extra layout is inflated with no parent and added as a child of
            // content_layout.
            if (contentLayoutRes != 0) {
                contentLayout.addView(LayoutInflater.from(context).inflate(contentLayoutRes, null));
            }
            HwButton moreBtn = view.findViewById(R.id.more_btn);
            // If moreClickListener is null, the button gets no click handler.
            moreBtn.setOnClickListener(this.moreClickListener);
            return view;
        }
    }
}
