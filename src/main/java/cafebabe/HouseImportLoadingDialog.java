/*
 * Shows a loading dialog during a house import that the user cannot dismiss with back or an
 * outside touch. It shows a house image when one is available and starts a scan animation whose
 * speed is fixed at construction, slow by default.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;
import com.huawei.smarthome.jalnero.view.ScanView;

import jalnero.dialog.BaseDialog2;

public class HouseImportLoadingDialog extends BaseDialog2 {
    public static final String TAG13 = "c4f";
    public final ScanView.ScanSpeedType scanSpeedType;

    /**
     * construct
     *
     * @param activity activity
     */
    public HouseImportLoadingDialog(@NonNull SearchHouseHoldActivity activity) {
        this(activity, ScanView.ScanSpeedType.SLOW_SPEED);
    }

    /**
     * construct
     *
     * @param activity activity
     */
    public HouseImportLoadingDialog(@NonNull SearchHouseHoldActivity activity, ScanView.ScanSpeedType speedType) {
        super(activity, R.style.Custom_Dialog_Style);
        scanSpeedType = speedType;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_house_import_loading);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        JalneRoLog.writeLog(TAG13, Log.DEBUG, "init loading view");
        ImageView homeImageView = findViewById(R.id.select_house_img);
        // The image is loaded only when a non-empty URL is returned, with a placeholder drawable
        // shown for the load.
        if (!TextUtils.isEmpty(getImageUrl())) {
            ImageLoader2.setImageOnMainThread(homeImageView, getImageUrl(), R.drawable.img_zanwuhuxingtu);
        }
        ScanView scanView = findViewById(R.id.search_house_import_loading_img);
        // The speed is set before scanning is switched on, and invalidate forces a redraw so the
        // animation starts.
        scanView.speedType = scanSpeedType;
        scanView.scanning = true;
        scanView.invalidate();
    }

    public String getImageUrl() {
        throw null;
    }
}
