/*
 * Shows one card per entry in an integer list, titled by position from a fixed array of five area
 * labels. onCreateViewHolder inflates the room-state card layout. onBindViewHolder sets the title
 * and appends the holder's view to itemViews, so other code can reach the bound cards. setVisable
 * only stores the visible flag.
 */
package com.huawei.smarthome.laboratory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger4;

import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.holder.FusionPerceptionCardViewHolder;

import java.util.ArrayList;

/**
 * recyclerView  房间状态adapter
 *
 */
public class FusionPerceptionCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String LOG_TAG = FusionPerceptionCardAdapter.class.getSimpleName();
    /**
     * context
     */
    public Context context;

    /**
     * 房间数据
     */
    public ArrayList<Integer> items;

    /**
     * 房间视图
     */
    public ArrayList<LinearLayout> itemViews = new ArrayList<>();

    /**
     * 是否显示
     */
    public boolean visible = false;

    /**
     * 区域名字列表
     */
    public String[] titles = new String[] {"主卧感知", "次卧感知", "书房感知", "厨房感知", "客厅感知"};

    /**
     * A null list is replaced by an empty one, so getItemCount starts at zero instead of failing.
     * A non-null list is kept by reference, so later changes to it by the caller show up in the
     * item count.
     */
    public FusionPerceptionCardAdapter(Context context, ArrayList<Integer> items) {
        this.context = context;
        if (items != null) {
            this.items = items;
        } else {
            this.items = new ArrayList<Integer>();
        }
    }

    @Override
    public int getItemCount() {
        // items is public and can be set to null after construction; this guard keeps the count at
        // zero then.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof FusionPerceptionCardViewHolder)) {
            Logger4.warnWithFile(true,LOG_TAG, "holder is not instanceof FusionPerceptionCardViewHolder");
            return;
        }

        // The count follows items while titles holds five labels. For example, with seven items,
        // positions 5 and 6 are logged and keep whatever the holder showed before.
        if (position >= titles.length) {
            Logger4.warnWithFile(true,LOG_TAG, "position is out ", position);
            return;
        }

        FusionPerceptionCardViewHolder fusionPerceptionViewHolder = (FusionPerceptionCardViewHolder) holder;
        fusionPerceptionViewHolder.setTitle(titles[position]);
        // The list grows on every successful bind, so a card that is bound again after scrolling
        // is appended again.
        itemViews.add(fusionPerceptionViewHolder.getView());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_room_state_item, viewGroup, false);
        FusionPerceptionCardViewHolder fusionPerceptionCardViewHolder = new FusionPerceptionCardViewHolder(view);
        return fusionPerceptionCardViewHolder;
    }

    public void setVisable(boolean visable) {
        this.visible = visable;
    }
}
