/*
 * Answers a page script's request for device details. Each time the URL is built, getSystemInfo
 * refills the entity with brand, model, platform, system version, app version code, pixel ratio,
 * screen size and font size setting. It then serializes the entity with fastjson into the call
 * argument.
 */
package com.huawei.smarthome.ble.jsentity;

import android.content.Context;
import android.webkit.WebView;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.ble.utils.SystemUtil;

public class JsSystemInfoBuilder extends BaseJsCommonDataEntity<JsSystemInfo> {
    private Context mContext;

    public JsSystemInfoBuilder(Context context, WebView webView) {
        super(webView);
        mContext = context;
    }

    private String getSystemInfo() {
        if (mEntity == null) {
            return null;
        }
        mEntity.setBrand(SystemUtil.getBrand());
        mEntity.setModel(SystemUtil.getModel());
        mEntity.setPlatform(SystemUtil.getPlatform());
        mEntity.setSystem(SystemUtil.getSystemVersion());
        mEntity.setVersion(String.valueOf(SecurityUtils2.getAppVersionCode(mContext)));
        mEntity.setPixelRatio(SystemUtil.getMobilePixel(mContext));
        mEntity.setScreenHeight(SystemUtil.getHeight(mContext));
        mEntity.setScreenWidth(SystemUtil.getWidth(mContext));
        // The font size setting is narrowed to int by a cast; for a floating value such as 1.15
        // this gives 1.
        mEntity.setFontSizeSetting((int) SystemUtil.getFontSizeSetting(mContext));
        return JSON.toJSONString(mEntity);
    }

    @Override
    public String getJsFuncDataUrl() {
        // A null entity makes getSystemInfo return null, which appears as the text null inside the
        // quotes.
        return "javascript:" + mFuncName + "('" + getSystemInfo() + "')";
    }
}
