package cafebabe;

import android.annotation.SuppressLint;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * 用来构造签名的类，把参与签名的字符拼接好后，再使用提供方法签名
 */
public class HmacSignatureBuilder {
    /**
     * 构造签名
     *
     * @param uri 请求uri
     * @param appID 对应渠道的appID
     * @param channelSecret 对应渠道的密钥
     * @param nonceText 字符串
     * @param currTimeMs 包含时间信息的长整型
     * @return 返回签名处理后的结果字符串
     * @throws GeneralSecurityException 构造签名过程中可能存在的异常
     */
    @SuppressLint("AvoidInHardConnectInStrings")
    public static String buildSignature(String uri, String appID, byte[] channelSecret, String nonceText, long currTimeMs)
        throws GeneralSecurityException {
        // An empty secret returns an empty string instead of throwing, so callers must check the
        // result for emptiness.
        if (EmptyCheckUtils.isEmptyBytes(channelSecret)) {
            LogUtil7.error("HmacStrBuilder", "no channel secret, failed to generate signature");
            return "";
        }

        StringBuilder htmlSign = new StringBuilder(512);
        // For example, uri "/a", nonce "n", appID "x" and time 5 give
        // "POST&/a&n&appID=x&timestamp=5"; the field order must match the verifier's.
        String signText =
            htmlSign.append("POST").append('&').append(uri).append('&').append(nonceText).append('&')
            .append("appID=" + appID).append('&').append("timestamp=" + currTimeMs).toString();
        String signRet = HmacSigner2.sign(signText, channelSecret);
        // The caller's secret array is zeroed after signing, so the same array cannot be reused
        // for a second signature.
        Arrays.fill(channelSecret, (byte) 0x0);

        return signRet;
    }
}
