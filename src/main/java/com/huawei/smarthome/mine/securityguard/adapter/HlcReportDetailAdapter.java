/*
 * Shows a list of security report entries, each with a formatted time, a title and a description.
 * onBindViewHolder first checks the holder, the list and the position. onBindListViewHolder then
 * fills the time through onBindTimeTextHolder and builds the title from the event type and the
 * device name found in the local device table. It builds the description from the event type and
 * the entry's params list. Both strings are kept on the holder and decide which text views stay
 * visible. The adapter keeps the caller's list reference, so changes the caller makes appear at
 * the next bind.
 */
package com.huawei.smarthome.mine.securityguard.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.LogUtil;
import cafebabe.DateUtil;
import cafebabe.UiUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.homeservice.model.HlcReportInfoBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 安防报告详情适配器
 *
 */
public class HlcReportDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = HlcReportDetailAdapter.class.getSimpleName();
    /**
     * 安防报告详情列表
     */
    public List<HlcReportInfoBean> reportList;
    /**
     * 上下文
     */
    private Activity mActivity = null;

    /**
     * 构造函数
     *
     * @param activity   activity
     * @param reportList 安防报告详情列表
     */
    public HlcReportDetailAdapter(Activity activity, List<HlcReportInfoBean> reportList) {
        LogUtil.warn(true, HlcReportDetailAdapter.TAG,
                "HlcReportDetailAdapter is executed");
        this.mActivity = activity;
        // The caller's list is stored by reference, not copied. A null list is allowed, and
        // getItemCount then reports 0.
        this.reportList = reportList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        LogUtil.warn(true, HlcReportDetailAdapter.TAG, "onCreateViewHolder is executed");
        // Inflates with the parent's context rather than the stored activity, with attachToRoot
        // false.
        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_holder_hlc_report_detail, parent, false);
        return new HlcReportDetailViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogUtil.warn(true, HlcReportDetailAdapter.TAG, "onBindViewHolder is executed");
        if (holder == null) {
            LogUtil.warn(true, HlcReportDetailAdapter.TAG, "holder is null");
            return;
        }
        if (!(holder instanceof HlcReportDetailViewHolder)) {
            return;
        }
        // A null or empty list binds nothing and leaves the row's earlier content.
        if (reportList == null || reportList.isEmpty()) {
            LogUtil.warn(true, HlcReportDetailAdapter.TAG, "mMsgCenterDetailList is empty");
            return;
        }

        if (position >= 0 && position < reportList.size()) {
            HlcReportInfoBean msgCenterDetailEntity = reportList.get(position);
            // A null entry is logged and skipped, so the row keeps what it last showed.
            if (msgCenterDetailEntity == null) {
                LogUtil.warn(true, HlcReportDetailAdapter.TAG,
                        "msgCenterDetailEntity is null");
                return;
            }
            onBindListViewHolder((HlcReportDetailViewHolder)holder, msgCenterDetailEntity);
        } else {
            LogUtil.warn(true, HlcReportDetailAdapter.TAG, "position is error");
            return;
        }
    }

    @Override
    public int getItemCount() {
        if (reportList == null) {
            return 0;
        }
        return reportList.size();
    }

    /**
     * Fills one row's time, title and description. The title and description are kept on the
     * holder, and their emptiness chooses which views are visible.
     */
    private void onBindListViewHolder(final HlcReportDetailViewHolder listHolder, HlcReportInfoBean msgCenterDetailEntity) {
        onBindTimeTextHolder(listHolder, msgCenterDetailEntity);
        String title = "";
        StringBuilder titleBuilder = new StringBuilder();
        // Starts empty, so a device missing from the table gives an empty name in the title's
        // format string.
        String deviceName = "";

        String eventType = msgCenterDetailEntity.getEventType();
        // The title's name comes from the local device table, looked up by the entry's device ID.
        DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(msgCenterDetailEntity.getDeviceId());
        if (deviceInfoTable != null) {
            deviceName = deviceInfoTable.getDeviceName();
        }

        // Each of the five known event types uses its own resource format string filled with
        // deviceName. For example, "VSD" uses ifttt_doorbell_condition_tip_vsd. Any other type
        // leaves the title empty.
        switch (eventType) {
            case "SEF":
                titleBuilder.append(String.format(Locale.ENGLISH,
                        AppContextHolder.getString(R.string.ifttt_doorbell_condition_tip_sef), deviceName));
                break;
            case "DOSD":
                titleBuilder.append(
                        String.format(Locale.ENGLISH,
                                AppContextHolder.getString(R.string.ifttt_doorbell_condition_tip_dos), deviceName));
                break;
            case "VSD":
                titleBuilder.append(
                        String.format(Locale.ENGLISH,
                                AppContextHolder.getString(R.string.ifttt_doorbell_condition_tip_vsd), deviceName));
                break;
            case "HSD":
                titleBuilder.append(
                        String.format(Locale.ENGLISH,
                                AppContextHolder.getString(R.string.ifttt_doorbell_condition_tip_hsd), deviceName));
                break;
            case "BFDT":
                titleBuilder.append(
                        String.format(Locale.ENGLISH,
                                AppContextHolder.getString(R.string.ifttt_doorbell_condition_tip_bfdt), deviceName));
                break;
            default:
                break;
        }

        title = titleBuilder.toString();
        // Kept on the holder so that the visibility step below can check it after the description
        // is built.
        listHolder.mTitle = title;
        String deviceId = "";
        String roomId = "";
        String roomName = "";
        StringBuilder descriptionBuilder = new StringBuilder();
        List<String> params = msgCenterDetailEntity.getParams();
        // The description is built only when params holds at least one value; otherwise it becomes
        // empty.
        if (params != null && !params.isEmpty()) {
            String eventName = msgCenterDetailEntity.getEventType();
            // The params are read by position: 0 is the device ID, 1 the device name, 2 the room
            // ID and 3 the room name, and any missing position becomes "". For example, a list of
            // two values "d1" and "Door" gives deviceId "d1", deviceName "Door", and empty room
            // fields. This replaces the table name that the title used.
            deviceId = (params != null && params.size() > 0) ? params.get(0) : "";
            deviceName = (params != null && params.size() > 1) ? params.get(1) : "";
            roomId = (params != null && params.size() > 2) ? params.get(2) : "";
            roomName = (params != null && params.size() > 3) ? params.get(3) : "";

            // "DOSD" and "BFDT" share a four-argument format that includes the room. "VSD" and
            // "HSD" share a two-argument format, and "SEF" has its own two-argument format. Any
            // other type gives an empty description.
            switch (eventName) {
                case "SEF":
                    String localDescription = AppContextHolder.getString(R.string.security_protected_status);
                    descriptionBuilder.append(String.format(Locale.ENGLISH, localDescription, deviceId, deviceName));
                    break;
                case "DOSD":
                case "BFDT":
                    String infoDescription = AppContextHolder.getString(R.string.security_info_new);
                    descriptionBuilder.append(String.format(Locale.ENGLISH, infoDescription,
                            deviceId, deviceName, roomId, roomName));
                    break;
                case "VSD":
                case "HSD":
                    String description = AppContextHolder.getString(R.string.security_visited_new);
                    descriptionBuilder.append(String.format(Locale.ENGLISH, description, deviceId, deviceName));
                    break;
                default:
                    break;
            }
            listHolder.mDescription = descriptionBuilder.toString();
        } else {
            listHolder.mDescription = "";
        }
        // There are four cases: with both strings, both views are shown; with only a description,
        // the title is hidden; with only a title, the description is hidden; with neither, both
        // are hidden. For example, an unknown event type hides both views. Every branch sets both
        // visibilities, so a recycled row keeps nothing from its earlier state.
        if (!TextUtils.isEmpty(listHolder.mTitle) && !TextUtils.isEmpty(listHolder.mDescription)) {
            listHolder.titleText.setVisibility(View.VISIBLE);
            listHolder.titleText.setText(listHolder.mTitle);
            listHolder.descriptionText.setVisibility(View.VISIBLE);
            listHolder.descriptionText.setText(listHolder.mDescription);
        } else if (TextUtils.isEmpty(listHolder.mTitle) && !TextUtils.isEmpty(listHolder.mDescription)) {
            listHolder.titleText.setVisibility(View.GONE);
            listHolder.descriptionText.setText(listHolder.mDescription);
            listHolder.descriptionText.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(listHolder.mTitle)) {
            listHolder.titleText.setVisibility(View.VISIBLE);
            listHolder.titleText.setText(listHolder.mTitle);
            listHolder.descriptionText.setVisibility(View.GONE);
        } else {
            listHolder.titleText.setVisibility(View.GONE);
            listHolder.descriptionText.setVisibility(View.GONE);
        }
    }

    /**
     * The date pattern is 8 date digits, a literal 'T', 6 time digits, 3 millisecond digits and a
     * literal 'Z'. Because 'Z' is quoted it is not read as a zone, so the parser's time zone is
     * set to UTC explicitly.
     */
    private void onBindTimeTextHolder(final HlcReportDetailViewHolder listHolder,
            HlcReportInfoBean msgCenterDetailEntity) {
        LogUtil.warn(true, HlcReportDetailAdapter.TAG, "onBindTimeTextHolder is executed");
        // 处理时间格式化数据
        listHolder.timeText.setVisibility(View.VISIBLE);
        String date = msgCenterDetailEntity.getDate();
        // A report without a date shows no time.
        if (TextUtils.isEmpty(date)) {
            // The text is cleared so that a recycled row does not keep the previous entry's time.
            listHolder.timeText.setText("");
            return;
        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmssSSS'Z'");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The result is epoch milliseconds, which DateUtil.formatMessageTime turns into
            // display text using the application context.
            long longDate = dateFormat
                .parse(date)
                .getTime();
            CharSequence stringForTime = DateUtil.formatMessageTime(longDate, AppContextHolder.getAppContext());
            listHolder.timeText.setText(stringForTime);
        } catch (ParseException exception) {
            // A string that does not match the pattern is only logged, and the time view keeps
            // whatever text it had.
            LogUtil.error(true, HlcReportDetailAdapter.TAG, "ParseException");
        }
    }

    /**
     * Static, so a holder keeps no reference to the adapter. mTitle and mDescription hold per-row
     * working values that are reset on each bind.
     */
    static final class HlcReportDetailViewHolder extends RecyclerView.ViewHolder {
        TextView timeText;
        TextView titleText;
        TextView descriptionText;
        /**
         * 获取显示文字
         */
        String mTitle;
        /**
         * 获取显示文字描述
         */
        String mDescription;

        HlcReportDetailViewHolder(View itemView) {
            super(itemView);
            LogUtil.warn(true, HlcReportDetailAdapter.TAG, "MessageCenterDetailItemViewHolder execute");
            this.timeText = (TextView)itemView.findViewById(R.id.msg_time_text);
            this.titleText = (TextView)itemView.findViewById(R.id.msg_title);
            this.descriptionText = (TextView)itemView.findViewById(R.id.msg_description);
            // The layout adjustment runs once per created holder, not on each bind.
            UiUtils.adaptView(itemView.findViewById(R.id.message_detail_root));
        }
    }
}
