/*
 * Hosts the speaker content React Native pages. Launches come either from the content side,
 * recognised by a SceneName inside the ReactNative extra, or from a plugin, recognised by an
 * isFromPlugin flag under Params in the top-level extras. Before React Native is prepared, the
 * activity refuses restored instances, unauthorised launchers and launches that fail the content
 * check, and finishes itself. startReactScene takes the launch bundle, adds a commonProperty
 * sub-bundle with screen-column and caller data, and pushes it to JavaScript as a startScene
 * event; plugin launches first set the tab index and current device. Result codes from pages
 * accumulate into the activity result by bitwise OR.
 */
package com.huawei.smarthome.content.speaker.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.BundleReader;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.HiContent;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiTabInfo;
import com.huawei.smarthome.content.speaker.reactnative.preload.ReactNativeColumn;
import com.huawei.smarthome.content.speaker.reactnative.preload.delegate.SpeakerDelegate;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ModuleCallJs;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerCommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.reactnative.preload.base.ReactLoadActivity;
import com.huawei.smarthome.reactnative.preload.entity.ReactInstance;
import com.huawei.smarthome.reactnative.preload.interfaces.ReactDelegate;
import com.huawei.smarthome.reactnative.preload.manager.ReactBundleManager;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Activity that hosts the speaker content React Native pages
 */
public class ReactNativeActivity extends ReactLoadActivity {
    private static final String TAG = ReactNativeActivity.class.getSimpleName();

    /**
     * Used both as the key for the DomainManagerUtils lookup and as the key of the entry added to
     * commonProperty in getLauncherOption.
     */
    private static final String HUAWEI_MUSIC_APP_SECRET = "HUAWEI_MUSIC_APP_SECRET";
    /**
     * Cached launch parameters from getReactParamFromIntent. The same Bundle object is passed on
     * to addCommonProperty in startReactScene.
     */
    private Bundle mReactParams;
    /**
     * Accumulated result flags. The field starts at 0, which equals Activity.RESULT_CANCELED, and
     * addResultCode tests it against that value.
     */
    private int mResultCode;

    @Override
    public ReactDelegate createReactDelegate() {
        return new SpeakerDelegate();
    }

    @Override
    public ReactInstance createReactInstance() {
        return new ReactInstance(this, ReactBundleManager.getReactBundle(this.getModuleName()), true);
    }

    @Override
    public void finish() {
        Log.info(TAG, "finish");
        // A BadParcelableException thrown by the base finish is logged and swallowed, so closing
        // the page does not propagate it.
        try {
            super.finish();
        } catch (BadParcelableException e) {
            Log.error(TAG, "finish error");
        }
    }

    @Override
    public Bundle getLauncherOption() {
        Bundle launcherOption = new Bundle();
        // Fills commonProperty into a fresh bundle, passing whether the intent is a plugin launch,
        // then reads it back. If none was stored, a new sub-bundle is attached, so the value below
        // has a place to go.
        this.addCommonProperty(launcherOption, isFromPlugin(getIntent()));
        BundleReader bundleReader = new BundleReader(launcherOption);
        Bundle commonBundle = bundleReader.getBundle("commonProperty");
        if (commonBundle == null) {
            commonBundle = new Bundle();
            launcherOption.putBundle("commonProperty", commonBundle);
        }
        String commonData = DomainManagerUtils.getInstance().getCommonData(HUAWEI_MUSIC_APP_SECRET);
        // The value is added only when the lookup returns non-empty text.
        if (!TextUtils.isEmpty(commonData)) {
            commonBundle.putString(HUAWEI_MUSIC_APP_SECRET, commonData);
        }
        return launcherOption;
    }

    @Override
    public String getModuleName() {
        return "MyReactNativeApp";
    }

    /**
     * get intent bundle from intent
     *
     * @return the intent bundle from intent
     */
    @Override
    public Bundle getReactParamFromIntent() {
        // Computed once while the result is non-null; a null result is looked up again on the next
        // call. Plugin launches use the whole extras bundle, content launches only the ReactNative
        // bundle extra.
        if (mReactParams == null) {
            Intent intent = getIntent();
            SafeIntent safeIntent = new SafeIntent(intent);
            if (isFromPlugin(intent)) {
                mReactParams = safeIntent.getExtras();
            } else {
                mReactParams = safeIntent.getBundleExtra("ReactNative");
            }
        }
        return mReactParams;
    }

    @Override
    public boolean isAllowPrepareReactNative(Bundle savedInstanceState) {
        // A non-null state means the activity is being recreated. Such instances are closed
        // instead of rebuilt, matching onRestoreInstanceState.
        if (savedInstanceState != null) {
            Log.warn(TAG, "is restore state, not allow enter content page, finish activity");
            finish();
            return false;
        }
        if (!SpeakerCommonLibUtil.isLauncherValid(this)) {
            Log.warn(TAG, "unAuthorized launcher");
            finish();
            return false;
        }
        // Params is read from the cached launch bundle. For a plugin launch that is the full
        // extras, for a content launch the ReactNative extra. A missing bundle leaves params null,
        // and a reader over null is passed to the check.
        Bundle bundle = getReactParamFromIntent();
        Bundle params = null;
        if (bundle != null) {
            BundleReader bundleReader = new BundleReader(bundle);
            params = bundleReader.getBundle("Params");
        }
        boolean isFromPlugin = isFromPlugin(getIntent());
        if (!ReactNativeActivityUtil.isAllowEnterContent(new BundleReader(params), isFromPlugin)) {
            Log.warn(TAG, "is not allow enter content page, finish activity");
            finish();
            return false;
        }
        return true;
    }

    @Override
    public boolean isValidParams() {
        // Valid when either launch source is recognised. Both checks are false for a null intent.
        return isFromContent(getIntent()) || isFromPlugin(getIntent());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window styling depends on the base-class flag mIsAllowPrepareReactNative, while
        // subscribeMqtt runs on every creation.
        if (mIsAllowPrepareReactNative) {
            initWindows();
        }
        HiContent.INSTANCE.subscribeMqtt();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes only for plugin launches that are not also content launches. Any other
        // launch keeps the subscription made in onCreate.
        if (!ReactNativeActivity.this.isFromContent(this.getIntent()) && isFromPlugin(getIntent())) {
            HiContent.INSTANCE.unsubscribeMqtt();
        }
    }

    @Override
    public void onInvalidParams() {
        onSomethingError("start speaker content with invalid params");
    }

    @Override
    public void onNewIntent(Intent intent) {
        // New intents arriving while the launcher is not valid are dropped and never reach the
        // base class.
        if (!SpeakerCommonLibUtil.isLauncherValid(this)) {
            Log.warn(TAG, "unAuthorized launcher");
            return;
        }
        super.onNewIntent(intent);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        Log.info(TAG, "restore finish activity");
        finish();
    }

    /**
     * Empty body with no super call, so nothing is saved through this persistable variant.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    /**
     * start speaker screen
     *
     * @param savedInstanceState stored screen
     */
    @Override
    public void startReactScene(Bundle savedInstanceState) {
        if (isDisableCalled("startReactScene")) {
            return;
        }
        Log.info(TAG, new Object[] {"startReactScene has bundle: ", savedInstanceState != null});
        try {
            Bundle bundle;
            // A saved state bundle takes precedence over the intent parameters.
            if (savedInstanceState != null) {
                bundle = savedInstanceState;
            } else {
                bundle = getReactParamFromIntent();
            }
            boolean isFromPlugin = isFromPlugin(getIntent());
            // For plugin launches the tab index and current device are applied before the bundle
            // is sent. The tab index defaults to 0.
            if (isFromPlugin) {
                // set tabIndex and reset tab change flag
                BiTabInfo.getInstance().setTabIndexAndResetFlag(getIntentTabIndex(getIntent()));
                changeCurrentDevice(bundle);
            }
            // Plugin-style common properties are used only on a fresh plugin launch. A restored
            // bundle gets the content-style properties even when the intent is a plugin launch.
            this.addCommonProperty(bundle, savedInstanceState == null && isFromPlugin);
            // The whole bundle, including commonProperty, becomes the startScene payload. If
            // conversion or parcel handling throws one of the exceptions caught below, the error
            // is logged and nothing is pushed.
            WritableMap writableMap = Arguments.fromBundle(bundle);
            ModuleCallJs.getInstance().push("startScene", writableMap);
        } catch (IllegalArgumentException e2) {
            Log.error(TAG, new Object[] {"start react scene error: ", e2.getMessage()});
        } catch (ClassCastException e2) {
            Log.error(TAG, "start react scene error, class cast exception");
        } catch (BadParcelableException e2) {
            Log.error(TAG, "start react scene error, bad exception");
        }
    }

    /**
     * Reads Params.tabIndex from the top-level extras, passing 0 as the default.
     */
    private int getIntentTabIndex(Intent intent) {
        SafeIntent safeIntent = new SafeIntent(intent);
        Bundle bundle = safeIntent.getExtras();
        BundleReader bundleReader = new BundleReader(bundle);
        Bundle params = bundleReader.getBundle("Params");
        BundleReader supervisionBundleReader = new BundleReader(params);
        return supervisionBundleReader.getInt("tabIndex", 0);
    }

    /**
     * Builds a new commonProperty sub-bundle and stores it under that key in the given bundle
     * through the reader. It starts with the delegate's screen-column map serialised as JSON
     * object text. Plugin launches then copy caller data from Params. Other launches add the
     * standard properties and run the device-id distribution check against the intent.
     */
    private void addCommonProperty(Bundle bundle, boolean isPlugin) {
        Bundle commonPropertyBundle = new Bundle();
        ReactDelegate reactDelegate = mReactDelegate;
        if (reactDelegate != null) {
            ReactNativeColumn reactNativeColumn = reactDelegate.get(ReactNativeColumn.class, null);
            if (reactNativeColumn != null) {
                HashMap<String, Float> map = reactNativeColumn.toHashMap();
                commonPropertyBundle.putString("AutoScreenColumn", new JSONObject(map).toString());
            }
        }
        BundleReader bundleReader = new BundleReader(bundle);
        if (isPlugin) {
            Bundle params = bundleReader.getBundle("Params");
            ReactNativeActivityUtil.addPluginCommonProperty(commonPropertyBundle, params);
        } else {
            ReactNativeActivityUtil.addCommonProperty(commonPropertyBundle);
            ReactNativeActivityUtil.checkDeviceIdForDistribution(commonPropertyBundle, getIntent());
        }
        bundleReader.putBundle("commonProperty", commonPropertyBundle);
    }

    /**
     * Switches the shared device list to the device named by Params.pluginIotDeviceId, then
     * handles that same id's status.
     */
    private void changeCurrentDevice(Bundle bundle) {
        BundleReader bundleReader = new BundleReader(bundle);
        Bundle params = bundleReader.getBundle("Params");
        BundleReader pluginReader = new BundleReader(params);
        String devId = pluginReader.getString("pluginIotDeviceId");
        DeviceListSingleton.getInstance().changeCurrentDeivceByDevId(devId);
        DeviceListSingleton.getInstance().handleDeviceStatus(devId);
    }

    private boolean isFromContent(Intent intent) {
        if (intent == null) {
            return false;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Bundle bundle = safeIntent.getBundleExtra("ReactNative");
        BundleReader bundleReader = new BundleReader(bundle);
        String sceneName = bundleReader.getString("SceneName");
        return !TextUtils.isEmpty(sceneName);
    }

    /**
     * Reads the top-level extras, not the ReactNative extra used by isFromContent, so one intent
     * can satisfy both checks.
     */
    private boolean isFromPlugin(Intent intent) {
        if (intent == null) {
            return false;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Bundle bundle = safeIntent.getExtras();
        BundleReader bundleReader = new BundleReader(bundle);
        Bundle params = bundleReader.getBundle("Params");
        BundleReader pluginBundleReader = new BundleReader(params);
        return pluginBundleReader.getBoolean("isFromPlugin", false);
    }

    /**
     * initScreenStyle
     */
    private void initWindows() {
        DensityUtils.setOrientation(this);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        if (BaseUtil.isOverLollipop()) {
            View decorView = window.getDecorView();
            // lay out under the status bar; for 6.0 and later also use dark status bar icons
            int vis =
                (BaseUtil.isOverM()) ? (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                    : (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (decorView != null) {
                decorView.setSystemUiVisibility(vis);
            }
            window.setStatusBarColor(Color.TRANSPARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        } else {
            // Before Lollipop, the translucent status flag is set on the window attributes
            // instead.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            }
        }
        // Navigation bar colour and display mode are set on every version, after the status bar
        // branch.
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.main_background));
        DensityUtils.initDisplayMode(window);
    }

    /**
     * Combines result codes from pages. While the stored code is 0, the incoming code is taken as
     * is; after that each code is ORed in, and the activity result is set again with the combined
     * value and the latest intent. Example: calls with 2 and then 4 store 2 and then 6 (binary
     * 110). The log shows only the incoming code in binary.
     */
    public void addResultCode(int resultCode, Intent intent) {
        if (mResultCode == Activity.RESULT_CANCELED) {
            mResultCode = resultCode;
        } else {
            mResultCode = mResultCode | resultCode;
        }
        Log.info(TAG, new Object[] {"set result code: ", Integer.toBinaryString(resultCode)});
        setResult(mResultCode, intent);
    }
}
