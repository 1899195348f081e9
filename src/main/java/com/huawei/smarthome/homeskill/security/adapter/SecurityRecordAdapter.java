/*
 * Shows security records in a RecyclerView that uses one row layout and three holder types, chosen
 * by the adapter-wide view mode. Callers pass a list to setRecords, which copies it, adds a
 * trailing service row in mode 1, and hands replaceRecords to ThreadPoolUtils2.runOnMainThread;
 * replaceRecords swaps the contents of records and redraws. On each bind, LocalViewHolder.bind
 * stores the row's record in holder fields and fills the views from hooks that each subclass
 * overrides: title, subtitle, end text, arrow, click action and unread dot. Device rows with an
 * alarm take their icon from a cached URL or fetch one asynchronously, and guard against the
 * holder being rebound in the meantime.
 */
package com.huawei.smarthome.homeskill.security.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DefenseRecordManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.PicassoImageLoader;
import cafebabe.ThreadPoolUtils2;

import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.activity.DetailRecordsActivity;
import com.huawei.smarthome.homeskill.security.entity.SecurityRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 布防记录主适配器
 *
 */
public class SecurityRecordAdapter extends RecyclerView.Adapter<SecurityRecordAdapter.LocalViewHolder> {
    /**
     * Used for inflation, string lookups and starting activities from click handlers.
     */
    public Context context;

    /**
     * 0 gives RecordViewHolder rows, 1 gives DeviceViewHolder rows plus an appended service row,
     * and 2 gives AlarmViewHolder rows.
     */
    public int viewMode;

    /**
     * The holders read this list by position; only replaceRecords changes it, so its size is the
     * item count.
     */
    public List<SecurityRecord> records = new ArrayList<>();

    /**
     * 创建事件列表的adapter
     *
     * @param context  环境的cintext
     * @param viewMode 消息模式
     */
    public SecurityRecordAdapter(@NonNull Context context, int viewMode) {
        this.context = context;
        this.viewMode = viewMode;
    }

    /**
     * Clears and refills the same list instance rather than replacing it, then redraws every row;
     * callers reach it through setRecords.
     */
    public final void replaceRecords(List<SecurityRecord> securityRecords) {
        records.clear();
        records.addAll(securityRecords);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull LocalViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        holder.bind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so one adapter never mixes holder classes and the
        // switch in onCreateViewHolder only ever sees viewMode.
        return viewMode;
    }

    @NonNull
    @Override
    public LocalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // All three holder types share this layout; they differ only in what bind writes into it
        // and, for device rows, in the height and background set by styleItemView.
        View view = inflater.inflate(R.layout.security_record_item, parent, false);
        switch (viewType) {
            case 0:
                return new RecordViewHolder(view);
            case 1:
                return new DeviceViewHolder(view);
            case 2:
                return new AlarmViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * 设置记录
     *
     * @param securityRecords 设置多个事件
     */
    public void setRecords(List<SecurityRecord> securityRecords) {
        // A null list is ignored, which leaves the current rows on screen.
        if (securityRecords == null) {
            return;
        }
        // Copying first means later changes to the caller's list do not alter what the posted task
        // installs.
        List<SecurityRecord> tempRecords = new ArrayList<>();
        tempRecords.addAll(securityRecords);
        // In device mode a synthetic record of type "service" is appended, so a list of three
        // devices yields four rows with the service entry last; DeviceViewHolder picks its title
        // and click target based on that type.
        if (viewMode == 1) {
            SecurityRecord securityRecord = new SecurityRecord();
            securityRecord.setTitle(context.getString(R.string.security_defense_btn_title1));
            securityRecord.setType("service");
            securityRecord.setUnRead(false);
            tempRecords.add(securityRecord);
        }
        // replaceRecords is handed to ThreadPoolUtils2.runOnMainThread rather than called here, so
        // the list change and its notification happen together in that task.
        ThreadPoolUtils2.runOnMainThread(() -> replaceRecords(tempRecords));
    }

    /**
     * Base holder: resolves the shared child views once, then on each bind stores the position and
     * record in fields that the subclass hooks and click lambdas read.
     */
    public abstract class LocalViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;

        public TextView titleView;

        public TextView subTitleView;

        public TextView endDescriptionView;

        public View arrowView;

        public View redDotView;

        public View dividerView;

        /**
         * Set by bind before any hook runs; click lambdas read these fields at click time, so they
         * act on the record bound at that moment.
         */
        public int position;

        public SecurityRecord record;

        public LocalViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public final void bindViews(View view) {
            if (view == null) {
                return;
            }
            titleView = view.findViewById(R.id.title);
            subTitleView = view.findViewById(R.id.subtitle);
            endDescriptionView = view.findViewById(R.id.end_description);
            redDotView = view.findViewById(R.id.defense_mine_red_pot);
            dividerView = view.findViewById(R.id.iv_divide_line);
            arrowView = view.findViewById(R.id.iv_right);
            avatarView = view.findViewById(R.id.iv_device_avatar);
        }

        /**
         * Default icon for non-device rows: an id of exactly "1" gives the defense-on icon, and
         * any other id, including null, gives the defense-off icon.
         */
        public int getIconResId() {
            if (TextUtils.equals(record.getId(), "1")) {
                return R.drawable.ic_defense_on;
            }
            return R.drawable.ic_defense_off;
        }

        public abstract boolean showArrow();

        public abstract View.OnClickListener getClickCallback();

        public abstract String getEndDescription();

        public abstract String getSubTitle();

        public abstract String getTitle();

        /**
         * True for every row except the last; with three records, positions 0 and 1 draw a divider
         * and position 2 does not.
         */
        public boolean hasDivider() {
            return position < getItemCount() - 1;
        }

        public boolean isUnread() {
            return false;
        }

        /**
         * Receives the URL from the thumbnail callback. An empty URL keeps the default resource;
         * otherwise the URL is stored on the record, so a later bind loads it directly, and it is
         * loaded through PicassoImageLoader with the default icon passed for both drawable
         * arguments.
         */
        public final void applyAlarmIcon(ImageView imageView,
            int defaultImageResId, int width, String deviceUdid, String iconUrl) {
            if (TextUtils.isEmpty(iconUrl)) {
                imageView.setImageResource(defaultImageResId);
            } else {
                record.setAlarmIconUrl(iconUrl);
                PicassoImageLoader.setImageByUrlKeepDrawable(
                    imageView,
                    iconUrl,
                    defaultImageResId,
                    defaultImageResId);
            }
        }

        /**
         * 绑定View
         *
         * @param pos 绑定位置
         */
        public void bind(int pos) {
            if (pos < 0 || pos > getItemCount()) {
                return;
            }
            // position and record must be set before the hooks below, because they all read
            // record.
            position = pos;
            record = records.get(pos);
            if (record == null) {
                return;
            }
            loadAvatar(avatarView);
            titleView.setText(getTitle());
            String subTitleStr = getSubTitle();
            if (TextUtils.isEmpty(subTitleStr)) {
                // Each optional view gets its visibility set in both branches because recycled
                // holders keep state from the previous row; an empty or null string hides the
                // view.
                subTitleView.setVisibility(View.GONE);
            } else {
                subTitleView.setVisibility(View.VISIBLE);
                subTitleView.setText(subTitleStr);
            }
            String endDescription = getEndDescription();
            if (TextUtils.isEmpty(endDescription)) {
                endDescriptionView.setVisibility(View.GONE);
            } else {
                endDescriptionView.setVisibility(View.VISIBLE);
                endDescriptionView.setText(endDescription);
            }
            redDotView.setVisibility(isUnread() ? View.VISIBLE : View.GONE);
            dividerView.setVisibility(hasDivider() ? View.VISIBLE : View.GONE);
            // Without an arrow, the listener is set to null so a recycled row does not keep the
            // previous row's click action.
            if (showArrow()) {
                arrowView.setVisibility(View.VISIBLE);
                itemView.setOnClickListener(getClickCallback());
            } else {
                arrowView.setVisibility(View.GONE);
                itemView.setOnClickListener(null);
            }
        }

        public final void loadAvatar(ImageView avatar) {
            // Only records typed "device" get a product icon and alarm thumbnail; all others,
            // including the service row, use getIconResId.
            if ("device".equals(record.getType())) {
                loadDeviceAvatar(avatar);
            } else {
                avatar.setImageResource(getIconResId());
            }
        }

        public void loadDeviceAvatar(ImageView imageView) {
            // The product's default icon is shown at once, so the row has an image while a
            // thumbnail loads or when the record has no alarm.
            int defaultImageResId = DefenseRecordManager.getDeviceIcon(record.getProductId());
            imageView.setImageResource(defaultImageResId);
            if (TextUtils.isEmpty(record.getAlarmId())) {
                return;
            }
            // A URL cached by an earlier fetch is reused, which skips another fetch.
            if (!TextUtils.isEmpty(record.getAlarmIconUrl())) {
                PicassoImageLoader.setImageByUrlKeepDrawable(
                    imageView,
                    record.getAlarmIconUrl(),
                    defaultImageResId,
                    defaultImageResId);
            } else {
                // The callback writes into imageView only if the holder still shows this record.
                // If it has been rebound by then, the URL is only cached on the fetched record.
                final SecurityRecord fetchedRecord = record;
                DefenseRecordManager.fetchAlarmThumbnail(
                    record,
                    (width, deviceUdid, iconUrl) -> {
                        // The check compares object references, so the same record object bound
                        // again after a refresh still matches, while a different object with the
                        // same id does not.
                        if (record == fetchedRecord) {
                            applyAlarmIcon(
                                imageView, defaultImageResId, width, deviceUdid, iconUrl);
                        } else if (!TextUtils.isEmpty(iconUrl)) {
                            fetchedRecord.setAlarmIconUrl(iconUrl);
                        }
                    });
            }
        }
    }

    /**
     * Rows for mode 1: taller card-styled items with an arrow and no divider, titled by the device
     * name or, for the service row, by the record title, with an unread dot taken from the record.
     */
    public class DeviceViewHolder extends LocalViewHolder {
        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            styleItemView(itemView);
        }

        public final void styleItemView(View view) {
            // The minimum row height is 80 dp, converted to pixels through LayoutSizeUtil.dpToPx.
            view.setMinimumHeight(LayoutSizeUtil.dpToPx(80.0F));
            view.setBackgroundResource(R.drawable.shape_card_one_data_bg);
        }

        @Override
        public int getIconResId() {
            // Replaces the defense on/off icon for any non-device record in this mode, such as the
            // appended service row.
            return R.drawable.ic_operation_list;
        }

        @Override
        public boolean showArrow() {
            return true;
        }

        @Override
        public boolean hasDivider() {
            return false;
        }

        @Override
        public View.OnClickListener getClickCallback() {
            // The type is checked when the listener is built at bind time, while the record's
            // fields are read at click time.
            if ("service".equals(record.getType())) {
                return v -> {
                    DetailRecordsActivity.start(
                        context,
                        "service",
                        record.getTitle());
                };
            } else {
                return v -> {
                    DetailRecordsActivity.start(context, record.getId(), record.getDeviceName());
                    // After the details open, the record is marked read and its row is rebound,
                    // which hides the red dot through isUnread.
                    record.setUnRead(false);
                    notifyItemChanged(position);
                };
            }
        }

        @Override
        public String getEndDescription() {
            return "";
        }

        @Override
        public String getSubTitle() {
            // The service row has a null subtitle, which hides the subtitle view; device rows show
            // the record title beneath the device name.
            if ("service".equals(record.getType())) {
                return null;
            }
            return record.getTitle();
        }

        @Override
        public String getTitle() {
            if ("service".equals(record.getType())) {
                return record.getTitle();
            } else {
                return record.getDeviceName();
            }
        }

        @Override
        public boolean isUnread() {
            return record.isUnRead();
        }
    }

    /**
     * Rows for mode 0: record title, date-and-time subtitle, and an arrow on every row.
     */
    public class RecordViewHolder extends LocalViewHolder {
        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public boolean showArrow() {
            return true;
        }

        @Override
        public View.OnClickListener getClickCallback() {
            // Unlike DeviceViewHolder, the type and alarm id are checked inside the lambda at
            // click time; a record with an alarm id goes to DefenseRecordManager.notifyPluginAlarm
            // instead of the details screen.
            return v -> {
                if ("service".equals(record.getType())) {
                    // For the service row, the screen title comes from the string resource rather
                    // than from the record.
                    DetailRecordsActivity.start(
                        context,
                        "service",
                        context.getString(R.string.security_defense_btn_title1));
                } else {
                    if (!TextUtils.isEmpty(record.getAlarmId())) {
                        DefenseRecordManager.notifyPluginAlarm(context, record);
                    } else {
                        DetailRecordsActivity.start(
                            context,
                            record.getId(),
                            record.getDeviceName());
                    }
                }
            };
        }

        @Override
        public String getEndDescription() {
            return "";
        }

        @Override
        public String getSubTitle() {
            return record.getTimeWithDate();
        }

        @Override
        public String getTitle() {
            return record.getTitle();
        }
    }

    /**
     * Rows for mode 2, used by SecurityRecordsByDateAdapter: the title, with the time of day at
     * the end and no subtitle.
     */
    public class AlarmViewHolder extends LocalViewHolder {
        public AlarmViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public boolean showArrow() {
            // Only records with an alarm id get an arrow and, through bind, a click listener;
            // other rows are not clickable.
            return !TextUtils.isEmpty(record.getAlarmId());
        }

        @Override
        public View.OnClickListener getClickCallback() {
            return v -> {
                DefenseRecordManager.notifyPluginAlarm(context, record);
            };
        }

        @Override
        public String getEndDescription() {
            // In the by-date list the day already appears in the group header, so each row shows
            // only the time.
            return record.getTimeWithoutDate();
        }

        @Override
        public String getSubTitle() {
            // The empty subtitle makes bind hide the subtitle view.
            return "";
        }

        @Override
        public String getTitle() {
            return record.getTitle();
        }
    }
}
