/*
 * Declares the typed handle for a ranking-list item, with a cover image and a name label. It has
 * four bindable inputs: first and last flags, the ranking ProgramInfo and a click listener. The
 * setters are abstract so the concrete binding can track changes, and the getters return the last
 * stored value or null. The static inflate and bind methods target the item_huawei_ranking_list
 * layout, and the shorter overloads use DataBindingUtil's default component.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;

public abstract class ItemHuaweiRankingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemHuaweiRankingLiteCover;

  @NonNull
  public final TextView itemHuaweiRankingLiteRankingName;

  /**
   * Uses Boolean rather than boolean, so getIsLast returns null until a value is set.
   */
  @Bindable
  protected Boolean mIsLast;

  /**
   * Holds the ranking entry as a ProgramInfo; getRankingItem returns it or null if it was never
   * set.
   */
  @Bindable
  protected ProgramInfo mRankingItem;

  @Bindable
  protected Boolean mIsFirst;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Only stores the two views. The subclass supplies them along with the observable-field count.
   */
  public ItemHuaweiRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemHuaweiRankingLiteCover, TextView itemHuaweiRankingLiteRankingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHuaweiRankingLiteCover = itemHuaweiRankingLiteCover;
    this.itemHuaweiRankingLiteRankingName = itemHuaweiRankingLiteRankingName;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setRankingItem(@Nullable ProgramInfo rankingItem);

  @Nullable
  public ProgramInfo getRankingItem() {
    return mRankingItem;
  }

  public abstract void setIsFirst(@Nullable Boolean isFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemHuaweiRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHuaweiRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHuaweiRankingListBinding bind(@NonNull View view) {
    // Binds an already inflated view from item_huawei_ranking_list using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHuaweiRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for item_huawei_ranking_list. When attachToRoot is true, the inflated
    // views are added to root.
    return ViewDataBinding.<ItemHuaweiRankingListBinding>inflateInternal(inflater, R.layout.item_huawei_ranking_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHuaweiRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHuaweiRankingListBinding>inflateInternal(inflater, R.layout.item_huawei_ranking_list, null, false, component);
  }

  @Deprecated
  public static ItemHuaweiRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view is expected to be the root of
    // item_huawei_ranking_list.
    return (ItemHuaweiRankingListBinding)bind(component, view, R.layout.item_huawei_ranking_list);
  }
}
