package cafebabe;

/**
 * 诊断配置查询条件: device type, query type (1 local, 3 associate ...) and diagnosis type.
 */
public class ConfigQuery {
    private final String deviceType;
    private final int type;
    private final String diagnosisType;

    public ConfigQuery(String deviceType, int type, String diagnosisType) {
        this.deviceType = deviceType;
        this.type = type;
        this.diagnosisType = diagnosisType;
    }

    public String getDeviceType() {
        return deviceType;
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
