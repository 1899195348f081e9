/*
 * Base activity that inflates a data-binding layout and applies the status-bar theme and
 * orientation. It then calls the subclass's init. It intercepts the volume keys to change the
 * speaker's volume through SpeakerVolumeUtil. After a change it shows or refreshes a VolumeDialog
 * owned by this activity. The dialog is repositioned on configuration changes and dismissed in
 * onDestroy.
 */
package com.huawei.smarthome.content.speaker.common.base.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.players.volume.VolumeDialog;
import com.huawei.smarthome.content.speaker.common.base.model.BaseModel;
import com.huawei.smarthome.content.speaker.common.base.presenter.AbsBasePresenter;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerVolumeUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;

/**
 * Activity基类
 */
public abstract class BaseActivity<Binding extends ViewDataBinding, Presenter extends AbsBasePresenter, Model extends BaseModel>
    extends MvpBaseActivity<Presenter, Model> {
    private Binding mBinding;

    private VolumeDialog mVolumeShowDialog;

    /**
     * 音量加减键处理
     *
     * @param keyCode 键值
     * @return true: 消费事件 false: 未消费事件
     */
    private boolean isHandleKeyDown(int keyCode) {
        // Both volume keys are always consumed, even when changeVolume reports no change, so the
        // system volume is never adjusted from here. The dialog appears only when the change
        // succeeded.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            SpeakerVolumeUtil.setIntercept();
            if (SpeakerVolumeUtil.changeVolume(false)) {
                showVolumeDialog();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            SpeakerVolumeUtil.setIntercept();
            if (SpeakerVolumeUtil.changeVolume(true)) {
                showVolumeDialog();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a visible dialog is repositioned, and a hidden one gets its gravity when next
        // shown.
        if (mVolumeShowDialog != null && mVolumeShowDialog.isShowing()) {
            mVolumeShowDialog.setGravity(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before init runs, so subclasses can use getBinding inside init.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        baseInit();
        init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isHandleKeyDown(keyCode)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive the activity's
        // window.
        if (mVolumeShowDialog != null && mVolumeShowDialog.isShowing()) {
            mVolumeShowDialog.dismiss();
        }
        mVolumeShowDialog = null;
        super.onDestroy();
    }

    public Binding getBinding() {
        return mBinding;
    }

    public abstract int getLayoutId();

    public abstract void init();

    private void baseInit() {
        CommonLibUtil.setStatusBarTheme(getWindow(), ContextCompat.getColor(this, R.color.main_background));
        DensityUtils.setOrientation(this);
    }

    /**
     * 将view的上内边距设置为状态栏高度
     *
     * @param view 上方标题栏
     */
    public void setTopBarPadding(View view) {
        if (view == null) {
            return;
        }
        int top = CommonLibUtil.getStatusBarHeight(this);
        view.setPadding(0, top, 0, 0);
    }

    private void showVolumeDialog() {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showShortToast(this, R.string.network_not_available);
            return;
        }
        // 当前Dialog非自己所属Activity创建，重新创建Dialog
        if (mVolumeShowDialog == null || mVolumeShowDialog.getInitContext() != this) {
            mVolumeShowDialog = new VolumeDialog(this);
        }
        // Gravity is reset each time. An already visible dialog has only its content refreshed,
        // while a hidden one is shown through SpeakerVolumeUtil.
        mVolumeShowDialog.setGravity(false);
        if (mVolumeShowDialog.isShowing()) {
            SpeakerVolumeUtil.refreshDialogInfo(mVolumeShowDialog);
        } else {
            SpeakerVolumeUtil.showDialog(mVolumeShowDialog);
        }
    }
}
