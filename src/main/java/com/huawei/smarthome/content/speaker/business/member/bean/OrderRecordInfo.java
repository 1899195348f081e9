/*
 * Holds one order record as thirteen text fields that callers fill through setters and read
 * through getters, with value-based equality, hashing and a text form. equals, hashCode and
 * toString all read the fields through the getters and each covers all thirteen fields. Every
 * field can change after construction, so an instance's hash changes whenever a setter runs. A
 * record must therefore not be modified while it is a key in a hash-based map or an element of a
 * hash-based set.
 */
package com.huawei.smarthome.content.speaker.business.member.bean;

public class OrderRecordInfo {
    /**
     * Every field is a String that starts as null and is never parsed or checked here, so prices,
     * times and dates are kept exactly as given; equality and hashing treat "10.0" and "10.00" as
     * different values.
     */
    private String productCode;
    private String productType;
    private String productName;
    private String productPrice;
    private String orderTime;
    private String country;
    private String currency;
    private String startDate;
    private String validDate;
    private String orderID;
    private String orderType;
    private String status;
    private String oriPrice;

    /**
     * Lets equals ask the other object whether it accepts this class as an equal; a subclass that
     * overrides this to reject plain OrderRecordInfo keeps equality symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof OrderRecordInfo;
    }

    /**
     * Returns true for the same reference and false for null or any non-OrderRecordInfo. Otherwise
     * it compares the thirteen fields in order and stops at the first difference; two nulls count
     * as equal, while null against any string, even an empty one, does not.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrderRecordInfo)) {
            return false;
        }
        OrderRecordInfo orderRecordInfo = (OrderRecordInfo) obj;
        // Asking the other side as well as checking instanceof means a subclass whose canEqual
        // refuses this type makes both a.equals(b) and b.equals(a) return false.
        if (!orderRecordInfo.canEqual(this)) {
            return false;
        }
        String productCode = getProductCode();
        String productCode2 = orderRecordInfo.getProductCode();
        // Null-safe comparison: when this value is null the fields match only if the other is null
        // too; otherwise String.equals decides, which is case-sensitive.
        if (productCode != null ? !productCode.equals(productCode2) : productCode2 != null) {
            return false;
        }
        String productType = getProductType();
        String productType2 = orderRecordInfo.getProductType();
        if (productType != null ? !productType.equals(productType2) : productType2 != null) {
            return false;
        }
        String productName = getProductName();
        String productName2 = orderRecordInfo.getProductName();
        if (productName != null ? !productName.equals(productName2) : productName2 != null) {
            return false;
        }
        String productPrice = getProductPrice();
        String productPrice2 = orderRecordInfo.getProductPrice();
        if (productPrice != null ? !productPrice.equals(productPrice2) : productPrice2 != null) {
            return false;
        }
        String orderTime = getOrderTime();
        String orderTime2 = orderRecordInfo.getOrderTime();
        if (orderTime != null ? !orderTime.equals(orderTime2) : orderTime2 != null) {
            return false;
        }
        String country = getCountry();
        String country2 = orderRecordInfo.getCountry();
        if (country != null ? !country.equals(country2) : country2 != null) {
            return false;
        }
        String currency = getCurrency();
        String currency2 = orderRecordInfo.getCurrency();
        if (currency != null ? !currency.equals(currency2) : currency2 != null) {
            return false;
        }
        String startDate = getStartDate();
        String startDate2 = orderRecordInfo.getStartDate();
        if (startDate != null ? !startDate.equals(startDate2) : startDate2 != null) {
            return false;
        }
        String validDate = getValidDate();
        String validDate2 = orderRecordInfo.getValidDate();
        if (validDate != null ? !validDate.equals(validDate2) : validDate2 != null) {
            return false;
        }
        String orderID = getOrderID();
        String orderID2 = orderRecordInfo.getOrderID();
        if (orderID != null ? !orderID.equals(orderID2) : orderID2 != null) {
            return false;
        }
        String orderType = getOrderType();
        String orderType2 = orderRecordInfo.getOrderType();
        if (orderType != null ? !orderType.equals(orderType2) : orderType2 != null) {
            return false;
        }
        String status = getStatus();
        String status2 = orderRecordInfo.getStatus();
        if (status != null ? !status.equals(status2) : status2 != null) {
            return false;
        }
        String oriPrice = getOriPrice();
        String oriPrice2 = orderRecordInfo.getOriPrice();
        if (oriPrice != null ? !oriPrice.equals(oriPrice2) : oriPrice2 != null) {
            return false;
        }
        // Reaching here means all thirteen fields matched, the same set hashCode mixes, so equal
        // records hash alike.
        return true;
    }

    public String getCountry() {
        return this.country;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getOrderID() {
        return this.orderID;
    }

    public String getOrderTime() {
        return this.orderTime;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public String getOriPrice() {
        return this.oriPrice;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getProductPrice() {
        return this.productPrice;
    }

    public String getProductType() {
        return this.productType;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getStatus() {
        return this.status;
    }

    public String getValidDate() {
        return this.validDate;
    }

    /**
     * Folds the thirteen fields in the same order as equals, starting from a seed of 1: each step
     * multiplies the running value by 59 and adds the field's String hash, or 43 when the field is
     * null. For example, with productCode and productType both null the first two steps give (43 +
     * 59) * 59 = 6018, then (6018 + 43) * 59 = 357599. Integer overflow wraps silently, so results
     * may be negative.
     */
    public int hashCode() {
        int i = 43;
        String productCode = getProductCode();
        int hashCode = ((productCode == null ? 43 : productCode.hashCode()) + 59) * 59;
        String productType = getProductType();
        int hashCode2 = (hashCode + (productType == null ? 43 : productType.hashCode())) * 59;
        String productName = getProductName();
        int hashCode3 = (hashCode2 + (productName == null ? 43 : productName.hashCode())) * 59;
        String productPrice = getProductPrice();
        int i2 = (hashCode3 + (productPrice == null ? 43 : productPrice.hashCode())) * 59;
        String orderTime = getOrderTime();
        // The running total is split across several locals here, but each still applies the same
        // multiply-by-59-then-add step, so reordering or dropping a line would change the result.
        int i3 = i2 + (orderTime == null ? 43 : orderTime.hashCode());
        String country = getCountry();
        int i4 = i3 * 59;
        int hashCode4 = country == null ? 43 : country.hashCode();
        String currency = getCurrency();
        int hashCode5 = (((i4 + hashCode4) * 59) + (currency == null ? 43 : currency.hashCode())) * 59;
        String startDate = getStartDate();
        int i5 = hashCode5 + (startDate == null ? 43 : startDate.hashCode());
        String validDate = getValidDate();
        int i6 = i5 * 59;
        int hashCode6 = validDate == null ? 43 : validDate.hashCode();
        String orderID = getOrderID();
        int i7 = (i6 + hashCode6) * 59;
        int hashCode7 = orderID == null ? 43 : orderID.hashCode();
        String orderType = getOrderType();
        int hashCode8 = (((i7 + hashCode7) * 59) + (orderType == null ? 43 : orderType.hashCode())) * 59;
        String status = getStatus();
        int i8 = hashCode8 + (status == null ? 43 : status.hashCode());
        String oriPrice = getOriPrice();
        int i9 = i8 * 59;
        // The last field gets no trailing multiply; i keeps the null marker 43 unless oriPrice is
        // set.
        if (oriPrice != null) {
            i = oriPrice.hashCode();
        }
        return i9 + i;
    }

    /**
     * Setters store the argument as given, including null or empty strings, without validation.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOriPrice(String oriPrice) {
        this.oriPrice = oriPrice;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    /**
     * Lists every field by name in declaration order; null fields print as the text null, so an
     * unset field and one holding the string "null" look the same here.
     */
    public String toString() {
        return "OrderRecordInfo(productCode=" + getProductCode() + ", productType=" + getProductType() + ", productName=" + getProductName() + ", productPrice=" + getProductPrice() + ", orderTime=" + getOrderTime() + ", country=" + getCountry() + ", currency=" + getCurrency() + ", startDate=" + getStartDate() + ", validDate=" + getValidDate() + ", orderID=" + getOrderID() + ", orderType=" + getOrderType() + ", status=" + getStatus() + ", oriPrice=" + getOriPrice() + ")";
    }
}
