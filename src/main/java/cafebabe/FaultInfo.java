/*
 * Holds one fault reported by diagnosis. It carries the affected device, a fault description (id,
 * content, extra parameters), a repair suggestion (id, content, extra parameters), repair
 * parameters, repair items and a level. String fields start as "" and lists start empty, so their
 * getters return non-null values until a setter stores null. deviceInfo, repairParam, faultRes and
 * adviceRes start as null. The join and ...String methods flatten the lists into delimited text,
 * and getFaultCode reads the description id as a number.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;

/**
 * diag上报的故障信息
 *
 */
public class FaultInfo {
    private DeviceInfo9 deviceInfo;

    /**
     * Starts as "", which getFaultCode turns into -1 because Integer.parseInt rejects an empty
     * string.
     */
    private String faultDescriptionId = "";

    private String faultContent = "";

    /**
     * The setter replaces this list by reference, so later edits a caller makes to the list it
     * passed in show up here as well.
     */
    private List<String> faultDescriptionExtraParam = new ArrayList<>(0);

    private String repairSuggestionId = "";

    private String repairSuggestionContent = "";

    private List<String> repairSuggestionExtraParam = new ArrayList<>(0);

    private RepairParam repairParam;

    private List<RepairItem> repairItems = new ArrayList<>(0);

    private String faultRes;

    private String adviceRes;

    /**
     * Stays 0 unless setLevel is called.
     */
    private int level = 0;

    public int getLevel() {
        return level;
    }

    /**
     * 将修复参数以分隔符连接为字符串参数列表
     *
     * @param delimiter 分隔符
     * @return 连接后的字符串参数列表
     */
    public String joinRepairParams(String delimiter) {
        // A null list gives "", and so does an empty one, because the loop never runs. The
        // delimiter goes only between items: params "a", "b" and "c" joined with "," give "a,b,c".
        if (repairItems == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(20);
        int len = repairItems.size();
        for (int i = 0; i < len; i++) {
            RepairItem item = repairItems.get(i);
            builder.append(item.getRepairParam());
            if (i < len - 1) {
                builder.append(delimiter);
            }
        }
        return builder.toString();
    }

    /**
     * 将修复ID以分隔符连接为字符串参数列表
     *
     * @param delimiter 分隔符
     * @return 连接后的字符串参数列表
     */
    public String joinRepairIds(String delimiter) {
        // Works like joinRepairParams but over repair ids. Two items with ids "x" and "y" joined
        // with "|" give "x|y".
        if (repairItems == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(20);
        int len = repairItems.size();
        for (int i = 0; i < len; i++) {
            RepairItem item = repairItems.get(i);
            builder.append(item.getRepairId());
            if (i < len - 1) {
                builder.append(delimiter);
            }
        }
        return builder.toString();
    }

    public String getAdviceRes() {
        return adviceRes;
    }

    public DeviceInfo9 getDeviceInfo() {
        return deviceInfo;
    }

    public String getFaultContent() {
        return faultContent;
    }

    public List<String> getFaultDescriptionExtraParam() {
        return faultDescriptionExtraParam;
    }

    /**
     * 故障描述的扩展参数列表
     *
     * @return 连接后的字符串，以";"为分隔符
     */
    public String getFaultDescriptionExtraParamString() {
        // The separator is fixed to ";" here; use ExtraInfoCodec directly for a different one.
        return ExtraInfoCodec.joinWithSeparator(faultDescriptionExtraParam, ";");
    }

    public String getFaultDescriptionId() {
        return faultDescriptionId;
    }

    /**
     * 故障码: the fault description id as a number, -1 when it is not one.
     */
    public int getFaultCode() {
        // Parses the id as a decimal int. "12" gives 12, while "", "E12", null or a value beyond
        // int range all give -1.
        try {
            return Integer.parseInt(faultDescriptionId);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public String getFaultRes() {
        return faultRes;
    }

    public List<RepairItem> getRepairItems() {
        return repairItems;
    }

    public RepairParam getRepairParam() {
        return repairParam;
    }

    public String getRepairSuggestionContent() {
        return repairSuggestionContent;
    }

    public List<String> getRepairSuggestionExtraParam() {
        return repairSuggestionExtraParam;
    }

    /**
     * 修复建议的扩展参数列表
     *
     * @return 连接后的字符串
     */
    public String getRepairSuggestionExtraParamString() {
        // Uses the same fixed ";" separator as getFaultDescriptionExtraParamString.
        return ExtraInfoCodec.joinWithSeparator(repairSuggestionExtraParam, ";");
    }

    public String getRepairSuggestionId() {
        return repairSuggestionId;
    }

    public void setAdviceRes(String adviceRes) {
        this.adviceRes = adviceRes;
    }

    public void setDeviceInfo(DeviceInfo9 deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setFaultContent(String faultContent) {
        this.faultContent = faultContent;
    }

    public void setFaultDescriptionExtraParam(List<String> faultDescriptionExtraParam) {
        this.faultDescriptionExtraParam = faultDescriptionExtraParam;
    }

    public void setFaultDescriptionId(String faultDescriptionId) {
        this.faultDescriptionId = faultDescriptionId;
    }

    public void setFaultRes(String faultRes) {
        this.faultRes = faultRes;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Accepts null; after that both join methods return "" while getRepairItems returns null.
     */
    public void setRepairItems(List<RepairItem> repairItems) {
        this.repairItems = repairItems;
    }

    public void setRepairParam(RepairParam repairParam) {
        this.repairParam = repairParam;
    }

    public void setRepairSuggestionContent(String repairSuggestionContent) {
        this.repairSuggestionContent = repairSuggestionContent;
    }

    public void setRepairSuggestionExtraParam(List<String> repairSuggestionExtraParam) {
        this.repairSuggestionExtraParam = repairSuggestionExtraParam;
    }

    public void setRepairSuggestionId(String repairSuggestionId) {
        this.repairSuggestionId = repairSuggestionId;
    }
}
