package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Searches the supported countries and regions (CustCommUtil's country map) by display name.
 */
public class CustCommSearcher {
    /**
     * 按名称搜索国家/地区
     *
     * @param keyword 搜索词
     * @return 名称中含有搜索词（不区分大小写）的国家/地区名称，按国家表顺序
     */
    public List<String> searchCustList(String keyword) {
        List<String> results = new ArrayList<>();
        if (TextUtils.isEmpty(keyword)) {
            return results;
        }
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        for (String name : CustCommUtil.getCountryMap().values()) {
            if (!TextUtils.isEmpty(name) && name.toLowerCase(Locale.ROOT).contains(key)) {
                results.add(name);
            }
        }
        return results;
    }
}
