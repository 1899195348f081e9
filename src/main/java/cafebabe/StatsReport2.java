/*
 * Builds one JSON array from five stat sections. Four come from the AgentConfig singleton when the
 * object is created, and the fifth is passed to the constructor.
 */
package cafebabe;

import org.json.JSONArray;

public class StatsReport2 extends BaseRecord {
    public DeviceEventReport deviceStats;

    public CrashStats perfStats = AgentConfig.getInstance().batteryProvider;

    public DeviceStatusRecord timeStats = AgentConfig.getInstance().phoneInfoProvider;

    public DeviceRecord eventStats = AgentConfig.getInstance().sessionProvider;

    public LogRecord crashStats = AgentConfig.getInstance().networkInfoProvider;

    public StatsReport2(DeviceEventReport deviceEventReport) {
        this.deviceStats = deviceEventReport;
    }

    /**
     * Each section becomes one nested array in a fixed order: timeStats, eventStats, crashStats,
     * perfStats, then deviceStats. Position therefore identifies a section.
     */
    public JSONArray toJsonArray() {
        JSONArray jSONArray = new JSONArray();
        jSONArray.put(this.timeStats.toJsonArray());
        jSONArray.put(this.eventStats.toJsonArray());
        jSONArray.put(this.crashStats.toJsonArray());
        jSONArray.put(this.perfStats.toJsonArray());
        jSONArray.put(this.deviceStats.toJsonArray());
        return jSONArray;
    }
}
