/*
 * Models a user-info response: code and msg plus a result that holds base profile fields and a
 * list of member rights. Lombok generates accessors and both constructors for the outer class and
 * for each of its three nested classes.
 */
package com.huawei.smarthome.content.speaker.business.kugou.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 酷狗用户信息对象
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class KuGouInfo {
    private int code;
    private String msg;
    private ResultBean result;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ResultBean {
        private BaseBean base;
        /**
         * The list is stored as passed to the setter or constructor, and stays null when unset.
         */
        private List<MemberRightsBean> memberRights;

        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class BaseBean {
            private String gender;
            private String avatarUrl;
            private String nickname;
        }

        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class MemberRightsBean {
            private String memberId;
            private String memberName;
            private String memberType;
            /**
             * Begin and end times are kept as plain strings, with no parsing or ordering check
             * between them.
             */
            private String beginTime;
            private String endTime;
            /**
             * For these primitive booleans Lombok names the getters isMember and isAutoRenew.
             */
            private boolean member;
            private boolean autoRenew;
        }
    }
}
