/*
 * Answers a plugin call with the FAQ base URL, as JSON with the key faqUrl, and reports it through
 * CallbackResponder as a success. Both string arguments are ignored.
 */
package cafebabe;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.local.faq.model.FaqRestConstants;

/**
 * 常见问题处理类
 *
 */
public class FaqUrlHandler implements PluginCallHandler2 {
    @Override
    public void handleCall(String back, String fun, PluginCallback pluginCallback) {
        String faqBaseUrl = FaqRestConstants.getFaqBaseUrl();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("faqUrl", faqBaseUrl);
        CallbackResponder.callbackOperationSuccess(pluginCallback, JSON.toJSONString(jsonObject));
    }
}
