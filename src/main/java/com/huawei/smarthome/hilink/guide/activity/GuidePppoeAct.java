/*
 * Runs the PPPoE step of the router setup guide. The user enters an account and password, can
 * clone a MAC address, and outside the Chinese area can set VLAN options, then presses Next to
 * dial. handleIntent reads the page parameters, which initView relies on when it builds the form
 * and refills it from any old-router learn result; initComplete then loads the router's current
 * WAN settings and may prefill the form. startPppoeDial validates the inputs and gives a
 * WanDetectManager three things: a filter, a WAN-info callback that copies the form into the
 * router model, and a result callback. A result opens the Wi-Fi save page or the detect-fail page,
 * shows an inline error, or in backup setup returns an encrypted result to the caller.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceCapability;
import cafebabe.DialResultCallback;
import cafebabe.WanDetectManager;
import cafebabe.WanAccessChecker;
import cafebabe.WanDetectCallback;
import cafebabe.WanInfoCallback;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertController;
import com.huawei.hilinkcomp.common.ui.spannable.CustomClickableSpan;
import com.huawei.hilinkcomp.common.ui.view.EyeCipherLayout;
import com.huawei.hilinkcomp.common.ui.view.SwitchButton;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.WanBackUpModel;
import com.huawei.smarthome.hilink.guide.activity.oldlearn.GuideOldLearnStep1Act;
import com.huawei.smarthome.hilink.guide.activity.oldlearn.GuideOldLearnStep2Act;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.callback.OnDetectFailProcessCallback;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.constant.InternetMode;
import com.huawei.smarthome.hilink.guide.model.GuidePppoeInfoModel;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;
import com.huawei.smarthome.hilink.guide.params.DetectFailParams;
import com.huawei.smarthome.hilink.guide.params.PppoeSettingsParams;
import com.huawei.smarthome.hilink.guide.views.MacCloneLayout;
import com.huawei.smarthome.hilink.guide.views.VlanModeConfigLayout;
import com.huawei.smarthome.hilink.guide.wandetect.WanDetectResult;
import com.huawei.smarthome.hilink.guide.wandetect.constant.DetectResultType;
import com.huawei.smarthome.hilink.guide.wandetect.constant.WanErrReason;

import java.io.Serializable;

/**
 * pppoe拨号页面
 *
 */
public class GuidePppoeAct extends BaseGuideActivity implements View.OnClickListener
{
    private static final String TAG = GuidePppoeAct.class.getSimpleName();

    // pppoe拨号任务
    private final WanDetectManager mDialTask = new WanDetectManager();

    // 老路由学习
    private GuidePppoeInfoModel mOldLearnInfo;

    // 业务来源标识
    private BizSourceType mBizSourceType;

    // 账号编辑框
    private EditText mAccountEditText;

    // 密码编辑框
    private EyeCipherLayout mCipherLayout;

    // MAC地址克隆布局
    private MacCloneLayout mMacCloneLayout;

    // 提示相关错误信息
    private TextView mErrorTipsText;

    // 设置示例图片的view
    private View mExampleView;

    // 设置图片的dialog
    private Dialog mExampleDialog;

    // 下一步按钮
    private Button mNextButton;

    // 从老路由器学习配置
    private TextView mLearnFromOldText;

    // 是否全球版
    private boolean mIsGlobalArea;

    // 当前是否是离线配置模式
    private boolean mIsOfflineConfig;

    // 查询到的默认上网信息的model对象，获取VLAN数据用
    private DefaultWanInfoEntityModel mDefaultWanInfo;

    // vlan模式
    private VlanModeConfigLayout mVlanModeConfigLayout;

    /**
     * Shows the enlarged example image in a dialog that is created on first use and reused after
     * that. Its content is mExampleView, which is inflated in initView, so zooming assumes
     * initView has already run.
     */
    private CustomAlertController.TouchImageOnClickListener mTouchImageListener =
        new CustomAlertController.TouchImageOnClickListener() {
            @Override
            public void zoomImage() {
                if (mExampleDialog == null) {
                    mExampleDialog = new Dialog(GuidePppoeAct.this, R.style.exampleDialog);
                    mExampleDialog.setContentView(mExampleView);
                }

                mExampleDialog.show();

                // 点击图片，dialog消失
                mExampleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mExampleDialog.dismiss();
                    }
                });
            }
        };

    // 点击取消对话框的按钮
    private DialogInterface.OnClickListener mNegativeClickListener = new DialogInterface.OnClickListener() {
        // Dismissing can throw IllegalArgumentException or BadTokenException when the dialog's
        // window is no longer attached, so the error is logged instead of crashing the page.
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException | WindowManager.BadTokenException exp) {
                    LogUtil.e(TAG, "IllegalArgumentException | WindowManager.BadTokenException");
                }
            }
        }
    };

    // 设置用户名和密码输入变化监听器
    private TextWatcher mTextWatcher = new TextWatcher() {
        // Only afterTextChanged does any work; the other two callbacks are required by the
        // TextWatcher interface.
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        // initView attaches this one watcher to five fields: the account, password, MAC address,
        // VLAN ID and VLAN 802 IP. Editing any of them hides the stale dial error set by
        // handlePppoeDialFailed.
        @Override
        public void afterTextChanged(Editable editable) {
            mErrorTipsText.setVisibility(View.GONE);
        }
    };

    private View.OnFocusChangeListener mFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // initComplete hides the eye checkbox when the router returns the password "********".
            // On first focus that mask is cleared and the checkbox appears, so the user types a
            // real password instead of submitting the mask.
            if (!mCipherLayout.isCipherEyeCheckBoxVisible() && hasFocus) {
                // 如果复选框是隐藏的且编辑框获得焦点时，将编辑框中内容清空，并显示复选框
                mCipherLayout.setCipherValue("");
                mCipherLayout.setCipherEyeCheckBoxVisibility(true);
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener mMacCloneCheckListener =
        new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Turning MAC cloning on or off makes the last dial error stale, so the tip is
                // hidden; the VLAN switch listener below does the same.
                mErrorTipsText.setVisibility(View.GONE);
            }
        };

    private SwitchButton.OnCheckChangedListener mVlanCheckListener = new SwitchButton.OnCheckChangedListener() {
        @Override
        public void onCheckChanged(@NonNull SwitchButton button, boolean isChecked) {
            mErrorTipsText.setVisibility(View.GONE);
        }
    };

    /**
     * 启动老路由学习入口activity
     */
    private void startOldLearnDetect() {
        // 显示loading,这里发起一个请求来判断是否连接了老路由器
        showLoading();
        // The loading indicator stays until the access check answers. When isConnected is true,
        // learning step 2 opens; when it is false, step 1 opens.
        WanAccessChecker checker = new WanAccessChecker();
        checker.getWanAccessStatus(new WanAccessChecker.WanAccessCallback() {
            @Override
            public void onResult(boolean isConnected, @Nullable DetectWanStatusEntityModel model) {
                // 结束loading
                dismissLoading();
                Intent intent;
                if (isConnected) {
                    // STEP2 跳转第二步
                    intent = GuideOldLearnStep2Act.createIntent(guideContext, mBizSourceType);
                } else {
                    // STEP1 跳转第一步
                    intent = GuideOldLearnStep1Act.createIntent(guideContext, mBizSourceType);
                }
                // Only backup setup waits for a result, under request code 10001, which
                // onActivityResultSafe matches to read the learned PPPoE info. Other sources open
                // the learn page and get nothing back here.
                if (mBizSourceType == BizSourceType.BACKUP_SETUP) {
                    startActivityForResult(intent, 10001);
                } else {
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 创建启动pppoe拨号页面的Intent
     *
     * @param context 上下文
     * @param params 页面相关入参
     * @return 页面跳转Intent
     */
    public static Intent createIntent(@NonNull Context context, @NonNull PppoeSettingsParams params) {
        // The "Params" key must match the key handleIntent reads with getParcelableExtra. The
        // params carry the business source, the old-learn info and the offline flag.
        SafeIntent intent = new SafeIntent();
        intent.setClassName(context, GuidePppoeAct.class.getName());
        intent.putExtra("Params", params);
        return intent;
    }

    /**
     * 备用模式设置,Success处理
     *
     * @param result 拨号检测结果
     */
    private void handleBackupSetupSuccess(WanDetectResult result) {
        // Reached only in backup setup after a success-type result. A null result or a missing WAN
        // status model is logged and ignored, and the page stays open.
        if (result == null || result.getWanStatusModel() == null) {
            LogUtil.w(TAG, "handleSuccessResultToFinishForBackupSetup fail, result =", result);
            return;
        }

        WanBackUpModel wanBackUpModel =
                new WanBackUpModel();
        wanBackUpModel.setStateStatue("finish");
        wanBackUpModel.setType("PPP_Routed");
        // The credentials come from mDefaultWanInfo, which saveDefaultWanInfo points at the model
        // it filled from the form, so they are the typed account and password. The detected WAN
        // status is then copied into the backup model.
        wanBackUpModel.setAccountValue(mDefaultWanInfo.getUserName());
        wanBackUpModel.setAccountPwdValue(mDefaultWanInfo.getPassword());
        wanBackUpModel.copyFromDetectWanStatusModel(result.getWanStatusModel());

        // The model is encrypted into the result intent, and the page finishes with RESULT_OK so
        // the starting activity receives the PPPoE setup.
        Intent intent = WanBackUpModel.putEncryptWanBackUpModelToIntent(new Intent(), wanBackUpModel);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 保存地区中填充的内容到model中,用于配置网络
     *
     * @param wanInfoModel WAN信息model
     */
    private void saveDefaultWanInfo(DefaultWanInfoEntityModel wanInfoModel) {
        // Called from the dial task's WAN-info callback with the router's model. The form values
        // are written into that same object, and keeping the reference lets
        // handleBackupSetupSuccess read them later.
        mDefaultWanInfo = wanInfoModel;
        // 获取Vlan数据，并存入wanInfoModel中
        if (!App.isChineseArea()) {
            // VLAN values are applied only outside the Chinese area, where initView shows the VLAN
            // section.
            mVlanModeConfigLayout.applyVlanModeToWanInfo(wanInfoModel);
        }
        mMacCloneLayout.fillWanInfoModel(wanInfoModel);

        wanInfoModel.setUserName(mAccountEditText.getText().toString());
        wanInfoModel.setPassword(mCipherLayout.getCipherValue());
        // Connection type and WAN type are both set to PPP_Routed whatever mode the router had
        // before, and DNS override is turned off.
        wanInfoModel.setConnectionType("PPP_Routed");
        wanInfoModel.setWanType("PPP_Routed");
        wanInfoModel.setDnsOverrideAllowed(false);
        // 标记密码已修改
        wanInfoModel.isPwdChanged = true;
    }

    /**
     * 确定VLAN设置是否有效，如果有效，返回true;否则返回false
     *
     * @return 结果
     */
    private boolean isVlanConfigValid() {
        // 国内版不需要VLAN合法性检测
        if (App.isChineseArea()) {
            return true;
        }

        // With VLAN mode switched off there is nothing to check.
        if (!mVlanModeConfigLayout.isVlanModeEnabled()) {
            return true;
        }

        // A true return from validateVlanInputs is treated as a failed check, so this method
        // returns false for it.
        return !mVlanModeConfigLayout.validateVlanInputs();
    }

    /**
     * 处理检测结果:获取对应提示信息，同时获取成功或者失败标识
     *
     * @param detectResultType 检测结果类型
     * @param wanDetectResult 检测信息
     */
    private void handleDetectResult(@NonNull DetectResultType detectResultType,
        @NonNull final WanDetectResult wanDetectResult) {
        LogUtil.i(TAG, "handleDetectResult resultType = ", detectResultType);
        // Backup setup handles outcomes separately. The guide flow below looks at the connection
        // and HTTP state of the result, not only its type.
        if (mBizSourceType == BizSourceType.BACKUP_SETUP) {
            handleBackupDetectResult(detectResultType, wanDetectResult);
        } else {
            // 上网检测结果为成功，提示结果，跳转到下一个页面
            if (wanDetectResult.isConnected() && wanDetectResult.isHttpStatusSuccess()) {
                // 跳转到保存WiFi设置页面
                startActivity(GuideWifiSettingSaveActivity.newIntentWithMode(GuidePppoeAct.this,
                    new GuideSetupWifiModel(mBizSourceType), InternetMode.PPPOE));
            } else if (wanDetectResult.isConnected() && wanDetectResult.isHttpStatusFail()) {
                // A connected result that fails the HTTP check opens the shared detect-fail page
                // in PPPoE mode. A connected result that is neither HTTP success nor HTTP fail
                // falls through to the LAYER2DOWN check and then to the inline error.
                DetectFailParams params = new DetectFailParams(detectResultType)
                    .setOnCustomDetectFailProcessCallback(new OnDetectFailProcessCallback());
                params.setInternetMode(InternetMode.PPPOE);
                startActivity(GuideDetectFailAct.createStartIntent(this, params));
            } else if (detectResultType == DetectResultType.LAYER2DOWN) {
                // In the guide flow, LAYER2DOWN is the only type sent to handleDetectFailure. Any
                // other failure, such as an authentication error, shows an inline message on this
                // page.
                handleDetectFailure(detectResultType);
            } else {
                // 其他失败场景，提示拨号失败原因
                handlePppoeDialFailed(wanDetectResult);
            }
        }
    }

    private void handleDetectFailure(@NonNull DetectResultType detectResultType) {
        // In offline configuration a down link is not treated as an error. The guide moves on to
        // the Wi-Fi save page with the offline flag set instead of opening the detect-fail page.
        if (mIsOfflineConfig) {
            // 跳转到保存WiFi设置页面
            GuideSetupWifiModel model = new GuideSetupWifiModel(mBizSourceType);
            model.setIsOfflineConfig(true);
            startActivity(GuideWifiSettingSaveActivity.newIntentWithMode(this, model,
                    InternetMode.PPPOE));
        } else {
            DetectFailParams detectFailParams = new DetectFailParams(detectResultType)
                    .setOnCustomDetectFailProcessCallback(new OnDetectFailProcessCallback());
            detectFailParams.setInternetMode(InternetMode.PPPOE);
            startActivity(GuideDetectFailAct.createStartIntent(this, detectFailParams));
        }
    }

    /**
     * In backup setup, a success type finishes the page with the result, and a down link only
     * shows a toast so the user can try again. Any other failure shows the inline error.
     */
    private void handleBackupDetectResult(DetectResultType resultType, WanDetectResult result) {
        // 上网检测结果为成功，提示结果，跳转到下一个页面
        if (DetectResultType.isSuccessDetectType(resultType)) {
            // Success处理
            handleBackupSetupSuccess(result);
        } else if (resultType == DetectResultType.LAYER2DOWN) {
            ToastUtil.showShortToast(this, R.string.IDS_plugin_network_down_text_one_other);
        } else {
            handlePppoeDialFailed(result);
        }
    }

    /**
     * PPPoE枚举失败情况分别，进行相关提示
     *
     * @param wanDetectResult 检测信息
     */
    private void handlePppoeDialFailed(WanDetectResult wanDetectResult) {
        // Also called from refreshOldLearnInfo with the learn result. A null result, or one
        // without an error reason, leaves the tip as it was.
        if (wanDetectResult == null || wanDetectResult.getWanErrReason() == null) {
            LogUtil.w(TAG, "handlePppoeDialFailed fail, result =", wanDetectResult);
            return;
        }
        LogUtil.i(TAG, "handlePppoeDialFailed errReason =", wanDetectResult.getWanErrReason());
        // The tip is made visible before its text is chosen, so every non-null reason shows a
        // message. The three authentication reasons get their own texts, and every other reason
        // gets the default prompt.
        mErrorTipsText.setVisibility(View.VISIBLE);
        WanErrReason wanErrReason = wanDetectResult.getWanErrReason();
        switch (wanErrReason) {
            case ERR_AUTH_FAIL:
                mErrorTipsText.setText(R.string.home_guide_pppoe_account_cipher_error);
                break;
            case ERR_AUTH_USER_LIMIT:
                mErrorTipsText.setText(R.string.home_guide_pppoe_user_limit_error);
                break;
            case ERR_AUTH_MAC_LIMIT:
                mErrorTipsText.setText(R.string.home_guide_pppoe_mac_limit_error);
                break;
            default:
                mErrorTipsText.setText(R.string.home_guide_pppoe_not_support_old_learn_prompt_text);
                break;
        }
    }

    /**
     * 设置当前上网模式的标题
     */
    private void setupSubTitleLink() {
        // Builds the "current mode" subtitle with the PPPoE name and the change-mode text
        // inserted, then makes only the change-mode text clickable.
        String changeModeStr = getString(R.string.home_guide_wifi_settings_click_to_change_mode);
        String connectionMode = getString(R.string.diagnose_hanld_config_pppoe_flag);
        String modeStr = getString(R.string.home_guide_wifi_settings_current_mode_name,
            connectionMode, changeModeStr);
        SpannableString spannableString = new SpannableString(modeStr);
        // The span is placed by finding the change-mode text inside the formatted string. For
        // example, if that text is 6 characters long and starts at index 20, the span covers 20 up
        // to 26. If indexOf returns -1, the subtitle view is not touched at all.
        int startIndex = spannableString.toString().indexOf(changeModeStr);
        if (startIndex > -1) {
            spannableString.setSpan(new InternetModeLinkSpan(), startIndex,
                startIndex + changeModeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView title = findViewById(R.id.home_guide_wifi_settings_sub_title);
            title.setText(spannableString);
            title.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight stops the link from flashing a background colour when
            // pressed.
            title.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
        }
    }

    /**
     * 上网模式的点击事件
     */
    class InternetModeLinkSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // Opens the mode selector with PPPoE's index preselected. SINGLE_TOP reuses the
            // selector if it is already at the top of the stack instead of starting another copy.
            Intent intent = GuideInternetModeSelectAct
                .getIntent(guideContext, null, InternetMode.PPPOE.getIndex());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint textPaint) {
            // Draws the link in the scene colour and without the default underline.
            textPaint.setColor(ContextCompat.getColor(GuidePppoeAct.this, R.color.scene_temp_color));
            textPaint.setUnderlineText(false);
        }
    }

    /**
     * 校验增加pppoe拨号相关的参数，校验包括mac克隆和vlan校验
     *
     * @return true 校验失败，false 校验成功
     */
    private boolean validateDialParams() {
        // Returns true when a check fails, which is what startPppoeDial tests for. MAC cloning is
        // checked before VLAN, so when both are wrong only the MAC failure is logged.
        if (!isMacCloneValid()) {
            LogUtil.i(TAG, "MAC address check failed...");
            return true;
        }

        if (!isVlanConfigValid()) {
            LogUtil.i(TAG, "Vlan check failed...");
            return true;
        }
        return false;
    }

    /**
     * 显示账号密码提示信息
     */
    private void showAccountPasswordHint() {
        // The example image in this dialog is zoomed through mTouchImageListener, which is
        // registered on CustomAlertController before the dialog is shown.
        ConfirmDialogInfo dialogInfo = new ConfirmDialogInfo();
        dialogInfo.setTitle(getString(R.string.IDS_plugin_isp_count_passworld));
        dialogInfo.setType("ray");
        dialogInfo.setNegativeButtonMsg(getString(R.string.hw_common_ui_custom_dialog_btn_i_know));
        dialogInfo.setNegativeClick(mNegativeClickListener);
        this.createConfirmDialog(dialogInfo);
        CustomAlertController.setOnTouchImageListener(mTouchImageListener);
        this.showConfirmDialogBase();
    }

    /**
     * 使用现有参数进行pppoe拨号
     */
    private void startPppoeDial() {
        // 先对入参进行参数校验
        if (validateDialParams()) {
            // When validation fails the method returns before Next is disabled, so the user can
            // correct the input and press it again.
            LogUtil.i(TAG, "Dial params check failed...");
            return;
        }

        // 拨号期间禁用下一步按钮
        setNextButtonEnabled(false);
        // The showToast override hides the soft keyboard before the waiting message appears.
        showToast(R.string.home_guide_pppoe_waiting_dialog_text);

        // The filter decides which polled result is accepted. Null is rejected, the three
        // authentication errors are accepted at once, and any other result is accepted only when
        // its type is a success type.
        mDialTask.withFilter(new WanDetectCallback() {
            @Override
            public boolean onWanDetected(WanDetectResult wanDetectResult) {
                if (wanDetectResult == null) {
                    return false;
                }
                // 如果是密码或用户名错误，说明轮询完成
                if (wanDetectResult.getWanErrReason() == WanErrReason.ERR_AUTH_FAIL
                    || wanDetectResult.getWanErrReason() == WanErrReason.ERR_AUTH_USER_LIMIT
                    || wanDetectResult.getWanErrReason() == WanErrReason.ERR_AUTH_MAC_LIMIT) {
                    LogUtil.i(TAG, "pppoeDial finish, errReason =", wanDetectResult.getWanErrReason());
                    return true;
                } else {
                    return DetectResultType.isSuccessDetectType(wanDetectResult.getDetectResultType());
                }
            }
        }).reportResult(new WanInfoCallback() {
            // The dial task supplies the router's WAN model through this callback, and
            // saveDefaultWanInfo overwrites it with the form values.
            @Override
            public void onWanInfo(@NonNull DefaultWanInfoEntityModel wanInfoModel) {
                // 保存界面参数到wan口配置信息中
                saveDefaultWanInfo(wanInfoModel);
            }
        }, new DialResultCallback() {
            @Override
            public void onSuccess(DetectResultType resultType, @NonNull WanDetectResult wanDetectResult) {
                LogUtil.i(TAG, "PPPoE dial request success...");
                // On success the result is routed first. Both outcomes then re-enable Next and
                // dismiss the dialog, so the page is usable again after a result or a timeout.
                handleDetectResult(resultType, wanDetectResult);
                setNextButtonEnabled(true);
                dismissDialog();
            }

            @Override
            public void onFailure(@NonNull WanDetectResult wanDetectResult) {
                // A failure shows a timeout toast; the result passed to this callback is not
                // displayed.
                LogUtil.i(TAG, "PPPoE dial request failed...");
                setNextButtonEnabled(true);
                dismissDialog();
                ToastUtil.showShortToast(guideContext, R.string.edit_double_save_timeout);
            }
        });
    }

    /**
     * 设置从老路由器学习配置的文字内容
     */
    private void setupLearnFromOldLink() {
        String hilinkPortalText =
            getString(R.string.home_guide_config_from_old_router_learn);
        String learn = getString(R.string.IDS_plugin_internet_three_other_prompt_dhcp);
        // Devices with both CAP51 and CAP52 get a sentence containing the old-router learn text
        // and the second text; other devices get a sentence with only the second text.
        String linkText = DeviceCapability.isSupportCap51And52() ? getString(R.string.home_guide_pppoe_learn_from_old1,
                hilinkPortalText, learn) : getString(R.string.home_guide_pppoe_learn_from_old2, learn);
        linkText = StringUtils.toFirstLetterUpperText(linkText);
        SpannableString linkStr = new SpannableString(linkText);

        // The learn text becomes clickable only where the sentence contains it. The second text
        // links to the operator page only in the Chinese area and stays plain text elsewhere.
        if (DeviceCapability.isSupportCap51And52()) {
            CustomClickableSpan.setClickSpan(linkStr, hilinkPortalText, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startOldLearnDetect();
                }
            });
        }

        if (App.isChineseArea()) {
            CustomClickableSpan.setClickSpan(linkStr, learn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GuideOperatorActivity.launch(guideContext);
                }
            });
        }

        mLearnFromOldText.setVisibility(View.VISIBLE);
        mLearnFromOldText.setText(linkStr);
        // LinkMovementMethod lets the click spans in this text receive taps.
        mLearnFromOldText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 设置下一步按钮的情况
     *
     * @param enabled 是否可用
     */
    private void setNextButtonEnabled(boolean enabled) {
        mNextButton.setEnabled(enabled);
    }

    /**
     * Copies learned PPPoE values into the form. It runs from initView and again from
     * onActivityResultSafe when old-router learning returns; with no learn info the form is left
     * untouched.
     */
    @SuppressWarnings("checkstyle:methodlength")
    private void refreshOldLearnInfo() {
        if (mOldLearnInfo == null) {
            LogUtil.i(TAG, "not need updateOldLearnInfo, mOldLearnResult is null");
            return;
        }
        LogUtil.i(TAG, "updateOldLearnInfo, learnType =", mOldLearnInfo.getLearnType());

        // 本地有之前配置的结果，优先显示本地的
        mAccountEditText.setText(mOldLearnInfo.getPppoeAccount());
        mCipherLayout.setCipherValue(mOldLearnInfo.getPppoeCipher());
        // MAC cloning is switched on only when a learned address exists; an empty address leaves
        // the current clone setting as it is.
        if (!TextUtils.isEmpty(mOldLearnInfo.getMacAddress())) {
            mMacCloneLayout.setMacCloneEnable(true);
            mMacCloneLayout.setMacCloneAddress(mOldLearnInfo.getMacAddress());
        }

        // 针对于老路由器学习的情况，需要提示学习成功/失败
        handlePppoeDialFailed(mOldLearnInfo.getResult());
    }

    @Override
    public void showToast(int textId) {
        // Hiding the keyboard first keeps it from covering the toast when Next is tapped from a
        // text field.
        hideSoftKeyboard();
        super.showToast(textId);
    }

    @Override
    public void handleIntent(@Nullable Intent intent) {
        if (intent == null) {
            LogUtil.w(TAG, "initData, intent is null");
            return;
        }
        PppoeSettingsParams params = intent
            .getParcelableExtra("Params");
        // A missing params extra leaves the business source null and both flags false.
        if (params != null) {
            mBizSourceType = params.getBizSourceType();
            mOldLearnInfo = params.getPppoeInfo();
            mIsOfflineConfig = params.isOfflineConfig();
        }
        // mIsGlobalArea is read from the device in either case and is only logged here.
        mIsGlobalArea = DeviceCapability.isArea1();
        LogUtil.i(TAG, "initData, mBizSourceType =", mBizSourceType, ", isGlobalArea =", mIsGlobalArea,
            ", mIsOfflineConfig = ", mIsOfflineConfig);
    }

    @Override
    public boolean isScreenCaptureAllowed() {
        // 涉及到账号密码等敏感信息，对截屏进行控制
        return false;
    }

    /**
     * Runs after the view is built. Outside the Chinese area the VLAN layout loads its mode, and
     * then the router's default WAN info is requested asynchronously.
     */
    @Override
    public void initComplete() {
        // 获取Vlan数据
        if (!App.isChineseArea()) {
            mVlanModeConfigLayout.refreshVlanMode();
        }
        // 获取WAN口信息
        Entity.getIentity().getDefaultWanInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // Any other response type is ignored, and mDefaultWanInfo keeps its previous
                // value.
                if (!(response instanceof DefaultWanInfoEntityModel)) {
                    return;
                }
                // The model is stored even when the form is not prefilled.
                mDefaultWanInfo = (DefaultWanInfoEntityModel) response;
                // CAP55设备，且不需要回填
                if (DeviceCapability.isSupportCap55()
                        && (mOldLearnInfo == null || !mOldLearnInfo.isNeedBackFill())) {
                    // Prefill happens only when the learn info does not ask for back-fill.
                    // Otherwise the account, password and MAC set by refreshOldLearnInfo would be
                    // overwritten by the router's saved values.
                    mAccountEditText.setText(mDefaultWanInfo.getUserName());
                    mCipherLayout.setCipherValue(mDefaultWanInfo.getPassword());
                    // When the returned password equals "********", the eye checkbox is hidden,
                    // and mFocusChangeListener clears the field on first focus.
                    mCipherLayout.setCipherEyeCheckBoxVisibility(
                            !"********".equals(mDefaultWanInfo.getPassword()));
                    mMacCloneLayout.setMacCloneEnable(mDefaultWanInfo.isMacColoneEnable());
                    mMacCloneLayout.setMacCloneAddress(mDefaultWanInfo.getMacColone());
                }
            }
        });
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide_pppoe);

        // 默认打开任务
        mDialTask.withEnabled(true);

        mAccountEditText = findViewById(R.id.home_guide_pppoe_account_edit_text);
        mAccountEditText.addTextChangedListener(mTextWatcher);

        mCipherLayout = findViewById(R.id.home_guide_pppoe_cipher_layout);
        mCipherLayout.addCipherTextChangedListener(mTextWatcher);
        // 设置密码框可输入的最大长度为64
        mCipherLayout.setCipherEditTextMaxLength(64);
        mCipherLayout.setOnCipherEditTextFocusChangeListener(mFocusChangeListener);

        mErrorTipsText = findViewById(R.id.home_guide_pppoe_error_tips_text);

        mMacCloneLayout = findViewById(R.id.home_guide_pppoe_mac_clone_layout);
        // The MAC, VLAN ID and VLAN 802 IP fields share the same watcher, and each checkbox has
        // its own listener, so any change to dial input hides the previous error.
        mMacCloneLayout.getMacAddressEditView().addTextChangedListener(mTextWatcher);
        mMacCloneLayout.setCustomCheckBoxListener(mMacCloneCheckListener);

        mVlanModeConfigLayout = findViewById(R.id.home_guide_pppoe_vlan_mode_config_layout);

        View vlanConfig = findViewById(R.id.vlan_config_layout);
        // The VLAN section is hidden in the Chinese area, which matches the area checks in
        // saveDefaultWanInfo and isVlanConfigValid that skip VLAN there.
        vlanConfig.setVisibility(App.isChineseArea() ? View.GONE : View.VISIBLE);
        mVlanModeConfigLayout.setCustomCheckBoxListener(mVlanCheckListener);
        mVlanModeConfigLayout.getVlanIdEditView().addTextChangedListener(mTextWatcher);
        mVlanModeConfigLayout.getVlan802IpEditView().addTextChangedListener(mTextWatcher);

        mLearnFromOldText = findViewById(R.id.home_guide_pppoe_learn_from_old_text);

        // 加载图片示例的view
        mExampleView = LayoutInflater.from(this).inflate(R.layout.example_layout, null);
        // 下一步按钮
        mNextButton = findViewById(R.id.home_guide_pppoe_next_btn);

        // This activity handles clicks for both Next and the account help image, and onClick tells
        // them apart by view id.
        mNextButton.setOnClickListener(this);

        // 设置老路由器学习配置
        setupLearnFromOldLink();

        ImageView imageView = findViewById(R.id.home_guide_pppoe_account_image_view);
        // The help image is shown only in the Chinese area.
        imageView.setVisibility(App.isChineseArea() ? View.VISIBLE : View.GONE);

        imageView.setOnClickListener(this);

        if (mCipherLayout != null) {
            mCipherLayout.setCipherEditHintText(R.string.IDS_firstGuide_pppoe_password_empty);
        }
        // 刷新从老路由学习来的记住信息
        refreshOldLearnInfo();

        // 点击修改连接方式
        setupSubTitleLink();
    }

    @Override
    public void onDestroy() {
        // 页面销毁时停止拨号轮询，结果不再回调已销毁的页面
        mDialTask.mainHandler.removeCallbacksAndMessages(null);
        // A null token removes every callback and message queued on the task's main handler.
        // Clearing both callback fields drops the task's references to this page.
        mDialTask.wanInfoCallback = null;
        mDialTask.resultCallback = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResultSafe(requestCode, resultCode, data);
        // A cancelled result or one without data is ignored, so the form keeps its current values.
        if (data == null || resultCode != RESULT_OK) {
            LogUtil.i(TAG, "onActivityResult, data is null");
            return;
        }
        // Request code 10001 is the one startOldLearnDetect uses in backup setup. The learned info
        // arrives as a serialized GuidePppoeInfoModel, replaces mOldLearnInfo, and then refills
        // the form.
        if (requestCode == 10001) {
            Serializable serialResult = data.getSerializableExtra("result_old_router_learn_data");
            if (!(serialResult instanceof GuidePppoeInfoModel)) {
                LogUtil.w(TAG, "onActivityResult, serialResult is not GuideOldLearnResultModel");
                return;
            }
            mOldLearnInfo = (GuidePppoeInfoModel) serialResult;
            refreshOldLearnInfo();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        // 点击图片
        if (viewId == R.id.home_guide_pppoe_account_image_view) {
            showAccountPasswordHint();
        } else if (viewId == R.id.home_guide_pppoe_next_btn) {
            // 点击下一步，隐藏错误提示，调起拨号流程
            mErrorTipsText.setVisibility(View.GONE);
            // The tip is hidden before dialing, so a dial blocked by validation leaves no old
            // message on screen.
            startPppoeDial();
        } else {
            LogUtil.w(TAG, "Click not match, do nothing...");
        }
    }

    /**
     * 检验MacAddress
     *
     * @return true 校验成功，false 校验失败
     */
    private boolean isMacCloneValid() {
        // The MAC check passes when cloning is off, or when validateMacAddress returns false. With
        // cloning on and a true return, the dial is blocked.
        return !mMacCloneLayout.isMacCloneEnabled() || !mMacCloneLayout.validateMacAddress();
    }
}
