/*
 * Binds one ProgramInfo to a row with an image and a name and, on tap, opens a playlist detail
 * screen through a React Native entry. The constructor rounds and sizes the image. In big-font
 * mode it also rewires the ConstraintLayout so the image and text sit side by side, with a
 * computed text width. On click, column info comes from a MusicHomePageInfo tag on an ancestor
 * LinearLayout, or else from the ColumnInfoCallback given to the constructor. That info is packed
 * with the program into a Bundle. Whether a callback was given also picks which label leads the
 * join-from path.
 */
package com.huawei.smarthome.content.speaker.business.recommend.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintSet;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.common.callback.ColumnInfoCallback;
import com.huawei.smarthome.content.speaker.databinding.ItemProgramInfoSubBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import java.util.List;

/**
 * ViewHolder 针对发现页面
 *
 */
public class RecommendedItemHolder extends BaseBindingViewHolder<ProgramInfo, ItemProgramInfoSubBinding>
        implements View.OnClickListener {
    private static final String TAG = "RecommendedItemHolder";
    /**
     * Join-from labels: the first is used when no ColumnInfoCallback was given, the second when
     * one was.
     */
    private static final String MUSIC_NAME = "\u97f3\u4e50";
    private static final String RECOMMEND_NAME = "\u63a8\u8350";
    /**
     * May be null; then the first label is used and there is no fallback source of column info.
     */
    private ColumnInfoCallback<ColumnInfoBean> mColumnInfoCallback;

    /**
     * Constructor.
     *
     * @param context Context
     * @param view View
     * @param mColumnInfoCallback ColumnInfoCallback
     */
    public RecommendedItemHolder(Context context, View view, ColumnInfoCallback<ColumnInfoBean> mColumnInfoCallback) {
        super(context, view);
        this.mColumnInfoCallback = mColumnInfoCallback;
        UiUtils.viewRoundContent(getBinding().itemProgramImg,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_8));
        // Sizes the image from the horizontal item width, scaled by AutoScreenColumn.
        AutoScreenColumn.getInstance().resizeImageViewSizeWithScale(getBinding().itemProgramImg,
                (int)AutoScreenColumn.getInstance().getHorizontalItemWidth());
        // 大字体情况下，需要改变图片及内容的位置
        if (AarApp.isBigFont() && getBinding().itemLayout != null) {
            // Margin used for the top and bottom gaps of the image and for the gap between image
            // and text.
            int margin = (int)ResUtil.getInstance().getDimension(R.dimen.item_margin12);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(getBinding().itemLayout);
            // 设置图片的依赖关系（垂直、水平方向）
            constraintSet.connect(getBinding().itemProgramImg.getId(), ConstraintSet.START,
                    ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(getBinding().itemProgramImg.getId(), ConstraintSet.END,
                    getBinding().itemProgramName.getId(), ConstraintSet.START);
            constraintSet.connect(getBinding().itemProgramImg.getId(), ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID, ConstraintSet.TOP, margin);
            constraintSet.connect(getBinding().itemProgramImg.getId(), ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, margin);
            // 设置文字内容的依赖关系（垂直、水平方向）
            constraintSet.connect(getBinding().itemProgramName.getId(), ConstraintSet.START,
                    getBinding().itemProgramImg.getId(), ConstraintSet.END, margin);
            constraintSet.connect(getBinding().itemProgramName.getId(), ConstraintSet.END,
                    ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.connect(getBinding().itemProgramName.getId(), ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(getBinding().itemProgramName.getId(), ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            constraintSet.applyTo(getBinding().itemLayout);
            // 设置文字内容的宽度
            getBinding().itemProgramName.setWidth((int)(AutoScreenColumn.getInstance().getScreenWidth()
                    - AutoScreenColumn.getInstance().getHorizontalItemWidth()
                    - ResUtil.getInstance().getDimension(R.dimen.item_margin12) * 3));
            // 设置布局及文字内容的宽度为 WRAP_CONTENT
            ViewGroup.LayoutParams itemLayoutParams = getBinding().itemLayout.getLayoutParams();
            // Params are changed in place and not set again; null params are skipped.
            if (itemLayoutParams != null) {
                itemLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
            ViewGroup.LayoutParams itemProgramNameParams = getBinding().itemProgramName.getLayoutParams();
            if (itemProgramNameParams != null) {
                itemProgramNameParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
        }
    }

    /**
     * Get column information.
     * 占位数据返回 null；
     * 优先使用 HomePage 对象中第一个内容的 column 信息，
     * 没有时使用回调传递的 column 信息
     */
    private ColumnInfoBean getColumnInfoBean(MusicHomePageInfo musicZoneInfo) {
        // Column info is looked up in order: placeholder data gives null, which blocks the click;
        // then the first content entry of the zone; then the callback.
        ColumnInfoBean columnInfoBean = null;
        if (musicZoneInfo != null) {
            if (musicZoneInfo.isPlaceholderData()) {
                return null;
            }
            List<MusicContentSimpleInfo> simpleInfos = musicZoneInfo.getContentSimpleInfos();
            MusicContentSimpleInfo musicContentSimpleInfo =
                simpleInfos.size() > 0 ? simpleInfos.get(0) : null;
            if (musicContentSimpleInfo != null) {
                columnInfoBean = new ColumnInfoBean();
                columnInfoBean.setContentId(musicContentSimpleInfo.getColumnId());
                columnInfoBean.setContentName(musicContentSimpleInfo.getColumnName());
                columnInfoBean.setContentType(musicContentSimpleInfo.getColumn());
                return columnInfoBean;
            }
        }
        // Reached when no zone was found or its first entry is missing.
        if (mColumnInfoCallback != null) {
            columnInfoBean = mColumnInfoCallback.getSubColumnInfo();
        }
        return columnInfoBean;
    }

    private MusicHomePageInfo getParentData() {
        // Climbs from the list holding this item to its parent, skipping one NestedScrollableHost
        // level. It returns the tag only when that ancestor is a LinearLayout tagged with
        // MusicHomePageInfo; any other shape gives null.
        ViewParent viewParent = itemView.getParent();
        if (viewParent == null) {
            return null;
        }
        ViewParent parentLinearLayout = viewParent.getParent();
        if (parentLinearLayout instanceof NestedScrollableHost) {
            parentLinearLayout = parentLinearLayout.getParent();
        }
        if (!(parentLinearLayout instanceof LinearLayout)) {
            return null;
        }
        Object tag = ((LinearLayout) parentLinearLayout).getTag();
        if (tag instanceof MusicHomePageInfo) {
            return (MusicHomePageInfo) tag;
        }
        return null;
    }

    @Override
    public void updateData(final ProgramInfo programInfo, final int position) {
        // A null binding or program leaves the row as last bound.
        if (getBinding() == null || programInfo == null) {
            Log.warn(TAG, "getBinding or data is null");
            return;
        }
        // Show-times display is switched on for every bind.
        getBinding().setIsShowtimes(true);
        getBinding().setPosition(position);
        getBinding().setProgramInfos(programInfo);
        getBinding().executePendingBindings();
        // The click listener is set again on each bind; onClick reads the program back from the
        // binding, not from a field.
        getBinding().setItemClick(this);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Every exit path, including the debounce and failed checks, still calls clickOnView so
        // the tap is reported.
        if (FastClick.isFastClick()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        MusicHomePageInfo musicZoneInfo = getParentData();
        ColumnInfoBean columnInfoBean = getColumnInfoBean(musicZoneInfo);
        ProgramInfo programInfo = getBinding().getProgramInfos();
        // Navigation needs column info, a program and a non-empty album name; otherwise the tap
        // only logs.
        if (columnInfoBean == null || programInfo == null || ObjectUtils.isEmpty(programInfo.getAlbumName())) {
            Log.warn(TAG, "zone content info is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        String leftTitle = programInfo.getAlbumName();
        // The label depends only on whether a callback exists, not on where the column info came
        // from.
        String joinFrom = mColumnInfoCallback == null ? MUSIC_NAME : RECOMMEND_NAME;
        String[] recommendPageJoinFrom = {joinFrom, columnInfoBean.getContentName()};
        Bundle bundle = new Bundle();
        bundle.putStringArray("joinFrom", recommendPageJoinFrom);
        bundle.putString("joinType", "1");
        // The program is sent as a JSON string; "JsonTransform" names the keys that hold JSON
        // strings.
        bundle.putString("dataSource", JSON.toJSONString(programInfo));
        bundle.putString("leftTitle", leftTitle);
        bundle.putString("column", columnInfoBean.getContentType());
        bundle.putString("columnId", columnInfoBean.getContentId());
        bundle.putStringArray("JsonTransform", new String[] {"dataSource"});
        // Column type and id come from the resolved column info; the album name becomes the left
        // title.
        ReactNativeActivityUtil.startPlayListDetail(mContext, bundle);
        ViewClickInstrumentation.clickOnView(view);
    }
}
