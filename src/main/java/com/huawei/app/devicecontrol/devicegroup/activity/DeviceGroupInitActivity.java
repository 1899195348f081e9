/*
 * Tracks a batch of sub-devices being bound into a device group and shows each device's progress.
 * It ends by naming the group or by returning the bound devices to the caller. loadIntentData
 * copies the intent's device list into remainList and picks a GroupAction that wraps one of two
 * strategies; the strategy's execute and onComplete decide how the flow ends. Group-info
 * notifications from DeviceGroupViewModel take confirmed devices out of remainList, and
 * gateway-task statuses mark a gateway's devices as done. A single delayed timeout message, sized
 * from the pending devices and a 9000 ms-per-device budget, calls onTimeout. Devices left after a
 * timeout are shown as failed and can be retried under a RetryAction, which waits on the retried
 * devices kept in successList.
 */
package com.huawei.app.devicecontrol.devicegroup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils;
import cafebabe.DeviceController;
import cafebabe.DeviceGroupDialogHelper2;
import cafebabe.DeviceJumpManager;
import cafebabe.DeviceRepository;
import cafebabe.DeviceSettingHelper;
import cafebabe.ResultCallback12;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocaleUtil;
import cafebabe.LogUtil;
import cafebabe.ResultCallback;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils;
import cafebabe.StringUtils;

import com.huawei.app.devicecontrol.devicegroup.adapter.DeviceGroupInitAdapter;
import com.huawei.app.devicecontrol.devicegroup.holder.DeviceGroupInitHolder;
import com.huawei.app.devicecontrol.devicegroup.model.DeviceGroupViewModel;
import com.huawei.app.devicecontrol.devicegroup.model.DeviceGroupViewModel.GatewayTaskStatus;
import com.huawei.app.devicecontrol.devicegroup.model.DeviceGroupViewModel.GroupInfo;
import com.huawei.app.devicecontrol.devicegroup.model.DeviceGroupViewModel.UpdateStatus;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.model.ItemDataInfo;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 初始化设备分组界面
 *
 */
public class DeviceGroupInitActivity extends BaseActivity implements View.OnClickListener, ResultCallback12 {
    private static final String TAG = DeviceGroupInitActivity.class.getSimpleName();
    private DeviceGroupInitAdapter adapter;
    /**
     * Its LiveData streams, observed in observeViewModel, feed group-info, gateway-task, update
     * and delete results into this screen; it is built only after the first scheduleCheck.
     */
    private DeviceGroupViewModel viewModel;
    /**
     * Created in loadIntentData before the first scheduleCheck, which posts to it; it carries the
     * timeout (1), countdown (2) and delayed gateway-task (3) messages.
     */
    private MessageHandler messageHandler;
    private HwAppBar appBar;
    private RecyclerView deviceListView;
    private HwButton retryButton;
    private HwButton completeButton;
    private DeviceGroupDialogHelper2 groupCreationHelper;
    /**
     * Overwritten from the intent, where a null id is rejected; notifications are matched against
     * it, and the update, rename and detail lookups all use it.
     */
    private String groupId = "";
    /**
     * May become null when the intent lacks the extra; createGroup replaces null with an empty
     * string before showing the dialog.
     */
    private String groupName = "";

    // 编辑类型：2: 首次创建; 1: 添加设备
    private int editType;

    // 被添加的设备列表
    private List<ItemDataInfo> deviceList = Collections.emptyList();

    // 设备所有的网关id集合
    private Set<String> gatewayIds = new HashSet<>();

    // 剩余更新后仍未绑定的设备列表
    private List<ItemDataInfo> remainList = new ArrayList<>();

    // 正在重试的设备列表
    private List<ItemDataInfo> successList = new ArrayList<>();

    // 是否已开始自动完成
    private boolean autoCompleteStarted = false;

    // 当前分组处理模式
    private GroupAction groupAction;

    /**
     * 链接分组的动作
     */
    private interface GroupActionCallback {
        /**
         * 执行
         */
        void execute();

        /**
         * 完成
         */
        void onComplete();

        /**
         * 获取重试的动作
         *
         * @return 重试动作
         */
        GroupAction getRetryAction();
    }

    /**
     * 链接分组的动作
     */
    private abstract class GroupAction implements GroupActionCallback {
        // 链接操作的代理对象
        private GroupActionCallback delegate;

        // 允许的时间
        int totalWaitTime;

        /**
         * A null delegate is rejected at once, so the three forwarding methods never see null;
         * subclasses set startTime and totalWaitTime after this runs.
         */
        GroupAction(GroupActionCallback delegate) {
            if (delegate == null) {
                throw new IllegalArgumentException();
            }
            this.delegate = delegate;
        }

        /**
         * execute, onComplete and getRetryAction forward to the strategy, so the strategy chosen
         * in loadIntentData carries over into the RetryAction built from it.
         */
        @Override
        public void execute() {
            delegate.execute();
        }

        @Override
        public void onComplete() {
            delegate.onComplete();
        }

        @Override
        public GroupAction getRetryAction() {
            return delegate.getRetryAction();
        }

        // 开始执行时间
        long startTime = -1L;

        /**
         * 超时
         */
        public abstract void onTimeout();

        /**
         * 单个网关任务完成
         *
         * @param gatewayId 网关id
         */
        public abstract void onGatewayDone(String gatewayId);

        /**
         * 匹配设备成功
         *
         * @param match 是否匹配成功，成功则从迭代器中移除
         * @param iterator 迭代器
         * @param item   设备信息
         */
        public abstract void onDeviceMatched(boolean match, Iterator<ItemDataInfo> iterator, ItemDataInfo item);

        /**
         * 获取剩余设备列表
         *
         * @return 剩余设备列表
         */
        public abstract List<ItemDataInfo> getRemainDeviceList();

        /**
         * 计算剩余时间
         *
         * @return 剩余时间
         */
        private int remainingWaitTime() {
            // 判断是否启动了时间
            if (startTime == -1 || totalWaitTime < 9000) {
                // A startTime of -1 means no timer is running, and a budget under 9000 ms (such as
                // the 0 left by RetryAction.onTimeout) counts as unlimited, so the delay then
                // depends only on the pending count.
                LogUtil.warn(true, TAG, "init time: ", startTime, "total wait time: ", totalWaitTime);
                return Integer.MAX_VALUE;
            }
            // Remaining budget is the total minus the milliseconds since startTime, clamped at 0. For
            // example, a total of 18000 with 10 elapsed seconds leaves 8000.
            int wait = totalWaitTime - (int) ((System.currentTimeMillis() / 1000 - startTime) * 1000);
            if (wait <= 0) {
                return 0;
            } else {
                return wait;
            }
        }

        /**
         * 计算消息发送延迟
         *
         * @param pendingList 待处理数量
         * @return 延迟
         */
        private int calcDelay(List<ItemDataInfo> pendingList) {
            // Allows 9000 ms per device still in state 1, capped by the remaining budget: 3
            // pending devices, a 27000 ms budget and 5 s elapsed give min(27000, 22000) = 22000
            // ms. With no pending device the delay is 0.
            return Math.min(countPending(pendingList) * 9000, remainingWaitTime());
        }

        /**
         * 计算准备中的设备数量
         *
         * @param pendingList 待处理数量
         * @return 准备中的设备数量
         */
        private int countPending(List<ItemDataInfo> pendingList) {
            // A null or empty list counts as zero, and null entries and any state other than 1 are
            // skipped, so failed (2), matched (0) and gateway-done (3) devices shorten the wait.
            if (CommonUtils.isListEmpty(pendingList)) {
                return 0;
            }
            int size = 0;
            for (ItemDataInfo item : pendingList) {
                if (item == null) {
                    continue;
                }
                // 1: 处理中
                if (item.getState() == 1) {
                    size++;
                }
            }
            return size;
        }

        /**
         * 重新调度
         */
        public void rescheduleCheck() {
            // Same as scheduleCheck; onGroupInfo calls it after matching so the timeout is
            // recomputed from the smaller pending set.
            scheduleCheck();
        }

        /**
         * 调度
         */
        public void scheduleCheck() {
            // 移除之前置定的处理请求
            if (messageHandler.hasMessages(1)) {
                // Only one timeout message stays queued: each call replaces the previous one, so
                // the deadline can move earlier or later as device states change.
                messageHandler.removeMessages(1);
            }

            // Which list counts depends on the mode: InitAction waits on remainList, RetryAction
            // only on the devices currently being retried.
            List<ItemDataInfo> remainList = getRemainDeviceList();
            // 防止已经都匹配成功，等待完成
            if (CommonUtils.isListEmpty(remainList)) {
                // An empty list means nothing is left to wait for, so the timeout is delivered at
                // once and onTimeout decides the outcome.
                messageHandler.sendEmptyMessage(1);
                return;
            }
            int size = remainList.size();
            LogUtil.info(true, TAG, "remain size: ", size);
            messageHandler.sendEmptyMessageDelayed(1, calcDelay(remainList));
        }

        /**
         * 收到设备的网关任务信息
         *
         * @param gatewayTaskStatus 任务信息
         */
        public void onGatewayTask(GatewayTaskStatus gatewayTaskStatus) {
            LogUtil.info(true, TAG, "onGroupManage");
            // A status without a gateway id is dropped, and only a status whose group id equals
            // groupId reaches onGatewayDone.
            if (gatewayTaskStatus == null || TextUtils.isEmpty(gatewayTaskStatus.getGatewayId())) {
                LogUtil.error(true, TAG, "no gateway ID");
                return;
            }
            if (groupId.equals(gatewayTaskStatus.getGroupId())) {
                onGatewayDone(gatewayTaskStatus.getGatewayId());
            }
        }

        /**
         * 收到通知消息
         *
         * @param groupInfo 通知信息
         */
        public void onGroupInfo(GroupInfo groupInfo) {
            LogUtil.info(true, TAG, "onGroupN");
            if (groupInfo == null || TextUtils.isEmpty(groupInfo.getGatewayId())) {
                LogUtil.error(true, TAG, "no gateway ID");
                return;
            }

            // Notifications from gateways that none of the devices list are ignored; gatewayIds
            // holds every segment of each device's slash-separated gateway id.
            if (gatewayIds.contains(groupInfo.getGatewayId())) {
                LogUtil.info(true, TAG, "update group info gateway ID ",
                    SecurityUtils.maskText(groupInfo.getGatewayId()));
                Map<String, List<String>> gdMap = groupInfo.getGroupInfo();
                if (gdMap == null) {
                    LogUtil.warn(true, TAG, "sn map is null ", SecurityUtils.maskText(groupInfo.getGatewayId()));
                    return;
                }

                // A group absent from the map is treated as an empty SN list, so every remaining
                // device on this gateway reports match = false and stays in remainList.
                List<String> sns = gdMap.get(groupId);
                if (sns == null) {
                    LogUtil.info(TAG, "No sub device for ", SecurityUtils.maskText(groupId));
                    sns = new ArrayList<>();
                }
                // 匹配设备
                Iterator<ItemDataInfo> iterator = remainList.iterator();
                // The loop walks the remainList field, not getRemainDeviceList, so in both modes a
                // match removes the device from remainList; onDeviceMatched removes it through the
                // iterator to avoid a ConcurrentModificationException.
                while (iterator.hasNext()) {
                    ItemDataInfo deviceInfo = iterator.next();
                    if (deviceInfo == null) {
                        continue;
                    }
                    // contains is a substring check, so a device whose gateway id joins several
                    // ids with '/' is matched against each reporting gateway; it is removed only
                    // when its SN is listed under groupId.
                    if (!TextUtils.isEmpty(deviceInfo.getGatewayId())
                        && deviceInfo.getGatewayId().contains(groupInfo.getGatewayId())) {
                        onDeviceMatched(sns.contains(deviceInfo.getSn()), iterator, deviceInfo);
                    }
                }
                LogUtil.info(true, TAG, "remain size after groupN ", remainList.size());
                // Rescheduling and redrawing run once after the loop, even when no device matched.
                rescheduleCheck();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 初始化
     */
    private class InitAction extends GroupAction {

        InitAction(GroupActionCallback delegate) {
            super(delegate);
            // startTime is in seconds while totalWaitTime is in milliseconds, and
            // remainingWaitTime converts between them; 4 devices allow 36000 ms. RetryAction
            // inherits this constructor, so it also starts a new timer sized by the whole
            // deviceList.
            startTime = System.currentTimeMillis() / 1000L;
            totalWaitTime = deviceList.size() * 9000;
        }

        @Override
        public void onTimeout() {
            // Stopping the timer makes remainingWaitTime unlimited for later scheduling. From here
            // on completing is allowed; with no device left the countdown starts, otherwise the
            // mode switches to a RetryAction from the same strategy and the unconfirmed devices
            // are shown as failed (2).
            startTime = -1L;
            completeButton.setEnabled(true);
            if (remainList.isEmpty()) {
                LogUtil.info(true, TAG, "all success when end");
                retryButton.setEnabled(false);
                startAutoComplete();
            } else {
                LogUtil.info(true, TAG, "fail size: ", remainList.size());
                groupAction = getRetryAction();
                retryButton.setEnabled(true);
                setDeviceListState(remainList, 2);
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onGatewayDone(String gatewayId) {
            // filterByGateway marks that gateway's remaining devices with state 3, so they stop
            // counting as pending; with one of three remaining devices still in state 1,
            // scheduleCheck shortens the timeout to at most 9000 ms.
            List<ItemDataInfo> failedList = filterByGateway(gatewayId);
            if (CommonUtils.isListEmpty(failedList)) {
                LogUtil.info(true, TAG, "All end for ", SecurityUtils.maskText(gatewayId));
            } else {
                LogUtil.warn(true, TAG, failedList.size(), " fail for ", SecurityUtils.maskText(gatewayId));
                scheduleCheck();
            }
        }

        @Override
        public void onDeviceMatched(boolean match, Iterator<ItemDataInfo> iterator, ItemDataInfo item) {
            if (iterator == null || item == null) {
                LogUtil.info(true, TAG, "iterator or device is null");
                return;
            }
            // Only a match changes anything: the device is set to 0 and leaves remainList, while a
            // non-match keeps its current state.
            if (match) {
                item.setState(0);
                iterator.remove();
            }
        }

        @Override
        public List<ItemDataInfo> getRemainDeviceList() {
            return remainList;
        }
    }

    /**
     * 重试
     */
    private class RetryAction extends InitAction {

        RetryAction(GroupActionCallback delegate) {
            super(delegate);
        }

        @Override
        public void onTimeout() {
            // Resetting totalWaitTime to 0 lets retryDevices size the next budget from the next
            // retry alone. Devices still in successList got no match in time, so they are marked
            // failed and the list is emptied; the mode stays RetryAction for further retries.
            startTime = -1L;
            totalWaitTime = 0;
            if (!successList.isEmpty()) {
                LogUtil.info(true, TAG, "remain fail size for retry: ", successList.size());
                setDeviceListState(successList, 2);
                successList.clear();
                adapter.notifyDataSetChanged();
            }
            completeButton.setEnabled(true);
            if (remainList.isEmpty()) {
                LogUtil.info(true, TAG, "all sucess after try");
                retryButton.setEnabled(false);
                startAutoComplete();
            } else {
                LogUtil.info(true, TAG, "remain fail size after retry: ", remainList.size());
                retryButton.setEnabled(true);
            }
            adapter.notifyDataSetChanged();
        }

        /**
         * Gateway-task completion has no effect while retrying; a retry ends through group-info
         * matches and the timeout.
         */
        @Override
        public void onGatewayDone(String gatewayId) {
            // 不处理
            LogUtil.info(true, TAG, "gateway message under retry");
        }

        @Override
        public void onDeviceMatched(boolean match, Iterator<ItemDataInfo> iterator, ItemDataInfo item) {
            if (iterator == null || item == null) {
                return;
            }
            // A match also drops the device from successList, so the timeout at the end of the
            // retry marks only the devices still unconfirmed.
            if (match) {
                item.setState(0);
                iterator.remove();
                successList.remove(item);
            }
        }

        @Override
        public List<ItemDataInfo> getRemainDeviceList() {
            // Scheduling in retry mode waits only on the retried devices, so failed devices that
            // were not retried do not extend the timeout.
            return successList;
        }
    }

    /**
     * 创建分组的动作处理
     */
    private class AddStrategy implements GroupActionCallback {
        /**
         * Used when editType is 2. When an update result with action 0 arrives, this opens the
         * group-name dialog, whose answer comes back through onResult.
         */
        @Override
        public void execute() {
            // 显示分组名称编辑框
            createGroup();
        }

        @Override
        public GroupAction getRetryAction() {
            return new RetryAction(this);
        }

        /**
         * Goes through finishOrUpdate, which names the group, refuses when too few devices were
         * bound, or sends the unbound devices in one more update.
         */
        @Override
        public void onComplete() {
            finishOrUpdate();
        }
    }

    /**
     * 向已有分组添加设备的动作处理
     */
    private class CreateStrategy implements GroupActionCallback {

        /**
         * Used when editType is 1. An update result with action 0 ends the screen with the bound
         * devices as the activity result.
         */
        @Override
        public void execute() {
            finishWithResult();
        }

        @Override
        public GroupAction getRetryAction() {
            return new RetryAction(this);
        }

        @Override
        public void onComplete() {
            // With every device bound the screen returns at once; otherwise the unbound devices
            // are sent in one more update, and the screen ends only when an update result with
            // action 0 reaches execute.
            if (CommonUtils.isListEmpty(remainList)) {
                LogUtil.warn(true, TAG, "all success just finish");
                finishWithResult();
            } else {
                LogUtil.warn(true, TAG, "add operation with remain fail size: ", remainList.size());
                viewModel.updateDeviceGroup(remainList, groupId, 0);
            }
        }
    }

    /**
     * Marks offline devices as failed after the 2000 ms delay posted by retryDevices, then
     * reschedules so they stop counting as pending. The constructor copies the list, so later
     * changes to the caller's list do not change what gets marked.
     */
    private class DelayedStateUpdate implements Runnable {
        private List<ItemDataInfo> pendingList = new ArrayList<>();

        DelayedStateUpdate(List<ItemDataInfo> offlineList) {
            if (!CommonUtils.isListEmpty(offlineList)) {
                pendingList.addAll(offlineList);
            }
        }

        @Override
        public void run() {
            if (!CommonUtils.isListEmpty(pendingList)) {
                setDeviceListState(pendingList, 2);
                adapter.notifyDataSetChanged();
                // groupAction is read when the runnable runs, so the reschedule uses whichever
                // mode is current at that moment.
                groupAction.scheduleCheck();
            }
        }
    }

    /**
     * 初始化，判断更新结果，结束状态
     */
    private class MessageHandler extends Handler {

        /**
         * Seconds shown on the complete button during auto completion; it is reset to 2 after
         * firing.
         */
        private int countdown = 2;

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                // 等待超时
                case 1:
                    // The single timeout message posted by scheduleCheck; what a timeout does
                    // depends on the current GroupAction.
                    LogUtil.info(true, TAG, "Timeout force complete");
                    groupAction.onTimeout();
                    break;
                // 网关任务消息
                case 3:
                    // Gateway-task statuses arrive here 5000 ms after observeViewModel received
                    // them; objects of any other type are ignored.
                    if (msg.obj == null) {
                        LogUtil.warn(true, TAG, "groupManage status is null");
                        break;
                    }
                    if (msg.obj instanceof GatewayTaskStatus) {
                        GatewayTaskStatus groupManage = (GatewayTaskStatus) msg.obj;
                        groupAction.onGatewayTask(groupManage);
                    }
                    break;
                // 自动完成倒计时
                case 2:
                    // Pre-decrement drives the countdown: the first message shows 2, the next one
                    // a second later shows 1, and the third, at about 2 s, finds -1, restores the
                    // plain label and completes through the current strategy.
                    if (--countdown >= 0) {
                        messageHandler.sendEmptyMessageDelayed(2, 1000L);
                        completeButton.setText(getString(R.string.finish_with_time, countdown + 1));
                    } else {
                        LogUtil.info(true, TAG, "auto complete");
                        completeButton.setText(R.string.finish_without_time);
                        countdown = 2;
                        groupAction.onComplete();
                    }
                    break;
                default:
                    LogUtil.warn(true, TAG, "could handle the msg ", msg.what);
                    break;
            }
        }
    }

    /**
     * 处理更新的结果并更新UI
     */
    private void handleUpdateStatus(UpdateStatus updateStatus) {
        // Routes each update result: action 1 goes to handleUpdateError, action 0 runs the current
        // strategy's execute, and any other action is only logged.
        if (updateStatus == null) {
            LogUtil.warn(true, TAG, "updateStatus is null");
            return;
        }
        LogUtil.warn(true, TAG, "update status error code: ", updateStatus.getErrorCode());
        int action = updateStatus.getAction();
        if (action == 1) {
            handleUpdateError(updateStatus);
        } else if (action == 0) {
            groupAction.execute();
        } else {
            LogUtil.warn(true, TAG, "could not handle action ", action);
        }
    }

    /**
     * 处理更新错误
     *
     * @param updateStatus 更新结果
     */
    private void handleUpdateError(UpdateStatus updateStatus) {
        // 更新失败时将设备置为失败状态
        if (updateStatus.getErrorCode() != 0) {
            // A non-zero error code fails the returned devices at once and takes them out of
            // successList, so a running retry stops waiting for them; the timeout is recomputed
            // only when one is already queued, so no new timer starts here.
            List<ItemDataInfo> failList = updateStatus.getDeviceList();
            if (!CommonUtils.isListEmpty(failList)) {
                setDeviceListState(updateStatus.getDeviceList(), 2);
                successList.removeAll(failList);
                adapter.notifyDataSetChanged();
                if (messageHandler.hasMessages(1)) {
                    groupAction.scheduleCheck();
                }
            }
        } else {
            // 更新成功，直接检测
            groupAction.scheduleCheck();
        }
    }

    /**
     * Reads and checks the intent, then sets up the state the rest of the screen relies on;
     * returning false makes onCreate finish without building views. edit_type defaults to 2, and
     * only 1 and 2 are accepted.
     */
    private boolean loadIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.warn(true, TAG, "initData, intent == null");
            return false;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        editType = safeIntent.getIntExtra("edit_type", 2);
        if (editType != 1 && editType != 2) {
            LogUtil.warn(true, TAG, "only support create device group or add sub device");
            return false;
        }
        groupId = safeIntent.getStringExtra("device_group_id");
        groupName = safeIntent.getStringExtra("device_group_name");
        Serializable deviceInfos = safeIntent.getSerializableExtra("device_list");
        // A null group id, or a device extra that is absent or not a List, ends setup.
        if (groupId == null || deviceInfos == null || !(deviceInfos instanceof List)) {
            LogUtil.warn(true, TAG, "no sub device input or group id is null");
            return false;
        }
        deviceList = (List<ItemDataInfo>) deviceInfos;
        if (deviceList.isEmpty()) {
            LogUtil.warn(true, TAG, "no sub device input");
            return false;
        }
        // remainList is a copy, so removing confirmed devices leaves deviceList whole for the
        // adapter and finishWithResult; the ItemDataInfo objects are shared, so state changes show
        // in both.
        remainList = new ArrayList<>(deviceList);
        // collectGatewayIds may call finish() when it finds no gateway id, but this method still
        // continues and returns true, so the views are still built.
        collectGatewayIds();
        // The handler has to exist before scheduleCheck below, which posts the first timeout
        // message.
        messageHandler = new MessageHandler();
        if (editType == 2) {
            groupAction = new InitAction(new AddStrategy());
        } else if (editType == 1) {
            groupAction = new InitAction(new CreateStrategy());
        } else {
            LogUtil.warn(true, TAG, "invalid edit type ", editType);
            return false;
        }
        // The first timeout is queued before the view model and views exist, but it cannot run
        // before onCreate returns; by then initView has created the adapter that onTimeout
        // redraws.
        groupAction.scheduleCheck();
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(DeviceGroupViewModel.class);
        groupCreationHelper = new DeviceGroupDialogHelper2(this, viewModel);
        return true;
    }

    private void observeViewModel() {
        // Observers follow this activity's lifecycle. Gateway-task statuses are delayed by 5000 ms
        // through message 3, while group-info notifications are applied at once.
        viewModel.getGatewayTaskStatus().observe(this, gatewayTaskStatus -> {
            if (gatewayTaskStatus == null) {
                LogUtil.warn(true, TAG, "gatewayManage is null");
                return;
            }
            // 延迟5s处理网关任务消息
            messageHandler.sendMessageDelayed(messageHandler.obtainMessage(
                    3, gatewayTaskStatus), 5000L);
        });
        viewModel.getGroupInfo().observe(this, groupInfo -> {
            groupAction.onGroupInfo(groupInfo);
        });
        viewModel.getUpdateResult().observe(this, this::handleUpdateStatus);
        // Any delete result closes the screen; a non-zero code first shows a failure toast.
        viewModel.getDeleteResult().observe(this, integer -> {
            LogUtil.info(true, TAG, "delete device group error code: ", integer);
            if (integer != 0) {
                LogUtil.warn(true, TAG, "deleteDeviceGroup failed");
                ToastUtil.showLeftAlignedToast(AppGlobals.getAppContext(),
                    getString(R.string.delete_group_fail));
            }
            finish();
        });
    }

    /**
     * A device gateway id may hold several ids separated by '/', and each part is collected, so
     * "a/b" adds both a and b; devices without a gateway id add nothing.
     */
    private void collectGatewayIds() {
        for (ItemDataInfo item : deviceList) {
            if (item == null || TextUtils.isEmpty(item.getGatewayId())) {
                continue;
            }
            String[] ids = item.getGatewayId().split("/");
            if (ids != null && ids.length > 0) {
                gatewayIds.addAll(Arrays.asList(ids));
            }
        }
        // With an empty set, no group-info notification can pass the gatewayIds check in
        // onGroupInfo; finish() only requests closing.
        if (gatewayIds.isEmpty()) {
            LogUtil.warn(true, TAG, "No gateway ids");
            finish();
        }
    }

    private void initView() {
        setNavigationBarColor(ContextCompat.getColor(this, R.color.bottom_color));
        appBar = findViewById(R.id.device_list_bar);
        appBar.setBackgroundResource(R.color.water_bg_color);
        // The app-bar back arrow goes through tryComplete like the system back key, so neither
        // leaves the screen until completing is allowed.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                DeviceGroupInitActivity.this.tryComplete();
            }
        });
        deviceListView = findViewById(R.id.group_device_list_recyclerview);
        retryButton = findViewById(R.id.group_device_retry);
        completeButton = findViewById(R.id.group_device_complete);
        // Both buttons start disabled; onTimeout enables them once the first wait is over.
        completeButton.setEnabled(false);
        retryButton.setEnabled(false);
        retryButton.setOnClickListener(this);
        completeButton.setOnClickListener(this);
        configureLayout();
        deviceListView.setLayoutManager(new GridLayoutManager(this, 1));
        LayoutSizeUtil.setMarginsAlt(deviceListView, 12, 2);
        // The adapter gets deviceList itself, so states set through setDeviceListState show after
        // notifyDataSetChanged; a per-row retry click passes its position to retryAt.
        adapter = new DeviceGroupInitAdapter(this, deviceList, new DeviceGroupInitHolder.RetryListener() {
            @Override
            public void onRetryClick(int index) {
                retryAt(index);
            }
        });
        deviceListView.setAdapter(adapter);
        observeViewModel();
    }

    private void configureLayout() {
        // app bar边距设置
        LayoutSizeUtil.setMarginsDefault12(appBar);
        LayoutSizeUtil.setMarginsByType(deviceListView, 4);
    }

    private void tryComplete() {
        // Back completes only once the complete button is enabled; before that a toast is shown
        // instead.
        if (completeButton.isEnabled()) {
            groupAction.onComplete();
        } else {
            ToastUtil.showLeftAlignedToast(AppGlobals.getAppContext(),
                    getString(R.string.init_process_not_complete));
        }
    }

    /**
     * Starts the countdown at most once per activity: it is skipped while finishing, while a
     * countdown message is queued, or after autoCompleteStarted was set. Pressing complete
     * meanwhile calls onComplete directly.
     */
    private void startAutoComplete() {
        if (isFinishing()) {
            LogUtil.warn(true, TAG, "activity is finishing now");
            return;
        }
        if (messageHandler.hasMessages(2)) {
            LogUtil.warn(true, TAG, "already complete");
            return;
        }
        if (!autoCompleteStarted) {
            autoCompleteStarted = true;
            messageHandler.sendEmptyMessage(2);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is replaced, so back never closes the screen directly.
        tryComplete();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            // A null view is only reported to the click instrumentation.
            ViewClickInstrumentation.clickOnView(null);
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.group_device_retry) {
            LogUtil.info(true, TAG, "start to retry all size: ", remainList.size());
            // Retries every remaining device in the failed state.
            retryFailed();
        } else if (viewId == R.id.group_device_complete) {
            LogUtil.info(true, TAG, "complete remain : ", remainList.size());
            // Completes through the current strategy without waiting for any countdown.
            groupAction.onComplete();
        } else {
            LogUtil.warn(true, TAG, "Could not handle this");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_init_list);
        // 加载数据
        if (loadIntentData()) {
            initView();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // viewModel stays null when loading failed before it was built, hence the check.
        if (viewModel != null) {
            viewModel.unsubscribe();
        }
        // All queued messages and runnables are removed here.
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResult(String input) {
        // Receives the name typed into the group-name dialog. Empty input shows a hint, input with
        // special characters is dropped without a message, and in both cases no rename is sent.
        if (TextUtils.isEmpty(input)) {
            LogUtil.warn(true, TAG, "input is null!");
            ToastUtil.showShortToastText(getString(R.string.input_name_tip));
            return;
        }
        if (EditTextDialogFragment.hasSpecialCharacters(input)) {
            LogUtil.warn(true, TAG, "Contains Special Characters!");
            return;
        }
        // Names are limited to 64 characters; longer input shows a message formatted with the
        // allowed range 1 to 64.
        if (input.length() > 64) {
            LogUtil.warn(true, TAG, "result is too long!");
            String prompt = String.format(LocaleUtil.getDefaultLocale(),
                getString(R.string.modify_device_location_room_irregularity_info_1), 1,
                64);
            ToastUtil.showShortToastText(prompt);
            return;
        }
        // The rename result does not stop the flow: a non-zero code is reported through
        // handleLocationErrorCode, and either way the screen opens the group detail page and
        // finishes.
        DeviceController.getInstance().modifyDeviceName(groupId, input, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object o) {
                LogUtil.info(true, TAG, "modify device group name with error code: ", errorCode);
                if (errorCode != 0) {
                    DeviceSettingHelper.handleLocationErrorCode(DeviceGroupInitActivity.this, errorCode);
                }
                // 跳转至分组详情页
                jumpToGroupDetail();
                finish();
            }
        });
    }

    /**
     * 跳转至分组详情页
     */
    private void jumpToGroupDetail() {
        // The group must already be in the local device repository; if not, the screen just
        // finishes. Otherwise the control page opens and the task is removed once the jump reports
        // back, whatever the code.
        AiLifeDeviceEntity deviceEntity = DeviceRepository.getDeviceEntity(groupId);
        if (deviceEntity == null) {
            LogUtil.warn(true, TAG, "Group not ready");
            finish();
            return;
        }
        DeviceJumpManager.getInstance().jumpToDeviceControlPage(deviceEntity, 0, new ResultCallback14() {
            @Override
            public void onResult(int code, String msg, @Nullable Object obj) {
                LogUtil.info(true, TAG, "jumpToGroupDetailPage onResult: ", code);
                finishAndRemoveTask();
            }
        });
    }

    private void createGroup() {
        if (groupName == null) {
            groupName = "";
        }
        // The dialog is pre-filled with the name from the intent, and its answer returns through
        // onResult.
        groupCreationHelper.showEditNameDialog(groupName);
    }

    private void finishOrUpdate() {
        // Naming only happens when every device was bound.
        if (remainList.isEmpty()) {
            LogUtil.info(true, TAG, "all device all success to create the group");
            // 所有设备都成功绑定之后，才走创建分组的流程
            createGroup();
        } else {
            // deviceList minus remainList is the number of bound devices, and a group needs at
            // least two: with 3 devices and 2 unbound only 1 is bound, so the cannot-group dialog
            // is shown and nothing is sent.
            if (deviceList.size() - remainList.size() <= 1) {
                LogUtil.info(true, TAG, "Not enough device to create group");
                groupCreationHelper.showCannotGroupDialogForCreate(groupId);
                return;
            }
            // With two or more bound, the unbound devices are sent in one more update with 0 as
            // the last argument.
            viewModel.updateDeviceGroup(remainList, groupId, 0);
        }
    }

    private void partitionByOnline(List<ItemDataInfo> deviceList, List<ItemDataInfo> released, List<ItemDataInfo> offline) {
        // Splits devices by the online flag in the local device table; a null argument makes the
        // call a no-op. A device without a table entry lands in neither list, so retryDevices
        // neither sends it nor schedules it to fail.
        if (deviceList == null || released == null || offline == null) {
            return;
        }
        for (ItemDataInfo item : deviceList) {
            if (item == null) {
                continue;
            }
            DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(item.getDeviceId());
            if (deviceInfoTable == null) {
                continue;
            }
            if (deviceInfoTable.isOnline()) {
                released.add(item);
            } else {
                offline.add(item);
            }
        }
    }

    private void finishWithResult() {
        // The result holds the bound devices, deviceList minus remainList compared with equals,
        // and is returned with result code 100 and the edit type.
        Intent intent = new Intent();
        // 动作执行数量应该是总数减去剩余
        ArrayList<ItemDataInfo> result = new ArrayList<>(deviceList);
        result.removeAll(remainList);
        intent.putExtra("group_edit_result", result);
        intent.putExtra("group_operate_type", editType);
        setResult(100, intent);
        finish();
    }

    /**
     * Only remaining devices in state 2 are retried; devices in progress or in state 3 are left
     * alone, and nothing happens when none has failed.
     */
    private void retryFailed() {
        LogUtil.info(true, TAG, "start to retry size: ", remainList.size());
        List<ItemDataInfo> failedList = new ArrayList<>();
        for (ItemDataInfo item : remainList) {
            if (item == null) {
                continue;
            }
            if (item.getState() == 2) {
                failedList.add(item);
            }
        }
        if (failedList.isEmpty()) {
            LogUtil.warn(true, TAG, "No device need to update");
            return;
        }
        retryDevices(failedList);
    }

    private void retryAt(int index) {
        LogUtil.info(true, TAG, "start to retry position: ", index);
        // The index is checked against deviceList, which backs the adapter, and the device must be
        // in state 2, so a second click while it is retrying is ignored.
        if (index < 0 || index >= deviceList.size()) {
            LogUtil.warn(true, TAG, "position invalid");
            return;
        }
        ItemDataInfo item = deviceList.get(index);
        if (item == null) {
            LogUtil.warn(true, TAG, "the item for retry position is null");
            return;
        }
        if (item.getState() != 2) {
            LogUtil.warn(true, TAG, "device state invalid ", item.getState());
            return;
        }
        retryDevices(Arrays.asList(item));
    }

    private void retryDevices(List<ItemDataInfo> failedDevices) {
        if (CommonUtils.isListEmpty(failedDevices)) {
            return;
        }
        // The retried devices join successList, the set a retry waits on. The timer starts if
        // stopped, and the budget grows by 9000 ms per device, so retrying 2 devices after a reset
        // gives 18000 ms.
        successList.addAll(failedDevices);
        if (groupAction.startTime == -1L) {
            groupAction.startTime = System.currentTimeMillis() / 1000L;
        }
        groupAction.totalWaitTime += failedDevices.size() * 9000;
        List<ItemDataInfo> onlineList = new ArrayList<>();
        List<ItemDataInfo> offlineList = new ArrayList<>();
        // Only online devices are sent for update, with 1 as the last argument; offline ones are
        // failed later by DelayedStateUpdate.
        partitionByOnline(failedDevices, onlineList, offlineList);
        if (!CommonUtils.isListEmpty(onlineList)) {
            viewModel.updateDeviceGroup(onlineList, groupId, 1);
        }
        // Completing stays disabled until the retry's timeout runs onTimeout.
        completeButton.setEnabled(false);
        // Every retried device shows state 1 first, so it counts as pending when scheduleCheck
        // below computes the delay.
        setDeviceListState(failedDevices, 1);
        groupAction.scheduleCheck();
        adapter.notifyDataSetChanged();
        // 离线设备延迟置为失败状态
        if (!CommonUtils.isListEmpty(offlineList)) {
            messageHandler.postDelayed(new DelayedStateUpdate(offlineList),
                    2000L);
        }
        // 全部重试了之后都无剩余，则重试按钮锁定
        if (remainList.size() - successList.size() <= 0) {
            // With 3 remaining devices all now in successList, 3 - 3 = 0 and the retry button is
            // disabled; retrying 1 of 3 leaves it enabled.
            retryButton.setEnabled(false);
        }
    }

    private void setDeviceListState(List<ItemDataInfo> deviceList, int type) {
        // Sets one state on every non-null item, and a null or empty list is ignored. The items
        // are shared with deviceList, so the adapter shows the change after notifyDataSetChanged.
        if (CommonUtils.isListEmpty(deviceList)) {
            return;
        }
        for (ItemDataInfo itemDataInfo : deviceList) {
            if (itemDataInfo == null) {
                continue;
            }
            itemDataInfo.setState(type);
        }
    }

    /**
     * Unlike onGroupInfo, this needs the whole gateway id to be equal, so a device whose id joins
     * several gateways with '/' is not picked up. Each match is set to 3 and returned; an empty id
     * returns an empty list.
     */
    private List<ItemDataInfo> filterByGateway(String gatewayId) {
        List<ItemDataInfo> filteredList = new ArrayList<>();
        if (StringUtils.isEmpty(gatewayId)) {
            return filteredList;
        }
        for (ItemDataInfo info : remainList) {
            if (info == null) {
                continue;
            }
            if (TextUtils.equals(gatewayId, info.getGatewayId())) {
                info.setState(3);
                filteredList.add(info);
            }
        }
        return filteredList;
    }
}
