package cafebabe;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.homeskill.security.entity.DefenseMessageBean;

import java.util.List;
import java.util.TreeMap;

/**
 * Helpers for the defense record screens that work on DefenseMessageBean.
 */
public class SecurityRecordHelper {
    /**
     * Groups the records by their "MM-dd" day string, newest day first, in the same way
     * DefenseRecordManager.groupByDays does for SecurityRecord. A null list gives an empty map.
     *
     * @param records defense records
     * @return records keyed by day
     */
    public static TreeMap<String, List<DefenseMessageBean>> groupByDate(List<DefenseMessageBean> records) {
        TreeMap<String, List<DefenseMessageBean>> treeMap =
            new TreeMap<>((str, str2) -> DefenseRecordManager.compareDayKeys(str, str2));
        treeMap.putAll(DefenseRecordManager.groupBy(records, DefenseMessageBean::getDays));
        return treeMap;
    }

    /**
     * Reads a string value from the record's extData JSON. Returns an empty string when the record,
     * its extData or the value is missing, or when the value is not a string.
     *
     * @param bean defense record
     * @param key key in extData, for example "prodId" or "devName"
     * @return the value, or ""
     */
    public static String getRecordString(DefenseMessageBean bean, String key) {
        if (bean == null || bean.getExtData() == null) {
            return "";
        }
        JSONObject extData = JsonUtil.parseObject(bean.getExtData());
        if (extData == null) {
            return "";
        }
        Object value = extData.get(key);
        if (value instanceof String) {
            return value.toString();
        }
        return "";
    }
}
