/*
 * Shows one row per security alarm type in a RecyclerView, with the type's name on the left and a
 * summary of its enabled notification channels on the right. setAlarmTypeList supplies the entity
 * list. onCreateViewHolder captures the context and whether the current home is owned, and
 * onBindViewHolder fills each row and wires its click to dispatchNotifyAction. A click opens the
 * notification detail screen when the home hub flag is "1" or the type has a current device, and
 * opens the supported-device screen otherwise. Non-owners get a toast instead of either screen.
 * Rows switch to a vertical layout when the system font scale is above 1.0.
 */
package com.huawei.smarthome.homeskill.security.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.SecuritySupportManager;
import cafebabe.HomeTabPositionChecker;
import cafebabe.ActivityLauncher;
import cafebabe.AlarmTypeUtils;
import cafebabe.AppLogger;
import cafebabe.SwitchPropertyHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.activity.SecurityDeviceSupportedActivity;
import com.huawei.smarthome.homeskill.security.activity.SecurityNotificationDetailActivity;
import com.huawei.smarthome.homeskill.security.entity.SecurityNotifySettingEntity;
import com.huawei.smarthome.homeskill.security.entity.SupportDeviceInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * 安防消息中心配置适配器
 */
public class SecurityAlarmAdapter extends RecyclerView.Adapter<SecurityAlarmAdapter.SecurityAlarmItemView> {
    public static final String TAG = SecurityAlarmAdapter.class.getSimpleName();
    /**
     * Assigned only in onCreateViewHolder from the parent view; getNotifySummary and both start
     * methods read it, so they rely on at least one holder having been created first.
     */
    public Context mContext;
    public ArrayList<SecurityNotifySettingEntity> mAlarmTypeList;
    /**
     * Refreshed from HomeInfoManager each time a holder is created and read at bind and click
     * time; it stays false until the first holder exists.
     */
    public boolean mIsHomeOwner = false;

    /**
     * 获取该类的log tag
     *
     * @return 字符串
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Looks up the row's views once. The left text, right text and arrow are searched inside
     * notifications_view, while the divider is found from the item root.
     */
    public static class SecurityAlarmItemView extends RecyclerView.ViewHolder {
        public TextView mLeftText;
        public TextView mRightText;
        public ImageView mRightIcon;
        public View mRootView;
        public View mDividerLine;

        public SecurityAlarmItemView(@NonNull View itemView) {
            super(itemView);
            mRootView = itemView.findViewById(R.id.notifications_view);
            mLeftText = mRootView.findViewById(R.id.left_text);
            mRightText = mRootView.findViewById(R.id.right_text);
            mRightIcon = mRootView.findViewById(R.id.right_icon);
            mDividerLine = itemView.findViewById(R.id.divider_line);
            // End alignment is the normal layout; adjustForLargeFont, which runs next, overrides
            // it to start alignment when fonts are enlarged, so this order must be kept.
            mRightText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            // 字体放大时改为上下排列
            adjustForLargeFont();
        }

        public static ImageView getRightIcon(SecurityAlarmItemView view) {
            return view.mRightIcon;
        }

        public static View getDividerLine(SecurityAlarmItemView view) {
            return view.mDividerLine;
        }

        public static TextView getLeftText(SecurityAlarmItemView view) {
            return view.mLeftText;
        }

        public static TextView getRightText(SecurityAlarmItemView view) {
            return view.mRightText;
        }

        public static View getRootView(SecurityAlarmItemView view) {
            return view.mRootView;
        }

        /**
         * Does nothing at a scale of 1.0 or below. At 1.3, for example, it widens the left text to
         * full width, start-aligns the right text with no start margin, turns the root
         * LinearLayout vertical and widens right_view, so the summary sits under the name.
         */
        public final void adjustForLargeFont() {
            if (LanguageUtil.getSystemFontScale() <= 1.0f) {
                return;
            }

            ViewGroup.LayoutParams leftParams = mLeftText.getLayoutParams();
            if (leftParams != null) {
                leftParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                mLeftText.setLayoutParams(leftParams);
            }

            mRightText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            ViewGroup.LayoutParams rightParams = mRightText.getLayoutParams();
            if (rightParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rightParams;
                marginLayoutParams.setMarginStart(0);
                mRightText.setLayoutParams(rightParams);
            }

            // The orientation change needs a LinearLayout root; otherwise the text changes above
            // stay but the row keeps its horizontal arrangement.
            if (!(mRootView instanceof LinearLayout)) {
                AppLogger.error(true, TAG, "mRootView not LinearLayout");
                return;
            }
            LinearLayout rootView = (LinearLayout) mRootView;
            rootView.setOrientation(LinearLayout.VERTICAL);
            View rightTextView = mRootView.findViewById(R.id.right_view);
            if (rightTextView == null) {
                AppLogger.error(true, TAG, "right text view is null");
                return;
            }
            ViewGroup.LayoutParams layoutParams = rightTextView.getLayoutParams();
            // Only LinearLayout params are widened; any other parameter type leaves right_view at
            // its layout width.
            if (!(layoutParams instanceof LinearLayout.LayoutParams)) {
                return;
            }
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            rightTextView.setLayoutParams(linearLayoutParams);
        }
    }

    /**
     * 获得通知摘要
     *
     * @param entity 配置类型
     * @return 文本
     */
    public final String getNotifySummary(SecurityNotifySettingEntity entity) {
        // Unless the home hub flag is "1", a type whose support info has no current device is
        // summarised as unsupported before any switch is read.
        if (!HomeTabPositionChecker.getCurrentHomeHubFlag().equals("1")) {
            String alarmType = entity.getAlarmType();
            SupportDeviceInfo deviceInfo = SecuritySupportManager.getInstance().findSupportDeviceInfo(alarmType);
            if (deviceInfo == null || deviceInfo.getCurrentDevice() == null || deviceInfo.getCurrentDevice().isEmpty()) {
                return mContext.getString(R.string.no_support_device);
            }
        }

        // Channels are added in the fixed order voice call, SMS, push, WeChat, and only those
        // whose switch value is 1. Each later channel is joined to the text so far through the
        // notify_hyphen format. For example, voiceCall=1, sms=0 and push=1 with no wechat key
        // gives notify_hyphen(voice call text, push text).
        String summary = "";
        Map<String, Integer> switchInfo = entity.getSwitchInfo();
        if (switchInfo.containsKey("voiceCall") && switchInfo.get("voiceCall") == 1) {
            summary = mContext.getString(R.string.notify_voice_call); // 电话
        }

        if (switchInfo.containsKey("sms")) {
            String message;
            boolean hasAddSplitter = summary.length() > 0;
            if (switchInfo.get("sms") == 1) {
                message = mContext.getString(R.string.notify_sms);
                summary = hasAddSplitter ? mContext.getString(R.string.notify_hyphen, summary, message) : message;
            }
        }

        if (switchInfo.containsKey("push")) {
            String message;
            boolean hasAddSplitter = summary.length() > 0;
            if (switchInfo.get("push") == 1) {
                message = mContext.getString(R.string.notify_push);
                summary = hasAddSplitter ? mContext.getString(R.string.notify_hyphen, summary, message) : message;
            }
        }

        if (switchInfo.containsKey("wechat")) {
            String message;
            boolean hasAddSplitter = summary.length() > 0;
            if (switchInfo.get("wechat") == 1) {
                message = mContext.getString(R.string.notify_wechat);
                summary = hasAddSplitter ? mContext.getString(R.string.notify_hyphen, summary, message) : message;
            }
        }

        // Reached when no channel is on or none of the four keys is present, e.g. all switches 0,
        // and the row then reads as notifications closed.
        if (summary.length() <= 0) {
            summary = mContext.getString(R.string.security_close_notification);
        }
        return summary;
    }

    /**
     * Runs the action first, then reports the click to the HiAnalytics view-click instrumentation.
     */
    @HAInstrumented
    public final void onNotifyItemClick(SecurityNotifySettingEntity entity, View itemView) {
        dispatchNotifyAction(entity);
        ViewClickInstrumentation.clickOnView(itemView);
    }

    public final void dispatchNotifyAction(SecurityNotifySettingEntity entity) {
        if (entity == null) {
            AppLogger.error(true, TAG, "switch info is null");
            return;
        }

        // The do-while(false) block only provides a break target. A missing current device breaks
        // out to the supported-device screen, and the other path returns right after opening the
        // setting screen.
        do {
            if (!HomeTabPositionChecker.getCurrentHomeHubFlag().equals("1")) {
                String alarmType = entity.getAlarmType();
                SupportDeviceInfo deviceInfo = SecuritySupportManager.getInstance().findSupportDeviceInfo(alarmType);
                if (deviceInfo == null || deviceInfo.getCurrentDevice() == null || deviceInfo.getCurrentDevice().size() == 0) {
                    break;
                }
            }
            // The entity's switch map is forwarded so the detail screen can start from the current
            // channel states.
            startNotifySettingActivity(entity.getAlarmType(), entity.getSwitchInfo());
            return;
        } while (false);

        startSupportDeviceActivity(entity.getAlarmType());
    }

    @Override
    public void onBindViewHolder(@NonNull SecurityAlarmItemView securityAlarmItemView, int position) {
        // Both checks end the bind without touching the holder, so the row keeps whatever it
        // showed before.
        if (mAlarmTypeList == null || securityAlarmItemView == null) {
            AppLogger.error(true, TAG, "mAlarmTypeList is null or holder is null");
            return;
        }

        if (position < 0 || position >= mAlarmTypeList.size()) {
            AppLogger.error(true, TAG, "position invalid: ", position);
            return;
        }

        // The arrow hint is removed for non-owners, whose clicks only produce the
        // contact-administrator toast.
        if (!mIsHomeOwner) {
            SecurityAlarmItemView.getRightIcon(securityAlarmItemView).setVisibility(View.GONE); // 非所有者,隐藏箭头图标
        }

        SecurityNotifySettingEntity entity = mAlarmTypeList.get(position);
        // Null entries and the eventNotice type are hidden but are still counted by getItemCount,
        // so they keep their positions.
        if (entity == null || TextUtils.equals(entity.getAlarmType(), "eventNotice")) { // 活动预告不显示
            securityAlarmItemView.itemView.setVisibility(View.GONE);
            AppLogger.error(true, TAG, "switch info is empty");
            return;
        }

        // A recycled holder may have been hidden by the branch above, so visibility is restored
        // explicitly here.
        securityAlarmItemView.itemView.setVisibility(View.VISIBLE);
        // 设置最后一条的下划线
        SecurityAlarmItemView.getDividerLine(securityAlarmItemView).setVisibility(position != mAlarmTypeList.size() - 1 ? View.VISIBLE : View.GONE);
        // A resource id of zero or below leaves the name empty instead of calling getString.
        int resId = SwitchPropertyHelper.getNotificationResId(entity.getAlarmType());
        String alarmTypeName = resId > 0 ? mContext.getString(resId) : "";
        SecurityAlarmItemView.getLeftText(securityAlarmItemView).setText(alarmTypeName);
        SecurityAlarmItemView.getRightText(securityAlarmItemView).setText(getNotifySummary(entity));
        // The listener captures this row's entity, so after recycling, a click follows the entity
        // bound most recently to the holder.
        SecurityAlarmItemView.getRootView(securityAlarmItemView).setOnClickListener(view -> {
            onNotifyItemClick(entity, view);
        });
    }

    @NonNull
    @Override
    public SecurityAlarmItemView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null) {
            AppLogger.error(true, TAG, "parent is null");
            return null;
        }

        // Ownership and context are taken again on each creation and shared by all rows and click
        // handlers.
        mIsHomeOwner = HomeInfoManager.getCurrentHomeIsOwner();
        mContext = parent.getContext();
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.alarm_type_item, parent, false);
        return new SecurityAlarmItemView(rootView);
    }

    /**
     * Non-owners get the contact-administrator toast and no screen. The switch map is added under
     * switchState only when its runtime type is Serializable, e.g. a HashMap; otherwise the detail
     * screen receives just the type.
     */
    public final void startNotifySettingActivity(String notificationType, Map<String, Integer> switchInfo) {
        AppLogger.info(true, TAG, "startNotifySettingActivity in");
        if (!mIsHomeOwner) {
            ToastUtil.showShortToastText(mContext.getString(R.string.contact_administrator));
            return;
        }
        // 启动SecurityNotificationDetailActivity
        Intent intent = new Intent();
        intent.setClass(mContext, SecurityNotificationDetailActivity.class);
        intent.putExtra("security_notification_type", notificationType);
        if (switchInfo instanceof Serializable) {
            intent.putExtra("switchState", (Serializable) switchInfo);
        }
        ActivityLauncher.startActivity(mContext, intent);
    }

    public final void startSupportDeviceActivity(String notificationType) {
        AppLogger.info(true, TAG, "startSupportDeviceActivity in");
        if (!mIsHomeOwner) {
            ToastUtil.showShortToastText(mContext.getString(R.string.contact_administrator));
            return;
        }
        // 启动SecurityDeviceSupportedActivity
        Intent intent = new Intent();
        intent.setClass(mContext, SecurityDeviceSupportedActivity.class);
        // The supported-device screen receives a type code from AlarmTypeUtils rather than the
        // type string.
        intent.putExtra("support_security_type_index", AlarmTypeUtils.getAlarmTypeCode(notificationType));
        ActivityLauncher.startActivity(mContext, intent);
    }

    @Override
    public int getItemCount() {
        return mAlarmTypeList == null ? 0 : mAlarmTypeList.size();
    }

    /**
     * 设置通知项列表
     *
     * @param arrayList 列表
     */
    public void setAlarmTypeList(ArrayList<SecurityNotifySettingEntity> arrayList) {
        // A null argument is ignored, so the previous list and rows stay in place.
        if (arrayList == null) {
            AppLogger.error(true, TAG, "notify list is null");
            return;
        }

        // The caller's list is kept by reference and handed to appendUnsetAlarmTypes before the
        // refresh, so the redraw and the item count see the list as that call leaves it.
        mAlarmTypeList = arrayList;
        SecuritySupportManager.getInstance().appendUnsetAlarmTypes(mAlarmTypeList);
        notifyDataSetChanged();
    }
}
