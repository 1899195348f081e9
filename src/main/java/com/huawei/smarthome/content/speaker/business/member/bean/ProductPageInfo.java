/*
 * Models one page of products: a product type name plus three lists of ProductInfo items, namely
 * the full list and separate renewing and non-renewing lists. Fields are filled and read only
 * through plain setters and getters that store and return the list references as given, so a list
 * changed after it is set is seen by every later reader. equals, canEqual and hashCode all read
 * the four fields through the getters in the same order, so pages that are equal always produce
 * equal hash codes.
 */
package com.huawei.smarthome.content.speaker.business.member.bean;

import java.util.List;

/**
 * 产品类
 *
 */
public class ProductPageInfo {
    /**
     * 产品类型名称
     */
    private String productType;
    /**
     * 对应的商品信息
     */
    private List<ProductInfo> productInfoList;
    /**
     * 续费产品列表
     */
    private List<ProductInfo> renewProductList;
    /**
     * 未续费产品列表
     */
    private List<ProductInfo> norenewProductList;

    public String getProductType() {
        return this.productType;
    }

    public List<ProductInfo> getProductInfoList() {
        return this.productInfoList;
    }

    public List<ProductInfo> getRenewProductList() {
        return this.renewProductList;
    }

    public List<ProductInfo> getNorenewProductList() {
        return this.norenewProductList;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Keeps the caller's list itself, not a copy. Null is allowed, and equals and hashCode treat
     * it as a value that matches only another null.
     */
    public void setProductInfoList(List<ProductInfo> productInfoList) {
        this.productInfoList = productInfoList;
    }

    public void setRenewProductList(List<ProductInfo> renewProductList) {
        this.renewProductList = renewProductList;
    }

    public void setNorenewProductList(List<ProductInfo> norenewProductList) {
        this.norenewProductList = norenewProductList;
    }

    /**
     * Returns true for the same instance and false for null or any object that is not a
     * ProductPageInfo. Otherwise it compares productType, productInfoList, renewProductList and
     * norenewProductList in turn and stops at the first mismatch. Lists compare by the List
     * contract, so the same ProductInfo items in a different order make the pages unequal.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProductPageInfo)) {
            return false;
        }
        final ProductPageInfo other = (ProductPageInfo) o;
        // Asking the other object whether it accepts this one keeps equality symmetric. A subclass
        // that overrides canEqual to require its own type refuses a plain ProductPageInfo,
        // whichever side calls equals.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$productType = this.getProductType();
        final Object other$productType = other.getProductType();
        // Each labeled block breaks out when both values are null or equal, and otherwise falls
        // through to return false. The next field is therefore checked only after this one
        // matched.
        productTypeCheck:
        {
            if (this$productType == null) {
                if (other$productType == null) {
                    break productTypeCheck;
                }
            } else if (this$productType.equals(other$productType)) {
                break productTypeCheck;
            }
            return false;
        }
        final Object this$productInfoList = this.getProductInfoList();
        final Object other$productInfoList = other.getProductInfoList();
        productInfoListCheck:
        {
            if (this$productInfoList == null) {
                if (other$productInfoList == null) {
                    break productInfoListCheck;
                }
            } else if (this$productInfoList.equals(other$productInfoList)) {
                break productInfoListCheck;
            }
            return false;
        }
        final Object this$renewProductList = this.getRenewProductList();
        final Object other$renewProductList = other.getRenewProductList();
        renewProductListCheck:
        {
            if (this$renewProductList == null) {
                if (other$renewProductList == null) {
                    break renewProductListCheck;
                }
            } else if (this$renewProductList.equals(other$renewProductList)) {
                break renewProductListCheck;
            }
            return false;
        }
        final Object this$norenewProductList = this.getNorenewProductList();
        final Object other$norenewProductList = other.getNorenewProductList();
        // The last field decides the result directly instead of breaking out, because every
        // earlier field already matched.
        if (this$norenewProductList == null) {
            if (other$norenewProductList == null) {
                return true;
            }
        } else if (this$norenewProductList.equals(other$norenewProductList)) {
            return true;
        }
        return false;
    }

    public boolean canEqual(final Object other) {
        return other instanceof ProductPageInfo;
    }

    /**
     * Folds each field into result as result * 59 plus that field's hash, using 43 for null. A
     * page with all four fields null gives 102, then 6061, then 357642, and finally 21100921.
     */
    public int hashCode() {
        int result = 1;
        final Object $productType = this.getProductType();
        result = result * 59 + (($productType == null) ? 43 : $productType.hashCode());
        final Object $productInfoList = this.getProductInfoList();
        result = result * 59 + (($productInfoList == null) ? 43 : $productInfoList.hashCode());
        final Object $renewProductList = this.getRenewProductList();
        result = result * 59 + (($renewProductList == null) ? 43 : $renewProductList.hashCode());
        final Object $norenewProductList = this.getNorenewProductList();
        result = result * 59 + (($norenewProductList == null) ? 43 : $norenewProductList.hashCode());
        return result;
    }

    public String toString() {
        return "ProductPageInfo(productType=" + this.getProductType() + ", productInfoList=" + this.getProductInfoList()
                + ", renewProductList=" + this.getRenewProductList() + ", norenewProductList="
                + this.getNorenewProductList() + ")";
    }
}
