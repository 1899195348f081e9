/*
 * Maps each string key in a card list to one of five card view types and inflates the matching
 * layout and holder for a RecyclerView. getItemViewType turns the key at a position into a type
 * constant, onCreateViewHolder builds the holder for that type, and onBindViewHolder refreshes any
 * BaseViewHolder and passes it the adapter's dateTime. The list and dateTime are both held by the
 * adapter. setCardList and setDateTime replace them without any notify call, so bound cards only
 * change when the RecyclerView rebinds them.
 */
package com.huawei.smarthome.laboratory.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.holder.BaseViewHolder;
import com.huawei.smarthome.laboratory.holder.HomeAlertViewHolder;
import com.huawei.smarthome.laboratory.holder.InDoorViewHolder;
import com.huawei.smarthome.laboratory.holder.MotionViewHolder;
import com.huawei.smarthome.laboratory.holder.NightWakeUpViewHolder;
import com.huawei.smarthome.laboratory.holder.OutDoorViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡片Adapter
 */
public class FamilyCareCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter keeps its own list. The constructor and setCardList copy entries into it, so
     * later changes to the caller's list are not seen here.
     */
    public List<String> cardList = new ArrayList<String>();
    /**
     * 居家警报
     */
    private static final int CARD_ALERT = 0;

    /**
     * 移动侦测
     */
    private static final int CARD_MOTION = 1;

    /**
     * 夜间唤醒
     */
    private static final int CARD_NIGHT_WAKE_UP = 2;

    /**
     * 入门
     */
    private static final int CARD_IN_DOOR = 3;

    /**
     * 离门
     */
    private static final int CARD_OUT_DOOR = 4;

    public Context context;
    /**
     * Day value handed to every holder on bind; it stays 0 until setDateTime is called.
     */
    public int dateTime;
    public View rootView;

    /**
     * 构造器
     *
     * @param cardList 列表
     * @param context 上下文
     * @param rootView 根视图
     */
    public FamilyCareCardAdapter(List<String> cardList, Context context, View rootView) {
        // A null cardList throws NullPointerException here, since addAll needs a collection.
        this.cardList.addAll(cardList);
        this.context = context;
        this.rootView = rootView;
    }

    /**
     * 获取数量
     *
     * @return 数量
     */
    @Override
    public int getItemCount() {
        return cardList.size();
    }

    /**
     * 获取item
     *
     * @param position 位置
     * @return 类型
     */
    @Override
    public int getItemViewType(int position) {
        // An out-of-range position falls back to the alert card instead of throwing.
        if (cardList.size() <= position) {
            return CARD_ALERT;
        }
        String string = cardList.get(position);
        int flag;
        // TextUtils.equals compares null-safely, so a null key or any unknown key, such as
        // "sleep", also ends in the CARD_ALERT branch below.
        if (TextUtils.equals("homeAlert", string)) {
            flag = CARD_ALERT;
        } else if (TextUtils.equals("motion", string)) {
            flag = CARD_MOTION;
        } else if (TextUtils.equals("nightWakeup", string)) {
            flag = CARD_NIGHT_WAKE_UP;
        } else if (TextUtils.equals("inDoor", string)) {
            flag = CARD_IN_DOOR;
        } else if (TextUtils.equals("outDoor", string)) {
            flag = CARD_OUT_DOOR;
        } else {
            flag = CARD_ALERT;
        }
        return flag;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof BaseViewHolder)) {
            return;
        }
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        // Runs refreshView() on every bind, before the current dateTime is handed over.
        baseViewHolder.refreshView();
        baseViewHolder.setDate(dateTime);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == CARD_ALERT) {
            // 居家警报
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_home_alert, viewGroup, false);
            holder = new HomeAlertViewHolder(view, context);
        } else if (viewType == CARD_MOTION) {
            // 移动侦测
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_motion, viewGroup, false);
            holder = new MotionViewHolder(view, context);

        } else if (viewType == CARD_NIGHT_WAKE_UP) {
            // 夜间唤醒
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_night_wake_up, viewGroup, false);
            // Only the night wake-up holder receives rootView as well as the context.
            holder = new NightWakeUpViewHolder(view, context, rootView);
        } else if (viewType == CARD_IN_DOOR) {
            // 入门
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_in_out_door, viewGroup, false);
            // Entry and exit cards inflate the same layout; only the holder class differs.
            holder = new InDoorViewHolder(view);
        } else if (viewType == CARD_OUT_DOOR) {
            // 离门
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_in_out_door, viewGroup, false);
            holder = new OutDoorViewHolder(view);
        } else {
            // getItemViewType only returns 0 to 4, so this branch only runs for a type supplied
            // some other way, which still gets an alert card.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_home_alert, viewGroup, false);
            holder = new HomeAlertViewHolder(view, context);
            return holder;
        }
        return holder;
    }

    /**
     * 设置卡片列表
     *
     * @param list 列表
     */
    public void setCardList(List<String> list) {
        // Replaces the contents in place. A null list throws after the clear, leaving the adapter
        // empty.
        cardList.clear();
        cardList.addAll(list);
    }

    /**
     * 设置时间
     *
     * @param dateTime 时间
     */
    public void setDateTime(int dateTime) {
        // Takes effect only for holders bound after this call.
        this.dateTime = dateTime;
    }
}
