/*
 * Holds one authorization record: an id plus two integer status codes, one from the user side and
 * one from the engineering side. The two nested enums name each side's codes, and their getStatus
 * values match the codes listed on the fields. Nothing shown converts the fields to the enums, so
 * callers compare the ints themselves.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Introduction: UserAuthInfo
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class UserAuthInfo {
    /**
     * 授权 ID
     */
    private String authId;

    /**
     * 用户侧授权状态
     * -1:未发起
     * 1: 已授权
     * 3：拒绝
     */
    private int state;

    /**
     * 工程侧授权状态
     * -1:未发起
     * 1: 授权中
     * 2:已授权
     * 3：拒绝
     */
    private int accept;

    /**
     * User-side codes skip 2, so the valid values are -1, 1 and 3.
     */
    public enum UserAuthStateFromUser {
        /**
         * 未发起
         */
        UNINITIATED(-1),

        AUTHORIZED(1),

        REFUSE(3);

        private int mStatus;

        UserAuthStateFromUser(int status) {
            mStatus = status;
        }

        public int getStatus() {
            return mStatus;
        }
    }

    /**
     * Code 1 means authorizing on this side but authorized in the user enum, so compare each field
     * only against its own enum.
     */
    public enum UserAuthStateFromEngineer {
        /**
         * 未发起
         */
        UNINITIATED(-1),

        AUTHORIZING(1),

        AUTHORIZED(2),

        REFUSE(3);

        private int mStatus;

        UserAuthStateFromEngineer(int status) {
            mStatus = status;
        }

        public int getStatus() {
            return mStatus;
        }
    }
}
