/*
 * Holds one diagnosis request (product id, scene, type, item list and extra info) and converts it
 * to and from JSON. The string constructor starts from pid -1 and scene 0, then fromJson
 * overwrites the fields in order, so a parse failure keeps whatever was read before it. parseItems
 * and ExtraInfoCodec handle the list and the map on both sides.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 诊断数据包装类
 */
public class DiagnosisDataEntity {
    /**
     * 产品id
     */
    public int pid;

    /**
     * 诊断类型
     */
    public String diagnosisType;

    /**
     * 诊断场景
     */
    public int scene;

    /**
     * 诊断项集合
     */
    public List<String> items;

    /**
     * 扩展数据
     */
    public Map<String, String> itemExtraInfo;

    /**
     * 构造函数
     *
     * @param pid pid
     * @param scene scene
     * @param diagnosisType diagnosisType
     */
    public DiagnosisDataEntity(int pid, int scene, String diagnosisType) {
        this(pid, scene, diagnosisType, null, null);
    }

    /**
     * 构造函数
     *
     * @param pid pid
     * @param scene scene
     * @param diagnosisType diagnosisType
     * @param items 诊断项
     * @param info 扩展数据
     */
    public DiagnosisDataEntity(int pid, int scene, String diagnosisType, List<String> items,
        Map<String, String> info) {
        this.pid = pid;
        this.scene = scene;
        this.diagnosisType = diagnosisType;
        this.items = items;
        this.itemExtraInfo = info;
    }

    /**
     * json构造函数
     *
     * @param jsonString jsonString
     */
    public DiagnosisDataEntity(String jsonString) {
        // pid keeps -1 whenever parsing fails before the pid key, and scene keeps 0 when it fails
        // before the scene key.
        this(-1, 0, null, null, null);
        fromJson(jsonString);
    }

    /**
     * 把类的各属性值转换为字符串
     *
     * @return 字符串
     */
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        // On JSONException the put sequence stops, and the partly filled object is still returned.
        try {
            jsonObject.put("pid", pid);
            jsonObject.put("diagnosis_type", diagnosisType);
            jsonObject.put("scene", scene);
            // Key names here are the snake_case ones that fromJson reads.
            jsonObject.put("item_list", new JSONArray(items));
            jsonObject.put("item_extra_info", ExtraInfoCodec.mapToJson(itemExtraInfo));
        } catch (JSONException unused) {
            LogWrapper.error("DiagnosisDataEntity", "json exception");
        }
        return jsonObject.toString();
    }

    /**
     * 获取诊断项数据
     *
     * @param items items
     * @return List<String>
     */
    public final List<String> parseItems(String items) {
        String[] diagnosisItemsStrArray = null;
        // Null or empty input skips parsing and returns the shared empty list.
        if (!TextUtils.isEmpty(items)) {
            try {
                // 50 is only an initial capacity; the list grows for longer arrays.
                final List<String> temp = new ArrayList<>(50);
                JSONArray diagnosisItemsJsonArray = new JSONArray(items);
                diagnosisItemsStrArray = new String[diagnosisItemsJsonArray.length()];
                for (int index = 0; index < diagnosisItemsJsonArray.length(); ++index) {
                    // getString also accepts non-string elements by converting them to text, so
                    // [1,"a"] yields "1" and "a".
                    diagnosisItemsStrArray[index] = diagnosisItemsJsonArray.getString(index);
                    LogWrapper.info("DiagnosisDataEntity", diagnosisItemsStrArray[index]);
                }
                Collections.addAll(temp, diagnosisItemsStrArray);
                // A successful parse returns a fresh mutable list; errors fall through to the
                // immutable empty list.
                return temp;
            } catch (JSONException unused) {
                LogWrapper.error("DiagnosisDataEntity", "getItemsFromJson json exception");
            }
        }
        return Collections.emptyList();
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    /**
     * 获取各属性
     *
     * @param jsonString jsonString
     */
    public final void fromJson(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // A missing diagnosis_type key throws JSONException and leaves all later fields
            // untouched.
            diagnosisType = jsonObject.getString("diagnosis_type");
            scene = jsonObject.getInt("scene");
            pid = jsonObject.getInt("pid");
            // item_list is turned back into text and reparsed by parseItems.
            items = parseItems(jsonObject.get("item_list").toString());
            // item_extra_info must be a JSON object; otherwise the exception is logged and
            // itemExtraInfo keeps its previous value.
            itemExtraInfo = ExtraInfoCodec.jsonToMap(jsonObject.getJSONObject("item_extra_info").toString());
        } catch (JSONException unused) {
            LogWrapper.error("DiagnosisDataEntity", "json exception");
        }
    }

    public String getDiagnosisType() {
        return diagnosisType;
    }

    public void setDiagnosisType(String diagnosisType) {
        this.diagnosisType = diagnosisType;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public Map<String, String> getItemExtraInfo() {
        return itemExtraInfo;
    }

    public void setItemExtraInfo(Map<String, String> itemExtraInfo) {
        this.itemExtraInfo = itemExtraInfo;
    }
}
