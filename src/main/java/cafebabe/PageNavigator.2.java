package cafebabe;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PageNavigator {

    // Maps page identifiers to their page numbers.
    public static final Map<String, Integer> activityPageIds;

    /**
     * Accepts only page numbers 0 to 4; any other value opens nothing and returns false.
     */
    public static boolean openMainPage(Context context, int pageNum, boolean isFromReact) {
        if (pageNum != 0 && pageNum != 1 && pageNum != 2 && pageNum != 3 && pageNum != 4) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("pageNo", pageNum);
        bundle.putBoolean("flag_is_from_react", isFromReact);
        // The bundle carries the page number and whether the request came from React, under the
        // keys "pageNo" and "flag_is_from_react".
        ActivityStackManager.getInstance().jumpToActivity(context, "com.huawei.smarthome.activity.MainActivity", bundle);
        return true;
    }

    static {
        // Two keys map to 34, so a reverse lookup by page number is not one to one. The map is
        // wrapped unmodifiable, so later puts throw.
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
