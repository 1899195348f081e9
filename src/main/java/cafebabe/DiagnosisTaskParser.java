/*
 * Reads diagnosis settings for one device from the "diagnosis_task.xml" config, using an XmlParser
 * bound to the context. Each query builds a fresh DiagnosisConfigHandler and parses the file into
 * it. It then returns what the handler collected: a list for the given product family and
 * protocol, or a single info pair.
 */
package cafebabe;

import android.content.Context;

import com.huawei.hwdiagnosis.config.utils.XmlParser;

import java.util.List;

/**
 * DiagnosisTaskParser
 *
 */
public class DiagnosisTaskParser {
    private Context context;
    private String deviceId;
    private XmlParser parser;

    public DiagnosisTaskParser(Context context, String deviceId) {
        this.deviceId = deviceId;
        this.context = context;
        parser = new XmlParser(context);
    }

    public List<TextPair> getDiagnosisList(String productFamily, String protocol) {
        DiagnosisConfigHandler handler = new DiagnosisConfigHandler(productFamily, protocol);
        parser.parse(deviceId, "diagnosis_task.xml", handler);
        return handler.getDiagnosisList();
    }

    public TextPair getDiagnosisInfo() {
        DiagnosisConfigHandler handler = new DiagnosisConfigHandler();
        parser.parse(deviceId, "diagnosis_task.xml", handler);
        return handler.getDiagnosisInfo();
    }
}
