/*
 * Models member data shown in a WebView: a message type plus one MemberInfo per membership kind.
 * Each MemberInfo holds a VIP status, two product lists and a purchase history. Lombok generates
 * the getters, setters, toString, equals, hashCode and both constructors for every class here at
 * compile time. Equality compares all fields, recursing through the nested classes and their
 * lists.
 */
package com.huawei.smarthome.content.speaker.business.member.bean;

import java.util.List;

/**
 * WebView呈现数据model
 */
@lombok.Getter
@lombok.Setter
@lombok.ToString
@lombok.EqualsAndHashCode
@lombok.NoArgsConstructor
@lombok.AllArgsConstructor
public class WebViewMemberInfo {
    /**
     * The fields are package-private, so code in this package can read them directly as well as
     * through the generated getters. The all-args constructor takes them in declaration order.
     */
    String msgType;
    MemberInfo musicVipInfo;
    MemberInfo tingshuVipInfo;
    MemberInfo hiresVipInfo;
    MemberInfo hiresPlusVipInfo;
    MemberInfo unitedVipInfo;

    public boolean canEqual(Object o) {
        return o instanceof WebViewMemberInfo;
    }

    @lombok.Getter
    @lombok.Setter
    @lombok.ToString
    @lombok.EqualsAndHashCode
    @lombok.NoArgsConstructor
    @lombok.AllArgsConstructor
    public static class MemberInfo {
        VipStatusInfo vipStatusInfo;
        ProductList productList;
        List<MemberHistory> purchaseHistory;

        public boolean canEqual(Object o) {
            return o instanceof MemberInfo;
        }

        /**
         * purchaseHistory
         */
        @lombok.Getter
        @lombok.Setter
        @lombok.ToString
        @lombok.EqualsAndHashCode
        @lombok.NoArgsConstructor
        @lombok.AllArgsConstructor
        public static class MemberHistory {
            String productType;
            String productCode;

            public boolean canEqual(Object o) {
                return o instanceof MemberHistory;
            }
        }

        @lombok.Getter
        @lombok.Setter
        @lombok.ToString
        @lombok.EqualsAndHashCode
        @lombok.NoArgsConstructor
        @lombok.AllArgsConstructor
        public static class ProductList {
            List<Product> norenewProductList;
            List<Product> renewProductList;

            public boolean canEqual(Object o) {
                return o instanceof ProductList;
            }

            /**
             * norenewProductList 与renewProductList
             */
            @lombok.Getter
            @lombok.Setter
            @lombok.ToString
            @lombok.EqualsAndHashCode
            @lombok.NoArgsConstructor
            @lombok.AllArgsConstructor
            public static class Product {
                String productType;
                String productCode;

                public boolean canEqual(Object o) {
                    return o instanceof Product;
                }
            }
        }

        @lombok.Getter
        @lombok.Setter
        @lombok.ToString
        @lombok.EqualsAndHashCode
        @lombok.NoArgsConstructor
        @lombok.AllArgsConstructor
        public static class VipStatusInfo {
            /**
             * Because these boolean fields already start with is, Lombok names the getters
             * isConsecutive() and isVip() and the setters setConsecutive() and setVip(), without
             * adding a second prefix.
             */
            boolean isConsecutive;
            boolean isVip;

            public boolean canEqual(Object o) {
                return o instanceof VipStatusInfo;
            }
        }
    }
}
