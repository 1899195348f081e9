/*
 * Holds the whole key store as a list of key suit groups. It is a mutable bean that applies no
 * checks of its own.
 */
package com.huawei.smarthome.content.speaker.utils.security.codec.bean;

import java.util.List;

/**
 * 通用Keys, 通过此类型封装秘钥套件数据，外层主要为集合，集合元素是按id分类的秘钥组，每个组里按版本存储秘钥套件
 *
 */
public class CipherKeys {
    private List<KeySuitGroup> keySuitGroups;

    public List<KeySuitGroup> getKeySuitGroups() {
        return keySuitGroups;
    }

    public void setKeySuitGroups(List<KeySuitGroup> keySuitGroups) {
        this.keySuitGroups = keySuitGroups;
    }
}
