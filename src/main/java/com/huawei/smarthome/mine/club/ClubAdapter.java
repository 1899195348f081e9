/*
 * Binds a list of ClubEntity sections to rows of a vertical list. Each row shows the section title
 * and hosts a nested vertical RecyclerView, whose ClubItemAdapter shows that section's sub-items.
 * The list is held by reference and replaced in place through setDataList, which then refreshes
 * every row.
 */
package com.huawei.smarthome.mine.club;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger4;

import com.huawei.smarthome.R;
import com.huawei.smarthome.mine.club.manager.ClubItemAdapter;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 俱乐部主页Adapter
 *
 */
public class ClubAdapter extends RecyclerView.Adapter<ClubAdapter.ClubViewHolder> {
    public static final String TAG = ClubAdapter.class.getSimpleName();

    public Context mContext;
    /**
     * Holds the caller's list object itself, not a copy. setDataList clears and refills this same
     * object, so the list the caller passed in changes too.
     */
    public List<ClubEntity> mClubList;

    /**
     * 俱乐部item holder
     *
     */
    public static class ClubViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout itemView;
        public HwTextView titleView;
        public RecyclerView imageLayout;

        public ClubViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView.findViewById(R.id.item_view);
            titleView = itemView.findViewById(R.id.club_title);
            imageLayout = itemView.findViewById(R.id.club_image_layout);
        }
    }

    public ClubAdapter(@NonNull Context context, List<ClubEntity> clubListEntity) {
        mContext = context;
        mClubList = clubListEntity;
    }

    @Override
    public void onBindViewHolder(@NonNull ClubViewHolder holder, int position) {
        List<ClubEntity> clubEntityList = mClubList;
        // Out-of-range or missing data only logs and returns, leaving the recycled row with
        // whatever it last showed.
        if (clubEntityList == null || position < 0 || position >= clubEntityList.size()) {
            Logger4.errorWithFile(true, TAG, "onBindViewHolder: position = ", position);
            return;
        }
        final ClubEntity itemEntity = mClubList.get(position);
        if (itemEntity == null) {
            Logger4.errorWithFile(true, TAG, "Error: itemEntity is null");
            return;
        }
        holder.titleView.setText(itemEntity.getTitleName());

        // Each bind installs a new layout manager and a new ClubItemAdapter on the nested list, so
        // a recycled row never keeps the previous section's items.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        holder.imageLayout.setLayoutManager(layoutManager2);
        ClubItemAdapter clubItemAdapter = new ClubItemAdapter(mContext, itemEntity.getSubItems());
        holder.imageLayout.setAdapter(clubItemAdapter);
    }

    @NonNull
    @Override
    public ClubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_club_item, parent, false);
        return new ClubViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        if (mClubList == null) {
            return 0;
        }
        return mClubList.size();
    }

    /**
     * 设置 数据源
     *
     * @param clubEntities 数据
     */
    public void setDataList(List<ClubEntity> clubEntities) {
        // A null argument is ignored and keeps the current rows, while an empty list clears them.
        if (clubEntities == null) {
            return;
        }
        if (mClubList == null) {
            mClubList = new ArrayList<>(10);
        }
        // Copying into a temporary list first keeps the update correct when clubEntities is the
        // same object as mClubList. Without the copy, clear() would empty the source before
        // addAll, leaving no rows.
        List<ClubEntity> tempClubList = new ArrayList<>(10);
        tempClubList.addAll(clubEntities);
        mClubList.clear();
        mClubList.addAll(tempClubList);
        notifyDataSetChanged();
    }
}
