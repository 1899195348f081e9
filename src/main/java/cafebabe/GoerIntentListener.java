package cafebabe;

import android.content.Intent;

/**
 * Goer 设备意图监听
 */
public interface GoerIntentListener {
    /**
     * 收到意图
     *
     * @param intent intent
     */
    void onIntentReceived(Intent intent);
}
