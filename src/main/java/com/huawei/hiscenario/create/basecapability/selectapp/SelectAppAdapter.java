/*
 * Adapts a list of AppInfo to a grid of cells that each show an icon and a name. updateData swaps
 * in a list and redraws. Each cell loads its icon from a URL through GlideUtils, with a built-in
 * fallback drawable, or uses the AppInfo's own drawable. Set the click listener before cells are
 * created: onCreateViewHolder attaches it to a cell's row layout only if one is present at that
 * moment.
 */
package com.huawei.hiscenario.create.basecapability.selectapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.dialog.AppInfo;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;

import java.util.Collections;
import java.util.List;

public class SelectAppAdapter extends RecyclerView.Adapter {
    public List<AppInfo> appInfos;
    public OnItemClickListener2 itemClickListener;

    public class SelectAppHolder extends RecyclerView.ViewHolder {

        public final HwImageView icon;

        public final TextView title;
        public final LinearLayout lineLayout;

        public SelectAppHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            title = itemView.findViewById(R.id.app_title);
            lineLayout = itemView.findViewById(R.id.app_linelayout);
        }
    }

    public SelectAppAdapter(List<AppInfo> list) {
        updateData(list);
    }

    /**
     * Keeps the caller's list by reference. Input that CollectionUtils does not report as
     * non-empty is replaced with an immutable empty list, so getItemCount returns 0.
     */
    public final void updateData(List<AppInfo> list) {
        this.appInfos =
                CollectionUtils.isNotEmpty(list) ? list : Collections.emptyList();
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return appInfos == null ? 0 : appInfos.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectAppHolder viewHolder = (SelectAppHolder) holder;
        // position indexes appInfos directly, so the list must not change size between
        // notifications.
        AppInfo appInfo = appInfos.get(position);
        viewHolder.title.setText(appInfo.getAppName());
        // A holder loading a remote icon is marked non-recyclable. RecyclerView then does not hand
        // it to another position while Glide may still write into its image view.
        if (appInfo.isNeedLoadIconFromCloud()) {
            viewHolder.setIsRecyclable(false);
            GlideUtils.loadWithError(appInfo.getImageUrl(), viewHolder.icon, R.drawable.hiscenario_control_app);
        } else {
            viewHolder.icon.setBackground(appInfo.getImage());
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.hiscenario_select_app_icon, parent, false);
        SelectAppHolder viewHolder = new SelectAppHolder(inflate);
        // This is checked at creation time. Holders created before setOnItemClickListener is
        // called never get a click handler.
        if (itemClickListener != null) {
            viewHolder.lineLayout.setOnClickListener(new ItemClickListener(this, viewHolder));
        }
        return viewHolder;
    }


    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener2 l) {
        itemClickListener = l;
    }
}
