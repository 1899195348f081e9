/*
 * Process-wide singleton holding the current house list. setHouseList replaces the list, and
 * searchHouses filters it by a case-insensitive substring of the home name. Nothing is
 * synchronized, so both calls work on the same field from whatever thread calls them.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.house.bean.HouseBasicInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shared holder of the house list shown by the house search; searches it by house name.
 */
public class HouseManager {
    private static final HouseManager INSTANCE = new HouseManager();

    private List<HouseBasicInfoBean> houseList = new ArrayList<>();

    private HouseManager() {
    }

    public static HouseManager getInstance() {
        return INSTANCE;
    }

    /**
     * 设置房屋列表
     *
     * @param houseList 房屋列表
     */
    public void setHouseList(List<HouseBasicInfoBean> houseList) {
        // The caller's list is stored as is, not copied, so later changes to it show up in
        // searches. Null becomes an empty list, so the loop below never meets null.
        this.houseList = houseList == null ? new ArrayList<>() : houseList;
    }

    /**
     * 按名称搜索房屋
     *
     * @param query 搜索词
     * @return 名称含搜索词（不区分大小写）的房屋，按列表顺序
     */
    public List<HouseBasicInfoBean> searchHouses(String query) {
        List<HouseBasicInfoBean> results = new ArrayList<>();
        // An empty or null query returns an empty list, not every house.
        if (TextUtils.isEmpty(query)) {
            return results;
        }
        // Locale.ROOT keeps lower-casing independent of the device language. For example, the
        // query "Vil" matches "My Villa".
        String key = query.toLowerCase(Locale.ROOT);
        for (HouseBasicInfoBean house : houseList) {
            if (house != null && !TextUtils.isEmpty(house.getHomeName())
                && house.getHomeName().toLowerCase(Locale.ROOT).contains(key)) {
                results.add(house);
            }
        }
        return results;
    }
}
