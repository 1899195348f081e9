/*
 * Finds a music VIP product type and reports it as a string through a ResultCallback22.
 * checkVipStatus asks the cloud for the VIP center switch, and VipSwitchCallback passes the reply
 * to parseVipSwitch. parseVipSwitch queries VIP status only when the switch is open.
 * onVipStatusResponse retries non-200 codes while retries remain, and resolves a successful body
 * to the product type of the first domain of type "1". The failure paths shown report an empty
 * string instead of leaving the caller without an answer.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.content.music.bean.DomainSubInfo;
import com.huawei.smarthome.content.music.bean.MusicResultBean;
import com.huawei.smarthome.content.music.bean.ProductInfo;
import com.huawei.smarthome.content.music.bean.VipStatusBean;
import com.huawei.smarthome.content.music.network.HwMusicCloudHttp;

import java.net.HttpURLConnection;
import java.util.List;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * VIP状态结果检查器
 *
 */
public class MusicVipChecker {
    private static final String TAG = MusicVipChecker.class.getSimpleName();

    public MusicVipChecker() {
    }

    /**
     * Class initialization creates INSTANCE once, on the first access to InstanceHolder, which
     * getInstance triggers.
     */
    public static class InstanceHolder {
        public static final MusicVipChecker INSTANCE = new MusicVipChecker();

        public static MusicVipChecker getInstance32() {
            return INSTANCE;
        }
    }

    public static MusicVipChecker getInstance() {
        return InstanceHolder.getInstance32();
    }

    /**
     * Static entry point that lets VipSwitchCallback run parseVipSwitch on a given checker.
     */
    public static void handleVipSwitch(MusicVipChecker checker, Object object, ResultCallback22 resultCallback) {
        checker.parseVipSwitch(object, resultCallback);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Success means the result code equals "000000". A null bean or an empty code counts as
     * failure.
     */
    public static boolean isSuccess(MusicResultBean musicResultBean) {
        return musicResultBean != null && !ValueUtils.isStringEmpty(musicResultBean.getResultCode())
                && ValueUtils.isStringEqual(musicResultBean.getResultCode(), "000000");
    }

    /**
     * Only the value "open" starts the status query, with three retries; any other value reports
     * an empty string. A missing key or bad JSON throws JSONException, which is logged and also
     * reports an empty string.
     */
    public final void parseVipSwitch(final Object object, final ResultCallback22<String> resultCallback) {
        try {
            final JSONObject jsonObject = new JSONObject(object.toString());
            String vipCenterSwitch = jsonObject.getString("vipCenterSwitch");
            if (TextUtils.equals(vipCenterSwitch, "open")) {
                queryVipStatus(resultCallback, 3);
            } else {
                resultCallback.callback("");
            }
        } catch (JSONException e) {
            LogUtil6.error(true, TAG, "getVipCenterSwitchStatus fail.");
            resultCallback.callback("");
        }
    }

    public final void resolveProductType(final List<DomainSubInfo> domainSubInfos,
        final ResultCallback22<String> resultCallback) {
        if (domainSubInfos == null) {
            resultCallback.callback("");
        } else {
            for (DomainSubInfo domainSubInfo : domainSubInfos) {
                // The first non-null entry with domain type "1" decides the answer, and the return
                // below ignores any later entries.
                if (domainSubInfo != null && TextUtils.equals(domainSubInfo.getDomainType(), "1")) {
                    DomainSubInfo.SubInfosBean subInfosBean = CompatUtil.getFirstElement(domainSubInfo.getSubInfos());
                    if (subInfosBean == null) {
                        // Reports "0" when no first sub-info is found, as distinct from "" for a
                        // missing product info.
                        resultCallback.callback("0");
                    } else {
                        ProductInfo productInfo = subInfosBean.getProductInfo();
                        if (productInfo == null) {
                            resultCallback.callback("");
                        } else {
                            resultCallback.callback(productInfo.getProductType());
                        }
                    }
                    return;
                }
            }
            // Reached when the list is empty or has no type "1" entry.
            resultCallback.callback("");
        }
    }

    public final void checkVipStatus(ResultCallback22 resultCallback) {
        //判断开关状态
        CloudApi2.getInstance().getVipCenterSwitch(new VipSwitchCallback(this, resultCallback));
    }

    public final void onVipStatusResponse(final ResultCallback22 resultCallback,
        final int retryCount, final int code, Headers headers, String response) {
        // Only a non-200 code leads to a retry.
        if (code == HttpURLConnection.HTTP_OK) {
            VipStatusBean vipStatusBean = JsonUtil.parseObject(response, VipStatusBean.class);
            MusicResultBean musicResultBean = vipStatusBean == null ? null : vipStatusBean.getResult();
            // A 200 response with an unparseable body, a missing result or a non-success code
            // reports "" without retrying.
            if (vipStatusBean == null || musicResultBean == null || !isSuccess(musicResultBean)) {
                resultCallback.callback("");
                LogUtil6.warn(true, TAG, " response is exception");
                return;
            }
            resolveProductType(vipStatusBean.getDomainSubInfos(), resultCallback);
        } else {
            LogUtil6.warn(true, TAG, "queryVipStatus error, errCode = ", code);
            // Starting from queryVipStatus(callback, 3), failures run with counts 3, 2, 1 and 0,
            // so at most four requests are made before "" is reported.
            if (retryCount > 0) {
                queryVipStatus(resultCallback, retryCount - 1);
            } else {
                resultCallback.callback("");
            }
        }
    }

    public void checkVipAsync(ResultCallback22<String> resultCallback) {
        // Runs the whole switch check on a pool thread instead of the caller's thread.
        ThreadPoolUtil.execute(() -> checkVipStatus(resultCallback));
    }

    /**
     * 获取VIP状态，最多重试3次<br>
     *
     */
    public final void queryVipStatus(final ResultCallback22<String> resultCallback, final int retryCount) {
        // The lambda captures retryCount, so each response knows how many retries remain.
        HwMusicCloudHttp.queryMusicVipStatus(new String[] {"1"},
            (code, headers, response) -> onVipStatusResponse(resultCallback, retryCount, code, headers, response));
    }
}
