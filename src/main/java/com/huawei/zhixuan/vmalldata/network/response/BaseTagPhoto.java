package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 基础标签图
 */
public class BaseTagPhoto {
    /**
     * Log tag for this class.
     */
    private static final String TAG = "BaseTagPhoto";

    /**
     * 图片名称
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 所属ID
     */
    @JSONField(name = "ownerId")
    private String mOwnerId;

    /**
     * 路径
     */
    @JSONField(name = "path")
    private String mPath;

    /**
     * 获取 name
     *
     * @return name name
     */
    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    /**
     * 获取 ownerId
     *
     * @return ownerId ownerId
     */
    @JSONField(name = "ownerId")
    public String getOwnerId() {
        return mOwnerId;
    }

    /**
     * 获取 path
     *
     * @return path path
     */
    @JSONField(name = "path")
    public String getPath() {
        return mPath;
    }

    /**
     * 获取标签图片
     *
     * @param commonPhotoPath 公共图片地址前缀
     * @return 标签图片地址
     */
    public String getPic(String commonPhotoPath) {
        // If either part is null, only the prefix is returned, rather than a string with "null"
        // inside it.
        if (mPath == null || mName == null) {
            return commonPhotoPath;
        }

        return commonPhotoPath + mPath + mName;
    }

    /**
     * 设置 name
     *
     * @param name name
     */
    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    /**
     * 设置 ownerId
     *
     * @param ownerId ownerId
     */
    @JSONField(name = "ownerId")
    public void setOwnerId(String ownerId) {
        mOwnerId = ownerId;
    }

    /**
     * 设置 path
     *
     * @param path path
     */
    @JSONField(name = "path")
    public void setPath(String path) {
        mPath = path;
    }
}
