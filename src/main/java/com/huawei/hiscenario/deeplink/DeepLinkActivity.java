/*
 * Invisible trampoline activity that reads a deep-link request and routes it to the first
 * registered handler that accepts it. The handler gets a trimmed copy of the parameters and
 * reaches the PageJumperHelper through the mPageJumperHelper field. In the voice assistant the
 * privacy state must be signed first; elsewhere the auth token is refreshed. If the handler
 * returns true the activity finishes at once; otherwise it finishes after a fixed delay. With no
 * matching handler it shows the update tip and finishes. Page transition animations are suppressed
 * on resume and on finish.
 */
package com.huawei.hiscenario.deeplink;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cafebabe.BundleReader;

import com.huawei.hiscenario.DeepLinkAuthHelper;
import com.huawei.hiscenario.DeepLinkHandler2;
import com.huawei.hiscenario.DeepLinkHandlers;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.base.activity.BaseActivity;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;

import java.util.ArrayList;
import java.util.Set;

/**
 * 打开指定页面
 *
 */
public class DeepLinkActivity extends BaseActivity {
    /**
     * Values longer than this are dropped, not truncated: a 51-character value is left out, while
     * a 50-character one is kept.
     */
    private static final int INPUT_VAL_MAX_LEN = 50;
    /**
     * 15 * 1000 = 15000 ms before a delayed finish.
     */
    private static final long DELAY_FINISH_MILLIS = 15 * 1000;
    /**
     * 菊花等待页面
     */
    private Dialog mWaitingDialog;
    /**
     * 页面跳转工具类
     */
    PageJumperHelper mPageJumperHelper;

    public DeepLinkActivity() {
        FastLogger.info("DEEP_LINK DeepLinkActivity");
    }

    @Override
    public boolean needCheckInit() {
        return false;
    }

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);

        if (AppUtils.isVassistant(this)) {
            // 隐私未签署时初始化小艺Lite服务
            if (!ScenarioCommonUtil.checkPrivacyInVassistant()) {
                ScenarioCommonUtil.initDoraInVaLite(this);
                FastLogger.wTag("DeepLinkActivity", "vassistant Privacy has not signed!");
                finish();
                return;
            }
            ScenarioCommonUtil.initDoraInVassistant(this);
        } else {
            // Outside the voice assistant, the auth token is refreshed before any handler runs.
            DeepLinkAuthHelper.refreshAuthToken();
        }

        DensityUtils.initDisplayMode(getWindow());
        ScreenUtils.initSafeInset();
        setContentView(R.layout.hiscenario_deeplink_activity);

        // Subclasses override this method; a null result means there is nothing to route, so the
        // activity closes.
        Bundle bundle = getRequestParams();
        if (bundle == null) {
            FastLogger.info("DeepLinkActivity, DEEP_LINK bundle == null");
            finish();
            return;
        }

        // Created only after the request is known to exist; handlers reach it through this
        // package-private field.
        mPageJumperHelper = new PageJumperHelper(this);

        dispatchRequest(new BundleReader(bundle));
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        FastLogger.info("onResume");

        // 取消页面切换动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void finish() {
        // The override must come after finish so that the exit animation is cancelled.
        super.finish();

        // 取消页面切换动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FastLogger.info("onDestroy");

        // Dismissing a showing dialog before dropping the reference keeps its window from
        // outliving the activity.
        if (mWaitingDialog != null) {
            if (mWaitingDialog.isShowing()) {
                mWaitingDialog.dismiss();
            }

            mWaitingDialog = null;
        }
    }

    /**
     * 获取请求参数
     * @return {@link Bundle}
     */
    public Bundle getRequestParams() {
        // Default source is the intent's extras, which is null when the intent has none.
        return getIntent().getExtras();
    }

    private void dispatchRequest(BundleReader bundle) {
        // List order sets priority: only the first handler whose canHandle accepts the request
        // runs.
        for (DeepLinkHandler2 handler : (ArrayList<DeepLinkHandler2>) DeepLinkHandlers.handlers) {
            if (handler.canHandle(bundle)) {
                // The handler sees only the keys it declares, each within the length limit.
                BundleReader filtered = filterRedundantParams(bundle, handler.getParamKeys());
                if (handler.handle(filtered, mPageJumperHelper)) {
                    finish();
                } else {
                    delayFinish();
                }

                return;
            }
        }

        // The app name shown in the tip depends on whether the host is the smart home app.
        String title = AppUtils.isSmarthome(this) ? getString(R.string.hiscenario_smarthome_app_name) : getString(R.string.app_name_R10);
        ToastHelper.showToast(getString(R.string.hiscenario_tips_update, title));
        finish();
    }

    private BundleReader filterRedundantParams(BundleReader params, Set<String> keys) {
        FastLogger.info("filterRedundantParams");
        BundleReader result = new BundleReader();
        // For example, keys {id, from} and a request {id:"12", x:"y"} give {id:"12"}: absent keys
        // are skipped and extra parameters are dropped.
        for (String it : keys) {
            if (params.containsKey(it)) {
                String val = params.getStringOrDefault(it, "");

                if (val.length() <= INPUT_VAL_MAX_LEN) {
                    result.putString(it, val);
                }
            }
        }

        return result;
    }

    private void delayFinish() {
        // Posting to the main looper runs finish on the UI thread after 15000 ms, giving the
        // handler's asynchronous work time to open its page.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            FastLogger.info("DEEP_LINK Activity delay finish");
            finish();
        }, DELAY_FINISH_MILLIS);
    }
}
