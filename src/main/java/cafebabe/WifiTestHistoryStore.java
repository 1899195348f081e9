/*
 * Reads the stored Wi-Fi test history string under wifi_test_history_key. It returns null when
 * that string is missing or empty, and otherwise returns the ItemListHolder parsed from it as
 * JSON.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * Wifi拨测历史记录数据存取
 */
public final class WifiTestHistoryStore extends PreferenceStore2 {
    /**
     * 获取wifi拨测历史记录
     *
     * @return wifi拨测历史记录，可能为null
     */
    public final ItemListHolder getWifiTestHistory() {
        String values = getString("wifi_test_history_key", null);
        return (TextUtils.isEmpty(values)) ? null : (ItemListHolder) JsonUtil2.parseObject2(values, ItemListHolder.class);
    }
}
