/*
 * Opens a shared scene from scanned QR code parameters. The shareCode is packed into a cardShare
 * bundle and given to CardShareHandler with a PageJumperHelper over the activity. That opening
 * either runs at once or is passed as a runnable to the scan result handler.
 */
package cafebabe;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hiscenario.CardShareHandler;
import com.huawei.hiscenario.deeplink.PageJumperHelper;
import com.huawei.smarthome.homecommon.ui.activity.BarcodeScanActivity;

import java.util.HashMap;

/**
 * 场景二维码: a scanned scene code opens the shared scene it carries, through the scene module's
 * card-share deep link.
 */
public class ScenarioQrCodeHandler {
    public static final String TAG = "ScenarioQrCodeHandler";

    private ScenarioQrCodeHandler() {
    }

    /**
     * 处理场景二维码
     *
     * @param activity 当前页面
     * @param handler 扫码结果处理，可为空
     * @param resultMap 二维码参数
     */
    public static void handle(Activity activity, BarcodeScanActivity.ScanResultHandler handler,
        HashMap<String, String> resultMap) {
        // A null map is treated the same as a missing shareCode.
        String shareCode = resultMap == null ? null : resultMap.get("shareCode");
        // The runnable below casts to FragmentActivity, and an empty code leaves nothing to open,
        // so either case rejects the scan instead.
        if (!(activity instanceof FragmentActivity) || TextUtils.isEmpty(shareCode)) {
            LogUtil4.warnWithFile(true, TAG, "handle scenario qr code param invalid");
            if (handler != null) {
                handler.rejectSilently();
            }
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", "cardShare");
        bundle.putString("shareCode", shareCode);
        Runnable open = () -> new CardShareHandler().handle(new BundleReader(bundle),
            new PageJumperHelper((FragmentActivity) activity));
        // When there is a scan handler, the opening runnable is passed to its accept; without one,
        // the scene opens immediately.
        if (handler != null) {
            handler.accept(open);
        } else {
            open.run();
        }
    }
}
