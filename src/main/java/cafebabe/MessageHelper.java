/*
 * Shows and removes floating tip messages in the device activity on behalf of web page calls. Each
 * entry point validates the JSON, reports result 0 or 12 through callbackResult under the given
 * function name, and posts the actual UI change to the activity's UI thread. The JSON's "icon" and
 * "color" values are indexes into the two resource tables, which showMessage maps to a drawable
 * and a color.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.devicecontrolh5.R;

/**
 * web漂浮窗
 *
 */
public class MessageHelper {
    public static final String TAG = "ho7";
    /**
     * Indexed by the JSON "icon" value: 0 to 5 select a drawable, and anything else means no icon
     * (-1).
     */
    public static final int[] ICON_RES_IDS = {R.drawable.icon_prompt, R.drawable.icon_remind,
        R.drawable.icon_tishi_nor, R.drawable.icon_worning, R.drawable.icon_warn1, R.drawable.icon_device_offline};
    /**
     * Only index 0 is valid for "color"; any other value falls back to the tip display without a
     * text color.
     */
    public static final int[] COLOR_RES_IDS = {R.color.tips_message_color};

    /**
     * 添加消息
     *
     * @param webBridge 桥
     * @param json json
     * @param functionName 回调
     */
    public static void addMessage(DeviceWebBridge webBridge, String json, final String functionName) {
        if (webBridge == null || webBridge.isActivityGone()) {
            LogUtil4.warnWithFile(true, TAG, "addMessage manager Invalid");
            return;
        }
        if (TextUtils.isEmpty(json)) {
            // 12 is the failure result used by every validation branch here; 0 marks success.
            webBridge.callbackResult(12, functionName);
            return;
        }
        final JSONObject jsonObj = FastJsonUtils2.parseJsonObject(json);
        Integer typeTmp;
        Integer keyTmp;
        String msgTmp;
        try {
            typeTmp = jsonObj.getInteger("type");
            keyTmp = jsonObj.getInteger("key");
            msgTmp = jsonObj.getString("msg");

            // type, key and a non-empty msg are all required; for example {"type":1,"key":2}
            // without msg gives 12.
            if (typeTmp == null || keyTmp == null || TextUtils.isEmpty(msgTmp)) {
                webBridge.callbackResult(12, functionName);
                return;
            }
            // "icon" and "color" are read here as well, so a non-numeric value also gives result 12.
            jsonObj.getInteger("icon");
            jsonObj.getInteger("color");
            final Integer type = typeTmp;
            final Integer key = keyTmp;
            final String msg = msgTmp;
            // The UI change runs later on the UI thread while result 0 is sent at once, so success
            // means the request was accepted, not that the message was drawn.
            webBridge.getActivity().runOnUiThread(() -> showMessage(jsonObj, webBridge, type, key, msg));
            webBridge.callbackResult(0, functionName);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "addMessage exception");
            webBridge.callbackResult(12, functionName);
        }
    }

    public static void showMessage(JSONObject jsonObj, DeviceWebBridge webBridge, Integer type, Integer key,
        String msg) {
        // Read again from the same object; addMessage has already checked that they convert, so
        // null here means the key is absent.
        Integer icon = jsonObj.getInteger("icon");
        Integer color = jsonObj.getInteger("color");

        int iconResId = -1;
        // Example: icon 3 gives ICON_RES_IDS[3], while icon 6, -1 or absent leaves iconResId at
        // -1.
        if (icon != null && icon > -1 && icon < ICON_RES_IDS.length) {
            iconResId = ICON_RES_IDS[icon];
        }

        int colorTxt = -1;
        if (color != null && color > -1 && color < COLOR_RES_IDS.length) {
            colorTxt = ContextCompat.getColor(webBridge.getActivity(), COLOR_RES_IDS[color]);
        }
        // Without a valid color the plain tip is shown; otherwise the text variant is shown with
        // the resolved color.
        if (colorTxt == -1) {
            webBridge.getActivity().showDetectionTip(type, key, iconResId, msg);
        } else {
            webBridge.getActivity().showDetectionText(type, key, iconResId, colorTxt, msg);
        }
    }

    public static void removeMessageOnUi(DeviceWebBridge webBridge, Integer type) {
        webBridge.getActivity().setDetectionType(type);
    }

    /**
     * 移除消息
     *
     * @param webBridge 桥
     * @param json json
     * @param functionName 回调
     */
    public static void removeMessage(DeviceWebBridge webBridge, String json, final String functionName) {
        if (webBridge == null || webBridge.isActivityGone()) {
            LogUtil4.warnWithFile(true, TAG, "removeMessage manager Invalid");
            return;
        }
        if (TextUtils.isEmpty(json)) {
            webBridge.callbackResult(12, functionName);
            return;
        }
        JSONObject jsonObj = FastJsonUtils2.parseJsonObject(json);
        Integer typeTmp;
        try {
            typeTmp = jsonObj.getInteger("type");
            if (typeTmp == null) {
                webBridge.callbackResult(12, functionName);
                return;
            }
            final Integer type = typeTmp;
            // As in addMessage, the detection type is set on the UI thread after result 0 has
            // already been sent.
            webBridge.getActivity().runOnUiThread(() -> removeMessageOnUi(webBridge, type));
            webBridge.callbackResult(0, functionName);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "removeMessage exception");
            webBridge.callbackResult(12, functionName);
        }
    }
}
