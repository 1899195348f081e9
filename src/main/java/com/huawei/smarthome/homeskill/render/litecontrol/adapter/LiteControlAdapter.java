/*
 * Shows a list of device ids as rows that can be switched on and off. Each bind looks up the
 * device in DeviceRepository2 and sets the row's opacity, name, icon, divider and switch
 * animation. Tapping the animation runs executeQuickMenu, which checks the device's status and the
 * network, plays the start animation and calls controlDeviceSwitch. If that call returns false,
 * sendSunshadeIntent sends an open or close intent for "01C" devices. setData replaces the id list
 * in place and triggers a full rebind.
 */
package com.huawei.smarthome.homeskill.render.litecontrol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.AiLifeDeviceHelper;
import cafebabe.DeviceOfflineClickBinder;
import cafebabe.DeviceOnlineUtil;
import cafebabe.DeviceRepository2;
import cafebabe.HomeSkillExecutor;
import cafebabe.Logger3;
import cafebabe.NoNetworkToast;
import cafebabe.SupportedModelCodes;
import cafebabe.TextSizeAdjuster;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.render.card.view.CoLottieAnimationView;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备列表适配器
 *
 */
public class LiteControlAdapter extends RecyclerView.Adapter<LiteControlAdapter.LiteControlViewHolder> {
    /**
     * Used by onCurtainControlResult and, through getTag, by the switch callback's log line.
     */
    private static final String TAG = LiteControlAdapter.class.getSimpleName();

    /**
     * The list object is never replaced, only cleared and refilled, so a reference from
     * getDeviceIdList sees later setData calls.
     */
    private List<String> mDeviceIds = new ArrayList<>();

    private Context mContext;
    private HomeSkillExecutor mDeviceService;

    public LiteControlAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public LiteControlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; passing the
        // parent still lets the root's layout params resolve.
        View contentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lite_control_content_item, parent, false);
        return new LiteControlViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull LiteControlViewHolder holder, int position) {
        // Guards against a position past the list; the holder then keeps whatever it showed
        // before.
        if (position >= mDeviceIds.size()) {
            return;
        }
        String devId = mDeviceIds.get(position);
        // The entity is read fresh on every bind, so changes appear after a notify; when it is
        // null the recycled holder is left as it was.
        AiLifeDeviceEntity deviceInfo = DeviceRepository2.getDeviceEntity(devId);
        if (deviceInfo == null) {
            return;
        }

        // Only the exact status "online" gives full opacity; any other value, null included, gives
        // 0.5.
        if (TextUtils.equals(deviceInfo.getStatus(), "online")) {
            holder.itemView.setAlpha(1f);
        } else {
            holder.itemView.setAlpha(0.5f);
        }

        // 根据service调整UI
        if (AiLifeDeviceHelper.getSwitchServiceEntity(deviceInfo, null) == null
                && TextUtils.equals(deviceInfo.getDeviceType(), "09B")) {
            // Hidden for a "09B" device without a switch service; every other device sets it
            // VISIBLE again because holders are recycled.
            holder.getRightLayout().setVisibility(View.GONE);
        } else {
            holder.getRightLayout().setVisibility(View.VISIBLE);
        }

        // Listeners are set again on every bind so that they capture this row's entity and not the
        // one from the holder's previous use.
        bindClickListeners(holder, deviceInfo);

        // 设置设备名称
        holder.getDeviceName().setText(deviceInfo.getDeviceName());

        // 设置设备图标
        DeviceRepository2.setDeviceIcon(holder.getDeviceIcon(), devId, deviceInfo.getProdId());

        // 设置分割线
        if (position == mDeviceIds.size() - 1) {
            holder.getBottomLine().setVisibility(View.GONE);
        } else {
            holder.getBottomLine().setVisibility(View.VISIBLE);
        }

        // The group layout and the static switch image stay hidden, so the animation view is the
        // visible on/off control.
        holder.getDeviceGroupLayout().setVisibility(View.GONE);
        holder.getSwitchBtn().setVisibility(View.GONE);
        holder.getAnimationView().setVisibility(View.VISIBLE);

        // The same switch state drives both the hidden switch icon and the animation's device
        // status.
        boolean state = AiLifeDeviceHelper.isSwitchOnState(deviceInfo);
        holder.getSwitchBtn().setImageResource(state ? R.drawable.ic_btn_on : R.drawable.ic_btn_off);

        // The default resource type is 4; it becomes 1 when the device type is in
        // SupportedModelCodes.MODEL_CODES.
        int resType = 4;
        if (SupportedModelCodes.MODEL_CODES.contains(deviceInfo.getDeviceType())) {
            resType = 1;
        }
        holder.getAnimationView().setAnimationResType(resType);
        holder.getAnimationView().setDeviceStatus(state);
    }

    private void bindClickListeners(@NonNull LiteControlViewHolder holder, AiLifeDeviceEntity deviceInfo) {

        // The animation runs the quick switch for the entity captured at bind time.
        holder.getAnimationView().setOnClickListener(view -> {
            executeQuickMenu(holder, deviceInfo);
        });
        // Tapping the icon passes this row's device id to DeviceOnlineUtil.notifyDeviceRemove.
        holder.getDeviceIcon().setOnClickListener(v -> {
            DeviceOnlineUtil.notifyDeviceRemove(deviceInfo.getDeviceId());
        });
    }

    /**
     * 设备列表长度
     *
     */
    @Override
    public int getItemCount() {
        return mDeviceIds.size();
    }

    /**
     * 设置列表
     *
     * @param deviceIds 设备id数据
     */
    public void setData(List<String> deviceIds) {
        // Elements are copied into the adapter's own list, so later changes to the caller's list
        // do not affect it; null input leaves the list empty.
        mDeviceIds.clear();
        if (deviceIds != null) {
            mDeviceIds.addAll(deviceIds);
        }
        // With no per-item diff, every visible row rebinds.
        notifyDataSetChanged();
    }

    /**
     * 提供设备列表id
     *
     */
    public List<String> getDeviceIdList() {
        // Returns the internal list itself, not a copy.
        return mDeviceIds;
    }

    public class LiteControlViewHolder extends RecyclerView.ViewHolder {
        protected ImageView deviceIcon;
        protected TextView deviceName;
        protected LottieAnimationView deviceGroupOn;
        protected LottieAnimationView deviceGroupOff;
        protected ImageView switchBtn;
        protected View deviceGroupLayout;
        protected View bottomLine;
        protected CoLottieAnimationView animationView;
        protected View rightLayout;

        LiteControlViewHolder(@NonNull View itemView) {
            super(itemView);
            deviceIcon = itemView.findViewById(R.id.device_icon);
            deviceName = itemView.findViewById(R.id.device_name);
            deviceGroupOn = itemView.findViewById(R.id.device_group_on);
            deviceGroupOff = itemView.findViewById(R.id.device_group_off);
            switchBtn = itemView.findViewById(R.id.switch_btn);
            deviceGroupLayout = itemView.findViewById(R.id.device_group_layout);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            animationView = itemView.findViewById(R.id.co_lottie_animation_view);
            rightLayout = itemView.findViewById(R.id.right_layout);
            // The 16dp dimension in pixels is passed for both margin arguments of the name view.
            int margin = DensityUtilsBase.getDimensionPixelSize(R.dimen.cs_16_dp);
            TextSizeAdjuster.updateMargins(deviceName, margin, margin);
        }

        public TextView getDeviceName() {
            return deviceName;
        }

        public ImageView getDeviceIcon() {
            return deviceIcon;
        }

        public View getBottomLine() {
            return bottomLine;
        }

        public View getDeviceGroupLayout() {
            return deviceGroupLayout;
        }

        public ImageView getSwitchBtn() {
            return switchBtn;
        }

        public CoLottieAnimationView getAnimationView() {
            return animationView;
        }

        public View getRightLayout() {
            return rightLayout;
        }
    }


    /**
     * Checks run in order: null entity, offline status, then network; each failure returns before
     * any animation or command.
     */
    private void executeQuickMenu(@NonNull LiteControlViewHolder holder, AiLifeDeviceEntity entity) {
        if (entity == null) {
            return;
        }
        // Only the exact status "offline" is stopped here, while the bind step dims any status
        // other than "online", so a dimmed row with another status still sends a command.
        if (TextUtils.equals(entity.getStatus(), "offline")) {
            DeviceOfflineClickBinder.showOfflineToast();
            return;
        }
        if (!NetworkUtil.isNetworkAvailable()) {
            NoNetworkToast.show();
            return;
        }
        // The start animation plays before the result arrives, and the callback only logs the
        // error code.
        holder.getAnimationView().playStartAnimation();
        // A false return from controlDeviceSwitch triggers the sunshade fallback; that fallback's
        // own boolean result is ignored.
        if (!AiLifeDeviceHelper.controlDeviceSwitch(entity, "", null, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String errorMsg, String obj) {
                Logger3.printLog(true, getTag(), "quick menu exe errorCode : ", errorCode);
            }
        })) {
            sendSunshadeIntent(entity);
        }
    }

    /**
     * Returns false for any device type other than "01C" or when no AiLifeProxy is available.
     * Otherwise it sends "sunshade_close" if hasOpenerState is true and "sunshade_open" if not,
     * passing the same string as both intent arguments.
     */
    private boolean sendSunshadeIntent(@NonNull AiLifeDeviceEntity entity) {
        if (!TextUtils.equals(entity.getDeviceType(), "01C")) {
            return false;
        }
        AiLifeProxy instance = AppGlobals.getAiLifeProxy();
        if (instance == null) {
            return false;
        }
        String intentName = AiLifeDeviceHelper.hasOpenerState(entity) ? "sunshade_close" : "sunshade_open";
        instance.executeDeviceIntent(entity.getDeviceId(), intentName, intentName,
            (errCode, msg, result) -> onCurtainControlResult(errCode, msg, result));
        return true;
    }

    private static void onCurtainControlResult(int errCode, String msg, String result) {
        Logger3.printLog(true, TAG, "control curtain result : ", errCode);
    }

    /**
     * Lets the anonymous BaseCallback reach the static TAG.
     */
    private static String getTag() {
        return TAG;
    }

    public void setDeviceService(HomeSkillExecutor deviceService) {
        this.mDeviceService = deviceService;
    }

}
