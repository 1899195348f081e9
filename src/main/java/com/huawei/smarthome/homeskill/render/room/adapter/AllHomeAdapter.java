/*
 * Lists homes, with each row showing the home name above a nested, non-scrolling list of that
 * home's rooms or devices. The mode string decides, through AliasHelper, whether each nested
 * RoomItemAdapter gets room entities, device entities or both, looked up by the home's id. Both
 * the binding code and the view holder constructor read activity and mode, so these must hold
 * their final values before the first holder is created.
 */
package com.huawei.smarthome.homeskill.render.room.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AliasHelper;

import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.render.room.utils.ShowListItemDecoration;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

public class AllHomeAdapter extends RecyclerView.Adapter<AllHomeAdapter.HomeViewHolder> {

    public Activity activity;

    public List<HomeInfoTable> homeList;

    /**
     * Checked with AliasHelper.isRoomAlias and isDeviceAlias. The two checks are independent, so a
     * mode that matches both fills the nested list with both kinds of data.
     */
    public String mode;

    public AllHomeAdapter(@NonNull Activity activity,  String mode, List<HomeInfoTable> homeList) {
        this.activity = activity;
        this.mode = mode;
        this.homeList = homeList;
    }

    public static Activity getActivity(AllHomeAdapter adapter) {
        return adapter.activity;
    }

    public static String getMode(AllHomeAdapter adapter) {
        return adapter.mode;
    }

    @NonNull
    @Override
    public HomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
        int viewType) {
        View v = LayoutInflater.from(parent.getContext()).
            inflate(R.layout.item_space_list, parent, false);
        return new HomeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeViewHolder holder, int position) {
        // Out-of-range positions are skipped. When homeList is null, getItemCount is 0, so every
        // position is rejected.
        if (position < 0 || position >= getItemCount()) {
            return;
        }

        HomeInfoTable homeInfo = homeList.get(position);
        HomeViewHolder.getTitleView(holder).setText(homeInfo.getName());

        // A new RoomItemAdapter is built on every bind, so a recycled row never keeps the previous
        // home's rooms or devices.
        RoomItemAdapter roomItemAdapter = new RoomItemAdapter(activity, mode);
        HomeViewHolder.getRecyclerView(holder).setAdapter(roomItemAdapter);
        if (AliasHelper.isRoomAlias(mode)) {
            roomItemAdapter.setRoomData(AliasHelper.getRoomCloudEntities(homeInfo.getHomeId()));
        }

        if (AliasHelper.isDeviceAlias(mode)) {
            roomItemAdapter
                .setDeviceData(AliasHelper.getAiLifeDevices(homeInfo.getHomeId()));
        }
    }

    @Override
    public int getItemCount() {
        return homeList == null ? 0 : homeList.size();
    }


    public class HomeViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public HwRecyclerView recyclerView;

        public HomeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            recyclerView = itemView.findViewById(R.id.item_recycler);
            // The layout manager and decoration are added once per holder rather than once per
            // bind, so repeated binds never stack decorations.
            recyclerView.setLayoutManager(AliasHelper.createNoScrollLayoutManager(activity));
            // The height passed to the decoration is 12 in room-alias mode and 68 otherwise. It is
            // fixed from mode when the holder is built, so a later change to mode does not alter
            // existing holders.
            int itemHeight = AliasHelper.isRoomAlias(mode) ? 12 : 68;
            ShowListItemDecoration decoration = new ShowListItemDecoration(activity, itemHeight, 12);
            recyclerView.addItemDecoration(decoration);
        }

        public static TextView getTitleView(HomeViewHolder holder) {
            return holder.titleView;
        }

        public static HwRecyclerView getRecyclerView(HomeViewHolder holder) {
            return holder.recyclerView;
        }
    }
}
