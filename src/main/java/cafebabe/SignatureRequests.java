package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.SyncCloudApiUtil;
import com.huawei.iotplatform.appcommon.deviceadd.entity.IotCloudOpenApiReqEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the open-cloud request that asks for the signing configuration of an app package, in the
 * header/payload form of the other open-cloud requests (NfcCloudApi).
 */
public final class SignatureRequests {
    private SignatureRequests() {
    }

    /**
     * The cloud request headers the other cloud calls send; the content type and access token are
     * added by the request itself.
     */
    public static Map<String, String> buildHeaders() {
        return SyncCloudApiUtil.genAiLifeHeaders();
    }

    /**
     * The request body: the package name and its signing certificate fingerprint.
     */
    public static IotCloudOpenApiReqEntity buildBody(String packageName, String signature) {
        Map<String, Object> payload = new HashMap<>(2);
        payload.put("packageName", packageName);
        payload.put("signature", signature);
        return NfcCloudApi.buildPayloadRequest("app.querySignature", payload);
    }
}
