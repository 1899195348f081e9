/*
 * A non-cancelable dialog shown while an FA jump waits for the device plugin. It keeps a shared
 * DeepLinkState flag saying whether the dialog is on screen. The Builder inflates the layout,
 * creates a FaWaitingDialogPresenter and routes the presenter's status codes through the UI
 * thread. Those codes switch between the default, mobile-data-hint and progress views, or start
 * the device page and dismiss. setDeviceId and setLauncherDataEntity must be called before
 * create(), which passes both to the presenter. Every dismissal clears the presenter and the flag.
 */
package com.huawei.smarthome.login.deeplink.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.ViewLayoutHelper;
import cafebabe.LogUtil;
import cafebabe.LayoutSizeUtil;
import cafebabe.DeepLinkState;

import com.huawei.app.login.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.login.deeplink.presenter.FaWaitingDialogPresenter;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.text.NumberFormat;

/**
 * FA获取设备插件时弹出
 */
public class FaWaitingDialog extends Dialog {
    private static final String TAG = FaWaitingDialog.class.getSimpleName();

    public FaWaitingDialog(@NonNull Context context) {
        // Theme 0 makes Dialog use the context's default dialog theme.
        this(context, 0);
    }

    public FaWaitingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only these two show failures are caught and logged, so an invalid window token never crashes
     * the caller; other exceptions still propagate.
     */
    @Override
    public void show() {
        LogUtil.infoWithFile(true, TAG, "show()");
        try {
            // The flag is set before super.show(). If showing throws, the flag is cleared again
            // because no window appeared.
            DeepLinkState.getInstanse().setIsFaWaitingDialogExist(true);
            super.show();
        } catch (IllegalArgumentException e) {
            DeepLinkState.getInstanse().setIsFaWaitingDialogExist(false);
            LogUtil.errorWithFile(true, TAG, "FaWaiting show IllegalArgument fail");
        } catch (WindowManager.BadTokenException e) {
            DeepLinkState.getInstanse().setIsFaWaitingDialogExist(false);
            LogUtil.errorWithFile(true, TAG, "FaWaiting show BadToken fail");
        }
    }

    @Override
    public void dismiss() {
        LogUtil.infoWithFile(true, TAG, "dismiss()");
        try {
            // The flag is cleared before super.dismiss(), so it is false even if dismissing
            // throws; the dismiss listener clears it once more.
            DeepLinkState.getInstanse().setIsFaWaitingDialogExist(false);
            super.dismiss();
        } catch (IllegalArgumentException e) {
            LogUtil.errorWithFile(true, TAG, "FaWaiting dismiss IllegalArgument fail");
        } catch (WindowManager.BadTokenException e) {
            LogUtil.errorWithFile(true, TAG, "FaWaiting dismiss BadToken fail");
        }
    }

    /**
     * builder
     */
    public static class Builder {

        private Activity mActivity;
        private FaWaitingDialog mDialog;
        /**
         * Read only once, by initData during create(); setting it afterwards has no effect.
         */
        private String mDeviceId;
        private LauncherDataEntity mLauncherDataEntity;
        private FaWaitingDialogPresenter mFaWaitingDialogPresenter;

        private View mDefaultLayout;
        private View mMobileHintLayout;
        private View mProgressLayout;
        private Button mButtonCancel;
        private Button mButtonOk;

        private TextView mProgressTextView;
        private HwProgressBar mHwProgressBar;

        public Builder(@NonNull Activity activity) {
            this.mActivity = activity;
        }

        public Builder setDeviceId(String deviceId) {
            this.mDeviceId = deviceId;
            return this;
        }

        public Builder setLauncherDataEntity(LauncherDataEntity entity) {
            this.mLauncherDataEntity = entity;
            return this;
        }

        private FaWaitingDialog newDialog() {
            return new FaWaitingDialog(mActivity, R.style.CustomDialog);
        }

        /**
         * 创建dialog
         * @return 等待dialog
         */
        public FaWaitingDialog create() {
            // The dialog must exist before initListener sets its dismiss listener, and the views
            // must be bound before any status callback can touch them.
            mDialog = newDialog();
            View view = View.inflate(mActivity, R.layout.dialog_fa_waiting, null);
            initView(view);
            initData();
            initListener();
            setDialogGravity(mDialog, view);
            ViewLayoutHelper.getInstance().safeRegisterDialog(mDialog);
            return mDialog;
        }

        /**
         * 初始化组件
         * @param view 视图
         */
        private void initView(View view) {
            // plugin 不需要处理、需要下载、流量、下载中
            mDefaultLayout = view.findViewById(R.id.fa_waiting_default_ll);
            mMobileHintLayout = view.findViewById(R.id.fa_waiting_plugin_mobile_hint_ll);
            mButtonCancel = view.findViewById(R.id.fa_waiting_plugin_mobile_hint_btn_cancel);
            mButtonOk = view.findViewById(R.id.fa_waiting_plugin_mobile_hint_btn_ok);
            mProgressLayout = view.findViewById(R.id.fa_waiting_progress_ll);
            mProgressTextView = view.findViewById(R.id.fa_waiting_progress_tv);
            mHwProgressBar = view.findViewById(R.id.fa_waiting_hw_progress);
        }

        /**
         * 初始化dialog显示位置
         * @param dialog dialog
         * @param view 视图
         */
        private void setDialogGravity(FaWaitingDialog dialog, View view) {
            // setContentView replaces what addContentView added. The dialog ignores back presses
            // and outside touches, so only a status, Cancel or OK changes it. A null window keeps
            // the default width.
            dialog.addContentView(view, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            LayoutSizeUtil.setWindowDefaultWidth(window, mActivity);
        }

        /**
         * 初始化data
         */
        private void initData() {
            // Without an activity no presenter is created, so no status ever arrives, and handlers
            // that need the presenter return early.
            if (mActivity == null) {
                return;
            }
            mFaWaitingDialogPresenter = new FaWaitingDialogPresenter(mActivity);
            mFaWaitingDialogPresenter.init(mDeviceId, mLauncherDataEntity,
                new FaWaitingDialogPresenter.FaWaitingDialogCallback() {
                @Override
                public void onFaWaitingDialogCallback(int status, float pluginProgress) {
                    dealFaWaiting(status, pluginProgress);
                }
            });
        }

        /**
         * The presenter's calling thread is not assumed; posting to the activity keeps every view
         * change on the UI thread.
         */
        private void dealFaWaiting(int status, float pluginProgress) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dealFaWaitingCallback(status, pluginProgress);
                }
            });
        }

        /**
         * Status codes: 0 default, 1 start the device page, 2 mobile-data hint, 3 progress, 4 and
         * 100 jump, 10 dismiss, 11 toast then dismiss. Any other code is ignored.
         */
        private void dealFaWaitingCallback(int status, float pluginProgress) {
            LogUtil.infoWithFile(true, TAG, "status = ", status, " pluginProgress = ", pluginProgress);
            if (status == 0) {
                dealStatusDefault();
            } else if (status == 1) {
                dealStatusPluginNeedDownload();
            } else if (status == 2) {
                dealStatusPluginMobileHint();
            } else if (status == 3) {
                dealStatusPluginDownloading(pluginProgress);
            } else if (status == 4) {
                dealStatusPluginDownloadSuccess();
            } else if (status == 10) {
                dealStatusFail();
            } else if (status == 11) {
                dealStatusTimeout();
            } else if (status == 100) {
                dealStatusJumpReady();
            } else {
                // ignore
            }
        }

        private void dealStatusDefault() {
            mDefaultLayout.setVisibility(View.VISIBLE);
            mMobileHintLayout.setVisibility(View.GONE);
            mProgressLayout.setVisibility(View.GONE);
        }

        private void dealStatusPluginNeedDownload() {
            if (mFaWaitingDialogPresenter == null) {
                return;
            }
            mFaWaitingDialogPresenter.startDevicePage();
        }

        private void dealStatusPluginMobileHint() {
            mMobileHintLayout.setVisibility(View.VISIBLE);
            mDefaultLayout.setVisibility(View.GONE);
            mProgressLayout.setVisibility(View.GONE);
            if (mFaWaitingDialogPresenter != null) {
                // The plugin timeout is removed while the hint waits for the user's choice; OK
                // restarts it.
                mFaWaitingDialogPresenter.removePluginTimeout();
            }
        }

        private void dealStatusPluginDownloading(float pluginProgress) {
            mProgressLayout.setVisibility(View.VISIBLE);
            mDefaultLayout.setVisibility(View.GONE);
            mMobileHintLayout.setVisibility(View.GONE);
            // pluginProgress is a fraction: 0.25 gives a locale-formatted "25%" and a bar value of
            // (int)(0.25 * 100) = 25.
            String percentStr = NumberFormat.getPercentInstance().format(pluginProgress);
            mProgressTextView.setText(percentStr);
            mHwProgressBar.setProgress((int) (pluginProgress * 100));
        }

        private void dealStatusPluginDownloadSuccess() {
            // A finished download is handled the same way as the ready status.
            dealStatusJumpReady();
        }

        private void dealStatusFail() {
            mDialog.dismiss();
        }

        private void dealStatusTimeout() {
            ToastUtil.showShortToastById(mActivity, R.string.network_unusual);
            mDialog.dismiss();
        }

        private void dealStatusJumpReady() {
            if (mFaWaitingDialogPresenter == null) {
                return;
            }
            // The timeout is removed first, then the device page starts, then the dismissal
            // releases the presenter through the dismiss listener.
            mFaWaitingDialogPresenter.removePluginTimeout();
            mFaWaitingDialogPresenter.startDevicePage();
            mDialog.dismiss();
        }

        /**
         * 加载响应
         */
        private void initListener() {
            mButtonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    LogUtil.infoWithFile(true, TAG, "mButtonCancel onClick");
                    // The dismiss listener then clears the presenter, so the pending jump is
                    // abandoned.
                    mDialog.dismiss();
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
            mButtonOk.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    LogUtil.infoWithFile(true, TAG, "mButtonCancel mButtonOk");
                    // Consent to mobile data is stored in the shared state. The timeout restarts,
                    // progress is reset to 0%, and the device page is requested as for status 1.
                    DeepLinkState.getInstanse().setIsAllowMobile(true);
                    if (mFaWaitingDialogPresenter != null) {
                        mFaWaitingDialogPresenter.resetPluginTimeout();
                    }
                    dealStatusPluginDownloading(0.0f);
                    dealStatusPluginNeedDownload();
                    ViewClickInstrumentation.clickOnView(view);
                }
            });

            // Runs for every dismissal (fail, timeout, jump or Cancel), releasing the presenter
            // and clearing the shared flag.
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    LogUtil.infoWithFile(true, TAG, "onDismiss()");
                    if (mFaWaitingDialogPresenter != null) {
                        mFaWaitingDialogPresenter.clear();
                    }
                    DeepLinkState.getInstanse().setIsFaWaitingDialogExist(false);
                }
            });
        }
    }
}
