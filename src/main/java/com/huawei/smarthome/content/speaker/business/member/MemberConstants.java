/*
 * Holds string codes that the member code compares against server fields. The success code is
 * checked against result codes, and the renew flag against each subscription's renew flag. Product
 * type codes are matched against product, subscription and order records. Subscription type codes
 * are matched against domain types. Each nested class is its own code space, so equal strings in
 * different classes, such as "11", are unrelated.
 */
package com.huawei.smarthome.content.speaker.business.member;

public class MemberConstants {

    /**
     * 华为音乐成功码
     */
    public static final String HUAWEI_MUSIC_SUCCESS_CODE = "000000";
    /**
     * MemberInfoUtil compares this against a subscription's renew flag to mark it as consecutive
     * monthly.
     */
    public static final String RENEW_FLAG = "1";
    public static final String VIP_EXPIRED_FLAG = "1";

    /**
     * Purchase kind codes. These values are not ordered, so "7" sits between "3" and "10".
     */
    public static class VipPurchaseType {
        /**
         * 会员购买
         */
        public static final String VIP_PURCHASE = "1";
        /**
         * 会员升级
         */
        public static final String VIP_UPDATE = "2";

        /**
         * 酷狗会员购买
         */
        public static final String KUGOU_VIP_PURCHASE = "3";

        /**
         * 高音质会员购买
         */
        public static final String HIRES_VIP_PURCHASE = "10";

        /**
         * 高音质plus会员购买
         */
        public static final String HIRES_PLUS_VIP_PURCHASE = "11";

        /**
         * 听书vip购买
         */
        public static final String SOUND_VIP_PURCHASE = "7";

        /**
         * 联合会员购买
         */
        public static final String UNITED_VIP_PURCHASE = "16";
    }

    /**
     * Product type codes. MemberInfoUtil iterates over five of them and uses each one to pick the
     * matching slot in the web payload.
     */
    public static class MemberProductType {
        /**
         * 新会员
         */
        public static final String PRODUCT_ALL = "10001";

        /**
         * 音乐会员
         */
        public static final String PRODUCT_TYPE_IOT = "6";

        /**
         * 听书会员
         */
        public static final String PRODUCT_TYPE_TINGSHU = "13";

        /**
         * Hires会员
         */
        public static final String PRODUCT_TYPE_HI_RES = "9";

        /**
         * Hires身份福利
         */
        public static final String PRODUCT_TYPE_HI_RES_PLUS = "11";

        /**
         * 华为联合会员
         */
        public static final String PRODUCT_TYPE_UNITED_VIP = "100";
    }

    /**
     * Domain type values of a DomainSubInfo. Both hi-res product types "9" and "11" are looked up
     * under HUAWEI_HIRES.
     */
    public static class SubscriptionType {
        /**
         * 华为音乐
         */
        public static final String HUAWEI_MUSIC = "1";
        /**
         * 华为听书
         */
        public static final String HUAWEI_TINSHU = "2";
        /**
         * 华为hi res
         */
        public static final String HUAWEI_HIRES = "6";
    }
}
