/*
 * Adapts a clean-records entity into list rows that show time, area and duration. getCount and
 * getItem read the entity's list on each call and treat a null list as empty. getView reuses rows
 * through a ViewHolder stored as the view tag, then fills the three text views from the item at
 * that position.
 */
package cafebabe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.smarthome.common.entity.servicetype.clean.CleanRecordEntity;
import com.huawei.smarthome.common.entity.servicetype.clean.CleanRecordsEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.Locale;

/**
 * 清扫记录列表适配器
 */
public class CleanRecordAdapter extends BaseAdapter {
    /**
     * Every accessor dereferences this entity, so it must be non-null; only its inner list is
     * checked for null.
     */
    private CleanRecordsEntity mRecords;

    /**
     * 构造方法
     *
     * @param records 清洁记录实体
     */
    public CleanRecordAdapter(CleanRecordsEntity records) {
        mRecords = records;
    }

    @Override
    public CleanRecordEntity getItem(int position) {
        // Out-of-range positions return null instead of throwing: for a three-item list, position
        // 3 or -1 yields null.
        if (mRecords.getCleanRecordsEntityList() == null
            || mRecords.getCleanRecordsEntityList().size() <= position || position < 0) {
            return null;
        }
        return mRecords.getCleanRecordsEntityList().get(position);
    }

    @Override
    public int getCount() {
        if (mRecords.getCleanRecordsEntityList() == null) {
            return 0;
        }
        return mRecords.getCleanRecordsEntityList().size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(AppGlobals.getAppContext(), R.layout.layout_clean_record_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else if (convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            return convertView;
        }
        CleanRecordEntity cleanRecordEntity = getItem(position);
        // When the item is null, the row keeps whatever text a recycled view already held.
        if (cleanRecordEntity != null) {
            holder.getTimeView().setText(DateTimeFormatter2.utcToDateTimeString(cleanRecordEntity.getTime()));
            // Locale.ENGLISH keeps the number formatting of the area independent of the device
            // locale.
            holder.getAreaView().setText(
                String.format(Locale.ENGLISH, AppGlobals.getAppContext().getString(
                    R.string.devices_control_sdk_sweep_robot_clean_area), cleanRecordEntity.getArea()));
            // The duration both selects the plural form and fills the format argument: in English,
            // 1 picks the "one" form and 25 picks the "other" form.
            holder.getCostTimeView().setText(AppGlobals.getAppContext().getResources().getQuantityString(
                R.plurals.devices_control_sdk_sweep_robot_clean_duration, cleanRecordEntity.getDuration(),
                cleanRecordEntity.getDuration()));
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView timeView;
        private TextView areaView;
        private TextView costTimeView;

        ViewHolder(View parent) {
            timeView = parent.findViewById(R.id.sweep_robot_clean_record_time);
            areaView = parent.findViewById(R.id.sweep_robot_clean_record_area);
            costTimeView = parent.findViewById(R.id.sweep_robot_clean_record_cost_time);
        }

        private TextView getTimeView() {
            return timeView;
        }

        private TextView getAreaView() {
            return areaView;
        }

        private TextView getCostTimeView() {
            return costTimeView;
        }
    }
}
