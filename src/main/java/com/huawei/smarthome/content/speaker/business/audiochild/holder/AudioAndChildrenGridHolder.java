/*
 * RecyclerView holder that shows a column's content items in a vertical grid and opens a React
 * Native album list scene when the column header's "more" is tapped. The constructor builds the
 * grid once through initView. updateData passes each incoming bean through isNeedUpdate, which
 * skips unchanged data, refills the list the adapter was given, rebuilds the grid when the screen
 * width changed and caches the column info. onClick and clickBiReport then read that cached column
 * info to build the navigation bundle and the analytics event.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.adapter.AudioAndChildItemAdapter;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.AudioAndChildBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.common.base.holder.ColumnBaseViewHolder;
import com.huawei.smarthome.content.speaker.common.callback.ColumnInfoCallback;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.databinding.ItemAudioAndChildrenBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.GridSpacingItemDecoration;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 声音与儿童,为您推荐,竖向滚动
 *
 */
public class AudioAndChildrenGridHolder
        extends ColumnBaseViewHolder<AudioAndChildBean.DataInfoBean, ItemAudioAndChildrenBinding>
        implements View.OnClickListener, ColumnInfoCallback<ColumnInfoBean> {
    private static final String TAG = AudioAndChildrenGridHolder.class.getSimpleName();

    private static final int DEFAULT_VALUE = 0;

    /**
     * Created on the first accepted update; later updates only call notifyDataSetChanged on it.
     */
    private AudioAndChildItemAdapter mItemAdapter;

    /**
     * This same list object is handed to the adapter, so isNeedUpdate clears and refills it
     * instead of replacing it, and the adapter's notify shows the new content.
     */
    private List<ContentSimpleInfosBean> mSimpleInfosBeans = new ArrayList<>();

    // 当前界面宽度
    private float mUpdateScreenWidth = -1;

    /**
     * Kept so initView can remove the previous decoration before adding a new one; without that,
     * spacing would pile up on every width change.
     */
    private GridSpacingItemDecoration mItemDecoration;

    // 当前界面歌单类item columnInfo，用来获取歌单id和歌单name
    private ColumnInfoBean mColumnInfoBean;

    /**
     * 构造方法
     *
     * @param context     上下文
     * @param itemView    对应view
     */
    public AudioAndChildrenGridHolder(Context context, View itemView) {
        // initView runs here once, so the grid exists before any data arrives; isNeedUpdate runs
        // it again only when the width changes.
        super(context, itemView);
        // 初始化列表布局
        initView();
    }

    @Override
    public ColumnInfoBean getSubColumnInfo() {
        return null;
    }

    @Override
    public ColumnInfoBean getColumnInfo() {
        return mColumnInfoBean;
    }

    @Override
    public String getTableName() {
        return getTabName();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return getBinding() == null ? null : getBinding().recyclerView;
    }

    /**
     * Reports the column id and name after a "more" click; if building the JSON fails, the error
     * is logged and nothing is reported.
     */
    private void clickBiReport() {
        if (mColumnInfoBean == null) {
            Log.warn(TAG, "clickBiReport columnInfo is null");
            return;
        }
        JSONObject reportJson = new JSONObject();
        try {
            reportJson.put("key_content_column_id", mColumnInfoBean.getContentId());
            reportJson.put("key_content_column_type", mColumnInfoBean.getContentName());
            BiReportUtil.reportTypeInMore(reportJson);
        } catch (JSONException e) {
            Log.error(TAG, "get biData json fail");
        }
    }

    /**
     * Also returns early when the binding or list is missing, leaving the previous layout and
     * decoration in place.
     */
    private void initView() {
        ItemAudioAndChildrenBinding binding = getBinding();
        if (binding == null || binding.recyclerView == null) {
            Log.info(TAG, "initView getBinding or recyclerView is null");
            return;
        }
        // Horizontal padding on both sides equals the layout margin; vertical padding is zero.
        binding.recyclerView.setPadding((int) AutoScreenColumn.getInstance().getLayoutMargin(), 0,
                (int) AutoScreenColumn.getInstance().getLayoutMargin(), 0);
        // Big font forces one item per row; otherwise the count comes from AutoScreenColumn, e.g.
        // 3 gives a three-column grid.
        boolean isBigFont = AarApp.isBigFont();
        int spanCount;
        if (isBigFont) {
            spanCount = 1;
        } else {
            spanCount = AutoScreenColumn.getInstance().getHorizontalItemCount();
        }
        LinearLayoutManager layoutManager =
                new GridLayoutManager(mContext, spanCount, GridLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        if (mItemDecoration != null) {
            binding.recyclerView.removeItemDecoration(mItemDecoration);
        }
        // The second spacing value is item_margin0 in big-font mode and item_margin16 otherwise,
        // and the span count matches the layout manager.
        mItemDecoration = new GridSpacingItemDecoration(
                spanCount, ResUtil.getInstance().getDimensionPixelOffset(R.dimen.item_margin8),
                ResUtil.getInstance().getDimensionPixelOffset(
                        isBigFont ? R.dimen.item_margin0 : R.dimen.item_margin16), false);
        binding.recyclerView.addItemDecoration(mItemDecoration);
    }

    /**
     * Has side effects beyond the check: on a true result it has already copied the items,
     * possibly rebuilt the layout, and stored the width and column info that updateData and
     * onClick use.
     */
    private boolean isNeedUpdate(AudioAndChildBean.DataInfoBean data) {
        if (data == null || data.getColumnInfo() == null || mContext == null) {
            Log.warn(TAG, "data or context is null");
            return false;
        }
        float screenWidth = AutoScreenColumn.getInstance().getScreenWidth();
        List<ContentSimpleInfosBean> contentSimpleInfosBeans = data.getColumnInfo().getContentSimpleInfos();
        if (contentSimpleInfosBeans == null) {
            Log.warn(TAG, "contentSimpleInfosBeans is null");
            return false;
        }
        boolean isWidthEquals = ObjectUtils.isFloatEquals(mUpdateScreenWidth, screenWidth);
        // Skips only when both the items and the width match, so a width change with the same
        // items still rebinds and rebuilds the grid.
        if (ListUtil.isListSame(mSimpleInfosBeans, contentSimpleInfosBeans) && isWidthEquals) {
            Log.info(TAG, "the same data");
            return false;
        }
        mSimpleInfosBeans.clear();
        mSimpleInfosBeans.addAll(contentSimpleInfosBeans);
        // Called before mUpdateScreenWidth is updated, because the comparison result was computed
        // beforehand.
        if (!isWidthEquals) {
            // 初始化布局方案
            initView();
        }
        mUpdateScreenWidth = screenWidth;
        mColumnInfoBean = data.getColumnInfo();
        if (mColumnInfoBean == null) {
            Log.warn(TAG, "updateData columnInfo is null");
            return false;
        }
        return true;
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // On every exit path the click is still passed to ViewClickInstrumentation, so analytics
        // collection sees fast, ignored and handled clicks alike.
        if (FastClick.isFastClick()) {
            // 快速点击时，操作无效
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (mColumnInfoBean == null) {
            Log.warn(TAG, "onClick columnInfo is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Placeholder columns get no navigation and no report.
        if (mColumnInfoBean.isPlaceholderData()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // 为你推荐列表
        String[] joinFrom = new String[] {getTableName(), mColumnInfoBean.getContentName(),
                ResUtil.getInstance().getString(R.string.widget_column_header_more)};
        Bundle bundle = new Bundle();
        // The whole column bean is serialized with fastjson; JsonTransform lists this key as the
        // one holding JSON.
        bundle.putString("dataSource", JSON.toJSONString(mColumnInfoBean));
        bundle.putString("source", ViewType.LATEST_SONG_AND_ALBUM.toString());
        bundle.putString("joinType", "1");
        bundle.putStringArray("joinFrom", joinFrom);
        bundle.putStringArray("JsonTransform", new String[] {"dataSource"});
        // The scene is started before the analytics report, so a failed report cannot block the
        // navigation.
        ReactNativeActivityUtil.startReactScene(mContext, "AudioAlbumList", bundle);
        clickBiReport();
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void updateData(AudioAndChildBean.DataInfoBean data, int position) {
        // binding is checked first, so isNeedUpdate and its side effects do not run without a
        // view.
        ItemAudioAndChildrenBinding binding = getBinding();
        if (binding == null || !isNeedUpdate(data)) {
            return;
        }
        binding.columnHeader.setOnMoreClickListener(this);
        binding.setColumnInfo(mColumnInfoBean);
        // Applies the new column info to the header immediately rather than waiting for the next
        // frame.
        binding.executePendingBindings();
        if (mItemAdapter == null) {
            // The adapter gets both flags false here, unlike the horizontal holder, which passes
            // true and a content-type check.
            mItemAdapter = new AudioAndChildItemAdapter(mContext, mSimpleInfosBeans, false, false, this);
            binding.recyclerView.setAdapter(mItemAdapter);
        } else {
            mItemAdapter.notifyDataSetChanged();
        }
    }
}
