package cafebabe;

/**
 * Pairs a device type with a diagnosis type. Both values are stored without any check.
 */
public class TextPair extends BaseNamePair {
    /**
     * 设备的类型和故障原因的二元关系
     *
     * @param deviceType    设备类型
     * @param diagnosisType 设备故障原因
     */
    public TextPair(String deviceType, String diagnosisType) {
        this.deviceType = deviceType;
        this.diagnosisType = diagnosisType;
    }
}
