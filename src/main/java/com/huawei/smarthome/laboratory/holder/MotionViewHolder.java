/*
 * Draws the activity card: a chart of motion counts per room, a legend list of room names with
 * counts, a total-count line and a summary naming the busiest rooms. refreshView reads
 * FamilyCareDataManager's motion summary list and runs computeMotionStats to rebuild the total,
 * per-room counts, legend items and top-room names. It then pushes these to the chart and the
 * legend adapter. Tapping the title runs showDetails, which shows a loading dialog, queries motion
 * details through TaskExecutor and opens the details activity when the query succeeds.
 */
package com.huawei.smarthome.laboratory.holder;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FamilyCareDataManager;
import cafebabe.FamilyCareFormatter;
import cafebabe.RepeatClickGuard;
import cafebabe.LogUtil;
import cafebabe.ResultCallback;
import cafebabe.TaskExecutor;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.activity.FamilyCareMainActivity;
import com.huawei.smarthome.laboratory.activity.FamilyCareMotionDetailsActivity;
import com.huawei.smarthome.laboratory.entity.MotionSummaryEntity;
import com.huawei.smarthome.laboratory.view.CircleView;
import com.huawei.uikit.phone.hwchart.widget.HwChart;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 活动统计
 *
 */
public class MotionViewHolder extends BaseViewHolder {
    private Context context;

    /**
     * Names of the room or rooms holding the highest count, filled by computeMotionStats and
     * joined into the summary text.
     */
    private List<String> topRoomNames = new ArrayList<>();

    private List<MotionSummaryEntity> motionSummaryList;

    /**
     * Sum of every non-null entry's count, rebuilt on each refresh and used for the chart, the
     * plural text and the no-motion case.
     */
    private int totalMotionCount;

    /**
     * Per-room counts in list order, passed to the chart together with the colour arrays.
     */
    private int [] motionCounts;

    /**
     * Ten start colours with ten matching end colours, or empty arrays when there is no context;
     * see initColors.
     */
    private int [] startColors;

    private int [] endColors;

    private TextView titleText;

    private TextView summaryText;

    private HwChart chart;

    private RecyclerView descRecycler;

    private TextView totalTimesText;

    private RelativeLayout titleLayout;

    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that built this
     * holder. It is used to hide the loading dialog from the query callback.
     */
    private Handler handler = new Handler();

    /**
     * Legend rows for descAdapter, cleared and refilled by computeMotionStats.
     */
    private List<RoomMotionItem> roomMotionItems = new ArrayList<>();

    private View emptyView;

    private View contentLayout;

    public MotionViewHolder(View view, Context context) {
        super(view);
        // The shared list is held by reference, so refreshView reflects later changes only when
        // the manager mutates this same instance.
        motionSummaryList = FamilyCareDataManager.getInstance().getMotionSummaryList();
        this.context = context;
        titleText = view.findViewById(R.id.text);
        summaryText = view.findViewById(R.id.summary);
        chart = view.findViewById(R.id.chart);
        descRecycler = view.findViewById(R.id.item_desc_recycler);
        totalTimesText = view.findViewById(R.id.total_times);
        titleLayout = view.findViewById(R.id.title);
        emptyView = view.findViewById(R.id.empty_page);
        contentLayout = view.findViewById(R.id.content_layout);
        // initColors runs in the constructor because computeMotionStats and the chart read
        // startColors and endColors, which would otherwise be null.
        descAdapter = new MotionDescAdapter();
        initColors();
        // Without a context, no layout manager is set, so the legend list has nothing to lay out
        // its rows.
        if (context != null) {
            descRecycler.setLayoutManager(new LinearLayoutManager(context));
        }
        descRecycler.setNestedScrollingEnabled(false);
        descRecycler.setAdapter(descAdapter);
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                LogUtil.log(true, "MotionViewHolder", "start detail data");
                showDetails();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    private MotionDescAdapter descAdapter;

    @Override
    public void refreshView() {
        // 刷新界面数据
        titleText.setText(R.string.family_care_motion_times);
        if (motionSummaryList.isEmpty()) {
            contentLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            computeMotionStats();
            if (context != null) {
                SpannableString sp = new SpannableString(context.getResources().
                        getQuantityString(R.plurals.total_times, totalMotionCount, totalMotionCount));
                // Finds the first place the total's digits appear in the plural text and enlarges
                // just those characters to 38 dp. If the digits are not found, the text is shown
                // without the span. For a total of 12, the span covers the two characters starting
                // where 12 first appears.
                int num_index = sp.toString().indexOf("" + totalMotionCount);
                if (num_index >= 0) {
                    sp.setSpan(new AbsoluteSizeSpan(38, true), num_index,
                            num_index + ("" + totalMotionCount).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                totalTimesText.setText(sp);
            }
            // A zero total, including when every entry is null or has no motion, shows the
            // no-motion tip instead of naming top rooms.
            if (totalMotionCount == 0) {
                summaryText.setText(R.string.family_care_no_motion_tips);
            } else {
                // The format string takes the joined top-room names and is formatted with the
                // English locale.
                summaryText.setText(String.format(Locale.ENGLISH, summaryText.getContext().getString(R.string.
                        family_care_top_motion_room), joinTopRoomNames()));
            }
            chart.setChartData(totalMotionCount, motionCounts, startColors, endColors);
            descAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Walks the summary list once, skipping null entries without advancing index, so motionCounts
     * keeps trailing zeros for them. Each entry gets legend colour index % 10, so the eleventh
     * room reuses the first colour; the startColors.length check keeps the modulo from dividing by
     * zero. Ties for the highest count are all kept: counts 3, 5, 5 leave the last two rooms in
     * topRoomNames.
     */
    private void computeMotionStats() {
        int index = 0;
        int maxCount = 0;
        totalMotionCount = 0;
        motionCounts = new int [motionSummaryList.size()];
        roomMotionItems.clear();
        for (MotionSummaryEntity item: motionSummaryList) {
            if (item == null) {
                continue;
            }
            if (startColors.length != 0) {
                roomMotionItems.add(new RoomMotionItem(startColors[index % startColors.length],
                        FamilyCareFormatter.getRoomName(item.getRoomId()), item.getMotionCount()));
            }
            totalMotionCount += item.getMotionCount();

            if (index < motionCounts.length) {
                motionCounts[index] = item.getMotionCount();
                index++;
            }
            if (maxCount == item.getMotionCount()) {
                topRoomNames.add(FamilyCareFormatter.getRoomName(item.getRoomId()));
            } else if (maxCount < item.getMotionCount()) {
                maxCount = item.getMotionCount();
                topRoomNames.clear();
                topRoomNames.add(FamilyCareFormatter.getRoomName(item.getRoomId()));
            }
        }
    }

    /**
     * Joins the names with a bare comma and no space, so Kitchen and Bedroom give Kitchen,Bedroom,
     * and an empty list gives an empty string.
     */
    private String joinTopRoomNames() {
        StringBuilder builder = new StringBuilder();
        int count = 0;
        for (String item: topRoomNames) {
            builder.append(item);
            count ++;
            if (count < topRoomNames.size()) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * Reads ten start and ten end colours, paired by index. With no context, both arrays are
     * empty, which suppresses legend rows.
     */
    private void initColors() {
        if (context != null) {
            startColors = new int [] {
                    ContextCompat.getColor(context, R.color.chart_color_start_one),
                    ContextCompat.getColor(context, R.color.chart_color_start_two),
                    ContextCompat.getColor(context, R.color.chart_color_start_three),
                    ContextCompat.getColor(context, R.color.chart_color_start_four),
                    ContextCompat.getColor(context, R.color.chart_color_start_five),
                    ContextCompat.getColor(context, R.color.chart_color_start_six),
                    ContextCompat.getColor(context, R.color.chart_color_start_seven),
                    ContextCompat.getColor(context, R.color.chart_color_start_eight),
                    ContextCompat.getColor(context, R.color.chart_color_start_nine),
                    ContextCompat.getColor(context, R.color.chart_color_start_ten)
            };
            endColors = new int [] {
                    ContextCompat.getColor(context, R.color.chart_color_end_one),
                    ContextCompat.getColor(context, R.color.chart_color_end_two),
                    ContextCompat.getColor(context, R.color.chart_color_end_three),
                    ContextCompat.getColor(context, R.color.chart_color_end_four),
                    ContextCompat.getColor(context, R.color.chart_color_end_five),
                    ContextCompat.getColor(context, R.color.chart_color_end_six),
                    ContextCompat.getColor(context, R.color.chart_color_end_seven),
                    ContextCompat.getColor(context, R.color.chart_color_end_eight),
                    ContextCompat.getColor(context, R.color.chart_color_end_nine),
                    ContextCompat.getColor(context, R.color.chart_color_end_ten)
            };
        } else {
            startColors = new int [0];
            endColors = new int [0];
        }
    }

    /**
     * Does nothing on a rapid repeat tap, or when the context is not FamilyCareMainActivity, since
     * both the loading dialog and the activity start go through that activity.
     */
    private void showDetails() {
        // 跳转详情界面
        if (RepeatClickGuard.isRapidClick()) {
            return;
        }
        if (!(context instanceof FamilyCareMainActivity)) {
            return;
        }
        final FamilyCareMainActivity activity = (FamilyCareMainActivity) context;
        activity.setLoadingDialogVisible(true);
        // The query is handed to TaskExecutor while the dialog stays up, and fetchMotionDetails
        // hides the dialog when the callback arrives.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                fetchMotionDetails(activity);
            }
        });
    }

    /**
     * Queries the details between the start and end strings derived from date.
     */
    private void fetchMotionDetails(final FamilyCareMainActivity activity) {
        // 查询明细信息
        final String startTime = FamilyCareFormatter.getStartDate(date);
        final String endTime = FamilyCareFormatter.getEndDate(date);
        FamilyCareDataManager.getInstance().getMotionDetails(new ResultCallback<Object>() {
            @Override
            public void onResult(int errorCode, String message, Object data) {
                // The dialog is hidden through handler on both success and failure, so it is not
                // left showing after any callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        activity.setLoadingDialogVisible(false);
                    }
                });
                // Only errorCode 0 opens FamilyCareMotionDetailsActivity, and the intent carries
                // no extras. Other codes are only logged.
                if (errorCode == 0) {
                    Intent intent = new Intent();
                    intent.setClass(activity, FamilyCareMotionDetailsActivity.class);
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    activity.startActivity(intent);
                } else {
                    LogUtil.log(true, "MotionViewHolder", "getMotionDetails failed");
                }
            }
        }, startTime, endTime);
    }

    /**
     * 房间活动统计条目
     *
     */
    public class RoomMotionItem {
        private int color;

        private String roomName;

        private int motionCount;

        public RoomMotionItem(int color, String roomName, int motionCount) {
            this.color = color;
            this.roomName = roomName;
            this.motionCount = motionCount;
        }
    }

    /**
     * 描述适配器
     *
     */
    public class MotionDescAdapter extends RecyclerView.Adapter<MotionDescViewHolder> {
        @NonNull
        @Override
        public MotionDescViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.layout_motion_desc_item, parent, false);
            return new MotionDescViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MotionDescViewHolder holder, int position) {
            // Positions past the legend list leave the row as it was, rather than throwing.
            if (roomMotionItems.size() <= position) {
                return;
            }
            RoomMotionItem item = roomMotionItems.get(position);
            // The adapter reads RoomMotionItem's private fields directly, which Java allows within
            // the same outer class.
            holder.dotView.setCircleColor(item.color);
            holder.roomNameText.setText(item.roomName);
            // Appending an empty string turns the int count into its decimal text, so 7 shows as
            // 7.
            holder.timesText.setText(item.motionCount + "");
        }

        @Override
        public int getItemCount() {
            return roomMotionItems.size();
        }
    }

    /**
     * 活动描述ViewHolder
     *
     */
    public class MotionDescViewHolder extends RecyclerView.ViewHolder {
        private CircleView dotView;

        private TextView roomNameText;

        private TextView timesText;

        public MotionDescViewHolder(View view) {
            super(view);
            dotView = view.findViewById(R.id.dot);
            roomNameText = view.findViewById(R.id.room_name);
            timesText = view.findViewById(R.id.times_txt);
        }
    }

}
