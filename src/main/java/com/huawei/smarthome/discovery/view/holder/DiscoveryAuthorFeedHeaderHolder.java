/*
 * Holds the views of an author header card in a RecyclerView. The constructor looks each view up
 * once by id in the item view. The getters and setters expose those references, so binding code
 * can fill them without repeated findViewById calls. Nothing here sets text, images or visibility.
 */
package com.huawei.smarthome.discovery.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 作者卡片view holder
 */
public class DiscoveryAuthorFeedHeaderHolder extends RecyclerView.ViewHolder {
    /**
     * A field stays null if its id is absent from the inflated layout, because findViewById
     * returns null for a missing id.
     */
    public LinearLayout topContainer;

    public ImageView avatar;
    public ImageView avatarCover;
    public View viewCover;
    public HwTextView authorName;
    public HwTextView official;
    /**
     * The three amount fields are plain text views, and this holder never writes their counts.
     */
    public HwTextView amountViews;
    public HwTextView amountLike;
    public HwTextView amountStar;
    public HwTextView description;
    public HwTextView storeAppoint;

    /**
     * Binds all fields in one pass over the given item view; the holder keeps no other state.
     */
    public DiscoveryAuthorFeedHeaderHolder(View view) {
        super(view);
        if (view == null) {
            return;
        }
        topContainer = view.findViewById(R.id.discovery_author_top_container);
        avatar = view.findViewById(R.id.discovery_author_avatar);
        avatarCover = view.findViewById(R.id.discovery_author_avatar_cover);
        viewCover = view.findViewById(R.id.discovery_author_view_cover);
        authorName = view.findViewById(R.id.discovery_author_name);
        official = view.findViewById(R.id.discovery_author_official);
        amountViews = view.findViewById(R.id.discovery_author_amount_views);
        amountLike = view.findViewById(R.id.discovery_author_amount_like);
        amountStar = view.findViewById(R.id.discovery_author_amount_star);
        description = view.findViewById(R.id.discovery_author_description);
        storeAppoint = view.findViewById(R.id.discovery_author_store_appoint);
    }

    /**
     * Each getter returns the reference found in the constructor, unless a setter has since
     * replaced it.
     */
    public HwTextView getAmountLike() {
        return amountLike;
    }

    public HwTextView getAmountStar() {
        return amountStar;
    }

    public HwTextView getAmountViews() {
        return amountViews;
    }

    public HwTextView getAuthorName() {
        return authorName;
    }

    public ImageView getAvatar() {
        return avatar;
    }

    public ImageView getAvatarCover() {
        return avatarCover;
    }

    public HwTextView getDescription() {
        return description;
    }

    public HwTextView getOfficial() {
        return official;
    }

    public HwTextView getStoreAppoint() {
        return storeAppoint;
    }

    public LinearLayout getTopContainer() {
        return topContainer;
    }

    public View getViewCover() {
        return viewCover;
    }

    /**
     * Each setter only swaps the stored reference and leaves the view hierarchy untouched, so
     * later binding writes to whichever view was set last.
     */
    public void setAmountLike(HwTextView amountLike) {
        this.amountLike = amountLike;
    }

    public void setAmountStar(HwTextView amountStar) {
        this.amountStar = amountStar;
    }

    public void setAmountViews(HwTextView amountViews) {
        this.amountViews = amountViews;
    }

    public void setAuthorName(HwTextView authorName) {
        this.authorName = authorName;
    }

    public void setAvatar(ImageView avatar) {
        this.avatar = avatar;
    }

    public void setAvatarCover(ImageView avatarCover) {
        this.avatarCover = avatarCover;
    }

    public void setDescription(HwTextView description) {
        this.description = description;
    }

    public void setOfficial(HwTextView official) {
        this.official = official;
    }

    public void setStoreAppoint(HwTextView storeAppoint) {
        this.storeAppoint = storeAppoint;
    }

    public void setTopContainer(LinearLayout topContainer) {
        this.topContainer = topContainer;
    }

    public void setViewCover(View viewCover) {
        this.viewCover = viewCover;
    }
}
