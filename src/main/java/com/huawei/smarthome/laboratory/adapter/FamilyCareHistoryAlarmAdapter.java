/*
 * Shows a list of home-alert history entries, each as a card with the alert time, a title and a
 * description chosen by the entry's message code. Two lookup maps, filled once in the constructor,
 * map the five known codes to title and description string resources. onBindViewHolder checks the
 * holder, the list, the position and the entry, then fills the time text and, if the code is
 * known, the title and description. setData swaps the list reference and does not notify the
 * RecyclerView.
 */
package com.huawei.smarthome.laboratory.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DateFormatUtil;
import cafebabe.LogUtil;

import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.entity.HomeAlertHistoryEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 家庭关爱历史警报适配器
 */
public class FamilyCareHistoryAlarmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "FamilyCareHistoryAlarmAdapter";

    /**
     * 无活动
     */
    private static final String LAST_APPEAR_ABNORMAL = "noMotion";

    /**
     * 异常离门
     */
    private static final String LEAVE_HOME_EXCEPTION_COUNT = "doorOut";

    /**
     * 异常入门
     */
    private static final String GO_HOME_EXCEPTION_COUNT = "doorIn";

    /**
     * 晚归
     */
    private static final String LATE_NO_RETURN = "lateNoReturn";

    /**
     * 长期未归
     */
    private static final String LONG_NO_RETURN = "longNoReturn";

    public Activity activity = null;

    /**
     * Held by reference, not copied, so changes the caller makes to this list show on the next
     * bind. It may be null, which getItemCount treats as zero items.
     */
    public List<HomeAlertHistoryEntity> entities;

    /**
     * The capacity of 5 matches the five codes that initTitles and initDescriptions put in.
     */
    public Map<String, Integer> titleMap = new HashMap<>(5);

    public Map<String, Integer> descriptionMap = new HashMap<>(5);

    /**
     * 构造方法
     *
     * @param activity 上下文
     * @param entities 信息列表
     */
    public FamilyCareHistoryAlarmAdapter(Activity activity, List<HomeAlertHistoryEntity> entities) {
        LogUtil.error(true, TAG, "MessageCenterDetailAdapter is executed");
        this.activity = activity;
        this.entities = entities;
        // Both maps must be filled before the first bind, because onBindTitleAndDesc skips any
        // code they do not contain.
        initTitles();
        initDescriptions();
    }

    @Override
    public int getItemCount() {
        if (entities == null) {
            return 0;
        }
        return entities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogUtil.info(true, TAG, "onBindViewHolder is executed");
        if (holder == null) {
            LogUtil.error(true, TAG, "holder is null");
            return;
        }
        if (!(holder instanceof HistoryAlarmViewHolder)) {
            return;
        }
        if (this.entities == null || this.entities.isEmpty()) {
            LogUtil.error(true, TAG, "mMsgCenterDetailList is empty");
            return;
        }
        // The list is held by reference, so its size may differ from the count the RecyclerView
        // last saw; out-of-range positions are logged and skipped.
        if (position < 0 || position >= this.entities.size()) {
            LogUtil.error(true, TAG, "position is error");
            return;
        }

        HomeAlertHistoryEntity detailEntity = this.entities.get(position);
        if (detailEntity == null) {
            LogUtil.error(true, TAG, "msgCenterDetailEntity is null");
            return;
        }
        HistoryAlarmViewHolder itemViewHolder = (HistoryAlarmViewHolder) holder;
        // The time is set before the code check, so an entry with an unknown message code still
        // shows its time.
        onBindTimeText(itemViewHolder, detailEntity);
        onBindTitleAndDesc(itemViewHolder, detailEntity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            return null;
        }
        LogUtil.info(true, TAG, "onCreateViewHolder is executed");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_holder_family_care_history_alarm, viewGroup, false);
        return new HistoryAlarmViewHolder(view);
    }

    /**
     * 更新内容
     *
     * @param homeAlertHistoryEntities 告警历史实体列表
     */
    public void setData(List<HomeAlertHistoryEntity> homeAlertHistoryEntities) {
        // Stores the reference only; a null list makes the adapter report zero items.
        this.entities = homeAlertHistoryEntities;
    }

    /**
     * Each code maps to a string resource id. A code added here also needs an entry in
     * initDescriptions, or bind skips it.
     */
    public final void initTitles() {
        titleMap.put(LAST_APPEAR_ABNORMAL, R.string.laboratory_history_alarm_no_motion_title);
        titleMap.put(LEAVE_HOME_EXCEPTION_COUNT, R.string.laboratory_history_alarm_doorout_title);
        titleMap.put(GO_HOME_EXCEPTION_COUNT, R.string.laboratory_history_alarm_doorin_title);
        titleMap.put(LATE_NO_RETURN, R.string.laboratory_history_alarm_late_no_return_title);
        titleMap.put(LONG_NO_RETURN, R.string.laboratory_history_alarm_long_no_return_title);
    }

    public final void initDescriptions() {
        descriptionMap.put(LAST_APPEAR_ABNORMAL, R.string.laboratory_history_alarm_no_motion);
        descriptionMap.put(LEAVE_HOME_EXCEPTION_COUNT, R.string.laboratory_history_alarm_doorout);
        descriptionMap.put(GO_HOME_EXCEPTION_COUNT, R.string.laboratory_history_alarm_doorin);
        descriptionMap.put(LATE_NO_RETURN, R.string.laboratory_history_alarm_late_no_return);
        descriptionMap.put(LONG_NO_RETURN, R.string.laboratory_history_alarm_long_no_return);
    }

    public final void onBindTimeText(HistoryAlarmViewHolder holder, HomeAlertHistoryEntity entity) {
        LogUtil.info(true, TAG, "onBindTimeTextHolder is executed");
        holder.timeText.setVisibility(View.VISIBLE);
        // The pattern MM-dd HH:mm gives month, day and 24-hour time, with no year.
        holder.timeText.setText(DateFormatUtil.formatTime(entity.getAlertTime(), "MM-dd HH:mm"));
    }

    public final void onBindTitleAndDesc(HistoryAlarmViewHolder holder, HomeAlertHistoryEntity entity) {
        if (activity == null || entity == null) {
            LogUtil.error(true, TAG, "onBindTitleAndDescHolder parameter is null");
            return;
        }
        // An entry without a message code or start time, or with an unmapped message code, leaves
        // the title and description untouched.
        if (TextUtils.isEmpty(entity.getMessageCode()) || TextUtils.isEmpty(entity.getStartTime())
                || !titleMap.containsKey(entity.getMessageCode())
                || !descriptionMap.containsKey(entity.getMessageCode())) {
            return;
        }
        holder.titleText.setVisibility(View.VISIBLE);
        // The map holds resource ids, so setText looks the string up itself.
        holder.titleText.setText(titleMap.get(entity.getMessageCode()));
        holder.descriptionText.setVisibility(View.VISIBLE);
        // The description resource is a format string whose first argument is the start time
        // formatted as HH:mm.
        String desc = activity.getString(descriptionMap.get(entity.getMessageCode()), DateFormatUtil.formatTime(entity.getStartTime(), "HH:mm"));
        if (TextUtils.equals(entity.getMessageCode(), LAST_APPEAR_ABNORMAL)) {
            // 无活动告警的文案再填入一次开始时间
            desc = String.format(Locale.ENGLISH, desc, entity.getStartTime());
        }
        holder.descriptionText.setText(desc);
    }

    /**
     * Holds the four views of one history card, looked up once when the item layout is inflated.
     */
    public static class HistoryAlarmViewHolder extends RecyclerView.ViewHolder {
        /**
         * 时间
         */
        public TextView timeText;
        /**
         * 卡片背景
         */
        public LinearLayout card;

        /**
         * 标题
         */
        public TextView titleText;

        /**
         * 描述
         */
        public TextView descriptionText;

        public HistoryAlarmViewHolder(View itemView) {
            super(itemView);
            LogUtil.info(true, TAG, "MessageCenterDetailItemViewHolder execute");
            card = itemView.findViewById(R.id.msg_card);
            timeText = itemView.findViewById(R.id.msg_time_text);
            titleText = itemView.findViewById(R.id.msg_title);
            descriptionText = itemView.findViewById(R.id.msg_description);
        }
    }
}
