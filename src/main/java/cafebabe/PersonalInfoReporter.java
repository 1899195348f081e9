/*
 * Implements the scenario SDK's PersonalInfoUsageReporter by passing the front page and category
 * id on to AnalyticsReporter2.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hiscenario.smarthome.interfaces.PersonalInfoUsageReporter;

/**
 * SDK模块调用，上报个人信息
 *
 */
public class PersonalInfoReporter implements PersonalInfoUsageReporter {
    public static final String TAG = PersonalInfoReporter.class.getSimpleName();

    public PersonalInfoReporter() {
    }

    @Override
    public void reportPersonalInfoUsage(String frontPage, String categoryId) {
        // If either value is null or empty, only a warning is logged and nothing is reported.
        if (TextUtils.isEmpty(frontPage) || TextUtils.isEmpty(categoryId)) {
            LogUtil4.warnWithFile(true, TAG, "categoryId or businessId is null");
            return;
        }

        // 上报
        AnalyticsReporter2.getInstance().reportData(frontPage, categoryId);
    }
}
