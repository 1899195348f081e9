/*
 * Shows system capabilities as rows of an icon and a label, and reports row clicks to an
 * OnItemClickListener. createAppHolder inflates each row and attaches a click listener only if
 * itemClickListener is already set at that moment. The listener must therefore be set before the
 * RecyclerView creates its holders. Holders created earlier never report clicks. A click passes
 * the holder's layout position to the listener.
 */
package com.huawei.hiscenario.create.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.SelectAppClickListener;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.util.PicassoUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;

import java.util.List;

public class AppServiceAdapter extends RecyclerView.Adapter {
    /**
     * item click callback
     *
     */
    public interface OnItemClickListener {
        /**
         * Called when an item is clicked
         *
         * @param view view
         * @param index   index
         */
        void onItemClick(View view, int index);
    }

    /**
     * Caches the icon, title and clickable area of one row.
     */
    public class SelectAppHolder extends RecyclerView.ViewHolder {
        public HwImageView iconView;

        public TextView titleView;

        public LinearLayout clickArea;

        public SelectAppHolder(@NonNull View view) {
            super(view);
            iconView = view.findViewById(R.id.app_icon);
            titleView = view.findViewById(R.id.app_title);
            clickArea = view.findViewById(R.id.app_linelayout);
        }
    }

    public List<SystemCapabilityInfo> capabilityList;

    /**
     * Read only in createAppHolder, when each holder is made; setting it later does not reach
     * existing holders.
     */
    public AppServiceAdapter.OnItemClickListener itemClickListener = null;

    public AppServiceAdapter(List<SystemCapabilityInfo> list) {
        this.capabilityList = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return capabilityList == null ? 0 : capabilityList.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int index) {
        return createAppHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
        // The cast holds because every holder comes from createAppHolder.
        bindAppHolder((SelectAppHolder) holder, index);
    }

    @NonNull
    public SelectAppHolder createAppHolder(@NonNull ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.hiscenario_select_app_icon, viewGroup, false);
        SelectAppHolder holder = new SelectAppHolder(view);
        if (itemClickListener != null) {
            holder.clickArea.setOnClickListener(new SelectAppClickListener(this, holder));
        }
        return holder;
    }

    @HAInstrumented
    private void onItemClicked(SelectAppHolder holder, View view) {
        // Uses the layout position at click time, so the reported index matches what is on screen
        // even after earlier rows moved.
        int selectIndex = holder.getLayoutPosition();
        itemClickListener.onItemClick(view, selectIndex);
        ViewClickInstrumentation.clickOnView(view);
    }

    public static void handleItemClick(AppServiceAdapter adapter, SelectAppHolder holder, View view) {
        adapter.onItemClicked(holder, view);
    }

    public void bindAppHolder(@NonNull SelectAppHolder holders, int index) {
        SystemCapabilityInfo bean = capabilityList.get(index);
        // Falls back to the default scene icon when the capability icon URL cannot be loaded.
        PicassoUtils.loadWithError(
            bean.getIconUrl(), holders.iconView, R.drawable.hiscenario_scene_create_name_default_icon);
        holders.titleView.setText(bean.getLabel());
    }

    public void setOnItemClickListener(AppServiceAdapter.OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
