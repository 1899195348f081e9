/*
 * Fetches an app whitelist once init supplies a Context, and stores it in shared preferences under
 * "APP_WHITE_LIST" as a "|"-joined string. init saves the context before starting the request with
 * whiteListCallback. That callback sends success to saveWhiteList and failure to logFailure, and
 * saveWhiteList needs the saved context to reach SharedPreferencesHelper.
 */
package cafebabe;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.vmallsdk.data.bean.WhiteListEntity;

import java.util.List;

public class WhiteListManager {
    public Context context;
    public Callback4<WhiteListEntity> whiteListCallback = new Callback4<WhiteListEntity>() {
        @Override
        public void onSuccess(WhiteListEntity whiteListEntity) {
            WhiteListManager.this.saveWhiteList(whiteListEntity);
        }

        @Override
        public void onFailure(int i, String str) {
            WhiteListManager.this.logFailure(i, str);
        }
    };

    /**
     * A null entity, or a null or empty list, writes nothing and keeps any earlier stored value.
     * ["a", "b", "c"] is stored as "a|b|c", and ["a"] as "a".
     */
    public final void saveWhiteList(WhiteListEntity whiteListEntity) {
        if (whiteListEntity == null) {
            return;
        }
        List<String> whiteList = whiteListEntity.getWhiteList();
        StringBuilder sb = new StringBuilder();
        if (whiteList != null && whiteList.size() != 0) {
            for (int i = 0; i < whiteList.size() - 1; i++) {
                sb.append(whiteList.get(i));
                // Entries are joined with "|", and each entry but the last is followed by the
                // delimiter.
                sb.append("|");
            }
            sb.append(whiteList.get(whiteList.size() - 1));
            SharedPreferencesHelper.getInstance(this.context).putString("APP_WHITE_LIST", sb.toString());
        }
    }

    public final void logFailure(int i, String str) {
        AppLog.log("ConfigManager", "getWhiteList Failed msg= " + str + "   code = " + i);
    }

    /**
     * INSTANCE is built when InstanceHolder is first initialised, which happens on the first
     * getInstance call.
     */
    public static class InstanceHolder {
        public static WhiteListManager INSTANCE = new WhiteListManager();

        public static WhiteListManager get() {
            return INSTANCE;
        }
    }

    public static WhiteListManager getInstance() {
        return InstanceHolder.get();
    }

    public WhiteListManager() {
    }

    public WhiteListManager init(@NonNull Context context) {
        this.context = context;
        WhiteListManager2.getInstance(this.context).requestWhiteList(this.whiteListCallback, 100);
        return this;
    }
}
