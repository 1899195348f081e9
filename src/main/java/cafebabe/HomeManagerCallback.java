/*
 * Maps HTTP result codes to auth handling on a HomeManager. A result of 400 calls onAuthEmpty,
 * while 401, 200201 or 400000021 call onAuthExpiry. Every other code, success included, is only
 * logged.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class HomeManagerCallback implements BaseCallback<Object> {
    public final HomeManager homeManager;

    public HomeManagerCallback(HomeManager homeManager2) {
        this.homeManager = homeManager2;
    }

    @Override
    public void onResult(int resultCode, String message, Object data) {
        Log.info(true, "HomeManager", "httpError:", Integer.valueOf(resultCode));
        if (resultCode != 400) {
            if (resultCode == 401 || resultCode == 200201 || resultCode == 400000021) {
                this.homeManager.onAuthExpiry();
            }
        } else {
            this.homeManager.onAuthEmpty();
        }
    }
}
