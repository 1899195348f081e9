/*
 * Declares the typed view holder for the hiscenario_ugc_review_moment layout: one final field per
 * view with an id, assigned once in the constructor, plus static factories. Each inflate overload
 * leads to the four-argument or two-argument form, and both call ViewDataBinding.inflateInternal
 * with this layout's resource id. Each bind overload leads to the two-argument form, which hands
 * an already inflated view to the base class. The factories return this abstract type, so callers
 * reach concrete views without casting, while dirty tracking and rebinding are left to the
 * subclass.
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

public abstract class HiscenarioUgcReviewMomentBinding extends ViewDataBinding {
  /**
   * Views with an id in the layout are exposed as public final fields; they are set once in the
   * constructor and never reassigned afterwards.
   */
  @NonNull
  public final RoundCornerImageView background;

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
  public final HwTextView ugcDeletePost;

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
  public final HwTextView ugcPostTips;

  @NonNull
  public final HwTextView ugcPostViewsCount;

  @NonNull
  public final HwTextView ugcReviewStatus;

  @NonNull
  public final HwImageView ugcScenarioIcon;

  @NonNull
  public final RelativeLayout ugcScenarioLayout;

  @NonNull
  public final HwTextView ugcScenarioName;

  @NonNull
  public final HwTextView ugcView;

  /**
   * Stores each view the subclass passes in; _localFieldCount tells the base class how many
   * observable slots to track, and the subclass passes zero for this layout.
   */
  public HiscenarioUgcReviewMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView background, CardView container, RelativeLayout deleteLikeZone,
      HwImageView ivFoundThemeUsage, LinearLayout likePos, RoundCornerImageView ugcAuthorIcon,
      HwTextView ugcDeletePost, HwTextView ugcPostAuthorName, LinearLayout ugcPostHeadInfoLayout,
      HwTextView ugcPostInfoContent, RelativeLayout ugcPostInfoContentLayout,
      HwImageView ugcPostLikes, HwTextView ugcPostLikesCount, HwTextView ugcPostTime,
      HwTextView ugcPostTips, HwTextView ugcPostViewsCount, HwTextView ugcReviewStatus,
      HwImageView ugcScenarioIcon, RelativeLayout ugcScenarioLayout, HwTextView ugcScenarioName,
      HwTextView ugcView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.container = container;
    this.deleteLikeZone = deleteLikeZone;
    this.ivFoundThemeUsage = ivFoundThemeUsage;
    this.likePos = likePos;
    this.ugcAuthorIcon = ugcAuthorIcon;
    this.ugcDeletePost = ugcDeletePost;
    this.ugcPostAuthorName = ugcPostAuthorName;
    this.ugcPostHeadInfoLayout = ugcPostHeadInfoLayout;
    this.ugcPostInfoContent = ugcPostInfoContent;
    this.ugcPostInfoContentLayout = ugcPostInfoContentLayout;
    this.ugcPostLikes = ugcPostLikes;
    this.ugcPostLikesCount = ugcPostLikesCount;
    this.ugcPostTime = ugcPostTime;
    this.ugcPostTips = ugcPostTips;
    this.ugcPostViewsCount = ugcPostViewsCount;
    this.ugcReviewStatus = ugcReviewStatus;
    this.ugcScenarioIcon = ugcScenarioIcon;
    this.ugcScenarioLayout = ugcScenarioLayout;
    this.ugcScenarioName = ugcScenarioName;
    this.ugcView = ugcView;
  }

  /**
   * Simplest factory: inflates with no parent and the default component by going through the
   * two-argument overload.
   */
  @NonNull
  public static HiscenarioUgcReviewMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through as LayoutInflater uses them: root supplies layout
   * parameters and, when attachToRoot is true, the new view is also added to root. A null root
   * with attachToRoot false yields a detached view.
   */
  @NonNull
  public static HiscenarioUgcReviewMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HiscenarioUgcReviewMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_ugc_review_moment, root, attachToRoot, component);
  }

  /**
   * Always inflates without a parent and without attaching, so the root view gets no layout
   * parameters from a container.
   */
  @NonNull
  @Deprecated
  public static HiscenarioUgcReviewMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_ugc_review_moment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static HiscenarioUgcReviewMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HiscenarioUgcReviewMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id; the cast narrows it
    // to this type.
    return (HiscenarioUgcReviewMomentBinding)bind(component, view, R.layout.hiscenario_ugc_review_moment);
  }
}
