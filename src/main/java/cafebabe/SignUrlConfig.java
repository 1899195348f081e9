/*
 * Each getter appends a fixed page path to DomainUrlProvider.getTmsUrl(), read anew on every call,
 * so a changed host shows at once; for example host H gives H/legal/fastapp/terms.htm.
 */
package cafebabe;

/**
 * 协议与隐私声明地址: the terms host of DomainUrlProvider with a fixed page path.
 */
public class SignUrlConfig {
    private SignUrlConfig() {
    }

    public static String getVmallTmsTermUrl() {
        return DomainUrlProvider.getTmsUrl() + "/legal/vmall/terms.htm";
    }

    public static String getVmallTmsPrivacyStatementUrl() {
        return DomainUrlProvider.getTmsUrl() + "/legal/vmall/privacy-statement.htm";
    }

    public static String getFastAppTermUrl() {
        return DomainUrlProvider.getTmsUrl() + "/legal/fastapp/terms.htm";
    }

    public static String getFastAppPrivacyStatementUrl() {
        return DomainUrlProvider.getTmsUrl() + "/legal/fastapp/privacy-statement.htm";
    }
}
