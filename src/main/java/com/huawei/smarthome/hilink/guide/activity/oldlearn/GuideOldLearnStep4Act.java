/*
 * Runs one step of a setup guide that learns the internet settings from an old router and shows
 * them before moving on. initView must run first because every other method uses the views it
 * binds. initComplete then posts a WAN learn config and polls the learn result every three
 * seconds. A PPPoE result triggers an extra request for the password; a DHCP result goes straight
 * to the completed page. The shared pageState, learnConfig and internetMode fields decide what the
 * next button does and what data is handed on. Failed requests are retried a bounded number of
 * times before the failed page is shown.
 */
package com.huawei.smarthome.hilink.guide.activity.oldlearn;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.RouterImageLoader;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.imageview.CustomProgressView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.view.SuccessView;
import com.huawei.hilinkcomp.hilink.entity.base.OnWebReqCallback;
import com.huawei.hilinkcomp.hilink.entity.base.PostParams;
import com.huawei.hilinkcomp.hilink.entity.base.ReqResult;
import com.huawei.hilinkcomp.hilink.entity.base.WebApiUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OldRouterLearnConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SetWanLearnConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonScramInfoUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.activity.GuideDeviceLineAct;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.constant.InternetMode;
import com.huawei.smarthome.hilink.guide.model.GuidePppoeInfoModel;
import com.huawei.smarthome.hilink.guide.params.DeviceLineParams;

import java.io.Serializable;
import java.util.Locale;

public class GuideOldLearnStep4Act extends BaseGuideActivity
{
    public static final String TAG = GuideOldLearnStep4Act.class.getSimpleName();

    public CustomTitle titleView;

    public ImageView cableImage;

    public TextView statusText;

    public CustomProgressView progressView;

    public TextView tipsText;

    public Button nextButton;

    /**
     * Counts repeated posts of the learn config. It is reset to 0 in initComplete,
     * startGetLearnResult and the retry click, so each round allows the first post plus two
     * retries.
     */
    public int learnRetryCount;

    public View userDataLayout;

    public View networkTypeLayout;

    public TextView networkTypeText;

    public View accountLayout;

    public TextView accountText;

    public View cipherLayout;

    public TextView cipherText;

    public LinearLayout obtainStepLayout;

    public AnimationDrawable loadingAnimation;

    /**
     * Null until the first learn result arrives in handleLearnResult. For PPPoE, its cipher is
     * then replaced by the value decoded in onSensitiveInfoReceived, so every reader after the
     * completed page sees the decoded password.
     */
    public OldRouterLearnConfigEntityModel learnConfig;

    /**
     * Counts repeated password requests in retryGetSensitiveInfo; only onSensitiveInfoReceived
     * resets it to 0.
     */
    public int retryCount;

    /**
     * Chooses what the next button does in onNextButtonClick: retry on the failed page, move on
     * from the completed page, nothing otherwise.
     */
    public PageState pageState;

    /**
     * Set only by onPppoeLearnSuccess or onDhcpLearnSuccess, so it stays null until a learn
     * succeeds; buildPppoeInfoModel treats any value other than DHCP as PPPoE.
     */
    public InternetMode internetMode;

    public SuccessView successView;

    /**
     * Read from the launch intent; BACKUP_SETUP makes finishLearning return a result instead of
     * opening the device line page.
     */
    public BizSourceType bizSourceType;

    /**
     * Built once in initView for the password text, started by showPppoeData and cancelled by the
     * checkbox listener.
     */
    public ObjectAnimator cipherShakeAnimator;

    public CheckBox showCipherCheckBox;

    public enum PageState
    {
        /**
         * 当前为获取老路由数据页面（显示下拔网线的界面）
         */
        GET_OLD_ROUTER_DATA_PAGE,
        /**
         * 当前为获取老路由数据失败页面
         */
        GET_OLD_ROUTER_DATA_FAILED_PAGE,
        /**
         * 当前为获取老路由数据完成页面
         */
        GET_OLD_ROUTER_DATA_COMPLETED_PAGE
    }

    /**
     * Toggles the password between plain text and a mask. Any change first stops the shake hint,
     * so the hint ends as soon as the user interacts.
     */
    public CompoundButton.OnCheckedChangeListener cipherCheckedListener = new CompoundButton.OnCheckedChangeListener()
    {
        @Override
        @HAInstrumented
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            if (cipherShakeAnimator != null && cipherShakeAnimator.isRunning())
            {
                // Cancelling fires onAnimationCancel, which moves the text back to translationY 0
                // from wherever the bounce stopped.
                cipherShakeAnimator.cancel();
            }
            // A hidden checkbox leaves the text as it is and only records the click.
            if (showCipherCheckBox.getVisibility() == View.GONE)
            {
                ViewClickInstrumentation.clickOnView(buttonView);
                return;
            }

            // A null learnConfig is read as an empty password, so the listener works even before
            // any result has arrived.
            String password = learnConfig == null ? "" : learnConfig.getPppoeCipher();
            if (isChecked)
            {
                cipherText.setText(password != null ? password : "");
            }
            else
            {
                // The mask is shown only when there is a password to hide; an empty or null
                // password shows an empty field.
                cipherText.setText(!TextUtils.isEmpty(password) ? "********" : "");
            }
            ViewClickInstrumentation.clickOnView(buttonView);
        }
    };

    /**
     * Builds an endless bounce on the Y axis. Seven keyframes over 1200 ms give six 200 ms
     * segments: still until 200 ms, up 30 px by 400, back by 600, up 15 by 800, back by 1000,
     * still until 1200, then restart.
     */
    private ObjectAnimator createCipherShakeAnimator(final View view)
    {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0, 0, -30, 0, -15, 0, 0);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1200);
        animator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationCancel(Animator animation)
            {
                super.onAnimationCancel(animation);
                // On cancel the view may be mid-bounce, so it is animated back to 0 unless the
                // view or its animator is missing.
                if (view == null || view.animate() == null)
                {
                    return;
                }
                view.animate().translationY(0);
            }
        });
        return animator;
    }

    /**
     * 停止下拔网线动画
     */
    private void stopCableAnimation()
    {
        // Does nothing unless the cable image currently holds an AnimationDrawable; a static icon
        // is left alone.
        Drawable drawable = cableImage.getDrawable();
        if (drawable instanceof AnimationDrawable)
        {
            loadingAnimation = (AnimationDrawable) drawable;
        }
        else
        {
            return;
        }
        loadingAnimation.stop();
    }

    /**
     * 启动下拔网线动画
     */
    private void startCableAnimation()
    {
        // Same check as stopCableAnimation. The cast drawable is cached in loadingAnimation before
        // starting it.
        Drawable drawable = cableImage.getDrawable();
        if (drawable instanceof AnimationDrawable)
        {
            loadingAnimation = (AnimationDrawable) drawable;
        }
        else
        {
            return;
        }
        loadingAnimation.start();
    }

    /**
     * 界面初始化
     */
    @Override
    public void initView()
    {
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_guide_old_learn_step4);

        // Starts in the loading state, so the next button does nothing until a result page is
        // shown.
        pageState = PageState.GET_OLD_ROUTER_DATA_PAGE;

        titleView = findViewById(R.id.home_guide_old_router_learning_back_title);

        // 显示下拔网线图片
        cableImage = findViewById(R.id.home_guide_old_router_learning_remove_network_cable_img);

        // 显示下拔网线文本
        statusText = findViewById(R.id.home_guide_old_router_learning_remove_network_cable_text);

        // 加载动画控件
        progressView = findViewById(R.id.home_guide_old_router_learning_waiting_progress_view);

        // 获取老路由用户数据失败后的提示
        tipsText = findViewById(R.id.home_guide_old_router_learning_get_old_router_data_tips);

        // 继续/重试 按钮
        nextButton = findViewById(R.id.home_guide_old_router_learning_next_btn);
        // The button has two roles, retry or next, decided at click time from pageState.
        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @HAInstrumented
            public void onClick(View view)
            {
                onNextButtonClick();
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        // 整个用户信息布局
        userDataLayout = findViewById(R.id.home_guide_old_router_learning_user_data);

        // 账号布局
        accountLayout = findViewById(R.id.home_guide_old_router_learning_user_data_account_layout);

        // 账号数据值
        accountText = findViewById(R.id.home_guide_old_router_learning_user_data_account_data);

        // 密码布局
        cipherLayout = findViewById(R.id.home_guide_old_router_learning_user_data_cipher_layout);

        // 密码数据值
        cipherText = findViewById(R.id.home_guide_old_router_learning_user_data_cipher_data);
        showCipherCheckBox = findViewById(R.id.home_guide_old_router_show_cipher_checkbox);
        showCipherCheckBox.setOnCheckedChangeListener(cipherCheckedListener);
        // Created once and reused, so repeated starts and cancels act on the same animator.
        cipherShakeAnimator = createCipherShakeAnimator(cipherText);
        // Tapping the password text clicks the checkbox, which toggles it and runs
        // cipherCheckedListener as if the box itself was tapped.
        cipherText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @HAInstrumented
            public void onClick(View v)
            {
                showCipherCheckBox.performClick();
                ViewClickInstrumentation.clickOnView(v);
            }
        });

        // 上网类型布局
        networkTypeLayout = findViewById(R.id.home_guide_old_router_learning_network_type_layout);

        // 上网类型数据
        networkTypeText = findViewById(R.id.home_guide_old_router_learning_network_type_data);

        // 成功图标控件
        successView = findViewById(R.id.home_guide_old_router_learning_successView);

        // 老路由数据获取流程
        obtainStepLayout = findViewById(R.id.home_guide_old_router_learning_step_obtain);

        // When initComplete calls showGettingDataPage, this guide animation is replaced by the
        // link icon.
        RouterImageLoader imageLoader = new RouterImageLoader();
        cableImage.setImageResource(imageLoader.getGuideAnimation());
    }

    /**
     * 界面加载完成后，开始获取老路由数据
     */
    @Override
    public void initComplete()
    {
        // Puts the views into the loading state before the first request so no stale result views
        // are visible.
        showGettingDataPage();
        startCableAnimation();
        // Starts a fresh retry round for the learn config post.
        learnRetryCount = 0;

        // 调用后台API接口，下发老路由学习配置
        startWanLearn();
    }

    /**
     * 读取页面启动时传入的流程来源
     *
     * @param intent 页面启动传入的数据对象
     */
    @Override
    public void handleIntent(@Nullable Intent intent)
    {
        // Without an intent, bizSourceType stays null and finishLearning takes the non-backup
        // branch.
        if (intent == null)
        {
            LogUtil.w(TAG, "initData, intent is null");
            return;
        }
        Serializable serializable = intent.getSerializableExtra("BizSource");
        // The instanceof check also rejects a missing extra, since getSerializableExtra then
        // returns null.
        if (serializable instanceof BizSourceType)
        {
            bizSourceType = (BizSourceType) serializable;
        }
    }

    /**
     * 调用接口下发老路由学习配置
     */
    public final void startWanLearn()
    {
        // 显示整个加载动画
        progressView.setVisibility(View.VISIBLE);

        // 调用下发老路由学习配置接口
        postWanLearnConfig(new OnWebReqCallback<SetWanLearnConfigEntityModel>(SetWanLearnConfigEntityModel.class)
        {
            @Override
            public void onSuccess(@Nullable SetWanLearnConfigEntityModel model, ReqResult result)
            {
                // Only a non-null model with error code 0 counts as success. Any other code is
                // handled like a request failure and goes through retryWanLearn.
                if (model != null && model.getErrCode() == 0)
                {
                    LogUtil.i(TAG, "Post Wan learn config request success...");
                    // 获取老路由学习结果
                    startGetLearnResult();
                }
                else
                {
                    LogUtil.i(TAG, "Post Wan learn config request failed, model is null...");
                    // 重试或进入获取老路由数据失败页面
                    retryWanLearn();
                }
            }

            @Override
            public void onFail(String message, int errorCode, ReqResult result)
            {
                LogUtil.i(TAG, "Post Wan learn config request failed, request failed...");
                // 重试或进入获取老路由数据失败页面
                retryWanLearn();
            }
        });
    }

    /**
     * 调用后台API接口，获取老路由数据
     * 3s后获取老路由数据
     */
    public final void queryLearnResultDelayed()
    {
        // Schedules one delayed query 3000 ms later on a Handler bound to the calling thread's
        // looper. Polling continues as long as handleLearnResult keeps seeing a status of 0.
        new Handler().postDelayed(new Runnable()
        {
            @Override public void run()
            {
                // 获取老路由学习结果
                queryLearnResult();
            }
        }, 3000);
    }

    /**
     * 重试下发老路由学习配置，或跳转到获取老路由数据失败页面
     */
    public final void retryWanLearn()
    {
        // With the counter starting at 0, the first two failures raise it to 1 and 2 and post
        // again; the third failure shows the failed page. That makes three posts in total.
        if (learnRetryCount < 2)
        {
            learnRetryCount++;
            startWanLearn();
        }
        else
        {
            showDataFailedPage();
        }
    }

    /**
     * 获取老路由学习结果
     */
    public final void startGetLearnResult()
    {
        LogUtil.i(TAG, "start getOldRouterLearningResult...");
        // The config post succeeded, so its retry counter is cleared before polling begins.
        learnRetryCount = 0;
        queryLearnResult();
    }

    /**
     * 显示下拔网线获取老路由数据的界面
     */
    public final void showGettingDataPage()
    {
        // Resets every view changed by the failed or completed page, so a retry starts from the
        // same screen as the first attempt.
        obtainStepLayout.setVisibility(View.VISIBLE);
        titleView.setTitleText(getString(R.string.home_guide_old_router_learning_title_synchronize_data));
        RouterImageLoader imageLoader = new RouterImageLoader();
        cableImage.setImageResource(imageLoader.getLinkIcon());
        statusText.setText(R.string.home_guide_old_router_learning_getting_old_router_data);
        hideUserDataViews();
        // The button is hidden while data is loading, so it cannot be clicked in the loading
        // state.
        nextButton.setVisibility(View.GONE);
        pageState = PageState.GET_OLD_ROUTER_DATA_PAGE;
        // 启动下拔网线动画
        startCableAnimation();
        // Passes false here; only the completed page, which shows the account and password, passes
        // true.
        CommonLibUtils.hideScreenCapture(this, false);
    }

    /**
     * Set WAN Learn Config,
     * POST /api/ntwk/wanlearnconfig
     *
     * @param callback 设置老路由的学习配置结果
     */
    public static void postWanLearnConfig(OnWebReqCallback<SetWanLearnConfigEntityModel> callback)
    {
        // Sends empty parameters; the same path and type query are used for the GET in
        // getOldRouterLearnResult.
        WebApiUtil.postObjAsync("/api/ntwk/wanlearnconfig?type=notshowpass",
            new PostParams(), callback);
    }

    /**
     * get the results of the old router learning
     * GET /api/ntwk/wanlearnconfig
     *
     * @param callback 老路由的学习结果
     */
    public static void getOldRouterLearnResult(OnWebReqCallback<OldRouterLearnConfigEntityModel> callback)
    {
        WebApiUtil.getObjAsync("/api/ntwk/wanlearnconfig?type=notshowpass", callback);
    }

    /**
     * 获取老路由数据失败页面
     */
    public final void onLearnFailed()
    {
        // Learn status 2 ends the flow directly, without the retries used for request failures.
        showDataFailedPage();
    }

    /**
     * 获取老路由数据失败页面
     */
    public final void showDataFailedPage()
    {
        // 停止动画
        stopCableAnimation();

        // 隐藏整个加载动画
        progressView.setVisibility(View.GONE);

        // 显示失败图标
        successView.setVisibility(View.VISIBLE);
        // Passing false shows the failure form of the icon; the completed page passes true.
        successView.startAnimation(false);

        // 获取数据失败文本
        statusText.setText(R.string.home_guide_old_router_learning_failed_to_get_data);

        // 显示获取数据错误提示
        String tips = String.format(Locale.ENGLISH,
            getString(R.string.home_guide_old_router_learning_failed_to_get_data_tips), 1, 2, 3);
        tipsText.setText(tips);
        tipsText.setVisibility(View.VISIBLE);

        // 隐藏用户数据布局
        userDataLayout.setVisibility(View.GONE);

        // 重试按钮
        nextButton.setText(R.string.IDS_plugin_internet_retry);
        nextButton.setVisibility(View.VISIBLE);

        // Marks the page as failed so the next click retries.
        pageState = PageState.GET_OLD_ROUTER_DATA_FAILED_PAGE;
        CommonLibUtils.hideScreenCapture(this, false);
    }

    /**
     * 点击下一页按钮响应
     */
    public final void onNextButtonClick()
    {
        // Branches on the page the user is looking at; the loading page hides the button, so the
        // default branch only logs.
        switch (pageState)
        {
            case GET_OLD_ROUTER_DATA_FAILED_PAGE:
                // 点击重试按钮，跳入重新学习老路由数据页面（即显示插拔网线的界面）
                LogUtil.i(TAG, "Retry to get old router data page...");
                // Hides the failure icon before the loading page is shown again.
                successView.setVisibility(View.INVISIBLE);

                // 显示下拔网线获取老路由数据的界面
                showGettingDataPage();

                // 恢复成初始值
                learnRetryCount = 0;

                // Starts the flow again from the config post, not from polling.
                startWanLearn();
                break;
            // Only reachable after showDataCompletedPage, so learnConfig and internetMode are
            // already set when finishLearning runs.
            case GET_OLD_ROUTER_DATA_COMPLETED_PAGE:
                LogUtil.i(TAG, "Go to device connection page...");

                // 跳入下一页
                finishLearning();
                break;
            default:
                LogUtil.w(TAG, "Go to next page failed, current page =", pageState);
                break;
        }
    }

    /**
     * 向导流程成功，结束本次流程，返回结果
     */
    public final void finishLearning()
    {
        GuidePppoeInfoModel infoModel = buildPppoeInfoModel();
        // Backup and restore callers get the model back through setResult and this page closes.
        // Any other source, null included, opens the device line page and this activity is not
        // finished.
        if (bizSourceType == BizSourceType.BACKUP_SETUP)
        {
            // 备份与恢复流程返回结果
            Intent intent = new Intent();
            intent.putExtra("result_old_router_learn_data", infoModel);
            setResult(Activity.RESULT_OK, intent);
            LogUtil.i(TAG, "is BACKUP_SETUP, setResult to finish");
            finish();
        }
        else
        {
            // 启动设备连接页面
            Intent deviceLineIntent = GuideDeviceLineAct.createStartIntent(getCurrentContext(),
                new DeviceLineParams(BizSourceType.OLD_ROUTER_LEARN).setLearnResult(infoModel));
            // The analytics hook gets the intent before it is started.
            ActivityInstrumentation.instrumentStartActivity(deviceLineIntent);
            startActivity(deviceLineIntent);
        }
    }

    /**
     * 根据老路由学习结果构造上网配置信息
     *
     * @return 配置信息
     */
    public final GuidePppoeInfoModel buildPppoeInfoModel()
    {
        GuidePppoeInfoModel infoModel = new GuidePppoeInfoModel();
        // learnConfig must be non-null here. DHCP carries only the DHCP MAC address; every other
        // mode is sent as PPPoE with MAC, account and the decoded password.
        if (internetMode == InternetMode.DHCP)
        {
            infoModel.setLearnType(InternetMode.DHCP);
            infoModel.setMacAddress(learnConfig.getDhcpMac());
        }
        else
        {
            // 默认值为PPPoE学习方式
            infoModel.setLearnType(InternetMode.PPPOE);
            infoModel.setMacAddress(learnConfig.getPppoeMac());
            infoModel.setPppoeAccount(learnConfig.getPppoeUsername());
            infoModel.setPppoeCipher(learnConfig.getPppoeCipher());
        }
        return infoModel;
    }

    /**
     * 获取老路学习后获取老路由数据完成、提示用户插回网线的界面
     */
    public final void showDataCompletedPage()
    {
        progressView.setVisibility(View.GONE);
        successView.setVisibility(View.VISIBLE);
        // Passing true shows the success form of the icon.
        successView.startAnimation(true);

        statusText.setText(R.string.home_guide_old_router_learning_completed_to_get_data);
        tipsText.setVisibility(View.GONE);
        // Uses internetMode, which the success handler set before this page was shown.
        showUserData();

        nextButton.setText(R.string.IDS_plugin_internet_next);
        nextButton.setVisibility(View.VISIBLE);

        pageState = PageState.GET_OLD_ROUTER_DATA_COMPLETED_PAGE;
        // Passes true only on this page, the one that shows credentials.
        CommonLibUtils.hideScreenCapture(this, true);
    }

    /**
     * 通知用户获取用户数据
     */
    public final void showUserData()
    {
        // Both cases are set by the success handlers. Any other value only logs, and the user data
        // layout stays hidden.
        switch (internetMode)
        {
            case PPPOE:
                showPppoeData();
                break;
            case DHCP:
                showDhcpData();
                break;
            default:
                LogUtil.w(TAG, "Learn type error...");
                break;
        }
    }

    /**
     * 显示宽带账号和密码
     */
    public final void showPppoeData()
    {
        String account = learnConfig.getPppoeUsername();
        accountText.setText(account); // 在setText中，会对account判空处理
        accountLayout.setVisibility(View.VISIBLE);
        // The password always starts masked, whatever the checkbox state.
        cipherText.setText("********");
        cipherLayout.setVisibility(View.VISIBLE);
        networkTypeText.setText(R.string.diagnose_hanld_config_pppoe);
        networkTypeLayout.setVisibility(View.VISIBLE);
        userDataLayout.setVisibility(View.VISIBLE);
        // Starts the endless bounce on the masked password; it runs until the checkbox changes.
        cipherShakeAnimator.start();
    }

    /**
     * 显示上网方式为自动获取
     */
    public final void showDhcpData()
    {
        // DHCP has no account or password, so only the network type row is shown.
        accountLayout.setVisibility(View.GONE);
        cipherLayout.setVisibility(View.GONE);
        networkTypeText.setText(R.string.IDS_plugin_internet_no_dial);
        networkTypeLayout.setVisibility(View.VISIBLE);
        userDataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏界面初始化获取老路由数据的界面中，不需要显示的布局
     */
    public final void hideUserDataViews()
    {
        // 隐藏获取数据错误提示
        tipsText.setVisibility(View.GONE);
        // 隐藏用户数据布局
        userDataLayout.setVisibility(View.GONE);
    }

    /**
     * 获取老路由数据失败页面
     */
    public final void onGetLearnResultFailed()
    {
        showDataFailedPage();
    }

    /**
     * 获取老路由学习结果
     */
    public final void queryLearnResult()
    {
        getOldRouterLearnResult(new OnWebReqCallback<OldRouterLearnConfigEntityModel>(OldRouterLearnConfigEntityModel.class)
        {
            @Override
            public void onSuccess(@Nullable OldRouterLearnConfigEntityModel model, ReqResult result)
            {
                // A null result goes straight to the failed page; polling has no retries for this
                // case.
                if (model == null)
                {
                    LogUtil.i(TAG, "getOldRouterLearningResult failed, model is null...");
                    onGetLearnResultFailed();
                    return;
                }
                // Hands every non-null result to handleLearnResult, which decides whether to
                // finish, fail or poll again.
                handleLearnResult(model);
            }

            @Override
            public void onFail(String message, int errCode, ReqResult result)
            {
                LogUtil.w(TAG, "getOldRouterLearningResult failed, request failed...");
                onGetLearnResultFailed();
            }
        });
    }

    /**
     * 保存老路由配置信息，获取老路由上报的数据信息
     *
     * @param model 老路由配置信息
     */
    public final void handleLearnResult(@NonNull OldRouterLearnConfigEntityModel model)
    {
        // 保存老路由配置信息
        learnConfig = model;
        // Checks run in a fixed order, so PPPoE wins over DHCP and a failure wins over a pending
        // status. Statuses (1,1) give PPPoE; (2,0) gives failure; (0,3) polls again; (3,3) gives
        // the failed page.
        int pppoeLearnStatus = model.getPppoeLearnStatus();
        int dhcpLearnStatus = learnConfig.getDhcpLearnStatus();
        LogUtil.i(TAG, "Learn from old router..., pppoeLearnStatus =", pppoeLearnStatus,
            ", dhcpLearnStatus =", dhcpLearnStatus);
        if (pppoeLearnStatus == 1)
        {
            // PPPOE学习成功
            onPppoeLearnSuccess();
        }
        else if (dhcpLearnStatus == 1)
        {
            // DHCP学习成功
            onDhcpLearnSuccess();
        }
        else if (pppoeLearnStatus == 2 || dhcpLearnStatus == 2)
        {
            // 学习失败
            onLearnFailed();
        }
        else if (pppoeLearnStatus == 0 || dhcpLearnStatus == 0)
        {
            // 3s后重新查询学习结果
            queryLearnResultDelayed();
        }
        else
        {
            // 其他状态按失败处理
            showDataFailedPage();
        }
    }

    /**
     * PPPoE学习成功，获取宽带账号密码
     */
    public final void onPppoeLearnSuccess()
    {
        // The mode must be set before the password request, because showDataCompletedPage reads it
        // once the password arrives.
        internetMode = InternetMode.PPPOE;
        getPppoeSensitiveInfo();
    }

    /**
     * 获取网络配置信息，获取老路由的DHCP配置信息成功
     */
    public final void onDhcpLearnSuccess()
    {
        internetMode = InternetMode.DHCP;
        showDataCompletedPage();
    }

    /**
     * 设置老路由的敏感信息，获取老路由的PPPoE配置信息
     */
    public final void getPppoeSensitiveInfo()
    {
        // Two fresh 64-length random strings are made on every attempt. They are captured as
        // finals because the callback needs the same pair to decode the response.
        final String firstRandom = CommonLibUtils.generateRandom(64);
        final String secondRandom = CommonLibUtils.generateRandom(64);
        // The module name ppplearning selects which stored secret the request model is built for.
        SensitiveInfoRequestEntityModel model = CommonScramInfoUtil.getWifiScramEntityModel(firstRandom, secondRandom,
            "ppplearning");
        // A null response and a request failure both go through retryGetSensitiveInfo.
        postSensitiveInfo(model, new OnWebReqCallback<SensitiveInfoResponseEntityModel>(SensitiveInfoResponseEntityModel.class)
        {
            @Override
            public void onSuccess(@Nullable SensitiveInfoResponseEntityModel model, ReqResult result)
            {
                if (model == null)
                {
                    LogUtil.i(TAG, "setSensitiveInfoSettings failed, model is null...");
                    retryGetSensitiveInfo();
                    return;
                }
                onSensitiveInfoReceived(model, firstRandom, secondRandom);
            }

            @Override
            public void onFail(String message, int errCode, ReqResult result)
            {
                LogUtil.w(TAG, "setSensitiveInfoSettings failed, request failed...");
                retryGetSensitiveInfo();
            }
        });
    }

    /**
     * 保存敏感信息后获取PPPoE配置信息
     *
     * @param model 敏感信息响应
     * @param randomA 第一个随机数
     * @param randomB 第二个随机数
     */
    public final void onSensitiveInfoReceived(@Nullable final SensitiveInfoResponseEntityModel model,
        @Nullable final String randomA, @Nullable final String randomB)
    {
        // A successful response ends the retry round.
        retryCount = 0;
        // Replaces the cipher in learnConfig with the value decoded from both random strings and
        // the response; learnConfig was already set by handleLearnResult.
        learnConfig.setPppoeCipher(CommonScramInfoUtil.getSensitiveValue(randomA, randomB, model));
        showDataCompletedPage();
    }

    /**
     * 重试设置老路由的敏感信息，或跳转到获取老路由数据失败页面
     */
    public final void retryGetSensitiveInfo()
    {
        // Allows three attempts in total, each with new random strings, before the failed page is
        // shown.
        if (retryCount < 2)
        {
            retryCount++;
            getPppoeSensitiveInfo();
        }
        else
        {
            showDataFailedPage();
        }
    }

    /**
     * POST /api/system/pwd
     *
     * @param signRandomModel model
     * @param callback callback
     */
    public static void postSensitiveInfo(SensitiveInfoRequestEntityModel signRandomModel,
        OnWebReqCallback<SensitiveInfoResponseEntityModel> callback)
    {
        // Only the module and nonce from the request model are sent to the endpoint.
        WebApiUtil.postObjAsync("/api/system/pwd",
            new PostParams().with("module", signRandomModel.getModule())
                .with("nonce", signRandomModel.getNonce()), callback);
    }

    /**
     * 跳转到获取老路由数据的结果页面开始
     *
     * @param context 上下文
     * @param bizSource 流程来源
     * @return 活动启动的意图
     */
    public static Intent createIntent(@NonNull Context context, BizSourceType bizSource)
    {
        // 暂无法判断context非空
        Intent intent = new SafeIntent();
        // The target is set by class name on a SafeIntent, so the caller needs only a context.
        intent.setClassName(context, GuideOldLearnStep4Act.class.getName());
        // The key BizSource must match the one handleIntent reads, or bizSourceType stays null.
        intent.putExtra("BizSource", bizSource);
        return intent;
    }
}
