/*
 * Shows a list of apps as cells with an icon and a title, backed by the `AppInfo` list given to
 * the constructor. `onCreateViewHolder` inflates each cell and wires the click listener.
 * `onBindViewHolder` fills in the title and icon for a position. The listener must be set before
 * the adapter is attached to a `RecyclerView`, because it is only read when holders are created.
 */
package com.huawei.hiscenario.create.selectapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.AppItemClickListener;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.dialog.AppInfo;
import com.huawei.hiscenario.util.PicassoUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;

import java.util.List;

public class SelectAppAdapter extends RecyclerView.Adapter {
    public List<AppInfo> appInfos;
    public OnItemClickListener onItemClickListener;

    public SelectAppAdapter(List<AppInfo> appInfos) {
        this.appInfos = appInfos;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so `bindAppItem` is never called and its unchecked
        // `appInfos.get(i)` is not reached.
        return appInfos == null ? 0 : appInfos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because `onCreateViewHolder` ignores the view type and always returns a
        // `SelectAppHolder`.
        bindAppItem((SelectAppHolder)viewHolder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createAppHolder(viewGroup);
    }

    public void bindAppItem(@NonNull SelectAppHolder viewHolder, int i) {
        viewHolder.appTitle.setText(appInfos.get(i).getAppName());
        // The entry with this package name loads its icon from a URL through Picasso, falling back
        // to the bundled drawable if loading fails. Every other entry uses the drawable already
        // held in its `AppInfo`, set as the view background.
        if ("hiscenario.controlapp".equals(appInfos.get(i).getPackageName())) {
            PicassoUtils.loadWithError(appInfos.get(i).getImageUrl(), viewHolder.appIcon,
                    R.drawable.hiscenario_control_app);
        } else {
            viewHolder.appIcon.setBackground(appInfos.get(i).getImage());
        }
    }

    @NonNull
    public SelectAppHolder createAppHolder(@NonNull ViewGroup viewGroup) {
        SelectAppHolder holder =
                new SelectAppHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.hiscenario_select_app_icon, viewGroup, false));
        // The listener is checked only once, when the holder is made. Holders created before
        // `setOnItemClickListener` is called never get a click handler.
        if (this.onItemClickListener != null) {
            holder.appLayout.setOnClickListener(new AppItemClickListener(this, holder));
        }
        return holder;
    }

    /**
     * Inner (non-static) class, so each holder keeps a reference to its adapter. The three views
     * are looked up once here rather than on every bind.
     */
    public class SelectAppHolder extends RecyclerView.ViewHolder {
        public HwImageView appIcon;
        public TextView appTitle;
        public LinearLayout appLayout;

        public SelectAppHolder(@NonNull View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.app_icon);
            appTitle = itemView.findViewById(R.id.app_title);
            appLayout = itemView.findViewById(R.id.app_linelayout);
        }
    }
}
