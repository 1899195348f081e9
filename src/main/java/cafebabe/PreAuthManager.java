package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Pre-authorization of device plugins: keeps the product ids whose plugins still wait for the
 * user's agreement, and stores per home the product ids the user agreed to.
 */
public class PreAuthManager {
    private static final String TAG = "PreAuthManager";

    private static final String SELECTED_KEY_SUFFIX = "PreAuthSelectedProIds";

    private static final Set<String> NEED_AUTH_PRO_IDS = new CopyOnWriteArraySet<>();

    private PreAuthManager() {
    }

    /**
     * Gets the product ids whose plugins wait for the user's agreement.
     *
     * @return product ids, held by this manager
     */
    public static Set<String> getNeedAuthProIds() {
        return NEED_AUTH_PRO_IDS;
    }

    /**
     * Stores the product ids the user agreed to for the home, added to those agreed before; they
     * no longer wait for agreement.
     *
     * @param homeId home id
     * @param selectedProIds agreed product ids
     */
    public static void saveSelectedProIds(String homeId, Set<String> selectedProIds) {
        if (selectedProIds == null || selectedProIds.isEmpty()) {
            return;
        }
        String key = homeId + SELECTED_KEY_SUFFIX;
        Set<String> saved = new HashSet<>(selectedProIds);
        List<String> before = JsonUtil.parseArray(DataBaseApi.getInternalStorage(key), String.class);
        if (before != null) {
            saved.addAll(before);
        }
        DataBaseApi.setInternalStorage(key, JsonUtil.toJsonString(new ArrayList<>(saved)));
        NEED_AUTH_PRO_IDS.removeAll(selectedProIds);
        Logger4.infoWithFile(true, TAG, "saveSelectedProIds size:", saved.size());
    }
}
