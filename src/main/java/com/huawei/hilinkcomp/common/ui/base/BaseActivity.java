/*
 * Base activity that wraps each incoming intent from getIntent, onNewIntent and onActivityResult
 * in a SafeIntent and passes it to the *Safe hooks that subclasses override. onCreate applies a
 * locale from the launch intent before the platform onCreate. It then parses device parameters for
 * activities in the static name sets, finishes if the chosen country is outside getSupportRegion,
 * sets window translucency from night mode and loads the protocol agreement that gates analytics.
 * getResources pins the font scale, and startActivity is dropped while the app is in the
 * background unless the intent is marked as a shortcut launch.
 */
package com.huawei.hilinkcomp.common.ui.base;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.ActivityThemeManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.HiAnalyticsUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.utils.LanguageUtil;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceParameterProvider;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Locale;

/**
 * activity基础类
 */
public abstract class BaseActivity extends FragmentActivity {
    private static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * Class names of the activities that parse device parameters from their intent; filled when
     * the class loads, and callers can only add to it.
     */
    private static final HashSet<String> ENTER_ACTIVITY_NAME_SET = new HashSet<>();
    /**
     * Entry activities that try the main-page parser first; see initDeviceParameter.
     */
    private static final HashSet<String> MAIN_ACTIVITY_SET = new HashSet<>();

    private static final String EXTRA_LOCALE = "locale";

    /**
     * Compared against the float fontScale, so any system scale other than exactly 1.0 triggers
     * the reset in getResources.
     */
    private static final int DEFAULT_FONT_SCALE = 1;
    /**
     * Shared by all activities; setting it to true also turns off the Wi-Fi connect message.
     */
    private static boolean sIsReconnecting = false;
    /**
     * Filled by checkIsAgreement in onCreate and not re-read once true; it decides whether
     * analytics pause and resume are reported.
     */
    protected boolean mIsAgreeUserProtocol = false;
    private Context mCurrentContext;

    static {
        // Runs once when BaseActivity loads, before any instance's onCreate reads the sets.
        EnterActivityName.initEnterActivitySet();
        EnterActivityName.initMainActivitySet();
    }

    /**
     * Sets the platform's internal mCalled flag by reflection, marking the super lifecycle call as
     * made before finish() after a failed super.onResume; if the field can't be written, only a
     * warning is logged.
     */
    private void callUpActivity() {
        Field activityCalled;
        try {
            activityCalled = Activity.class.getDeclaredField("mCalled");
            activityCalled.setAccessible(true);
            activityCalled.setBoolean(this, true);
            activityCalled.setAccessible(false);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            LogUtil.w(TAG, "write value to field mCalled error.");
        }
    }

    private void checkIsAgreement() {
        if (mIsAgreeUserProtocol) {
            return;
        }

        String record = DataBaseApi.getAgreementRecord();
        // Only a stored value equal to "true", ignoring case, counts as agreement; an empty value
        // or any other text leaves it false.
        if (!TextUtils.isEmpty(record) && "true".equalsIgnoreCase(record)) {
            mIsAgreeUserProtocol = true;
        } else {
            mIsAgreeUserProtocol = false;
        }
    }

    private void checkRegion() {
        String supportRegion = getSupportRegion();
        String userSetCountryCode = App.getUserSelectedCountryCode();
        // An empty supported region accepts every country; contains is a substring test, so a
        // region string "CN,HK" accepts the code "HK".
        if (!TextUtils.isEmpty(supportRegion) && !supportRegion.contains(userSetCountryCode)) {
            finish();
        }
    }

    private int getDarkMode() {
        // Uses the application context if no current context has been set yet; MODE_NIGHT_NO is
        // returned when the service is not a UiModeManager.
        if (mCurrentContext == null) {
            mCurrentContext = App.getAppContext();
        }

        int darkModeStatus = UiModeManager.MODE_NIGHT_NO;
        Object uiManagerObject = mCurrentContext.getSystemService(Context.UI_MODE_SERVICE);

        if (uiManagerObject instanceof UiModeManager) {
            UiModeManager uiModeManager = (UiModeManager) uiManagerObject;
            darkModeStatus = uiModeManager.getNightMode();
        }
        return darkModeStatus;
    }

    /**
     * Called from onCreate before super.onCreate, so the custom locale and updated resources are
     * in place before the activity is created.
     */
    private void initLocale() {
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable serializableLocale = safeIntent.getSerializableExtra(EXTRA_LOCALE);
            if (serializableLocale instanceof Locale) {
                Locale locale = (Locale) serializableLocale;
                LanguageUtil.setCustomLocale(locale);
            }
        }
        // Runs whether or not a locale extra was found.
        LanguageUtil.updateResources(this);
    }

    public static boolean isReconnecting() {
        return sIsReconnecting;
    }

    /**
     * Adds to the set rather than replacing it; null is ignored.
     */
    public static void setEnterActivityName(HashSet<String> activitySet) {
        if (activitySet == null) {
            return;
        }

        ENTER_ACTIVITY_NAME_SET.addAll(activitySet);
    }

    /**
     * Adds to the set rather than replacing it; null is ignored.
     */
    public static void setMainActivitySet(HashSet<String> activitySet) {
        if (activitySet == null) {
            return;
        }

        MAIN_ACTIVITY_SET.addAll(activitySet);
    }

    public static void setReconnecting(boolean isReconnecting) {
        sIsReconnecting = isReconnecting;
        if (sIsReconnecting) {
            CommonLibUtils.setReceiveWifiConnectMsg(false);
        }
    }

    /**
     * Calls the platform startActivity directly, skipping this class's background check; a missing
     * target or a SecurityException is logged and the launch is dropped.
     */
    private void startBaseActivity(Intent intent) {
        try {
            super.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.w(TAG, "startActivity not found in launcher");
        } catch (SecurityException e) {
            LogUtil.w(TAG, "startActivity has exception");
        }
    }

    /**
     * 获取CurrentContext
     *
     * @return mCurrentContext
     */
    public Context getCurrentContext() {
        return mCurrentContext;
    }

    /**
     * 获取SafeIntent
     *
     * @return SafeIntent
     */
    @Override
    public Intent getIntent() {
        // Each call wraps the platform intent in a new SafeIntent unless it already is one; the
        // extras class loader is set first so extras of the app's own classes can be read.
        Intent intent = super.getIntent();
        if (intent != null && !(intent instanceof SafeIntent)) {
            intent.setExtrasClassLoader(getClassLoader());
            intent = new SafeIntent(intent);
        }
        return intent;
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res == null) {
            return null;
        }

        // Example: a system font scale of 1.15 differs from 1 and enters this branch.
        if (res.getConfiguration() != null && res.getConfiguration().fontScale != DEFAULT_FONT_SCALE) {
            // When LanguageUtil reports a set language, it builds the resources and the reset
            // below is skipped.
            if (LanguageUtil.isSetLanguage(super.getBaseContext())) {
                return LanguageUtil.setResources(this, super.getResources());
            }

            // Otherwise the configuration is reset to defaults with the system locale and a font
            // scale of 1, so text size stops following the system setting.
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            configuration.setLocale(LanguageUtil.getSystemLocale());
            configuration.fontScale = DEFAULT_FONT_SCALE;
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }

        return res;
    }

    /**
     * Subclasses return the country codes they support; the empty default turns off the region
     * check.
     */
    public String getSupportRegion() {
        return "";
    }

    public void handleWifiDisConnected() {
    }

    /**
     * 初始化设备参数
     */
    public void initDeviceParameter() {
        String activityName = this.getClass().getName();
        // Activities whose class name is not in the entry set skip intent parsing entirely.
        if (!ENTER_ACTIVITY_NAME_SET.contains(activityName)) {
            LogUtil.w(TAG, "initDeviceParameter not in set");
            return;
        }

        Intent intent = getIntent();
        // Main activities use the main-page parser first and fall back to the feed-page parser
        // only when no device entity results; other entry activities go straight to the feed
        // parser.
        if (MAIN_ACTIVITY_SET.contains(activityName)) {
            LogUtil.w(TAG, "initDeviceParameter in main set");
            HilinkIntentParser.parseMainPageIntent(intent);
            if (DeviceParameterProvider.getInstance().getDeviceEntity() != null) {
                return;
            }
        }
        HilinkIntentParser.parseFeedPageIntent(intent);
    }

    public boolean isDarkMode() {
        return getDarkMode() == UiModeManager.MODE_NIGHT_YES;
    }

    /**
     * 处理安全的onActivityResult
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        intent
     */
    @Deprecated
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Intent activityResultIntent;
        // The result data is wrapped before both the platform and the hook see it; null stays
        // null.
        if (data != null && !(data instanceof SafeIntent)) {
            activityResultIntent = new SafeIntent(data);
        } else {
            activityResultIntent = data;
        }
        super.onActivityResult(requestCode, resultCode, activityResultIntent);

        onActivityResultSafe(requestCode, resultCode, activityResultIntent);
    }

    /**
     * 安全的ActivityResult
     *
     * @param requestCode 请求码
     * @param resultCode  请求码
     * @param data        intent
     */
    public void onActivityResultSafe(int requestCode, int resultCode, @Nullable Intent data) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.i(TAG, "onCreate(),activity name = ", this.getClass().getSimpleName());
        initLocale();
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before checkRegion, so parsing happens even for an
        // activity that checkRegion then finishes.
        initDeviceParameter();
        // finish only schedules the close; the steps below still run.
        checkRegion();
        // Must come before setTranslucentWindows, whose dark-mode lookup reads the current
        // context.
        setCurrentContext(this);
        setTranslucentWindows();
        checkIsAgreement();
    }

    @Override
    public void onDestroy() {
        LogUtil.i(TAG, getComponentName().getClassName(), " onDestroy");
        super.onDestroy();
    }

    /**
     * 处理安全的onNewIntent
     *
     * @param intent intent
     */
    @Deprecated
    @Override
    public void onNewIntent(Intent intent) {
        Intent newIntent;
        // Wrapped before the platform and onNewIntentSafe see it; null stays null.
        if (intent != null && !(intent instanceof SafeIntent)) {
            newIntent = new SafeIntent(intent);
        } else {
            newIntent = intent;
        }

        super.onNewIntent(newIntent);
        onNewIntentSafe(newIntent);
    }

    /**
     * 安全的onNewIntent
     *
     * @param intent newIntent
     */
    public void onNewIntentSafe(Intent intent) {
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.i(TAG, "onPause(),activity name = ", this.getClass().getSimpleName());
        // Analytics pause and resume are reported only after the user has agreed.
        if (mIsAgreeUserProtocol) {
            HiAnalyticsUtil.getInstance().onPause(this);
        }
    }

    @Override
    public void onRestart() {
        LogUtil.i(TAG, "onRestart(),activity name = ", this.getClass().getSimpleName());
        super.onRestart();
    }

    @Override
    public void onResume() {
        LogUtil.i(TAG, "onResume(),activity name = ", this.getClass().getSimpleName());
        try {
            // If the platform onResume throws IllegalArgumentException, the super call is marked
            // as made and the activity finishes; the lines after this still run.
            super.onResume();
        } catch (IllegalArgumentException e) {
            LogUtil.w(TAG, "onResume() activity state error, activity name = ", this.getClass().getSimpleName());
            callUpActivity();
            finish();
        }
        setCurrentContext(this);
        if (mIsAgreeUserProtocol) {
            HiAnalyticsUtil.getInstance().onResume(this);
        }
    }

    @Override
    public void onStart() {
        LogUtil.i(TAG, "onStart(),activity name = ", this.getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        LogUtil.i(TAG, "onStop(),activity name = ", this.getClass().getSimpleName());
        super.onStop();
    }

    /**
     * 设置当前context
     *
     * @param currentContext context
     */
    public void setCurrentContext(Context currentContext) {
        mCurrentContext = currentContext;
    }

    public void setTranslucentWindows() {
        // The flag passed to the theme manager is the inverse of isDarkMode.
        if (isDarkMode()) {
            ActivityThemeManager.getInstance().setTranslucentWindows(this, false);
        } else {
            ActivityThemeManager.getInstance().setTranslucentWindows(this, true);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        if (intent == null) {
            return;
        }

        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            // An intent whose "launcher_from_shartcut" extra equals that same string is launched
            // even while the app is in the background.
            String fromShortcut = bundle.getString("launcher_from_shartcut");
            if (TextUtils.equals(fromShortcut, "launcher_from_shartcut")) {
                startBaseActivity(intent);
                return;
            }
        }

        // Any other launch is dropped with a warning while the app is in the background.
        if (!App.getInstance().isAppStateOnBackground()) {
            startBaseActivity(intent);
        } else {
            LogUtil.w(TAG, "not startActivity, isAppStateOnBackground");
        }
    }
}
