/*
 * Wraps an Android ScanResult for a list adapter that uses MultiItemEntity, pairing it with a
 * nullable selection flag and an int view type. The default type is 0, the same value as
 * UI_TYPE_RADIO, both for the no-arg constructor and for a builder whose type was never set.
 * equals and hashCode cover the type, the selection flag and the ScanResult, with the ScanResult
 * compared through its own equals.
 */
package com.huawei.hiscenario.create.bean;

import android.net.wifi.ScanResult;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.huawei.hiscenario.IntStringAppender;

/**
 * getItemType and getType return the same field, so setType also changes the type reported through
 * MultiItemEntity.
 */
public class WlanScanResult implements MultiItemEntity {
    public static final int UI_TYPE_RADIO = 0;
    /**
     * A Boolean rather than a boolean, so it can be null as well as true or false; a caller must
     * check for null before unboxing it.
     */
    private Boolean isSelected;
    private ScanResult scanResult;
    private int type;

    public WlanScanResult() {
        this.type = defaultType();
    }

    public WlanScanResult(ScanResult scanResult, Boolean isSelected, int type) {
        this.scanResult = scanResult;
        this.isSelected = isSelected;
        this.type = type;
    }

    /**
     * The single source of the default type, shared by the no-arg constructor and the builder so
     * the two cannot disagree.
     */
    private static int defaultType() {
        return 0;
    }

    public static WlanScanResultBuilder builder() {
        return new WlanScanResultBuilder();
    }

    public boolean canEqual(Object obj) {
        return obj instanceof WlanScanResult;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WlanScanResult)) {
            return false;
        }
        WlanScanResult wlanScanResult = (WlanScanResult) obj;
        if (!wlanScanResult.canEqual(this) || getType() != wlanScanResult.getType()) {
            return false;
        }
        Boolean isSelected = getIsSelected();
        Boolean isSelected2 = wlanScanResult.getIsSelected();
        if (isSelected != null ? !isSelected.equals(isSelected2) : isSelected2 != null) {
            return false;
        }
        ScanResult scanResult = getScanResult();
        ScanResult scanResult2 = wlanScanResult.getScanResult();
        // The final field check goes through ScanResult.equals and is null-safe on both sides.
        return scanResult != null ? scanResult.equals(scanResult2) : scanResult2 == null;
    }

    public Boolean getIsSelected() {
        return this.isSelected;
    }

    @Override
    public int getItemType() {
        return this.type;
    }

    public ScanResult getScanResult() {
        return this.scanResult;
    }

    public int getType() {
        return this.type;
    }

    public int hashCode() {
        int type = getType() + 59;
        Boolean isSelected = getIsSelected();
        // Boolean.hashCode gives 1231 for true and 1237 for false. With type 0, isSelected true
        // and no ScanResult, the result is (59 * 59 + 1231) * 59 + 43 = 278051.
        int hashCode = (type * 59) + (isSelected == null ? 43 : isSelected.hashCode());
        ScanResult scanResult = getScanResult();
        return (hashCode * 59) + (scanResult != null ? scanResult.hashCode() : 43);
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setScanResult(ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String toString() {
        ScanResult scanResult = getScanResult();
        return "WlanScanResult(scanResult=" + scanResult + ", isSelected=" + getIsSelected() + ", type=" + getType() + ")";
    }

    public static class WlanScanResultBuilder {
        private Boolean isSelected;
        private ScanResult scanResult;
        /**
         * Tells "never set" apart from "set to 0", so build can fall back to defaultType only in
         * the first case.
         */
        private boolean typeSet;
        private int typeValue;

        public WlanScanResult build() {
            int i = this.typeValue;
            if (!this.typeSet) {
                i = WlanScanResult.defaultType();
            }
            return new WlanScanResult(this.scanResult, this.isSelected, i);
        }

        public WlanScanResultBuilder isSelected(Boolean isSelected) {
            this.isSelected = isSelected;
            return this;
        }

        public WlanScanResultBuilder scanResult(ScanResult scanResult) {
            this.scanResult = scanResult;
            return this;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("WlanScanResult.WlanScanResultBuilder(scanResult=");
            sb.append(this.scanResult);
            sb.append(", isSelected=");
            sb.append(this.isSelected);
            // Prints the raw typeValue, which is 0 when type was never set, not the value build
            // would resolve.
            sb.append(", type$value=");
            return IntStringAppender.joinIntAndString(sb, this.typeValue, ")");
        }

        public WlanScanResultBuilder type(int type) {
            this.typeValue = type;
            // The flag makes an explicit type(0) still count as a choice, so build uses it instead
            // of the default.
            this.typeSet = true;
            return this;
        }
    }
}
