package cafebabe;

import android.content.Intent;

/**
 * Intent处理接口
 *
 */
public interface IntentHandler {
    /**
     * 处理传入的intent
     *
     * @param intent 待处理intent
     */
    void handleIntent(Intent intent);
}
