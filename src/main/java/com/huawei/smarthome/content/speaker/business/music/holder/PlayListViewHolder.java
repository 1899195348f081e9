/*
 * Binds one song row of a play list. The constructor adjusts the row constraints for big-font
 * mode, init sets the static display flags, and updateData binds the song, the position and a
 * click handler, then switches between a Lottie status animation and a static status icon
 * according to the play status. A tap is forwarded to the registered listener only after the
 * fast-click check passes and a network connection is present. The color type, blue by default,
 * selects the white or blue animation resources; it is read on each updateData call, so a change
 * applies at the next bind.
 */
package com.huawei.smarthome.content.speaker.business.music.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.common.callback.OnItemClickListener;
import com.huawei.smarthome.content.speaker.common.enums.PlayListType;
import com.huawei.smarthome.content.speaker.common.enums.PlayStatus;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.databinding.ItemPlayListBinding;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;

public class PlayListViewHolder extends BaseBindingViewHolder<ProgramInfo, ItemPlayListBinding> {
    private static final String TAG = PlayListViewHolder.class.getSimpleName();
    private OnItemClickListener<ProgramInfo> mOnItemClickListener;
    private PlayListType mPlayListType;
    /**
     * 动画色值
     */
    public enum ColorType {
        /**
         * 白色
         */
        WHITE,
        /**
         * 蓝色
         */
        BLUE,
    }

    private ColorType mColorType;

    /**
     * PlayListViewHolder
     *
     * @param context context
     * @param itemView itemView
     * @param listType listType
     */
    public PlayListViewHolder(Context context, @NonNull View itemView, PlayListType listType) {
        super(context, itemView);
        mPlayListType = listType;
        mColorType = ColorType.BLUE;
        // In big-font mode the minimum height is the zone item width plus a third of
        // item_height53, for example 100 + 60 / 3 = 120 px; the song-name block is tied to the
        // cover's top and bottom so that it centres on the cover.
        if (AarApp.isBigFont()) {
            int minHeight = (int) (AutoScreenColumn.getInstance().getZoneItemWidth()
                    + mContext.getResources().getDimension(R.dimen.item_height53) / 3.0F);
            getBinding().itemLayout.setMinHeight(minHeight);
            ConstraintSet set = new ConstraintSet();
            set.clone(getBinding().itemLayout);
            set.connect(getBinding().itemPlayListLlSongName.getId(), ConstraintSet.TOP,
                    getBinding().itemPlayListImageCover.getId(), ConstraintSet.TOP);
            set.connect(getBinding().itemPlayListLlSongName.getId(), ConstraintSet.BOTTOM,
                    getBinding().itemPlayListImageCover.getId(), ConstraintSet.BOTTOM);
            set.applyTo(getBinding().itemLayout);
        } else {
            // In normal mode the row's end edge is pinned to the parent's end instead.
            ConstraintSet itemLayout = new ConstraintSet();
            itemLayout.clone(getBinding().itemLayout);
            itemLayout.connect(getBinding().itemLayout.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID,
                    ConstraintSet.END);
            itemLayout.applyTo(getBinding().itemLayout);
        }
    }

    /**
     * Playing, paused and stopped share the music animation, and loading has its own; any other
     * status yields -1, which updateData never uses because its final branch sets no animation.
     */
    private int getAnimatedResId(PlayStatus playStatus, ColorType colorType) {
        if (playStatus == PlayStatus.PLAYING || playStatus == PlayStatus.PAUSE || playStatus == PlayStatus.STOP) {
            return colorType == ColorType.WHITE ? R.raw.js_res_json_musicdatawhite : R.raw.js_res_json_musicdata;
        } else if (playStatus == PlayStatus.LOADING) {
            return colorType == ColorType.WHITE ? R.raw.js_res_json_loadingwhite : R.raw.js_res_json_loading;
        }
        return -1;
    }
    /**
     * onItemClick
     *
     * @param view view
     * @param songInfo songInfo
     * @param position position
     */
    private void onItemClick(View view, ProgramInfo songInfo, int position) {
        if (FastClick.isFastClick()) {
            return;
        }
        // A connection type of -1 stops the click here with a toast, before the listener runs.
        int networkType = NetworkUtil.getConnectedType();
        if (networkType == -1) {
            // 无网络
            Log.warn(TAG, "no network");
            ToastUtil.showToast(R.string.network_not_available);
            return;
        }
        // 非快速重复点击，执行实际注册的点击事件
        if (null != mOnItemClickListener) {
            mOnItemClickListener.onItemClick(view, songInfo, position);
        }
    }
    /**
     * 初始化设置播放资源文件
     *
     * @param musicStatusImg 图标
     * @param isRoundCover 是否显示圆形封面
     * @param isShowVip 是否显示vip标签
     * @param isShowQuality 是否显示音质标签
     */
    public void init(@DrawableRes int musicStatusImg, boolean isRoundCover, boolean isShowVip, boolean isShowQuality) {
        // Sets flags that do not depend on a particular song and flushes them at once; the
        // big-font flag is read from the app state at call time.
        ItemPlayListBinding dataBinding = getBinding();
        dataBinding.itemPlayListImagePlayStatus.setImageResource(musicStatusImg);
        dataBinding.setIsRoundCover(isRoundCover);
        dataBinding.setIsBigFont(AarApp.isBigFont());
        dataBinding.setIsShowVip(isShowVip);
        dataBinding.setIsShowQuality(isShowQuality);
        dataBinding.executePendingBindings();
        // -1 表示无限循环
        getBinding().itemPlayListLottiePlayStatus.setRepeatCount(-1);
    }

    public void setAnimatedColorType(ColorType colorType) {
        mColorType = colorType;
    }
    /**
     * 设置点击事件监听器
     *
     * @param onItemClickListener onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener<ProgramInfo> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    /**
     * 更新实时数据
     *
     * @param songInfo 歌曲信息
     * @param position 索引
     */
    @Override
    public void updateData(ProgramInfo songInfo, int position) {
        // A null song returns early, so the row keeps whatever it was bound to before.
        if (songInfo == null) {
            Log.warn(TAG, "update data is null");
            return;
        }
        ItemPlayListBinding dataBinding = getBinding();
        dataBinding.setSongInfo(songInfo);
        // The handler captures this song and position, so each rebind replaces it with the current
        // values.
        dataBinding.setOnItemClickListener(view -> {
            onItemClick(view, songInfo, position);
        });
        dataBinding.setPosition(position);
        dataBinding.setViewType(mPlayListType);
        dataBinding.executePendingBindings();
        int animatedResId = getAnimatedResId(songInfo.getPlayStatus(), mColorType);
        // Playing and loading both cancel any running animation before setting the new resource,
        // so the animation restarts instead of continuing the previous one, and then hide the
        // static icon.
        if (songInfo.getPlayStatus() == PlayStatus.PLAYING) {
            dataBinding.itemPlayListLottiePlayStatus.cancelAnimation();  // 停止动画
            dataBinding.itemPlayListLottiePlayStatus.setVisibility(View.VISIBLE);
            dataBinding.itemPlayListLottiePlayStatus.setAnimation(animatedResId);
            dataBinding.itemPlayListLottiePlayStatus.playAnimation(); // 播放动画
            dataBinding.itemPlayListImagePlayStatus.setVisibility(View.INVISIBLE);
        } else if (songInfo.getPlayStatus() == PlayStatus.LOADING) {
            dataBinding.itemPlayListLottiePlayStatus.cancelAnimation();  // 停止动画
            dataBinding.itemPlayListLottiePlayStatus.setVisibility(View.VISIBLE);
            dataBinding.itemPlayListLottiePlayStatus.setAnimation(animatedResId);
            dataBinding.itemPlayListLottiePlayStatus.playAnimation(); // 播放动画
            dataBinding.itemPlayListImagePlayStatus.setVisibility(View.INVISIBLE);
        } else if (songInfo.getPlayStatus() == PlayStatus.PAUSE || songInfo.getPlayStatus() == PlayStatus.STOP) {
            dataBinding.itemPlayListLottiePlayStatus.cancelAnimation(); // 停止动画
            dataBinding.itemPlayListLottiePlayStatus.setVisibility(View.VISIBLE);
            dataBinding.itemPlayListLottiePlayStatus.setAnimation(animatedResId);
            dataBinding.itemPlayListImagePlayStatus.setVisibility(View.INVISIBLE);
        } else {
            // Any other status hides the animation view and shows the static icon set in init.
            dataBinding.itemPlayListLottiePlayStatus.clearAnimation(); // 停止动画
            dataBinding.itemPlayListLottiePlayStatus.setVisibility(View.INVISIBLE);
            dataBinding.itemPlayListImagePlayStatus.setVisibility(View.VISIBLE);
        }
    }
}
