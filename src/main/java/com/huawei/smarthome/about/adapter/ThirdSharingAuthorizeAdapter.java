/*
 * Lists third-party apps for sharing authorization, one row per AppAuthInfo with a rounded icon, a
 * name and a divider. Data arrives only through setDates, which ignores null or empty lists, so
 * once set the list can be replaced but not cleared. A row tap passes the bound AppAuthInfo to the
 * listener set by setItemClickListener, and the divider is hidden on the last row.
 */
package com.huawei.smarthome.about.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppAuthInfo;
import cafebabe.PicassoImageLoader;

import com.huawei.app.about.R;

import java.util.List;

/**
 * 第三方应用共享授权页面的adapter
 *
 */
public class ThirdSharingAuthorizeAdapter extends RecyclerView.Adapter<ThirdSharingAuthorizeAdapter.AuthorizeViewHolder> {
    public Context context;

    public List<AppAuthInfo> items;

    public AuthorizeItemClickListener itemClickListener;

    /**
     * 第三方应用共享授权页面的adapter
     *
     * @param context context
     */
    public ThirdSharingAuthorizeAdapter(Context context) {
        if (context == null) {
            return;
        }
        this.context = context;
    }

    @Override
    @NonNull
    public AuthorizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AuthorizeViewHolder(
                LayoutInflater.from(context).inflate(R.layout.authorize_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AuthorizeViewHolder holder, int position) {
        // Out-of-range positions and null entries are skipped rather than throwing.
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }
        final AppAuthInfo appAuthInfo = items.get(position);
        if (appAuthInfo == null) {
            return;
        }
        PicassoImageLoader.setRoundCornerImageViewByUrl(8, AuthorizeViewHolder.getIconView(holder), appAuthInfo.getAppIconPath());
        AuthorizeViewHolder.getNameView(holder).setText(appAuthInfo.getAppName());

        // The listener field is read at click time, so a listener set after binding still receives
        // taps; with none set, a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(appAuthInfo);
            }
        });
        // Only the last row hides its divider. The else branch restores it because holders are
        // recycled across positions.
        if (position == items.size() - 1) {
            AuthorizeViewHolder.getDividerView(holder).setVisibility(View.GONE);
        } else {
            AuthorizeViewHolder.getDividerView(holder).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if (items == null || items.isEmpty()) {
            return 0;
        }
        return items.size();
    }

    /**
     * setDates
     *
     * @param items items
     */
    public void setDates(List<AppAuthInfo> items) {
        // Null or empty input keeps the current list, so this method cannot empty the adapter.
        if (items == null || items.isEmpty()) {
            return;
        }
        // The list is stored by reference, and notifyDataSetChanged rebinds every row.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * setItemClickListener
     *
     * @param listener listener
     */
    public void setItemClickListener(AuthorizeItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * AuthorizeViewHolder
     *
     */
    public static class AuthorizeViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;

        public final TextView nameView;

        public final View dividerView;

        /**
         * 授权应用列表项的ViewHolder
         *
         * @param view view
         */
        public AuthorizeViewHolder(@NonNull View view) {
            super(view);
            iconView = view.findViewById(R.id.authorize_app_icon);
            nameView = view.findViewById(R.id.authorize_app_name);
            dividerView = view.findViewById(R.id.authorize_item_divider);
        }

        public static ImageView getIconView(AuthorizeViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getNameView(AuthorizeViewHolder holder) {
            return holder.nameView;
        }

        public static View getDividerView(AuthorizeViewHolder holder) {
            return holder.dividerView;
        }
    }

    /**
     * AuthorizeItemClickListener
     *
     */
    public interface AuthorizeItemClickListener {
        /**
         * 处理列表项点击事件
         *
         * @param authInfo authInfo
         */
        void onItemClick(AppAuthInfo authInfo);
    }
}
