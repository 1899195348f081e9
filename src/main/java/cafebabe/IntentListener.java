package cafebabe;

import android.content.Intent;

/**
 * 意图监听器
 *
 */
public interface IntentListener {
    /**
     * 广播回调
     *
     * @param intent 消息
     */
    void onIntentReceived(Intent intent);
}
