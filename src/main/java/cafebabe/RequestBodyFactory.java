package cafebabe;

import java.util.HashMap;
import java.util.Map;

/**
 * Request bodies of the third-party device cloud calls.
 */
public class RequestBodyFactory {
    /**
     * The body that names the third party a call is about.
     */
    public static Map<String, Object> buildRequestParams(String thirdPartyId) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("thirdPartyId", thirdPartyId);
        return params;
    }
}
