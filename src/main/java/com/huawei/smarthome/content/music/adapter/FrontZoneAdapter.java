/*
 * Drives a RecyclerView list of playback zones, where each row shows a name, a checkbox, a rhythm
 * animation and a volume seek bar. A checkbox click first copies mCheckedPositions into
 * mSelectPositionCopy and edits the copy. It then sends the checked zones through
 * MusicController.setZoneList, and only a result code of 0 copies the edit back and notifies the
 * OnZoneChangeListener. submitZones resets that state, reloads stored room click counts, sorts the
 * list, records room positions and marks checked rows before handing the list to ListAdapter. The
 * static click-count and room-position maps are shared by every instance, with click counts
 * guarded by LOCK.
 */
package com.huawei.smarthome.content.music.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityTracker;
import cafebabe.DensityUtils2;
import cafebabe.LogUtil6;
import cafebabe.MusicController;
import cafebabe.MusicUtils;
import cafebabe.ResultCallback6;
import cafebabe.ToastUtil3;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.ui.dialog.BaseDialog;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.hwseekbar.widget.HwSeekBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置放音区列表适配器
 */
public class FrontZoneAdapter extends ListAdapter<MusicZoneEntity, FrontZoneAdapter.FrontZoneViewHolder> {
    /**
     * Subtracted, after conversion to pixels, from the screen width in calcNameMaxWidth to cap how
     * wide a zone name may be drawn.
     */
    private static final int TWO_DIALOG_MARGIN_DP = 186;

    /**
     * Minimum gap in milliseconds between two volume commands; scheduleVolumeUpdateDelayed waits
     * out whatever part of it has not yet passed since mOperatorSeekBarTime.
     */
    private static final int CHECK_BOX_DRAW_DELAY_MILLIS = 500;

    public static final String LOG_TAG = "FrontZoneAdapter";

    /**
     * Storage key under which recordRoomClick writes ROOM_CLICK_COUNT as JSON and from which
     * loadRoomClickCounts reads it back.
     */
    private static final String ROOM_CLICK_COUNT_KEY = "room_click_count";

    /**
     * Static like the maps, so every adapter instance synchronizes on the same monitor when
     * reading or writing ROOM_CLICK_COUNT.
     */
    public static final Object LOCK = new Object();

    /**
     * Maps room id to how many times a zone in that room was successfully selected; it is cleared
     * and refilled from storage on each submitZones call with a non-null list.
     */
    public static volatile HashMap<String, Integer> ROOM_CLICK_COUNT = new HashMap<>();

    /**
     * Maps room id to that room's index in the most recently sorted list; submitZones overwrites
     * entries rather than clearing the map, and getRoomPosition reads it for the non-default sort.
     */
    public static volatile HashMap<String, Integer> ROOM_POS = new HashMap<>();

    /**
     * Receives checked, volume, lock and dismiss events; it stays null until
     * setOnItemChangedListener is given a non-null listener.
     */
    public OnZoneChangeListener mItemChangedListener;

    /**
     * Working copy of the selection for the request in flight; requestCheckedZones builds the zone
     * list from this copy, not from the confirmed state.
     */
    public SparseBooleanArray mSelectPositionCopy = new SparseBooleanArray();

    /**
     * Confirmed selection keyed by adapter position; apart from the reset and marking in
     * submitZones it changes only when a zone request returns code 0.
     */
    public SparseBooleanArray mCheckedPositions = new SparseBooleanArray();

    /**
     * Position of the checkbox clicked last, or -1 after setCheckedPositions resets it.
     */
    public int mClickType = -1;

    /**
     * Set false when a click starts and true after a successful request; bindCheckBox combines it
     * with mClickType to decide whether a rebound row keeps the loading view.
     */
    public boolean mHasChecked;

    /**
     * True until the first sortZones call, so only the first submission uses the click-count order
     * and later ones sort by stored room position.
     */
    public boolean mIsUseDefaultSort = true;

    /**
     * Wall-clock milliseconds of the last volume command sent; 0 means none yet, which makes the
     * first delay 0.
     */
    public long mOperatorSeekBarTime = 0L;

    public FrontZoneAdapter() {
        // Both callbacks compare name, volume and play task, so a change in any of them makes
        // DiffUtil treat the row as a removed and inserted item rather than an updated one.
        super(new DiffUtil.ItemCallback<MusicZoneEntity>() {
            @Override
            public boolean areItemsTheSame(@NonNull MusicZoneEntity oldItem, @NonNull MusicZoneEntity newItem) {
                return TextUtils.equals(oldItem.getName(), newItem.getName())
                        && oldItem.getVolume() == newItem.getVolume()
                        && TextUtils.equals(oldItem.getPlayTask(), newItem.getPlayTask());
            }

            @Override
            public boolean areContentsTheSame(@NonNull MusicZoneEntity oldItem, @NonNull MusicZoneEntity newItem) {
                return TextUtils.equals(oldItem.getName(), newItem.getName())
                        && oldItem.getVolume() == newItem.getVolume()
                        && TextUtils.equals(oldItem.getPlayTask(), newItem.getPlayTask());
            }
        });
    }

    /**
     * Static so posted runnables can call it with only the holder.
     */
    public static void stopRhythm(FrontZoneViewHolder holder) {
        holder.rhythmView.pauseAnimation();
    }

    public static void startRhythm(FrontZoneViewHolder holder) {
        holder.rhythmView.playAnimation();
    }

    /**
     * Binds in a fixed order: icon and name, rhythm, alpha, checkbox, then volume, which reads
     * mCheckedPositions like the checkbox does.
     */
    @Override
    public void onBindViewHolder(@NonNull FrontZoneViewHolder holder, int position) {
        List<MusicZoneEntity> list = getCurrentList();
        // Ignores positions outside the current list, such as a stale position bound while a new
        // list is being applied.
        if (position < 0 || position >= list.size()) {
            return;
        }
        MusicZoneEntity item = list.get(position);
        if (item == null) {
            return;
        }
        bindIconAndName(holder, item);
        bindPlayTask(holder, item, position);
        bindOfflineAlpha(holder, item);
        bindCheckBox(holder, item, position);
        bindZoneVolume(holder, item, position);
        // Hides the divider on the last row only; in a three-item list, position 2 hides it and
        // positions 0 and 1 show it.
        if (position == list.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @NonNull
    public FrontZoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, since RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_music_front_zone_item, parent, false);
        return new FrontZoneViewHolder(view);
    }

    /**
     * 按当前选中的放音区重新设置放音区列表
     *
     * @param callback 回调
     */
    public void requestCheckedZones(ResultCallback6<String> callback) {
        // An empty result, for example when every key in the copy maps to false, reports code -1
        // without contacting MusicController.
        List<MusicZoneEntity> checkedZones = getCheckedZones(mSelectPositionCopy);
        if (checkedZones == null || checkedZones.isEmpty()) {
            callback.onResult(-1, "", "");
            return;
        }
        // The result code is handed to the caller's callback; every caller in this class acts only
        // on code 0.
        MusicController.getInstance().setZoneList(checkedZones, callback);
    }

    /**
     * 记录房间点击次数，并保存
     *
     * @param musicZoneEntity 列表数据属性实体
     */
    public final void recordRoomClick(MusicZoneEntity musicZoneEntity) {
        // Zones without a room id are not counted, so they never gain a stored click count.
        if (musicZoneEntity == null || TextUtils.isEmpty(musicZoneEntity.getRoomId())) {
            return;
        }
        String room = musicZoneEntity.getRoomId();
        // Example: a room with 2 stored clicks becomes 3, and the whole map is serialized again,
        // so storage always holds every room's count.
        int size = getRoomClickCount(room) + 1;
        synchronized (LOCK) {
            ROOM_CLICK_COUNT.put(room, size);
            DataBaseApi.setInternalStorage(ROOM_CLICK_COUNT_KEY, JSON.toJSONString(ROOM_CLICK_COUNT));
        }
    }

    /**
     * 设置播放项目的透明度
     *
     * @param holder holder
     * @param alpha  参数
     */
    public final void setItemAlpha(FrontZoneViewHolder holder, float alpha) {
        // Only icon, name and checkbox are dimmed; the seek bar, rhythm view and divider keep
        // their alpha.
        holder.iconView.setAlpha(alpha);
        holder.nameView.setAlpha(alpha);
        holder.checkBox.setAlpha(alpha);
    }

    /**
     * 设置CheckBox
     *
     * @param holder   holder
     * @param item     数据实体
     * @param position 位置
     */
    public final void bindCheckBox(FrontZoneViewHolder holder, MusicZoneEntity item, int position) {
        // 当前点击项仍在处理中时，保持加载状态
        if (mHasChecked && mClickType == position
                && mSelectPositionCopy.get(position) == mCheckedPositions.get(position)) {
            // Taken only when mHasChecked is true, this row is mClickType and the copy agrees with
            // the confirmed state here; the checkbox stays behind the loading view and no click
            // listener is attached in this branch.
            LogUtil6.f(true, LOG_TAG, "setCheckBox selectPositionCopy");
            setCheckBoxEnable(holder, false);
        } else {
            // Otherwise the box shows the confirmed state and the listener is rebound on every
            // bind, so a click always uses this bind's item and position.
            setCheckBoxEnable(holder, true);
            // 设置CheckBox的显示状态
            holder.checkBox.setChecked(isPositionChecked(position));
            LogUtil6.f(true, LOG_TAG, "setCheckBox, zoneSid=", item.getServiceId(),
                    ", zoneName=", CommonLibUtil.fuzzyData(item.getName()), ", isNeedChecked=",
                    ", position=", position, ", isNeedChecked", isPositionChecked(position));
            setCheckBoxEnable(holder, true);
            // The lambda captures holder, item and position as they were at this bind.
            holder.checkBox.setOnClickListener(v -> onCheckBoxClicked(holder, item, position, v));
        }
    }

    /**
     * 点击多选框
     *
     * @param holder   holder
     * @param item     实体
     * @param position 位置
     * @param v        view
     */
    public final void onCheckBoxClicked(FrontZoneViewHolder holder, MusicZoneEntity item, int position, View v) {
        // 检查是否可以进行音乐转移
        if (!canTransferMusic(holder, item)) {
            // canTransferMusic has already reverted or cleared the box and shown a message.
            LogUtil6.h(true, LOG_TAG, "can not transfer music");
            return;
        }
        // 检查是否需要拦截最后一个项目的取消操作
        if (interceptLastUncheck(holder)) {
            // interceptLastUncheck has already opened the drop task dialog for the last checked
            // zone.
            LogUtil6.h(true, LOG_TAG, "only one and execute cancel");
            return;
        }
        //设置CheckBox不可编辑，防止重复点击
        mHasChecked = false;
        // Hides the box behind the loading view until a result or dialog restores it, so a second
        // click cannot start another request.
        setCheckBoxEnable(holder, false);
        // The clone lets the handlers edit the copy without touching mCheckedPositions until the
        // request returns code 0; CheckBox has already toggled when this listener runs, so
        // isChecked below is the new state.
        mSelectPositionCopy = mCheckedPositions.clone();
        // 处理点击事件
        if (holder.checkBox.isChecked()) {
            // checkBox = true,表示放音区被选中，需要向放音区转移音乐
            LogUtil6.f(true, LOG_TAG, "handleChecked, zoneSid=", item.getServiceId(), ", zoneName=",
                    CommonLibUtil.fuzzyData(item.getName()), ", position=", position);
            // Remembered so bindCheckBox can keep this row's loading view across rebinds.
            mClickType = position;
            handleChecked(holder, item, position);
        } else {
            // checkBox = false,表示放音区被取消选中，需要关闭该放音区
            LogUtil6.f(true, LOG_TAG, "handleUnChecked, zoneSid=", item.getServiceId(), ", zoneName=",
                    CommonLibUtil.fuzzyData(item.getName()), ", position=", position);
            mClickType = position;
            handleUnChecked(holder, position);
        }
    }

    /**
     * 处理点击事件时checkBox=true,放音区被选中时，需要向放音区转移
     *
     * @param holder   holder
     * @param item     实体
     * @param position 位置
     */
    public final void handleChecked(FrontZoneViewHolder holder, MusicZoneEntity item, int position) {
        // Marks the position in the copy before branching, so both the dialog confirm path and the
        // direct request send this zone.
        mSelectPositionCopy.put(position, true);
        LogUtil6.f(true, LOG_TAG, "handleChecked, mSelectPositionCopy=", mSelectPositionCopy);
        // 该放音区有播放任务时先弹窗确认
        if (!MusicUtils.hasNoPlayTask(item)) {
            // 显示一个设为放音区的弹窗
            showZoneDialog(holder, position, item);
        } else {
            // 直接请求把这个项目设为放音区
            requestCheckedZones((code, jsonMusic, errMsg) -> onCheckedComplete(item, code, jsonMusic, errMsg));
        }
    }

    /**
     * 处理checkBox=false,放音区被取消时，需要关闭该放音区
     *
     * @param holder   holder
     * @param position 位置
     */
    public final void handleUnChecked(FrontZoneViewHolder holder, int position) {
        // The copy now lacks this zone, so the request sends only the zones that stay checked.
        mSelectPositionCopy.put(position, false);
        LogUtil6.f(true, LOG_TAG, "handleUnChecked, mSelectPositionCopy=", mSelectPositionCopy);
        requestCheckedZones((code, jsonMusic, errMsg) -> onUncheckedComplete(code, jsonMusic, errMsg));
    }

    /**
     * 响应取消选中后的回调
     *
     * @param code      执行码
     * @param jsonMusic 结果
     * @param errMsg    错误信息
     */
    public final void onUncheckedComplete(int code, String jsonMusic, String errMsg) {
        // A non-zero code returns without touching mCheckedPositions, so the confirmed selection
        // stays as it was.
        if (code != 0) {
            return;
        }
        // Cloned rather than shared, so later edits to the copy at the next click do not alter the
        // confirmed state.
        mCheckedPositions = mSelectPositionCopy.clone();
        if (mItemChangedListener != null) {
            mItemChangedListener.onCheckedChanged();
        }
        mHasChecked = true;
    }

    /**
     * 响应选中后的回调
     *
     * @param item      项目实体
     * @param code      执行码
     * @param jsonMusic 结果
     * @param errMsg    错误信息
     */
    public final void onCheckedComplete(MusicZoneEntity item, int code, String jsonMusic, String errMsg) {
        // Same as onUncheckedComplete but also counts a click for the newly selected zone's room.
        if (code != 0) {
            return;
        }
        mCheckedPositions = mSelectPositionCopy.clone();
        recordRoomClick(item);
        if (mItemChangedListener != null) {
            mItemChangedListener.onCheckedChanged();
        }
        mHasChecked = true;
    }

    /**
     * dialog点击确定
     *
     * @param item          实体
     * @param holder        holder
     * @param dialog        弹窗
     * @param paramInteger1 参数
     */
    public final void onZoneDialogConfirm(MusicZoneEntity item, FrontZoneViewHolder holder,
        DialogInterface dialog, int paramInteger1) {
        // 点击设置放音区
        requestCheckedZones(((code, jsonMusic, errMsg) -> onTransferSuccess(item, holder, code, jsonMusic, errMsg)));
    }

    /**
     * 执行放音区成功。记录点击的这个放音区，并通知item改变
     *
     * @param item      放音区实体
     * @param holder    holder
     * @param code      code
     * @param jsonMusic 结果
     * @param errMsg    错误信息
     */
    public final void onTransferSuccess(MusicZoneEntity item, FrontZoneViewHolder holder,
        int code, String jsonMusic, String errMsg) {
        // Used after the zone dialog confirm; unlike onCheckedComplete it also sets the box
        // checked directly.
        if (code != 0) {
            return;
        }
        mCheckedPositions = mSelectPositionCopy.clone();
        recordRoomClick(item);
        holder.checkBox.setChecked(true);
        if (mItemChangedListener != null) {
            mItemChangedListener.onCheckedChanged();
        }
        mHasChecked = true;
    }

    /**
     * Cancel action of the zone dialog; it also runs through invokeCancelListener, which
     * createZoneDialog passes to the builder, and it ignores which button was pressed.
     */
    public final void resetCheckBox(FrontZoneViewHolder holder, DialogInterface dialog, int paramInteger) {
        // 取消选项的checkbox恢复正常状态
        setCheckBoxEnable(holder, true);
        holder.checkBox.setChecked(false);
    }

    /**
     * Confirm action of the drop task dialog: asks MusicController to drop the task and handles
     * the result in onTransferResult.
     */
    public final void requestTransfer(FrontZoneViewHolder holder, DialogInterface dialog, int paramInteger) {
        MusicController.getInstance().dropTask(
            (code, jsonMusic, errMsg) -> onTransferResult(holder, code, jsonMusic, errMsg));
    }

    public final void onTransferResult(FrontZoneViewHolder holder, int code, String jsonMusic, String errMsg) {
        // Both outcomes are posted to the checkbox so the UI change runs on the main thread,
        // whatever thread the callback arrives on.
        if (code != 0) {
            // 停止播放任务失败，恢复选中状态
            holder.checkBox.post(() -> setCheckedDelayed(holder));
        } else {
            // 停止播放任务成功，通知监听器
            holder.checkBox.post(() -> notifyCancel());
        }
    }

    public static void setCheckedDelayed(FrontZoneViewHolder holder) {
        holder.checkBox.setChecked(true);
    }

    /**
     * Forwards to the cancel listener with BUTTON_POSITIVE as the button; resetCheckBox does not
     * read that value.
     */
    public static void invokeCancelListener(DialogInterface.OnClickListener cancelListener, DialogInterface dialog) {
        cancelListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    public final void notifyCancel() {
        // Tells the listener the task was dropped.
        mItemChangedListener.onDismiss();
    }

    /**
     * 显示取消音乐转移弹窗
     */
    public final void showDropTaskDialog(FrontZoneViewHolder holder) {
        // Cancelling re-checks the box so the last zone stays shown as selected; confirming asks
        // to drop the task.
        BaseDialog dropTaskDialog = createDropTaskDialog(holder.itemView.getContext(),
            (dialog, paramInteger) -> setCheckedOnConfirm(holder, dialog, paramInteger),
            (dialog, paramInteger) -> requestTransfer(holder, dialog, paramInteger));
        // Outside taps cannot dismiss it, so one of its two listeners decides the box state.
        dropTaskDialog.setCanceledOnTouchOutside(false);
        dropTaskDialog.show();
    }

    public static void setCheckedOnConfirm(FrontZoneViewHolder holder, DialogInterface dialog, int paramInteger) {
        holder.checkBox.setChecked(true);
    }

    /**
     * 显示放音区设置弹窗
     */
    public final void showZoneDialog(FrontZoneViewHolder holder, int position, MusicZoneEntity item) {
        // Cancel resets the box; confirm sends the zone list built in handleChecked.
        BaseDialog zoneDialog = createZoneDialog(holder.itemView.getContext(),
            ((dialog, paramInteger) -> resetCheckBox(holder, dialog, paramInteger)),
            (dialog, paramInteger) -> onZoneDialogConfirm(item, holder, dialog, paramInteger));
        // Outside taps cannot close the dialog, so the box is restored or the request is sent
        // through a button.
        zoneDialog.setCanceledOnTouchOutside(false);
        zoneDialog.show();
    }

    /**
     * if only one zone is left and it is being unchecked, show the drop task dialog and return true
     *
     * @return boolean
     */
    public final boolean interceptLastUncheck(FrontZoneViewHolder holder) {
        // Counts confirmed zones, not the copy; because the box has already toggled, an unchecked
        // box here means the user is unchecking it. Example: one confirmed zone being unchecked
        // gives size 1 and false and is intercepted, while two confirmed zones give size 2 and
        // continue to handleUnChecked.
        int checkedZoneSize = getCheckedZones(mCheckedPositions).size();
        boolean isCheckBox = holder.checkBox.isChecked();
        if (checkedZoneSize == 1 && !isCheckBox) {
            // 当前只有一个放音区，弹出停止播放确认框
            holder.checkBox.setChecked(false);
            showDropTaskDialog(holder);
            return true;
        }
        return false;
    }

    /**
     * 创建关闭音乐转移的弹窗
     *
     * @param context        上下文
     * @param cancelListener 取消监听事件
     * @param okListener     确认监听事件
     */
    public final BaseDialog createDropTaskDialog(Context context, DialogInterface.OnClickListener cancelListener,
                                                   DialogInterface.OnClickListener okListener) {
        // The content and right-button strings and both listeners are passed to the builder;
        // nothing is shown until the caller calls show.
        BaseDialog.BaseDialogBuilder builder = new BaseDialog.BaseDialogBuilder(context);
        builder.i(true).h(false)
            .j(context.getString(R.string.content_drop_task_dialog_content))
            .f(context.getString(R.string.content_drop_task_dialog_right_button))
            .e(cancelListener)
            .g(okListener);
        return builder.a();
    }

    /**
     * 创建设备放音区的弹窗
     *
     * @param context        上下文
     * @param cancelListener 取消监听事件
     * @param okListener     确认监听事件
     */
    public final BaseDialog createZoneDialog(Context context, DialogInterface.OnClickListener cancelListener,
                                               DialogInterface.OnClickListener okListener) {
        // Same pattern as createDropTaskDialog, plus a lambda given to the builder that forwards a
        // DialogInterface to cancelListener through invokeCancelListener.
        BaseDialog.BaseDialogBuilder builder = new BaseDialog.BaseDialogBuilder(context);
        builder.i(true).h(false)
            .j(context.getString(R.string.content_zone_dialog_content))
            .f(context.getString(R.string.content_zone_dialog_right_button))
            .e(cancelListener).g(okListener).d(dialog -> invokeCancelListener(cancelListener, dialog));
        return builder.a();
    }

    /**
     * 设置Checkbox开关状态
     *
     * @param holder 对应的holder
     * @param mode   true开启，false关闭
     */
    public final void setCheckBoxEnable(FrontZoneViewHolder holder, boolean mode) {
        // The checkbox and the loading view swap visibility, so exactly one of them is visible,
        // and the box is enabled only when shown.
        if (mode) {
            holder.loadingView.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setEnabled(true);
        } else {
            holder.loadingView.setVisibility(View.VISIBLE);
            LogUtil6.f(true, "setCheckBoxEnable");
            holder.checkBox.setVisibility(View.GONE);
            holder.checkBox.setEnabled(false);
        }
    }

    /**
     * 获取所有实体中对应房间的点击次数
     *
     * @param roomId 房间号
     * @return 房间点击次数
     */
    public final int getRoomClickCount(String roomId) {
        // An empty id, a missing room or a null stored value each give 0.
        synchronized (LOCK) {
            if (TextUtils.isEmpty(roomId)) {
                return 0;
            }
            if (ROOM_CLICK_COUNT.containsKey(roomId)) {
                Integer count = ROOM_CLICK_COUNT.get(roomId);
                return count != null ? count : 0;
            }
            return 0;
        }
    }

    /**
     * Reads ROOM_POS without LOCK; an empty id or an unrecorded room gives 0, which ties with a
     * room recorded at index 0.
     */
    public final int getRoomPosition(MusicZoneEntity musicZoneEntity) {
        String room = musicZoneEntity.getRoomId();
        if (TextUtils.isEmpty(room)) {
            return 0;
        }
        if (ROOM_POS.containsKey(room)) {
            Integer position = ROOM_POS.get(room);
            return position != null ? position : 0;
        }
        return 0;
    }

    /**
     * 查找播放任务
     *
     * @param item 音响
     * @return 播放任务
     */
    public MusicPlayTaskEntity findPlayTask(MusicZoneEntity item) {
        // Matches the zone's play task id against each task's service id and falls back to the
        // selected task when the list is null, empty or has no match.
        List<MusicPlayTaskEntity> taskList = MusicPlaybackManager.getInstanse().getContentTaskList();
        if (taskList == null || taskList.isEmpty()) {
            return MusicPlaybackManager.getInstanse().getSelectTask();
        }
        for (MusicPlayTaskEntity playTask : taskList) {
            if (playTask == null || !TextUtils.equals(playTask.getServiceId(), item.getPlayTask())) {
                continue;
            }
            return playTask;
        }
        return MusicPlaybackManager.getInstanse().getSelectTask();
    }

    /**
     * 检查指定位置是否已选中
     *
     * @param position 位置
     * @return true:已选中 false:未选中
     */
    public final boolean isPositionChecked(int position) {
        // SparseBooleanArray.get returns false for a position that was never stored.
        return mCheckedPositions.get(position);
    }

    /**
     * 按房间在列表中的位置比较
     *
     * @param o1 参数1
     * @param o2 参数2
     * @return 两者位置的差值
     */
    public final int compareByRoomClicks(MusicZoneEntity o1, MusicZoneEntity o2) {
        // Orders by ascending stored position; rooms at 2 and 5 give -3, so the first sorts ahead.
        return getRoomPosition(o1) - getRoomPosition(o2);
    }

    /**
     * 获得选中的数据列表
     *
     * @param positionList 选中位置
     * @return 选中列表
     */
    public final List<MusicZoneEntity> getCheckedZones(SparseBooleanArray positionList) {
        // Walks only stored keys, in ascending key order, and takes items from the current list.
        // Example: {0:true, 2:false, 3:true} yields the items at positions 0 and 3.
        List<MusicZoneEntity> checkedZones = new ArrayList<>();
        for (int i = 0; i < positionList.size(); i++) {
            if (positionList.valueAt(i)) {
                checkedZones.add(getItem(positionList.keyAt(i)));
            }
        }
        return checkedZones;
    }

    /**
     * 从本地存储读取房间点击次数
     */
    public final void loadRoomClickCounts() {
        // Clears first, so when storage is empty or the JSON fails to parse the map stays empty
        // rather than holding stale counts.
        synchronized (LOCK) {
            ROOM_CLICK_COUNT.clear();
            String counts = DataBaseApi.getInternalStorage(ROOM_CLICK_COUNT_KEY);
            if (TextUtils.isEmpty(counts)) {
                return;
            }
            try {
                Map<String, Integer> strings = JSON.parseObject(counts, new TypeReference<HashMap<String, Integer>>() {
                });
                if (strings != null) {
                    ROOM_CLICK_COUNT.putAll(strings);
                }
            } catch (JSONException | NumberFormatException e) {
                LogUtil6.d(true, LOG_TAG, "parse json error");
            }
        }
    }

    /**
     * 根据不同条件比较两者排列顺序
     *
     * @param sortList     需要排序的列表
     * @param checkedZones 选中位置
     * @param useDefault   是否使用缺省设置
     */
    public final void sortZones(List<MusicZoneEntity> sortList, List<MusicZoneEntity> checkedZones, boolean useDefault) {
        // Collections.sort is stable and sorts the caller's list in place, so ties keep their
        // incoming order.
        if (!useDefault) {
            // 按房间位置排序
            Collections.sort(sortList, this::compareByRoomClicks);
        } else {
            // 当前使用缺省排序,设置为false
            mIsUseDefaultSort = false;
            Collections.sort(sortList, (o1, o2) -> compareByDefaultOrder(checkedZones, o1, o2));
        }
    }

    /**
     * 按缺省规则比较两者顺序
     *
     * @param checkedZones 选中位置
     * @param o1           比较类型1
     * @param o2           比较类型2
     * @return 两者比较的结果
     */
    public final int compareByDefaultOrder(List<MusicZoneEntity> checkedZones, MusicZoneEntity o1, MusicZoneEntity o2) {
        // 空对象都不进行排序逻辑
        if (o1 == null || o2 == null) {
            // Null entries, and entries without a room id, compare equal to everything and keep
            // their relative order.
            return 0;
        }
        // 房间id为空，不进行排序逻辑
        if (TextUtils.isEmpty(o1.getRoomId()) || TextUtils.isEmpty(o2.getRoomId())) {
            return 0;
        }
        // 获取两个房间号
        String room1 = o1.getRoomId();
        String room2 = o2.getRoomId();
        // 获取点击次数
        int cc1 = getRoomClickCount(room1);
        int cc2 = getRoomClickCount(room2);
        // contains relies on MusicZoneEntity.equals. Checked zones sort first; among unchecked
        // ones online sorts before offline; ties go by click count, highest first. Example:
        // checked A with 3 clicks and checked B with 5 give 5 - 3 = 2, so B precedes A.
        if (checkedZones.contains(o1) && checkedZones.contains(o2)) {
            // 两个都是选中项按照房间次数由多到少排序
            return cc2 - cc1;
        } else if (checkedZones.contains(o1) && !checkedZones.contains(o2)) {
            return -1;
        } else if (!checkedZones.contains(o1) && checkedZones.contains(o2)) {
            return 1;
        } else if (o1.isZoneOffline() && !o2.isZoneOffline()) {
            return 1;
        } else if (!o1.isZoneOffline() && o2.isZoneOffline()) {
            return -1;
        } else {
            // 两个都非选中按照房间次数由多到少排序
            return cc2 - cc1;
        }
    }

    /**
     * 提交列表
     *
     * @param zoneList     放音区列表
     * @param checkedZones 选中的位置
     */
    public void submitZones(@Nullable List<MusicZoneEntity> zoneList, List<MusicZoneEntity> checkedZones) {
        // 初始化放音区选中状态和勾选状态
        setCheckedPositions();
        // The selection reset above runs before this check, so a null list still clears
        // mCheckedPositions.
        if (zoneList == null) {
            LogUtil6.f(true, LOG_TAG, "submitList: list is null.");
            return;
        }
        // Counts are reloaded before sorting, so the default order uses what storage holds now.
        loadRoomClickCounts();
        sortZones(zoneList, checkedZones, mIsUseDefaultSort);
        // 没有选中的放音区，直接提交
        if (null == checkedZones || checkedZones.isEmpty()) {
            // With no checked zones the list is submitted with every position unchecked.
            super.submitList(zoneList);
            return;
        }
        // Checked zones whose zone id equals "0" are skipped and never marked.
        String selectedZoneId = "0";
        // 记录房间位置并标记选中的放音区
        for (int j = 0; j < checkedZones.size(); j++) {
            MusicZoneEntity checkedZone = checkedZones.get(j);
            if (checkedZone == null || TextUtils.equals(checkedZone.getZoneId(), selectedZoneId)) {
                continue;
            }
            // Indexes come from the list already sorted, so ROOM_POS and mCheckedPositions match
            // what is submitted. Example: a room at index 4 after sorting stores 4.
            for (int i = 0; i < zoneList.size(); i++) {
                MusicZoneEntity zone = zoneList.get(i);
                if (zone != null && !TextUtils.equals(checkedZone.getZoneId(), selectedZoneId)) {
                    if (!TextUtils.isEmpty(zone.getRoomId())) {
                        ROOM_POS.put(zone.getRoomId(), i);
                    }
                    if (TextUtils.equals(zone.getZoneId(), checkedZone.getZoneId())) {
                        // Every zone sharing the checked zone's id is marked, so duplicate ids
                        // mark more than one position.
                        mCheckedPositions.put(i, true);
                        LogUtil6.f(true, LOG_TAG, "submitList, zoneSid=", zone.getServiceId(),
                                ", zoneName=", CommonLibUtil.fuzzyData(zone.getName()), ", isNeedChecked=",
                                Boolean.TRUE);
                    }
                }
            }
        }
        // ListAdapter computes the diff off the main thread, so getCurrentList and getItem keep
        // returning the previous list until it is applied.
        super.submitList(zoneList);
    }

    /**
     * Static bridge used by the seek bar listener to reach getMaxVolume.
     */
    public static int getMaxVolumeOf(FrontZoneAdapter frontZoneAdapter) {
        return frontZoneAdapter.getMaxVolume();
    }

    /**
     * Static bridge used by the seek bar listener to reach normalizeVolumes.
     */
    public static void normalizeVolumesOf(FrontZoneAdapter frontZoneAdapter) {
        frontZoneAdapter.normalizeVolumes();
    }

    /**
     * AI音箱item处理音量显示逻辑
     *
     * @param holder   holder
     * @param item     实体
     * @param position 位置索引
     */
    public final void bindZoneVolume(FrontZoneViewHolder holder, MusicZoneEntity item, int position) {
        // With exactly one confirmed zone no seek bar is shown; with none, each row falls to the
        // unchecked branch and is hidden; with two or more, checked rows show one.
        List<MusicZoneEntity> checkedZones = getCheckedZones(mCheckedPositions);
        if (checkedZones.size() == 1) {
            // 只有一个放音区时，直接隐藏SeekBar
            holder.volumeSeekBar.setVisibility(View.GONE);
            return;
        }
        if (isPositionChecked(position)) {
            // Uses the volume held by MusicController for this service id, not item.getVolume.
            int volume = MusicController.getInstance().getIntValue(item.getServiceId());
            LogUtil6.f(true, LOG_TAG, "bindZoneVolume, zoneSid=", item.getServiceId(),
                    ", zoneName=", CommonLibUtil.fuzzyData(item.getName()), ", volume=", volume);
            // Progress is set before the listener is bound, and onProgressChanged ignores non-user
            // changes in any case.
            holder.volumeSeekBar.setProgress(volume);
            // 如果这个放音区被选中，就显示seekBar和相应的音量
            holder.volumeSeekBar.setVisibility(View.VISIBLE);
            bindVolumeListener(holder, item);
        } else {
            // 如果这个放音区没被选中，就隐藏seekBar
            holder.volumeSeekBar.setVisibility(View.GONE);
        }
    }

    public static void scheduleVolumeUpdate(FrontZoneAdapter frontZoneAdapter,
        FrontZoneViewHolder holder, MusicZoneEntity item, int position) {
        // Static bridge the anonymous seek bar listener uses to schedule the command.
        frontZoneAdapter.scheduleVolumeUpdateDelayed(holder, item, position);
    }

    public final void scheduleVolumeUpdateDelayed(FrontZoneViewHolder holder, MusicZoneEntity item, int position) {
        long now = System.currentTimeMillis();
        long delay = 0L;
        // Example: last command at 1000 ms and now 1200 ms gives 200 < 500, so the delay is 300; a
        // gap of 500 or more sends at once.
        if (now - mOperatorSeekBarTime < CHECK_BOX_DRAW_DELAY_MILLIS) {
            delay = CHECK_BOX_DRAW_DELAY_MILLIS - (now - mOperatorSeekBarTime);
        }
        // The int passed as position carries the seek bar progress from onStopTrackingTouch, and
        // setZoneVolume sends it as the volume.
        holder.volumeSeekBar.postDelayed(() -> setZoneVolume(item, position), delay);
    }

    public static OnZoneChangeListener getItemChangedListener(FrontZoneAdapter frontZoneAdapter) {
        // Static accessor the anonymous listener uses; it may return null.
        return frontZoneAdapter.mItemChangedListener;
    }

    private void setZoneVolume(MusicZoneEntity musicZoneEntity, int position) {
        LogUtil6.f(true, LOG_TAG, "setZoneVolume, zoneSid=", musicZoneEntity.getServiceId(),
                ", zoneName=", CommonLibUtil.fuzzyData(musicZoneEntity.getName()), ", volume=", position);
        // The timestamp is taken after sending, so the next delay is measured from the real send
        // time.
        MusicController.getInstance().setVolume(musicZoneEntity.getServiceId(), position);
        mOperatorSeekBarTime = System.currentTimeMillis();
        notifyVolumeChanged();
    }

    private void notifyVolumeChanged() {
        // Reports the send time to the listener when one is set.
        if (mItemChangedListener != null) {
            mItemChangedListener.onVolumeTimeUpdated(System.currentTimeMillis());
        }
    }

    public final boolean canTransferMusic(FrontZoneViewHolder holder, MusicZoneEntity musicZoneEntity) {
        // With no network the box is toggled back to its state before the click, whichever
        // direction the user moved it.
        if (!NetworkUtil.isNetworkAvailable()) {
            LogUtil6.h(true, LOG_TAG, "canTransferMusic: network is none");
            ToastUtil3.h(R.string.network_not_available);
            holder.checkBox.setChecked(!holder.checkBox.isChecked());
            return false;
        }
        // Offline and abnormal zones are forced unchecked; each check returns false before any
        // selection state changes.
        if (musicZoneEntity.isZoneOffline()) {
            // 离线后，不可以进行音乐转移操作
            ToastUtil3.h(R.string.content_zone_transfer_offline);
            holder.checkBox.setChecked(false);
            return false;
        }
        if (musicZoneEntity.isZoneAbnormal()) {
            // 放音区异常后，不可以进行音乐转移操作
            ToastUtil3.h(R.string.content_zone_transfer_abnormal);
            holder.checkBox.setChecked(false);
            return false;
        }
        return true;
    }

    public final void bindVolumeListener(FrontZoneViewHolder holder, MusicZoneEntity item) {
        // Replaced on every bind, so only the latest item and holder are used.
        holder.volumeSeekBar.setOnSeekBarChangeListener(new HwSeekBar.OnSeekBarChangeListener() {
            @Override
            @HAInstrumented
            public void onStopTrackingTouch(HwSeekBar seekBar) {
                if (seekBar == null) {
                    ViewClickInstrumentation.clickOnView(seekBar);
                    return;
                }
                int progress = seekBar.getProgress();
                // Sends only when the value differs, then stores it on the item so releasing again
                // at the same value sends nothing; the cached setting is written either way.
                if (item.getVolume() != progress) {
                    // 音量变化时延时发送命令
                    scheduleVolumeUpdate(FrontZoneAdapter.this, holder, item, progress);
                    item.setVolume(progress); // 同步更新到数据模型
                }
                MusicController.getInstance().cacheSetting(item.getServiceId(), progress, -1.0F);
                // Runs after caching, so the ratios include the value just set.
                normalizeVolumesOf(FrontZoneAdapter.this);
                // Releasing at or above 80 passes the limit-volume tip string to ToastUtil3.
                if (progress >= 80) {
                    Context context = ActivityTracker.getAppContext();
                    String promptInfo = context.getString(R.string.content_limit_volume_tip);
                    ToastUtil3.i(promptInfo);
                }
                if (FrontZoneAdapter.getItemChangedListener(FrontZoneAdapter.this) != null) {
                    // Releasing locks with 2500 ms, while starting a drag or moving it unlocks
                    // with 0.
                    FrontZoneAdapter.getItemChangedListener(FrontZoneAdapter.this).setVolumeLocked(true, 2500L);
                }
                ViewClickInstrumentation.clickOnView(seekBar);
            }

            @Override
            public void onStartTrackingTouch(HwSeekBar seekBar) {
                if (FrontZoneAdapter.getItemChangedListener(FrontZoneAdapter.this) != null) {
                    FrontZoneAdapter.getItemChangedListener(FrontZoneAdapter.this).setVolumeLocked(false, 0L);
                }
            }

            @Override
            public void onProgressChanged(HwSeekBar seekBar, int progress, boolean fromUser) {
                // Changes made by code, such as setProgress in bindZoneVolume, are ignored.
                if (!fromUser) {
                    return;
                }
                if (FrontZoneAdapter.getItemChangedListener(FrontZoneAdapter.this) != null) {
                    FrontZoneAdapter.getItemChangedListener(FrontZoneAdapter.this).setVolumeLocked(false, 0L);
                }
                // Caches every drag step so getMaxVolume sees the live value before it is reported
                // to the listener.
                MusicController.getInstance().cacheSetting(item.getServiceId(), progress, -1.0F);
                if (FrontZoneAdapter.getItemChangedListener(FrontZoneAdapter.this) != null) {
                    FrontZoneAdapter.getItemChangedListener(FrontZoneAdapter.this).onMaxVolumeChanged(FrontZoneAdapter.getMaxVolumeOf(FrontZoneAdapter.this));
                }
            }
        });
    }

    public final void bindPlayTask(FrontZoneViewHolder holder, MusicZoneEntity item, int position) {
        // The rhythm view shows for confirmed rows or rows that carry a play task id; all others
        // hide it.
        if (isPositionChecked(position) || !TextUtils.isEmpty(item.getPlayTask())) {
            bindPlayTaskView(holder, item);
        } else {
            holder.rhythmView.setVisibility(View.GONE);
        }
    }

    public final void bindPlayTaskView(FrontZoneViewHolder holder, MusicZoneEntity item) {
        // Made visible even when no task is found; only the animation state depends on the task.
        holder.rhythmView.setVisibility(View.VISIBLE);
        MusicPlayTaskEntity playTask = findPlayTask(item);
        if (playTask == null) {
            return;
        }
        // Only state "PLAYING" starts the animation; any other state pauses it.
        if (TextUtils.equals("PLAYING", playTask.getState())) {
            holder.rhythmView.post(() -> startRhythm(holder));
        } else {
            holder.rhythmView.post(() -> stopRhythm(holder));
        }
    }

    public final void bindOfflineAlpha(FrontZoneViewHolder holder, MusicZoneEntity item) {
        // Offline or abnormal zones are drawn at 0.4 alpha, all others at full alpha.
        if (item.isZoneOffline() || item.isZoneAbnormal()) {
            setItemAlpha(holder, 0.4F);
        } else {
            setItemAlpha(holder, 1.0F);
        }
    }

    /**
     * 设置放音区item显示的音箱名称和音箱icon
     *
     * @param holder 放音区holder
     * @param item   音箱实体
     */
    public final void bindIconAndName(FrontZoneViewHolder holder, MusicZoneEntity item) {
        // Every row gets the same icon; only the name varies.
        holder.iconView.setImageResource(R.drawable.content_music_zone_icon);
        holder.nameView.setText(item.getName());
    }

    /**
     * 重置选中位置、点击位置和勾选状态
     */
    private void setCheckedPositions() {
        // Leaves mSelectPositionCopy untouched; submitZones rebuilds the confirmed state right
        // after.
        mCheckedPositions.clear();
        mClickType = -1;
        mHasChecked = false;
    }

    private int getMaxVolume() {
        // Starts from 0, so with an empty list or all zero volumes the result is 0.
        int maxVolume = 0;
        int currentVolume;
        List<MusicZoneEntity> musicZoneEntityList = getCurrentList();
        // Covers every zone in the current list, checked or not. Example: volumes 30, 70 and 50
        // give 70.
        for (MusicZoneEntity musicZoneEntity : musicZoneEntityList) {
            if (musicZoneEntity == null) {
                continue;
            }
            currentVolume = MusicController.getInstance().getIntValue(musicZoneEntity.getServiceId());
            if (currentVolume > maxVolume) {
                maxVolume = currentVolume;
            }
        }
        return maxVolume;
    }

    private void normalizeVolumes() {
        int maxVolume = getMaxVolume();
        List<MusicZoneEntity> musicZoneEntityList = getCurrentList();
        float ratio;
        for (MusicZoneEntity musicZoneEntity : musicZoneEntityList) {
            if (musicZoneEntity == null) {
                continue;
            }
            // With a maximum of 0 every ratio is 1.0, avoiding division by zero.
            if (maxVolume == 0) {
                ratio = 1.0F;
            } else {
                // Example: a maximum of 80 and a zone at 40 give 0.5; the loudest zone always gets
                // 1.0.
                ratio = (float) MusicController.getInstance().getIntValue(musicZoneEntity.getServiceId()) / maxVolume;
            }
            // Passes -1 as the volume and only the ratio.
            MusicController.getInstance().cacheSetting(musicZoneEntity.getServiceId(), -1, ratio);
        }
    }

    /**
     * 设置放音区位置改变监听器
     *
     * @param listener 监听器
     */
    public void setOnItemChangedListener(OnZoneChangeListener listener) {
        // A null argument is ignored, so an existing listener cannot be cleared this way.
        if (listener == null) {
            return;
        }
        mItemChangedListener = listener;
    }

    /**
     * 放音区列表变化监听器
     */
    public interface OnZoneChangeListener {
        /**
         * 设置放音区位置发生改变的回调
         */
        void onCheckedChanged();

        /**
         * 返回更新放音区音量的时间
         *
         * @param operatorSeekBarTime 设置音量的实时时间
         */
        void onVolumeTimeUpdated(long operatorSeekBarTime);

        /**
         * 设定seekBar锁定状态
         *
         * @param isVisibility seekBar状态
         * @param duration     延迟时间
         */
        void setVolumeLocked(boolean isVisibility, long duration);

        /**
         * 返回当前所有放音区中最大的音量值
         *
         * @param maxVolume 获取的音量
         */
        void onMaxVolumeChanged(int maxVolume);

        /**
         * 停止播放任务成功后的回调
         */
        void onDismiss();
    }

    /**
     * 放音区holder，用于存放布局中View信息
     */
    public static class FrontZoneViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;

        public TextView nameView;

        public CheckBox checkBox;

        public View divider;

        public LottieAnimationView rhythmView;

        public HwProgressBar loadingView;

        public HwSeekBar volumeSeekBar;

        public FrontZoneViewHolder(@NonNull View itemView) {
            // Views are looked up once per holder and reused on every bind.
            super(itemView);
            iconView = itemView.findViewById(R.id.zone_icon);
            nameView = itemView.findViewById(R.id.zone_name);
            // Computed once per holder from the screen width at creation time.
            nameView.setMaxWidth(calcNameMaxWidth(itemView.getContext()));
            checkBox = itemView.findViewById(R.id.zone_checkbox);
            divider = itemView.findViewById(R.id.divider);
            rhythmView = itemView.findViewById(R.id.lav_music_rhythm);
            loadingView = itemView.findViewById(R.id.hpb_checkbox_loading);
            volumeSeekBar = itemView.findViewById(R.id.volume_seek_bar);
        }

        private int calcNameMaxWidth(Context context) {
            // Example: a 1080 px wide screen where dpToPx(186) gives 558 caps names at 522 px.
            int imageSize = DensityUtils2.getMetricsWidth(context);
            return imageSize - DensityUtils2.dpToPx(TWO_DIALOG_MARGIN_DP);
        }
    }
}
