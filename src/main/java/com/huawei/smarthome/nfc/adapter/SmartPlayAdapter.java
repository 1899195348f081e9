/*
 * A RecyclerView adapter for the NFC one-key-add screen that shows one row per scene, using the
 * scene's string and icon resource ids. Each bind sets the row's texts and icon, dims the item
 * layout of disabled scenes and attaches a fresh click listener. When not throttled, that listener
 * forwards the row's view and position to the listener set through setOnItemClickListener. Every
 * click, throttled or not, is reported to the click instrumentation.
 */
package com.huawei.smarthome.nfc.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.adapter.RoomManageAdapter;
import com.huawei.smarthome.nfc.activity.NfcSmartPlayActivity;

import java.util.List;

/**
 * 一键添加选择界面
 *
 */
public class SmartPlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public static final String TAG = "SmartPlayAdapter";

    /**
     * Each scene supplies resource ids for its name, detail and icon, plus an enabled flag.
     */
    public List<NfcSmartPlayActivity.SmartPlayScene> sceneList;

    /**
     * ItemClickListener
     */
    public RoomManageAdapter.OnItemClickListener2 itemClickListener = null;

    public SmartPlayAdapter(List<NfcSmartPlayActivity.SmartPlayScene> sceneList) {
        this.sceneList = sceneList;
    }

    /**
     * Enabled scenes are drawn at full opacity and disabled ones at half. This is applied to the
     * item layout passed in, not to the root view that holds the click listener.
     */
    public final void setItemEnabled(boolean isEnable, View itemView) {
        itemView.setClickable(!isEnable);
        itemView.setAlpha(isEnable ? 1.0F : 0.5F);
    }

    /**
     * The listener sits on the holder's root view and keeps the position it was bound with; each
     * rebind replaces it, so the position stays current for the shown row.
     */
    public final void bindItemClick(SceneViewHolder viewHolder, final int position) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // When the throttle check returns true the click is only reported and the listener
                // is not called; the 1000L interval is passed as is.
                if (Throttle.checkInterval(1000L)) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                } else if (itemClickListener != null) {
                    itemClickListener.onItemClick(viewHolder.itemView, position);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return sceneList == null ? 0 : sceneList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof SceneViewHolder)) {
            LogUtil.warnWithFile(true, TAG, "onBindViewHolder:Other RecyclerView.ViewHolder Types.");
            return;
        }
        SceneViewHolder sceneViewHolder = (SceneViewHolder) holder;
        // A null list or an out-of-range position returns before binding, leaving any recycled
        // content in place.
        if (sceneList == null || sceneList.size() <= position || position < 0) {
            return;
        }
        /* 对样式进行初始化的操作 */
        sceneViewHolder.applyItemStyle();
        int sceneNameId = sceneList.get(position).getSceneNameId();
        int sceneDetailId = sceneList.get(position).getSceneDetailId();
        int icon = sceneList.get(position).getIcon();
        // The int overloads of setText and setImageResource treat these values as resource ids, so
        // they must be valid ids or the call fails.
        SceneViewHolder.getNameView(sceneViewHolder).setText(sceneNameId);
        SceneViewHolder.getNameView(sceneViewHolder).setGravity(Gravity.START);
        SceneViewHolder.getDetailView(sceneViewHolder).setText(sceneDetailId);
        SceneViewHolder.getSortIcon(sceneViewHolder).setImageResource(icon);
        // Uses the scene's enabled flag for this position, so recycled holders get the right state
        // on every bind.
        setItemEnabled(sceneList.get(position).isEnable(), SceneViewHolder.getItemLayout(sceneViewHolder));
        bindItemClick(sceneViewHolder, position);
    }

    /**
     * Only reports the click; row taps go through bindItemClick.
     */
    @HAInstrumented
    @Override
    public void onClick(View view) {
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflating with a null root means the layout params in the item's root XML are not
        // applied by the parent.
        View view = layoutInflater.inflate(R.layout.item_nfc_smartplay, null);
        RecyclerView.ViewHolder holder = new SmartPlayAdapter.SceneViewHolder(view);
        LinearLayout rootView = ((SceneViewHolder) holder).rootLayout;
        // setPadding takes pixels, so this is 12 px on every side of the root layout.
        rootView.setPadding(12, 12, 12, 12);
        return holder;
    }

    public void setOnItemClickListener(RoomManageAdapter.OnItemClickListener2 onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * 场景列表项的ViewHolder
     */
    public static class SceneViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        public RelativeLayout itemLayout;
        public RelativeLayout listContent;
        public ImageView sortIcon;
        public TextView nameView;
        public TextView detailView;

        public SceneViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.smartplay_item_root);
            listContent = view.findViewById(R.id.smartplay_list_content);
            // The inner content gets its own 12 px padding as soon as the holder is built, on top
            // of the root padding set in onCreateViewHolder.
            listContent.setPadding(12, 12, 12, 12);
            itemLayout = view.findViewById(R.id.smartplay_item);
            nameView = view.findViewById(R.id.smartplay_scene_name);
            detailView = view.findViewById(R.id.smartplay_scene_detail);
            sortIcon = view.findViewById(R.id.smartplay_sort_icon);
        }

        public static LinearLayout getRootLayout(SceneViewHolder holder) {
            return holder.rootLayout;
        }

        public static TextView getNameView(SceneViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getDetailView(SceneViewHolder holder) {
            return holder.detailView;
        }

        public static ImageView getSortIcon(SceneViewHolder holder) {
            return holder.sortIcon;
        }

        public static RelativeLayout getItemLayout(SceneViewHolder holder) {
            return holder.itemLayout;
        }

        /**
         * 适配样式进行的初始化操作
         */
        public void applyItemStyle() {
            LayoutSizeUtil.setMarginsAlt(itemView, 12, 2);
        }
    }
}
