/*
 * Fixed paths of the detection-result and repair-result XML files, both inside the directory named
 * by Constants.
 */
package cafebabe;

import com.huawei.diagnosis.commonutil.Constants;

public class DiagnosisResultPaths {
    public static final String detectResultPath = Constants.hwDetectRepairDir + Constants.fileSeparator + "diagnosis_detect_result.xml";
    public static final String repairResultPath = Constants.hwDetectRepairDir + Constants.fileSeparator + "self_detection_repair_result.xml";
}
