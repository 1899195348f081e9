/*
 * Declares a single-method callback that receives a non-null TangramOperation.
 */
package cafebabe;

import androidx.annotation.NonNull;

/**
 * ValueCallback 接口
 *
 */
public interface ValueCallback2 {
    void onNotify(@NonNull TangramOperation operation);
}
