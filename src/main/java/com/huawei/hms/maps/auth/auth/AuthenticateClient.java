/*
 * Sends the SDK authentication request and turns the reply into an AuthResponseDTO. authenticate
 * reaches the singleton's performAuthenticate, which fills an AuthRequestDTO from
 * ContextDataCache, statistics settings and country codes. It picks the AUTHENTICATE or VERIFY_ADV
 * API depending on whether the advanced maps module is present, then runs doAuthenticate through
 * the log-push proxy. With the advanced module, buildRequestParam adds an X-Signature header made
 * by CredentialSignClient, and doAuthenticate checks the X-Service-Sign response header. The
 * signer is shared state: created lazily, used for signing and verifying within one call, then
 * recycled and dropped at the end of doAuthenticate.
 */
package com.huawei.hms.maps.auth.auth;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hms.maps.MapClientIdentify;
import com.huawei.hms.maps.auth.auth.dto.AuthRequestDTO;
import com.huawei.hms.maps.auth.auth.dto.AuthResponseDTO;
import com.huawei.hms.maps.auth.cache.AuthenticateCache;
import com.huawei.hms.maps.foundation.cache.ErrorCodeCache;
import com.huawei.hms.maps.foundation.cache.GrsCache;
import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.foundation.client.BaseAbstractRequestClient;
import com.huawei.hms.maps.foundation.client.ClientAccessException;
import com.huawei.hms.maps.foundation.client.InvocationContext;
import com.huawei.hms.maps.foundation.consts.ApiInfoConsts;
import com.huawei.hms.maps.foundation.consts.CommonErrorCodes;
import com.huawei.hms.maps.foundation.consts.ServiceErrorCodes;
import com.huawei.hms.maps.foundation.dto.ErrorCodeDTO;
import com.huawei.hms.maps.foundation.utils.CountryCodeProvider;
import com.huawei.hms.maps.foundation.utils.DeviceInfoUtil;
import com.huawei.hms.maps.foundation.utils.HeaderUtil;
import com.huawei.hms.maps.foundation.utils.JsonSerializerUtil;
import com.huawei.hms.maps.foundation.utils.VersionUtil;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.maps.utils.MapsAdvUtil;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.wisesecurity.ucs.common.exception.UcsCryptoException;
import com.huawei.wisesecurity.ucs.common.exception.UcsException;

import java.util.UUID;

/**
 * 认证请求器
 */
public class AuthenticateClient extends BaseAbstractRequestClient<AuthRequestDTO> {

    /**
     * Created by the constructor and by getSigner on demand; set back to null after each
     * doAuthenticate, so the next call builds a fresh one.
     */
    private CredentialSignClient signer;

    /**
     * Counts signing retries on the singleton; only shouldRetry changes it and nothing here resets
     * it, so at most three retries happen over the client's life.
     */
    private int retryCount = 0;

    private AuthenticateClient() {
        signer = getSigner();
    }

    private CredentialSignClient getSigner() {
        if (signer == null) {
            signer = new CredentialSignClient();
        }
        return signer;
    }

    /**
     * Each of the four sources is copied only if isValidCountryCode accepts it; a rejected value
     * leaves that request field untouched.
     */
    private void fillCountryCodes(AuthRequestDTO requestDTO) {
        String netWorkCountry = CountryCodeProvider.getNetworkCountry();
        String simCardCountry = CountryCodeProvider.getSimCardCountry();
        String deviceLocaleCountry = CountryCodeProvider.getDeviceLocaleCountry();
        String vendorCountry = CountryCodeProvider.getVendorCountry();
        if (CountryCodeProvider.isValidCountryCode(netWorkCountry)) {
            requestDTO.setNetworkCountry(netWorkCountry);
        }
        if (CountryCodeProvider.isValidCountryCode(simCardCountry)) {
            requestDTO.setSimCardCountry(simCardCountry);
        }
        if (CountryCodeProvider.isValidCountryCode(deviceLocaleCountry)) {
            requestDTO.setDeviceLocaleCountry(deviceLocaleCountry);
        }
        if (CountryCodeProvider.isValidCountryCode(vendorCountry)) {
            requestDTO.setVendorCountry(vendorCountry);
        }
    }

    /**
     * 在进行网络请求时，添加X-Signature请求头
     *
     * @param invocationContext 调用上下文
     */
    @Override
    public void buildRequestParam(InvocationContext<AuthRequestDTO> invocationContext) {
        // super runs first; then, only when the advanced module is present, the signer produces a
        // header value, and if signing still fails after retries the request goes out without
        // X-Signature.
        super.buildRequestParam(invocationContext);
        if (MapsAdvUtil.containsMapsAdvance()) {
            LogM.i(getLogTag(), "ucs start.");
            String xSignatureValue = signRequest(invocationContext);
            if (xSignatureValue != null) {
                invocationContext.addRequestHeader(
                        "X-Signature",
                        xSignatureValue
                );
            } else {
                LogM.i(getLogTag(), "X-Signature is null");
            }
        }
    }


    @Override
    public String getLogTag() {
        return "AuthenticateClient";
    }

    @Override
    public void verifyRequest(InvocationContext<AuthRequestDTO> invocationContext) throws ClientAccessException {
        // A request with an empty appId, packageName, certificateFingerprint or requestId fails
        // verification; other fields are not checked here.
        AuthRequestDTO requestDTO = invocationContext.getRequest();
        assertVerification(requestDTO == null, "request object is null");
        assertVerification(TextUtils.isEmpty(requestDTO.getAppId()), "appId is null or empty");
        assertVerification(TextUtils.isEmpty(requestDTO.getPackageName()), "packageName is null or empty");
        assertVerification(TextUtils.isEmpty(requestDTO.getCertificateFingerprint()), "certificateFingerprint is null or empty");
        assertVerification(TextUtils.isEmpty(requestDTO.getRequestId()), "requestId is null or empty");
    }

    /**
     * 静态内部类实现单例模式
     */
    public static class AuthenticateClientHolder {
        /**
         * Created when the holder class is first used, giving one client whose signer and
         * retryCount are shared by every authenticate call.
         */
        private static final AuthenticateClient instance = new AuthenticateClient();

        public static AuthenticateClient getInstance() {
            return instance;
        }
    }

    private static AuthenticateClient getInstance() {
        return AuthenticateClientHolder.getInstance();
    }

    private AuthResponseDTO performAuthenticate(String requestId) {
        AuthRequestDTO requestDTO = new AuthRequestDTO();
        requestDTO.setRequestId(requestId);
        fillRequestFields(requestDTO);
        InvocationContext<AuthRequestDTO> invocationContext;
        // Without the advanced module the plain AUTHENTICATE API is used; with it, VERIFY_ADV,
        // matching the signature work in buildRequestParam and doAuthenticate.
        if (!MapsAdvUtil.containsMapsAdvance()) {
            invocationContext = new InvocationContext<>(ApiInfoConsts.AUTHENTICATE, requestDTO);
        } else {
            invocationContext = new InvocationContext<>(ApiInfoConsts.VERIFY_ADV, requestDTO);
        }
        return createClientLogPushProxy(invocationContext).call(() -> this.doAuthenticate(invocationContext, requestId));
    }

    private AuthResponseDTO doAuthenticate(InvocationContext<AuthRequestDTO> invocationContext, String requestId) {
        AuthResponseDTO authResponseDTO = new AuthResponseDTO();
        Response response = null;
        // Starts true so that without the advanced module, where no signature is checked, the
        // reply fields alone decide the outcome.
        boolean isVerifierSuccess = true;
        try {
            response = send(invocationContext);
            String responseBody = new String(((ResponseBody) response.getBody()).bytes(), getCharsetName(response));
            //parse response
            JsonObject jsonObject = JsonSerializerUtil.parseJsonObject(responseBody);

            // 鉴权接口后端返回信封验签;
            if (MapsAdvUtil.containsMapsAdvance()) {
                String signInfo = HeaderUtil.getHeaderValue(response.getHeaders(), "X-Service-Sign");
                // The signed text is the raw body joined to the request id with an underscore:
                // body {"p":"x"} and request id r1 give {"p":"x"}_r1.
                isVerifierSuccess = getSigner().verifySign(signInfo, responseBody + "_" + requestId);
                LogM.w(getLogTag(), "verifySignAuth result" + isVerifierSuccess);
            }

            // mapProvider goes into returnCode2, p into the token and returnCode into
            // errorMessage; absent keys leave those fields unset.
            if (jsonObject.has("mapProvider")) {
                authResponseDTO.setReturnCode2(jsonObject.get("mapProvider").getAsString());
            }
            if (jsonObject.has("p")) {
                authResponseDTO.setToken(jsonObject.get("p").getAsString());
            }
            if (jsonObject.has("returnCode")) {
                authResponseDTO.setErrorMessage(jsonObject.get("returnCode").getAsString());
            }

            // Comes after the returnCode copy so a failed signature check overrides whatever code
            // the server sent.
            if (!isVerifierSuccess) {
                authResponseDTO.setErrorMessage(ServiceErrorCodes.BUSINESS_VERIFICATION_FAILED.getCode());
            }

            // The final error message, a code string, is looked up in ErrorCodeCache to set the
            // call's result.
            invocationContext.setResult(ErrorCodeCache.getErrorCode(authResponseDTO.getErrorMessage()));
        } catch (final ClientAccessException accessException) {
            invocationContext.setResult(accessException.getErrorCode(), accessException);
            authResponseDTO.setErrorMessage(accessException.getErrorCode().getCode());
        } catch (final Throwable e) {
            // Any other failure, including a runtime error while reading the reply fields, is
            // reported as INTERNAL_ERROR in both the context and the response.
            ErrorCodeDTO errorCode = CommonErrorCodes.INTERNAL_ERROR;
            invocationContext.setResult(errorCode, e);
            authResponseDTO.setErrorMessage(errorCode.getCode());
        } finally {
            // Runs on every path: the response is closed and the signer recycled and cleared, so
            // signing and verification for one request use the same signer and the next request
            // starts with a new one.
            closeHttpResponse(response);
            if (signer != null) {
                signer.recycle();
                signer = null;
            }
        }
        return authResponseDTO;
    }

    /**
     * Does nothing when no server address is cached. An address containing "dre" turns statistics
     * off and deletes any stored device id; any other address turns them on and sends the stored
     * id, first generating and saving a random UUID if none exists, so the id stays the same
     * across calls.
     */
    private void fillStatistics(AuthRequestDTO requestDTO) {
        String serverAddress = GrsCache.fetchServerAddress();
        String deviceId = AuthenticateCache.getInstance().getAaid();
        if (!TextUtils.isEmpty(serverAddress)) {
            String infoLog;
            if (serverAddress.contains("dre")) {
                if (!TextUtils.isEmpty(deviceId)) {
                    AuthenticateCache.getInstance().removeAaid();
                }
                requestDTO.setStatisticsEnable(0);
                infoLog = "statisticsEnable : 0";
            } else {
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = UUID.randomUUID().toString();
                    AuthenticateCache.getInstance().saveAaid(deviceId);
                }
                requestDTO.setDeviceId(deviceId);
                requestDTO.setStatisticsEnable(1);
                infoLog = "statisticsEnable : 1";
            }
            LogM.d(getLogTag(), infoLog);
        }
    }

    /**
     * 直接调用鉴权接口
     *
     * @return authResponseDTO 鉴权后的结果，包含p
     */
    public static AuthResponseDTO authenticate(String requestId) {
        return getInstance().performAuthenticate(requestId);
    }

    /**
     * call ucs api to sign the request
     *
     * @param invocationContext invocationContext
     * @return String
     */
    private String signRequest(InvocationContext<AuthRequestDTO> invocationContext) {
        String tokenValue = null;
        try {
            CredentialSignClient signer = getSigner();
            tokenValue = signer.sign(invocationContext);
        } catch (UcsException e) {
            LogM.e(getLogTag(), "UcsException:"
                    + "errorCode:" + e.getErrorCode() + ","
                    + "message:" + e.getMessage()
            );
            if (shouldRetry(e.getErrorCode())) {
                tokenValue = signRequest(invocationContext);
            }
        } catch (UcsCryptoException e) {
            LogM.e(getLogTag(), "UcsCryptoException:" + e.getMessage());
            if (shouldRetry(e.getErrorCode())) {
                tokenValue = signRequest(invocationContext);
            }
        }
        return tokenValue;
    }

    private void fillRequestFields(AuthRequestDTO requestDTO) {
        //填充公共部分数据
        requestDTO.setAppId(ContextDataCache.getAppId());
        requestDTO.setPackageName(ContextDataCache.getPackageName());
        requestDTO.setCpAppVersion(MapClientIdentify.getPackageCode(ContextDataCache.getAppContext()));
        requestDTO.setCertificateFingerprint(ContextDataCache.getPackageFingerprint());
        requestDTO.setDeviceModel(DeviceInfoUtil.getDeviceModel());
        requestDTO.setSdkVersion(ContextDataCache.getSdkVersion());
        requestDTO.setApkVersion(VersionUtil.getApkVersion());
        requestDTO.setIsHMSCore(0);
        // 2 marks a build with the advanced maps module and 1 one without; isHMSCore is always 0
        // from this path.
        requestDTO.setIsFullSdk(MapsAdvUtil.containsMapsAdvance() ? 2 : 1);

        //填充统计部分
        fillStatistics(requestDTO);
        //填充国家码部分
        fillCountryCodes(requestDTO);
        LogM.i(getLogTag(), "authenticate  " + requestDTO.toString());
    }

    /**
     * The counter is incremented before the comparison, so the first three 1020 errors return true
     * with a reapplied credential, and the fourth and later return false.
     */
    private boolean shouldRetry(long errorCode) {
        if (errorCode == 1020L) {
            if (++retryCount <= 3) {
                getSigner().reapplyCredential();
                return true;
            }
        }
        return false;
    }
}
