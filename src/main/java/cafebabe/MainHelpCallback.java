/*
 * Handles the server response for the help list and reports a list of MainHelpEntity to a
 * BaseCallback. onRequestSuccess parses the body only for status 200 with a String body, then
 * parseMainHelpResponse reads it as a JSON array of strings and parses each into an entity.
 * Failures and other statuses report -1 or a normalized code with an empty list, and each outcome
 * also goes to ErrorCodeUtils.logReport.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助列表请求返回处理类
 */
public class MainHelpCallback extends DeviceInfoHelper2 {
    public static final String TAG = "pz4";

    /**
     * callback 回调
     */
    public BaseCallback<List<MainHelpEntity>> callback;

    /**
     * 构造函数
     *
     * @param callback 界面回调
     */
    public MainHelpCallback(BaseCallback<List<MainHelpEntity>> callback)
    {
        this.callback = callback;
    }

    /**
     * 解析服务器响应字符串
     *
     * @param response 需要解析的字符串
     */
    public final void parseMainHelpResponse(String response)
    {
        // Expects callback to be non-null; both request handlers check it before calling here.
        List<String> mainStr = JsonUtil.parseArray(response, String.class);
        // For an empty or unparsable response, this method reports -1 with an empty list to the callback,
        // while onRequestSuccess still reports code 0.
        if (CompatUtil.isEmpty(mainStr)) {
            LogUtil4.warnWithFile(true, TAG, "parseMainHelpResponse: response illegal");
            callback.onResult(-1, "Error", new ArrayList<>());
            return;
        }

        // The list is sized for every string, but empty or unparsable entries are skipped, so it
        // may end up shorter or empty while still reported as code 0.
        List<MainHelpEntity> mainHelpList = new ArrayList<MainHelpEntity>(mainStr.size());

        for (String str: mainStr) {
            if (TextUtils.isEmpty(str) == true) {
                LogUtil4.warnWithFile(true, TAG, "parseMainHelpResponse: mainStr is empty");
                continue;
            }

            MainHelpEntity mainEntity = JsonUtil.parseObject(str, MainHelpEntity.class);
            if (mainEntity == null) {
                LogUtil4.warnWithFile(true, TAG, "parseMainHelpResponse: mainEntity is null");
                continue;
            }
            mainHelpList.add(mainEntity);
        }

        LogUtil4.infoWithFile(true, TAG, "parseMainHelpResponse: mainHelpList size is ", mainHelpList.size());
        callback.onResult(0, "OK", mainHelpList);
    }

    @Override
    public void onRequestSuccess(int code, Object responseData)
    {
        LogUtil4.infoWithFile(true, TAG, "success code", code);
        if (callback == null) {
            return;
        }
        // Any other status, or a body that is not a String, reports -1 with an empty list but logs
        // the real status code.
        if ((code == 200) && responseData instanceof String) {
            parseMainHelpResponse((String) responseData);
            ErrorCodeUtils.logReport(TAG + "_onRequestSuccess", 6010L, 0);
        } else {
            callback.onResult(-1, "Error", new ArrayList<>());
            ErrorCodeUtils.logReport(TAG + "_onRequestSuccess", 6010L, code);
        }
    }

    @Override
    public void onRequestFailure(int code, Object errorData)
    {
        LogUtil4.infoWithFile(true, TAG, "failed code", code);
        if (callback == null) {
            return;
        }
        // The normalized code, not the raw one, is both passed to the callback and logged.
        int errorCode = ErrorCodeUtils.normalizeCode(code);
        callback.onResult(errorCode, "Error", new ArrayList<>());
        ErrorCodeUtils.logReport(TAG + "_onRequestFailure", 6010L, errorCode);
    }
}
