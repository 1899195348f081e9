/*
 * Supplies contexts in the chosen language: attachBaseContext uses the configured language when an
 * index is set and the system locale otherwise, and getAppContext returns the global application
 * context.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hiscenario.common.base.ContextHelper;
import com.huawei.smarthome.common.lib.base.LanguageUtil;

/**
 * 获取多语言的上下文
 */
public class LanguageContextHelper implements ContextHelper {
    @Override
    public Context attachBaseContext(Context context) {
        if (LanguageUtil.isLanguageIndexSet()) {
            String languageName = LanguageUtil.getLanguageName();

            // An index set with no language name falls back to the system language.
            if (TextUtils.isEmpty(languageName)) {
                languageName = LanguageUtil.getSystemLanguage();
            }
            return LanguageUtil.getContextForLanguage(context, languageName);
        }
        return LanguageUtil.createSystemLocaleContext(context);
    }

    @Override
    public Context getAppContext() {
        return AppGlobals.getAppContext();
    }
}
