/*
 * Shows one playlist card with a cover image and a nested list of up to three entries, loaded
 * after bind from either a collection-detail or a playlist request. The parent column's type
 * decides which request is used. Each async step checks that mProgramInfo still holds the item
 * that started it, so a recycled holder never shows another card's entries. The nested
 * RecyclerView can share a view pool passed in by the caller.
 */
package com.huawei.smarthome.content.music.mvvm.list.holder.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil;
import cafebabe.MusicUtils;
import cafebabe.ResourceUtil;
import cafebabe.ResultCallback6;
import cafebabe.ScreenLayoutConfig;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.CollectionDetail;
import com.huawei.smarthome.content.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.mvvm.list.holder.BaseViewHolder;
import com.huawei.smarthome.content.music.network.ContentOperationModel;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

/**
 * 开启我的旅程等场景下的每个歌单的ViewHolder
 */
public class CrowdItemHolder extends BaseViewHolder<ProgramInfo> implements View.OnClickListener {
    public static final String TAG = "CrowdItemHolder";

    @Nullable
    public RecyclerView recyclerView;

    /**
     * Set during loading from the parent column type; limitProgramList reads it to reformat
     * collection entries.
     */
    public boolean isCollection;

    /**
     * When given, a pool shared across cards, so nested rows can be reused between holders.
     */
    @Nullable
    public final RecyclerView.RecycledViewPool recycledViewPool;

    public final ResultCallback6<String> playListCallback = this::onPlayListResult;

    public BaseCallback collectionCallback = this::onCollectionResult;

    public CrowdItemHolder(Context context, View itemView, @Nullable RecyclerView.RecycledViewPool pool) {
        super(context, itemView);
        this.recycledViewPool = pool;

        initView();
    }

    /**
     * The card width is forced only outside the column-more screen. The cover height is always
     * half of the padded width; for example, a padded width of 600 gives a height of 300.
     */
    private void initView() {
        recyclerView = itemView.findViewById(R.id.recyclerView);
        if (recyclerView != null && recycledViewPool != null) {
            recyclerView.setRecycledViewPool(recycledViewPool);
        }

        final ImageView topBg = itemView.findViewById(R.id.item_program_img);
        setRoundedOutline(topBg, ResourceUtil.getInstance().getDimensionPixelOffset2(R.dimen.radius_16));

        final View rootLayout = itemView.findViewById(R.id.music_root_layout);
        setRoundedOutline(rootLayout, ResourceUtil.getInstance().getDimensionPixelOffset2(R.dimen.radius_16));
        rootLayout.setOnClickListener(this);
        final ImageView playIcon = itemView.findViewById(R.id.music_play_icon_spot);
        setShadowElevation(playIcon, 10, R.color.black, 1); // 10、阴影强度值
        final View playButton = itemView.findViewById(R.id.music_play_icon);
        playButton.setOnClickListener(this);

        if (!isInColumnMoreActivity()) {
            setViewWidth(rootLayout, ScreenLayoutConfig.getInstance().getWidthPaddingCalc());
        }
        setViewHeight(topBg, ScreenLayoutConfig.getInstance().getWidthPaddingCalc() / 2.0F); // 2、分割倍数

        initRecycler();
    }

    @Override
    public void setLoading(boolean isLoading) {
        View playButton = itemView.findViewById(R.id.music_play_icon);
        HwProgressBar playButtonBar = itemView.findViewById(R.id.front_play_button_bar);
        if (isLoading) {
            playButton.setVisibility(View.GONE);
            playButtonBar.setVisibility(View.VISIBLE);
        } else {
            playButton.setVisibility(View.VISIBLE);
            playButtonBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindData(ProgramInfo data, int position) {
        if (data == null) {
            return;
        }

        mProgramInfo = data;

        loadCollectionDetail(data);

        final HwTextView albumNameView = itemView.findViewById(R.id.albumName);
        albumNameView.setText(data.getAlbumName());

        final ImageView topBg = itemView.findViewById(R.id.item_program_img);
        loadImage(topBg, data.getUrl(), R.drawable.ic_placeholder);

        updateLayoutStyle();
    }

    /**
     * Reapplies the width and cover height on each bind, so a holder built before a layout change
     * still picks up the current sizes.
     */
    public final void updateLayoutStyle() {
        View rootLayout = itemView.findViewById(R.id.music_root_layout);
        if (!isInColumnMoreActivity()) {
            setViewWidth(rootLayout, ScreenLayoutConfig.getInstance().getWidthPaddingCalc());
        }
        ImageView topBg = itemView.findViewById(R.id.item_program_img);
        setViewHeight(topBg, ScreenLayoutConfig.getInstance().getWidthPaddingCalc() / 2.0F); // 2、分割倍数
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        final int viewId = view.getId();
        if (viewId == R.id.music_root_layout) {
            onCardClick(itemView);
        } else if (viewId == R.id.music_play_icon) {
            onPlayClick(itemView);
        } else {
            LogUtil.debug(TAG, "onClick other");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Reads the parent column data inside the posted task; missing parent data skips loading
     * entirely. Each callback is dropped if the holder has been rebound to a different item while
     * the request was running.
     */
    public void loadCollectionDetail(final ProgramInfo programInfo) {
        itemView.post(() -> {
            final MusicContentSimpleInfo simpleInfo = getParentData();
            if (simpleInfo == null || programInfo == null) {
                return;
            }
            isCollection = MusicUtils.isCollectionColumn(simpleInfo.getColumnType());
            if (isCollection) {
                ContentOperationModel.getCollectionDetail(programInfo.getAlbumId(),
                        simpleInfo.getColumnId(), (code, reason, result) -> {
                            if (mProgramInfo == programInfo) {
                                onCollectionResult(code, reason, result);
                            }
                        });
            } else {
                ContentOperationModel.getPlayList(programInfo.getAlbumId(),
                        simpleInfo.getColumnId(), programInfo.getContentType(), (code, reason, result) -> {
                            if (mProgramInfo == programInfo) {
                                onPlayListResult(code, reason, result);
                            }
                        });
            }
        });
    }

    /**
     * A non-zero code or an empty body is logged and leaves the nested list as it was. There is no
     * thread hop here, because setupRecyclerAdapter posts its UI work to the view.
     */
    public final void onPlayListResult(int errorCode, String errorReason, String playList) {
        if (errorCode != 0 || TextUtils.isEmpty(playList)) {
            LogUtil.info(true, TAG, "CrowdItemHolder getPlayList fail, error code=", errorCode,
                    ", reason=", errorReason);
            return;
        }

        final List<ProgramInfo> dataList = ContentOperationModel.getPlayList(playList);
        setupRecyclerAdapter(dataList);
    }

    public final void onCollectionLoaded(CollectionDetail collectionDetail) {
        setupRecyclerAdapter(collectionDetail.getProgramInfos());
    }

    /**
     * Anything other than a CollectionDetail with code 0 is ignored silently.
     */
    public final void onCollectionResult(int errorCode, String errorReason, Object object) {
        if (!(object instanceof CollectionDetail) || errorCode != 0) {
            return;
        }
        CollectionDetail collectionDetail = (CollectionDetail) object;
        ThreadPoolUtil.runOnMainThread(() -> onCollectionLoaded(collectionDetail));
    }

    public final void initRecycler() {
        if (recyclerView != null) {
            addTouchInterceptor(recyclerView);
        }
    }

    /**
     * Captures the bound item now and checks it again inside the posted task, because the holder
     * may be rebound before the task runs. A new layout manager and adapter are set on each
     * successful load.
     */
    private void setupRecyclerAdapter(List<ProgramInfo> list) {
        if (list == null) {
            return;
        }

        if (recyclerView == null) {
            return;
        }

        final Object boundInfo = mProgramInfo;
        itemView.post(new Runnable() {
            @Override
            public void run() {
                if (mProgramInfo != boundInfo) {
                    return;
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(new RecommendedItemHolderPad.MusicNameItemAdapter<>(mContext, limitProgramList(list)));
            }
        });
    }

    /**
     * Keeps at most the first three entries; for example, 5 entries give 3 and 2 entries give 2.
     * The result is a subList view backed by the given list. For collections, each shown entry's
     * title becomes its album name and its artist is blanked, which changes those ProgramInfo
     * objects themselves.
     */
    public final List<ProgramInfo> limitProgramList(List<ProgramInfo> dataList) {
        final int dataSize = dataList.size();
        final List<ProgramInfo> newDataList = dataList.subList(0, dataSize > 3 ? 3 : dataSize);
        if (isCollection) {
            for (ProgramInfo programInfo : newDataList) {
                if (programInfo == null) {
                    continue;
                }
                programInfo.setTitle(programInfo.getAlbumName());
                programInfo.setArtistName("");
            }
        }
        return newDataList;
    }
}
