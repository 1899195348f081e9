/*
 * Untitled wait dialog that outside taps cannot close. On fold displays its width follows a 9:16
 * ratio of the screen height and it is centred vertically; on other displays it is centred.
 */
package jalnero.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;

import cafebabe.DensityUtils4;

import com.huawei.smarthome.jalnero.R;

public final class WaitDialog extends BaseDialog2 {
    public WaitDialog(@NonNull Context context) {
        super(context, R.style.WaitDialogTheme);
        initWindow();
    }

    public final void initWindow() {
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_jalnero_waitting);
        Window window = getWindow();
        if (context != null && window != null) {
            if (DensityUtils4.isFoldDisplay(context)) {
                DisplayMetrics displayMetrics = DensityUtils4.getDisplayMetrics3(window);
                // Integer math: a 2200 px height gives 19800 / 16 = 1237, and adding 1 makes 1238
                // px.
                window.getAttributes().width = (displayMetrics.heightPixels * 9) / 16 + 1;
                window.setGravity(Gravity.CENTER_VERTICAL);
            } else {
                window.setGravity(Gravity.CENTER);
            }
        }
        setCanceledOnTouchOutside(false);
    }
}
