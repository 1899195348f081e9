package cafebabe;

import android.content.Context;

public interface LogoutListener {
    void applyTheme(Context context, int i);

    boolean isAvailable();

    /**
     * The name arrives through callback, not as a return value.
     */
    void loadName(Context context, RequestCallback3<String> callback);
}
