/*
 * Supplies the room rows of the whole-home light or shade dialog; each LightShadeRoomItem pairs a
 * room name and room ids with that room's skill. setItemDataList copies the given rows and redraws
 * the list. onBindViewHolder passes each row to its holder's setItemData, which keeps the item and
 * its skill on the holder so that clicks act on the row currently bound. The on and off buttons
 * send a "switch" skill with "on" set to 1 or 0, limited to the row's room ids, and report the
 * outcome with a toast. Tapping the room name opens that room's detail page and closes the dialog.
 * uiType, fixed at construction, only picks the row animations.
 */
package com.huawei.smarthome.homeskill.lightshade;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.AppLogger;
import cafebabe.DeviceListManager2;
import cafebabe.EventBus3;
import cafebabe.HomeSkill2;
import cafebabe.NoNetworkToast;
import cafebabe.ResourceStrings;
import cafebabe.RoomEntity2;
import cafebabe.SkillIntentParser;
import cafebabe.TextSizeAdjuster;
import cafebabe.ToastUtil5;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.ui.utils.DarkModeUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.entity.SkillExeResult;
import com.huawei.smarthome.homeskill.render.room.activity.RoomDetailPageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房间适配器
 */
public class LightShadeControlAdapter extends RecyclerView.Adapter<LightShadeControlAdapter.LightShadeControlViewHolder> {
    public static final String TAG = LightShadeControlAdapter.class.getCanonicalName();

    /**
     * Owned by the adapter and changed only through setItemDataList, which copies rows into it
     * rather than keeping the caller's list.
     */
    public List<LightShadeRoomItem> itemList = new ArrayList<>();

    /**
     * A value of 1 picks the light animations for rows; any other value picks the curtain ones.
     * Both send the same switch.
     */
    public int uiType;

    /**
     * Used for toasts, as the starting point for the room detail page, and finished after that
     * page opens.
     */
    public Activity activity;

    /**
     * 构造函数
     *
     * @param activity 上下文
     * @param uiType 灯光窗帘标记
     */
    public LightShadeControlAdapter(Activity activity, int uiType) {
        this.uiType = uiType;
        this.activity = activity;
    }

    @NonNull
    @Override
    public LightShadeControlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, as RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.lightshade_control_content_item, parent, false);
        LightShadeControlViewHolder viewHolder = new LightShadeControlViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LightShadeControlViewHolder holder, int position) {
        if (this.itemList == null) {
            return;
        }
        // Out-of-range positions are ignored rather than throwing.
        if (position < 0 || position >= this.itemList.size()) {
            return;
        }
        if (holder.getBottomLine() != null) {
            // The divider is hidden only on the last row; with 3 rows, position 2 hides it. It is
            // set visible again in every other case because holders are reused.
            if (position == this.itemList.size() - 1) {
                holder.getBottomLine().setVisibility(View.GONE);
            } else {
                holder.getBottomLine().setVisibility(View.VISIBLE);
            }
        }
        LightShadeRoomItem itemData = this.itemList.get(position);
        if (itemData == null) {
            return;
        }
        holder.setItemData(itemData);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * 房间名称item类
     */
    public static class LightShadeRoomItem {
        /**
         * 设备控制能力
         */
        public HomeSkill2 deviceService;

        /**
         * 房间名
         */
        public String rooName;

        /**
         * 房间id列表
         */
        public List<String> roomIds;

        /**
         * 构造函数
         *
         * @param service 服务控制能力
         * @param roomName 房间名称
         * @param roomIds 房间id
         */
        public LightShadeRoomItem(HomeSkill2 service, String roomName, List<String> roomIds) {
            // Keeps the given references as they are, including the ids list.
            this.deviceService = service;
            this.rooName = roomName;
            this.roomIds = roomIds;
        }

        public HomeSkill2 getDeviceService() {
            return deviceService;
        }

        /**
         * The name is both the sort key in LightShadeActivity.compareRoomName and the key
         * openRoomDetail uses to look up the room.
         */
        public String getRooName() {
            return rooName;
        }

        public List<String> getRoomIds() {
            return roomIds;
        }

        public void setDeviceService(HomeSkill2 service) {
            this.deviceService = service;
        }

        public void setRoomName(String roomName) {
            this.rooName = roomName;
        }
    }

    /**
     * RecyclerView.ViewHolder类
     */
    public class LightShadeControlViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View itemView;
        public TextView roomNameView;
        public LottieAnimationView groupOnView;
        public LottieAnimationView groupOffView;
        public RelativeLayout groupOnButton;
        public RelativeLayout groupOffButton;
        public View bottomLine;
        /**
         * Null until setItemData first runs; sendSwitch and openRoomDetail act on whatever item is
         * bound here.
         */
        public LightShadeRoomItem roomItem;
        /**
         * Copied from the bound item in setItemData; sendSwitch calls executeSkill on it.
         */
        public HomeSkill2 deviceService;

        public LightShadeControlViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            roomNameView = itemView.findViewById(R.id.room_name);
            groupOnView = itemView.findViewById(R.id.device_group_on);
            groupOffView = itemView.findViewById(R.id.device_group_off);
            // The dark-mode choice uses the application context and is made once, when the holder
            // is created.
            String lanType = DarkModeUtil.isDarkMode(ResourceStrings.getAppContext())
                ? "dark/" : "light/";
            // Light rows use the "Sub" lighting animations; curtain rows use the same files as the
            // dialog's top buttons.
            if (uiType == 1) {
                groupOnView.setAnimation(lanType + "fullLightingSubOnNoBG.json");
                groupOffView.setAnimation(lanType + "fullLightingSubOffNoBG.json");
            } else {
                groupOnView.setAnimation(lanType + "houseCurtainOnNoBG.json");
                groupOffView.setAnimation(lanType + "houseCurtainOffNoBG.json");
            }
            groupOnButton = itemView.findViewById(R.id.device_group_on_button);
            groupOffButton = itemView.findViewById(R.id.device_group_off_button);
            bottomLine = itemView.findViewById(R.id.item_bottom_line);
            groupOnButton.setOnClickListener(this);
            groupOffButton.setOnClickListener(this);
            roomNameView.setOnClickListener(this);

            int densitySpDimensionPixelSize = AppGlobals.getDimensionPixelSize(R.dimen.cs_16_dp);
            TextSizeAdjuster.updateMargins(roomNameView, 0, densitySpDimensionPixelSize);
        }

        public View getBottomLine() {
            return bottomLine;
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            // A null view is still reported to the click instrumentation before returning.
            if (view == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }

            int viewId = view.getId();
            if (viewId == R.id.device_group_on_button) {
                // 打开一整组设备
                if (!NetworkUtil.isNetworkAvailable()) {
                    NoNetworkToast.show();
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                if (groupOnView != null) {
                    groupOnView.playAnimation();
                }
                // Both branches end in sendSwitch with the same value; uiType does not change what
                // is sent.
                if (uiType == 1) {
                    turnLightOn();
                } else {
                    turnShadeOn();
                }
            } else if (viewId == R.id.device_group_off_button) {
                // 关闭一整组设备
                if (!NetworkUtil.isNetworkAvailable()) {
                    NoNetworkToast.show();
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                if (groupOffView != null) {
                    groupOffView.playAnimation();
                }
                if (uiType == 1) {
                    turnLightOff();
                } else {
                    turnShadeOff();
                }
            } else if (viewId == R.id.room_name) {
                openRoomDetail();
            } else {
                AppLogger.info(true, TAG, "other action");
            }
            ViewClickInstrumentation.clickOnView(view);
        }

        /**
         * Order matters: the detail page starts before the event is posted and this dialog's
         * activity is finished. With no activity or no bound row, it returns without opening
         * anything.
         */
        public final void openRoomDetail() {
            if (LightShadeControlAdapter.this.activity == null) {
                return;
            }
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (roomItem == null) {
                return;
            }
            // The room is found by its name, serialized to JSON and passed as the "roomIntent"
            // extra.
            RoomEntity2 roomEntity = DeviceListManager2.getInstance().getRoomSpace(roomItem.getRooName());
            intent.putExtra("roomIntent",
                JsonUtil.getJsonString(roomEntity));
            RoomDetailPageActivity.start(LightShadeControlAdapter.this.activity, intent);
            EventBus3.post(new EventBus3.EventMessage("open_main_activity_overlay"));

            // 关闭当前页面
            LightShadeControlAdapter.this.activity.finish();
        }

        public final void turnLightOff() {
            sendSwitch(false);
        }

        public final void turnLightOn() {
            sendSwitch(true);
        }

        public final void turnShadeOff() {
            sendSwitch(false);
        }

        public final void turnShadeOn() {
            sendSwitch(true);
        }

        /**
         * A first argument of 0 means the call came back. The result string is then parsed: a null
         * or all-failed result shows the failure toast, and anything else goes to
         * showPartialResult. Any other value shows the failure toast and logs isOpen and the
         * value.
         */
        public final void onSwitchResult(boolean isOpen, int type, String errorCode, String result) {
            if (type == 0) {
                SkillExeResult executeStatus = SkillIntentParser.getInstance().parseExeResult(result);
                if (executeStatus == null || executeStatus.isAllFailed()) {
                    AppLogger.error(true, TAG, "skill exe fail, isOpen : ", isOpen, type);
                    ToastUtil5.showResourceAsync(LightShadeControlAdapter.this.activity,
                        R.string.light_shade_executed_faild,
                        0);

                    return;
                }
                AppLogger.info(true, TAG, "skill exe success, isOpen : ", isOpen);
                showPartialResult(executeStatus);
            } else {
                ToastUtil5.showResourceAsync(LightShadeControlAdapter.this.activity,
                    R.string.light_shade_executed_faild,
                    0);
                AppLogger.error(true, TAG, "skill exe fail, isOpen : ", isOpen, type);
            }
        }

        public final void sendSwitch(boolean isOpen) {
            // With no room ids, the attempt is only logged; no toast tells the user.
            if (roomItem.getRoomIds() == null) {
                AppLogger.info(true, TAG, "roomIds is empty");
                return;
            }
            Map<String, Object> param = new HashMap<>();
            param.put("on", isOpen ? 1 : 0);
            // Passing the row's room ids limits the skill to this room, unlike the dialog's top
            // buttons, which pass null.
            deviceService.executeSkill("switch",
                roomItem.getRoomIds(),
                param,
                (type, errorCode, result) -> onSwitchResult(isOpen, type, errorCode, result));
        }

        /**
         * Reached only after the all-failed case has been ruled out; a result that is not partial
         * (or is null) shows the success toast, and a partial one logs the reason and shows the
         * partial toast.
         */
        public final void showPartialResult(SkillExeResult executeStatus) {
            if (executeStatus == null || !executeStatus.isPartSuccess()) {
                ToastUtil5.showResourceAsync(LightShadeControlAdapter.this.activity,
                    R.string.light_shade_executed_success,
                    0);
            } else {
                AppLogger.info(true, TAG, "reason", executeStatus.getPartFailedReason());
                ToastUtil5.showResourceAsync(LightShadeControlAdapter.this.activity,
                    R.string.light_shade_part_executed,
                    0);
            }
        }

        public void setItemData(LightShadeRoomItem roomData) {
            if (roomData == null) {
                return;
            }
            // Stored before the name check, so a row with an empty name can still be switched and
            // opened.
            this.roomItem = roomData;

            String roomName = roomData.getRooName();
            if (!TextUtils.isEmpty(roomName) && roomNameView != null) {
                roomNameView.setText(roomName);
            }
            deviceService = roomData.getDeviceService();
        }
    }

    /**
     * A null or empty argument clears the rows; otherwise the rows are replaced by copies of the
     * given references. notifyDataSetChanged then redraws every row.
     */
    public void setItemDataList(List<LightShadeRoomItem> roomDataList) {
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        if (roomDataList != null && !roomDataList.isEmpty()) {
            itemList.clear();
            itemList.addAll(roomDataList);
        } else {
            itemList.clear();
        }
        this.notifyDataSetChanged();
    }
}
