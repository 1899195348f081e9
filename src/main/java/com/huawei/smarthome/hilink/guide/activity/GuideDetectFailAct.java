/*
 * The page is started through createStartIntent with a DetectFailParams extra, and handleIntent
 * copies that extra into mFailParams. From then on mFailParams holds the current failure type and
 * the caller's callback. initView wires the two buttons, and initComplete draws the first image. A
 * retry shows a loading dialog, and both outcomes of the rerun go to onRetryFinish, which either
 * closes the page or stores the new type and redraws. Skip asks the callback by the current
 * failure type and then finishes the page whatever the callback returns.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DialResultCallback;
import cafebabe.WanDetectManager;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.params.DetectFailParams;
import com.huawei.smarthome.hilink.guide.params.callback.OnCustomDetectFailProcessCallback;
import com.huawei.smarthome.hilink.guide.wandetect.WanDetectResult;
import com.huawei.smarthome.hilink.guide.wandetect.constant.DetectResultType;

/**
 * Page shown when the guide's network detection fails: "no cable" for a layer-2 down result,
 * "no network" otherwise. Retry runs the detection again; skip leaves the check. Both outcomes go
 * to the caller's OnCustomDetectFailProcessCallback first; a retry it does not take keeps this
 * page with the new result, a skip it does not take closes the page.
 */
public class GuideDetectFailAct extends BaseGuideActivity {
    private static final String TAG = GuideDetectFailAct.class.getSimpleName();

    private static final String PARAM_DETECT_FAIL = "param_detect_fail_params";

    /**
     * One detector per page, reused for every retry.
     */
    private final WanDetectManager mWanDetector = new WanDetectManager();

    /**
     * Starts as UNKNOWN so showFailType still has a type when handleIntent returns early on a null
     * intent.
     */
    private DetectFailParams mFailParams = new DetectFailParams(DetectResultType.UNKNOWN);

    private ImageView mFailImage;

    /**
     * 构建启动意图
     *
     * @param context 上下文
     * @param params  检测失败参数
     * @return 启动意图
     */
    public static Intent createStartIntent(@NonNull Context context, DetectFailParams params) {
        Intent intent = new SafeIntent();
        intent.setClassName(context, GuideDetectFailAct.class.getName());
        intent.putExtra(PARAM_DETECT_FAIL, params);
        return intent;
    }

    @Override
    public void handleIntent(@Nullable Intent intent) {
        if (intent == null) {
            LogUtil.w(TAG, "handleIntent, intent is null");
            return;
        }
        // The key must match the one written in createStartIntent.
        DetectFailParams params = new SafeIntent(intent).getParcelableExtra(PARAM_DETECT_FAIL);
        // Copies into the existing instance instead of replacing it. The field is never
        // reassigned, so it is never null.
        mFailParams.copyFrom(params);
        LogUtil.i(TAG, "handleIntent, params =", mFailParams);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide_detect_fail);
        mFailImage = findViewById(R.id.guide_image_view);
        findViewById(R.id.diagnose_line_btn_retry).setOnClickListener(v -> retryDetect());
        findViewById(R.id.skip_test_button).setOnClickListener(v -> skip());
    }

    @Override
    public void initComplete() {
        showFailType();
    }

    private boolean isLayer2Down() {
        return DetectResultType.isLayer2DownType(mFailParams.getFailResultType());
    }

    private void showFailType() {
        // A layer-2 down type shows the no-cable image. Any other type, including UNKNOWN, shows
        // the no-network image.
        mFailImage.setImageResource(isLayer2Down()
            ? R.drawable.home_guide_default_detect_fail_no_conn_line : R.drawable.home_guide_default_detect_fail_no_network);
    }

    private void retryDetect() {
        showLoadingDialog(getString(R.string.IDS_plugin_internet_diagnose_detect), false);
        // Success and failure are handled the same way. The onSuccess type argument is ignored,
        // and the type is read from the result instead.
        mWanDetector.startRetryDetect(new DialResultCallback() {
            @Override
            public void onSuccess(DetectResultType resultType, @NonNull WanDetectResult result) {
                onRetryFinish(result);
            }

            @Override
            public void onFailure(@NonNull WanDetectResult result) {
                onRetryFinish(result);
            }
        });
    }

    private void onRetryFinish(WanDetectResult result) {
        // Closes the dialog first so it never stays up, whether the page finishes or not.
        dismissDialog();
        OnCustomDetectFailProcessCallback callback = mFailParams.getOnCustomDetectFailProcessCallback();
        // A true return means the callback has taken the result and the page closes. A false
        // return, or no callback, keeps the page open.
        if (callback != null && callback.onRetryDetectFinish(this, mFailParams, result)) {
            finish();
            return;
        }
        // Stores the new type before redrawing, so a retry that now reports layer-2 down switches
        // to the no-cable image. A later skip also uses this newest type.
        mFailParams.setFailResultType(result.getDetectResultType());
        showFailType();
    }

    private void skip() {
        OnCustomDetectFailProcessCallback callback = mFailParams.getOnCustomDetectFailProcessCallback();
        boolean isHandled = false;
        if (callback != null) {
            // Chooses the callback method from the current type, which after a retry is the latest
            // result.
            isHandled = isLayer2Down() ? callback.onLayerDownNotLineClick(this, mFailParams)
                : callback.onNoNetworkSkipClick(this, mFailParams);
        }
        LogUtil.i(TAG, "skip, isHandled =", isHandled);
        // The page finishes either way. isHandled is only logged.
        finish();
    }
}
