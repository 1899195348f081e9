/*
 * Shows a non-cancelable dialog with a radar scan animation. When the scan ends, the dialog swaps
 * the scanning layout for a finish layout, plays a hook animation and enables the start button.
 * The constructor inflates the views first and then configures the scan, because setupScanView
 * uses the fields that initViews assigns.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.CustomHookView;
import com.huawei.smarthome.hilink.view.RadarScanView;

public class RadarScanDialog extends Dialog {

    public static final String TAG = "j45";

    public Button startButton;

    public CustomHookView finishHookView;

    public RadarScanView radarView;

    public LinearLayout scanningLayout;

    public LinearLayout finishLayout;

    public Context context;

    public View.OnClickListener clickListener;

    /**
     * Duration handed to RadarScanView.startScan; zero or less skips the scan and enables the
     * button at once.
     */
    public int scanTimeout;

    public RadarScanDialog(@NonNull Context context, View.OnClickListener clickListener, int scanTimeout) {
        super(context, R.style.Custom_Dialog_Style);
        this.context = context;
        this.clickListener = clickListener;
        this.scanTimeout = scanTimeout;
        initViews();
        setupScanView();
    }

    /**
     * Inflates the layout, attaches the optional click listener, and makes the dialog ignore back
     * presses and outside touches. With a null context, it returns before any view field is set.
     */
    public final void initViews() {
        if (context == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_guide_radar_scan_layout, null);
        startButton = view.findViewById(R.id.start_speed_test_btn);
        if (clickListener != null) {
            startButton.setOnClickListener(clickListener);
        }
        radarView = view.findViewById(R.id.radar_scan_view);
        scanningLayout = view.findViewById(R.id.radar_scan_scanning_layout);
        finishLayout = view.findViewById(R.id.radar_scan_finish_layout);
        finishHookView = view.findViewById(R.id.radar_scan_finish_hook_view);
        // Stays disabled until the scan-end listener or, when there is no timeout, setupScanView
        // enables it.
        startButton.setEnabled(false);
        addContentView(view, new WindowManager.LayoutParams(-1, -2));
        setContentView(view);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        DensityUtils.setPickerDialogAttributes(getWindow(), context);
    }

    /**
     * Starts in the scanning state with the finish layout hidden, and registers the end listener
     * before the scan is started.
     */
    public final void setupScanView() {
        scanningLayout.setVisibility(View.VISIBLE);
        finishLayout.setVisibility(View.GONE);
        radarView.setDirection(RadarScanView.RadarScanDirection.CLOCK_WISE);
        radarView.setOnScanEndListener(new RadarScanView.OnScanEndListener() {
            @Override
            public void onScanEnd() {
                // 扫描完成
                startButton.setEnabled(true);
                scanningLayout.setVisibility(View.GONE);
                finishLayout.setVisibility(View.VISIBLE);
                finishHookView.startAnimation();
            }
        });
        // Example: a timeout of 3000 starts the scan and waits for its end; a timeout of 0 shows
        // the scanning layout with the button already enabled.
        if (scanTimeout > 0) {
            radarView.startScan(scanTimeout);
        } else {
            startButton.setEnabled(true);
        }
    }
}
