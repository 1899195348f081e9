/*
 * Single-method listener interface that receives a Bundle from its caller.
 */
package cafebabe;

import android.os.Bundle;

public interface BundleCallback {
    /**
     * 处理bundle回来的数据
     */
    void handleBundle(Bundle bundle);
}
