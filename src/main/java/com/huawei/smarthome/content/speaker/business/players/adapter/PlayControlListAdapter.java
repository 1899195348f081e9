/*
 * Shows a playlist in a RecyclerView: one row per track with its title, artist, a membership
 * badge, a quality badge, a loading spinner and an animation that marks the current track. The row
 * state comes from each item's playing and loading flags plus the adapter's stored playing token
 * and playing flag. setPlayingStatus, setLoadingStatus and getItem update those flags and replace
 * mPlayList with a fresh list. Callers must then request a redraw themselves, because none of
 * these methods calls a notify method. Row clicks go to the registered OnPlayListClickListener
 * with the bound position.
 */
package com.huawei.smarthome.content.speaker.business.players.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.players.bean.PlayingMusicInfo;
import com.huawei.smarthome.content.speaker.business.players.dialog.PlayListDialog;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Row views are bound purely from the current mPlayList entries and the adapter-wide token and
 * playing flag, so any change to them shows up only after the caller asks RecyclerView to rebind.
 */
public class PlayControlListAdapter extends RecyclerView.Adapter<PlayControlListAdapter.PlayListHolder> {
    private static final int LIST_EMPTY = 0;
    private static final int HW_VIP_NUMBER = 16;
    private static final int KG_VIP_NUMBER = 27;
    private static final int HI_RES_NUMBER = 30;
    private static final int OTHER_QUALITY_NUMBER = 18;
    private static final int QUALITY_NUMBER = 10;
    private static final String TAG = "PlayControlListAdapter";

    /**
     * Badge sizes are converted from dp to pixels once, when the class loads, and then reused for
     * every row.
     */
    private static final int HW_VIP_SIZE = DensityUtils.dipToPx(HW_VIP_NUMBER);
    private static final int KG_VIP_WIDTH_SIZE = DensityUtils.dipToPx(KG_VIP_NUMBER);
    private static final int HI_RES_QUALITY_WIDTH = DensityUtils.dipToPx(HI_RES_NUMBER);
    private static final int OTHER_QUALITY_WIDTH = DensityUtils.dipToPx(OTHER_QUALITY_NUMBER);
    private static final int QUALITY_HEIGHT = DensityUtils.dipToPx(QUALITY_NUMBER);

    /**
     * Only setPlayingStatus takes this lock; the other methods that replace mPlayList or
     * mPlayingToken do not synchronize on it.
     */
    private static final Object LOCK = new Object();

    private Context mContext;
    private List<PlayingMusicInfo> mPlayList;
    private PlayListDialog.OnPlayListClickListener mOnPlayListClickListener;
    /**
     * Token of the track whose row shows the animation. getItem resets it to an empty string, so
     * no row matches until a status setter supplies a new one.
     */
    private String mPlayingToken;
    /**
     * Chooses between playing and pausing the animation on the row whose token matches
     * mPlayingToken.
     */
    private boolean mIsPlaying;
    /**
     * With a null context mContext stays unset, so getItemCount reports zero and no rows are ever
     * created.
     */
    public PlayControlListAdapter(Context context) {
        if (context == null) {
            return;
        }
        mContext = context;
    }

    /**
     * Caches the row's child views once per inflated layout, so binding a recycled row avoids
     * repeated findViewById lookups.
     */
    public static class PlayListHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private ImageView mVipImage;
        private TextView mArtist;
        private ImageView mPlayQuality;
        private HwProgressBar mPlayLoading;
        private LottieAnimationView mLottieAnimationView;
        public PlayListHolder(@NonNull View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.play_list_title);
            mVipImage = itemView.findViewById(R.id.play_list_vip_image);
            mArtist = itemView.findViewById(R.id.play_list_artist);
            mPlayQuality = itemView.findViewById(R.id.play_list_quality);
            mPlayLoading = itemView.findViewById(R.id.play_list_loading);
            mLottieAnimationView = itemView.findViewById(R.id.play_list_lottie_animation);
        }
    }

    /**
     * An empty or null artist name hides the artist view entirely rather than leaving a blank line
     * in the row.
     */
    private void setArtistName(PlayingMusicInfo playingMusicInfo, PlayListHolder playListHolder) {
        if (TextUtils.isEmpty(playingMusicInfo.getArtistName())) {
            playListHolder.mArtist.setVisibility(View.GONE);
        } else {
            playListHolder.mArtist.setVisibility(View.VISIBLE);
            playListHolder.mArtist.setText(playingMusicInfo.getArtistName());
        }
    }

    /**
     * Picks the badge drawable and size from the item's VIP flag, its type (5, 6 or 7) and, for
     * type 7, its member type. Anything else hides the badge.
     */
    private void setPlayListVipImage(PlayingMusicInfo playingMusicInfo, PlayListHolder playListHolder) {
        // The size is reset to the square default before branching, because a recycled holder may
        // still carry a wider size from an earlier row.
        ViewGroup.LayoutParams layoutParams = playListHolder.mVipImage.getLayoutParams();
        layoutParams.height = HW_VIP_SIZE;
        layoutParams.width = HW_VIP_SIZE;
        // For example, a VIP song of type 5 keeps the default height but takes the wider
        // KG_VIP_WIDTH_SIZE width; type 6 keeps the square default.
        if (playingMusicInfo.isVipSong() && playingMusicInfo.getType() == 5) {
            playListHolder.mVipImage.setVisibility(View.VISIBLE);
            playListHolder.mVipImage.setBackgroundResource(R.drawable.ic_vip_kugou);
            layoutParams.height = HW_VIP_SIZE;
            layoutParams.width = KG_VIP_WIDTH_SIZE;
        } else if (playingMusicInfo.isVipSong() && playingMusicInfo.getType() == 6) {
            playListHolder.mVipImage.setVisibility(View.VISIBLE);
            playListHolder.mVipImage.setBackgroundResource(R.drawable.ic_vip_hw);
        } else if (playingMusicInfo.isVipSong() && playingMusicInfo.getType() == 7) {
            // Only member types "1" and "2" get a badge; any other value is logged and the badge
            // is hidden with its background cleared.
            if (TextUtils.equals(playingMusicInfo.getMemberType(), "1")) {
                playListHolder.mVipImage.setVisibility(View.VISIBLE);
                playListHolder.mVipImage.setBackgroundResource(R.drawable.ic_content_viphires_on);
            } else if (TextUtils.equals(playingMusicInfo.getMemberType(), "2")) {
                playListHolder.mVipImage.setVisibility(View.VISIBLE);
                playListHolder.mVipImage.setBackgroundResource(R.drawable.ic_content_vip_hiresplus_on);
                layoutParams.height = HW_VIP_SIZE;
                layoutParams.width = HI_RES_QUALITY_WIDTH;
            } else {
                Log.warn(TAG, "vip image hir vip not support", playingMusicInfo.getMemberType());
                playListHolder.mVipImage.setVisibility(View.GONE);
                playListHolder.mVipImage.setBackground(null);
            }
        } else {
            playListHolder.mVipImage.setVisibility(View.GONE);
            playListHolder.mVipImage.setBackground(null);
        }
        // The layout params are written back in every case, so the size chosen above, or the
        // default one, always takes effect.
        playListHolder.mVipImage.setLayoutParams(layoutParams);
    }

    /**
     * Maps the highest quality string to a badge: "HI_RES" gets the wider width, while "HQ" and
     * "SQ" use the default width. Any other value, including null, hides the badge.
     */
    private void setPlayQuality(PlayingMusicInfo playingMusicInfo, PlayListHolder playListHolder) {
        // Resets to the default size first so that a recycled row that showed a HI_RES badge does
        // not keep the wider width.
        ViewGroup.LayoutParams layoutParams = playListHolder.mPlayQuality.getLayoutParams();
        layoutParams.height = QUALITY_HEIGHT;
        layoutParams.width = OTHER_QUALITY_WIDTH;
        String bestQuality = playingMusicInfo.getHighestQuality();
        if (TextUtils.equals(bestQuality, "HI_RES")) {
            playListHolder.mPlayQuality.setVisibility(View.VISIBLE);
            playListHolder.mPlayQuality.setBackgroundResource(R.drawable.ic_play_list_hires);
            layoutParams.height = QUALITY_HEIGHT;
            layoutParams.width = HI_RES_QUALITY_WIDTH;
        } else if (TextUtils.equals(bestQuality, "HQ")) {
            playListHolder.mPlayQuality.setVisibility(View.VISIBLE);
            playListHolder.mPlayQuality.setBackgroundResource(R.drawable.ic_play_list_gq);
        } else if (TextUtils.equals(bestQuality, "SQ")) {
            playListHolder.mPlayQuality.setVisibility(View.VISIBLE);
            playListHolder.mPlayQuality.setBackgroundResource(R.drawable.ic_play_list_sq);
        } else {
            playListHolder.mPlayQuality.setVisibility(View.GONE);
            Log.info(TAG, "normal song");
        }
        playListHolder.mPlayQuality.setLayoutParams(layoutParams);
    }

    // Marks the chosen item as loading and clears the playing token; if the chosen item is
    // already the playing one, nothing changes and an empty info is returned.
    public PlayingMusicInfo getItem(int position) {
        PlayingMusicInfo tempInfo = new PlayingMusicInfo();
        if (mPlayList == null || mPlayList.isEmpty()) {
            return tempInfo;
        }
        PlayingMusicInfo playingMusicInfo = null;
        // Nulls in mPlayList are skipped and never copied, so the rebuilt list can be shorter and
        // later positions can shift down.
        List<PlayingMusicInfo> playingMusicInfos = new ArrayList<>(mPlayList.size());
        for (int i = 0; i < mPlayList.size(); i++) {
            playingMusicInfo = mPlayList.get(i);
            if (playingMusicInfo == null) {
                continue;
            }
            if (i == position) {
                // A tap on the row that is already playing returns early, before the token is
                // cleared and before the list is replaced.
                if (TextUtils.equals(playingMusicInfo.getToken(), mPlayingToken)) {
                    playingMusicInfos.clear();
                    return tempInfo;
                }
                playingMusicInfo.setPlaying(false);
                playingMusicInfo.setLoading(true);
                tempInfo = playingMusicInfo;
            } else {
                playingMusicInfo.setPlaying(false);
                playingMusicInfo.setLoading(false);
            }
            playingMusicInfos.add(playingMusicInfo);
        }
        // Clearing the token hides the animation on every row until a status setter records the
        // new track.
        mPlayingToken = "";
        // The list is replaced with the rebuilt copy, so the caller's original list object is no
        // longer held.
        mPlayList = new ArrayList<>(playingMusicInfos);
        playingMusicInfos.clear();
        return tempInfo;
    }

    @Override
    public long getItemId(int position) {
        // Uses the adapter position itself as the stable id.
        return position;
    }

    @Override
    public int getItemCount() {
        // Returns zero when no context was given or when setPlayList has not yet been called with
        // a list.
        if (mContext == null || mPlayList == null) {
            return LIST_EMPTY;
        }
        return mPlayList.size();
    }

    /**
     * Clears the loading flag on every item, for example to stop the spinner once loading ends,
     * while the playing flags stay as they are.
     */
    public void setLoadingStatus() {
        if (mPlayList == null || mPlayList.isEmpty()) {
            return;
        }
        List<PlayingMusicInfo> playingMusicInfos = new ArrayList<>(mPlayList.size());
        ListUtil.foreach(mPlayList, playingMusicInfo -> {
            playingMusicInfo.setLoading(false);
            playingMusicInfos.add(playingMusicInfo);
        });

        mPlayList = new ArrayList<>(playingMusicInfos);
        playingMusicInfos.clear();
    }

    public void setOnPlayListClickListener(PlayListDialog.OnPlayListClickListener onPlayListClickListener) {
        this.mOnPlayListClickListener = onPlayListClickListener;
    }

    /**
     * Stores the caller's list by reference; the status methods later swap it for their own
     * copies.
     */
    public void setPlayList(List<PlayingMusicInfo> data) {
        mPlayList = data;
    }

    /**
     * Example: with tokens A, B and C and tokenId B with isPlay true, B gets playing true, A and C
     * get false, and all three stop loading.
     */
    public void setPlayingStatus(String tokenId, boolean isPlay) {
        // An empty token or an empty list changes nothing, including the stored token and playing
        // flag.
        if (mPlayList == null || mPlayList.isEmpty() || TextUtils.isEmpty(tokenId)) {
            return;
        }

        // The token and flag are recorded before the loop, so onBindViewHolder uses the same
        // values the item flags were built from.
        synchronized (LOCK) {
            mPlayingToken = tokenId;
            mIsPlaying = isPlay;
            List<PlayingMusicInfo> playingMusicInfos = new ArrayList<>(mPlayList.size());
            for (PlayingMusicInfo playingMusicInfo : mPlayList) {
                if (playingMusicInfo == null) {
                    continue;
                }
                if (TextUtils.equals(tokenId, playingMusicInfo.getToken())) {
                    playingMusicInfo.setPlaying(isPlay);
                } else {
                    playingMusicInfo.setPlaying(false);
                }
                playingMusicInfo.setLoading(false);
                playingMusicInfos.add(playingMusicInfo);
            }

            // As in getItem, null entries are dropped from the new list.
            mPlayList = new ArrayList<>(playingMusicInfos);
            playingMusicInfos.clear();
        }
    }

    /**
     * Updates only the row animation state and leaves the per-item playing and loading flags
     * untouched; an empty token is ignored.
     */
    public void setPlayingTokenAndStatus(String playingToken, boolean isPlaying) {
        if (TextUtils.isEmpty(playingToken)) {
            return;
        }
        mPlayingToken = playingToken;
        mIsPlaying = isPlaying;
    }

    @Override
    public void onBindViewHolder(@NonNull PlayListHolder holder, int position) {
        // Guards against a missing list or a position that is out of range, for example after a
        // rebuilt list shrank because nulls were dropped.
        if (mPlayList == null || position < 0 || position >= mPlayList.size()) {
            return;
        }

        PlayingMusicInfo playingMusicInfo = mPlayList.get(position);
        if (playingMusicInfo != null) {
            holder.mTitle.setText(playingMusicInfo.getTitle());
            setPlayListVipImage(playingMusicInfo, holder);
            setArtistName(playingMusicInfo, holder);
            setPlayQuality(playingMusicInfo, holder);
            holder.mPlayLoading.setVisibility(playingMusicInfo.isLoading() ? View.VISIBLE : View.GONE);
            // The animation is shown only on the row whose token equals mPlayingToken, so after
            // getItem clears the token no row shows it.
            holder.mLottieAnimationView.setVisibility(TextUtils.equals(mPlayingToken, playingMusicInfo.getToken()) ? View.VISIBLE : View.GONE);
            // On the matching row, the stored playing flag chooses between running and pausing the
            // animation.
            if (TextUtils.equals(mPlayingToken, playingMusicInfo.getToken())) {
                if (mIsPlaying) {
                    holder.mLottieAnimationView.playAnimation();
                } else {
                    holder.mLottieAnimationView.pauseAnimation();
                }
            } else {
                // Cancelling on every other row stops the animation a recycled view may still be
                // running from its earlier track.
                holder.mLottieAnimationView.cancelAnimation();
            }
        }
        // The listener captures the position from bind time, and the click is also passed to the
        // analytics click instrumentation.
        holder.itemView.setOnClickListener(v -> {
            if (mOnPlayListClickListener != null) {
                mOnPlayListClickListener.onPlayItemClick(v, position);
            }
            ViewClickInstrumentation.clickOnView(v);
        });
    }

    @NonNull
    @Override
    public PlayListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the adapter's context without attaching to the parent, so RecyclerView can
        // add the row itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.content_play_list_item, parent, false);
        PlayListHolder playListHolder = new PlayListHolder(itemView);
        return playListHolder;
    }
}
