/*
 * Shows the playing list as a horizontal, swipeable strip of one-item pages and keeps the shown
 * page in step with the playing track. PageLayoutManager does the paging and reports to
 * mOnViewPagerListener, and a tap on any page opens the music player. Swiping to another page
 * plays that item and freezes scrolling. scrollToPlayingItem later unfreezes scrolling, replaces
 * the list and marks the page for the new token. Most methods return early until
 * setPlayControlAdapter has supplied an adapter, and mCurrentPosition is shared by all these
 * paths.
 */
package com.huawei.smarthome.content.speaker.business.players.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EventBus4;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.players.adapter.PlayControlAdapter;
import com.huawei.smarthome.content.speaker.business.players.bean.PlayingMusicInfo;
import com.huawei.smarthome.content.speaker.business.players.manager.PlayControlBottomManager;
import com.huawei.smarthome.content.speaker.business.players.manager.PlayManager;
import com.huawei.smarthome.content.speaker.business.players.manager.PlayingControlManager;
import com.huawei.smarthome.content.speaker.business.players.util.OnRecyclerItemClickListener;
import com.huawei.smarthome.content.speaker.business.players.util.OnViewPagerListener;
import com.huawei.smarthome.content.speaker.business.players.util.PageLayoutManager;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.List;

/**
 *  Play control view
 *
 */
public class PlayControlView extends LinearLayout {

    private static final String TAG = PlayControlView.class.getSimpleName();

    private Context mContext;

    private RecyclerView mPlayingRecyclerView;

    private PlayControlAdapter mPlayControlAdapter;

    private PageLayoutManager mPageLayoutManager;

    private Activity mActivity;

    /**
     * Holds -1 until a position is known. It is compared with reported pages to tell a real page
     * change from a repeat.
     */
    private int mCurrentPosition = -1;

    public PlayControlView(Context context) {
        super(context);
        init(context);
    }

    public PlayControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlayControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        // Without a context or resources nothing is inflated, so the RecyclerView and layout
        // manager stay null, and the later null checks guard against this.
        if (context == null || getResources() == null) {
            return;
        }
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.play_control_bottom_recycler_view, this);

        mPlayingRecyclerView = view.findViewById(R.id.play_control_recycler_view);

        mPageLayoutManager = new PageLayoutManager(mContext, RecyclerView.HORIZONTAL);
        mPageLayoutManager.setOnViewPagerListener(mOnViewPagerListener);
        mPlayingRecyclerView.setLayoutManager(mPageLayoutManager);
        mPlayingRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(mPlayingRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // 防止快速点击
                if (FastClick.isFastClick()) {
                    return;
                }
                ReactNativeActivityUtil.startMusicPlayer(getContext(), null);
            }
        });
    }

    private final OnViewPagerListener mOnViewPagerListener = new OnViewPagerListener() {
        @Override
        public void onInitComplete(int position) {
            Log.info(TAG, "onInitComplete");
            if (mPlayControlAdapter != null && mPlayControlAdapter.getItemCount() > 0
                    && position != mCurrentPosition) {
                List<PlayingMusicInfo> playingMusicList = mPlayControlAdapter.getPlayingList();
                if (playingMusicList != null && playingMusicList.size() > 0) {
                    int currentPosition = PlayingControlManager.getMusicItemIndex(
                            playingMusicList, mPlayControlAdapter.getPlayingToke());
                    // When the first page shown is not the playing item, the playing index is
                    // stored as the start page for the next layout. For example, page 0 attached
                    // while the token is at index 2 gives mCurrentPosition 2 and start page 2. An
                    // unknown token (-1) changes nothing.
                    if (position != currentPosition && currentPosition != -1 && mCurrentPosition != position) {
                        mCurrentPosition = currentPosition;
                        mPageLayoutManager.setTagStartPage(currentPosition);
                    }
                }
            }
        }

        @Override
        public void onPageRelease(boolean isNext, int position) {

        }

        @Override
        public void onPageSelected(int position, boolean isBottom) {
            if (mPlayControlAdapter == null || mPageLayoutManager == null) {
                return;
            }

            // 如果不能播放， 进行恢复
            if (!PlayManager.canPlayMusic()) {
                // If music cannot be played, the start page goes back to mCurrentPosition and the
                // data refresh lays the strip out on it again, undoing the swipe. For example,
                // with current 1 and a swipe to 2, the strip returns to 1.
                mPageLayoutManager.setTagStartPage(mCurrentPosition);
                mPlayControlAdapter.notifyDataSetChanged();
                return;
            }
            // 停止滚动事件或者重新滚定位
            Log.info(TAG, "-> onPageSelected");
            // A repeat report for the same page plays nothing. A new page plays only if its index
            // lies inside the adapter's list.
            if (mCurrentPosition != position) {
                List<PlayingMusicInfo> playingMusicList = mPlayControlAdapter.getPlayingList();
                if (playingMusicList == null || playingMusicList.isEmpty()
                        || position < 0 || position > playingMusicList.size() - 1) {
                    return;
                }

                // 判断当前显示的item是否是当前的播放的音乐item，如果不是播放正确的Item
                playMusic(playingMusicList.get(position));
            }
            // Recorded after a play or a repeat. The out-of-range case above returns before
            // reaching this.
            mCurrentPosition = position;
        }
    };

    private void playMusic(PlayingMusicInfo playingMusic) {
        // 禁止滚动
        if (mPageLayoutManager != null) {
            // Scrolling stays off until scrollToPlayingItem turns it back on, so no further swipe
            // is possible while the chosen track starts.
            mPageLayoutManager.setPageLayoutScroll(false);
        }
        // An event carrying the chosen item is posted, then playback is requested with the
        // activity given to setPlayControlAdapter.
        EventBus4.post(new EventBus4.Event2("action_click_play_result", playingMusic));
        PlayControlBottomManager.playMusicInfo(playingMusic, true, mActivity);
    }

    /**
     * 滚动到当前播放的Item Position
     *
     * @param playingInfoList 播放列表
     * @param token 播放token
     */
    public void scrollToPlayingItem(List<PlayingMusicInfo> playingInfoList, String token) {
        if (playingInfoList == null || playingInfoList.isEmpty() || TextUtils.isEmpty(token)
                || mPageLayoutManager == null) {
            return;
        }

        if (mPlayControlAdapter == null) {
            return;
        }

        int scrollPosition = -1;
        // The scan covers the whole list, so if several items share the token the last index wins.
        // For example, tokens a, b, c with token b give 1.
        for (int i = 0; i < playingInfoList.size(); i++) {
            PlayingMusicInfo playingMusic = playingInfoList.get(i);
            if (playingMusic != null && TextUtils.equals(playingMusic.getToken(), token)) {
                scrollPosition = i;
            }
        }

        if (scrollPosition == -1) {
            return;
        }
        // While scrolling is frozen, an index beyond the adapter's current item count is ignored.
        // With scrolling on, it is accepted.
        if (scrollPosition > mPlayControlAdapter.getItemCount() && !mPageLayoutManager.getPageLayoutScroll()) {
            return;
        }
        // 设置可以滚动, 更新数据
        if (!mPageLayoutManager.getPageLayoutScroll()) {
            mPageLayoutManager.setPageLayoutScroll(true);
        }

        // The adapter gets the new list first. setTagStartPage only stores the index, which
        // onLayoutChildren uses on its next pass.
        mPlayControlAdapter.setPlayingList(playingInfoList, token);
        mCurrentPosition = scrollPosition;
        mPageLayoutManager.setTagStartPage(scrollPosition);
    }

    public void setPlayControlAdapter(PlayControlAdapter adapter, Activity activity) {
        // A null adapter leaves any earlier one in place, and a null activity keeps the earlier
        // activity.
        if (mPlayingRecyclerView != null && adapter != null) {
            adapter.setHasStableIds(true);
            mPlayControlAdapter = adapter;
            mPlayingRecyclerView.setAdapter(mPlayControlAdapter);
        }
        if (activity != null) {
            mActivity = activity;
        }
    }

    /**
     * set lyric and title
     *
     * @param lyric lyric
     * @param playingToken playingToken
     * @param playingOneLyric playingOneLyric
     */
    public void setPlayingLyricAndTitle(String lyric, String playingToken, String playingOneLyric) {
        if (mPlayControlAdapter == null || mPageLayoutManager == null) {
            return;
        }
        // Text updates are dropped while scrolling is frozen after a swipe-triggered play, or
        // while the strip is still moving.
        if (!mPageLayoutManager.getPageLayoutScroll()
            || mPlayingRecyclerView == null
            || mPlayingRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        mPlayControlAdapter.setPlayingLyricAndTitle(lyric, playingToken, playingOneLyric);
    }
}
