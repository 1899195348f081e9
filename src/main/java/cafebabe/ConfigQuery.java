package cafebabe;

/**
 * 诊断配置查询条件: device type, device model, query type (1 local, 3 associate ...) and diagnosis type.
 */
public class ConfigQuery {
    private final String deviceType;
    private final String deviceModel;
    private final int type;
    private final String diagnosisType;

    public ConfigQuery(String deviceType, String deviceModel, int type, String diagnosisType) {
        this.deviceType = deviceType;
        this.deviceModel = deviceModel;
        this.type = type;
        this.diagnosisType = diagnosisType;
    }

    /**
     * No device model is given, so no item is left out as unsupported for a model.
     */
    public ConfigQuery(String deviceType, int type, String diagnosisType) {
        this(deviceType, null, type, diagnosisType);
    }

    /**
     * A query for no particular device: the device type is left empty, which the config helper's
     * isSameQuery reads as "compare the query types only".
     */
    public ConfigQuery(int type, String diagnosisType) {
        this("", type, diagnosisType);
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public int getType() {
        return type;
    }

    /**
     * The query type, under the name the task manager reads it by.
     */
    public int getOperationType() {
        return type;
    }

    public String getDiagnosisType() {
        return diagnosisType;
    }
}
