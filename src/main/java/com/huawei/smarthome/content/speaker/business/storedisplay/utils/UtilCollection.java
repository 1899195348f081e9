/*
 * Null-tolerant list checks. isEmpty treats null and empty as empty, while both scanners return
 * false for null or empty lists and skip null entries.
 */
package com.huawei.smarthome.content.speaker.business.storedisplay.utils;

import android.text.TextUtils;

import com.huawei.smarthome.content.speaker.business.storedisplay.bean.ContentInfosBean;
import com.huawei.smarthome.content.speaker.business.storedisplay.bean.UpdatePlayStatus;

import java.util.Collection;
import java.util.List;

/**
 * 集合工具类
 */
public class UtilCollection {
    private UtilCollection() {
    }

    /**
     * 判断集合是否为空
     *
     * @param collection 集合
     * @return true集合为空；false集合不为空
     */
    public static boolean isEmpty(Collection<?> collection) {
        // The null test comes first, so isEmpty is never called on a null collection.
        return collection == null || collection.isEmpty();
    }

    /**
     * 判断播放状态列表是否异常
     *
     * @param mediaListsCP list
     * @return true播放状态异常；false播放状态正常
     */
    public static boolean isPlayStatusError(List<UpdatePlayStatus> mediaListsCP) {
        if (mediaListsCP != null && !mediaListsCP.isEmpty()) {
            for (UpdatePlayStatus bean : mediaListsCP) {
                // Returns true at the first entry whose status equals CACHE_FAILURE (102); any
                // other status, including 0, counts as no error.
                if (bean != null && bean.getStatus() == ConstantCarousel.CACHE_FAILURE) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断是否空播放地址，防止播放列表有空地址导致播放失败;
     *
     * @param dataList contentinfoList
     * @return true存在空播放地址；false播放地址均不为空
     */
    public static boolean isPlayUrlEmpty(List<ContentInfosBean> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            for (ContentInfosBean bean : dataList) {
                // Checks the download URL, not the url field. A null or empty string counts as
                // missing.
                if (bean != null && TextUtils.isEmpty(bean.getDownLoadUrl())) {
                    return true;
                }
            }
        }
        return false;
    }
}
