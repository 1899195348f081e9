/*
 * Handles the add-device button in a list row: the constructor binds the row layout and registers
 * this holder as its click listener, and onClick decides where a tap leads. A tap is refused with
 * a toast when there is no network, or when the stored login state reports a login still in
 * progress. If the account is not logged in, the tap starts a login instead of navigating; only a
 * logged-in account opens the device-scanning screen. The bound banner data is not used, so
 * updateData leaves the row as it is.
 */
package com.huawei.smarthome.content.speaker.business.unbind.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cafebabe.HmsAccountManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.constants.Constants;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.databinding.AddDeviceButtonBinding;
import com.huawei.smarthome.content.speaker.utils.ActivityUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;

/**
 * 添加更多设备，绑定HMS，跳转到设备添加的界面
 *
 */
public class AddDeviceHolder extends BaseViewHolder<BannerBean> implements View.OnClickListener {
    private static final String TAG = AddDeviceHolder.class.getSimpleName();

    /**
     * 构造函数
     *
     * @param context  context
     * @param itemView itemView
     */
    public AddDeviceHolder(Context context, View itemView) {
        super(context, itemView);
        // bind returns null when the view has no data-binding layout; in that case no listener is
        // set and taps never reach onClick.
        AddDeviceButtonBinding binding = DataBindingUtil.bind(itemView);
        if (binding == null) {
            return;
        }
        binding.setOnClickListener(this);
        //执行绑定
        binding.executePendingBindings();
    }

    /**
     * updateData
     *
     * @param t        data
     * @param position position
     */
    @Override
    public void updateData(BannerBean t, int position) {

    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        // A connected type of -1 is treated as no network; the click is still reported to the
        // instrumentation before returning, as on every later exit path.
        if (NetworkUtil.getConnectedType() == -1) {
            Log.warn(TAG, "no network");
            ToastUtil.showToast(R.string.network_not_available);
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        // Taps on any view other than the add button skip all account handling and are only
        // reported.
        if (view.getId() == R.id.add_button) {
            // 2: HMS正在登录
            if (DataBaseApi.getHmsLoginState() == 2) {
                ToastUtil.showToast(R.string.speaker_plugin_login_watting);
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            if (!HmsAccountManager.isHmsLoggedIn()) {
                // This tap starts the login and returns, so it never reaches the scan screen.
                HmsAccountManager.login(null, true);
                ViewClickInstrumentation.clickOnView(view);
                return;
            } else {
                Log.warn(TAG, "the else branch");
                Intent intent = new Intent();
                // The target activity is addressed by a class-name string from a constant rather
                // than by a class reference.
                intent.setClassName(mContext, Constants.ADD_DEVICE_SCAN_ACTIVITY);
                ActivityUtil.startActivity(mContext, intent);
            }
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
