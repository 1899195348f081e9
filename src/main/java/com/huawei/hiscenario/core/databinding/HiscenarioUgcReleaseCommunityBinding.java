/*
 * Gives typed access to the views of the hiscenario_ugc_release_community layout, a card rooted in
 * a CardView with an author header, post text, a scenario block and a row of counters and like
 * controls. A subclass resolves each view and passes it to the constructor, which stores it in a
 * final field, so callers read fields instead of looking views up by id. The static bind and
 * inflate methods are the entry points. Each one passes the layout resource to ViewDataBinding,
 * which builds the concrete binding, and casts the result to this type. The overloads without a
 * component argument delegate to the deprecated ones, supplying DataBindingUtil's default
 * component.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * Abstract, so instances come only from bind or inflate, which return the concrete subclass that
 * maps this layout's views into the fields below.
 */
public abstract class HiscenarioUgcReleaseCommunityBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerImageView background;
    /**
     * Root view of the layout; the subclass fills it from slot 0 of its mapped view array.
     */
    @NonNull
    public final CardView container;
    @NonNull
    public final RelativeLayout deleteLikeZone;
    @NonNull
    public final HwImageView ivFoundThemeUsage;
    @NonNull
    public final LinearLayout likePos;
    @NonNull
    public final RoundCornerImageView ugcAuthorIcon;
    @NonNull
    public final HwImageView ugcMenu;
    @NonNull
    public final HwTextView ugcPostAuthorName;
    @NonNull
    public final LinearLayout ugcPostHeadInfoLayout;
    @NonNull
    public final HwTextView ugcPostInfoContent;
    @NonNull
    public final RelativeLayout ugcPostInfoContentLayout;
    @NonNull
    public final HwImageView ugcPostLikes;
    @NonNull
    public final HwTextView ugcPostLikesCount;
    @NonNull
    public final HwTextView ugcPostTime;
    @NonNull
    public final HwTextView ugcPostViewsCount;
    @NonNull
    public final HwImageView ugcScenarioIcon;
    @NonNull
    public final RelativeLayout ugcScenarioLayout;
    @NonNull
    public final HwTextView ugcScenarioName;
    @NonNull
    public final HwTextView ugcView;

    /**
     * Receives every view already resolved, in field order, and keeps each reference for the
     * binding's lifetime. The first three arguments go straight to ViewDataBinding, where
     * _localFieldCount is the number of observable fields the binding watches.
     */
    public HiscenarioUgcReleaseCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundCornerImageView background, CardView container, RelativeLayout deleteLikeZone, HwImageView ivFoundThemeUsage, LinearLayout likePos, RoundCornerImageView ugcAuthorIcon, HwImageView ugcMenu, HwTextView ugcPostAuthorName, LinearLayout ugcPostHeadInfoLayout, HwTextView ugcPostInfoContent, RelativeLayout ugcPostInfoContentLayout, HwImageView ugcPostLikes, HwTextView ugcPostLikesCount, HwTextView ugcPostTime, HwTextView ugcPostViewsCount, HwImageView ugcScenarioIcon, RelativeLayout ugcScenarioLayout, HwTextView ugcScenarioName, HwTextView ugcView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.container = container;
        this.deleteLikeZone = deleteLikeZone;
        this.ivFoundThemeUsage = ivFoundThemeUsage;
        this.likePos = likePos;
        this.ugcAuthorIcon = ugcAuthorIcon;
        this.ugcMenu = ugcMenu;
        this.ugcPostAuthorName = ugcPostAuthorName;
        this.ugcPostHeadInfoLayout = ugcPostHeadInfoLayout;
        this.ugcPostInfoContent = ugcPostInfoContent;
        this.ugcPostInfoContentLayout = ugcPostInfoContentLayout;
        this.ugcPostLikes = ugcPostLikes;
        this.ugcPostLikesCount = ugcPostLikesCount;
        this.ugcPostTime = ugcPostTime;
        this.ugcPostViewsCount = ugcPostViewsCount;
        this.ugcScenarioIcon = ugcScenarioIcon;
        this.ugcScenarioLayout = ugcScenarioLayout;
        this.ugcScenarioName = ugcScenarioName;
        this.ugcView = ugcView;
    }

    public static HiscenarioUgcReleaseCommunityBinding bind(@NonNull View view) {
        // Works on a view that is already inflated. Pairing it with
        // R.layout.hiscenario_ugc_release_community is what lets ViewDataBinding pick the matching
        // binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HiscenarioUgcReleaseCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed here selects this layout's binding.
        return (HiscenarioUgcReleaseCommunityBinding) ViewDataBinding.bind(component, view, R.layout.hiscenario_ugc_release_community);
    }

    @NonNull
    public static HiscenarioUgcReleaseCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HiscenarioUgcReleaseCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates a detached copy: the parent is null and attachToRoot is false, so the caller
        // must add the returned root to a view hierarchy itself.
        return (HiscenarioUgcReleaseCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_ugc_release_community, null, false, component);
    }

    @NonNull
    public static HiscenarioUgcReleaseCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this form when a parent is known. With attachToRoot false, the parent only supplies
        // layout parameters and the root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HiscenarioUgcReleaseCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, LayoutInflater adds the new root to the parent before the
        // binding is returned.
        return (HiscenarioUgcReleaseCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_ugc_release_community, root, attachToRoot, component);
    }
}
