package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;

/**
 * A scanned barcode: its text, the form of its content, the Wi-Fi details a Wi-Fi code carries, and the image.
 */
public class HmsScan extends HmsScanBase {
    private final String originalValue;
    private final int scanTypeForm;
    private final WiFiConnectionInfo wiFiConnectionInfo;
    private final Bitmap originalBitmap;

    public HmsScan(String originalValue, int scanTypeForm, WiFiConnectionInfo wiFiConnectionInfo,
        Bitmap originalBitmap) {
        this.originalValue = originalValue;
        this.scanTypeForm = scanTypeForm;
        this.wiFiConnectionInfo = wiFiConnectionInfo;
        this.originalBitmap = originalBitmap;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public int getScanTypeForm() {
        return scanTypeForm;
    }

    public WiFiConnectionInfo getWiFiConnectionInfo() {
        return wiFiConnectionInfo;
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    public static class WiFiConnectionInfo {
        private final String ssidNumber;
        private final String password;
        private final int cipherMode;

        public WiFiConnectionInfo(String ssidNumber, String password, int cipherMode) {
            this.ssidNumber = ssidNumber;
            this.password = password;
            this.cipherMode = cipherMode;
        }

        public String getSsidNumber() {
            return ssidNumber;
        }

        public String getPassword() {
            return password;
        }

        public int getCipherMode() {
            return cipherMode;
        }
    }
}
