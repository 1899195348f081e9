/*
 * Binds one entry of a paged ranking list and opens album details when it is tapped. The page
 * passed at construction turns the position within the page into an overall rank, at three entries
 * per page. The top three overall ranks get an icon and the others get a rank number. updateData
 * installs a listener that captures the bound item, and onItemClick drops fast taps, null items
 * and placeholders before jumping.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.common.base.holder.ItemBaseViewHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.callback.ColumnInfoCallback;
import com.huawei.smarthome.content.speaker.databinding.ItemAudioChildRankBinding;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

/**
 * 儿歌儿童界面排行榜item
 */
public class AudioChildRankItemViewHolder<T extends IDataBean>
        extends ItemBaseViewHolder<ContentSimpleInfosBean, ItemAudioChildRankBinding, ColumnInfoBean> {
    private static final String TAG = "AudioChildRankItemViewHolder";

    /**
     * Column from the creator. When it is a ColumnInfoBean, its name alone becomes the navigation
     * name.
     */
    private T mColumnInfoBean;

    /**
     * Overall index of this page's first entry.
     */
    private int mStartPosition;

    private TextView mCornerTitle;

    public AudioChildRankItemViewHolder(Context context, @NonNull View itemView, T columnInfoBean, int page,
            ColumnInfoCallback callback) {
        super(context, itemView, callback);
        mColumnInfoBean = columnInfoBean;
        ItemAudioChildRankBinding binding = getBinding();
        // Without a binding the constructor stops early, leaving mCornerTitle null and
        // mStartPosition 0.
        if (binding == null) {
            return;
        }
        mCornerTitle = binding.audioAndChildrenLabel;
        // Example: page 2 gives start 6, so position 1 is overall index 7, shown as rank 8.
        mStartPosition = page * 3;
        UiUtils.viewRoundContent(binding.albumCover,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_8));
    }

    private void onItemClick(ContentSimpleInfosBean bean) {
        if (FastClick.isFastClick()) {
            return;
        }
        if (bean == null) {
            Log.warn(TAG, "onClick data error");
            return;
        }

        if (bean.isPlaceholderData()) {
            return;
        }
        String quickNavigationName = "";
        if (mColumnInfoBean instanceof ColumnInfoBean) {
            quickNavigationName = ((ColumnInfoBean) mColumnInfoBean).getContentName();
        } else {
            // Otherwise the name is built from the column name and sub column name joined by "-",
            // for example "Column-Sub". If only a sub column exists, the result starts with "-".
            ColumnInfoBean columInfo = (ColumnInfoBean) getColumInfo();
            if (columInfo != null) {
                quickNavigationName = columInfo.getContentName();
            }
            ColumnInfoBean subColumInfo = (ColumnInfoBean) getSubColumnInfo();
            if (subColumInfo != null) {
                quickNavigationName = quickNavigationName + "-" + subColumInfo.getContentName();
            }
        }

        jumpToAudioAlbumDetails(bean, new String[]{getTableName(), quickNavigationName});
    }

    /**
     * Shows the given icon. A null view is only logged.
     */
    private void setRankIcon(ImageView albumRank, int res) {
        if (albumRank == null) {
            Log.warn(TAG, "setRankIcon albumRank is null");
            return;
        }
        albumRank.setImageResource(res);
        albumRank.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateData(ContentSimpleInfosBean data, int position) {
        ItemAudioChildRankBinding binding = getBinding();
        // All three views are needed, or the bind is skipped entirely.
        if (binding == null || binding.albumRank == null || binding.albumRankText == null) {
            Log.warn(TAG, "updateData get view is null");
            return;
        }
        binding.setData(data);
        // The number is hidden first and only the default branch shows it again. Each branch sets
        // the icon's visibility, so a recycled view never keeps the previous state.
        binding.albumRankText.setVisibility(View.INVISIBLE);
        // 前三名显示图标，其余显示名次数字
        switch (mStartPosition + position) {
            // Overall index 0, 1 and 2 get the first, second and third icons.
            case 0:
                setRankIcon(binding.albumRank, R.drawable.ic_rank_st);
                break;
            case 1:
                setRankIcon(binding.albumRank, R.drawable.ic_rank_nd);
                break;
            case 2:
                setRankIcon(binding.albumRank, R.drawable.ic_rank_rd);
                break;
            default:
                binding.albumRank.setVisibility(View.INVISIBLE);
                binding.albumRankText.setVisibility(View.VISIBLE);
                // The index is 0-based, so 1 is added to show ranks from 1.
                binding.albumRankText.setText(
                    String.valueOf(mStartPosition + position + 1));
                break;
        }
        setCornerLabel(mCornerTitle, data.getVip(), data.getCorner());
        // clickOnView runs after onItemClick whatever that method decided.
        binding.setOnItemClickListener(v -> {
            onItemClick(data);
            ViewClickInstrumentation.clickOnView(v);
        });
        binding.executePendingBindings();
    }
}
