/*
 * Bridge object whose JavascriptInterface methods let a page in the given web view ask for the app
 * language, the device screen type, dark mode and the status bar height. Each method builds a
 * small JSON object and passes it back through JSUtil.resultCallBack, together with the callback
 * identifier the page supplied, so the page can match each answer to its request.
 */
package com.huawei.hiscenario.features.fullhouse;

import android.webkit.JavascriptInterface;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.create.view.MyWebView;
import com.huawei.hiscenario.features.fullhouse.util.JSUtil;
import com.huawei.hiscenario.util.ScreenUtils;

import java.util.Locale;

public class SystemSettingJSController {

    public static final String LCD_DEVICE = "LCD-6";
    public static final String LCD_DEVICE_GIG = "LCD-10";
    public MyWebView webView;

    public SystemSettingJSController(MyWebView webView) {
        this.webView = webView;
    }

    /**
     * 获取手机语言并返回系统语言
     * @param params 回调ID
     */
    @JavascriptInterface
    public void getCurrentLanguage(String params) {
        String result;
        String systemLanguage = AppUtils.getSystemLanguage();
        Locale locale = HiScenario.INSTANCE.getLocale();
        // When the app locale is set, it is joined as language_country. For example, zh and CN
        // give zh_CN and the answer zh, while zh and TW give zh_TW and the answer en. With no app
        // locale, the system language string is compared instead.
        if ("zh_CN".equals(locale == null ? systemLanguage
                : locale.getLanguage() + "_" + locale.getCountry())) {
            result = "zh";
        } else {
            result = "en";
        }

        JsonObject data = new JsonObject();
        GsonUtils.put(data, "lang", result);

        JSUtil.resultCallBack(webView, params, GsonUtils.toJson(data));
    }

    @JavascriptInterface
    public void getDeviceType(String params) {
        // Outside this app mode no callback is made at all, so the page gets no answer.
        if (AppUtils.isWiseScenario(AppContext.getContext())) {
            JsonObject data = new JsonObject();
            GsonUtils.put(data, "type", LCD_DEVICE);
            // The LCD-10 value overwrites the LCD-6 default when the screen counts as big.
            if (DensityUtils.isLcdScreenBig(AppContext.getContext())) {
                GsonUtils.put(data, "type", LCD_DEVICE_GIG);
            }
            JSUtil.resultCallBack(webView, params, GsonUtils.toJson(data));
        }
    }

    @JavascriptInterface
    public void getNewDarkMode(String params) {
        boolean isDarkMode = ScreenUtils.getInstance().isDarkMode();
        JsonObject data = new JsonObject();
        GsonUtils.put(data, "isDarkMode", isDarkMode);

        JSUtil.resultCallBack(webView, params, GsonUtils.toJson(data));
    }

    @JavascriptInterface
    public void getStatusBarHeight(String callBack) {
        if (webView == null) {
            return;
        }
        final float title_height = 56.0F;
        // The status bar height is converted from pixels to dp, and the fixed 56 dp title height
        // is added. A status bar of 24 dp therefore reports 80.0.
        float santitizedStatusBarHeight = SizeUtils.px2dp(ScreenUtils.getInstance().getStatusBarHeight()) + title_height;
        JsonObject data = new JsonObject();
        GsonUtils.put(data, "height", santitizedStatusBarHeight);
        JSUtil.resultCallBack(webView, callBack, GsonUtils.toJson(data));
    }
}
