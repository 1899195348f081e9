/*
 * Provides the base activity for the app's screens, with fixed lifecycle steps before subclass
 * hooks. onCreate is final: it checks the region and initialization, and only then calls
 * onCreateImpl; in every other case it finishes the activity. attachBaseContext caps the font
 * scale at 2.0. onResume and onPause report a page visit with a shared uuid and enterTime when
 * getPageId is not empty. Each lifecycle step runs the base work first and then the matching *Impl
 * hook; onActivityResult and dispatchTouchEvent also add shared handling.
 */
package com.huawei.hiscenario.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.KeyBoardUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.vassistant.base.router.VoiceRouter;
import com.huawei.vassistant.base.util.AppConfig;
import com.huawei.vassistant.service.api.PhoneAiAssistant;

import java.util.UUID;

/**
 * Base Activity object
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Regenerated in onResume and reused by onPause, so the enter and leave reports of one visit
     * share the same id.
     */
    public String uuid = "";

    /**
     * Start time of the current visit in milliseconds, set in onResume and sent again by onPause
     * as the visit's start.
     */
    public long enterTime;

    /**
     * get Page Id
     *
     * @return page Id
     */
    public String getPageId() {
        return "";
    }

    /**
     * get Last Page Id
     *
     * @return lastPage Id
     */
    public String getLastPageId() {
        return "";
    }

    /**
     * get page content
     *
     * @return page content
     */
    public String getContent() {
        return "";
    }

    /**
     * Subclasses that return false skip the initialization check in onCreate and go straight to
     * context setup.
     */
    public boolean needCheckInit() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Removes only the most recent entry of this activity from the stack kept by the lifecycle
        // callbacks, after the platform finish.
        HiScenario.INSTANCE.getActivityLifeCycleCallbacks().activityStack.removeLastOccurrence(this);
    }

    private void setAppContextIfNeeded() {
        // Only fills AppContext when running inside vassistant and nothing has set it yet, so an
        // existing context is never replaced.
        if (AppUtils.isVassistant(this) && AppContext.getContext() == null) {
            AppContext.setContext(AppConfig.getAppContext());
        }
    }

    @CallSuper
    public void onCreateImpl(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Three outcomes: an unsupported region finishes; passing checks runs onCreateImpl;
        // otherwise it finishes. For example, needCheckInit returning false passes even when duola
        // is not initialized.
        if (!HiScenario.INSTANCE.isSupportedRegion()) {
            FastLogger.warn("region not support, finishing..");
        } else if (!needCheckInit() || HiScenario.INSTANCE.isDuolaInited() || !AppUtils.isVassistant(this)) {
            setAppContextIfNeeded();
            HiScenario.INSTANCE.tryLoginCloudManually();
            // If no context could be set, onCreateImpl never runs and the activity falls through
            // to finish.
            if (AppContext.getContext() != null) {
                onCreateImpl(savedInstanceState);
                return;
            }
            FastLogger.error("appContext is null. init failed");
        } else {
            FastLogger.warn("duola not inited, finishing..");
        }
        finish();
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        Context localContext;
        // With a context helper, the helper's resources are changed in place through
        // updateConfiguration; without one, a copied configuration builds a new configuration
        // context.
        if (HiScenario.INSTANCE.getContextHelper() != null) {
            localContext = HiScenario.INSTANCE.getContextHelper().attachBaseContext(baseContext);
            Resources resources = localContext.getResources();
            Configuration configuration = resources.getConfiguration();
            // Caps the font scale, e.g. a system scale of 3.0 becomes 2.0, while 1.3 is left as
            // is.
            if (configuration.fontScale > 2.0F) {
                configuration.fontScale = 2.0F;
            }
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } else {
            Configuration configuration = new Configuration(baseContext.getResources().getConfiguration());
            if (configuration.fontScale > 2.0F) {
                configuration.fontScale = 2.0F;
            }
            localContext = baseContext.createConfigurationContext(configuration);
        }
        super.attachBaseContext(localContext);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // As in BaseFragment: subclasses always get a non-null SafeIntent, marked "null" when there
        // was no result intent.
        SafeIntent intent = new SafeIntent(data);
        if (data == null) {
            intent.putExtra("null", true);
        }
        onActivityResultImpl(requestCode, resultCode, intent);
    }

    @CallSuper
    public void onActivityResultImpl(int requestCode, int resultCode, @NonNull SafeIntent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (AppUtils.isVassistant(this)) {
            VoiceRouter.getService(PhoneAiAssistant.class).destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        enterTime = System.currentTimeMillis();
        uuid = UUID.randomUUID().toString();
        // Pages with an empty id are not reported; a start report passes 0 as the end time.
        if (!TextUtils.isEmpty(getPageId())) {
            FastLogger.info("onResume. getLastPageId {}", getLastPageId());
            BiUtils.getHiScenarioPage(getPageId(), getLastPageId(), enterTime, 0, getContent(), uuid);
        }
        onResumeImpl();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(getPageId())) {
            FastLogger.info("onPause. getLastPageId {}", getLastPageId());
            // The leave report reuses the enterTime and uuid from onResume, with the current time
            // as the end time.
            BiUtils.getHiScenarioPage(getPageId(), getLastPageId(), enterTime, System.currentTimeMillis(), getContent(), uuid);
        }
        onPauseImpl();
    }

    @Override
    public void onStart() {
        super.onStart();
        onStartImpl();
    }

    @Override
    public void onStop() {
        super.onStop();
        onStopImpl();
    }

    /**
     * Lifecycle hooks for subclasses, run after the base class's own work of the same step.
     */
    public void onStartImpl() {
    }

    public void onResumeImpl() {
    }

    public void onPauseImpl() {
    }

    public void onStopImpl() {
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger-down checks whether to hide the keyboard; the event is always passed on to
        // the normal dispatch afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (KeyBoardUtils.isHideInput(view, ev)) {
                KeyBoardUtils.hideKeyBoard(view, this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
