/*
 * Runs the family-care start screen and drives the flow from the start button to the next page.
 * onCreate starts a background preload that sets up a secure session and records whether it worked
 * in mIsSessionCreated. A tap on the start button checks the privacy agreement and may show an
 * agreement dialog. It then queries the service status: if the first asset value is "1" the main
 * page opens, otherwise the service is enabled and the install page opens. Navigation goes through
 * RefreshCallback and NavigateRunnable after the page cache is refreshed. The start button's
 * listener is removed for the whole flow and restored on cancel, on request failure or on
 * navigation.
 */
package com.huawei.smarthome.laboratory.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils2;
import cafebabe.FamilyCareDataManager;
import cafebabe.FamilyCareFormatter;
import cafebabe.FamilyCareServiceManager;
import cafebabe.RequestCallback;
import cafebabe.FamilyCareSecurityManager;
import cafebabe.RepeatClickGuard;
import cafebabe.JsonUtil;
import cafebabe.LogUtil;
import cafebabe.PrivacySignManager;
import cafebabe.ResultCallback14;
import cafebabe.AppGlobals;
import cafebabe.StringUtils3;
import cafebabe.TaskExecutor;
import cafebabe.ViewLayoutHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.entity.model.cloud.AssetEntity;
import com.huawei.smarthome.common.ui.dialog.CommonDialogBuilder;
import com.huawei.smarthome.common.ui.dialog.DialogUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.IncrementAgreementDialogView;
import com.huawei.smarthome.laboratory.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.List;

/**
 * 老人关怀首页
 *
 */
public class FamilyCareHomePageActivity extends LaboratoryBaseActivity implements View.OnClickListener {
    public HwAppBar mAppBar;

    public ImageView mMainIconImg;

    public HwButton mStartExperienceBtn;

    public View mContentRootView;

    public View mLoadDialogView;

    public TextView mWaitingDialogMessage;

    /**
     * Written by the key-negotiation callback on a background thread and read in
     * navigateToNextPage, hence volatile; it is true only when negotiation reported errorCode 0.
     */
    public volatile boolean mIsSessionCreated;

    @Override
    public void adjustLayoutForStatusBar() {
        // Falls back to a zero margin when computeMargins returns null or an empty array;
        // otherwise its first element is taken as dp and converted to pixels.
        int statusBarHeight = 0;
        int[] params = DensityUtils2.computeMargins(this, 0, 0, 2);
        if (params != null && params.length > 0) {
            statusBarHeight = params[0];
            statusBarHeight = StringUtils3.dpToPx(this, statusBarHeight);
        }
        DensityUtils2.setPaddingDefault(mAppBar);
        DensityUtils2.setMarginsAlt(mContentRootView, statusBarHeight, 2);
        updateRootViewMargin(findViewById(R.id.laboratory_main_root_view), 0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_care_home_page);
        // Started before the views are set up so the session can be ready by the time the user
        // taps start; it runs on TaskExecutor, not the main thread.
        runPreloadInBackground();
        initView();
        initListener();
    }

    public final void initView() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        mAppBar = findViewById(R.id.title);
        mAppBar.setTitle(R.string.laboratory_family_care_title);
        mContentRootView = findViewById(R.id.content_root);
        mLoadDialogView = findViewById(R.id.load_dialog);
        mWaitingDialogMessage = findViewById(R.id.wating_dialog_msg);
        mWaitingDialogMessage.setText(R.string.getting_file);
        mStartExperienceBtn = findViewById(R.id.start_experience_btn);
        setHalfScreenWidth(mStartExperienceBtn);
        mMainIconImg = findViewById(R.id.main_icon_img);
        applyCustomStyle(mMainIconImg);
        adjustLayoutForStatusBar();
    }

    public final void initListener() {
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                FamilyCareHomePageActivity.this.onBackPressed();
            }
        });
        mStartExperienceBtn.setOnClickListener(this);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view is still reported to the click instrumentation before returning, like every
        // other exit from this method.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.start_experience_btn) {
            // A rapid repeat tap is dropped without starting the flow, but it is still reported to
            // the instrumentation.
            if (RepeatClickGuard.isRapidClick()) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            LogUtil.info(true, "FamilyCareHomePageActivity", "start click");
            checkPrivacyAgreement();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void checkPrivacyAgreement() {
        // The listener is cleared so further taps cannot start a second flow while the dialog or
        // request is pending. The cancel button, the request failure handlers and NavigateRunnable
        // set it back.
        mStartExperienceBtn.setOnClickListener(null);
        PrivacySignManager.getInstance().showSignDialog2("terms_laboratory", new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object data) {
                LogUtil.info(true, "FamilyCareHomePageActivity", "dealPrivacyDialog errorCode = ", errorCode, " msg",
                        msg);
                // The switch touches views, so it is posted to the UI thread rather than run on
                // whatever thread delivers the sign result.
                FamilyCareHomePageActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Codes map to dialog types: 0 gives type 0, 2 gives type 1, and 3 and 4
                        // both give type 2. Any other code, for example 1, skips the dialog, shows
                        // the loading view and goes straight to the status request.
                        if (errorCode == 0) {
                            showPrivacyDialog(0);
                        } else if (errorCode == 2) {
                            showPrivacyDialog(1);
                        } else if (errorCode == 4) {
                            showPrivacyDialog(2);
                        } else if (errorCode == 3) {
                            showPrivacyDialog(2);
                        } else {
                            LogUtil.info(true, "FamilyCareHomePageActivity", "start LaboratoryMainActivity");
                            mLoadDialogView.setVisibility(View.VISIBLE);
                            requestFamilyCareStatus();
                        }
                    }
                });
            }
        });
    }

    public final void showPrivacyDialog(int errorCode) {
        int type = errorCode;
        String title;
        Resources res = getResources();
        // Type 0 uses the feature title and types 1 to 3 use the increment title. The type passed
        // on equals the input except that 3 becomes 2. Any other value is only logged and no
        // dialog is shown.
        switch (errorCode) {
            case 0:
                title = res.getString(R.string.laboratory_family_care_title);
                break;
            case 1:
                title = res.getString(R.string.increment_all_title);
                break;
            case 2:
                title = res.getString(R.string.increment_all_title);
                break;
            case 3:
                title = res.getString(R.string.increment_all_title);
                type = 2;
                break;
            default:
                LogUtil.info(true, "FamilyCareHomePageActivity", "showPrivacyDialog type = ", errorCode,
                        " ,ignore it.");
                return;
        }
        showIncrementAgreementDialog(title, type);
    }

    /**
     * The second parameter is the agreement type handed to setAgreement, not a server error code.
     */
    public final void showIncrementAgreementDialog(String title, int errorCode) {
        View view = LayoutInflater.from(this).inflate(R.layout.increment_agreement, null);
        // The agreement is configured only when the inflated root is an
        // IncrementAgreementDialogView. The focus settings and the dialog are applied either way.
        if (view instanceof IncrementAgreementDialogView) {
            IncrementAgreementDialogView dialogView = (IncrementAgreementDialogView) view;
            dialogView.setAgreement("terms_laboratory", errorCode);
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        CommonDialogBuilder dialogBuilder = new CommonDialogBuilder(title, "");
        dialogBuilder.setCustomView(view);
        // Not cancelable, so the dialog closes only through agree or cancel; cancel is the path
        // that re-arms the start button.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveText(getString(R.string.notice_overseas_agree));
        dialogBuilder.setNegativeText(getString(R.string.notice_overseas_cancel));
        dialogBuilder.setButtonListeners(new CommonDialogBuilder.ConfirmClickListener() {
            @Override
            public void onConfirmClick(View view) {
                dialogBuilder.setButtonListeners(null, null);
                // Signing is asynchronous and its result is only logged. The loading view and
                // status request below go ahead without waiting for it.
                PrivacySignManager.getInstance().
                        signAsync("terms_laboratory", new ResultCallback14() {
                            @Override
                            public void onResult(int errorCode, String msg, @Nullable Object data) {
                                LogUtil.info(true, "FamilyCareHomePageActivity", "authorizeAgree errorCode = ",
                                        errorCode);
                            }
                        });
                // 进行下一步操作
                mLoadDialogView.setVisibility(View.VISIBLE);
                requestFamilyCareStatus();
            }
        }, new CommonDialogBuilder.CancelClickListener() {
            @Override
            public void onCancelButtonClick(View view) {
                mStartExperienceBtn.setOnClickListener(FamilyCareHomePageActivity.this);
            }
        });
        DialogUtil.show(this, dialogBuilder);
    }

    /** 查询当前状态 */
    public final void requestFamilyCareStatus() {
        // Failure re-arms the button and hides the loading view on the UI thread. Success either
        // navigates or enables the service, and that path carries the loading view on.
        FamilyCareServiceManager.getInstance()
                .queryStatus(2,
                        new RequestCallback() {
                            @Override
                            public void onRequestFailure(int errorCode, Object extra) {
                                LogUtil.info(true, "FamilyCareHomePageActivity", "getFamilyCareEnableRetry failed");
                                // 失败重试
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mStartExperienceBtn.setOnClickListener(FamilyCareHomePageActivity.this);
                                        mLoadDialogView.setVisibility(View.GONE);
                                    }
                                });
                            }

                            @Override
                            public void onRequestSuccess(int errorCode, Object extra) {
                                // A non-String payload, a null or empty parsed list, or a first
                                // value other than "1" all lead to enabling the service. For
                                // example, "1" opens the main page, while "0" enables the service
                                // and then opens the install page.
                                if (!(extra instanceof String)) {
                                    enableFamilyCare();
                                    return;
                                }
                                List<AssetEntity> assetList
                                        = JsonUtil.parseList((String) extra, AssetEntity.class);
                                if (assetList != null && !assetList.isEmpty()) {
                                    if (TextUtils.equals(assetList.get(0).getValue(), String.valueOf(1))) {
                                        // Called from the request callback without runOnUiThread;
                                        // the UI work happens later in NavigateRunnable, which
                                        // RefreshCallback posts to the UI thread.
                                        navigateToNextPage(false);
                                    } else {
                                        enableFamilyCare();
                                    }
                                } else {
                                    enableFamilyCare();
                                }
                            }
                        });
    }

    /**
     * The install page follows only after a successful enable (isInstallPage true). On failure the
     * user is back at the start screen with the button active.
     */
    public final void enableFamilyCare() {
        FamilyCareServiceManager.getInstance()
                .enableService(2,
                        new RequestCallback() {
                            @Override
                            public void onRequestFailure(int errorCode, Object extra) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mStartExperienceBtn.setOnClickListener(FamilyCareHomePageActivity.this);
                                        mLoadDialogView.setVisibility(View.GONE);
                                    }
                                });

                            }

                            @Override
                            public void onRequestSuccess(int errorCode, Object extra) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        navigateToNextPage(true);
                                    }
                                });
                            }
                        });
    }

    public final void runPreloadInBackground() {
        TaskExecutor.execute(() -> doPreload());
    }

    public final void doPreload() {
        LogUtil.info(true, "FamilyCareHomePageActivity", "start doPreload");
        // The home hub is selected first because key negotiation below reads the current home hub.
        // Negotiation starts whatever errorCode the init callback reports.
        FamilyCareDataManager.getInstance().onHomeHubSelected();
        FamilyCareSecurityManager.getInstance().initAiLife(AppGlobals.getAppContext(), new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String msg, Object data) {
                FamilyCareSecurityManager.getInstance()
                        .startKeyNegotiation(FamilyCareDataManager.getInstance().getCurrentHomeHub(),
                                new BaseCallback<Object>() {
                                    @Override
                                    public void onResult(int errorCode, String msg, Object data) {
                                        LogUtil.info(true, "FamilyCareHomePageActivity", "preload create session ",
                                                errorCode, " msg ", msg);
                                        mIsSessionCreated = errorCode == 0;
                                    }
                                });
            }
        });
    }

    /**
     * 页面导航，拉取所有page信息存入缓存
     *
     * @param isInstallPage 告诉mCallback，下一页面是否为设备安装页面
     */
    public final void navigateToNextPage(final boolean isInstallPage) {
        // The cache key and tag come from the start and end dates at offset 0 and are passed to
        // the refresh unchanged.
        String cacheKey = FamilyCareFormatter.getStartDate(0);
        String cacheTag = FamilyCareFormatter.getEndDate(0);
        // RefreshCallback carries this activity and the page choice so navigation can happen once
        // the refresh reports back. The last argument is true when the preload session was not
        // created.
        FamilyCareDataManager.getInstance()
                .refreshAllHomePageCache(new RefreshCallback(this, isInstallPage), cacheKey, cacheTag,
                        0, !mIsSessionCreated);
    }

    @Override
    public String getPageName() {
        return "start_famiy_care_home_page";
    }
}
