/*
 * Routes page jumps to an IntentDispatcher set through setJumperImp; until one is set, dispatch
 * and jumpByUrl do nothing. jumpByUrl picks the jump type from the URL, and openMainPage launches
 * the main activity with a page number from 0 to 4. activityPageIds holds a fixed, read-only map
 * from page names to numbers.
 */
package cafebabe;

import android.content.Context;
import android.os.Bundle;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Forwards page jumps to the registered dispatcher implementation.
 */
public class PageNavigator implements IntentDispatcher {
    public IntentDispatcher jumperImp;

    /**
     * The JVM initializes the holder class once, on the first getInstance call, and that is when
     * the shared instance is created.
     */
    public static class InstanceHolder {
        public static PageNavigator INSTANCE = new PageNavigator();

        public static PageNavigator getInstance() {
            return INSTANCE;
        }
    }

    public PageNavigator() {
    }

    public static PageNavigator getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void dispatch(Context context, String jumpType, Bundle bundle) {
        // Reading the field once into a local means a concurrent setJumperImp cannot null it
        // between the check and the call.
        IntentDispatcher intentDispatcher = this.jumperImp;
        if (intentDispatcher != null) {
            intentDispatcher.dispatch(context, jumpType, bundle);
        }
    }

    public void setJumperImp(IntentDispatcher intentDispatcher) {
        this.jumperImp = intentDispatcher;
    }

    public void jumpByUrl(Context context, String url) {
        String jumpType;
        // A URL containing search/index, such as ".../search/index?k=lamp", goes to SEARCH; any
        // other URL, or null, goes to H5, with the URL placed under the key URL.
        if (url != null && url.contains("search/index")) {
            jumpType = "SEARCH";
        } else {
            jumpType = "H5";
        }
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        dispatch(context, jumpType, bundle);
    }

    // Maps page identifiers to their page numbers.
    public static final Map<String, Integer> activityPageIds;

    public static boolean openMainPage(Context context, int pageNum, boolean isFromReact) {
        // Only 0 to 4 are accepted: 5 returns false without starting anything, while 2 puts pageNo
        // 2 in the bundle.
        if (pageNum != 0 && pageNum != 1 && pageNum != 2 && pageNum != 3 && pageNum != 4) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("pageNo", pageNum);
        bundle.putBoolean("flag_is_from_react", isFromReact);
        // Unlike dispatch, this jump goes straight through ActivityStackManager and does not need
        // jumperImp.
        ActivityStackManager.getInstance().jumpToActivity(context, "com.huawei.smarthome.activity.MainActivity", bundle);
        return true;
    }

    static {
        // Two keys map to 34, and wrapping the map in unmodifiableMap makes any later put throw
        // UnsupportedOperationException.
        Map hashMap = new HashMap();
        hashMap.put("com.huawei.smarthome.timerPage", 1);
        hashMap.put("com.huawei.smarthome.deviceinfoactivity", 18);
        hashMap.put("com.huawei.smarthome.deviceNetinfoActivity", 20);
        hashMap.put("com.huawei.smarthome.addSmartlockActivity", 21);
        hashMap.put("com.huawei.smarthome.deviceSettingActivity", 22);
        hashMap.put("com.huawei.smarthome.socketSettingActivity", 25);
        hashMap.put("com.huawei.smarthome.deviceUpgradeActivity", 26);
        hashMap.put("com.huawei.smarthome.appUpgradeActivity", 27);
        hashMap.put("com.huawei.smarthome.deviceVoiceControlActivity", 34);
        hashMap.put("com.huawei.app.devicecontrol.activity.devices.DeviceVoiceControlActivity", 34);
        hashMap.put("com.huawei.smarthome.DeviceGroupListActivity", 39);
        hashMap.put("com.huawei.smarthome.DeviceSettingGuideActivity", 40);
        hashMap.put("com.huawei.smarthome.gateway.categoryManage", 41);
        hashMap.put("com.huawei.smarthome.music", 53);
        activityPageIds = Collections.unmodifiableMap(hashMap);
    }
}
