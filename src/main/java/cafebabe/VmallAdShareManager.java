/*
 * Loads a share configuration list from a remote JSON file and returns the entry whose share URL
 * matches the caller's string. fetchAdvertisementShareData requests the file, and the anonymous
 * callback takes out the "data" object. parseShareConfigList stores its "shareConfigList" in
 * mShareInfos on the single shared instance, and findShareInfo searches that stored list. Several
 * response cases return without calling the caller's callback at all.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.hilink.entity.entity.model.VmallAdShareInfo;

import java.util.List;

public class VmallAdShareManager {
    public static final String TAG = "v4d";
    public static volatile VmallAdShareManager sVmallAdShareManager = null;
    public static final Object INSTANCE_LOCK = new Object();
    /**
     * Replaced on each successful parse, so later findShareInfo calls search the most recently
     * loaded list.
     */
    public List<VmallAdShareInfo> mShareInfos;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock keeps creation to one instance.
     */
    public static VmallAdShareManager getInstance() {
        if (sVmallAdShareManager == null) {
            synchronized (INSTANCE_LOCK) {
                if (sVmallAdShareManager == null) {
                    sVmallAdShareManager = new VmallAdShareManager();
                }
            }
        }
        return sVmallAdShareManager;
    }

    public void fetchAdvertisementShareData(final String str, final RequestCallback callback) {
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "getAdvertisementShareData callBack is null");
        } else {
            CloudApi2.getInstance().getUrlContent(DomainUtils.config.getCoolPlayDomain() + "/vmall/share/shareConfig.json", new RequestCallback() {
                @Override // cafebabe.RequestCallback
                public void onRequestSuccess(int code, Object data) {
                    // A response that is not a string or not a JSON object ends here, and the
                    // caller's callback is not invoked.
                    if (!(data instanceof String)) {
                        return;
                    }
                    String str2 = (String) data;
                    if (!FastJsonUtils2.isJsonObject(str2)) {
                        return;
                    }
                    JSONObject jsonObject = FastJsonUtils2.getJsonObject(FastJsonUtils2.parseJsonObject(str2), "data");
                    if (jsonObject == null) {
                        LogUtil4.errorWithFile(true, TAG, "getAdvertisementShareData shareJsonData is null");
                        return;
                    }
                    parseShareConfigList(jsonObject, str, callback);
                }

                @Override // cafebabe.RequestCallback
                public void onRequestFailure(int code, Object data) {
                    // The server's code and data are dropped; the caller always gets -1 and a
                    // fixed message.
                    callback.onRequestFailure(-1, "onRequestFailure");
                }
            });
        }
    }

    public VmallAdShareInfo findShareInfo(String str) {
        List<VmallAdShareInfo> list = this.mShareInfos;
        if (list == null || list.isEmpty()) {
            LogUtil4.errorWithFile(true, TAG, "No matching information found");
            return null;
        }
        for (VmallAdShareInfo vmallAdShareInfo : this.mShareInfos) {
            if (vmallAdShareInfo != null) {
                String shareWapUrl = vmallAdShareInfo.getShareWapUrl();
                // Matching ignores whitespace at both ends of both strings. The first matching
                // entry in list order wins, and a null str never matches.
                if (!(shareWapUrl == null || str == null || !TextUtils.equals(str.trim(), shareWapUrl.trim()))) {
                    return vmallAdShareInfo;
                }
            }
        }
        return null;
    }

    public final void parseShareConfigList(JSONObject jSONObject, String str, RequestCallback callback) {
        if (jSONObject == null || callback == null) {
            LogUtil4.errorWithFile(true, TAG, "setShareConfigListCallback shareJsonData or callBack is null");
            return;
        }
        JSONArray jsonArrayNonNull = FastJsonUtils2.getJsonArrayNonNull(jSONObject, "shareConfigList");
        // An empty or absent list leaves mShareInfos unchanged and calls neither callback method.
        if (jsonArrayNonNull != null && jsonArrayNonNull.size() > 0) {
            List parseList = FastJsonUtils2.parseList(jsonArrayNonNull.toJSONString(), VmallAdShareInfo.class);
            this.mShareInfos = parseList;
            VmallAdShareInfo findShareInfo = findShareInfo(str);
            if (findShareInfo != null) {
                callback.onRequestSuccess(0, findShareInfo);
            } else {
                // A missing match is reported with code 0, the same code success uses, so callers
                // tell the two apart by which method was called.
                callback.onRequestFailure(0, "vmallAdShareInfo == null");
            }
        }
    }
}
