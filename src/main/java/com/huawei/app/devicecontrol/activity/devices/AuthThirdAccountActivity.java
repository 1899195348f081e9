/*
 * Relays a plugin's account sign-in request through a short-lived activity. The two static
 * starters store their callback or intent in static fields and launch this activity in a new task.
 * When a pending intent exists, onCreate starts it for a result and forwards the result to
 * pendingCallback. Otherwise it hands the parcelled entity and authCallback to
 * CallbackResponder.getHmsCode and closes at once. The fields are static, so only one request is
 * held at a time, a new start replaces them, and onDestroy clears them.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import cafebabe.NormalStartActivityUtil;
import cafebabe.Logger4;
import cafebabe.CallbackResponder;
import cafebabe.HmsSignInManager;
import cafebabe.PluginCallback;

import com.huawei.app.devicecontrol.entity.PluginAccountAuthenticationEntity;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * activities to authcation third account
 *
 */
public class AuthThirdAccountActivity extends BaseActivity {
    public static final String TAG = AuthThirdAccountActivity.class.getSimpleName();

    /**
     * Set by startAuthIntent and given the activity result in onActivityResult.
     */
    public static HmsSignInManager pendingCallback = null;

    /**
     * Non-null selects the start-for-result path in handleIntentData, whichever extras the intent
     * carries.
     */
    public static Intent pendingIntent = null;

    /**
     * Set by startAuthActivity and passed to CallbackResponder.getHmsCode.
     */
    public static PluginCallback authCallback = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_third_account);
        handleIntentData();
    }

    private void handleIntentData() {
        Logger4.infoWithFile(true, TAG, "getIntentData");
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "intent is null");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        if (pendingIntent != null) {
            int intentRequestCode =
                safeIntent.getIntExtra("pluginHmsAuthenticationIntentRequestCode", -1);
            intent.setSelector(null);
            // The activity stays open in this branch until onActivityResult finishes it.
            NormalStartActivityUtil.startActivityForResult(AuthThirdAccountActivity.this, pendingIntent,
                intentRequestCode, null);
        } else {
            Parcelable parcelable = safeIntent.getParcelableExtra("pluginHmsAuthenticationEntity");
            if (parcelable instanceof PluginAccountAuthenticationEntity) {
                PluginAccountAuthenticationEntity accountAuthenticationEntity =
                    (PluginAccountAuthenticationEntity) parcelable;
                CallbackResponder.getHmsCode(accountAuthenticationEntity, AuthThirdAccountActivity.this, authCallback);
            } else {
                Logger4.warnWithFile(true, TAG, "PluginAccountAuthenticationEntity is Empty");
            }
            // This branch finishes immediately, whether or not a valid entity arrived.
            finish();
        }
    }

    /**
     * startAuthIntent
     *
     * @param context  Context
     * @param pending  HmsSignInManager
     * @param mIntent  Intent
     * @param reqCode  int
     */
    public static void startAuthIntent(Context context, HmsSignInManager pending, Intent mIntent, int reqCode) {
        // Only context is checked. A null mIntent leaves pendingIntent null, so onCreate takes the
        // entity branch instead.
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "parameter is empty");
            return;
        }
        AuthThirdAccountActivity.pendingCallback = pending;
        AuthThirdAccountActivity.pendingIntent = mIntent;
        Intent intent = new Intent();
        intent.putExtra("pluginHmsAuthenticationIntentRequestCode", reqCode);
        // NEW_TASK lets this start from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClassName(context.getPackageName(), AuthThirdAccountActivity.class.getName());
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Logger4.errorWithFile(true, TAG, "not found activity");
        }
    }

    /**
     * startAuthActivity
     *
     * @param context Context
     * @param entity  PluginAccountAuthenticationEntity
     * @param authCb  PluginCallback
     */
    public static void startAuthActivity(Context context, PluginAccountAuthenticationEntity entity,
        PluginCallback authCb) {
        Logger4.infoWithFile(true, TAG, "startActivity PluginAccountAuthenticationEntity");
        // All three arguments are required here, unlike in startAuthIntent.
        if (context == null || entity == null || authCb == null) {
            Logger4.warnWithFile(true, TAG, "parameter is empty");
            return;
        }
        AuthThirdAccountActivity.authCallback = authCb;
        Intent intent = new Intent();
        intent.putExtra("pluginHmsAuthenticationEntity", entity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClassName(context.getPackageName(), AuthThirdAccountActivity.class.getName());
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Logger4.errorWithFile(true, TAG, "not found activity");
        }
    }

    @Override
    public void onDestroy() {
        // Clearing here keeps the static references from outliving this activity.
        clearData();
        super.onDestroy();
    }

    public final void clearData() {
        if (pendingCallback != null) {
            pendingCallback = null;
        }
        if (pendingIntent != null) {
            pendingIntent = null;
        }
        if (authCallback != null) {
            authCallback = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger4.infoWithFile(true, TAG, "onActivityResult : requestCode = ", requestCode, "resultCode =", resultCode);
        // The result is forwarded only if a callback is still stored. Finishing then leads to
        // onDestroy, which clears the static fields.
        if (pendingCallback != null) {
            pendingCallback.onActivityResult2(requestCode, resultCode, data);
        }
        finish();
    }
}
