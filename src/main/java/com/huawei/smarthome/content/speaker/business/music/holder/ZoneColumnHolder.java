/*
 * Renders one music column card. It sizes the card from screen and font metrics, binds the header,
 * shows the first program's image, and fills an inner RecyclerView with at most three programs. A
 * column of type "song" gets a vertical list backed by SuperMusicVipPlayListAdapter, and any other
 * type gets a grid backed by ZoneColumnItemAdapter. Whichever adapter exists is built over the
 * holder's own mProgramInfoList, so each update clears and refills that one list and then notifies
 * the adapter instead of replacing it. The card's layout size is reapplied only when the screen
 * width has changed since the last bind.
 */
package com.huawei.smarthome.content.speaker.business.music.holder;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.adapter.PlayListAdapter;
import com.huawei.smarthome.content.speaker.business.music.adapter.ZoneColumnItemAdapter;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.common.enums.PlayListType;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;
import com.huawei.smarthome.content.speaker.databinding.ItemZoneColumnBinding;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐栏目
 */
public class ZoneColumnHolder extends BaseBindingViewHolder<MusicContentSimpleInfo, ItemZoneColumnBinding> {
    /**
     * Used as the zero bottom margin for the song list.
     */
    private static final int DEFAULT_SIZE = 0;
    /**
     * Serves as the cap on shown programs, the normal grid span count, and the item-width
     * multiplier in the big-font height formulas.
     */
    private static final int ZONE_COLUMN_SIZE = 3;
    /**
     * Span count in big-font mode, so each program takes a full grid row.
     */
    private static final int ZONE_COLUMN_SIZE_BIG_FONT = 1;
    private static final int INITIAL_ARRAY_SIZE = 3;

    private static final String TAG = ZoneColumnHolder.class.getSimpleName();

    private static final String SONG_STRING = "song";

    /**
     * Created on the first non-song bind and reused afterwards; it wraps mProgramInfoList.
     */
    private ZoneColumnItemAdapter mZoneColumnItemAdapter;

    /**
     * Created on the first song bind and reused afterwards. If the holder is bound to both column
     * types, both adapters can be non-null at once.
     */
    private SuperMusicVipPlayListAdapter mSuperMusicVipPlayListAdapter;

    private ViewType mViewType;

    /**
     * Screen width seen at the last bind. It starts at 0, so a bind with a nonzero width that
     * differs from it triggers initView.
     */
    private float mUpdateScreenWidth;

    private int mWidth = (int) AutoScreenColumn.getInstance().getZoneWidth();

    /**
     * Computed once in the constructor and not recomputed when the screen width changes.
     */
    private int mHeight;

    private String mZoneName;

    /**
     * List shared by reference with whichever adapter is created, so it must be refilled in place
     * rather than reassigned.
     */
    private List<ProgramInfo> mProgramInfoList;

    public ZoneColumnHolder(Context context, View itemView, String zoneName, ViewType viewType) {
        super(context, itemView);
        if (AarApp.isBigFont()) {
            // Big-font height is item_height75 plus item_height16 scaled by the font scale, plus
            // three zone item widths. The item width is truncated before multiplying, so 100.6
            // contributes 100 * 3 = 300.
            mHeight = (int) (mContext.getResources().getDimension(R.dimen.item_height75)
                + mContext.getResources().getDimension(R.dimen.item_height16) * AarApp.getFontScale()
                + (int) AutoScreenColumn.getInstance().getZoneItemWidth() * ZONE_COLUMN_SIZE);

            getBinding().columnTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResUtil.getInstance().getDimensionPixelSize(R.dimen.sp_12));
        } else {
            mHeight = (int) AutoScreenColumn.getInstance().getZoneColumnHeight();
        }
        mZoneName = zoneName;
        mViewType = viewType;
        UiUtils.viewRoundContent(getBinding().zoneColumnLayout,
            ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_16));
        mProgramInfoList = new ArrayList<>(INITIAL_ARRAY_SIZE);
    }

    /**
     * Writes the current zone width and the fixed mHeight into the card layout's params.
     * updateData calls it only after the screen width changes.
     */
    private void initView() {
        mWidth = (int) AutoScreenColumn.getInstance().getZoneWidth();
        ViewGroup.LayoutParams params = getBinding().zoneColumnLayout.getLayoutParams();
        params.width = mWidth;
        params.height = mHeight;
        getBinding().zoneColumnLayout.setLayoutParams(params);
    }

    /**
     * Picks the list style from the column type: exactly "song" gives the VIP hot-song list, and
     * anything else, including null, gives the grid.
     */
    private void setAdapter(MusicContentSimpleInfo zoneContentInfo, List<ProgramInfo> programInfoList) {
        if (TextUtils.equals(zoneContentInfo.getColumnType(), SONG_STRING)) {
            setSuperMusicAdapter(zoneContentInfo, programInfoList);
        } else {
            setZoneAdapter(zoneContentInfo, programInfoList);
        }
    }

    /**
     * If the RecyclerView's params are not RelativeLayout params, this returns before touching the
     * adapter, so the list keeps its previous content.
     */
    private void setSuperMusicAdapter(MusicContentSimpleInfo zoneContentInfo, List<ProgramInfo> programInfoList) {
        ViewGroup.LayoutParams layoutParams = getBinding().recyclerView.getLayoutParams();
        if (!(layoutParams instanceof RelativeLayout.LayoutParams)) {
            Log.warn(TAG, "layout params is not RelativeLayout.LayoutParams");
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutParams;
        if (AarApp.isBigFont()) {
            // Big-font list height is three truncated item widths plus item_height53; otherwise it
            // is the fixed hot-song layout size.
            lp.height = (int) (ZONE_COLUMN_SIZE * AutoScreenColumn.getInstance().getZoneItemWidth()
                + mContext.getResources().getDimension(R.dimen.item_height53));
        } else {
            lp.height = (int) AutoScreenColumn.getInstance().getHotSongItemLayoutSize();
        }
        lp.bottomMargin = DEFAULT_SIZE;
        getBinding().recyclerView.setLayoutParams(lp);

        // On the first call the layout manager and adapter are created over the refilled shared
        // list. Later calls refill and notify only when ListUtil reports the lists differ.
        if (mSuperMusicVipPlayListAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            layoutManager.setSmoothScrollbarEnabled(true);
            getBinding().recyclerView.setLayoutManager(layoutManager);
            // The copy is needed because the incoming list may be a subList view of the bean's
            // list, while the adapter keeps a reference to mProgramInfoList.
            mProgramInfoList.clear();
            mProgramInfoList.addAll(programInfoList);
            mSuperMusicVipPlayListAdapter = new SuperMusicVipPlayListAdapter(mContext, mProgramInfoList,
                    zoneContentInfo,mZoneName);
            getBinding().recyclerView.setAdapter(mSuperMusicVipPlayListAdapter);
        } else {
            if (!ListUtil.isListSame(mProgramInfoList, programInfoList)) {
                mProgramInfoList.clear();
                mProgramInfoList.addAll(programInfoList);
                mSuperMusicVipPlayListAdapter.notifyAllDataSetChanged();
            }
        }
    }

    /**
     * The span count is fixed when the adapter is first created. A font mode change on a reused
     * holder keeps the original grid.
     */
    private void setZoneAdapter(MusicContentSimpleInfo zoneContentInfo, List<ProgramInfo> programInfoList) {
        if (mZoneColumnItemAdapter == null) {
            int spanCount = ZONE_COLUMN_SIZE;
            if (AarApp.isBigFont()) {
                spanCount = ZONE_COLUMN_SIZE_BIG_FONT;
            }
            LinearLayoutManager layoutManager = new GridLayoutManager(mContext, spanCount,
                LinearLayoutManager.VERTICAL, false);
            layoutManager.setSmoothScrollbarEnabled(true);
            getBinding().recyclerView.setLayoutManager(layoutManager);
            mProgramInfoList.clear();
            mProgramInfoList.addAll(programInfoList);
            mZoneColumnItemAdapter = new ZoneColumnItemAdapter<>(mContext, mProgramInfoList, mViewType, mZoneName);
            getBinding().recyclerView.setAdapter(mZoneColumnItemAdapter);
        } else {
            // 比较不同的数据，找出差异
            if (!ListUtil.isListSame(mProgramInfoList, programInfoList)) {
                mProgramInfoList.clear();
                mProgramInfoList.addAll(programInfoList);
                mZoneColumnItemAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void updateData(MusicContentSimpleInfo zoneContentInfo, int position) {
        if (zoneContentInfo == null) {
            return;
        }
        float currentScreenWidth = AutoScreenColumn.getInstance().getScreenWidth();
        if (!ObjectUtils.isFloatEquals(mUpdateScreenWidth, currentScreenWidth)) {
            initView();
        }
        mUpdateScreenWidth = currentScreenWidth;
        // Stores the bean on the card's root view so it can be recovered from the view's tag.
        itemView.setTag(zoneContentInfo);
        getBinding().setContentInfo(zoneContentInfo);
        getBinding().setPosition(position);
        getBinding().setZoneImageWidth(mWidth);
        getBinding().setZoneImageHeight(mHeight);

        List<ProgramInfo> programInfoList = zoneContentInfo.getColumnContent();
        // When the content is empty the header bindings are still set, and the image and adapter
        // content from any previous column are cleared.
        if (programInfoList == null || programInfoList.size() == 0) {
            // Clearing the image, background and shared list and notifying any existing adapter
            // keeps a recycled card from showing the previous column's programs.
            getBinding().setImageUrl(null);
            getBinding().executePendingBindings();
            getBinding().zoneColumnLayout.setBackground(null);
            mProgramInfoList.clear();
            if (mZoneColumnItemAdapter != null) {
                mZoneColumnItemAdapter.notifyDataSetChanged();
            }
            if (mSuperMusicVipPlayListAdapter != null) {
                mSuperMusicVipPlayListAdapter.notifyAllDataSetChanged();
            }
            return;
        }
        // 最多只取3条数据展示
        if (programInfoList.size() > ZONE_COLUMN_SIZE) {
            // subList returns a view, so five programs become indexes 0 to 2 of the bean's own
            // list. setAdapter copies them into mProgramInfoList.
            programInfoList = programInfoList.subList(0, ZONE_COLUMN_SIZE);
        }
        // 放大图默认用第一张图
        ProgramInfo programInfo = programInfoList.get(0);
        getBinding().setImageUrl(programInfo.getUrl());
        getBinding().executePendingBindings();
        setAdapter(zoneContentInfo, programInfoList);
    }

    /**
     * Playlist adapter for song columns. It uses the VIP hot-song list type with quality and VIP
     * marks hidden and a white animation and play icon, and reports this card's bean and zone name
     * to the base PlayListAdapter.
     */
    public static class SuperMusicVipPlayListAdapter extends PlayListAdapter {
        private MusicContentSimpleInfo mZoneContentInfo;
        private String mZoneName;

        private SuperMusicVipPlayListAdapter(Context context, List<ProgramInfo> programInfoList,
                MusicContentSimpleInfo zoneContentInfo, String zoneName) {
            super(context, programInfoList, PlayListType.VIP_HOT_SONG);
            setShowQuality(false);
            setShowVip(false);
            setAnimationColorType(PlayListViewHolder.ColorType.WHITE);
            setPlayStatusDrawableResId(R.drawable.play_song_icon_white);
            mZoneContentInfo = zoneContentInfo;
            mZoneName = zoneName;
        }

        @Override
        public String getJoinType() {
            // Fixed join type for every song started from this list.
            return "00";
        }

        @Override
        public String[] getBiFrom() {
            // BI source path: a fixed first label followed by this card's zone name.
            return new String[] {"\u97f3\u4e50", mZoneName};
        }

        @Override
        public MusicContentSimpleInfo getZoneContentInfo() {
            return mZoneContentInfo;
        }
    }
}
