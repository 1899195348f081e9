/*
 * Renders one music home-page column as a horizontal RecyclerView. It uses either a zone-column
 * grid of up to 3 items or a KuGou program list of up to 9 items; the KuGou list is used only when
 * the zone is KuGou and the user is not a KuGou VIP. updateData calls updateColumn, which asks
 * dealData to copy incoming content into the backing list held by this holder; dealData returns
 * true when the UI should be left as it is. Otherwise updateColumn binds the zone info, picks the
 * snap margin and refreshes or swaps in the matching adapter. An event-bus listener replays the
 * last accepted data with a forced update when the VIP status changes, and the header's "more"
 * button opens a React Native page and sends a BI report.
 */
package com.huawei.smarthome.content.speaker.business.music.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EventBus4;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.adapter.MusicHorizontalListAdapter;
import com.huawei.smarthome.content.speaker.business.music.adapter.ZoneColumnAdapter;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicZoneInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;
import com.huawei.smarthome.content.speaker.common.widget.ColumnHeader;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.databinding.ItemZoneRecyclerviewBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativePageJumpUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.CustomSnapHelper;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页栏目ViewHolder
 *
 */
public class MusicZoneRecyclerViewItemHolder extends BaseBindingViewHolder<MusicHomePageInfo, ItemZoneRecyclerviewBinding> {
    private static final String TAG = MusicZoneRecyclerViewItemHolder.class.getSimpleName();
    private static final int INITIAL_ARRAY_SIZE = 3;
    private static final int INITIAL_KG_ARRAY_SIZE = 9;
    /**
     * Cap for the zone layout: dealData passes only the first min(size, 3) items, so 5 items
     * become subList(0, 3).
     */
    private final int mZoneColumnSize = INITIAL_ARRAY_SIZE;
    /**
     * Cap for the KuGou list: updateKuGouData trims, for example, 12 programs to the first 9.
     */
    private final int mUnBindKgColumnSize = INITIAL_KG_ARRAY_SIZE;
    /**
     * Compared with list sizes so that an empty list counts as no data.
     */
    private final int mDefaultSize = 0;
    private RecyclerView mRecyclerView;
    private ZoneColumnAdapter<MusicContentSimpleInfo> mZoneColumnAdapter;
    /**
     * 音乐内容实体类
     */
    private List<MusicContentSimpleInfo> mZoneContentInfos;
    /**
     * Last adapter position given to updateColumn; the VIP-status listener passes it back in when
     * it replays mBeanData.
     */
    private int mPosition = 0;
    /**
     * 垂直对齐帮助类
     */
    private CustomSnapHelper mSnapHelper;
    /**
     * 水平滑动间距(线性窗口)
     */
    private int mLinearItemMargin;
    /**
     * 水平滑动间距(九宫格)
     */
    private int mZoneItemMargin;
    /**
     * Set only after dealData accepts the data, so the listener never replays rejected input.
     */
    private MusicHomePageInfo mBeanData;
    private EventBus4.Listener mEventCall;
    /**
     * 更新屏幕宽度
     */
    private float mUpdateScreenWidth = -1;
    /**
     * 酷狗音乐实体类
     */
    private MusicContentSimpleInfo mKuGouusicInfo;
    /**
     * 酷狗音乐列表
     */
    private List<ProgramInfo> mKuGouMusic;
    /**
     * 酷狗音乐adapter
     */
    private MusicHorizontalListAdapter mMusicHorizontalListAdapter;
    /**
     * 构造函数
     *
     * @param context context
     * @param itemView itemView
     * @param viewType viewType
     */
    public MusicZoneRecyclerViewItemHolder(Context context, View itemView, int viewType) {
        super(context, itemView);
        // Null or empty actions are ignored. On a VIP status change the stored data is re-run with
        // a forced update, so the column can switch between the KuGou list and the zone layout
        // even though the content is unchanged.
        mEventCall = event -> {
            if (event == null || TextUtils.isEmpty(event.getAction())) {
                Log.warn(true, TAG, "eventBus catch null action");
                return;
            }
            if (TextUtils.equals(event.getAction(), "update_kugou_vip_status")) {
                Log.info(true, TAG, "update kugou vip status" + AarApp.isKuGouVip());
                if (mBeanData != null) {
                    updateColumn(mBeanData, mPosition, true);
                }
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView = getBinding().recyclerView;
        // Linear margin is the layout margin plus half the item margin, truncated to int. For
        // example, 16 + 12 / 2 = 22, while the zone margin is 12; in RTL these become 11 and 24.
        mLinearItemMargin = (int) (AutoScreenColumn.getInstance().getLayoutMargin()
            + AutoScreenColumn.getInstance().getHorizontalItemMargin() / 2.0F);
        mZoneItemMargin = (int) AutoScreenColumn.getInstance().getHorizontalItemMargin();
        if (DensityUtils.isRtl()) {
            mZoneItemMargin *= 2;
            mLinearItemMargin /= 2;
        }
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The initial adapter is chosen from viewType and the VIP status at construction time. If
        // the status changes later, updateKugouMusicRecyclerView or updateMusicZone creates the
        // other adapter lazily.
        if (viewType == ViewType.KUGOU.getValue() && !AarApp.isKuGouVip()) {
            mKuGouMusic = new ArrayList<>(mUnBindKgColumnSize);
            mSnapHelper = new CustomSnapHelper(mLinearItemMargin);
            mSnapHelper.attachToRecyclerView(mRecyclerView);
            mMusicHorizontalListAdapter = new MusicHorizontalListAdapter(mContext, mKuGouMusic);
            mRecyclerView.setAdapter(mMusicHorizontalListAdapter);
        } else {
            mZoneContentInfos = new ArrayList<>(mZoneColumnSize);
            mSnapHelper = new CustomSnapHelper(mZoneItemMargin);
            mSnapHelper.attachToRecyclerView(mRecyclerView);
            // The zone name starts empty; updateMusicZone supplies the real name through
            // setZoneName.
            mZoneColumnAdapter = new ZoneColumnAdapter<>(mContext, mZoneContentInfos, ViewType.getViewTypeByValue(viewType),
                    "");
            mRecyclerView.setAdapter(mZoneColumnAdapter);
        }
        getBinding().columnHeader.setOnMoreClickListener(v -> {
            onMoreClick();
        });
        // Subscribes the listener to the VIP-status action only.
        EventBus4.register(mEventCall, 2, "update_kugou_vip_status");
        getBinding().scrollableView.setForbidHorizontalScroll(true);
    }
    /**
     * 上报BI
     */
    private void biReport(MusicZoneInfo zoneInfo, String columnType) {
        // For a non-VIP KuGou zone the reported column id comes from mKuGouusicInfo, which is
        // filled in updateKuGouData. A JSON failure is only logged, and nothing is reported in
        // that case.
        JSONObject biData = new JSONObject();
        try {
            String zoneType = zoneInfo.getZone();
            if (TextUtils.equals(zoneInfo.getZone(), ViewType.KUGOU.getColumn()) && !AarApp.isKuGouVip()) {
                zoneType = mKuGouusicInfo.getColumn();
            }
            biData.put("key_content_column_id", zoneType);
            biData.put("key_content_column_type", columnType);
            BiReportUtil.reportTypeInMore(biData);
        } catch (JSONException e) {
            Log.error(TAG, "get biData json fail");
        }
    }
    /**
     * 数据处理
     *
     * @param musicPageInfo musicPageInfo
     * @param isNeedUpdateAnyway isNeedUpdateAnyway
     * @return boolean
     */
    private boolean dealData(MusicHomePageInfo musicPageInfo, boolean isNeedUpdateAnyway) {
        // Returns true when the UI must not change: null page, null zone, null or empty content,
        // or content equal to what is already shown at the same screen width.
        if (musicPageInfo == null) {
            return true;
        }
        MusicZoneInfo zoneInfo = musicPageInfo.getZoneInfo();
        List<MusicContentSimpleInfo> contentInfos = musicPageInfo.getContentSimpleInfos();
        if (zoneInfo == null || contentInfos == null || contentInfos.size() == mDefaultSize) {
            return true;
        }
        if (TextUtils.equals(zoneInfo.getZone(), ViewType.KUGOU.getColumn()) && !AarApp.isKuGouVip()) {
            return updateKuGouData(contentInfos, isNeedUpdateAnyway);
        } else {
            // Only the first 3 entries are compared and shown, however many the page carries.
            return updateZoneData(contentInfos.subList(0, Math.min(contentInfos.size(), mZoneColumnSize)),
                    isNeedUpdateAnyway);
        }
    }
    /**
     * 更多item点击事件
     */
    private void onMoreClick() {
        // Drops rapid repeated taps on "more".
        if (FastClick.isFastClick()) {
            return;
        }
        ItemZoneRecyclerviewBinding dataBinding = getBinding();
        if (dataBinding == null) {
            Log.warn(TAG, "binding is null");
            return;
        }

        ResUtil.getInstance().getString(R.string.tab_content_music_id);
        // binding 当前holder设置的ZoneInfo信息，为接口返回的原始数据
        MusicZoneInfo zoneInfo = dataBinding.getZoneInfo();
        if (zoneInfo == null) {
            Log.warn(TAG, "binding zone info is null");
            return;
        }
        // The zone name is only a fallback; the header title can differ from it (the KuGou path
        // sets its own title), and that title is used both as the page breadcrumb and as the BI
        // column type.
        String enterFrom = zoneInfo.getZoneName();

        // mRecyclerView绑定的数据信息, RecyclerView上正在显示的数据，可能和原始数据不一致
        ColumnHeader columnHeader = dataBinding.columnHeader;
        if (columnHeader != null) {
            enterFrom = columnHeader.getTitle();
        }
        // The VIP check is repeated here, so the target page follows the current status rather
        // than the status when the row was bound.
        if (TextUtils.equals(zoneInfo.getZone(), ViewType.KUGOU.getColumn()) && !AarApp.isKuGouVip()) {
            ReactNativePageJumpUtil.jumpKuGouMusicPage(mKuGouusicInfo,
                new String[] {"\u97f3\u4e50", enterFrom, ResUtil.getInstance().getString(R.string.widget_column_header_more)});
        } else {
            ReactNativePageJumpUtil.jumpZonePage("MusicZonePage", JSON.toJSONString(zoneInfo),
                zoneInfo.getZoneName(), "1",
                new String[] {"\u97f3\u4e50", enterFrom, ResUtil.getInstance().getString(R.string.widget_column_header_more)});
        }
        biReport(zoneInfo, enterFrom);
    }
    /**
     * 将所有需要更新的ui划分到一个方法中
     *
     * @param musicPageInfo 接口数据信息实体类
     * @param position 在列表中的适配位置
     * @param isNeedUpdateAnyway 是否强制更新（忽略是否和上次更新一致）
     */
    private void updateColumn(MusicHomePageInfo musicPageInfo, int position, boolean isNeedUpdateAnyway) {
        // Stored before any early return, so the listener always replays the newest position.
        mPosition = position;
        // 刷新recyclerview，其内部adapter是否存在。
        if (mRecyclerView == null) {
            return;
        }
        // dealData also refills mKuGouMusic or mZoneContentInfos as a side effect; this must run
        // before the adapters are refreshed below.
        if (dealData(musicPageInfo, isNeedUpdateAnyway)) {
            return;
        }
        // 赋值给全局，会员状态更新时需要用到
        mBeanData = musicPageInfo;
        MusicZoneInfo zoneInfo = mBeanData.getZoneInfo();
        // 给对应的数据模型设置数据信息
        getBinding().setZoneInfo(zoneInfo);
        // 强制更新
        getBinding().executePendingBindings();

        // The snap margin is reset on every update because the same holder can switch between the
        // linear and the grid layout.
        if (TextUtils.equals(zoneInfo.getZone(), ViewType.KUGOU.getColumn()) && !AarApp.isKuGouVip()) {
            mSnapHelper.setItemMargin(mLinearItemMargin);
            updateKugouMusic();
        } else if (mZoneContentInfos.size() > 0) {
            mSnapHelper.setItemMargin(mZoneItemMargin);
            updateMusicZone(zoneInfo);
        } else {
            Log.warn(TAG, "not support type: " + zoneInfo.getZone());
        }
    }

    /**
     * Only the first content item is used; its column content holds the programs. The title set
     * here is later replaced by updateKugouMusicRecyclerView when the data is accepted.
     */
    private boolean updateKuGouData(List<MusicContentSimpleInfo> contentInfos, boolean isNeedUpdateAnyway) {
        ItemZoneRecyclerviewBinding dataBinding = getBinding();
        dataBinding.columnHeader.setTitle(mContext.getResources().getString(R.string.kugou_music));
        mKuGouusicInfo = contentInfos.get(0);
        if (mKuGouusicInfo == null) {
            Log.warn(TAG, "mKuGouusicInfo is null");
            return true;
        }
        List<ProgramInfo> kuGouMusic = mKuGouusicInfo.getColumnContent();
        if (kuGouMusic == null || kuGouMusic.size() == mDefaultSize) {
            Log.warn(TAG, "kuGouMusic is null");
            return true;
        }
        // Trims to the 9-item cap, for example 12 programs become the first 9.
        if (kuGouMusic.size() > mUnBindKgColumnSize) {
            kuGouMusic = kuGouMusic.subList(0, mUnBindKgColumnSize);
        }
        if (mKuGouMusic == null) {
            mKuGouMusic = new ArrayList<>(mUnBindKgColumnSize);
        }
        return updateKugouDataInfo(isNeedUpdateAnyway, kuGouMusic);
    }

    /**
     * Skips only when all three hold: the update is not forced, the lists match, and the screen
     * width is unchanged, so a rotation or resize still re-renders. mUpdateScreenWidth starts at
     * -1 and is shared with updateZoneData.
     */
    private boolean updateKugouDataInfo(boolean isNeedUpdateAnyway, List<ProgramInfo> kuGouMusic) {
        float currentWidth = AutoScreenColumn.getInstance().getScreenWidth();
        if (!isNeedUpdateAnyway && ListUtil.isListSame(mKuGouMusic, kuGouMusic)
            && ObjectUtils.isFloatEquals(mUpdateScreenWidth, currentWidth)) {
            Log.info(TAG, "updateKugouDataInfo the same data");
            return true;
        }
        // The list is refilled in place and not replaced, because it is the same list object that
        // was handed to the adapter.
        mKuGouMusic.clear();
        mKuGouMusic.addAll(kuGouMusic);
        mUpdateScreenWidth = currentWidth;
        return false;
    }

    private void updateKugouMusic() {
        Log.info(TAG, "show KuGou music");
        if (mKuGouMusic == null || mKuGouMusic.size() == mDefaultSize) {
            Log.warn(TAG, "mKuGouMusic is error");
            return;
        }
        updateKugouMusicRecyclerView();
    }

    /**
     * Replaces the header title with the KuGou column title.
     */
    private void updateKugouMusicRecyclerView() {
        ItemZoneRecyclerviewBinding dataBinding = getBinding();
        dataBinding.columnHeader.setTitle(ResUtil.getInstance().getString(R.string.kugou_column_title));
        // The adapter is missing when the holder was built for the zone layout. If the
        // RecyclerView currently shows the zone adapter, it is swapped back before the data change
        // is notified.
        if (mMusicHorizontalListAdapter == null) {
            mMusicHorizontalListAdapter = new MusicHorizontalListAdapter(mContext, mKuGouMusic);
            mRecyclerView.setAdapter(mMusicHorizontalListAdapter);
        } else {
            // 已经存在adapter，则需要重新设置一下
            if (mRecyclerView.getAdapter() != mMusicHorizontalListAdapter) {
                mRecyclerView.setAdapter(mMusicHorizontalListAdapter);
            }
            mMusicHorizontalListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Created lazily for holders built with the KuGou layout; it then follows the same skip rule
     * as updateKugouDataInfo, and mUpdateScreenWidth is recorded only when the data is accepted.
     */
    private boolean updateZoneData(List<MusicContentSimpleInfo> contentInfos, boolean isNeedUpdateAnyway) {
        if (mZoneContentInfos == null) {
            mZoneContentInfos = new ArrayList<>(mZoneColumnSize);
        }
        float currentWidth = AutoScreenColumn.getInstance().getScreenWidth();
        if (!isNeedUpdateAnyway && ListUtil.isListSame(mZoneContentInfos, contentInfos)
            && ObjectUtils.isFloatEquals(mUpdateScreenWidth, currentWidth)) {
            Log.info(TAG, "the same data");
            return true;
        }
        mZoneContentInfos.clear();
        mZoneContentInfos.addAll(contentInfos);
        mUpdateScreenWidth = currentWidth;
        return false;
    }

    private void updateMusicZone(MusicZoneInfo zoneInfo) {
        Log.info(TAG, "show music zone");
        if (zoneInfo == null) {
            Log.warn(TAG, "update music zone info is null");
            return;
        }
        if (mZoneColumnAdapter == null) {
            // A lazily built adapter takes its view type from the zone column rather than from a
            // constructor viewType.
            mZoneColumnAdapter = new ZoneColumnAdapter<>(mContext, mZoneContentInfos,
                    ViewType.getViewTypeByColumn(zoneInfo.getZone()), zoneInfo.getZoneName());
            mRecyclerView.setAdapter(mZoneColumnAdapter);
        } else {
            if (mRecyclerView.getAdapter() != mZoneColumnAdapter) {
                mRecyclerView.setAdapter(mZoneColumnAdapter);
            }
            // The zone name is refreshed on each update because the constructor created the
            // adapter with an empty name.
            mZoneColumnAdapter.setZoneName(zoneInfo.getZoneName());
            mZoneColumnAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateData(MusicHomePageInfo musicPageInfo, int position) {
        // Normal binding is not forced, so identical data at the same width leaves the views
        // untouched.
        updateColumn(musicPageInfo, position, false);
    }
}
