/*
 * Carries an intent with its list of slots; Lombok generates the accessors and both constructors,
 * the all-args one taking intent, then slots.
 */
package com.huawei.hiscenario.service.bean.permission;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * PermissionRequest.
 *
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class PermissionRequest {
    /**
     * Package-private, unlike the nested slot's private fields.
     */
    String intent;
    List<CloudInquirySlot> slots;

    /**
     * CloudInquirySlot.
     *
     */
    @NoArgsConstructor
    @Data
    public static class CloudInquirySlot {
        private String name;
        private String dataType;
        private String value;
    }
}
