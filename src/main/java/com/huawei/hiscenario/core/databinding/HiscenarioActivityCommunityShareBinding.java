/*
 * Typed holder for the six views of the community share layout, each exposed as a final field so
 * callers reach them without a lookup by id. Every static bind and inflate overload ends in the
 * data binding library's bind or inflateInternal call with
 * R.layout.hiscenario_activity_community_share. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() first. The result is cast back to this abstract type,
 * which the matching Impl class extends.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.R;

public abstract class HiscenarioActivityCommunityShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final EditText shareContent;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView shareNumber;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned once here, from views the subclass has already located; _localFieldCount
   * tells the superclass how many observable fields to track, and the Impl passes 0.
   */
  public HiscenarioActivityCommunityShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, EditText shareContent, RelativeLayout shareLayout,
      TextView shareNumber, LinearLayout titleLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.shareContent = shareContent;
    this.shareLayout = shareLayout;
    this.shareNumber = shareNumber;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * view must be the root of an inflated hiscenario_activity_community_share layout, since the
   * layout id passed on selects the binding class the library builds.
   */
  public static HiscenarioActivityCommunityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HiscenarioActivityCommunityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HiscenarioActivityCommunityShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HiscenarioActivityCommunityShareBinding)bind(component, view, R.layout.hiscenario_activity_community_share);
  }

  @NonNull
  public static HiscenarioActivityCommunityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HiscenarioActivityCommunityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the returned root view.
    return (HiscenarioActivityCommunityShareBinding)inflateInternal(inflater, R.layout.hiscenario_activity_community_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HiscenarioActivityCommunityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (HiscenarioActivityCommunityShareBinding)inflateInternal(inflater, R.layout.hiscenario_activity_community_share, null, false, component);
  }
}
