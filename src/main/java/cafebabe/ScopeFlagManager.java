package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.db.store.ClientAppManager;

import java.util.List;

/**
 * Turns the scopes a client asks for into the client's flag: each scope is a number ("scope的编号")
 * and a granted scope sets the bit of that number.
 */
public class ScopeFlagManager {
    private static final String TAG = "ScopeFlagManager";

    private static final int MAX_SCOPE_BIT = 31;

    private static final ScopeFlagManager INSTANCE = new ScopeFlagManager();

    public static ScopeFlagManager getInstance() {
        return INSTANCE;
    }

    /**
     * The flag of the requested scopes that the caller's packages hold; 0 when none is held.
     */
    public int getScopeFlag(List<String> packageList, List<String> scopeList) {
        int flag = 0;
        if (packageList == null || scopeList == null) {
            return flag;
        }
        for (String scope : scopeList) {
            if (TextUtils.isEmpty(scope) || !ClientAppManager.getInstance().checkScope(packageList, scope)) {
                continue;
            }
            try {
                int bit = Integer.parseInt(scope.trim());
                if (bit >= 0 && bit <= MAX_SCOPE_BIT) {
                    flag |= 1 << bit;
                }
            } catch (NumberFormatException e) {
                Log.warn(true, TAG, "scope is not a number");
            }
        }
        return flag;
    }
}
