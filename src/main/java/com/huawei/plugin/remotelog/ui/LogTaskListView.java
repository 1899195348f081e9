/*
 * Shows the outcome of a log task as three device lists (succeeded, failed and waiting), each
 * drawn by one inner Adapter that holds a live reference to one of this view's lists. setLogTask
 * chooses the headers, the retry button text, and which sections and tips appear for OPEN, COLLECT
 * or UPLOAD. setDeviceList refills the lists and splits failures by device status into failed and
 * waiting. The current task in mLogTask is shared by onClick and the adapters. onClick uses it to
 * pick collectLog or uploadLog on the listener, and the adapters use it to word status messages.
 */
package com.huawei.plugin.remotelog.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.EmptyCheckUtils;
import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.params.TaskRecord;
import com.huawei.plugin.remotelog.utils.DeviceInfoUtils;
import com.huawei.plugin.remotelog.utils.FeedbackLogUtils;
import com.huawei.plugin.remotelog.utils.RemoteLogColumnUtil;
import com.huawei.plugin.remotelog.utils.Utils;
import com.huawei.plugin.remotelog.view.ListViewForScrollView;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;

/**
 * List view of open/collect/upload log task results.
 */
public class LogTaskListView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "LogTaskListView";
    private static final int HOUR = 6;
    /**
     * Divisor applied to the timeout from FeedbackLogUtils.getTimeOut before it goes into the tip
     * text.
     */
    private static final int ONE_HOUR = 60;
    private static final int DEFAULT_SIZE = 4;
    /**
     * A failed device with this status goes to the waiting list instead of the failure list.
     */
    private static final int DEVICE_STATUS_WAIT_WIFI = 1;
    /**
     * Text returned for any status that has no mapped message.
     */
    private static final String UNKNOW_STATUS = "";
    /**
     * These lists are created once and never reassigned, because the adapters hold these same
     * objects; they are refilled in place with clear and addAll.
     */
    private List<DeviceInfo> mSuccList = new ArrayList<>(DEFAULT_SIZE);
    private List<DeviceInfo> mFailList = new ArrayList<>(DEFAULT_SIZE);
    private List<DeviceInfo> mWaitList = new ArrayList<>(DEFAULT_SIZE);
    private Adapter mSuccAdapter;
    private Adapter mFailAdapter;
    private Adapter mWaitAdapter;
    /**
     * Starts as OPEN from the constructor; read by onClick and by the adapters when they word
     * status messages.
     */
    private TaskRecord.LogTask mLogTask;
    private OnButtonClickListener mClickListener;
    private Context mContext;
    private LinearLayout mLLWait;
    private LinearLayout mLLFail;
    private TextView mTvFail;
    private TextView mTvSucc;
    private TextView mTvTipsTime;
    private TextView mTvTipsSecond;
    private TextView mTvTipsWaitWlan;
    private HwColumnLinearLayout mCllBtSucc;
    private HwColumnLinearLayout mCllBtFail;
    private HwButton mBtSucc;
    private HwButton mBtFail;

    /**
     * Inflates the layout into this view, routes both buttons to onClick and attaches one adapter
     * per list. The list views are disabled so their rows take no clicks.
     */
    public LogTaskListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setGravity(Gravity.CENTER_HORIZONTAL);
        inflate(context, R.layout.log_task_listview, this);
        HwColumnLinearLayout columnLayout = findViewById(R.id.cll_list_area);
        columnLayout.setColumnType(3);
        mLLWait = findViewById(R.id.ll_wait);
        mLLFail = findViewById(R.id.ll_fail);
        mTvFail = findViewById(R.id.tv_fail);
        mTvSucc = findViewById(R.id.tv_succ);
        mTvTipsTime = findViewById(R.id.tv_tips_time);
        mTvTipsSecond = findViewById(R.id.tv_tips_second);
        mTvTipsWaitWlan = findViewById(R.id.tv_wait_wlan);
        mCllBtSucc = findViewById(R.id.cll_bt_succ);
        mCllBtSucc.setColumnType(1);
        mCllBtFail = findViewById(R.id.cll_bt_fail);
        mCllBtFail.setColumnType(1);
        mBtSucc = findViewById(R.id.bt_succ);
        mBtFail = findViewById(R.id.bt_fail);
        mBtSucc.setOnClickListener(this);
        mBtFail.setOnClickListener(this);
        ListViewForScrollView succListView = findViewById(R.id.lv_succ);
        // The flags choose the row style: the success adapter shows the ok icon, the fail adapter
        // the fail icon, and the wait adapter the wait icon with the error line hidden.
        mSuccAdapter = new Adapter(mContext, mSuccList, true, false);
        succListView.setAdapter(mSuccAdapter);
        ListViewForScrollView failListView = findViewById(R.id.lv_fail);
        mFailAdapter = new Adapter(mContext, mFailList, false, false);
        failListView.setAdapter(mFailAdapter);
        succListView.setEnabled(false);
        failListView.setEnabled(false);
        ListViewForScrollView waitListView = findViewById(R.id.lv_wait_list);
        mWaitAdapter = new Adapter(mContext, mWaitList, false, true);
        waitListView.setAdapter(mWaitAdapter);
        waitListView.setEnabled(false);
        // Puts the view in the OPEN state with an empty switch value, so it shows OPEN texts
        // before any caller sets a task.
        setLogTaskOpen();
    }

    /**
     * Appends without clearing, so setDeviceList empties both lists first. A device with status 1
     * goes to waiting and any other goes to failed; for statuses [1, -101, 1], waiting gets two
     * devices and failed gets one.
     */
    private void filterFailListByStatus(List<DeviceInfo> deviceInfoList) {
        for (DeviceInfo deviceInfo : deviceInfoList) {
            if (deviceInfo.getDeviceStatus() == DEVICE_STATUS_WAIT_WIFI) {
                mWaitList.add(deviceInfo);
            } else {
                mFailList.add(deviceInfo);
            }
        }
        LogUtil.info(TAG, "mWaitList size:" + mWaitList.size());
        LogUtil.info(TAG, "mFailList size:" + mFailList.size());
    }

    private void setLogTaskOpen() {
        setLogTask(TaskRecord.LogTask.OPEN, "");
    }

    /**
     * Shows or hides both tip lines together; the second line's text depends on Utils.isPlugin.
     */
    private void showTips(Boolean isShow, String logSwitch) {
        if (isShow) {
            mTvTipsTime.setVisibility(VISIBLE);
            mTvTipsSecond.setVisibility(VISIBLE);
            // Integer division truncates, so a timeout of 150 gives 2. The count is passed both as
            // the plural quantity and as the format argument.
            int time = FeedbackLogUtils.getTimeOut(logSwitch) / ONE_HOUR;
            mTvTipsTime.setText(mContext.getResources().
                    getQuantityString(R.plurals.rl_open_log_switch_time_out, time, time));
            String tipsSecond;
            if (Utils.isPlugin(mContext)) {
                tipsSecond = mContext.getString(R.string.rl_click_after_problem);
            } else {
                tipsSecond = mContext.getString(R.string.rl_click_after_problem_third_part);
            }
            mTvTipsSecond.setText(tipsSecond);
        } else {
            mTvTipsTime.setVisibility(GONE);
            mTvTipsSecond.setVisibility(GONE);
        }
    }

    /**
     * With isSpecial it only turns things on or off one way. The wait tip and wait section appear
     * when devices are waiting, and the failure header and section disappear when nothing failed.
     * It relies on an earlier call with false to reset them. List sizes are read at call time, so
     * data filled in later changes nothing until setLogTask runs again.
     */
    private void showWaitList(boolean isSpecial) {
        LogUtil.info(TAG, "showWaitList: " + isSpecial);
        if (isSpecial) {
            if (mWaitList.size() > 0) {
                mTvTipsWaitWlan.setVisibility(VISIBLE);
                mLLWait.setVisibility(VISIBLE);
            }
            if (mFailList.size() <= 0) {
                mTvFail.setVisibility(GONE);
                mLLFail.setVisibility(GONE);
            }
        } else {
            mTvTipsWaitWlan.setVisibility(GONE);
            mLLWait.setVisibility(GONE);
            mLLFail.setVisibility(VISIBLE);
            mTvFail.setVisibility(VISIBLE);
        }
    }

    public HwButton getFailButton() {
        return mBtFail;
    }

    /**
     * Returns the list the success adapter draws, not a copy.
     */
    public List<DeviceInfo> getSuccList() {
        return mSuccList;
    }

    public HwButton getSuccessButton() {
        return mBtSucc;
    }

    /**
     * Every path reports the click to the instrumentation before returning, and without a listener
     * nothing else happens. The success button sends the success adapter's devices to collectLog.
     * The only other view wired here is the fail button, which sends the failed devices to
     * collectLog under COLLECT and to uploadLog otherwise.
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (mClickListener == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.bt_succ) {
            mClickListener.collectLog(mSuccAdapter.getDeviceInfoList());
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (mLogTask == TaskRecord.LogTask.COLLECT) {
            mClickListener.collectLog(mFailAdapter.getDeviceInfoList());
        } else {
            mClickListener.uploadLog(mFailAdapter.getDeviceInfoList());
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Redraws success and failure rows so getView reapplies the column divider layout for the new
     * configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mFailAdapter.notifyDataSetChanged();
        mSuccAdapter.notifyDataSetChanged();
    }

    /**
     * Update ListView data.
     *
     * @param succList success device list
     * @param failList fail device list
     */
    public void setDeviceList(List<DeviceInfo> succList, @NonNull List<DeviceInfo> failList) {
        // A null or empty succList hides the success header and button row; a later call that
        // brings successes shows the header again.
        mSuccList.clear();
        // 如果成功列表为空，则去掉对应的提示和按钮
        if (succList == null || succList.isEmpty()) {
            mTvSucc.setVisibility(GONE);
            mCllBtSucc.setVisibility(GONE);
        } else {
            // Copied into the owned list, so later changes to the caller's list do not reach the
            // adapter.
            mSuccList.addAll(succList);
            mTvSucc.setVisibility(VISIBLE);
        }
        mSuccAdapter.notifyDataSetChanged();
        mFailList.clear();
        mWaitList.clear();
        // failList must not be null because it is iterated directly; devices are split between the
        // failure and waiting lists.
        filterFailListByStatus(failList);
        mFailAdapter.notifyDataSetChanged();
        mWaitAdapter.notifyDataSetChanged();
    }

    /**
     * Update ListView text and button for background task.
     *
     * @param logTask collect log/open log/upload log
     * @param logSwitch log switch value used to compute the timeout tip
     */
    public void setLogTask(TaskRecord.LogTask logTask, String logSwitch) {
        mLogTask = logTask;
        // Resets the tips and the wait and failure sections first, so each call starts from the
        // same state whatever the previous task was.
        showTips(false, logSwitch);
        showWaitList(false);
        // A null logTask throws here, because switching on an enum reads its ordinal.
        switch (logTask) {
            case OPEN:
                mTvFail.setText(mContext.getText(R.string.rl_open_failed));
                mTvSucc.setText(mContext.getText(R.string.rl_open_successed));
                mCllBtFail.setVisibility(GONE);
                mCllBtSucc.setVisibility(GONE);
                // Runs after the reset, so the timeout tips are visible only for OPEN.
                showTips(true, logSwitch);
                break;
            case COLLECT:
                mTvFail.setText(mContext.getText(R.string.rl_collect_failed));
                mTvSucc.setText(mContext.getText(R.string.rl_collect_successed));
                mBtFail.setText(R.string.rl_collect_again);
                mCllBtFail.setVisibility(VISIBLE);
                mCllBtSucc.setVisibility(GONE);
                break;
            case UPLOAD:
                mTvFail.setText(mContext.getText(R.string.rl_feedback_failed));
                mTvSucc.setText(mContext.getText(R.string.rl_feedback_successed));
                mBtFail.setText(R.string.rl_feedback_again);
                mCllBtFail.setVisibility(VISIBLE);
                mCllBtSucc.setVisibility(GONE);
                // Runs after the reset above and reads the current list sizes, so setDeviceList
                // should already have filled them.
                showWaitList(true);
                break;
            default:
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Update current log task.
     *
     * @param logTask One of OPEN, COLLECT and UPLOAD.
     */
    public void updateLogTaskForData(TaskRecord.LogTask logTask) {
        // Only records the task for onClick and the row messages. Unlike setLogTask, it changes no
        // texts or visibility, and rows already drawn keep their old messages until an adapter is
        // notified.
        mLogTask = logTask;
    }

    /**
     * Callback when click collect/upload button.
     */
    public interface OnButtonClickListener {
        /**
         * Click collect button.
         *
         * @param deviceInfoList Device information list
         */
        void collectLog(List<DeviceInfo> deviceInfoList);

        /**
         * Click upload button.
         *
         * @param deviceInfoList Device information list
         */
        void uploadLog(List<DeviceInfo> deviceInfoList);
    }

    /**
     * Caches a row's child views in the row's tag so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        ImageView imgDevice;
        TextView tvDevice;
        TextView tvDeviceError;
        ImageView imgIcon;
        View divider;

        private ViewHolder() {}
    }

    /**
     * Non-static so getMsgByStatus and isNeedShowState can read the outer mLogTask. It keeps the
     * list it is given without copying, so the outer view's clear and add calls change what it
     * draws once it is notified.
     */
    public class Adapter extends BaseAdapter {
        private List<DeviceInfo> mDeviceInfoList;
        private boolean mIsSucc;
        private boolean mIsWait;
        private Context mContext;

        public Adapter(Context context, @NonNull List<DeviceInfo> deviceInfoList,
                boolean isSucc, boolean isWait) {
            mDeviceInfoList = deviceInfoList;
            mIsSucc = isSucc;
            mIsWait = isWait;
            mContext = context;
        }

        @Override
        public int getCount() {
            return mDeviceInfoList.size();
        }

        public List<DeviceInfo> getDeviceInfoList() {
            return mDeviceInfoList;
        }

        @Override
        public Object getItem(int position) {
            // Bounds-checked: an empty list or an out-of-range position returns the Integer 0
            // instead of a device.
            if (!EmptyCheckUtils.isEmptyList(mDeviceInfoList) && position >= 0 && position < getCount()) {
                return mDeviceInfoList.get(position);
            }
            return 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            if (view == null) {
                view = inflate(viewGroup.getContext(), R.layout.log_task_item, null);
                holder = new ViewHolder();
                holder.imgDevice = view.findViewById(R.id.img_this_device);
                holder.tvDevice = view.findViewById(R.id.tv_device);
                holder.tvDeviceError = view.findViewById(R.id.tv_device_error_msg);
                holder.imgIcon = view.findViewById(R.id.img_icon);
                holder.divider = view.findViewById(R.id.divider_line);
                view.setTag(holder);
            } else {
                Object tag = view.getTag();
                if (tag instanceof ViewHolder) {
                    holder = (ViewHolder) tag;
                }
            }
            if (holder == null) {
                return view;
            }
            // Binds icon, name and status line. Only the last row hides its divider, so with three
            // devices rows 0 and 1 show one and row 2 does not.
            if (!EmptyCheckUtils.isEmptyList(mDeviceInfoList)) {
                DeviceInfo deviceInfo = mDeviceInfoList.get(position);
                int drawableId = DeviceInfoUtils.getDeviceDrawable(deviceInfo.getDeviceType());
                holder.imgDevice.setImageResource(drawableId);
                holder.tvDevice.setText(deviceInfo.getDeviceName());
                LogUtil.info(TAG, "show tvDeviceError status:" + deviceInfo.getDeviceStatus());
                // Status 0 hides the error line. Any other status sets its mapped text and shows
                // it only when isNeedShowState accepts the code, so 104 shows and an unmapped code
                // such as 7 stays hidden.
                if (deviceInfo.getDeviceStatus() == 0) {
                    holder.tvDeviceError.setVisibility(GONE);
                } else {
                    holder.tvDeviceError.setText(getMsgByStatus(deviceInfo.getDeviceStatus()));
                    holder.tvDeviceError.setVisibility(isNeedShowState(deviceInfo.getDeviceStatus())
                            ? VISIBLE : GONE);
                }
                holder.divider.setVisibility(position == mDeviceInfoList.size() - 1 ? GONE : VISIBLE);
                RemoteLogColumnUtil.getDisplayMetrics(view.getContext());

                RemoteLogColumnUtil.setHwColumnListDividerLayout(holder.divider, false);
            }
            // The icon follows the adapter's flags, not the device. The wait adapter then
            // overrides it and hides the error line even for statuses that would show it.
            holder.imgIcon.setImageResource(mIsSucc ? R.drawable.ic_status_ok : R.drawable.ic_status_fail);
            if (mIsWait) {
                holder.tvDeviceError.setVisibility(GONE);
                holder.imgIcon.setImageResource(R.drawable.ic_status_wait);
            }
            return view;
        }

        /**
         * Maps four status codes to text. -4 gets text only while the task is OPEN, and every
         * other code gets the empty string.
         */
        private String getMsgByStatus(int status) {
            String statusMsg = UNKNOW_STATUS;
            switch (status) {
                case -101:
                    statusMsg = mContext.getString(R.string.rl_disconect);
                    break;
                case 104:
                    statusMsg = mContext.getString(R.string.rl_in_call);
                    break;
                case 105:
                    statusMsg = mContext.getString(R.string.rl_in_music);
                    break;
                case -4:
                    if (mLogTask == TaskRecord.LogTask.OPEN) {
                        statusMsg = mContext.getString(R.string.rl_repeat_open);
                    }
                    break;
                default:
                    break;
            }
            return statusMsg;
        }

        /**
         * Accepts exactly the cases where getMsgByStatus returns a string resource, so a shown
         * error line has its mapped text.
         */
        private boolean isNeedShowState(int status) {
            boolean isRepeatOpenBool = status == -4
                    && mLogTask == TaskRecord.LogTask.OPEN;
            boolean isDeviceError = status == -101
                    || status == 104
                    || status == 105;
            return isRepeatOpenBool || isDeviceError;
        }
    }
}
