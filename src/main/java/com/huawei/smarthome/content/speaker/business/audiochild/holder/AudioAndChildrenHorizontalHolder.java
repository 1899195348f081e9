/*
 * RecyclerView holder that shows a column's items in one horizontally scrolling row with snapping,
 * and opens the same React Native album list scene from the header's "more" button. The view type
 * given to the constructor decides two things: shortcut infos replace content infos as the item
 * source, and the "more" button is hidden for the cartoon type. updateData skips when both the
 * items and the screen width are unchanged, refills the list the adapter holds and caches the
 * column info. onClick and clickBiReport read that cached column info.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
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
import com.huawei.smarthome.content.speaker.utils.uitools.CustomSnapHelper;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 声音与儿童, 点播文学, 听广播, 热播新歌, 故事百科, 启蒙学习, 横向滚动
 *
 */
public class AudioAndChildrenHorizontalHolder
        extends ColumnBaseViewHolder<AudioAndChildBean.DataInfoBean, ItemAudioAndChildrenBinding>
        implements View.OnClickListener, ColumnInfoCallback<ColumnInfoBean> {
    private static final String TAG = AudioAndChildrenHorizontalHolder.class.getSimpleName();

    private AudioAndChildItemAdapter mHorizontalItemAdapter;

    /**
     * The adapter receives this list object, so updates clear and refill it in place before
     * notifying.
     */
    private List<ContentSimpleInfosBean> mInfosBeans = new ArrayList<>();

    /**
     * Fixed for the holder's lifetime and compared with ViewType.AUDIO_CHILD_CARTOON's value in
     * updateData.
     */
    private int mViewType;

    // 当前界面宽度
    private float mUpdateScreenWidth = -1;

    private ColumnInfoBean mColumnInfo;

    /**
     * holder
     *
     * @param context     上下文
     * @param itemView    view
     * @param type        栏目类型
     */
    public AudioAndChildrenHorizontalHolder(Context context, View itemView, int type) {
        super(context, itemView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        // 设置布局管理器
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewType = type;
        // Offset is the layout margin plus half the item margin, truncated; e.g. 24 + 12/2 = 30,
        // and right-to-left layouts halve it with integer division to 15.
        int snapOffset = (int) (AutoScreenColumn.getInstance().getLayoutMargin() +
                AutoScreenColumn.getInstance().getHorizontalItemMargin() / 2.0F);
        if (DensityUtils.isRtl()) {
            snapOffset = snapOffset / 2;
        }
        CustomSnapHelper snapHelper = new CustomSnapHelper(snapOffset);
        snapHelper.attachToRecyclerView(getBinding().recyclerView);
        getBinding().recyclerView.setLayoutManager(mLayoutManager);
        getBinding().scrollableView.setForbidHorizontalScroll(true);
    }

    @Override
    public ColumnInfoBean getSubColumnInfo() {
        return null;
    }

    @Override
    public ColumnInfoBean getColumnInfo() {
        return mColumnInfo;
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
     * Same report as the grid holder: column id and name, logged and dropped if the JSON build
     * fails.
     */
    private void clickBiReport() {
        if (mColumnInfo == null) {
            Log.warn(TAG, "clickBiReport columnInfo is null");
            return;
        }
        JSONObject reportJson = new JSONObject();
        try {
            reportJson.put("key_content_column_id", mColumnInfo.getContentId());
            reportJson.put("key_content_column_type", mColumnInfo.getContentName());
            BiReportUtil.reportTypeInMore(reportJson);
        } catch (JSONException e) {
            Log.error(TAG, "get biData json fail");
        }
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // Each exit path forwards the click to ViewClickInstrumentation, including the ignored
        // ones.
        if (FastClick.isFastClick()) {
            // 快速点击时，操作无效
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (mColumnInfo == null) {
            Log.warn(TAG, "onClick columnInfo is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Placeholder columns do nothing when "more" is tapped.
        if (mColumnInfo.isPlaceholderData()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // 为你推荐列表
        String[] joinFrom =
                new String[] {getTableName(), mColumnInfo.getContentName(),
                        ResUtil.getInstance().getString(R.string.widget_column_header_more)};
        Bundle bundle = new Bundle();
        // Bundle contents match the grid holder, so both holders open the list scene with the same
        // parameters.
        bundle.putString("dataSource", JSON.toJSONString(mColumnInfo));
        bundle.putString("source", ViewType.LATEST_SONG_AND_ALBUM.toString());
        bundle.putString("joinType", "1");
        bundle.putStringArray("joinFrom", joinFrom);
        bundle.putStringArray("JsonTransform", new String[] {"dataSource"});
        ReactNativeActivityUtil.startReactScene(mContext, "AudioAlbumList", bundle);
        clickBiReport();
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void updateData(AudioAndChildBean.DataInfoBean data, int position) {
        if (data == null || data.getColumnInfo() == null) {
            Log.warn(TAG, "data is null");
            return;
        }
        float screenWidth = AutoScreenColumn.getInstance().getScreenWidth();
        List<ContentSimpleInfosBean> contentSimpleInfosBeans;
        // Cartoon columns take their items from shortcut infos; every other type uses content
        // simple infos.
        if (mViewType == ViewType.AUDIO_CHILD_CARTOON.getValue()) {
            contentSimpleInfosBeans = data.getColumnInfo().getShortcutInfos();
        } else {
            contentSimpleInfosBeans = data.getColumnInfo().getContentSimpleInfos();
        }
        if (contentSimpleInfosBeans == null) {
            Log.warn(TAG, "contentSimpleInfosBeans is null");
            return;
        }
        // Both the items and the width must match to skip; otherwise the list is rebound.
        if (ListUtil.isListSame(mInfosBeans, contentSimpleInfosBeans)
                && ObjectUtils.isFloatEquals(mUpdateScreenWidth, screenWidth)) {
            Log.info(TAG, "the same data");
            return;
        }
        mInfosBeans.clear();
        mInfosBeans.addAll(contentSimpleInfosBeans);
        mUpdateScreenWidth = screenWidth;
        mColumnInfo = data.getColumnInfo();
        if (mColumnInfo == null) {
            Log.warn(TAG, "updateData columnInfo is null");
            return;
        }
        // Because mViewType never changes, the hidden "more" button never needs to be shown again
        // on this holder.
        if (mViewType == ViewType.AUDIO_CHILD_CARTOON.getValue()) {
            getBinding().columnHeader.setShowMore(false);
        }
        getBinding().columnHeader.setOnMoreClickListener(this);
        getBinding().setColumnInfo(mColumnInfo);
        getBinding().executePendingBindings();
        if (mHorizontalItemAdapter == null) {
            // The radio flag is computed only when the adapter is created, so later columns bound
            // to this holder keep the first column's flag; a content type of "64" gives true.
            boolean isRadioData = ObjectUtils.isEquals(mColumnInfo.getContentType(), "64");
            mHorizontalItemAdapter = new AudioAndChildItemAdapter(mContext, mInfosBeans, true, isRadioData, this);
            getBinding().recyclerView.setAdapter(mHorizontalItemAdapter);
        } else {
            // Refreshes from the same mInfosBeans object that was just refilled above.
            mHorizontalItemAdapter.notifyDataSetChanged();
        }
    }
}
