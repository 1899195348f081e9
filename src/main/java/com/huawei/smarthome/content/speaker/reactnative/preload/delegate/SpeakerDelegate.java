/*
 * Combines three sub-delegates behind one React delegate for the hosting activity. Attach, create
 * and destroy reach all three in the same fixed order, key events go only to the volume delegate,
 * and new intents go to SpeakerKugouDelegate first. onCreate also builds the ReactNativeColumn
 * used by configuration changes, get and onDestroy, so those calls expect onCreate to have run.
 */
package com.huawei.smarthome.content.speaker.reactnative.preload.delegate;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import cafebabe.BundleReader;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.business.config.OperationApiManagerImp;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiSwitchUtil;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiTabInfo;
import com.huawei.smarthome.content.speaker.core.hmspay.PayHms;
import com.huawei.smarthome.content.speaker.core.mqtt.SidParser;
import com.huawei.smarthome.content.speaker.reactnative.preload.ReactNativeColumn;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ModuleCallJs;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.thread.ThreadPoolUtilsForContent;
import com.huawei.smarthome.reactnative.preload.entity.SimpleReactDelegate;
import com.huawei.smarthome.reactnative.preload.interfaces.ReactDelegate;
import com.huawei.smarthome.reactnative.preload.interfaces.preload.ViewReactLoader;

public class SpeakerDelegate extends SimpleReactDelegate {

    private static final String TAG = SpeakerDelegate.class.getSimpleName();

    private final ReactDelegate mSpeakerKugouDelegate = new SpeakerKugouDelegate();

    private final ReactDelegate mSpeakerEducationDelegate = new SpeakerEducationDelegate();

    private final ReactDelegate mSpeakerVolumeDelegate = new SpeakerVolumeDelegate();

    /**
     * Created in onCreate and null before that, so until then get returns null and onDestroy skips
     * its cleanup.
     */
    private ReactNativeColumn mReactNativeColumn;

    @Override
    public void onAttach(Activity activity) {
        mSpeakerKugouDelegate.onAttach(activity);
        mSpeakerEducationDelegate.onAttach(activity);
        mSpeakerVolumeDelegate.onAttach(activity);
    }

    @Override
    public void onCreate(Activity activity) {
        mSpeakerKugouDelegate.onCreate(activity);
        mSpeakerEducationDelegate.onCreate(activity);
        mSpeakerVolumeDelegate.onCreate(activity);
        mReactNativeColumn = new ReactNativeColumn(activity);
        OperationApiManagerImp.getInstance().init();
        // Runs on the content thread pool, so onCreate does not wait for the PayHms setup; the
        // task captures the activity.
        ThreadPoolUtilsForContent.execute(() -> {
            if (PayHms.isInstallHuaweiId(activity)) {
                PayHms.getInstance(activity);
            }
        });
    }

    @Override
    public boolean isConsumeOnNewIntent(Activity activity, Intent intent) {
        // SpeakerKugouDelegate gets first claim, and an intent with a non-empty params extra ends
        // here without reaching the React scene path.
        if (mSpeakerKugouDelegate.isConsumeOnNewIntent(activity, intent)) {
            Log.info(TAG, "handle onNewIntent: kugou");
            return true;
        } else if (intent != null && activity instanceof ViewReactLoader) {
            Log.info(TAG, "handle onNewIntent");
            SafeIntent safeIntent = new SafeIntent(intent);
            Bundle bundle0 = safeIntent.getBundleExtra("ReactNative");
            // Without a ReactNative extra, the intent is reported as not consumed and the
            // superclass is not asked.
            if (bundle0 == null) {
                return false;
            }
            BundleReader bundleReader = new BundleReader(bundle0);
            Bundle paramsBundle = bundleReader.getBundle("Params");
            // A missing Params bundle is created and stored under Params, so the flag below always
            // has somewhere to go.
            if (paramsBundle == null) {
                paramsBundle = new Bundle();
                bundleReader.putBundle("Params", paramsBundle);
            }
            new BundleReader(paramsBundle).putBoolean("isOnNewIntent", true);
            ((ViewReactLoader) activity).startReactScene(bundle0);
            return true;
        }
        return super.isConsumeOnNewIntent(activity, intent);
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        super.onConfigurationChanged(activity, newConfig);
        // mReactNativeColumn is used here without a null check; its values are recomputed from the
        // activity and pushed to JS as a map.
        mReactNativeColumn.reset(activity);
        ModuleCallJs.getInstance().push("onConfigurationChanged", mReactNativeColumn.toHashMap());
    }

    @Override
    public void onDestroy(Activity activity) {
        BiTabInfo.getInstance().setDeepLinkFlag(false);
        SidParser.setMqttReportRule(true);
        mSpeakerKugouDelegate.onDestroy(activity);
        mSpeakerEducationDelegate.onDestroy(activity);
        mSpeakerVolumeDelegate.onDestroy(activity);
        if (mReactNativeColumn != null) {
            mReactNativeColumn.clean();
        }
    }

    @Override
    public void onResume(Activity activity) {
        // Only clears the smart home switch flag; neither the superclass nor the sub-delegates
        // receive onResume.
        BiSwitchUtil.setIsUserSmartHomeSwitch(false);
        return;
    }

    @Override
    public boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        return mSpeakerVolumeDelegate.onKeyDown(activity, keyCode, event);
    }

    @Override
    public boolean onKeyUp(Activity activity, int keyCode, KeyEvent event) {
        return mSpeakerVolumeDelegate.onKeyUp(activity, keyCode, event);
    }

    @Override
    public <T> T get(Class<T> clz, String key) {
        // key is ignored; the column is returned when clz is its class or a supertype such as
        // Object.class, and null otherwise.
        if (clz != null && clz.isInstance(mReactNativeColumn)) {
            return clz.cast(mReactNativeColumn);
        }
        return null;
    }

    @Override
    public void onReactNativeInitialed() {
        super.onReactNativeInitialed();
        //初始化Fresco
        AarApp.initFresco();
    }
}
