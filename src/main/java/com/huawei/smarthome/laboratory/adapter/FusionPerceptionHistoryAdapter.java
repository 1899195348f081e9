/*
 * Shows presence history as one card per day, with one row per event parsed from that day's JSON
 * array of event strings. Binding inflates an inner row for each event, fills in its time and
 * presence icon, and records the row in itemViews and its key (date plus raw event string) in
 * eventKeys. getErrorFeedback and setCheckbox then walk itemViews to read, clear or show the
 * feedback checkboxes. updateData and updateRoomData replace entities, clear both recorded lists
 * and redraw.
 */
package com.huawei.smarthome.laboratory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FastJsonUtils2;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;

import com.alibaba.fastjson.JSONArray;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.entity.DailyPresenceHistoryEntity;

import java.util.ArrayList;

public class FusionPerceptionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The tag is taken from the dialog adapter's class, so this adapter logs under that name.
     */
    public static final String LOG_TAG = FusionPerceptionDialogAdapter.class.getSimpleName();

    /**
     * context
     */
    public Context context;
    /**
     * 历史占位情况数据
     */
    public ArrayList<DailyPresenceHistoryEntity> entities = new ArrayList<>();

    /**
     * Holds every inner event row inflated during binding, in inflation order. Only updateData and
     * updateRoomData clear it.
     */
    public ArrayList<RelativeLayout> itemViews = new ArrayList<>();

    /**
     * Keys of the form "date event", read by getErrorFeedback at the same index as the row in
     * itemViews.
     */
    public ArrayList<String> eventKeys = new ArrayList<>();

    /**
     * The given list is copied into entities, so later changes to the caller's list do not affect
     * this adapter.
     */
    public FusionPerceptionHistoryAdapter(Context context, ArrayList<DailyPresenceHistoryEntity> dailyPresenceHistoryEntities) {
        this.context = context;
        if (dailyPresenceHistoryEntities != null) {
            this.entities.addAll(dailyPresenceHistoryEntities);
        } else {
            this.entities = new ArrayList<>();
        }
    }

    @NonNull
    private String formatTime(String s) {
        // Joins the first six characters in pairs with colons; for example "0930151" gives
        // "09:30:15". A string shorter than six characters throws StringIndexOutOfBoundsException.
        String timeStr = s.substring(0, 2) + ":" + s.substring(2, 4) + ":" + s.substring(4, 6);
        Logger4.infoWithFile(true,LOG_TAG, "time is ", timeStr);
        return timeStr;
    }

    /**
     * 根据数据的返回更新界面
     *
     * @param list 历史数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateData(ArrayList<DailyPresenceHistoryEntity> list) {
        // getItemCount never returns a negative value, so only a null or empty list reaches this
        // branch. It shows a toast and keeps the current rows.
        if (getItemCount() < 0 || list == null || list.isEmpty()) {
            ToastUtil.showShortToastById(R.string.text_no_current_data);
        } else {
            // The recorded rows and keys belong to the old data, so they are cleared together with
            // entities before the redraw rebuilds them.
            entities.clear();
            itemViews.clear();
            eventKeys.clear();
            entities.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 根据数据的返回更新界面
     *
     * @param list 历史数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateRoomData(ArrayList<DailyPresenceHistoryEntity> list) {
        // Same flow as updateData, with a room-specific toast when there is nothing to show.
        if (getItemCount() < 0 || list == null || list.isEmpty()) {
            ToastUtil.showShortToastById(R.string.text_no_current_room_data);
        } else {
            entities.clear();
            itemViews.clear();
            eventKeys.clear();
            entities.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 收集已勾选的事件并取消勾选
     */
    public String getErrorFeedback() {
        // Builds a string of the keys of all checked rows, each followed by ';', and unchecks
        // those rows. For example, two checked rows give "k1;k2;", and none gives "". Row i is
        // paired with eventKeys index i.
        String list = "";
        for (int i = 0; i < itemViews.size(); i++) {
            if (itemViews.get(i) == null) {
                continue;
            } else {
                CheckBox checkBox = itemViews.get(i).findViewById(R.id.error_feedback_checkbox);
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    list = list + eventKeys.get(i) + ";";
                }
            }
        }
        return list;
    }

    @Override
    public int getItemCount() {
        if (entities == null) {
            return 0;
        } else {
            return entities.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof HistoryViewHolder)) {
            Logger4.warnWithFile(true,LOG_TAG, "holder is not instanceof FusionPerceptionCardViewHolder");
            return;
        }

        if (position >= entities.size()) {
            Logger4.warnWithFile(true,LOG_TAG, "position is out ", position);
            return;
        }

        DailyPresenceHistoryEntity dailyPresenceHistoryEntity = entities.get(position);
        if (dailyPresenceHistoryEntity == null) {
            Logger4.warnWithFile(true,LOG_TAG, "dailyPresenceHistoryEntity is null ");
            return;
        }

        HistoryViewHolder fusionPerceptionHistoryViewHolder = (HistoryViewHolder) viewHolder;
        // A recycled holder still holds the rows of the day it showed before, so they are removed
        // before adding this day's rows.
        fusionPerceptionHistoryViewHolder.clearCards();
        fusionPerceptionHistoryViewHolder.setDateText(dailyPresenceHistoryEntity.getDateStr());

        JSONArray eventJsonArray = FastJsonUtils2.parseJsonArray(dailyPresenceHistoryEntity.getEventStr());
        for (int i = 0; i < eventJsonArray.size(); i++) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // The row is inflated without a parent and then added to this day's container by
            // addCard.
            View view = inflater.inflate(R.layout.layout_history_card_inner, null);
            if (view instanceof RelativeLayout) {
                // Rows are appended on every bind, including rebinds after scrolling, so itemViews
                // keeps growing until the next update.
                itemViews.add((RelativeLayout) view);
            }
            TextView timeTextView = view.findViewById(R.id.device_name_state);
            ImageView imageView = view.findViewById(R.id.human_icon);
            TextView hasHumanTextView = view.findViewById(R.id.is_human_in_room_text);
            String info = eventJsonArray.getString(i);
            if (info != null && !TextUtils.isEmpty(info)) {
                String timeStr = formatTime(info);
                // The event string needs at least seven characters. Index 6 equal to '0' shows the
                // no-people icon and text, and any other character shows people present.
                char hasHuman = info.charAt(6);
                eventKeys.add(dailyPresenceHistoryEntity.getDateStr() + " " + eventJsonArray.getString(i));
                timeTextView.setText(timeStr);
                if (hasHuman == '0') {
                    imageView.setImageResource(R.drawable.ic_detect_no_people);
                    hasHumanTextView.setText(R.string.house_no_people);
                } else {
                    imageView.setImageResource(R.drawable.ic_detect_people);
                    hasHumanTextView.setText(R.string.house_has_people);
                }
                fusionPerceptionHistoryViewHolder.addCard(view);
            } else {
                continue;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_history_card, viewGroup, false);
        HistoryViewHolder historyViewHolder = new HistoryViewHolder(view);
        return historyViewHolder;
    }

    /**
     * 设置所有checkbox 的显隐
     */
    public void setCheckbox(int status) {
        // status is passed straight to setVisibility, so it takes View.VISIBLE, INVISIBLE or GONE.
        // It only reaches rows inflated so far, and rows bound later keep the layout's default.
        for (int i = 0; i < itemViews.size(); i++) {
            if (itemViews.get(i) == null) {
                continue;
            } else {
                CheckBox checkBox = itemViews.get(i).findViewById(R.id.error_feedback_checkbox);
                checkBox.setVisibility(status);
            }
        }
    }

    /**
     * 历史数据cardViewHolder
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        /**
         * 文本
         */
        public TextView dateView;
        public LinearLayout cardContainer;
        /**
         * Holds the day's date label and the container that addCard and clearCards fill with event
         * rows.
         */
        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            cardContainer = itemView.findViewById(R.id.daily_card_linear);
            dateView = itemView.findViewById(R.id.date_text_view);
        }

        /**
         * 添加卡片
         */
        public void addCard(View view) {
            cardContainer.addView(view);
        }

        /**
         * 清除卡片
         */
        public void clearCards() {
            cardContainer.removeAllViews();
        }

        /**
         * 设置文本信息
         */
        public void setDateText(String text) {
            // Null or empty text shows a blank date rather than the text "null".
            if (TextUtils.isEmpty(text)) {
                dateView.setText("");
                return;
            }
            dateView.setText(text);
        }
    }
}
