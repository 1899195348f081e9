/*
 * Shows one switch for a user authorization, set from the "authId" and "userAuthStatus" intent
 * extras. Tapping the row changes that authorization on the server. onCreateImpl must run initView
 * before onSwitchStateChange, because the click handler uses the switch, authId and
 * originUserAuthStatus that initView fills in. A tap first checks the network and the login. Then
 * it either asks the user to confirm a refusal or grants right away, moving the switch before the
 * request is sent. If the request fails, resetErrorStatus shows a toast and moves the switch back
 * on the UI thread.
 */
package com.huawei.hiscenario.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.huawei.hiscenario.DialogFragmentCallback;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.UserAuthCallback;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.callbacks.BaseCallback;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.smarthome.TwoBtnDlg;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.scene.UserAuthInfo;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwswitch.widget.HwSwitch;

public class UserAuthActivity extends AutoResizeToolbarActivity {
    private FrameLayout mUserAuthSwitchLayout;
    private HwSwitch mSwitch;
    private String authId;
    /**
     * The status exactly as it came in the intent. Every update request sends it along with the
     * user's new choice.
     */
    private int originUserAuthStatus;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_activity_user_auth);
        initView();
        onSwitchStateChange();
    }

    private void initView() {
        ScreenUtils screenUtils = ScreenUtils.getInstance();
        screenUtils.setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        View backV = mTitleView.getLeftImageButton();
        mTitleView.setTitle(R.string.hiscenario_user_auth_label);
        backV.setOnClickListener(view -> onBackPressed());

        View rightBtn = mTitleView.getRightImageButton();
        rightBtn.setVisibility(View.GONE);

        mUserAuthSwitchLayout = findViewById(R.id.fl_user_auth);
        mSwitch = findViewById(R.id.user_auth_switch);

        SafeIntent intent = new SafeIntent(getIntent());
        authId = intent.getStringExtra("authId");
        // A missing extra falls back to AUTHORIZING, so the switch starts unchecked, since only
        // AUTHORIZED checks it.
        originUserAuthStatus = intent.getIntExtra(
                "userAuthStatus", UserAuthInfo.UserAuthStateFromEngineer.AUTHORIZING.getStatus());
        mSwitch.setChecked(originUserAuthStatus == UserAuthInfo.UserAuthStateFromEngineer.AUTHORIZED.getStatus());
    }

    private void onSwitchStateChange() {
        mUserAuthSwitchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is set only on this layout, so this check guards against the
                // listener being reused on another view.
                if (view.getId() == R.id.fl_user_auth) {
                    int tip;
                    // Without a network, or without a logged-in account, only a toast is shown and
                    // the switch is not touched. A logged-in tap returns early at the end of its
                    // branch and shows no toast.
                    if (!WiFiUtil.isNetworkConnected(AppContext.getContext())) {
                        tip = R.string.hiscenario_toast_no_network;
                    } else if (HiScenario.INSTANCE.isAccountLoggedIn()) {
                        // A checked switch means the authorization is currently granted, so
                        // tapping asks to refuse it. Refusal needs the confirm dialog; granting
                        // does not.
                        if (mSwitch.isChecked()) {
                            TwoBtnDlg.ButtonParams btnParams = new TwoBtnDlg.ButtonParams(
                                    getString(R.string.hiscenario_confirm_refuse_auth), getString(R.string.hiscenario_confirm),
                                    R.color.hiscenario_blue, getString(R.string.hiscenario_cancel));
                            TwoBtnDlg dlg = TwoBtnDlg.newInstance(btnParams);
                            dlg.setOnBtnClickListener(new DialogFragmentCallback<TwoBtnDlg>() {
                                @Override
                                public void onCancel(TwoBtnDlg dialog) {
                                    super.onCancel(dialog);
                                }

                                @Override
                                public void onConfirm(TwoBtnDlg dialog) {
                                    // The switch turns off before the server answers. If the
                                    // request fails, the failure handler turns it back on.
                                    mSwitch.setChecked(false);
                                    BaseCallback<String> callback = new BaseCallback<String>() {
                                        @Override
                                        public void onFailure(int errorCode, String errorMessage) {
                                            FastLogger.error("update userAuth failure");
                                            // The switch normally reads false here, so
                                            // resetErrorStatus(false) sets it back to true.
                                            resetErrorStatus(mSwitch.isChecked());
                                        }

                                        @Override
                                        public void onSuccess(String data) {
                                            FastLogger.info("update userAuth success");
                                            // A refusal that succeeds closes the screen, while a
                                            // grant that succeeds stays on it.
                                            finish();
                                        }
                                    };
                                    UserAuthInfo info = new UserAuthInfo(authId, originUserAuthStatus,
                                            UserAuthInfo.UserAuthStateFromUser.REFUSE.getStatus());
                                    NetworkService.proxy().updateUserAuth(info).enqueue(new UserAuthCallback(callback));
                                    // The dialog closes as soon as the request is queued, without
                                    // waiting for the result.
                                    dialog.dismiss();
                                }
                            });
                            dlg.show(getSupportFragmentManager(), dlg.getClass().getName());
                        } else {
                            // The switch turns on before the request. If the request fails,
                            // resetErrorStatus(true) turns it off again.
                            mSwitch.setChecked(true);
                            BaseCallback<String> callback = new BaseCallback<String>() {
                                @Override
                                public void onFailure(int errorCode, String errorMessage) {
                                    FastLogger.error("update userAuth failure");
                                    resetErrorStatus(mSwitch.isChecked());
                                }

                                @Override
                                public void onSuccess(String data) {
                                    FastLogger.info("update userAuth success");
                                }
                            };
                            UserAuthInfo info = new UserAuthInfo(authId, originUserAuthStatus,
                                    UserAuthInfo.UserAuthStateFromUser.AUTHORIZED.getStatus());
                            NetworkService.proxy().updateUserAuth(info).enqueue(new UserAuthCallback(callback));
                        }
                        return;
                    } else {
                        tip = R.string.hiscenario_not_login_toast;
                    }
                    ToastHelper.showToast(tip);
                }
            }
        });
    }

    /**
     * Sets the switch to the opposite of the value passed in. Callers pass the switch state at
     * failure time, which is the value they set before sending. The change is posted to the UI
     * thread and skipped if the activity is finishing or destroyed by then.
     */
    private void resetErrorStatus(boolean checked) {
        ToastHelper.showToast(R.string.hiscenario_submit_failed_and_try_again);
        HiScenario.INSTANCE.runOnUiThread(() -> {
            if (isDestroyed() || isFinishing()) {
                return;
            }
            mSwitch.setChecked(!checked);
        });
    }
}
