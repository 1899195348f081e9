package cafebabe;

import android.content.Context;
import android.os.Bundle;

/**
 * 意图分发接口
 */
public interface IntentDispatcher {
    /**
     * 携带参数、基于action进行意图分发
     *
     * @param context Context
     * @param action  String
     * @param bundle  Bundle
     */
    void dispatch(Context context, String action, Bundle bundle);
}
