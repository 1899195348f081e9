/*
 * Static helpers for an Activity window and related small tasks. It reads one string from a JSON
 * config, switches FLAG_SECURE on or off, makes the status bar transparent with a chosen
 * navigation bar color and light or dark icon flags, and makes random UUID access ids. A null
 * activity or window is logged or ignored, and the call returns without changing anything.
 */
package cafebabe;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.ark.R;

import java.util.UUID;

public class WindowUtils {
    public static final String TAG = "k00";

    /**
     * 解析配置JSON并获取指定键的值。
     *
     * @param config 数据源
     * @param flag 键名
     * @return 返回值
     */
    public static String getConfigString(String config, String flag) {
        // An unparsable config returns ""; a missing key gives null from getString.
        JSONObject jsonObject = JsonUtil3.getInstance().parseJsonObject(config);
        if (jsonObject == null) {
            return "";
        }
        return jsonObject.getString(flag);
    }

    /**
     * 设置防窃照模式
     *
     * @param mActivity 活动实例
     * @param isPrivacyMode true：开启防窃照模式，false：关闭
     */
    public static void setPrivacyMode(Activity mActivity, boolean isPrivacyMode) {
        if (mActivity == null) {
            LogUtil4.warnWithFile(true, TAG, "setPrivacyMode activity is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "setPrivacyMode isPrivacyMode ", isPrivacyMode);
        Window window = mActivity.getWindow();
        // A missing window or decor view is logged, and no flag is changed.
        if (window == null || window.getDecorView() == null) {
            LogUtil4.errorWithFile(true, TAG, "windows error, setPrivacyMode error");
        } else if (isPrivacyMode) {
            // 开启防窃密
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            // 关闭防窃密
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * 设置状态栏为主题色
     *
     * @param activity activity
     * @param isLight true表示背景为浅色模式，false表示深色模式
     */
    public static void setDefaultWindowBar(Activity activity, boolean isLight) {
        setWindowBar(activity, AppGlobals.getColor(R.color.device_control_bg), isLight);
    }

    /**
     * 设置状态栏,导航栏背景色
     *
     * @param activity activity
     * @param navigateColor 导航栏颜色
     * @param isLight true表示背景为浅色模式，false表示深色模式
     */
    public static void setWindowBar(Activity activity, int navigateColor, boolean isLight) {
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "setWindowBar activity is null");
            return;
        }
        Window window = activity.getWindow();
        if (window == null || window.getDecorView() == null) {
            return;
        }
        //设置状态栏背景为透明状态栏文字不为白色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int itemFlag;
        //状态栏字体深色处理
        if (isLight) {
            // Fullscreen and stable layout let content draw under the status bar; the light flags
            // switch status and navigation icons to dark for a light background.
            itemFlag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else {
            // Without the light flags, the bar icons stay light for a dark background.
            itemFlag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(navigateColor);
        // This replaces all earlier system UI visibility flags on the decor view instead of adding
        // to them.
        window.getDecorView().setSystemUiVisibility(itemFlag);
        // Bar color changes take effect only while the window draws its own system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * 生成随机的accessId
     *
     * @return accessId
     */
    public static String getAccessId() {
        // Each call returns a new random 36-character UUID string, so ids are not reused between
        // calls.
        return UUID.randomUUID().toString();
    }
}
