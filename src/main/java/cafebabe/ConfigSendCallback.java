package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Listener for the response to sent config data
 *
 */
public class ConfigSendCallback extends ConfigListener {
    /**
     * Kept for the lifetime of this listener.
     */
    private final BleSpeakerAddTask parent;

    /**
     * 构造函数
     *
     * @param parent As parent
     */
    public ConfigSendCallback(BleSpeakerAddTask parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String responseData, int errorCode) {
        // Only an empty response is logged; the parent task is not notified either way.
        if (TextUtils.isEmpty(responseData)) {
            Log.warn(BleSpeakerAddTask.getTag11(), "send config data, response is null");
        }
    }
}
