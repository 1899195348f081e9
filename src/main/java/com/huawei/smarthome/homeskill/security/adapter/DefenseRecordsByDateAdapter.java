/*
 * Splits defense records into days and shows one row per day. Each row has a header and a nested
 * vertical list of that day's records. The constructor groups the given list into a TreeMap with
 * SecurityRecordHelper.groupByDate, and builds the row order with DefenseRecordManager.keysToList.
 * Because grouping happens only there, a changed record list needs a new adapter. On each bind, a
 * fresh MoreDefenseRecordsAdapter receives the day's records, the view type and the current click
 * listener. The header text is formatted from the first record's timestamp.
 */
package com.huawei.smarthome.homeskill.security.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DefenseRecordManager;
import cafebabe.SecurityRecordHelper;

import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.entity.DefenseMessageBean;

import java.util.List;
import java.util.TreeMap;

/**
 * 根据消息时间来拆分消息数据
 *
 */
public class DefenseRecordsByDateAdapter extends RecyclerView.Adapter
{
    /**
     * TAG
     */
    private static final String TAG = DefenseRecordsByDateAdapter.class.getSimpleName();

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 查询返回对象
     */
    private List<DefenseMessageBean> mData;

    /**
     * 父容器mView
     */
    private View mView;

    private DefenseRecordsByDateAdapter self;

    /**
     * 日期数据
     */
    private List<String> dates;

    /**
     * 列表数据
     */
    private TreeMap<String, List<DefenseMessageBean>> recordsByDate;

    /**
     * 自定义监听事件
     */
    public DefenseRecordAdapter.ItemClickListener listener;

    /**
     * viewType
     */
    private String mViewType;

    /**
     * 构造函数
     *
     * @param context     上下文
     * @param jjaDatas    查询返回对象
     * @param viewType    view类型（更多功能）
     */
    public DefenseRecordsByDateAdapter(Context context, List<DefenseMessageBean> jjaDatas, String viewType)
    {
        // mData is kept, but rows are driven only by the dates and recordsByDate fields computed
        // below.
        mContext = context;
        mData = jjaDatas;
        self = this;
        mViewType = viewType;
        recordsByDate = SecurityRecordHelper.groupByDate(jjaDatas);
        // Row order follows this key list, one row per date key.
        dates = DefenseRecordManager.keysToList(recordsByDate);
    }

    @Override
    public int getItemCount()
    {
        // A null key list gives an empty list rather than an error.
        if (dates != null)
        {
            return dates.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // With a null root, the inflater builds no layout params from the item's XML root;
        // RecyclerView supplies default ones when it attaches the row.
        mView = LayoutInflater.from(mContext).inflate(R.layout.defense_days_view_item, null);
        return new DayViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        DayViewHolder dayViewHolder = ((DayViewHolder) holder);
        if (dayViewHolder == null || dates == null || dates.size() < position)
        {
            return;
        }

        String day = dates.get(position);
        // Rows whose key is empty, or whose key maps to no records or an empty list, are left
        // unbound.
        if (recordsByDate == null || TextUtils.isEmpty(day))
        {
            return;
        }
        List<DefenseMessageBean> records = recordsByDate.get(day);
        if (records == null || records.size() == 0)
        {
            return;
        }

        // A new inner adapter and layout manager are made on every bind; the listener is copied
        // now, so assigning listener later reaches only rows bound afterwards.
        MoreDefenseRecordsAdapter recordAdapter = new MoreDefenseRecordsAdapter(mContext, records, mViewType);
        recordAdapter.itemClickListener = listener;
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dayViewHolder.recyclerView.setLayoutManager(layoutManager);
        dayViewHolder.recyclerView.setAdapter(recordAdapter);

        // The header is set only when the key contains a '-': e.g. "a-b" splits into 2 pieces and
        // gets a header, while "ab" gives 1 piece and dayText is left as it was.
        String[] dayPieces = day.split("-");
        // The header text comes from the first record's timestamp through formatAlarmTime, not
        // from the key itself.
        String timestamp = records.get(0).getTimestamp();
        String formatDay = DefenseRecordManager.formatAlarmTime(timestamp);
        if (dayPieces.length > 1)
        {
            dayViewHolder.dayText.setText(formatDay);
            View view = dayViewHolder.dayText;
            if (view.getLayoutParams() == null)
            {
                return;
            }
            else if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams)
            {
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // Raw pixel margins are set on the existing params object in place, and only when
                // the header sits in a RelativeLayout.
                linearParams.setMargins(24, 24, 24, 36);
            }
        }
    }

    final class DayViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * 时间
         */
        TextView dayText;

        /**
         * 布局
         */
        RecyclerView recyclerView;

        /**
         * Finds the nested list and the day header once per holder; both are reused across binds.
         */
        DayViewHolder(View itemView)
        {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.defense_record_recyclerView);
            dayText = itemView.findViewById(R.id.defense_record_day);
        }
    }
}
