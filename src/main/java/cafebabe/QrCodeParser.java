package cafebabe;

import android.text.TextUtils;

/**
 * 二维码解析: tells the device QR links that carry a product for the account-sync add flow.
 */
public class QrCodeParser {
    private static final String TAG = "QrCodeParser";

    /**
     * A device QR link is an allowed https link that names a four-character product id in its
     * "p" parameter.
     *
     * @param qrCode 扫码结果
     * @return 是否为带产品信息的设备二维码链接
     */
    public static boolean isValidQrUrl(String qrCode) {
        if (TextUtils.isEmpty(qrCode) || !UrlUtils2.isAllowedHttpsUrl(qrCode)) {
            return false;
        }
        boolean hasProduct = !TextUtils.isEmpty(BleProtocolUtil.getProductIdFromQrCode(qrCode));
        LogUtil.info(true, TAG, "isValidQrUrl hasProduct: ", hasProduct);
        return hasProduct;
    }
}
