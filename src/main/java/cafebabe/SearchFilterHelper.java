/*
 * Filters host rows by title or content and homes by name, each with a case-insensitive substring
 * test; the input lists are not changed and matches keep their input order.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.house.bean.HouseBasicInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * NFC 配网页的搜索过滤：按关键字（不区分大小写）筛选主机和家庭，与列表里 KeywordHighlighter 高亮的字段一致
 */
public class SearchFilterHelper {
    private static final SearchFilterHelper INSTANCE = new SearchFilterHelper();

    private SearchFilterHelper() {
    }

    public static SearchFilterHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 筛选标题或内容包含关键字的主机
     *
     * @param hosts 主机列表
     * @param key 关键字
     * @return 新列表，没有匹配时为空列表
     */
    public List<NormalListItem> filterHosts(List<NormalListItem> hosts, String key) {
        List<NormalListItem> result = new ArrayList<>();
        // A null list or an empty key yields an empty list, not the whole input.
        if (hosts == null || TextUtils.isEmpty(key)) {
            return result;
        }
        for (NormalListItem item : hosts) {
            // Null rows are skipped; the content is tested only when the title does not match.
            if (item != null && (containsKey(item.getTitle(), key) || containsKey(item.getContent(), key))) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * 筛选名称包含关键字的家庭
     *
     * @param houses 家庭列表
     * @param key 关键字
     * @return 新列表，没有匹配时为空列表
     */
    public List<HouseBasicInfoBean> filterHouses(List<HouseBasicInfoBean> houses, String key) {
        List<HouseBasicInfoBean> result = new ArrayList<>();
        if (houses == null || TextUtils.isEmpty(key)) {
            return result;
        }
        for (HouseBasicInfoBean house : houses) {
            if (house != null && containsKey(house.getHomeName(), key)) {
                result.add(house);
            }
        }
        return result;
    }

    private static boolean containsKey(String text, String key) {
        // Both sides are lower-cased with Locale.ENGLISH so the device locale cannot change the
        // mapping: key "Hub" matches title "Living HUB"; empty text never matches.
        return !TextUtils.isEmpty(text) && text.toLowerCase(Locale.ENGLISH).contains(key.toLowerCase(Locale.ENGLISH));
    }
}
