/*
 * Fills grid cells from the houses list: each cell gets an icon chosen by house type and id, the
 * same title text, its position stored as the item view's tag, and a click listener that reports
 * the house. Callers fill houses and title through public fields, and the adapter has no method
 * that notifies on those changes, so a caller must call notify itself after editing them.
 */
package jalnero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ResultCallback29;
import cafebabe.RoomIconResolver;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.heatmap.room.model.LocalHouseInfoModel;

import java.util.ArrayList;

/**
 * Grid of template houses, each shown with its icon and the shared title.
 */
public final class TemplateHouseAdapter extends RecyclerView.Adapter {
    /**
     * Starts with room for 16 entries; callers add and clear entries directly.
     */
    public final ArrayList<LocalHouseInfoModel> houses = new ArrayList<>(16);
    public final Context context;
    public final ResultCallback29<LocalHouseInfoModel> listener;
    /**
     * Shown on every cell, whichever house the cell holds.
     */
    public String title;

    public TemplateHouseAdapter(@NonNull final Context context, final ResultCallback29<LocalHouseInfoModel> listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.houses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TemplateHouseAdapter.TemplateViewHolder templateViewHolder = (TemplateHouseAdapter.TemplateViewHolder) viewHolder;
        // The cast runs before this check, so only a TemplateViewHolder or null gets this far.
        if (templateViewHolder == null || position >= this.houses.size() || position < 0) {
            return;
        }
        LocalHouseInfoModel localHouseInfoModel = this.houses.get(position);
        if (localHouseInfoModel == null) {
            return;
        }
        // RoomIconResolver maps house type and id to a drawable resource.
        templateViewHolder.imageView.setImageResource(RoomIconResolver.getRoomIcon(localHouseInfoModel.getHouseType(), localHouseInfoModel.getId()));
        templateViewHolder.nameView.setText(this.title);
        // Stores the bound position where TemplateHouseClickListener can read it.
        viewHolder.itemView.setTag(Integer.valueOf(position));
        // A new listener on each bind replaces the one from the holder's earlier bind.
        viewHolder.itemView.setOnClickListener(new TemplateHouseClickListener(this, templateViewHolder, localHouseInfoModel));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new TemplateHouseAdapter.TemplateViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_template_view, viewGroup, false));
    }

    public static final class TemplateViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView nameView;

        public TemplateViewHolder(@NonNull final View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_templatehouse);
            nameView = view.findViewById(R.id.tv_templatehouse);
        }
    }
}
