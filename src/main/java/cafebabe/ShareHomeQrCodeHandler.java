package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.share.OwnerInfoEntity;
import com.huawei.smarthome.homecommon.ui.activity.BarcodeScanActivity;

import java.util.HashMap;

/**
 * 家庭二维码: a scanned share-home or join-home code joins the home it names with the code it
 * carries, through the same invite acceptance the member pages use.
 */
public class ShareHomeQrCodeHandler {
    public static final String TAG = "ShareHomeQrCodeHandler";

    private ShareHomeQrCodeHandler() {
    }

    /**
     * 处理分享家庭二维码
     *
     * @param activity 当前页面
     * @param handler 扫码结果处理，可为空
     * @param resultMap 二维码参数
     */
    public static void handleShareQrCode(Activity activity, BarcodeScanActivity.ScanResultHandler handler,
        HashMap<String, String> resultMap) {
        joinHome(activity, handler, resultMap, "shareCode", "join home by share code");
    }

    /**
     * 处理加入家庭二维码
     *
     * @param activity 当前页面
     * @param handler 扫码结果处理，可为空
     * @param resultMap 二维码参数
     */
    public static void handleJoinQrCode(Activity activity, BarcodeScanActivity.ScanResultHandler handler,
        HashMap<String, String> resultMap) {
        joinHome(activity, handler, resultMap, "inviteCode", "join home by invite code");
    }

    private static void joinHome(Activity activity, BarcodeScanActivity.ScanResultHandler handler,
        HashMap<String, String> resultMap, String codeKey, String operation) {
        String homeId = resultMap == null ? null : resultMap.get("homeId");
        String code = resultMap == null ? null : resultMap.get(codeKey);
        if (activity == null || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(code)) {
            LogUtil4.warnWithFile(true, TAG, operation, " param invalid");
            if (handler != null) {
                handler.rejectSilently();
            }
            return;
        }
        OwnerInfoEntity ownerInfo = new OwnerInfoEntity();
        ownerInfo.setShareCode(code);
        Runnable join = () -> FamilyMemberManager.acceptOwnerInvite(homeId, ownerInfo,
            (errorCode, errorDesc, returnObj) -> JoinHomeResultHandler.handleResult(errorCode, operation, true), 3);
        if (handler != null) {
            handler.accept(join);
        } else {
            join.run();
        }
    }
}
