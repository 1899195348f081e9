// Stand-in for the maker's wearable SDK permission client: no wearable service runs here (as in
// DeviceInfoStore), so every permission check and request fails with WearEngineException code 12
// and no permission is ever granted.
package cafebabe;

import com.huawei.wearengine.WearEngineException;
import com.huawei.wearengine.auth.Permission;

public class AuthClient {
    private static final String TAG = "AuthClient";

    private static final AuthClient INSTANCE = new AuthClient();

    public static AuthClient getInstance() {
        return INSTANCE;
    }

    public AccountTask<Boolean> checkPermission(Permission permission) {
        return unavailable("checkPermission " + (permission == null ? null : permission.getName()));
    }

    public AccountTask<Void> requestPermission(AuthCallback callback, Permission... permissions) {
        return unavailable("requestPermission");
    }

    private <T> AccountTask<T> unavailable(String request) {
        LogUtil8.logWarn(TAG, request + ": no wearable service");
        return TaskUtils.callInBackground(() -> {
            throw new WearEngineException(12);
        });
    }
}
