/*
 * Declares the binding type for one music ranking row: three TextViews for rank, artist and song
 * name, plus bindable song info, position text and a click listener. The getters return the stored
 * values, and the abstract setters are implemented in ItemRecommendMusicRankBindingImpl. Static
 * factories inflate R.layout.item_recommend_music_rank or bind an existing view.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.recommend.bean.SongInfoBean;

public abstract class ItemRecommendMusicRankBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemHuaweiRanking;
    @NonNull
    public final TextView itemHuaweiRankingArtist;
    @NonNull
    public final TextView itemHuaweiRankingName;
    /**
     * Supplies the artist and song name texts; when it is null, both texts are bound to null.
     */
    @Bindable
    protected SongInfoBean mSongInfo;
    /**
     * The position is already a String and is shown as it is in the rank TextView.
     */
    @Bindable
    protected String mPosition;
    /**
     * Set on the row's root view, so a tap anywhere on the row reaches it.
     */
    @Bindable
    protected View.OnClickListener mOnItemClickListener;

    /**
     * The three TextViews are fixed for the life of the binding. The implementation takes them
     * from the mapped view array in an order that differs from this parameter order.
     */
    public ItemRecommendMusicRankBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemHuaweiRanking, TextView itemHuaweiRankingArtist, TextView itemHuaweiRankingName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHuaweiRanking = itemHuaweiRanking;
        this.itemHuaweiRankingArtist = itemHuaweiRankingArtist;
        this.itemHuaweiRankingName = itemHuaweiRankingName;
    }

    public abstract void setSongInfo(@Nullable SongInfoBean songInfo);

    @Nullable
    public SongInfoBean getSongInfo() {
        return mSongInfo;
    }

    public abstract void setPosition(@Nullable String position);

    @Nullable
    public String getPosition() {
        return mPosition;
    }

    public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

    @Nullable
    public View.OnClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    public static ItemRecommendMusicRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overload taking a component is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecommendMusicRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the row layout under the given parent and returns its binding,
        // cast to this type.
        return (ItemRecommendMusicRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_music_rank, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecommendMusicRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecommendMusicRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the row unattached.
        return (ItemRecommendMusicRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_music_rank, null, false, component);
    }

    public static ItemRecommendMusicRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendMusicRankBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_recommend_music_rank.
        return (ItemRecommendMusicRankBinding)bind(component, view, R.layout.item_recommend_music_rank);
    }
}
