/*
 * Shows a list of faulty devices in a RecyclerView: one header row, then one row per entry in
 * infoList. Position 0 is the header, which counts the entries whose current state is 1. Each
 * later position maps to infoList index position - 1. The layout resource id doubles as the view
 * type, so onCreateViewHolder inflates that id directly and picks the holder class by comparing it
 * with the header layout. Rows in state 1 show an arrow and open a detail screen on tap, carrying
 * the entry, the current home's hub device id and a jump type. Rows in any other state show an
 * auto-repair hint, and a tap only reports the click to the instrumentation.
 */
package com.huawei.smarthome.message.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.DeviceImageHelper;
import cafebabe.HubDeviceUtils;
import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.HubStsSession;
import com.huawei.smarthome.homeskill.render.room.bean.faultbean.DeviceFaultInfo;
import com.huawei.smarthome.message.activity.DeviceFaultDetailActivity;
import com.huawei.smarthome.operation.R;

import java.util.List;

/**
 * 故障设备列表适配
 *
 */
public class DeviceFaultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = DeviceFaultListAdapter.class.getSimpleName();

    /**
     * Passed to both holder types as their Context, for resources, package name and starting the
     * detail screen.
     */
    public Activity activity;

    /**
     * Shared with the holders on each bind; setData only swaps this reference and does not refresh
     * the view by itself.
     */
    public List<DeviceFaultInfo> infoList;

    public DeviceFaultListAdapter(Activity activity, List<DeviceFaultInfo> infoList) {
        LogUtil4.infoWithFile(true, TAG, "DeviceFaultListAdapter enter");
        this.activity = activity;
        this.infoList = infoList;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so the header is hidden too; otherwise one extra
        // row is added for the header, e.g. 3 entries give 4 rows.
        if (this.infoList == null || this.infoList.size() == 0) {
            return 0;
        } else {
            return this.infoList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The returned layout id is both the view type and the layout that onCreateViewHolder
        // inflates.
        if (position == 0) {
            return R.layout.device_fault_num_view;
        } else {
            return R.layout.device_fault_view;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogUtil4.infoWithFile(true, TAG, "onBindViewHolder enter");
        if (holder == null) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder holder is null");
            return;
        }
        // This guard also stops the header from being bound when there is no data.
        if (this.infoList == null || this.infoList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder mInfoList empty");
            return;
        }
        if (holder instanceof NumFaultViewHolder) {
            ((NumFaultViewHolder) holder).updateFaultCount(this.infoList);
        } else {
            // Shifts past the header row: position 1 reads infoList index 0, and position 3 reads
            // index 2.
            int index = position - 1;
            if (index < 0 || index >= this.infoList.size()) {
                LogUtil4.warnWithFile(true, TAG, "onBindViewHolder position error");
                return;
            }
            if (holder instanceof FaultViewHolder) {
                DeviceFaultInfo infoEntity = this.infoList.get(index);
                // A null entry is only logged here and is still passed on; bindData returns early
                // for it.
                if (infoEntity == null) {
                    LogUtil4.warnWithFile(true, TAG, "onBindViewHolder infoEntity is null");
                }
                ((FaultViewHolder) holder).bindData(infoEntity);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With no parent there is no Context to inflate with, so no holder is created.
        if (viewGroup == null) {
            return null;
        }
        LogUtil4.infoWithFile(true, TAG, "onCreateViewHolder");
        // 使用已经定义的布局文件生成视图
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        // Only the header layout id gets the count holder; every other view type gets a fault row
        // holder.
        if (viewType == R.layout.device_fault_num_view) {
            return new NumFaultViewHolder(this.activity, rootView);
        }
        return new FaultViewHolder(this.activity, rootView);
    }

    public void setData(List<DeviceFaultInfo> infoList) {
        this.infoList = infoList;
    }

    /**
     * Header row holder that renders the number of entries in state 1, with the digits enlarged.
     */
    public static class NumFaultViewHolder extends RecyclerView.ViewHolder {
        public Context context;

        public TextView numText; // 统计故障数量

        /**
         * If the view is null, context and numText stay null, and setNumberText then returns
         * before touching numText.
         */
        public NumFaultViewHolder(Context context, View view) {
            super(view);
            if (view == null) {
                return;
            }
            this.context = context;
            this.numText = view.findViewById(R.id.num_text);
        }

        // 更新故障设备数量
        public void updateFaultCount(List<DeviceFaultInfo> infoList) {
            // Null entries are skipped and only state 1 is counted, e.g. states [1, 0, 1] give a
            // count of 2.
            int count = 0;
            if (infoList != null && infoList.size() > 0) {
                for (DeviceFaultInfo deviceInfo : infoList) {
                    if (deviceInfo == null) {
                        continue;
                    }
                    if (deviceInfo.getCurState() == 1) {
                        count += 1;
                    }
                }
            }
            // 设置故障数量
            setNumberText(count);
        }

        // 设置故障数量
        public final void setNumberText(int count) {
            if (context == null || context.getResources() == null) {
                return;
            }
            // The count both chooses the plural form and fills the format argument.
            String deviceNumber = context.getResources().getQuantityString(R.plurals.fault_device_num_tip, count, count);
            // Finds the first occurrence of the count's digits to enlarge, e.g. count 12 in a text
            // that starts with "12" gives index 0 and indexEnd 2; if the digits are not found,
            // numText is not updated.
            int index = deviceNumber.indexOf(String.valueOf(count));
            int indexEnd = index + String.valueOf(count).length();
            if (index != -1 && index < indexEnd) {
                SpannableString ss = new SpannableString(deviceNumber);
                // The true flag makes 42 a size in dp rather than pixels.
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(42, true);
                ss.setSpan(absoluteSizeSpan, index, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                numText.setText(ss);
            }
        }
    }

    /**
     * Holder for one fault entry: icon, name, fault description, right-hand hint and arrow.
     */
    public static class FaultViewHolder extends RecyclerView.ViewHolder {
        public View itemRootView;

        public ImageView deviceAvatar; // 故障设备头像展示

        public TextView deviceNameText; // 故障设备名称展示

        public TextView deviceDetailText; // 故障设备描述展示

        public TextView mostRightText; // 右侧展示恢复提示或者空

        public ImageView rightArrow; // 右侧箭头

        public Context context;

        /**
         * A null view leaves every field null.
         */
        public FaultViewHolder(Context context, View itemView) {
            super(itemView);
            if (itemView == null) {
                return;
            }

            this.context = context;
            this.itemRootView = itemView;
            this.deviceAvatar = itemView.findViewById(R.id.iv_device_avatar);
            this.deviceNameText = itemView.findViewById(R.id.tv_jd_device_name);
            this.deviceDetailText = itemView.findViewById(R.id.device_detail);
            this.mostRightText = itemView.findViewById(R.id.most_right_text);
            this.rightArrow = itemView.findViewById(R.id.iv_right);
        }

        public void bindData(DeviceFaultInfo infoEntity) {
            if (infoEntity == null) {
                LogUtil4.warnWithFile(true, TAG, "update infoEntity is null");
                return;
            }
            DeviceImageHelper.setImageByUrlDefault(this.deviceAvatar, infoEntity.getIconUrl());
            this.deviceNameText.setText(infoEntity.getDeviceName());
            this.deviceDetailText.setText(infoEntity.getFaultDesc());
            // State 1 gets a blank hint and a visible arrow; any other state gets the auto-repair
            // text, and the arrow is hidden with INVISIBLE so it keeps its layout space.
            if (infoEntity.getCurState() == 1) {
                this.mostRightText.setText("");
                this.rightArrow.setVisibility(View.VISIBLE);
            } else {
                this.mostRightText.setText(R.string.device_fault_auto_repair);
                this.rightArrow.setVisibility(View.INVISIBLE);
            }
            // 添加点击调转到具体的故障界面
            setItemClickListener(infoEntity);
        }

        /**
         * 添加点击调转页面
         *
         * @param infoEntity 故障设备信息
         */
        public final void setItemClickListener(DeviceFaultInfo infoEntity) {
            // The listener is replaced on every bind and captures the entry just bound, so a
            // recycled row opens its current entry.
            this.itemView.setOnClickListener(view -> onItemClick(infoEntity, view));
        }

        @HAInstrumented
        public final void onItemClick(DeviceFaultInfo infoEntity, View view) {
            // Entries not in state 1 don't navigate; the click is still reported.
            if (infoEntity.getCurState() != 1) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            toFaultDetail(infoEntity);
            ViewClickInstrumentation.clickOnView(view);
        }

        public final void toFaultDetail(DeviceFaultInfo infoEntity) {
            Intent intent = new Intent();
            // Targets the detail activity by explicit class name within this app's package.
            intent.setClassName(this.context.getPackageName(), DeviceFaultDetailActivity.class.getName());
            intent.putExtra("otherDevice", infoEntity);

            // 获取所在Hub id
            HubStsSession hubStsSession = HubDeviceUtils.getHubSessionByHomeId(DataBaseApi.getCurrentHomeId());
            // Without a hub session for the current home, the detail screen is not started.
            if (hubStsSession == null) {
                LogUtil4.warnWithFile(true, TAG, "toFaultDetail hubStsSession is null");
                return;
            }
            intent.putExtra("hub_device_id", hubStsSession.getDeviceId());
            // The detail screen receives the entry, the hub device id and jump type 1.
            intent.putExtra("jump_type", 1);
            AppGlobals.safeStartActivity(this.context, intent);
        }
    }
}
