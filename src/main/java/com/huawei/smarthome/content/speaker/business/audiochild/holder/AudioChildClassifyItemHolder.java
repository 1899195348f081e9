/*
 * Binds one item of a category detail list and opens album details when it is tapped, passing
 * table, column and sub column names as context. updateData installs a new listener on each bind,
 * and that listener captures the item being bound. onItemClick then drops fast taps, null items
 * and placeholders before jumping.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.common.base.holder.ItemBaseViewHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.callback.ColumnInfoCallback;
import com.huawei.smarthome.content.speaker.databinding.ItemAudioChildClassifyBinding;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

/**
 * 儿歌儿童分类详情viewholder
 *
 */
public class AudioChildClassifyItemHolder<T extends IDataBean>
        extends ItemBaseViewHolder<ContentSimpleInfosBean, ItemAudioChildClassifyBinding, ColumnInfoBean> {

    private static final String TAG = "AudioChildClassifyItemHolder";

    /**
     * Column supplied by the creator; its name is used only when it is a ColumnInfoBean, otherwise
     * it stays empty.
     */
    private T mColumnInfo;

    private TextView mCornerTitle;

    public AudioChildClassifyItemHolder(Context context, @NonNull View itemView, T mColumInfo,
            ColumnInfoCallback callback) {
        super(context, itemView, callback);
        this.mColumnInfo = mColumInfo;
        mCornerTitle = getBinding().audioAndChildrenLabel;
        UiUtils.viewRoundContent(getBinding().albumCover,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_8));
    }

    private void onItemClick(ContentSimpleInfosBean item) {
        if (FastClick.isFastClick()) {
            return;
        }
        if (item == null) {
            Log.warn(TAG, "item click data error");
            return;
        }

        if (item.isPlaceholderData()) {
            return;
        }
        String columInfoName = "";
        if (mColumnInfo instanceof ColumnInfoBean) {
            columInfoName = ((ColumnInfoBean) mColumnInfo).getContentName();
        }
        // The sub column name becomes the third context string, or empty when there is no sub
        // column.
        ColumnInfoBean columInfo = (ColumnInfoBean) getSubColumnInfo();
        String quickNavigationName = (columInfo != null) ? columInfo.getContentName() : "";

        // Context strings in order: table name, column name, sub column name.
        jumpToAudioAlbumDetails(item, new String[]{getTableName(), columInfoName, quickNavigationName});
    }

    @Override
    public void updateData(ContentSimpleInfosBean data, int position) {
        ItemAudioChildClassifyBinding binding = getBinding();
        // A missing binding logs and skips the bind, leaving the previous content in place.
        if (binding == null) {
            Log.warn(TAG, "updateData binding is null");
            return;
        }
        setCornerLabel(mCornerTitle, data.getVip(), data.getCorner());
        binding.setData(data);
        // clickOnView runs after onItemClick whatever that method decided, so analytics records
        // filtered taps too.
        binding.setOnItemClickListener(v -> {
            onItemClick(data);
            ViewClickInstrumentation.clickOnView(v);
        });
        // Applies the new values now instead of waiting for the next frame.
        binding.executePendingBindings();
    }
}
