/*
 * Usage guide dialog with a start button that closes it and a bubble anchored to the router
 * location area. Outside taps do not close it. A back press first runs the dialog's own back
 * handling, then is forwarded to the host activity when one is set.
 */
package jalnero.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import cafebabe.Logger2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.view.popup.BubbleLayout;

public final class UsageGuideDialog extends BaseDialog2 {
    private static final String TAG = "UsageGuideDialog";

    /**
     * Optional host that also receives back presses; the caller sets it.
     */
    public Activity activity = null;

    public UsageGuideDialog(@NonNull Context context) {
        super(context, R.style.Usage_Guide_Dialog_Style);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.usage_guide_dialog_layout);
        ((Button) findViewById(R.id.btn_guide_start)).setOnClickListener(
                new View.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public final void onClick(View view) {
                        onStartClick(view);
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
        BubbleLayout popLayout = findViewById(R.id.bl_pop_layout);
        RelativeLayout locationLayout = findViewById(R.id.rl_router_location);
        // The bubble is anchored to the router location layout with direction TOP, and both are
        // set before applyPadding runs.
        popLayout.anchorView = locationLayout;
        popLayout.direction = BubbleLayout.BubbleDirection.TOP;
        popLayout.applyPadding();
        setCanceledOnTouchOutside(false);
    }

    /**
     * 开始体验
     */
    private void onStartClick(View view) {
        dismiss();
    }

    @Override
    public final void onBackPressed() {
        Logger2.writeLog(TAG, 3, "onBackClick");
        // The dialog handles the press first, then the same press goes on to the activity, so one
        // press is handled by both.
        super.onBackPressed();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
