/*
 * Binds one cover-and-title item inside a column for either a music ProgramInfo or an audio
 * ContentSimpleInfosBean, and handles its click. The constructor sizes the cover to the zone item
 * width; in big-font mode it rewires the constraints into a horizontal row with the image left of
 * the name. updateData stores the item in mData, binds the cover and name, and sets the holder as
 * the click listener. onClick dispatches on mData's type. A ProgramInfo opens the React Native
 * playlist detail, taking column info from the callback's sub-column or, without a callback, from
 * the parent card's tagged MusicContentSimpleInfo. A ContentSimpleInfosBean needs a callback and a
 * sub-column before jumpToAudioAlbumDetails is called.
 */
package com.huawei.smarthome.content.speaker.business.music.holder;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintSet;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.PictureBean;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.business.recommend.holder.NestedScrollableHost;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.callback.ColumnInfoCallback;
import com.huawei.smarthome.content.speaker.databinding.ItemZoneProgramInfoSubBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

/**
 * 推荐专辑瀑布流Item封装是类
 */
public class ZoneColumnProgramItemHolder<T extends IDataBean> extends BaseBindingViewHolder<T,
        ItemZoneProgramInfoSubBinding> implements View.OnClickListener {
    private static final String TAG = ZoneColumnProgramItemHolder.class.getSimpleName();

    /**
     * Last bound item. onClick reads it, and its runtime type decides which jump runs.
     */
    private T mData;

    private String mZoneName;

    /**
     * When this is null the item is on the music page: the BI label changes, and playlist column
     * info comes from the parent card's tag.
     */
    private ColumnInfoCallback<ColumnInfoBean> mColumnInfoCallback;

    public ZoneColumnProgramItemHolder(Context context, View itemView, String zoneName,
        ColumnInfoCallback<ColumnInfoBean> callback) {
        // If the binding is null the constructor returns early, leaving the callback and zone name
        // null.
        super(context, itemView);
        ItemZoneProgramInfoSubBinding binding = getBinding();
        if (binding == null) {
            Log.warn(TAG, "init binding is null");
            return;
        }
        mColumnInfoCallback = callback;
        mZoneName = zoneName;
        UiUtils.viewRoundContent(binding.itemProgramImg,
            ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_8));
        int itemImgSize = (int) AutoScreenColumn.getInstance().getZoneItemWidth();
        AutoScreenColumn.getInstance().resizeImageViewSizeWithScale(binding.itemProgramImg, itemImgSize);
        if (AarApp.isBigFont() && binding.itemLayout != null) {
            int marginSize = (int) ResUtil.getInstance().getDimension(R.dimen.item_margin6);
            // 大字体字适配
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.itemLayout);
            // 适配约束大小与内容大小一致
            constraintSet.connect(binding.itemProgramImg.getId(), ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(binding.itemProgramImg.getId(), ConstraintSet.END,
                binding.itemProgramName.getId(), ConstraintSet.START);
            constraintSet.connect(binding.itemProgramImg.getId(), ConstraintSet.TOP,
                ConstraintSet.PARENT_ID, ConstraintSet.TOP, marginSize);
            constraintSet.connect(binding.itemProgramImg.getId(), ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, marginSize);
            constraintSet.connect(binding.itemProgramName.getId(), ConstraintSet.START,
                binding.itemProgramImg.getId(), ConstraintSet.END, marginSize);
            constraintSet.connect(binding.itemProgramName.getId(), ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.connect(binding.itemProgramName.getId(), ConstraintSet.TOP,
                ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(binding.itemProgramName.getId(), ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            constraintSet.applyTo(binding.itemLayout);

            binding.setIsBigFont(true);
            binding.itemProgramName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResUtil.getInstance().getDimensionPixelSize(R.dimen.sp_12));
            // Name width is zone width minus image, gap and two item_margin12 paddings. With 600,
            // 150, 12 and 24 that is 600 - 150 - 12 - 48 = 390 px.
            binding.itemProgramName.setWidth((int) (AutoScreenColumn.getInstance().getZoneWidth() - itemImgSize
                - marginSize - ResUtil.getInstance().getDimension(R.dimen.item_margin12) * 2));
        } else {
            // Outside big-font mode the item layout is resized around the image size instead.
            AutoScreenColumn.getInstance().resetItemLayoutSize(binding.itemLayout, itemImgSize);
        }
    }

    private MusicContentSimpleInfo getParentData() {
        // Climbs two parents, or three when the second is a NestedScrollableHost. It returns that
        // RelativeLayout's MusicContentSimpleInfo tag, or null if detached, not a RelativeLayout,
        // or tagged otherwise.
        ViewParent outerParent = itemView.getParent();
        if (outerParent != null) {
            ViewParent innerParent = outerParent.getParent();
            if (innerParent instanceof NestedScrollableHost) {
                innerParent = innerParent.getParent();
            }
            if (!(innerParent instanceof RelativeLayout)) {
                return null;
            }

            Object object = ((RelativeLayout) innerParent).getTag();
            if (object instanceof MusicContentSimpleInfo) {
                return (MusicContentSimpleInfo) object;
            }
        }
        return null;
    }

    private void jumpAudioChild(ContentSimpleInfosBean simpleInfosBean) {
        // 查询二级栏目数据
        ColumnInfoBean subColumnInfoBean = jumpDataCheck(simpleInfosBean);
        // A non-null result implies mColumnInfoCallback is non-null, which the next call relies
        // on.
        if (subColumnInfoBean == null) {
            Log.warn(TAG, "subColumnInfoBean is null");
            return;
        }

        // The path labels are the callback's table name, this zone name and the sub-column name.
        jumpToAudioAlbumDetails(simpleInfosBean, new String[] {mColumnInfoCallback.getTableName(), mZoneName,
            subColumnInfoBean.getContentName()});
    }

    private ColumnInfoBean jumpDataCheck(ContentSimpleInfosBean simpleInfosBean) {
        // Returns null for a null bean, placeholder data, a missing callback, or a callback
        // without a sub-column.
        if (simpleInfosBean == null) {
            Log.warn(TAG, "onClick data error");
            return null;
        }

        if (simpleInfosBean.isPlaceholderData()) {
            return null;
        }

        if (mColumnInfoCallback == null) {
            return null;
        }

        return mColumnInfoCallback.getSubColumnInfo();
    }

    private void jumpMusicPlayListDetail(String column, String columnId, String columnName, ProgramInfo info) {
        // The first label is one of two fixed strings chosen by whether a callback exists; the
        // zone and column names follow.
        String[] bifrom = {mColumnInfoCallback == null ? "\u97f3\u4e50"
                : "\u63a8\u8350", mZoneName, columnName};
        Bundle params = new Bundle();
        params.putStringArray("joinFrom", bifrom);
        params.putString("joinType", "1");
        // The program is serialized to JSON with fastjson, and JsonTransform names the dataSource
        // key carrying it.
        params.putString("dataSource", JSON.toJSONString(info));
        params.putString("column", column);
        params.putString("columnId", columnId);
        params.putString("leftTitle", info.getAlbumName());
        params.putStringArray("JsonTransform", new String[] {"dataSource"});
        ReactNativeActivityUtil.startPlayListDetail(mContext, params);
    }

    private void jumpMusicProgram(ProgramInfo programInfo) {
        if (programInfo == null) {
            Log.warn(TAG, "jumpMusicProgram programInfo is null");
            return;
        }

        // 查询三级栏目数据
        if (mColumnInfoCallback != null) {
            ColumnInfoBean subColumnInfoBean = mColumnInfoCallback.getSubColumnInfo();
            if (subColumnInfoBean == null) {
                Log.warn(TAG, "jumpMusicProgram columnInfoBean is null");
                return;
            }

            jumpMusicPlayListDetail(subColumnInfoBean.getContentType(), subColumnInfoBean.getContentId(),
                    subColumnInfoBean.getContentName(), programInfo);
            return;
        }

        // 查询二级栏目数据
        MusicContentSimpleInfo parentData = getParentData();

        if (parentData != null) {
            jumpMusicPlayListDetail(parentData.getColumn(), parentData.getColumnId(),
                    parentData.getColumnName(), programInfo);
        }
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any dispatch.
        if (FastClick.isFastClick()) {
            return;
        }

        if (mData instanceof ProgramInfo) {
            jumpMusicProgram((ProgramInfo) mData);
        } else if (mData instanceof ContentSimpleInfosBean) {
            jumpAudioChild((ContentSimpleInfosBean) mData);
        } else {
            Log.warn(TAG, "updateData is can't support");
        }
    }

    @Override
    public void updateData(T data, int position) {
        ItemZoneProgramInfoSubBinding binding = getBinding();
        if (binding == null) {
            Log.warn(TAG, "update binding is null");
            return;
        }
        mData = data;
        binding.setPosition(position);
        if (mData instanceof ProgramInfo) {
            ProgramInfo program = (ProgramInfo) data;
            binding.setCoverUrl(program.getUrl());
            binding.setAlbumName(program.getAlbumName());
        } else if (data instanceof ContentSimpleInfosBean) {
            ContentSimpleInfosBean simpleInfosBean = (ContentSimpleInfosBean) data;
            PictureBean pictureBean = simpleInfosBean.getPicture();
            if (pictureBean == null) {
                Log.warn(TAG, "updateData picture is null");
                return;
            }
            binding.setCoverUrl(pictureBean.getBigImgUrl());
            binding.setAlbumName(simpleInfosBean.getContentName());
        } else {
            Log.warn(TAG, "updateData is can't support");
            return;
        }
        binding.executePendingBindings();
        // The holder is its own click listener, set only after a supported item binds
        // successfully.
        binding.setItemClick(this);
    }
}
