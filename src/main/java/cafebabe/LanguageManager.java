/*
 * Switches the app's display language and spreads the change to the rest of the app.
 * changeLanguage saves the chosen index in default preferences, applies the language, refreshes
 * device names, sends the header language to the server through updateLoginLanguage, may move the
 * core service to local through handleLanguageChanged, resets the scenario locale, kills the vmall
 * process and two processes by name, and clears the card cache. isChineseLanguage combines the
 * system locale with the saved index, and the index can override the locale result. A single
 * instance is created lazily with double-checked locking on LOCK.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hiscenario.HiScenario;
import com.huawei.smarthome.common.entity.entity.model.cloud.LoginEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.Locale;

/**
 * APP多语言切换管理类
 */
public class LanguageManager {
    public static final String TAG = "l21";

    public static final Object LOCK = new Object();
    /**
     * Must stay volatile so that a thread passing the unlocked null check in getInstance never
     * sees a partly constructed instance.
     */
    public static volatile LanguageManager mInstance;

    public LanguageManager() {
    }

    /**
     * 获取管理类实例
     *
     * @return 语言管理类实例
     */
    public static LanguageManager getInstance() {
        // The outer check skips locking once the instance exists, and the inner check stops two
        // threads that both passed the outer check from each creating an instance.
        if (mInstance == null) {
            synchronized (LOCK) {
                if (mInstance == null) {
                    mInstance = new LanguageManager();
                }
            }
        }

        return mInstance;
    }

    /**
     * 语言切换
     *
     * @param languageIndex 语言索引
     * @param language 语言
     * @param languageChangeByApp 是否是app自动切换语言
     */
    public void changeLanguage(int languageIndex, String language, boolean languageChangeByApp) {
        // 保存语言索引
        SharedPrefsHelper2.putDefaultString("language_index", String.valueOf(languageIndex));
        // The previous language name is read before switchLanguage runs.
        String previousLanguageName = LanguageUtil.getLanguageName();
        // 切换语言
        CustCommUtil.switchLanguage(language, languageChangeByApp);
        // 刷新设备名称
        DeviceTableHelper.refreshAllDeviceNames();
        // 标记为非app自动切换
        CustCommUtil.setIsLanguageChangedByAppAutomatically(false);

        // 更新登录语言
        updateLoginLanguage();
        // 处理语言变化
        handleLanguageChanged(previousLanguageName, language);

        // 重置会话信息
        HiScenario.INSTANCE.setLocale(LanguageUtil.getCurrentLocale());
        // 重置rn和device进程相关数据
        AppMaintenanceUtil.killVmallProcess();
        AppMaintenanceUtil.killProcessByName("com.huawei.smarthome:rn");
        AppMaintenanceUtil.killProcessByName("com.huawei.smarthome:device");
        // 清除下卡片缓存
        CardManager.getInstance().clearAll();
    }

    /**
     * Updates the request-header language first, then switches to the local service only when the
     * language moves away from the system language: the previous value is empty or equals the
     * system language, and the new value is non-empty and differs from it. Example: with system
     * "en", previous "en" and current "zh", it switches; with previous "zh" and current "fr", it
     * does not, because the previous value was not the system language.
     */
    public final void handleLanguageChanged(String previousLanguage, String currentLanguage) {
        // 更新请求头语言
        AiLifeCoreServiceAdapter2.getInstance().setSessionKey(LanguageUtil.getLanguageForHeader());

        // 获取当前系统语言
        String systemLanguage = LanguageUtil.getSystemLanguage();
        // 判断是否需要切换本地服务
        boolean shouldSwitchToLocal = (TextUtils.isEmpty(previousLanguage) || TextUtils.equals(previousLanguage,
            systemLanguage)) && !TextUtils.isEmpty(currentLanguage) && !TextUtils.equals(currentLanguage,
            systemLanguage);

        // 切换到本地服务
        if (shouldSwitchToLocal) {
            AiLifeCoreServiceAdapter2.getInstance().switchLocalService();
        }
    }

    /**
     * Receives the server reply from updateLoginLanguage and only logs the error code and message.
     */
    public static void onUpdateLanguageResult(int errorCode, String msg, Object data) {
        LogUtil4.infoWithFile(true, TAG, "update language type result errorCode msg", errorCode, msg);
    }

    /**
     * 当前是否设置为简体中文
     *
     * @return boolean true-是
     */
    public boolean isChineseLanguage() {
        // A missing system locale returns false at once, so the saved index is never read.
        Locale locale = LanguageUtil.getSystemLocale();
        if (locale == null) {
            return false;
        }
        String language = locale.toString();
        LogUtil4.infoWithFile(true, TAG, "current language = ", language);
        // The locale-based answer needs the language "zh", no TW/HK/MO region according to
        // LanguageUtil, and no "Hant" script tag in the full locale string; for example, zh_CN
        // passes and zh_TW_#Hant fails.
        boolean localeSet = TextUtils.equals(locale.getLanguage(), "zh");
        boolean isSetChinaLanguage = localeSet && !LanguageUtil.isTwOrHkOrMo()
            && !TextUtils.isEmpty(language) && !language.contains("Hant");
        // A saved index, written by changeLanguage, takes precedence over the locale result, which
        // is used unchanged only when nothing is saved.
        String languageIndex = SharedPrefsHelper2.getStringFromDefaultPrefs("language_index");
        if (TextUtils.isEmpty(languageIndex)) {
            return isSetChinaLanguage;
        }
        try {
            int index = Integer.parseInt(languageIndex);
            LogUtil4.infoWithFile(true, TAG, "current language index = ", index);
            // Index 1 forces true, index 0 keeps the locale-based result, and any other number
            // forces false. Example: locale zh_CN with saved "2" returns false, and saved "abc"
            // also returns false, through the NumberFormatException branch.
            if (index == 1) {
                isSetChinaLanguage = true;
            } else if (index == 0) {
                isSetChinaLanguage = isSetChinaLanguage;
            } else {
                isSetChinaLanguage = false;
            }
        } catch (NumberFormatException e) {
            isSetChinaLanguage = false;
            LogUtil4.errorWithFile(true, TAG, "isSetChinaLanguage : error");
        }
        return isSetChinaLanguage;
    }

    /**
     * Sends a LoginEntity that carries only the header language; the reply is routed to
     * onUpdateLanguageResult, and the trailing 3 is passed to CommControl as is.
     */
    public final void updateLoginLanguage() {
        LoginEntity loginModel = new LoginEntity();
        loginModel.setLanguage(LanguageUtil.getLanguageForHeader());

        CommControl.getInstance().updateLanguageStatus(loginModel, (errorCode, msg, data) -> {
            onUpdateLanguageResult(errorCode, msg, data);
        }, 3);
    }
}
