/*
 * Builds names for homes. The default comes from a string resource and is filled in with the
 * account's display name, or its account name when the display name is empty, whenever login info
 * exists. The unique variant keeps that default if no listed home uses it; otherwise it appends
 * the smallest number that no listed home already uses.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.entity.house.bean.HouseBasicInfoBean;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 家庭名称帮助类
 *
 */
public class HomeNameUtils {
    /**
     * 获取默认的家庭名称
     *
     * @return 默认的家庭名称
     */
    public static String getDefaultHomeName() {
        Context context = AppGlobals.getAppContext();
        // Fallback name used when no login info is stored.
        String homeName = context.getString(R.string.nfc_my_ailife);
        HmsLoginInfoTable info = DataBaseApi.getHmsLoginInfo();
        if (info != null) {
            String displayName = info.getDisplayName();
            if (TextUtils.isEmpty(info.getDisplayName())) {
                displayName = info.getAccountName();
            }
            // Formats with Locale.ROOT so the result does not depend on the device locale.
            homeName = String.format(Locale.ROOT, context.getString(R.string.member_home_name), displayName);
        }
        return homeName;
    }

    /**
     * 获取唯一的家庭名称
     *
     * @param list 家庭信息列表
     * @return 家庭名称
     */
    public static String getUniqueHomeName(List<HouseBasicInfoBean> list) {
        String defaultHomeName = getDefaultHomeName();
        if (list == null || list.isEmpty()) {
            return defaultHomeName;
        }
        List<String> nameList = new ArrayList<>(10);
        for (HouseBasicInfoBean bean : list) {
            // Null beans and empty names are skipped, so they never block a candidate.
            if (bean != null && !TextUtils.isEmpty(bean.getHomeName())) {
                nameList.add(bean.getHomeName());
            }
        }

        // 原始名字没有被占用则直接使用
        if (!nameList.contains(defaultHomeName)) {
            return defaultHomeName;
        }

        // The n collected names include the default, so the rest cover at most n-1 of the n
        // candidates 1 to n, and a free one is always found. Example: with default "Home" and
        // names [Home, Home1, Home3], "Home1" is taken and "Home2" is returned.
        for (int i = 1; i <= nameList.size(); i++) {
            String name = defaultHomeName + i;
            if (!nameList.contains(name)) {
                return name;
            }
        }
        return defaultHomeName;
    }
}
