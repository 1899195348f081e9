/*
 * Builds the app's URL strings once, when the class is first loaded, by joining the hosts returned
 * by BiConfig with fixed paths and query strings. Several values are derived from fields set
 * earlier in the same static block, so the order of its assignments matters. Fields without final
 * can be reassigned by other code after loading. The two product formats hold positional
 * placeholders meant to be filled with String.format.
 */
package cafebabe;

import com.huawei.vmallsdk.framework.VmallFrameworkApplication;
import java.util.Arrays;
import java.util.List;

public class UrlPrefixes {
    public static String addCartUrl;
    public static boolean flagEnabled;
    public static final String baseUrl;
    public static String onlineServiceUrl;
    public static final String comDetailUrl;
    public static final String carDetailUrl;
    public static String shareUrl;
    public static String rushbuy2Url;
    public static String rushbuyUrl;
    public static final String picUrl;

    public static final String memberAuthUrl;
    public static final String deviceId;
    public static String yyUrl;
    public static String openTestUrl;
    public static String loginUrl;
    public static String upUrl;
    public static String mcpUrl;
    public static String dapUrl;
    public static String easybuyUrl;
    public static String baseUrlAlt;
    public static String easybuyTabUrl2;
    public static String wapUrl;
    public static String reportUrl;
    public static String productBaseUrl;
    public static String productAnchorUrlFormat;
    public static String easybuyTabUrl;
    public static String productUrlFormat;

    static {
        upUrl = BiConfig.getUpUrl();
        flagEnabled = BiConfig.isHttpsTest();
        baseUrl = BiConfig.getBaseUrl();
        dapUrl = BiConfig.getDapUrl();
        loginUrl = BiConfig.getUpUrl() + "CAS/mobile/stLogin.html";
        reportUrl = BiConfig.getWxUrl() + "/client/report.action";
        easybuyTabUrl = BiConfig.getEasybuyUrl() + "index.html?tab=";
        // Must come after easybuyTabUrl is set; moved earlier, it would join a null and give
        // "null2".
        easybuyTabUrl2 = easybuyTabUrl + "2";
        easybuyUrl = BiConfig.getEasybuyUrl();
        // Despite its name, this field holds the app's version code from BaseUtils2.
        deviceId = BaseUtils2.getVersionCode(VmallFrameworkApplication.getInstance());
        mcpUrl = BiConfig.getMcpUrl();
        wapUrl = BiConfig.getWapUrlHttps();
        // For example, String.format(productUrlFormat, "123") gives the wap host followed by
        // "product/123.html"; the anchor format adds "#" and a second argument.
        productUrlFormat = BiConfig.getWapUrlHttps() + "product/%1$s.html";
        productAnchorUrlFormat = BiConfig.getWapUrlHttps() + "product/%1$s.html#%2$s";
        openTestUrl = BiConfig.getWapUrlHttps() + "openTest";
        productBaseUrl = BiConfig.getWapUrlHttps() + "product/";
        comDetailUrl = BiConfig.getWapUrlHttps() + "product/comdetail/index.html";
        carDetailUrl = BiConfig.getWapUrlHttps() + "product/cardetail/index.html";
        addCartUrl = BiConfig.getWapUrlHttps() + "addcart";
        onlineServiceUrl = BiConfig.getOnlineseviceUrl() + "?cmd=202&visitorIDInSession=8922chater&closeChat=1";
        rushbuyUrl = BiConfig.getRushbuyUrl();
        rushbuy2Url = BiConfig.getRushbuy2Url();
        yyUrl = BiConfig.getYyUrl();
        baseUrlAlt = BiConfig.getBaseUrl();
        // Relies on baseUrl already being set above; the other base URL field is read from
        // BiConfig again instead.
        memberAuthUrl = baseUrl + "member/auth";
        shareUrl = BiConfig.getWapUrlHttps() + "member/share?shid=";
        picUrl = BiConfig.getPicUrl();
    }
    /**
     * URL http prefix
     */
    public static final List<String> PREFIXES = Arrays.asList("https:", "http:");
}
