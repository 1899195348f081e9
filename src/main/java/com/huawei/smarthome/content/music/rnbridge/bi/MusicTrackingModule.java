/*
 * Reports music list analytics events from JavaScript, registered as MusicTracking. A click report
 * carries the page id last stored by setRNPageId in a static field shared by every instance, so
 * native code must set it before a click for the id to be attached. Entry reports send no page id,
 * and both events send an empty or null type as 4.
 */
package com.huawei.smarthome.content.music.rnbridge.bi;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.BiTrackingUtil;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.Map;

/**
 * 处理js上报埋点事件
 */
public class MusicTrackingModule extends ReactContextBaseJavaModule {
    private static final String REACT_JAVA_MODULE_NAME = "MusicTracking";
    /**
     * Stays null until setRNPageId runs, and this class never resets it, so it keeps the previous
     * id until set again.
     */
    private static String mPageId = null;

    public MusicTrackingModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    @NonNull
    public String getName() {
        // 指定唯一的名称
        return REACT_JAVA_MODULE_NAME;
    }

    /**
     * 设置RN的PageID
     *
     * @param pageId 埋点的PageID
     */
    public static void setRNPageId(String pageId) {
        mPageId = pageId;
    }

    /**
     * 点击列表上报埋点事件
     *
     * @param id 列表id
     * @param name 列表名称
     * @param type 列表类型
     */
    @ReactMethod
    public void songListClick(String id, String name, String type) {
        Bundle dataPair = BiTrackingUtil.buildMusicBundle(TextUtils.isEmpty(type) ? "4" : type, id,
            name, mPageId, null);
        BiTrackingUtil.reportContentDivision(dataPair);
    }

    /**
     * 进入列表上报埋点事件
     *
     * @param id 列表id
     * @param name 列表名称
     * @param type 列表类型
     */
    @ReactMethod
    public void songListEnter(String id, String name, String type) {
        // Builds the same bundle as a click, except that the page id is left null.
        Bundle dataPair = BiTrackingUtil.buildMusicBundle(TextUtils.isEmpty(type) ? "4" : type, id,
            name, null, null);
        BiTrackingUtil.reportListEnter(dataPair);
    }
}
