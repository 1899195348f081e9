/*
 * Reads permission entries for a package from a fixed XML file name by running a
 * DiagnosisXmlHandler through an XmlParser built from the context.
 */
package cafebabe;

import android.content.Context;

import com.huawei.hwdiagnosis.config.utils.XmlParser;

import java.util.List;

/**
 * Util to parse xml
 *
 */
public class PermissionConfigReader {
    private static final String PERMISSION_FILE_NAME = "permission_config.xml";

    public XmlParser mXmlParser;

    public String mPackageName;

    public Context mContext;

    public PermissionConfigReader(Context context, String packageName) {
        this.mPackageName = packageName;
        this.mContext = context;
        mXmlParser = new XmlParser(context);
    }

    public List<DeviceDiagnosisInfo> readPermissionList() {
        // A new handler on each call means each read returns only the entries from that parse, not
        // entries collected earlier.
        DiagnosisXmlHandler xmlHandler = new DiagnosisXmlHandler();
        mXmlParser.parse(mPackageName, PERMISSION_FILE_NAME, xmlHandler);
        return xmlHandler.getPermissionList();
    }
}
