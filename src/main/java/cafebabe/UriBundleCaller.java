package cafebabe;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * uri call扩展接口
 */
public interface UriBundleCaller {
    /**
     * 执行uri call操作
     *
     * @param authority uri的authority
     * @param method method
     * @param arguments param
     * @return bundle result
     */
    Bundle call(@NonNull Uri authority, @Nullable String method, @Nullable Bundle arguments);
}
