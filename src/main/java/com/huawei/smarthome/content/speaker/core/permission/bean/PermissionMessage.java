/*
 * Pair of a permission's display name and the text explaining its effect, set once in the
 * constructor with no setters afterwards. PermissionMessageAdapter shows the pair as a row's title
 * and effect text.
 */
package com.huawei.smarthome.content.speaker.core.permission.bean;

import androidx.annotation.NonNull;

/**
 * 权限详细信息
 */
public class PermissionMessage {
    private String mPermissionName;
    private String mPermissionEffect;

    /**
     * 构造函数
     *
     * @param permissionName   权限名称
     * @param permissionEffect 权限影响说明
     */
    public PermissionMessage(@NonNull String permissionName, @NonNull String permissionEffect) {
        this.mPermissionName = permissionName;
        this.mPermissionEffect = permissionEffect;
    }

    public String getPermissionName() {
        return mPermissionName;
    }

    public String getPermissionEffect() {
        return mPermissionEffect;
    }
}
