/*
 * Backs a fixed strip of three "my music" cards: position 0 is recently played, 1 is my list and 2
 * is favourites. Binding gives each card a 20dp rounded outline, its text and icon, and a click
 * handler. Each handler logs a tracking event with an empty Bundle, opens the matching scene by
 * name through RnActivityUtil, then reports the click to ViewClickInstrumentation. The activity
 * passed in is used both for the dimension lookup and for scene launches.
 */
package com.huawei.smarthome.content.music.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EventDispatchHelper;
import cafebabe.RnActivityUtil;
import cafebabe.BiTrackingUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.music.R;

/**
 * 我的音乐适配器
 *
 */
public class MyMusicAdapter extends RecyclerView.Adapter<MyMusicAdapter.MyMusicViewHolder>
{
    private Activity mActivity;

    public MyMusicAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at three, matching the three positions handled in onBindViewHolder.
        return 3;
    }

    @NonNull
    @Override
    public MyMusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent yields no holder.
        if (parent == null) {
            return null;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.content_music_personal_center_item, parent, false);
        return new MyMusicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyMusicViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // Resolved on every bind and requires a non-null activity. The card is clipped to a 20dp
        // rounded outline.
        int dl20 = mActivity.getResources().getDimensionPixelOffset(R.dimen.dimen_20dp);
        EventDispatchHelper.setRoundedOutline(holder.rootView, dl20);
        // Positions map to cards as 0 recent play, 1 my list and 2 favourites. The default branch
        // leaves the holder untouched.
        switch (position) {
            case 2:
                bindFavoriteItem(holder);
                break;
            case 1:
                bindMyListItem(holder);
                break;
            case 0:
                bindRecentPlayItem(holder);
                break;
            default:
                break;
        }
    }

    /**
     * Each bind method sets text, icon and listener together, so a recycled card never mixes two
     * cards' content.
     */
    private void bindFavoriteItem(MyMusicViewHolder holder) {
        holder.nameView.setText(R.string.content_music_collection_tip);
        holder.iconView.setImageResource(R.drawable.content_music_my_favorite);
        holder.rootView.setOnClickListener(this::onFavoriteClick);
    }

    private void bindRecentPlayItem(MyMusicViewHolder holder) {
        holder.nameView.setText(R.string.content_music_recently_play_tip);
        holder.iconView.setImageResource(R.drawable.content_music_recent_play);
        holder.rootView.setOnClickListener(this::onRecentPlayClick);
    }

    private void bindMyListItem(MyMusicViewHolder holder) {
        holder.nameView.setText(R.string.content_music_my_list);
        holder.iconView.setImageResource(R.drawable.content_music_my_list);
        holder.rootView.setOnClickListener(this::onMyListClick);
    }

    /**
     * Tracking is reported before the scene opens, and instrumentation comes last, in the same
     * order in all three handlers.
     */
    @HAInstrumented
    private void onFavoriteClick(View view) {
        BiTrackingUtil.reportLike(new Bundle());
        RnActivityUtil.startScene(mActivity, "musicFavorite");
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onRecentPlayClick(View view) {
        BiTrackingUtil.reportRecentlyPlay(new Bundle());
        RnActivityUtil.startScene(mActivity, "musicHistory");
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onMyListClick(View view) {
        BiTrackingUtil.reportPersonalPlaylist(new Bundle());
        RnActivityUtil.startScene(mActivity, "customMusicCollection");
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 我的音乐 holder
     *
     */
    public static class MyMusicViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;

        TextView nameView;

        View rootView;

        /**
         * Views are looked up by id once per holder and reused on every bind.
         */
        MyMusicViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rootView);
            nameView = itemView.findViewById(R.id.name);
            iconView = itemView.findViewById(R.id.icon);
        }
    }
}
