/*
 * Lists scene cards as rows that each show the card title, a fixed "my scenes" subtitle, and a
 * divider on every row but the last. Tapping a row opens the scene page for that card's id through
 * ScenarioBridge. setSceneList swaps the backing list without notifying the RecyclerView.
 */
package com.huawei.app.devicecontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.ScenarioBridge;
import cafebabe.ScenarioCardsResponse.ScenarioCard2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrolh5.R;

import java.util.List;

public class DeviceRelatedDoraSceneAdapter extends RecyclerView.Adapter<DeviceRelatedDoraSceneAdapter.ContentViewHolder> {
    private static final String TAG = DeviceRelatedDoraSceneAdapter.class.getSimpleName();

    private Context context;

    /**
     * May be null; getItemCount then reports 0 and binding does nothing.
     */
    private List<ScenarioCard2> sceneList;

    public DeviceRelatedDoraSceneAdapter(Context context, List<ScenarioCard2> sceneList) {
        this.context = context;
        this.sceneList = sceneList;
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the parent's context, while the stored context serves string lookup and
        // navigation.
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.scene_item_layout, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, final int position) {
        // Guards against a list that shrank since layout, as the bound position must still index
        // sceneList.
        if (sceneList == null || sceneList.isEmpty() || position < 0 || position >= getItemCount()) {
            return;
        }
        ContentViewHolder.getTitleView(holder).setText(sceneList.get(position).getTitle());
        ContentViewHolder.getContentView(holder).setText(context.getString(R.string.dora_scenes_my_scenes));
        // Hides the divider on the last row and shows it on every other row.
        if (position == sceneList.size() - 1) {
            holder.setSceneItemLineVisible(View.GONE);
        } else {
            holder.setSceneItemLineVisible(View.VISIBLE);
        }

        // The click reads sceneList at click time using the position captured when the row was
        // bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                LogUtil4.info(true, TAG, "jumpToDeviceRelatedDoraScene");
                ScenarioBridge.jumpToDoraScenePage(context, sceneList.get(position).getScenarioCardId());
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return sceneList == null ? 0 : sceneList.size();
    }

    public void setSceneList(List<ScenarioCard2> sceneList) {
        this.sceneList = sceneList;
    }

    /**
     * ContentViewHolder
     *
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView contentText;
        ImageView arrowIcon;
        RelativeLayout sceneItemLayout;
        View itemLine;

        public ContentViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.scene_item_name);
            contentText = view.findViewById(R.id.scene_item_content);
            arrowIcon = view.findViewById(R.id.scene_item_arrow);
            itemLine = view.findViewById(R.id.scene_item_line);
            sceneItemLayout = view.findViewById(R.id.scene_item);
            // Margins are applied once, when the holder is created, not on each bind.
            setViewsVisible();
        }

        /**
         * Static accessors give onBindViewHolder the holder's title and subtitle views.
         */
        public static TextView getTitleView(ContentViewHolder contentViewHolder) {
            return contentViewHolder.titleText;
        }

        public static TextView getContentView(ContentViewHolder contentViewHolder) {
            return contentViewHolder.contentText;
        }

        private void setViewsVisible() {
            LayoutSizeUtil.setMarginsByType(sceneItemLayout, 0);
            LayoutSizeUtil.setMarginsByType(itemLine, 0);
        }

        /**
         * Null-guarded in case the layout has no divider view.
         */
        public void setSceneItemLineVisible(int lineVisibility) {
            if (itemLine != null) {
                itemLine.setVisibility(lineVisibility);
            }
        }
    }
}
