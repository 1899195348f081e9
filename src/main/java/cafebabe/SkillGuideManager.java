/*
 * Fetches and stores the home skill guide configuration. The two request methods submit tasks to
 * TaskExecutor2 under fixed identifiers and hand the callback to HomeSkillGuideUtil, which
 * delivers the result. The local methods write and read one JSON string in internal storage under
 * "home_skill_guide_config_key", which getLocalHomeSkillGuideConfig parses as a list and searches
 * by skill ID. The single instance is created lazily with double-checked locking on LOCK.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.List;

public class SkillGuideManager {
    public static final String TAG = "ls5";
    public static final Object LOCK = new Object();
    /**
     * volatile lets other threads see a fully built instance after the unlocked first check in
     * getInstance.
     */
    public static volatile SkillGuideManager instance;

    public static SkillGuideManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SkillGuideManager();
                }
            }
        }
        return instance;
    }

    public void requestSkillGuideConfig(final ResultCallback14 callback) {
        // The identifier is the same on every call, so repeated requests share one task identity
        // with TaskExecutor2.
        final String identify = TAG + "_getHomeSkillGuideConfig";
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                HomeSkillGuideUtil.getHomeSkillGuideConfig(callback, 3);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    public void requestSkillGuideUrl(final String homeSkillId, final ResultCallback14 callback) {
        final String identify = TAG + "_getHomeSkillGuideUrl";
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                HomeSkillGuideUtil.getHomeSkillGuideUrl(homeSkillId, callback, 3);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * Never returns null: a missing string, an empty or unparsable list, or no matching skill ID
     * all yield an empty SkillGuideConfig. The first matching entry wins, and a null homeSkillId
     * matches an entry whose skill ID is also null.
     */
    public SkillGuideConfig getLocalHomeSkillGuideConfig(String homeSkillId) {
        String configString = DataBaseApi.getInternalStorage("home_skill_guide_config_key");
        if (configString == null) {
            Logger4.warnWithFile(true, TAG, "getLocalHomeSkillGuideConfig configString == null");
            return new SkillGuideConfig();
        }
        List<SkillGuideConfig> beanList = JsonUtils3.parseList(configString, SkillGuideConfig.class);
        if (beanList == null || beanList.size() == 0) {
            Logger4.warnWithFile(true, TAG, "getLocalHomeSkillGuideConfig beanList empty");
            return new SkillGuideConfig();
        }
        for (SkillGuideConfig bean : beanList) {
            if (bean != null && TextUtils.equals(homeSkillId, bean.getSkillId())) {
                return bean;
            }
        }
        Logger4.infoWithFile(true, TAG, "homeSkillId invalid");
        return new SkillGuideConfig();
    }

    /**
     * Empty input is ignored so a stored configuration is not wiped; non-empty input is stored as
     * given, without checking that it parses.
     */
    public void setLocalHomeSkillGuideConfig(String configString) {
        if (TextUtils.isEmpty(configString)) {
            Logger4.warnWithFile(true, TAG, "setLocalHomeSkillGuideConfig configString empty");
            return;
        }
        DataBaseApi.setInternalStorage("home_skill_guide_config_key", configString);
    }
}
