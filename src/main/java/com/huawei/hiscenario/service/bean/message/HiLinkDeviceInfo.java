/*
 * Serializable device record built with Lombok. The four hand-written getters put the linked
 * HiLinkDeviceEntity first: when an entity is present and its value is non-empty, that value wins.
 * Otherwise they return the class's own field, or "" when that field is also null or empty. Lombok
 * generates only the remaining accessors, so callers of these four never receive null.
 */
package com.huawei.hiscenario.service.bean.message;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class HiLinkDeviceInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after changes to the class.
     */
    private static final long serialVersionUID = 3321090557492424759L;

    private String deviceId;
    private String deviceType;
    private String productId;
    private String keyWord;
    private String iconUrl;
    private String deviceName;
    private String memberRole;
    /**
     * May be null, and each overridden getter checks for that before using it.
     */
    private HiLinkDeviceEntity entity;

    public String getDeviceId() {
        // For example, an entity whose id is "" together with deviceId "d1" returns "d1". If both
        // are empty, the result is "".
        if (entity != null && !TextUtils.isEmpty(entity.getDeviceId())) {
            return entity.getDeviceId();
        }
        return !TextUtils.isEmpty(this.deviceId) ? this.deviceId : "";
    }

    public String getProductId() {
        if (entity != null && !TextUtils.isEmpty(entity.getProdId())) {
            return entity.getProdId();
        }
        return !TextUtils.isEmpty(this.productId) ? this.productId : "";
    }

    public String getDeviceType() {
        if (entity != null && !TextUtils.isEmpty(entity.getDeviceType())) {
            return entity.getDeviceType();
        }
        return !TextUtils.isEmpty(this.deviceType) ? this.deviceType : "";
    }

    public String getDeviceName() {
        if (entity != null && !TextUtils.isEmpty(entity.getDeviceName())) {
            return entity.getDeviceName();
        }
        return !TextUtils.isEmpty(this.deviceName) ? this.deviceName : "";
    }
}
