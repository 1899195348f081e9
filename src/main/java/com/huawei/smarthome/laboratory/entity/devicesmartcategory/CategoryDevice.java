/*
 * Holds one device's identity, its id and type from the constructor, plus name, group, product id
 * and sub-path fields that stay null until their setters run. Equality and hashing look only at
 * devId and devType, so two instances that differ only in name, group or path count as the same
 * device in sets and maps. shortenPath derives a parent path from subPath on each call.
 */
package com.huawei.smarthome.laboratory.entity.devicesmartcategory;

/**
 * 分类后的设备类
 *
 */
public class CategoryDevice {
    /**
     * 不存在索引
     */
    private static final int INDEX_NOT_EXIST = -1;

    private String devId;

    private String devType;

    private String proId;

    private String devName;

    private String groupName;

    private String groupType;

    private String subPath;

    public CategoryDevice(String devId, String devType) {
        this.devId = devId;
        this.devType = devType;
    }

    /**
     * Compares devId and then devType, null-safely: two nulls match, and a null against a non-null
     * does not. The other fields take no part, which keeps the result consistent with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof CategoryDevice)) {
            return false;
        }

        CategoryDevice another = (CategoryDevice) obj;
        if (devId == null) {
            if (another.devId != null) {
                return false;
            }
        } else if (!devId.equals(another.devId)) {
            return false;
        }

        if (devType == null) {
            if (another.devType != null) {
                return false;
            }
        } else if (!devType.equals(another.devType)) {
            return false;
        }
        return true;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevName() {
        return devName;
    }

    public String getDevType() {
        return devType;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getProId() {
        return proId;
    }

    public String getSubPath() {
        return subPath;
    }

    /**
     * Hashes the same two fields as equals, with a null field adding 0; when both are null the
     * result is 31 * (31 * 1 + 0) + 0 = 961.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((devId == null) ? 0 : devId.hashCode());
        return prime * result + ((devType == null) ? 0 : devType.hashCode());
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public void setSubPath(String subPath) {
        this.subPath = subPath;
    }

    /**
     * 给定的subPath为xxx/xxx/.../xxx/xxx这种格式，该方法返回xxx/xxx/.../xxx的部分
     * <p>
     * 举例:
     * a: xxx/xxx/.../xxx/xxx，则返回xxx/xxx/.../xxx
     * b: xxx，则返回""
     * c: 若subPath为null, 或为"", 则返回""
     *
     */
    public String shortenPath() {
        if (subPath == null || subPath.isEmpty()) {
            return "";
        }
        // Cuts at the last slash only, so "a/b/c" gives index 3 and returns "a/b", "a/b/" returns
        // "a/b", and "/x" gives index 0 and returns "".
        int index = subPath.lastIndexOf("/");
        if (index == INDEX_NOT_EXIST) {
            return "";
        } else {
            return subPath.substring(0, index);
        }
    }
}
