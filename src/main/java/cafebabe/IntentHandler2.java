package cafebabe;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Intent处理接口
 *
 */
public interface IntentHandler2 {
    /**
     * 处理Intent
     *
     * @param activity 页面
     * @param intent   待处理的Intent
     */
    void handleIntent(@NonNull Activity activity, @NonNull Intent intent);

    /**
     * 处理新的Intent
     *
     * @param activity 页面
     * @param newIntent 待处理的新的Intent
     */
    void handleNewIntent(@NonNull Activity activity, @NonNull Intent newIntent);
}
