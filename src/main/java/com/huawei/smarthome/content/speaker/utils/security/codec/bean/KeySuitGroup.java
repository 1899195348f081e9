/*
 * Mutable bean that pairs a keySuitId with its list of KeySuit entries. The setters accept any
 * value, including null; KeySuitGroupUtils.checkKeySuitGroup does the validation.
 */
package com.huawei.smarthome.content.speaker.utils.security.codec.bean;

import java.util.List;

/**
 * 通用KeySuitGroup, 通过此类型封装秘钥套件组，其中是按id分类秘钥套件组，此组中每个里按版本存储秘钥套件
 *
 */
public class KeySuitGroup {
    private String keySuitId;
    private List<KeySuit> keySuits;

    public String getKeySuitId() {
        return keySuitId;
    }

    public List<KeySuit> getKeySuits() {
        return keySuits;
    }

    public void setKeySuitId(String keySuitId) {
        this.keySuitId = keySuitId;
    }

    public void setKeySuits(List<KeySuit> keySuits) {
        this.keySuits = keySuits;
    }
}
