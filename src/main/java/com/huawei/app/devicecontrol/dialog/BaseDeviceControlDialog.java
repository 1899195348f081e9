/*
 * Base class for device-control dialogs. It has a title, a subtitle that starts out unused, cancel
 * and confirm buttons, and a container that holds the view each subclass supplies. The constructor
 * builds everything through initView, so createContentView runs before the subclass constructor
 * body. show and dismiss swallow window errors and log them instead of crashing.
 */
package com.huawei.app.devicecontrol.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import cafebabe.DeviceH5Bridge;
import cafebabe.LogUtil4;

import com.huawei.smarthome.devicecontrolh5.R;

public abstract class BaseDeviceControlDialog extends Dialog {
    public static final String logTag = BaseDeviceControlDialog.class.getSimpleName();
    public Button cancelButton;
    public Button confirmButton;
    public TextView titleView;
    public TextView subtitleView;

    public BaseDeviceControlDialog(Context context) {
        this(context, R.style.Custom_Dialog_Style);
    }

    public BaseDeviceControlDialog(Context context, int themeResId) {
        super(context, themeResId);

        // Because this calls the abstract createContentView from within the super constructor, a
        // subclass that assigns a field there must not give that field an initializer. An
        // initializer would run later and overwrite the value.
        initView(context);
    }

    public final void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.base_device_time_dialog, null);
        titleView = rootView.findViewById(R.id.base_device_dialog_title);
        subtitleView = rootView.findViewById(R.id.base_device_dialog_subtitle);
        cancelButton = rootView.findViewById(R.id.base_device_dialog_btn_cancle);
        confirmButton = rootView.findViewById(R.id.base_device_dialog_btn_ok);
        FrameLayout baseContainerLayout = rootView.findViewById(R.id.base_device_dialog_container);
        View deriveView = createContentView(context);
        // A subclass may return null, and the container is then left empty.
        if (deriveView != null) {
            baseContainerLayout.addView(deriveView);
        }
        addContentView(rootView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        setContentView(rootView);
        // Touching outside the dialog does not close it, so it closes only through code such as
        // the button listeners.
        setCanceledOnTouchOutside(false);
        DeviceH5Bridge.setDialogWindowInfo(getWindow());
    }

    public abstract View createContentView(Context context);

    /**
     * guanbi
     */
    @Override
    public void dismiss() {
        // IllegalArgumentException and BadTokenException are thrown when the window is no longer
        // attached, for example after the activity has gone. They are only logged here, so the
        // caller carries on.
        try {
            super.dismiss();
        } catch (IllegalArgumentException illegalArgumentException) {
            LogUtil4.errorWithFile(true, logTag, "dialog dismiss error illegalArgumentException");
        } catch (WindowManager.BadTokenException badTokenException) {
            LogUtil4.errorWithFile(true, logTag, "dialog dismiss error badTokenException");
        }
    }

    public void setSubtitle(String subtitle) {
        // Calling this makes the subtitle visible, and no method here hides it again.
        subtitleView.setVisibility(View.VISIBLE);
        subtitleView.setText(subtitle);
    }

    /**
     * Both setTitle overloads write to the custom title view in the layout, not to the window
     * title.
     */
    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (IllegalArgumentException illegalArgumentException) {
            LogUtil4.errorWithFile(true, logTag, "dialog show error illegalArgumentException");
        } catch (WindowManager.BadTokenException badTokenException) {
            LogUtil4.errorWithFile(true, logTag, "dialog show error badTokenException");
        }
    }

    public void setTitle(String message) {
        titleView.setText(message);
    }
}
