/*
 * Renders one environment control tile (an icon and a title, with an optional tappable bottom row
 * and arrow) whose integer state decides both how it looks and what a tap on the icon does. The
 * constructor reads the layout attributes, inflates the layout and applies the initial state.
 * After that, callers push states through setState, which redraws only when the state changes and
 * always ends the "executing" title. Clicks pass first-entry, throttle and in-progress checks
 * before going to an OperateListener subclass. That subclass supplies the on, off and abnormal
 * actions and inherits navigation to the control page, the adjust page and an offline toast.
 * setListener must be called first, or taps are ignored.
 */
package com.huawei.smarthome.homeskill.environment.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.AppLogger;
import cafebabe.HomeSkill2;
import cafebabe.HomeSkillManager;
import cafebabe.RoomEntity2;
import cafebabe.DeviceListManager2;
import cafebabe.Throttle;
import cafebabe.ToastUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.environment.activity.EnvironmentAdjustActivity;
import com.huawei.smarthome.homeskill.environment.activity.EnvironmentMainActivity;
import com.huawei.smarthome.homeskill.render.litecontrol.activity.LiteControlCommonActivity;

import java.util.List;

/**
 * 各类环境大屏控制的自定义View
 *
 */
public class EnvironmentOperateView extends LinearLayout implements View.OnClickListener {
    /**
     * 日志标签
     */
    public static final String TAG = EnvironmentOperateView.class.getSimpleName();

    public TextView titleView;

    public ImageView imageView;

    public ImageView rightArrow;

    public View rootView;

    public View textLayout;

    /**
     * Set in readAttributes only when the constructor context is non-null; used for inflation and
     * every toast this view shows.
     */
    public Context mContext;

    public OperateListener listener;

    /**
     * Drawable id from the operate_image_selected attribute, or -1 when the attribute is absent;
     * applyStateImage then leaves the image untouched.
     */
    public int selectedImageRes;

    public int unselectedImageRes;

    /**
     * Read from the bottom_clickable attribute, default false, and checked again in onClick.
     * setBottomClickable changes it, but textLayout and the arrow only pick up the change the next
     * time refreshStateView runs.
     */
    public boolean bottomClickable;

    public String operateTitle;

    /**
     * 当前状态，-2为初始未设置状态
     */
    public int state = -2;

    /**
     * True while a control request is in flight; icon taps are rejected with a "frequent
     * operation" toast until setOnControl(false) or setState clears it.
     */
    public boolean isOnControl = false;

    /**
     * 环境大屏控制Ui及事件处理的接口类
     *
     */
    public abstract static class OperateListener {
        public Context context;

        public String roomId;

        public String roomName;

        /**
         * Chooses the control page in openControlPage: 0 opens the air purifier page, 2 the
         * humidity page, and any other value shows the offline toast. It is also passed to
         * HomeSkillManager to look up the room's devices.
         */
        public int deviceType;

        /**
         * 构造函数
         */
        public OperateListener(Context context, String roomId, String roomName, int deviceType) {
            this.context = context;
            this.roomId = roomId;
            this.roomName = roomName;
            this.deviceType = deviceType;
        }

        /**
         * 点击灰色（异常状态）后的操作
         */
        public abstract void onAbnormal();

        /**
         * 点击蓝变黑后，关闭操作
         */
        public abstract void onTurnOff();


        /**
         * 点击黑变蓝后，开启操作
         */
        public abstract void onTurnOn();

        /**
         * 跳转设备轻控制界面
         */
        public void openControlPage() {
            // The room is looked up by name, not by id; without a room or its skill list the
            // method returns with no toast.
            RoomEntity2 space = DeviceListManager2.getInstance().getRoomSpace(roomName);
            if (space == null || space.getRoomSkillList() == null) {
                return;
            }
            String controlIntentName = "";
            if (deviceType == 2) {
                controlIntentName = "switch_humidity";
            } else if (deviceType == 0) {
                controlIntentName = "switch_air_purifier";
            } else {
                String unavailableString = context.getString(R.string.the_device_is_offline);
                ToastUtil.showTextAsync(context, unavailableString, Toast.LENGTH_SHORT);
                return;
            }

            List<HomeSkill2> roomSkillList = space.getRoomSkillList();
            // Starting the control activity needs an Activity context; any other context returns
            // silently.
            if (!(context instanceof Activity)) {
                return;
            }
            Activity activity = (Activity) context;
            // Only the first non-null skill of type "Environment" is launched; if none matches,
            // the method returns without feedback.
            for (HomeSkill skill : roomSkillList) {
                if (skill == null) {
                    continue;
                }
                if (TextUtils.equals(skill.getType(), "Environment")) {
                    // 跳转轻控制页
                    Intent intent = new Intent();
                    intent.putExtra("device_service", JsonUtil.getJsonString(skill));
                    intent.putExtra("room_name", roomName);
                    intent.putExtra("intent_name", controlIntentName);
                    intent.putExtra("hide_more", true);
                    // The extras carry the serialized skill, the room name, the chosen intent name
                    // and the room ids; hide_more is always true from this path.
                    intent.putExtra("room_id_list", JsonUtil.toJsonString(space.getRoomIds()));
                    LiteControlCommonActivity.startLiteControlActivity(activity, intent);
                    return;
                }
            }
        }

        /**
         * 跳转调整页
         */
        public void openAdjustPage() {
            // Needs a context and a non-empty room id; the network check comes next, so an offline
            // user gets a toast instead of the page.
            if (context == null || TextUtils.isEmpty(roomId)) {
                return;
            }
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtil.showResourceAsync(context, R.string.homeskill_common_update_network_error, Toast.LENGTH_SHORT);
                return;
            }
            Intent intent = new Intent();
            // Targets EnvironmentAdjustActivity by explicit class name inside the context's own
            // package.
            intent.setClassName(context.getPackageName(), EnvironmentAdjustActivity.class.getName());
            intent.putExtra("intent_room_id", roomId);
            try {
                // The analytics instrumentation call runs before startActivity; a missing activity
                // is only logged.
                ActivityInstrumentation.instrumentStartActivity(intent);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                AppLogger.error(true, TAG, "onBottomClick : jump error");
            }
        }

        /**
         * 离线检测(点击图像、当前离线)
         */
        public void checkDeviceOffline() {
            if (context == null) {
                return;
            }

            // Devices are fetched by deviceType and room id, and only the first id in the list is
            // examined.
            List<String> deviceList = HomeSkillManager.getInstance()
                    .getDeviceListForSpace(this.deviceType, roomId);
            if (deviceList == null || deviceList.isEmpty()) {
                return;
            }

            // The toast appears only when that first device has a record in DeviceInfoManager; an
            // unknown device or an empty list returns quietly.
            if (DeviceInfoManager.getDevice(deviceList.get(0)) == null) {
                return;
            }
            // 提示离线
            String unavailableString = context.getString(R.string.the_device_is_offline);
            ToastUtil.showTextAsync(context, unavailableString, Toast.LENGTH_SHORT);
        }

        /**
         * 获取spaceId
         * @return  返回spaceId
         */
        public String getSpaceId() {
            return roomId;
        }
    }

    public EnvironmentOperateView(Context context) {
        this(context, null);
    }

    public EnvironmentOperateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnvironmentOperateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor funnels here, so each instance reads its attributes and inflates
     * its layout exactly once.
     */
    public EnvironmentOperateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr);
    }

    public static String getLogTag() {
        return TAG;
    }

    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (context == null) {
            return;
        }
        mContext = context;
        // The styleable is resolved with defStyleAttr but a zero default style resource.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.EnvironmentOperateView, defStyleAttr, 0);
        if (t == null) {
            return;
        }
        selectedImageRes = t.getResourceId(R.styleable.EnvironmentOperateView_operate_image_selected, -1);
        unselectedImageRes = t.getResourceId(R.styleable.EnvironmentOperateView_operate_image_unselected, -1);
        bottomClickable = t.getBoolean(R.styleable.EnvironmentOperateView_bottom_clickable, false);
        operateTitle = t.getString(R.styleable.EnvironmentOperateView_operate_title);
        // The local default of -2 equals the field's initial value, so without an operate_state
        // attribute setState(-2) in initView changes nothing and refreshStateView does not run;
        // the image keeps the layout's drawable.
        int state = t.getInt(R.styleable.EnvironmentOperateView_operate_state, -2);
        // Recycled before initView on the normal path; the earlier null returns skip inflation
        // entirely.
        t.recycle();

        initView(state);
    }

    /**
     * 初始化当前环境大屏控制View界面
     *
     * @param state 初始状态
     */
    public final void initView(int state) {
        // Inflates into this view; bottomClickable and operateTitle must already be read, because
        // the click listener, arrow visibility and content description use them below.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.environment_operate_view, this);
        rootView = findViewById(R.id.root_view);
        titleView = inflate.findViewById(R.id.textview);
        setOperateTitle(operateTitle);
        textLayout = inflate.findViewById(R.id.textview_layout);
        textLayout.setClickable(bottomClickable);
        textLayout.setOnClickListener(this);
        rightArrow = inflate.findViewById(R.id.right_arrow);
        rightArrow.setVisibility(bottomClickable ? VISIBLE : GONE);
        imageView = inflate.findViewById(R.id.image);
        imageView.setContentDescription(operateTitle);
        imageView.setOnClickListener(this);
        // Runs last, after every child view is bound, because refreshStateView touches imageView,
        // textLayout and rightArrow.
        setState(state);
    }

    private void setOperateTitle(String title) {
        if (title != null && titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Maps a state to an action. -1 calls onAbnormal. 0 turns on and 1, 6 and 7 turn off, both
     * only while the network is available, otherwise a toast is shown. 2, 3 and 5 open the control
     * page, and 4 runs the offline check. listener must be non-null, which onClick guarantees.
     */
    public final void performStateAction(int state) {
        switch (state) {
            case -1:
                listener.onAbnormal();
                break;
            case 0:
                if (!NetworkUtil.isNetworkAvailable()) {
                    ToastUtil.showResourceAsync(mContext, R.string.homeskill_common_update_network_error, Toast.LENGTH_SHORT);
                    return;
                }
                listener.onTurnOn();
                break;
            case 1:
            case 6:
            case 7:
                if (!NetworkUtil.isNetworkAvailable()) {
                    ToastUtil.showResourceAsync(mContext, R.string.homeskill_common_update_network_error, Toast.LENGTH_SHORT);
                    return;
                }
                listener.onTurnOff();
                break;
            case 2:
            case 3:
            case 5:
                listener.openControlPage();
                break;
            case 4:
                listener.checkDeviceOffline();
                break;
            default:
                AppLogger.warn(true, TAG, "unknown state, mType = ", this.state);
                break;
        }
    }

    /**
     * Example: state 4 draws the unselected image at alpha 0.5 and computes clickable as false, so
     * the bottom row is disabled and the arrow hidden even when bottomClickable is true. Unknown
     * states leave the image as it is but still update the bottom row.
     */
    public final void refreshStateView() {
        if (imageView == null) {
            return;
        }
        switch (state) {
            case -1:
            case 4:
            case 5:
                applyStateImage(imageView, unselectedImageRes, 0.5f);
                break;

            case 0:
            case 2:
            case 3:
                applyStateImage(imageView, unselectedImageRes, 1.0f);
                break;
            case 1:
            case 6:
            case 7:
                applyStateImage(imageView, selectedImageRes, 1.0f);
                break;
            default:
                break;
        }
        // The dimmed states (-1, 4, 5) disable the bottom row regardless of bottomClickable.
        boolean clickable = state != -1 && state != 4 && state != 5 && bottomClickable;

        if (textLayout != null) {
            textLayout.setEnabled(clickable);
        }
        if (rightArrow != null) {
            rightArrow.setVisibility(clickable ? VISIBLE : GONE);
        }
    }

    /**
     * With imageRes -1 the image and its alpha stay unchanged, but rootView alpha is still
     * applied, so the whole tile dims or brightens anyway.
     */
    public final void applyStateImage(@NonNull ImageView imageView, int imageRes, float alpha) {
        if (imageRes != -1) {
            imageView.setImageResource(imageRes);
            imageView.setAlpha(alpha);
        }
        if (rootView != null) {
            rootView.setAlpha(alpha);
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        // Every exit path reports the click to ViewClickInstrumentation before returning, so
        // analytics see each tap, including rejected ones.
        if (v == null || listener == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        // Taps are ignored while EnvironmentMainActivity reports its first entry.
        if (EnvironmentMainActivity.isFirstEntry()) {
            AppLogger.info(true, TAG, "executeSkill : get first entry");
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        // The throttle covers both the icon and the bottom row and is checked before the
        // in-progress flag.
        if (Throttle.isThrottled()) {
            ToastUtil.showResourceAsync(mContext, R.string.frequent_opration, Toast.LENGTH_SHORT);
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        int id = v.getId();
        // A bottom-row tap acts only while bottomClickable is true; an icon tap uses the current
        // state field.
        if (id == R.id.textview_layout && bottomClickable) {
            listener.openAdjustPage();
        } else if (id == R.id.image) {
            if (isOnControl) {
                ToastUtil.showResourceAsync(mContext, R.string.frequent_opration, Toast.LENGTH_SHORT);
                AppLogger.info(true, TAG, "executeSkill : onClick too many");
                ViewClickInstrumentation.clickOnView(v);
                return;
            }
            performStateAction(state);
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * 设置底部是否可点击
     *
     * @param bottomClickable 底部是否可点击
     */
    public void setBottomClickable(boolean bottomClickable) {
        this.bottomClickable = bottomClickable;
    }

    public void setListener(OperateListener listener) {
        this.listener = listener;
    }

    /**
     * 设置是否处于控制过程中
     *
     * @param isOnControl 是否处于控制过程中
     */
    public void setOnControl(boolean isOnControl) {
        // While true the title shows the executing string; on false it restores operateTitle,
        // which shows empty text if the title attribute was absent.
        this.isOnControl = isOnControl;
        if (titleView == null) {
            return;
        }
        if (isOnControl) {
            titleView.setText(R.string.homeskill_scene_execute_ing);
        } else {
            titleView.setText(operateTitle);
        }
    }

    /**
     * 设置状态并刷新图片
     *
     * @param state 状态
     */
    public void setState(int state) {
        // Redraws only on an actual change, but setOnControl(false) runs every time, so any state
        // push from the caller also ends the in-progress indicator.
        if (state != this.state) {
            this.state = state;
            refreshStateView();
        }
        setOnControl(false);
    }
}
