/*
 * Contract for starting login, querying login state, and logging in with a result callback.
 */
package cafebabe;

import android.content.Context;

public interface LogoutListener {
    void login(Context context, int fromIndex);

    boolean isLoggedIn();

    void loginWithCallback(Context context, RequestCallback3<String> callback);
}
