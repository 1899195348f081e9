/*
 * Models a paged response: a status code, a message, three int counters, one KeywordProductsBean
 * block and two lists of TopProductsBean entries. The keyword block holds brand, promotion and
 * sort filter lists, plus ResultListBean items that may each carry one TagBean. No type validates
 * or transforms anything, so each value comes back from its getter exactly as it was given to a
 * constructor, setter or builder. Every type has a static nested builder whose setters only record
 * values and whose build() passes them, by position, to the all-arguments constructor. Equality
 * and hashing use every field's value, and nested beans and lists defer to their own equals and
 * hashCode, so two response trees compare by structure.
 */
package com.huawei.hiscenario.service.bean;

import com.huawei.hiscenario.service.ListStringJoiner;
import com.huawei.hiscenario.service.StringBuilderFactory;
import com.huawei.hiscenario.service.StringPairJoiner;

import java.util.List;
import java.util.Objects;

/**
 * Top-level response holder. Any counter that is not set stays 0 and any reference stays null.
 * Nothing checks that pageNum, pageSize or totalCount agree with the sizes of the lists. The
 * fields have no access modifier, so code in the same package can read or write them without going
 * through the setters.
 */
public class GuideNetWorkBean {
    /**
     * code
     */
    int code;
    /**
     * message
     */
    String message;
    /**
     * pageNum
     */
    int pageNum;
    /**
     * pageSize
     */
    int pageSize;
    /**
     * totalCount
     */
    int totalCount;
    /**
     * KeywordProductsBean
     */
    KeywordProductsBean keywordProducts;
    /**
     * TopProductsBean
     */
    List<TopProductsBean> topProducts;
    /**
     * exactProducts
     */
    List<TopProductsBean> exactProducts;

    /**
     * All-arguments constructor called by GuideNetWorkBeanBuilder.build(). The three ints after
     * message are pageNum, pageSize and totalCount, in that order. Swapping two of them still
     * compiles and stores the wrong counter. Both List arguments are stored as the same references
     * that were passed in, so the caller and this bean share them.
     */
    public GuideNetWorkBean(int code, String message, int pageNum, int pageSize, int totalCount,
        KeywordProductsBean keywordProductsBean, List<TopProductsBean> topProductsBeans,
        List<TopProductsBean> exactProductsBean) {
        // Plain assignments with no checks. Negative counters, null message and null lists are all
        // stored as given.
        this.code = code;
        this.message = message;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.totalCount = totalCount;
        this.keywordProducts = keywordProductsBean;
        // topProducts and exactProducts have the same type, so mixing up the two arguments would
        // still compile. build() passes them in this order.
        this.topProducts = topProductsBeans;
        this.exactProducts = exactProductsBean;
    }

    /**
     * builder
     *
     * @return GuideNetWorkBeanBuilder
     */
    public static GuideNetWorkBeanBuilder builder() {
        // Returns a new builder with every field at its Java default (0 or null). Any field the
        // caller never sets keeps that default in the built bean.
        return new GuideNetWorkBeanBuilder();
    }

    /**
     * equals calls this on the other object, not on this one: a.equals(b) first requires
     * b.canEqual(a). Here any GuideNetWorkBean passes, including a subclass instance. If a
     * subclass overrides canEqual to accept only its own type, equals returns false in both
     * directions against a plain instance, so equality stays symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof GuideNetWorkBean;
    }

    /**
     * Compares all eight fields in declaration order and returns false at the first mismatch. The
     * ints are compared with !=. The String, the nested bean and the two lists are compared with
     * Objects.equals, which treats two nulls as equal and null against non-null as unequal.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: the same instance is equal to itself without reading any field.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof GuideNetWorkBean)) {
            // A null argument also ends here, because instanceof is false for null. So
            // equals(null) returns false instead of throwing.
            return false;
        } else {
            GuideNetWorkBean guideNetWorkBean = (GuideNetWorkBean)obj;
            // The symmetry check described at canEqual: the other side must also accept this
            // object as comparable.
            if (!guideNetWorkBean.canEqual(this)) {
                return false;
            } else if (this.getCode() != guideNetWorkBean.getCode()) {
                return false;
            } else if (!Objects.equals(getMessage(), guideNetWorkBean.getMessage())) {
                return false;
            } else if (this.getPageNum() != guideNetWorkBean.getPageNum()) {
                return false;
            } else if (this.getPageSize() != guideNetWorkBean.getPageSize()) {
                return false;
            } else if (this.getTotalCount() != guideNetWorkBean.getTotalCount()) {
                return false;
            } else if (!Objects.equals(getKeywordProducts(), guideNetWorkBean.getKeywordProducts())) {
                return false;
            } else if (!Objects.equals(getTopProducts(), guideNetWorkBean.getTopProducts())) {
                return false;
            } else {
                // exactProducts is the last field, so once every earlier field has matched, its
                // comparison is the result.
                return Objects.equals(getExactProducts(), guideNetWorkBean.getExactProducts());
            }
        }
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored list itself. Elements added or removed through it change this bean's
     * equals, hashCode and toString results.
     */
    public List<TopProductsBean> getExactProducts() {
        return exactProducts;
    }

    public KeywordProductsBean getKeywordProducts() {
        return keywordProducts;
    }

    public String getMessage() {
        return message;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Also returns the live list, the same reference that was passed to the constructor, setter or
     * builder.
     */
    public List<TopProductsBean> getTopProducts() {
        return topProducts;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Combines the same eight fields that equals checks, in the same order, with multiplier 59 and
     * 43 for a null reference, so equal beans always get the same hash. The fields are mutable, so
     * changing a bean after it is placed in a hash-based collection gives it a different hash from
     * the one it was filed under.
     */
    @Override
    public int hashCode() {
        // Starting from code plus 59 gives the same result as starting from 1 and applying result
        // * 59 + code. For example, code 200 gives 259.
        int result = getCode() + 59;
        String message = getMessage();
        // A null message contributes 43. With code 0 and a null message: 59 * 59 + 43 = 3524.
        result = result * 59 + (message == null ? 43 : message.hashCode());
        // ints are added directly, with no null substitution. Later multiplications can overflow
        // int; the value simply wraps, which does no harm to a hash.
        result = result * 59 + getPageNum();
        result = result * 59 + getPageSize();
        result = result * 59 + getTotalCount();
        KeywordProductsBean keywordProducts = getKeywordProducts();
        // Calls KeywordProductsBean.hashCode, so hashing this bean also hashes every nested list
        // element.
        result = result * 59 + (keywordProducts == null ? 43 : keywordProducts.hashCode());
        List<TopProductsBean> topProducts = getTopProducts();
        result = result * 59 + (topProducts == null ? 43 : topProducts.hashCode());
        List<TopProductsBean> exactProducts = getExactProducts();
        // Both product lists are hashed with List.hashCode, which depends on element order. This
        // matches the order-sensitive equals.
        return result * 59 + (exactProducts == null ? 43 : exactProducts.hashCode());
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the caller's list reference without copying it, and accepts null.
     */
    public void setExactProducts(List<TopProductsBean> exactProducts) {
        this.exactProducts = exactProducts;
    }

    /**
     * Replaces the whole nested block. Null is allowed; it hashes as 43 and equals only another
     * null block.
     */
    public void setKeywordProducts(KeywordProductsBean keywordProducts) {
        this.keywordProducts = keywordProducts;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * No range check: zero or negative page numbers are stored as they are.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Same reference handling as setExactProducts: the list is shared with the caller, and null is
     * allowed.
     */
    public void setTopProducts(List<TopProductsBean> topProducts) {
        this.topProducts = topProducts;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        // Builds name=value pairs for every field in declaration order, reading each through its
        // getter. The text is assembled on the object returned by
        // StringBuilderFactory.newBuilderFrom and closed with ")".
        return StringBuilderFactory.newBuilderFrom("GuideNetWorkBean(code=").append(getCode())
            .append(", message=")
            .append(getMessage())
            .append(", pageNum=")
            .append(getPageNum())
            .append(", pageSize=")
            .append(getPageSize())
            .append(", totalCount=")
            .append(getTotalCount())
            .append(", keywordProducts=")
            .append(getKeywordProducts())
            .append(", topProducts=")
            .append(getTopProducts())
            .append(", exactProducts=")
            .append(getExactProducts())
            .append(")")
            .toString();
    }

    /**
     * GuideNetWorkBean
     */
    public GuideNetWorkBean() {
    }

    /**
     * GuideNetWorkBeanBuilder
     */
    public static class GuideNetWorkBeanBuilder {
        /**
         * The builder's fields match the bean's fields one to one. Each starts at its Java default
         * and stays there until its setter is called.
         */
        private int code;
        private String message;
        private int pageNum;
        private int pageSize;
        private int totalCount;
        private KeywordProductsBean keywordProducts;
        /**
         * Held by reference: build() passes this same list to every bean it creates, so two beans
         * built from one builder share it.
         */
        private List<TopProductsBean> topProducts;
        private List<TopProductsBean> exactProducts;

        /**
         * build
         *
         * @return GuideNetWorkBean
         */
        public GuideNetWorkBean build() {
            // Creates a new bean from the current state on every call and leaves the builder
            // unchanged, so it can be adjusted and built again. The argument order must match the
            // constructor's parameter order. The compiler catches only some mistakes, because
            // several arguments share a type.
            return new GuideNetWorkBean(this.code, this.message, this.pageNum, this.pageSize, this.totalCount,
                this.keywordProducts, this.topProducts, this.exactProducts);
        }

        /**
         * code
         *
         * @param code code
         * @return GuideNetWorkBeanBuilder
         */
        public GuideNetWorkBeanBuilder code(int code) {
            // Each setter overwrites the previous value and returns this. Calls can be chained in
            // any order, and the last call for a field wins.
            this.code = code;
            return this;
        }

        /**
         * exactProducts
         *
         * @param exactProducts exactProducts
         * @return GuideNetWorkBeanBuilder
         */
        public GuideNetWorkBeanBuilder exactProducts(List<TopProductsBean> exactProducts) {
            // Null is accepted and passed to the bean unchanged.
            this.exactProducts = exactProducts;
            return this;
        }

        /**
         * keywordProducts
         *
         * @param keywordProducts keywordProducts
         * @return GuideNetWorkBeanBuilder
         */
        public GuideNetWorkBeanBuilder keywordProducts(KeywordProductsBean keywordProducts) {
            this.keywordProducts = keywordProducts;
            return this;
        }

        /**
         * message
         *
         * @param message message
         * @return GuideNetWorkBeanBuilder
         */
        public GuideNetWorkBeanBuilder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * pageNum
         *
         * @param pageNum pageNum
         * @return GuideNetWorkBeanBuilder
         */
        public GuideNetWorkBeanBuilder pageNum(int pageNum) {
            // No range check: zero or negative page numbers go through to the bean unchanged.
            this.pageNum = pageNum;
            return this;
        }

        /**
         * pageSize
         *
         * @param pageSize pageSize
         * @return GuideNetWorkBeanBuilder
         */
        public GuideNetWorkBeanBuilder pageSize(int pageSize) {
            // pageSize is not compared with the size of either list.
            this.pageSize = pageSize;
            return this;
        }

        /**
         * toString
         *
         * @return String
         */
        @Override
        public String toString() {
            // Describes the values the builder holds. The prefix and every field except
            // exactProducts are appended directly. Then the text built so far, the exactProducts
            // list and ")" are passed to ListStringJoiner.appendListAndSuffix, and its result is
            // returned.
            return ListStringJoiner.appendListAndSuffix(StringBuilderFactory.newBuilderFrom("GuideNetWorkBean.GuideNetWorkBeanBuilder(code=").append(this.code).append(", message=").append(this.message).append(", pageNum=").append(this.pageNum).append(", pageSize=").append(this.pageSize).append(", totalCount=").append(this.totalCount).append(", keywordProducts=").append(this.keywordProducts).append(", topProducts=").append(this.topProducts).append(", exactProducts="), this.exactProducts, ")");
        }

        /**
         * topProducts
         *
         * @param topProducts topProducts
         * @return GuideNetWorkBeanBuilder
         */
        public GuideNetWorkBeanBuilder topProducts(List<TopProductsBean> topProducts) {
            this.topProducts = topProducts;
            return this;
        }

        /**
         * totalCount
         *
         * @param totalCount totalCount
         * @return GuideNetWorkBeanBuilder
         */
        public GuideNetWorkBeanBuilder totalCount(int totalCount) {
            // totalCount is stored as given. Nothing derives it from the list sizes.
            this.totalCount = totalCount;
            return this;
        }
    }

    /**
     * KeywordProductsBean
     */
    public static class KeywordProductsBean {
        /**
         * code
         */
        String code;
        /**
         * pageSize
         */
        int pageSize;
        /**
         * transferState
         */
        int transferState;
        /**
         * totalCount
         */
        int totalCount;
        /**
         * pageNum
         */
        int pageNum;
        /**
         * sid
         */
        String sid;
        /**
         * searchId
         */
        String searchId;
        /**
         * success
         */
        boolean success;
        /**
         * ruleId
         */
        String ruleId;
        /**
         * resultType
         */
        int resultType;
        /**
         * BrandfilterListBean
         */
        List<BrandfilterListBean> brandfilterList;
        /**
         * sortFieldList
         */
        List<SortFieldListBean> sortFieldList;
        /**
         * promofilterList
         */
        List<PromofilterListBean> promofilterList;
        /**
         * ResultListBean
         */
        List<ResultListBean> resultList;

        /**
         * Fourteen positional parameters in declaration order. Four are Strings (code, sid,
         * searchId, ruleId) and five are ints, so a reordering inside build() can compile and
         * still store values in the wrong fields. The four lists are stored by reference.
         */
        public KeywordProductsBean(String code, int pageSize, int transferState, int totalCount, int pageNum,
            String sid, String searchId, boolean success, String ruleId, int resultType,
            List<BrandfilterListBean> brandfilterList, List<SortFieldListBean> sortFieldList,
            List<PromofilterListBean> promofilterList, List<ResultListBean> resultList) {
            this.code = code;
            this.pageSize = pageSize;
            this.transferState = transferState;
            this.totalCount = totalCount;
            this.pageNum = pageNum;
            this.sid = sid;
            this.searchId = searchId;
            this.success = success;
            this.ruleId = ruleId;
            this.resultType = resultType;
            this.brandfilterList = brandfilterList;
            this.sortFieldList = sortFieldList;
            this.promofilterList = promofilterList;
            this.resultList = resultList;
        }

        /**
         * builder
         *
         * @return KeywordProductsBeanBuilder
         */
        public static KeywordProductsBeanBuilder builder() {
            // New builder: success starts false, the ints start at 0 and the references at null.
            return new KeywordProductsBeanBuilder();
        }

        /**
         * The same symmetry hook as GuideNetWorkBean.canEqual, for this type.
         */
        public boolean canEqual(Object obj) {
            return obj instanceof KeywordProductsBean;
        }

        /**
         * Compares all fourteen fields in declaration order and stops at the first difference.
         * code is a String here, unlike the outer bean's int code, so it goes through
         * Objects.equals. The five ints and the boolean use !=.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Also catches a null argument, because null is never an instance of any type.
            if (!(obj instanceof KeywordProductsBean)) {
                return false;
            }
            KeywordProductsBean other = (KeywordProductsBean) obj;
            if (!other.canEqual(this)) {
                return false;
            }
            // code is compared as text, so "0" and "00" count as different codes.
            if (!Objects.equals(this.getCode(), other.getCode())) {
                return false;
            }
            if (this.getPageSize() != other.getPageSize()) {
                return false;
            }
            if (this.getTransferState() != other.getTransferState()) {
                return false;
            }
            if (this.getTotalCount() != other.getTotalCount()) {
                return false;
            }
            if (this.getPageNum() != other.getPageNum()) {
                return false;
            }
            // sid and searchId are separate Strings, each compared with null-safe equality.
            if (!Objects.equals(this.getSid(), other.getSid())) {
                return false;
            }
            if (!Objects.equals(this.getSearchId(), other.getSearchId())) {
                return false;
            }
            // The only boolean field; the two beans must agree on it.
            if (this.isSuccess() != other.isSuccess()) {
                return false;
            }
            if (!Objects.equals(this.getRuleId(), other.getRuleId())) {
                return false;
            }
            if (this.getResultType() != other.getResultType()) {
                return false;
            }
            // Each of the four lists is compared element by element, in order, through the element
            // type's equals. A reordered filter list therefore makes two otherwise identical
            // blocks unequal.
            if (!Objects.equals(this.getBrandfilterList(), other.getBrandfilterList())) {
                return false;
            }
            if (!Objects.equals(this.getSortFieldList(), other.getSortFieldList())) {
                return false;
            }
            if (!Objects.equals(this.getPromofilterList(), other.getPromofilterList())) {
                return false;
            }
            // Each ResultListBean element compares 32 fields, including a nested TagBean. This
            // final check walks the deepest part of the tree.
            return Objects.equals(this.getResultList(), other.getResultList());
        }

        /**
         * Returns the stored list, which is shared with whatever list was passed in.
         */
        public List<BrandfilterListBean> getBrandfilterList() {
            return this.brandfilterList;
        }

        public String getCode() {
            return this.code;
        }

        public int getPageNum() {
            return this.pageNum;
        }

        public int getPageSize() {
            return this.pageSize;
        }

        public List<PromofilterListBean> getPromofilterList() {
            return this.promofilterList;
        }

        public List<ResultListBean> getResultList() {
            return this.resultList;
        }

        public int getResultType() {
            return this.resultType;
        }

        public String getRuleId() {
            return this.ruleId;
        }

        public String getSearchId() {
            return this.searchId;
        }

        public String getSid() {
            return this.sid;
        }

        public List<SortFieldListBean> getSortFieldList() {
            return this.sortFieldList;
        }

        public int getTotalCount() {
            return this.totalCount;
        }

        public int getTransferState() {
            return this.transferState;
        }

        /**
         * Same scheme as the outer bean: multiplier 59, 43 for each null reference, and every
         * field that equals reads, in the same order.
         */
        @Override
        public int hashCode() {
            // Starting at 59 and adding the first term without multiplying is the same as starting
            // at 1 and applying result * 59 + x.
            int result = 59;
            Object value = this.getCode();
            // A null code gives 59 + 43 = 102 after this step.
            result = result + (value == null ? 43 : value.hashCode());
            result = result * 59 + this.getPageSize();
            // transferState is added as a plain int right after pageSize, following the order
            // equals uses.
            result = result * 59 + this.getTransferState();
            result = result * 59 + this.getTotalCount();
            result = result * 59 + this.getPageNum();
            value = this.getSid();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getSearchId();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            // The boolean contributes 79 when true and 97 when false, so success changes the hash
            // even when every other field matches.
            result = result * 59 + (this.isSuccess() ? 79 : 97);
            value = this.getRuleId();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            result = result * 59 + this.getResultType();
            value = this.getBrandfilterList();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getSortFieldList();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getPromofilterList();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getResultList();
            // The final term covers resultList. A null list adds 43, while an empty list adds the
            // empty List hashCode, which is 1. Null and empty therefore hash differently and are
            // also unequal under Objects.equals.
            return result * 59 + (value == null ? 43 : value.hashCode());
        }

        /**
         * A boolean getter named isSuccess rather than getSuccess. equals, hashCode and toString
         * all read the field through it.
         */
        public boolean isSuccess() {
            return this.success;
        }

        /**
         * Stores the list reference as given. Null is allowed, and elements are neither copied nor
         * checked.
         */
        public void setBrandfilterList(List<BrandfilterListBean> brandfilterList) {
            this.brandfilterList = brandfilterList;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPromofilterList(List<PromofilterListBean> promofilterList) {
            this.promofilterList = promofilterList;
        }

        /**
         * Replaces the list reference only. Elements are not copied or checked for null.
         */
        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        public void setResultType(int resultType) {
            this.resultType = resultType;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        public void setSearchId(String searchId) {
            this.searchId = searchId;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setSortFieldList(List<SortFieldListBean> sortFieldList) {
            this.sortFieldList = sortFieldList;
        }

        /**
         * Changes both the hash term (79 or 97) and the result of equals.
         */
        public void setSuccess(boolean success) {
            this.success = success;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTransferState(int transferState) {
            this.transferState = transferState;
        }

        @Override
        public String toString() {
            // Appends all fourteen fields under the "GuideNetWorkBean.KeywordProductsBean("
            // prefix, each list as one value, then ")".
            return StringBuilderFactory.newBuilderFrom("GuideNetWorkBean.KeywordProductsBean(code=").append(this.getCode()).append(", pageSize=").append(this.getPageSize()).append(", transferState=").append(this.getTransferState()).append(", totalCount=").append(this.getTotalCount()).append(", pageNum=").append(this.getPageNum()).append(", sid=").append(this.getSid()).append(", searchId=").append(this.getSearchId()).append(", success=").append(this.isSuccess()).append(", ruleId=").append(this.getRuleId()).append(", resultType=").append(this.getResultType()).append(", brandfilterList=").append(this.getBrandfilterList()).append(", sortFieldList=").append(this.getSortFieldList()).append(", promofilterList=").append(this.getPromofilterList()).append(", resultList=").append(this.getResultList()).append(")").toString();
        }

        /**
         * Leaves every field at its Java default. This is the same state build() produces from a
         * builder whose setters were never called.
         */
        public KeywordProductsBean() {
        }

        /**
         * Collects the fourteen values for a KeywordProductsBean. The setters only assign and
         * chain, and build() does no checking either.
         */
        public static class KeywordProductsBeanBuilder {
            private String code;
            private int pageSize;
            private int transferState;
            private int totalCount;
            private int pageNum;
            private String sid;
            private String searchId;
            /**
             * success starts false, so a bean built without calling success(true) reports false.
             */
            private boolean success;
            private String ruleId;
            private int resultType;
            private List<BrandfilterListBean> brandfilterList;
            private List<SortFieldListBean> sortFieldList;
            private List<PromofilterListBean> promofilterList;
            /**
             * Stored by reference and given to every bean built from this builder.
             */
            private List<ResultListBean> resultList;

            /**
             * The setters appear in alphabetical order. That order has no effect, because build()
             * fixes the constructor order.
             */
            public KeywordProductsBeanBuilder brandfilterList(List<BrandfilterListBean> brandfilterList) {
                this.brandfilterList = brandfilterList;
                return this;
            }

            /**
             * The argument order follows the constructor exactly. Adding a field means changing
             * this call, the constructor, equals, hashCode and both toString methods together.
             */
            public KeywordProductsBean build() {
                return new KeywordProductsBean(this.code, this.pageSize, this.transferState, this.totalCount, this.pageNum, this.sid, this.searchId, this.success, this.ruleId, this.resultType, this.brandfilterList, this.sortFieldList, this.promofilterList, this.resultList);
            }

            /**
             * Takes a String, unlike GuideNetWorkBeanBuilder.code, which takes an int.
             */
            public KeywordProductsBeanBuilder code(String code) {
                this.code = code;
                return this;
            }

            public KeywordProductsBeanBuilder pageNum(int pageNum) {
                this.pageNum = pageNum;
                return this;
            }

            public KeywordProductsBeanBuilder pageSize(int pageSize) {
                this.pageSize = pageSize;
                return this;
            }

            public KeywordProductsBeanBuilder promofilterList(List<PromofilterListBean> promofilterList) {
                this.promofilterList = promofilterList;
                return this;
            }

            /**
             * The list is kept by reference until build(), and then shared with the bean.
             */
            public KeywordProductsBeanBuilder resultList(List<ResultListBean> resultList) {
                this.resultList = resultList;
                return this;
            }

            public KeywordProductsBeanBuilder resultType(int resultType) {
                this.resultType = resultType;
                return this;
            }

            public KeywordProductsBeanBuilder ruleId(String ruleId) {
                this.ruleId = ruleId;
                return this;
            }

            public KeywordProductsBeanBuilder searchId(String searchId) {
                this.searchId = searchId;
                return this;
            }

            public KeywordProductsBeanBuilder sid(String sid) {
                this.sid = sid;
                return this;
            }

            public KeywordProductsBeanBuilder sortFieldList(List<SortFieldListBean> sortFieldList) {
                this.sortFieldList = sortFieldList;
                return this;
            }

            /**
             * success is the only boolean. If this is never called, the value stays false.
             */
            public KeywordProductsBeanBuilder success(boolean success) {
                this.success = success;
                return this;
            }

            @Override
            public String toString() {
                // Same shape as the outer builder's toString. Every field except resultList is
                // appended here, then resultList and ")" are passed to
                // ListStringJoiner.appendListAndSuffix.
                return ListStringJoiner.appendListAndSuffix(StringBuilderFactory.newBuilderFrom("GuideNetWorkBean.KeywordProductsBean.KeywordProductsBeanBuilder(code=").append(this.code).append(", pageSize=").append(this.pageSize).append(", transferState=").append(this.transferState).append(", totalCount=").append(this.totalCount).append(", pageNum=").append(this.pageNum).append(", sid=").append(this.sid).append(", searchId=").append(this.searchId).append(", success=").append(this.success).append(", ruleId=").append(this.ruleId).append(", resultType=").append(this.resultType).append(", brandfilterList=").append(this.brandfilterList).append(", sortFieldList=").append(this.sortFieldList).append(", promofilterList=").append(this.promofilterList).append(", resultList="), this.resultList, ")");
            }

            public KeywordProductsBeanBuilder totalCount(int totalCount) {
                this.totalCount = totalCount;
                return this;
            }

            public KeywordProductsBeanBuilder transferState(int transferState) {
                this.transferState = transferState;
                return this;
            }
        }

        /**
         * Two-String element of brandfilterList. Both strings take part in equality and hashing,
         * so entries with the same brandCode but a different brandName are distinct.
         */
        public static class BrandfilterListBean {
            String brandName;
            String brandCode;

            /**
             * The parameter order is brandName, then brandCode. Both are Strings, so swapping them
             * compiles silently. build() passes them in this order.
             */
            public BrandfilterListBean(String brandName, String brandCode) {
                this.brandName = brandName;
                this.brandCode = brandCode;
            }

            public static BrandfilterListBeanBuilder builder() {
                return new BrandfilterListBeanBuilder();
            }

            /**
             * Symmetry hook for this element type, checked on the other object inside equals.
             */
            public boolean canEqual(Object obj) {
                return obj instanceof BrandfilterListBean;
            }

            /**
             * Equal only when both brandName and brandCode match, with null matching only null.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof BrandfilterListBean)) {
                    return false;
                }
                BrandfilterListBean other = (BrandfilterListBean) obj;
                if (!other.canEqual(this)) {
                    return false;
                }
                // brandName is checked first, in the same order the hash uses.
                if (!Objects.equals(this.getBrandName(), other.getBrandName())) {
                    return false;
                }
                return Objects.equals(this.getBrandCode(), other.getBrandCode());
            }

            public String getBrandCode() {
                return this.brandCode;
            }

            public String getBrandName() {
                return this.brandName;
            }

            /**
             * Worked value with both fields null: 59 + 43 = 102, then 102 * 59 + 43 = 6061.
             */
            @Override
            public int hashCode() {
                int result = 59;
                Object value = this.getBrandName();
                // The first term is added without multiplying, because the starting 59 already
                // stands in for 1 * 59.
                result = result + (value == null ? 43 : value.hashCode());
                value = this.getBrandCode();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                return result;
            }

            public void setBrandCode(String brandCode) {
                this.brandCode = brandCode;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            @Override
            public String toString() {
                // Renders brandName, then brandCode, under the fully nested class prefix.
                return StringBuilderFactory.newBuilderFrom("GuideNetWorkBean.KeywordProductsBean.BrandfilterListBean(brandName=").append(this.getBrandName()).append(", brandCode=").append(this.getBrandCode()).append(")").toString();
            }

            public BrandfilterListBean() {
            }

            /**
             * Two-field builder. Any field left unset stays null in the built element.
             */
            public static class BrandfilterListBeanBuilder {
                private String brandName;
                private String brandCode;

                public BrandfilterListBeanBuilder brandCode(String brandCode) {
                    this.brandCode = brandCode;
                    return this;
                }

                public BrandfilterListBeanBuilder brandName(String brandName) {
                    this.brandName = brandName;
                    return this;
                }

                public BrandfilterListBean build() {
                    // Passes brandName first, to match the constructor.
                    return new BrandfilterListBean(this.brandName, this.brandCode);
                }

                @Override
                public String toString() {
                    // Appends the prefix, brandName and the brandCode label. Then the text, the
                    // brandCode value and ")" are passed to StringPairJoiner.appendTwoStrings, and
                    // its result is returned.
                    return StringPairJoiner.appendTwoStrings(StringBuilderFactory.newBuilderFrom("GuideNetWorkBean.KeywordProductsBean.BrandfilterListBean.BrandfilterListBeanBuilder(brandName=").append(this.brandName).append(", brandCode="), this.brandCode, ")");
                }
            }
        }

        /**
         * Three-String element of sortFieldList. sortName, sortType and sortCode all take part in
         * equals and hashCode.
         */
        public static class SortFieldListBean {
            String sortName;
            String sortType;
            String sortCode;

            /**
             * All three parameters are Strings, in the order name, type, code. build() must keep
             * that order, because a swap would compile.
             */
            public SortFieldListBean(String sortName, String sortType, String sortCode) {
                this.sortName = sortName;
                this.sortType = sortType;
                this.sortCode = sortCode;
            }

            public static SortFieldListBeanBuilder builder() {
                return new SortFieldListBeanBuilder();
            }

            public boolean canEqual(Object obj) {
                return obj instanceof SortFieldListBean;
            }

            /**
             * Returns false at the first of the three fields that differs; each comparison is
             * null-safe.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof SortFieldListBean)) {
                    return false;
                }
                SortFieldListBean other = (SortFieldListBean) obj;
                if (!other.canEqual(this)) {
                    return false;
                }
                if (!Objects.equals(this.getSortName(), other.getSortName())) {
                    return false;
                }
                if (!Objects.equals(this.getSortType(), other.getSortType())) {
                    return false;
                }
                return Objects.equals(this.getSortCode(), other.getSortCode());
            }

            public String getSortCode() {
                return this.sortCode;
            }

            public String getSortName() {
                return this.sortName;
            }

            public String getSortType() {
                return this.sortType;
            }

            /**
             * With all three fields null the hash goes 102, then 6061, then 6061 * 59 + 43 =
             * 357642.
             */
            @Override
            public int hashCode() {
                int result = 59;
                Object value = this.getSortName();
                result = result + (value == null ? 43 : value.hashCode());
                value = this.getSortType();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                value = this.getSortCode();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                return result;
            }

            public void setSortCode(String sortCode) {
                this.sortCode = sortCode;
            }

            public void setSortName(String sortName) {
                this.sortName = sortName;
            }

            public void setSortType(String sortType) {
                this.sortType = sortType;
            }

            @Override
            public String toString() {
                // Renders the three fields in declaration order under the nested class prefix.
                return StringBuilderFactory.newBuilderFrom("GuideNetWorkBean.KeywordProductsBean.SortFieldListBean(sortName=").append(this.getSortName()).append(", sortType=").append(this.getSortType()).append(", sortCode=").append(this.getSortCode()).append(")").toString();
            }

            public SortFieldListBean() {
            }

            /**
             * Three-field builder. Each field is null until its setter is called.
             */
            public static class SortFieldListBeanBuilder {
                private String sortName;
                private String sortType;
                private String sortCode;

                public SortFieldListBeanBuilder sortCode(String sortCode) {
                    this.sortCode = sortCode;
                    return this;
                }

                public SortFieldListBeanBuilder sortName(String sortName) {
                    this.sortName = sortName;
                    return this;
                }

                public SortFieldListBeanBuilder sortType(String sortType) {
                    this.sortType = sortType;
                    return this;
                }

                public SortFieldListBean build() {
                    // The arguments go in the order name, type, code. The setters above are listed
                    // alphabetically, which has nothing to do with this order.
                    return new SortFieldListBean(this.sortName, this.sortType, this.sortCode);
                }

                @Override
                public String toString() {
                    // Only sortCode and ")" go through StringPairJoiner.appendTwoStrings; the
                    // other two fields are appended directly.
                    return StringPairJoiner.appendTwoStrings(StringBuilderFactory.newBuilderFrom("GuideNetWorkBean.KeywordProductsBean.SortFieldListBean.SortFieldListBeanBuilder(sortName=").append(this.sortName).append(", sortType=").append(this.sortType).append(", sortCode="), this.sortCode, ")");
                }
            }
        }

        /**
         * Two-String element of promofilterList; equality depends on both promoLabelCode and
         * promoLabelName.
         */
        public static class PromofilterListBean {
            String promoLabelCode;
            String promoLabelName;

            /**
             * Code comes before name here, the opposite of BrandfilterListBean, where the name
             * comes first.
             */
            public PromofilterListBean(String promoLabelCode, String promoLabelName) {
                this.promoLabelCode = promoLabelCode;
                this.promoLabelName = promoLabelName;
            }

            public static PromofilterListBeanBuilder builder() {
                return new PromofilterListBeanBuilder();
            }

            public boolean canEqual(Object obj) {
                return obj instanceof PromofilterListBean;
            }

            /**
             * Both label fields must match; a null field matches only null.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof PromofilterListBean)) {
                    return false;
                }
                PromofilterListBean other = (PromofilterListBean) obj;
                if (!other.canEqual(this)) {
                    return false;
                }
                if (!Objects.equals(this.getPromoLabelCode(), other.getPromoLabelCode())) {
                    return false;
                }
                return Objects.equals(this.getPromoLabelName(), other.getPromoLabelName());
            }

            public String getPromoLabelCode() {
                return this.promoLabelCode;
            }

            public String getPromoLabelName() {
                return this.promoLabelName;
            }

            /**
             * Same two-field scheme as BrandfilterListBean.hashCode, with the code first and the
             * name second.
             */
            @Override
            public int hashCode() {
                int result = 59;
                Object value = this.getPromoLabelCode();
                result = result + (value == null ? 43 : value.hashCode());
                value = this.getPromoLabelName();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                return result;
            }

            public void setPromoLabelCode(String promoLabelCode) {
                this.promoLabelCode = promoLabelCode;
            }

            public void setPromoLabelName(String promoLabelName) {
                this.promoLabelName = promoLabelName;
            }

            @Override
            public String toString() {
                return StringBuilderFactory.newBuilderFrom("GuideNetWorkBean.KeywordProductsBean.PromofilterListBean(promoLabelCode=").append(this.getPromoLabelCode()).append(", promoLabelName=").append(this.getPromoLabelName()).append(")").toString();
            }

            public PromofilterListBean() {
            }

            public static class PromofilterListBeanBuilder {
                private String promoLabelCode;
                private String promoLabelName;

                public PromofilterListBean build() {
                    // Passes the code first, matching the constructor.
                    return new PromofilterListBean(this.promoLabelCode, this.promoLabelName);
                }

                public PromofilterListBeanBuilder promoLabelCode(String promoLabelCode) {
                    this.promoLabelCode = promoLabelCode;
                    return this;
                }

                public PromofilterListBeanBuilder promoLabelName(String promoLabelName) {
                    this.promoLabelName = promoLabelName;
                    return this;
                }

                @Override
                public String toString() {
                    // promoLabelName and ")" are passed to StringPairJoiner.appendTwoStrings after
                    // the rest of the text is appended directly.
                    return StringPairJoiner.appendTwoStrings(StringBuilderFactory.newBuilderFrom("GuideNetWorkBean.KeywordProductsBean.PromofilterListBean.PromofilterListBeanBuilder(promoLabelCode=").append(this.promoLabelCode).append(", promoLabelName="), this.promoLabelName, ")");
                }
            }
        }

        /**
         * One item of KeywordProductsBean.resultList. Most fields are Strings, alongside five
         * ints, four doubles, one long, an optional TagBean and a list of label strings.
         */
        public static class ResultListBean {
            String picture3DPath;
            String goodRate;
            String webVideoPath;
            String activeEndTime;
            int priceMode;
            String photoPath;
            String shopName;
            String mobileVideoPath;
            String skuName;
            int rateCount;
            /**
             * price and the other three doubles (promoPrice, promoPriceAccurate, priceAccurate)
             * are compared with Double.compare and hashed from their bit patterns. So 0.0 and -0.0
             * count as different, and NaN equals NaN.
             */
            double price;
            double promoPrice;
            double promoPriceAccurate;
            int isInv;
            String currencyUnit;
            int priceLabel;
            int skuCount;
            /**
             * productId is a long; hashCode folds its upper 32 bits into the lower 32.
             */
            long productId;
            String briefName;
            String promotionInfo;
            String displayToCustomer;
            String photoName;
            String shopMobileUrl;
            String buttonMode;
            double priceAccurate;
            String shopH5Url;
            String activeBeginTime;
            String carrierCode;
            String name;
            String skuCode;
            /**
             * May be null. A null tag contributes 43 to the hash and equals only another null tag.
             */
            TagBean tag;
            /**
             * Held by reference; element order matters to both equals and hashCode.
             */
            List<String> promoLabels;

            /**
             * Thirty-two positional parameters, twenty of them Strings. build() must list its
             * arguments in exactly this order, because a shift among parameters of the same type
             * still compiles.
             */
            public ResultListBean(String picture3DPath, String goodRate, String webVideoPath, String activeEndTime,
                int priceMode, String photoPath, String shopName, String mobileVideoPath, String skuName,
                int rateCount, double price, double promoPrice, double promoPriceAccurate, int isInv,
                String currencyUnit, int priceLabel, int skuCount, long productId, String briefName,
                String promotionInfo, String displayToCustomer, String photoName, String shopMobileUrl,
                String buttonMode, double priceAccurate, String shopH5Url, String activeBeginTime,
                String carrierCode, String name, String skuCode, TagBean tag, List<String> promoLabels) {
                this.picture3DPath = picture3DPath;
                this.goodRate = goodRate;
                this.webVideoPath = webVideoPath;
                this.activeEndTime = activeEndTime;
                this.priceMode = priceMode;
                this.photoPath = photoPath;
                this.shopName = shopName;
                this.mobileVideoPath = mobileVideoPath;
                this.skuName = skuName;
                this.rateCount = rateCount;
                this.price = price;
                this.promoPrice = promoPrice;
                this.promoPriceAccurate = promoPriceAccurate;
                this.isInv = isInv;
                this.currencyUnit = currencyUnit;
                this.priceLabel = priceLabel;
                this.skuCount = skuCount;
                this.productId = productId;
                this.briefName = briefName;
                this.promotionInfo = promotionInfo;
                this.displayToCustomer = displayToCustomer;
                this.photoName = photoName;
                this.shopMobileUrl = shopMobileUrl;
                this.buttonMode = buttonMode;
                this.priceAccurate = priceAccurate;
                this.shopH5Url = shopH5Url;
                this.activeBeginTime = activeBeginTime;
                this.carrierCode = carrierCode;
                this.name = name;
                this.skuCode = skuCode;
                this.tag = tag;
                this.promoLabels = promoLabels;
            }

            /**
             * New builder: doubles start at 0.0, ints and productId at 0, references at null.
             */
            public static ResultListBeanBuilder builder() {
                return new ResultListBeanBuilder();
            }

            /**
             * Symmetry hook, called on the other object from equals.
             */
            public boolean canEqual(Object obj) {
                return obj instanceof ResultListBean;
            }

            /**
             * Walks all 32 fields in declaration order and returns at the first mismatch. Strings,
             * the tag and the label list use Objects.equals, ints and the long use !=, and doubles
             * use Double.compare.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof ResultListBean)) {
                    return false;
                }
                ResultListBean other = (ResultListBean) obj;
                if (!other.canEqual(this)) {
                    return false;
                }
                if (!Objects.equals(this.getPicture3DPath(), other.getPicture3DPath())) {
                    return false;
                }
                if (!Objects.equals(this.getGoodRate(), other.getGoodRate())) {
                    return false;
                }
                if (!Objects.equals(this.getWebVideoPath(), other.getWebVideoPath())) {
                    return false;
                }
                if (!Objects.equals(this.getActiveEndTime(), other.getActiveEndTime())) {
                    return false;
                }
                // priceMode is an int and is compared directly.
                if (this.getPriceMode() != other.getPriceMode()) {
                    return false;
                }
                if (!Objects.equals(this.getPhotoPath(), other.getPhotoPath())) {
                    return false;
                }
                if (!Objects.equals(this.getShopName(), other.getShopName())) {
                    return false;
                }
                if (!Objects.equals(this.getMobileVideoPath(), other.getMobileVideoPath())) {
                    return false;
                }
                if (!Objects.equals(this.getSkuName(), other.getSkuName())) {
                    return false;
                }
                if (this.getRateCount() != other.getRateCount()) {
                    return false;
                }
                // Uses Double.compare instead of !=. With !=, NaN would never equal itself and 0.0
                // would equal -0.0, disagreeing with the bit-pattern hash. For example,
                // Double.compare(0.0, -0.0) is 1, so such beans are unequal.
                if (Double.compare(this.getPrice(), other.getPrice()) != 0) {
                    return false;
                }
                if (Double.compare(this.getPromoPrice(), other.getPromoPrice()) != 0) {
                    return false;
                }
                if (Double.compare(this.getPromoPriceAccurate(), other.getPromoPriceAccurate()) != 0) {
                    return false;
                }
                if (this.getIsInv() != other.getIsInv()) {
                    return false;
                }
                if (!Objects.equals(this.getCurrencyUnit(), other.getCurrencyUnit())) {
                    return false;
                }
                if (this.getPriceLabel() != other.getPriceLabel()) {
                    return false;
                }
                if (this.getSkuCount() != other.getSkuCount()) {
                    return false;
                }
                // An exact comparison of the long, with no floating-point concerns.
                if (this.getProductId() != other.getProductId()) {
                    return false;
                }
                if (!Objects.equals(this.getBriefName(), other.getBriefName())) {
                    return false;
                }
                if (!Objects.equals(this.getPromotionInfo(), other.getPromotionInfo())) {
                    return false;
                }
                if (!Objects.equals(this.getDisplayToCustomer(), other.getDisplayToCustomer())) {
                    return false;
                }
                if (!Objects.equals(this.getPhotoName(), other.getPhotoName())) {
                    return false;
                }
                if (!Objects.equals(this.getShopMobileUrl(), other.getShopMobileUrl())) {
                    return false;
                }
                if (!Objects.equals(this.getButtonMode(), other.getButtonMode())) {
                    return false;
                }
                // priceAccurate follows the same Double.compare rule as the other three doubles.
                if (Double.compare(this.getPriceAccurate(), other.getPriceAccurate()) != 0) {
                    return false;
                }
                if (!Objects.equals(this.getShopH5Url(), other.getShopH5Url())) {
                    return false;
                }
                if (!Objects.equals(this.getActiveBeginTime(), other.getActiveBeginTime())) {
                    return false;
                }
                if (!Objects.equals(this.getCarrierCode(), other.getCarrierCode())) {
                    return false;
                }
                if (!Objects.equals(this.getName(), other.getName())) {
                    return false;
                }
                if (!Objects.equals(this.getSkuCode(), other.getSkuCode())) {
                    return false;
                }
                // Calls TagBean.equals, which compares its eleven fields.
                if (!Objects.equals(this.getTag(), other.getTag())) {
                    return false;
                }
                // Order-sensitive comparison of the label strings; null matches only null.
                return Objects.equals(this.getPromoLabels(), other.getPromoLabels());
            }

            public String getActiveBeginTime() {
                return this.activeBeginTime;
            }

            public String getActiveEndTime() {
                return this.activeEndTime;
            }

            public String getBriefName() {
                return this.briefName;
            }

            public String getButtonMode() {
                return this.buttonMode;
            }

            public String getCarrierCode() {
                return this.carrierCode;
            }

            public String getCurrencyUnit() {
                return this.currencyUnit;
            }

            public String getDisplayToCustomer() {
                return this.displayToCustomer;
            }

            public String getGoodRate() {
                return this.goodRate;
            }

            public int getIsInv() {
                return this.isInv;
            }

            public String getMobileVideoPath() {
                return this.mobileVideoPath;
            }

            public String getName() {
                return this.name;
            }

            public String getPhotoName() {
                return this.photoName;
            }

            public String getPhotoPath() {
                return this.photoPath;
            }

            public String getPicture3DPath() {
                return this.picture3DPath;
            }

            public double getPrice() {
                return this.price;
            }

            public double getPriceAccurate() {
                return this.priceAccurate;
            }

            public int getPriceLabel() {
                return this.priceLabel;
            }

            public int getPriceMode() {
                return this.priceMode;
            }

            public long getProductId() {
                return this.productId;
            }

            /**
             * Returns the stored list itself. Changes made through it show up in equals and
             * hashCode.
             */
            public List<String> getPromoLabels() {
                return this.promoLabels;
            }

            public double getPromoPrice() {
                return this.promoPrice;
            }

            public double getPromoPriceAccurate() {
                return this.promoPriceAccurate;
            }

            public String getPromotionInfo() {
                return this.promotionInfo;
            }

            public int getRateCount() {
                return this.rateCount;
            }

            public String getShopH5Url() {
                return this.shopH5Url;
            }

            public String getShopMobileUrl() {
                return this.shopMobileUrl;
            }

            public String getShopName() {
                return this.shopName;
            }

            public String getSkuCode() {
                return this.skuCode;
            }

            public int getSkuCount() {
                return this.skuCount;
            }

            public String getSkuName() {
                return this.skuName;
            }

            public TagBean getTag() {
                return this.tag;
            }

            public String getWebVideoPath() {
                return this.webVideoPath;
            }

            /**
             * Matches equals field for field. Doubles and the long are folded to an int by xor-ing
             * the high 32 bits into the low 32, which gives the same value as Double.hashCode and
             * Long.hashCode.
             */
            @Override
            public int hashCode() {
                int result = 59;
                Object value = this.getPicture3DPath();
                result = result + (value == null ? 43 : value.hashCode());
                value = this.getGoodRate();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                value = this.getWebVideoPath();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                value = this.getActiveEndTime();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                // ints are added directly, with no null substitution.
                result = result * 59 + this.getPriceMode();
                value = this.getPhotoPath();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                value = this.getShopName();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                value = this.getMobileVideoPath();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                value = this.getSkuName();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                result = result * 59 + this.getRateCount();
                // Bit pattern of price. 0.0 has all bits zero and contributes 0. -0.0 has only the
                // sign bit set, so the fold yields 0x80000000 (Integer.MIN_VALUE), consistent with
                // equals treating the two as different.
                long bits = Double.doubleToLongBits(this.getPrice());
                // Operator precedence makes this (bits >>> 32) ^ bits; the int cast then keeps the
                // low 32 bits of the xor.
                result = result * 59 + (int) (bits >>> 32 ^ bits);
                bits = Double.doubleToLongBits(this.getPromoPrice());
                result = result * 59 + (int) (bits >>> 32 ^ bits);
                bits = Double.doubleToLongBits(this.getPromoPriceAccurate());
                result = result * 59 + (int) (bits >>> 32 ^ bits);
                result = result * 59 + this.getIsInv();
                value = this.getCurrencyUnit();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                result = result * 59 + this.getPriceLabel();
                result = result * 59 + this.getSkuCount();
                // The same fold for the long productId. For example, 5 contributes 5 because its
                // upper half is 0, and 4294967296 (1L << 32) contributes 1.
                long longValue = this.getProductId();
                result = result * 59 + (int) (longValue >>> 32 ^ longValue);
                value = this.getBriefName();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                value = this.getPromotionInfo();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                value = this.getDisplayToCustomer();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                value = this.getPhotoName();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                value = this.getShopMobileUrl();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                value = this.getButtonMode();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                // longValue is reused for the bits of priceAccurate, so the double fold applies
                // here even though the variable first held productId.
                longValue = Double.doubleToLongBits(this.getPriceAccurate());
                result = result * 59 + (int) (longValue >>> 32 ^ longValue);
                value = this.getShopH5Url();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                value = this.getActiveBeginTime();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                value = this.getCarrierCode();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                value = this.getName();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                value = this.getSkuCode();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                value = this.getTag();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                value = this.getPromoLabels();
                result = result * 59 + (value == null ? 43 : value.hashCode());
                // The running value may have overflowed many times. int overflow wraps, which does
                // no harm to a hash.
                return result;
            }

            public void setActiveBeginTime(String activeBeginTime) {
                this.activeBeginTime = activeBeginTime;
            }

            public void setActiveEndTime(String activeEndTime) {
                this.activeEndTime = activeEndTime;
            }

            public void setBriefName(String briefName) {
                this.briefName = briefName;
            }

            public void setButtonMode(String buttonMode) {
                this.buttonMode = buttonMode;
            }

            public void setCarrierCode(String carrierCode) {
                this.carrierCode = carrierCode;
            }

            public void setCurrencyUnit(String currencyUnit) {
                this.currencyUnit = currencyUnit;
            }

            public void setDisplayToCustomer(String displayToCustomer) {
                this.displayToCustomer = displayToCustomer;
            }

            public void setGoodRate(String goodRate) {
                this.goodRate = goodRate;
            }

            public void setIsInv(int isInv) {
                this.isInv = isInv;
            }

            public void setMobileVideoPath(String mobileVideoPath) {
                this.mobileVideoPath = mobileVideoPath;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhotoName(String photoName) {
                this.photoName = photoName;
            }

            public void setPhotoPath(String photoPath) {
                this.photoPath = photoPath;
            }

            public void setPicture3DPath(String picture3DPath) {
                this.picture3DPath = picture3DPath;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setPriceAccurate(double priceAccurate) {
                this.priceAccurate = priceAccurate;
            }

            public void setPriceLabel(int priceLabel) {
                this.priceLabel = priceLabel;
            }

            public void setPriceMode(int priceMode) {
                this.priceMode = priceMode;
            }

            public void setProductId(long productId) {
                this.productId = productId;
            }

            /**
             * Stores the caller's list as it is; null is allowed.
             */
            public void setPromoLabels(List<String> promoLabels) {
                this.promoLabels = promoLabels;
            }

            public void setPromoPrice(double promoPrice) {
                this.promoPrice = promoPrice;
            }

            public void setPromoPriceAccurate(double promoPriceAccurate) {
                this.promoPriceAccurate = promoPriceAccurate;
            }

            public void setPromotionInfo(String promotionInfo) {
                this.promotionInfo = promotionInfo;
            }

            public void setRateCount(int rateCount) {
                this.rateCount = rateCount;
            }

            public void setShopH5Url(String shopH5Url) {
                this.shopH5Url = shopH5Url;
            }

            public void setShopMobileUrl(String shopMobileUrl) {
                this.shopMobileUrl = shopMobileUrl;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setSkuCode(String skuCode) {
                this.skuCode = skuCode;
            }

            public void setSkuCount(int skuCount) {
                this.skuCount = skuCount;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            /**
             * Replaces the nested tag reference; null removes the tag.
             */
            public void setTag(TagBean tag) {
                this.tag = tag;
            }

            public void setWebVideoPath(String webVideoPath) {
                this.webVideoPath = webVideoPath;
            }

            @Override
            public String toString() {
                // Renders all 32 fields in declaration order under the
                // "GuideNetWorkBean.KeywordProductsBean.ResultListBean(" prefix, closed with ")".
                return StringBuilderFactory.newBuilderFrom("GuideNetWorkBean.KeywordProductsBean.ResultListBean(picture3DPath=").append(this.getPicture3DPath()).append(", goodRate=").append(this.getGoodRate()).append(", webVideoPath=").append(this.getWebVideoPath()).append(", activeEndTime=").append(this.getActiveEndTime()).append(", priceMode=").append(this.getPriceMode()).append(", photoPath=").append(this.getPhotoPath()).append(", shopName=").append(this.getShopName()).append(", mobileVideoPath=").append(this.getMobileVideoPath()).append(", skuName=").append(this.getSkuName()).append(", rateCount=").append(this.getRateCount()).append(", price=").append(this.getPrice()).append(", promoPrice=").append(this.getPromoPrice()).append(", promoPriceAccurate=").append(this.getPromoPriceAccurate()).append(", isInv=").append(this.getIsInv()).append(", currencyUnit=").append(this.getCurrencyUnit()).append(", priceLabel=").append(this.getPriceLabel()).append(", skuCount=").append(this.getSkuCount()).append(", productId=").append(this.getProductId()).append(", briefName=").append(this.getBriefName()).append(", promotionInfo=").append(this.getPromotionInfo()).append(", displayToCustomer=").append(this.getDisplayToCustomer()).append(", photoName=").append(this.getPhotoName()).append(", shopMobileUrl=").append(this.getShopMobileUrl()).append(", buttonMode=").append(this.getButtonMode()).append(", priceAccurate=").append(this.getPriceAccurate()).append(", shopH5Url=").append(this.getShopH5Url()).append(", activeBeginTime=").append(this.getActiveBeginTime()).append(", carrierCode=").append(this.getCarrierCode()).append(", name=").append(this.getName()).append(", skuCode=").append(this.getSkuCode()).append(", tag=").append(this.getTag()).append(", promoLabels=").append(this.getPromoLabels()).append(")").toString();
            }

            public ResultListBean() {
            }

            /**
             * Collects the 32 values for a ResultListBean. The setters appear alphabetically, but
             * build() puts them back into the constructor's declaration order.
             */
            public static class ResultListBeanBuilder {
                private String picture3DPath;
                private String goodRate;
                private String webVideoPath;
                private String activeEndTime;
                private int priceMode;
                private String photoPath;
                private String shopName;
                private String mobileVideoPath;
                private String skuName;
                private int rateCount;
                private double price;
                private double promoPrice;
                private double promoPriceAccurate;
                private int isInv;
                private String currencyUnit;
                private int priceLabel;
                private int skuCount;
                private long productId;
                private String briefName;
                private String promotionInfo;
                private String displayToCustomer;
                private String photoName;
                private String shopMobileUrl;
                private String buttonMode;
                private double priceAccurate;
                private String shopH5Url;
                private String activeBeginTime;
                private String carrierCode;
                private String name;
                private String skuCode;
                private TagBean tag;
                /**
                 * Stored by reference and shared by every bean built from this builder.
                 */
                private List<String> promoLabels;

                public ResultListBeanBuilder activeBeginTime(String activeBeginTime) {
                    this.activeBeginTime = activeBeginTime;
                    return this;
                }

                public ResultListBeanBuilder activeEndTime(String activeEndTime) {
                    this.activeEndTime = activeEndTime;
                    return this;
                }

                public ResultListBeanBuilder briefName(String briefName) {
                    this.briefName = briefName;
                    return this;
                }

                /**
                 * Positional call that must follow the constructor's parameter order. This is the
                 * one place where the alphabetical setter order and the declaration order meet.
                 */
                public ResultListBean build() {
                    return new ResultListBean(this.picture3DPath, this.goodRate, this.webVideoPath, this.activeEndTime, this.priceMode, this.photoPath, this.shopName, this.mobileVideoPath, this.skuName, this.rateCount, this.price, this.promoPrice, this.promoPriceAccurate, this.isInv, this.currencyUnit, this.priceLabel, this.skuCount, this.productId, this.briefName, this.promotionInfo, this.displayToCustomer, this.photoName, this.shopMobileUrl, this.buttonMode, this.priceAccurate, this.shopH5Url, this.activeBeginTime, this.carrierCode, this.name, this.skuCode, this.tag, this.promoLabels);
                }

                public ResultListBeanBuilder buttonMode(String buttonMode) {
                    this.buttonMode = buttonMode;
                    return this;
                }

                public ResultListBeanBuilder carrierCode(String carrierCode) {
                    this.carrierCode = carrierCode;
                    return this;
                }

                public ResultListBeanBuilder currencyUnit(String currencyUnit) {
                    this.currencyUnit = currencyUnit;
                    return this;
                }

                public ResultListBeanBuilder displayToCustomer(String displayToCustomer) {
                    this.displayToCustomer = displayToCustomer;
                    return this;
                }

                public ResultListBeanBuilder goodRate(String goodRate) {
                    this.goodRate = goodRate;
                    return this;
                }

                /**
                 * isInv is an int, so any value is stored without checking.
                 */
                public ResultListBeanBuilder isInv(int isInv) {
                    this.isInv = isInv;
                    return this;
                }

                public ResultListBeanBuilder mobileVideoPath(String mobileVideoPath) {
                    this.mobileVideoPath = mobileVideoPath;
                    return this;
                }

                public ResultListBeanBuilder name(String name) {
                    this.name = name;
                    return this;
                }

                public ResultListBeanBuilder photoName(String photoName) {
                    this.photoName = photoName;
                    return this;
                }

                public ResultListBeanBuilder photoPath(String photoPath) {
                    this.photoPath = photoPath;
                    return this;
                }

                public ResultListBeanBuilder picture3DPath(String picture3DPath) {
                    this.picture3DPath = picture3DPath;
                    return this;
                }

                /**
                 * No rounding or range check; the double is kept exactly as passed.
                 */
                public ResultListBeanBuilder price(double price) {
                    this.price = price;
                    return this;
                }

                public ResultListBeanBuilder priceAccurate(double priceAccurate) {
                    this.priceAccurate = priceAccurate;
                    return this;
                }

                public ResultListBeanBuilder priceLabel(int priceLabel) {
                    this.priceLabel = priceLabel;
                    return this;
                }

                public ResultListBeanBuilder priceMode(int priceMode) {
                    this.priceMode = priceMode;
                    return this;
                }

                public ResultListBeanBuilder productId(long productId) {
                    this.productId = productId;
                    return this;
                }

                public ResultListBeanBuilder promoLabels(List<String> promoLabels) {
                    this.promoLabels = promoLabels;
                    return this;
                }

                public ResultListBeanBuilder promoPrice(double promoPrice) {
                    this.promoPrice = promoPrice;
                    return this;
                }

                public ResultListBeanBuilder promoPriceAccurate(double promoPriceAccurate) {
                    this.promoPriceAccurate = promoPriceAccurate;
                    return this;
                }

                public ResultListBeanBuilder promotionInfo(String promotionInfo) {
                    this.promotionInfo = promotionInfo;
                    return this;
                }

                public ResultListBeanBuilder rateCount(int rateCount) {
                    this.rateCount = rateCount;
                    return this;
                }

                public ResultListBeanBuilder shopH5Url(String shopH5Url) {
                    this.shopH5Url = shopH5Url;
                    return this;
                }

                public ResultListBeanBuilder shopMobileUrl(String shopMobileUrl) {
                    this.shopMobileUrl = shopMobileUrl;
                    return this;
                }

                public ResultListBeanBuilder shopName(String shopName) {
                    this.shopName = shopName;
                    return this;
                }

                public ResultListBeanBuilder skuCode(String skuCode) {
                    this.skuCode = skuCode;
                    return this;
                }

                public ResultListBeanBuilder skuCount(int skuCount) {
                    this.skuCount = skuCount;
                    return this;
                }

                public ResultListBeanBuilder skuName(String skuName) {
                    this.skuName = skuName;
                    return this;
                }

                /**
                 * Takes a TagBean built separately, for example with TagBean.builder(). Null
                 * leaves the item without a tag.
                 */
                public ResultListBeanBuilder tag(TagBean tag) {
                    this.tag = tag;
                    return this;
                }

                @Override
                public String toString() {
                    // Every field except promoLabels is appended directly. Then the text built so
                    // far, promoLabels and ")" are passed to ListStringJoiner.appendListAndSuffix,
                    // and its result is returned.
                    return ListStringJoiner.appendListAndSuffix(
                        StringBuilderFactory.newBuilderFrom("GuideNetWorkBean.KeywordProductsBean.ResultListBean.ResultListBeanBuilder(picture3DPath=").append(this.picture3DPath).append(", goodRate=")
                            .append(this.goodRate).append(", webVideoPath=").append(this.webVideoPath).append(", activeEndTime=").append(this.activeEndTime).append(", priceMode=").append(this.priceMode).append(", photoPath=").append(this.photoPath).append(", shopName=").append(this.shopName).append(", mobileVideoPath=").append(this.mobileVideoPath).append(", skuName=").append(this.skuName).append(", rateCount=").append(this.rateCount).append(", price=")
                            .append(this.price).append(", promoPrice=").append(this.promoPrice).append(", promoPriceAccurate=").append(this.promoPriceAccurate).append(", isInv=").append(this.isInv).append(", currencyUnit=").append(this.currencyUnit).append(", priceLabel=").append(this.priceLabel).append(", skuCount=").append(this.skuCount).append(", productId=").append(this.productId).append(", briefName=").append(this.briefName).append(", promotionInfo=").append(this.promotionInfo).append(", displayToCustomer=")
                            .append(this.displayToCustomer).append(", photoName=").append(this.photoName)
                            .append(", shopMobileUrl=").append(this.shopMobileUrl).append(", buttonMode=").append(this.buttonMode).append(", priceAccurate=").append(this.priceAccurate).append(", shopH5Url=").append(this.shopH5Url).append(", activeBeginTime=").append(this.activeBeginTime).append(", carrierCode=").append(this.carrierCode).append(", name=").append(this.name).append(", skuCode=").append(this.skuCode).append(", tag=").append(this.tag).append(", promoLabels=")
                            , this.promoLabels, ")");
                }

                public ResultListBeanBuilder webVideoPath(String webVideoPath) {
                    this.webVideoPath = webVideoPath;
                    return this;
                }
            }

            /**
             * Optional tag attached to a ResultListBean. Three fields are longs (createTime,
             * displayPrdId, updateTime) and two are ints (tagId, orderNum).
             */
            public static class TagBean {
                String createBy;
                String bgColor;
                /**
                 * Compared with != and hashed by folding its two 32-bit halves together.
                 */
                long createTime;
                int tagId;
                String updateBy;
                String displayName;
                long displayPrdId;
                int orderNum;
                long updateTime;
                String tagName;
                String fontColor;

                /**
                 * Eleven positional parameters. Mixing longs, ints and Strings lets the compiler
                 * catch some mistakes, but the six Strings can still be swapped among themselves
                 * unnoticed.
                 */
                public TagBean(String createBy, String bgColor, long createTime, int tagId, String updateBy,
                    String displayName, long displayPrdId, int orderNum, long updateTime, String tagName,
                    String fontColor) {
                    this.createBy = createBy;
                    this.bgColor = bgColor;
                    this.createTime = createTime;
                    this.tagId = tagId;
                    this.updateBy = updateBy;
                    this.displayName = displayName;
                    this.displayPrdId = displayPrdId;
                    this.orderNum = orderNum;
                    this.updateTime = updateTime;
                    this.tagName = tagName;
                    this.fontColor = fontColor;
                }

                public static TagBeanBuilder builder() {
                    return new TagBeanBuilder();
                }

                public boolean canEqual(Object obj) {
                    return obj instanceof TagBean;
                }

                /**
                 * All eleven fields must match, so tags that differ only in createTime or
                 * updateTime are unequal.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof TagBean)) {
                        return false;
                    }
                    TagBean other = (TagBean) obj;
                    if (!other.canEqual(this)) {
                        return false;
                    }
                    if (!Objects.equals(this.getCreateBy(), other.getCreateBy())) {
                        return false;
                    }
                    if (!Objects.equals(this.getBgColor(), other.getBgColor())) {
                        return false;
                    }
                    // An exact long comparison.
                    if (this.getCreateTime() != other.getCreateTime()) {
                        return false;
                    }
                    if (this.getTagId() != other.getTagId()) {
                        return false;
                    }
                    if (!Objects.equals(this.getUpdateBy(), other.getUpdateBy())) {
                        return false;
                    }
                    if (!Objects.equals(this.getDisplayName(), other.getDisplayName())) {
                        return false;
                    }
                    if (this.getDisplayPrdId() != other.getDisplayPrdId()) {
                        return false;
                    }
                    if (this.getOrderNum() != other.getOrderNum()) {
                        return false;
                    }
                    if (this.getUpdateTime() != other.getUpdateTime()) {
                        return false;
                    }
                    if (!Objects.equals(this.getTagName(), other.getTagName())) {
                        return false;
                    }
                    return Objects.equals(this.getFontColor(), other.getFontColor());
                }

                public String getBgColor() {
                    return this.bgColor;
                }

                public String getCreateBy() {
                    return this.createBy;
                }

                public long getCreateTime() {
                    return this.createTime;
                }

                public String getDisplayName() {
                    return this.displayName;
                }

                public long getDisplayPrdId() {
                    return this.displayPrdId;
                }

                public String getFontColor() {
                    return this.fontColor;
                }

                public int getOrderNum() {
                    return this.orderNum;
                }

                public int getTagId() {
                    return this.tagId;
                }

                public String getTagName() {
                    return this.tagName;
                }

                public String getUpdateBy() {
                    return this.updateBy;
                }

                public long getUpdateTime() {
                    return this.updateTime;
                }

                /**
                 * Same 59/43 scheme; each long goes through the high-xor-low fold before it is
                 * added.
                 */
                @Override
                public int hashCode() {
                    int result = 59;
                    Object value = this.getCreateBy();
                    result = result + (value == null ? 43 : value.hashCode());
                    value = this.getBgColor();
                    result = result * 59 + (value == null ? 43 : value.hashCode());
                    long longValue = this.getCreateTime();
                    // For example, createTime 0 contributes 0, and a value of 1L << 32 contributes
                    // 1.
                    result = result * 59 + (int) (longValue >>> 32 ^ longValue);
                    result = result * 59 + this.getTagId();
                    value = this.getUpdateBy();
                    result = result * 59 + (value == null ? 43 : value.hashCode());
                    value = this.getDisplayName();
                    result = result * 59 + (value == null ? 43 : value.hashCode());
                    // displayPrdId is folded the same way as createTime.
                    longValue = this.getDisplayPrdId();
                    result = result * 59 + (int) (longValue >>> 32 ^ longValue);
                    result = result * 59 + this.getOrderNum();
                    longValue = this.getUpdateTime();
                    result = result * 59 + (int) (longValue >>> 32 ^ longValue);
                    value = this.getTagName();
                    result = result * 59 + (value == null ? 43 : value.hashCode());
                    value = this.getFontColor();
                    result = result * 59 + (value == null ? 43 : value.hashCode());
                    return result;
                }

                public void setBgColor(String bgColor) {
                    this.bgColor = bgColor;
                }

                public void setCreateBy(String createBy) {
                    this.createBy = createBy;
                }

                /**
                 * Stored without any range check and without any ordering check against
                 * updateTime.
                 */
                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setDisplayName(String displayName) {
                    this.displayName = displayName;
                }

                public void setDisplayPrdId(long displayPrdId) {
                    this.displayPrdId = displayPrdId;
                }

                public void setFontColor(String fontColor) {
                    this.fontColor = fontColor;
                }

                public void setOrderNum(int orderNum) {
                    this.orderNum = orderNum;
                }

                public void setTagId(int tagId) {
                    this.tagId = tagId;
                }

                public void setTagName(String tagName) {
                    this.tagName = tagName;
                }

                public void setUpdateBy(String updateBy) {
                    this.updateBy = updateBy;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }

                @Override
                public String toString() {
                    // Renders the eleven fields in declaration order under the nested TagBean
                    // prefix.
                    return StringBuilderFactory.newBuilderFrom("GuideNetWorkBean.KeywordProductsBean.ResultListBean.TagBean(createBy=").append(this.getCreateBy()).append(", bgColor=").append(this.getBgColor()).append(", createTime=").append(this.getCreateTime()).append(", tagId=").append(this.getTagId()).append(", updateBy=").append(this.getUpdateBy()).append(", displayName=").append(this.getDisplayName()).append(", displayPrdId=").append(this.getDisplayPrdId()).append(", orderNum=").append(this.getOrderNum()).append(", updateTime=").append(this.getUpdateTime()).append(", tagName=").append(this.getTagName()).append(", fontColor=").append(this.getFontColor()).append(")").toString();
                }

                public TagBean() {
                }

                /**
                 * Eleven-field builder. The longs and ints start at 0 and the Strings at null.
                 */
                public static class TagBeanBuilder {
                    private String createBy;
                    private String bgColor;
                    private long createTime;
                    private int tagId;
                    private String updateBy;
                    private String displayName;
                    private long displayPrdId;
                    private int orderNum;
                    private long updateTime;
                    private String tagName;
                    private String fontColor;

                    public TagBeanBuilder bgColor(String bgColor) {
                        this.bgColor = bgColor;
                        return this;
                    }

                    public TagBean build() {
                        // Constructor order: createBy, bgColor, createTime, tagId, updateBy,
                        // displayName, displayPrdId, orderNum, updateTime, tagName, fontColor.
                        return new TagBean(this.createBy, this.bgColor, this.createTime, this.tagId, this.updateBy, this.displayName, this.displayPrdId, this.orderNum, this.updateTime, this.tagName, this.fontColor);
                    }

                    public TagBeanBuilder createBy(String createBy) {
                        this.createBy = createBy;
                        return this;
                    }

                    public TagBeanBuilder createTime(long createTime) {
                        this.createTime = createTime;
                        return this;
                    }

                    public TagBeanBuilder displayName(String displayName) {
                        this.displayName = displayName;
                        return this;
                    }

                    public TagBeanBuilder displayPrdId(long displayPrdId) {
                        this.displayPrdId = displayPrdId;
                        return this;
                    }

                    public TagBeanBuilder fontColor(String fontColor) {
                        this.fontColor = fontColor;
                        return this;
                    }

                    public TagBeanBuilder orderNum(int orderNum) {
                        this.orderNum = orderNum;
                        return this;
                    }

                    public TagBeanBuilder tagId(int tagId) {
                        this.tagId = tagId;
                        return this;
                    }

                    public TagBeanBuilder tagName(String tagName) {
                        this.tagName = tagName;
                        return this;
                    }

                    @Override
                    public String toString() {
                        // Only fontColor and ")" go through StringPairJoiner.appendTwoStrings; the
                        // other ten fields are appended directly.
                        return StringPairJoiner.appendTwoStrings(StringBuilderFactory.newBuilderFrom("GuideNetWorkBean.KeywordProductsBean.ResultListBean.TagBean.TagBeanBuilder(createBy=").append(this.createBy).append(", bgColor=").append(this.bgColor).append(", createTime=").append(this.createTime).append(", tagId=").append(this.tagId).append(", updateBy=").append(this.updateBy).append(", displayName=").append(this.displayName).append(", displayPrdId=").append(this.displayPrdId).append(", orderNum=").append(this.orderNum).append(", updateTime=").append(this.updateTime).append(", tagName=").append(this.tagName).append(", fontColor="), this.fontColor, ")");
                    }

                    public TagBeanBuilder updateBy(String updateBy) {
                        this.updateBy = updateBy;
                        return this;
                    }

                    public TagBeanBuilder updateTime(long updateTime) {
                        this.updateTime = updateTime;
                        return this;
                    }
                }
            }
        }
    }

    /**
     * TopProductsBean
     */
    public static class TopProductsBean {
        /**
         * hilinkCode
         */
        String hilinkCode;
        /**
         * disPrdId
         */
        String disPrdId;
        /**
         * disPrdName
         */
        String disPrdName;
        /**
         * code
         */
        String code;
        /**
         * prdSkuName
         */
        String prdSkuName;
        /**
         * isDefaultSku
         */
        String isDefaultSku;
        /**
         * photoPath
         */
        String photoPath;
        /**
         * photoName
         */
        String photoName;
        /**
         * promotionInfo
         */
        String promotionInfo;
        /**
         * price
         */
        String price;
        /**
         * promoPrice
         */
        String promoPrice;
        /**
         * haveInvTag
         */
        String haveInvTag;
        /**
         * disPrdStatus
         */
        String disPrdStatus;
        /**
         * status
         */
        String status;
        /**
         * carrierCode
         */
        String carrierCode;
        /**
         * carrierName
         */
        String carrierName;
        /**
         * brandCode
         */
        String brandCode;
        /**
         * brandName
         */
        String brandName;
        /**
         * goodRate
         */
        String goodRate;
        /**
         * goodRemarkNumber
         */
        String goodRemarkNumber;
        /**
         * categoryCode
         */
        String categoryCode;
        /**
         * categoryName
         */
        String categoryName;
        /**
         * secondCategoryCode
         */
        String secondCategoryCode;
        /**
         * secondCategoryName
         */
        String secondCategoryName;

        /**
         * Twenty-four String parameters, so the compiler cannot catch any reordering. build() must
         * pass them in exactly this declaration order.
         */
        public TopProductsBean(String hilinkCode, String disPrdId, String disPrdName, String code, String prdSkuName,
            String isDefaultSku, String photoPath, String photoName, String promotionInfo, String price,
            String promoPrice, String haveInvTag, String disPrdStatus, String status, String carrierCode,
            String carrierName, String brandCode, String brandName, String goodRate, String goodRemarkNumber,
            String categoryCode, String categoryName, String secondCategoryCode, String secondCategoryName) {
            this.hilinkCode = hilinkCode;
            this.disPrdId = disPrdId;
            this.disPrdName = disPrdName;
            this.code = code;
            this.prdSkuName = prdSkuName;
            this.isDefaultSku = isDefaultSku;
            this.photoPath = photoPath;
            this.photoName = photoName;
            this.promotionInfo = promotionInfo;
            this.price = price;
            this.promoPrice = promoPrice;
            this.haveInvTag = haveInvTag;
            this.disPrdStatus = disPrdStatus;
            this.status = status;
            this.carrierCode = carrierCode;
            this.carrierName = carrierName;
            this.brandCode = brandCode;
            this.brandName = brandName;
            this.goodRate = goodRate;
            this.goodRemarkNumber = goodRemarkNumber;
            this.categoryCode = categoryCode;
            this.categoryName = categoryName;
            this.secondCategoryCode = secondCategoryCode;
            this.secondCategoryName = secondCategoryName;
        }

        public static TopProductsBeanBuilder builder() {
            return new TopProductsBeanBuilder();
        }

        /**
         * Symmetry hook, checked on the other object inside equals.
         */
        public boolean canEqual(Object obj) {
            return obj instanceof TopProductsBean;
        }

        /**
         * All 24 fields are Strings compared with Objects.equals, in declaration order, stopping
         * at the first difference.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TopProductsBean)) {
                return false;
            }
            TopProductsBean other = (TopProductsBean) obj;
            if (!other.canEqual(this)) {
                return false;
            }
            if (!Objects.equals(this.getHilinkCode(), other.getHilinkCode())) {
                return false;
            }
            if (!Objects.equals(this.getDisPrdId(), other.getDisPrdId())) {
                return false;
            }
            if (!Objects.equals(this.getDisPrdName(), other.getDisPrdName())) {
                return false;
            }
            if (!Objects.equals(this.getCode(), other.getCode())) {
                return false;
            }
            if (!Objects.equals(this.getPrdSkuName(), other.getPrdSkuName())) {
                return false;
            }
            // isDefaultSku is a String, not a boolean, so values such as "1" and "true" are
            // different.
            if (!Objects.equals(this.getIsDefaultSku(), other.getIsDefaultSku())) {
                return false;
            }
            if (!Objects.equals(this.getPhotoPath(), other.getPhotoPath())) {
                return false;
            }
            if (!Objects.equals(this.getPhotoName(), other.getPhotoName())) {
                return false;
            }
            if (!Objects.equals(this.getPromotionInfo(), other.getPromotionInfo())) {
                return false;
            }
            // price and promoPrice are text here, not doubles as in ResultListBean, so "10" and
            // "10.0" are unequal.
            if (!Objects.equals(this.getPrice(), other.getPrice())) {
                return false;
            }
            if (!Objects.equals(this.getPromoPrice(), other.getPromoPrice())) {
                return false;
            }
            if (!Objects.equals(this.getHaveInvTag(), other.getHaveInvTag())) {
                return false;
            }
            if (!Objects.equals(this.getDisPrdStatus(), other.getDisPrdStatus())) {
                return false;
            }
            if (!Objects.equals(this.getStatus(), other.getStatus())) {
                return false;
            }
            if (!Objects.equals(this.getCarrierCode(), other.getCarrierCode())) {
                return false;
            }
            if (!Objects.equals(this.getCarrierName(), other.getCarrierName())) {
                return false;
            }
            if (!Objects.equals(this.getBrandCode(), other.getBrandCode())) {
                return false;
            }
            if (!Objects.equals(this.getBrandName(), other.getBrandName())) {
                return false;
            }
            if (!Objects.equals(this.getGoodRate(), other.getGoodRate())) {
                return false;
            }
            if (!Objects.equals(this.getGoodRemarkNumber(), other.getGoodRemarkNumber())) {
                return false;
            }
            if (!Objects.equals(this.getCategoryCode(), other.getCategoryCode())) {
                return false;
            }
            if (!Objects.equals(this.getCategoryName(), other.getCategoryName())) {
                return false;
            }
            if (!Objects.equals(this.getSecondCategoryCode(), other.getSecondCategoryCode())) {
                return false;
            }
            // The last field decides the result once all the others have matched.
            return Objects.equals(this.getSecondCategoryName(), other.getSecondCategoryName());
        }

        public String getBrandCode() {
            return this.brandCode;
        }

        public String getBrandName() {
            return this.brandName;
        }

        public String getCarrierCode() {
            return this.carrierCode;
        }

        public String getCarrierName() {
            return this.carrierName;
        }

        public String getCategoryCode() {
            return this.categoryCode;
        }

        public String getCategoryName() {
            return this.categoryName;
        }

        public String getCode() {
            return this.code;
        }

        public String getDisPrdId() {
            return this.disPrdId;
        }

        public String getDisPrdName() {
            return this.disPrdName;
        }

        public String getDisPrdStatus() {
            return this.disPrdStatus;
        }

        public String getGoodRate() {
            return this.goodRate;
        }

        public String getGoodRemarkNumber() {
            return this.goodRemarkNumber;
        }

        public String getHaveInvTag() {
            return this.haveInvTag;
        }

        public String getHilinkCode() {
            return this.hilinkCode;
        }

        public String getIsDefaultSku() {
            return this.isDefaultSku;
        }

        public String getPhotoName() {
            return this.photoName;
        }

        public String getPhotoPath() {
            return this.photoPath;
        }

        public String getPrdSkuName() {
            return this.prdSkuName;
        }

        public String getPrice() {
            return this.price;
        }

        public String getPromoPrice() {
            return this.promoPrice;
        }

        public String getPromotionInfo() {
            return this.promotionInfo;
        }

        public String getSecondCategoryCode() {
            return this.secondCategoryCode;
        }

        public String getSecondCategoryName() {
            return this.secondCategoryName;
        }

        public String getStatus() {
            return this.status;
        }

        /**
         * Adds each String's hashCode, or 43 for null, under the 59 multiplier. An all-null bean
         * follows the sequence 102, 6061, 357642 and so on, soon overflowing int, which just
         * wraps.
         */
        @Override
        public int hashCode() {
            int result = 59;
            Object value = this.getHilinkCode();
            result = result + (value == null ? 43 : value.hashCode());
            value = this.getDisPrdId();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getDisPrdName();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getCode();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getPrdSkuName();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getIsDefaultSku();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getPhotoPath();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getPhotoName();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getPromotionInfo();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getPrice();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getPromoPrice();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getHaveInvTag();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getDisPrdStatus();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getStatus();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getCarrierCode();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getCarrierName();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getBrandCode();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getBrandName();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getGoodRate();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getGoodRemarkNumber();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getCategoryCode();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getCategoryName();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getSecondCategoryCode();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getSecondCategoryName();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            return result;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCarrierCode(String carrierCode) {
            this.carrierCode = carrierCode;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDisPrdId(String disPrdId) {
            this.disPrdId = disPrdId;
        }

        public void setDisPrdName(String disPrdName) {
            this.disPrdName = disPrdName;
        }

        public void setDisPrdStatus(String disPrdStatus) {
            this.disPrdStatus = disPrdStatus;
        }

        public void setGoodRate(String goodRate) {
            this.goodRate = goodRate;
        }

        public void setGoodRemarkNumber(String goodRemarkNumber) {
            this.goodRemarkNumber = goodRemarkNumber;
        }

        public void setHaveInvTag(String haveInvTag) {
            this.haveInvTag = haveInvTag;
        }

        public void setHilinkCode(String hilinkCode) {
            this.hilinkCode = hilinkCode;
        }

        /**
         * Any text, including empty, is stored as given.
         */
        public void setIsDefaultSku(String isDefaultSku) {
            this.isDefaultSku = isDefaultSku;
        }

        public void setPhotoName(String photoName) {
            this.photoName = photoName;
        }

        public void setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
        }

        public void setPrdSkuName(String prdSkuName) {
            this.prdSkuName = prdSkuName;
        }

        /**
         * The price is stored as given text; nothing parses or checks it.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public void setPromoPrice(String promoPrice) {
            this.promoPrice = promoPrice;
        }

        public void setPromotionInfo(String promotionInfo) {
            this.promotionInfo = promotionInfo;
        }

        public void setSecondCategoryCode(String secondCategoryCode) {
            this.secondCategoryCode = secondCategoryCode;
        }

        public void setSecondCategoryName(String secondCategoryName) {
            this.secondCategoryName = secondCategoryName;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public String toString() {
            // Renders the 24 fields in declaration order under the
            // "GuideNetWorkBean.TopProductsBean(" prefix, closed with ")".
            return StringBuilderFactory.newBuilderFrom("GuideNetWorkBean.TopProductsBean(hilinkCode=").append(this.getHilinkCode()).append(", disPrdId=").append(this.getDisPrdId()).append(", disPrdName=").append(this.getDisPrdName()).append(", code=").append(this.getCode()).append(", prdSkuName=").append(this.getPrdSkuName()).append(", isDefaultSku=").append(this.getIsDefaultSku()).append(", photoPath=").append(this.getPhotoPath()).append(", photoName=").append(this.getPhotoName()).append(", promotionInfo=").append(this.getPromotionInfo()).append(", price=").append(this.getPrice()).append(", promoPrice=").append(this.getPromoPrice()).append(", haveInvTag=").append(this.getHaveInvTag()).append(", disPrdStatus=").append(this.getDisPrdStatus()).append(", status=").append(this.getStatus()).append(", carrierCode=").append(this.getCarrierCode()).append(", carrierName=").append(this.getCarrierName()).append(", brandCode=").append(this.getBrandCode()).append(", brandName=").append(this.getBrandName()).append(", goodRate=").append(this.getGoodRate()).append(", goodRemarkNumber=").append(this.getGoodRemarkNumber()).append(", categoryCode=").append(this.getCategoryCode()).append(", categoryName=").append(this.getCategoryName()).append(", secondCategoryCode=").append(this.getSecondCategoryCode()).append(", secondCategoryName=").append(this.getSecondCategoryName()).append(")").toString();
        }

        public TopProductsBean() {
        }

        /**
         * Twenty-four String fields, all null until set.
         */
        public static class TopProductsBeanBuilder {
            private String hilinkCode;
            private String disPrdId;
            private String disPrdName;
            private String code;
            private String prdSkuName;
            private String isDefaultSku;
            private String photoPath;
            private String photoName;
            private String promotionInfo;
            private String price;
            private String promoPrice;
            private String haveInvTag;
            private String disPrdStatus;
            private String status;
            private String carrierCode;
            private String carrierName;
            private String brandCode;
            private String brandName;
            private String goodRate;
            private String goodRemarkNumber;
            private String categoryCode;
            private String categoryName;
            private String secondCategoryCode;
            private String secondCategoryName;

            public TopProductsBeanBuilder brandCode(String brandCode) {
                this.brandCode = brandCode;
                return this;
            }

            public TopProductsBeanBuilder brandName(String brandName) {
                this.brandName = brandName;
                return this;
            }

            /**
             * A long positional call with arguments of the same type. Any change must be checked
             * against the constructor by eye, because mismatched positions still compile.
             */
            public TopProductsBean build() {
                return new TopProductsBean(this.hilinkCode, this.disPrdId, this.disPrdName, this.code, this.prdSkuName, this.isDefaultSku, this.photoPath, this.photoName, this.promotionInfo, this.price, this.promoPrice, this.haveInvTag, this.disPrdStatus, this.status, this.carrierCode, this.carrierName, this.brandCode, this.brandName, this.goodRate, this.goodRemarkNumber, this.categoryCode, this.categoryName, this.secondCategoryCode, this.secondCategoryName);
            }

            public TopProductsBeanBuilder carrierCode(String carrierCode) {
                this.carrierCode = carrierCode;
                return this;
            }

            public TopProductsBeanBuilder carrierName(String carrierName) {
                this.carrierName = carrierName;
                return this;
            }

            public TopProductsBeanBuilder categoryCode(String categoryCode) {
                this.categoryCode = categoryCode;
                return this;
            }

            public TopProductsBeanBuilder categoryName(String categoryName) {
                this.categoryName = categoryName;
                return this;
            }

            public TopProductsBeanBuilder code(String code) {
                this.code = code;
                return this;
            }

            public TopProductsBeanBuilder disPrdId(String disPrdId) {
                this.disPrdId = disPrdId;
                return this;
            }

            public TopProductsBeanBuilder disPrdName(String disPrdName) {
                this.disPrdName = disPrdName;
                return this;
            }

            public TopProductsBeanBuilder disPrdStatus(String disPrdStatus) {
                this.disPrdStatus = disPrdStatus;
                return this;
            }

            public TopProductsBeanBuilder goodRate(String goodRate) {
                this.goodRate = goodRate;
                return this;
            }

            public TopProductsBeanBuilder goodRemarkNumber(String goodRemarkNumber) {
                this.goodRemarkNumber = goodRemarkNumber;
                return this;
            }

            public TopProductsBeanBuilder haveInvTag(String haveInvTag) {
                this.haveInvTag = haveInvTag;
                return this;
            }

            public TopProductsBeanBuilder hilinkCode(String hilinkCode) {
                this.hilinkCode = hilinkCode;
                return this;
            }

            public TopProductsBeanBuilder isDefaultSku(String isDefaultSku) {
                this.isDefaultSku = isDefaultSku;
                return this;
            }

            public TopProductsBeanBuilder photoName(String photoName) {
                this.photoName = photoName;
                return this;
            }

            public TopProductsBeanBuilder photoPath(String photoPath) {
                this.photoPath = photoPath;
                return this;
            }

            public TopProductsBeanBuilder prdSkuName(String prdSkuName) {
                this.prdSkuName = prdSkuName;
                return this;
            }

            /**
             * Because the price is text, any string is accepted, including empty or non-numeric
             * ones.
             */
            public TopProductsBeanBuilder price(String price) {
                this.price = price;
                return this;
            }

            public TopProductsBeanBuilder promoPrice(String promoPrice) {
                this.promoPrice = promoPrice;
                return this;
            }

            public TopProductsBeanBuilder promotionInfo(String promotionInfo) {
                this.promotionInfo = promotionInfo;
                return this;
            }

            public TopProductsBeanBuilder secondCategoryCode(String secondCategoryCode) {
                this.secondCategoryCode = secondCategoryCode;
                return this;
            }

            public TopProductsBeanBuilder secondCategoryName(String secondCategoryName) {
                this.secondCategoryName = secondCategoryName;
                return this;
            }

            public TopProductsBeanBuilder status(String status) {
                this.status = status;
                return this;
            }

            @Override
            public String toString() {
                // All fields except secondCategoryName are appended directly. That value and ")"
                // are passed to StringPairJoiner.appendTwoStrings, and its result is returned.
                return StringPairJoiner.appendTwoStrings(
                    StringBuilderFactory.newBuilderFrom("GuideNetWorkBean.TopProductsBean.TopProductsBeanBuilder(hilinkCode=").append(this.hilinkCode).append(", disPrdId=").append(this.disPrdId).append(", disPrdName=").append(this.disPrdName).append(", code=").append(this.code).append(", prdSkuName=").append(this.prdSkuName).append(", isDefaultSku=").append(this.isDefaultSku).append(", photoPath=").append(this.photoPath).append(", photoName=").append(this.photoName).append(", promotionInfo=").append(this.promotionInfo).append(", price=").append(this.price).append(", promoPrice=").append(this.promoPrice).append(", haveInvTag=").append(this.haveInvTag).append(", disPrdStatus=").append(this.disPrdStatus).append(", status=").append(this.status).append(", carrierCode=").append(this.carrierCode).append(", carrierName=").append(this.carrierName).append(", brandCode=").append(this.brandCode).append(", brandName=").append(this.brandName).append(", goodRate=")
                        .append(this.goodRate).append(", goodRemarkNumber=").append(this.goodRemarkNumber)
                        .append(", categoryCode=").append(this.categoryCode).append(", categoryName=")
                        .append(this.categoryName).append(", secondCategoryCode=").append(this.secondCategoryCode)
                        .append(", secondCategoryName="), this.secondCategoryName, ")");
            }
        }
    }
}
