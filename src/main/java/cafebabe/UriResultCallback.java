package cafebabe;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Uri callback result
 */
public interface UriResultCallback {
    /**
     * Callback with the resulting uri.
     *
     * @param uri    : uri result
     * @param bundle : other params
     */
    void onResult(@NonNull Uri uri, @Nullable Bundle bundle);
}
