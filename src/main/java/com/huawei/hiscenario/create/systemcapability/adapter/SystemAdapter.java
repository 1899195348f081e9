/*
 * RecyclerView adapter that lists SystemCapabilityInfo items and uses each item's item type as its
 * view type, creating rows for types 1 and 6. Type 1 rows show an icon, a title, an optional tip
 * and a dimmed look when disabled; type 6 rows collapse to zero height when the item's package is
 * missing. Holders are recycled, so each bind sets every piece of row state again and attaches a
 * new debounced click listener. The listeners reach the adapter's shared capabilities list and
 * itemClickListener through the holder at click time. A valid click on a disabled type 1 item goes
 * to clickForbid instead of the listener.
 */
package com.huawei.hiscenario.create.systemcapability.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.PackageUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;

public class SystemAdapter extends RecyclerView.Adapter {
    public static final int FIRST_POSITION = 0;
    public final Context context;
    /**
     * Stored as passed, not copied, and shared with every holder and click listener; a null list
     * gives zero items.
     */
    public final List<SystemCapabilityInfo> capabilities;
    /**
     * Null until setOnItemClickListener is called; the click listeners drop clicks while it is
     * null.
     */
    public OnItemClickListener2 itemClickListener;

    public SystemAdapter(Context context, List<SystemCapabilityInfo> data) {
        this.capabilities = data;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return capabilities == null ? 0 : capabilities.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Only types 1 and 6 are given a holder by onCreateViewHolder.
        return capabilities.get(position).getItemType();
    }

    /**
     * The cast holds because every holder this adapter creates extends BaseHolder.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseHolder) holder).bind(position, capabilities.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Left null when viewType is neither 1 nor 6.
        BaseHolder baseHolder = null;
        switch (viewType) {
            case 1:
                View libGroupLayout = LayoutInflater.from(context).inflate(R.layout.hiscenario_item_system_action_list, parent, false);
                baseHolder = new SystemHolder(libGroupLayout);
                break;
            case 6:
                View aiVoiceView = LayoutInflater.from(context).inflate(R.layout.hiscenario_system_action_item, parent, false);
                baseHolder = new BeanHolder(aiVoiceView);
                break;
            default:
                break;
        }
        return baseHolder;
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        itemClickListener = listener;
    }

    /**
     * Receives the clicked view, the row's adapter position at click time and the item at that
     * position in capabilities.
     */
    public interface OnItemClickListener2 {
        void onItemClick(View view, int position, SystemCapabilityInfo info);
    }

    public abstract class BaseHolder extends RecyclerView.ViewHolder {
        /**
         * Lets the top-level click listener classes reach the adapter's list, listener, context
         * and clickForbid through the holder they are given.
         */
        public final SystemAdapter adapter = SystemAdapter.this;

        public BaseHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bind(int position, SystemCapabilityInfo item);
    }

    public class SystemHolder extends BaseHolder {
        public final RelativeLayout itemLayout;
        public final HwImageView iconView;
        public final HwTextView titleView;
        public final HwTextView tipView;
        public final View divider;

        public SystemHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.create_add_action_item_system);
            iconView = itemView.findViewById(R.id.create_add_action_item_system_icon);
            titleView = itemView.findViewById(R.id.create_add_action_item_system_title);
            tipView = itemView.findViewById(R.id.create_add_action_item_system_tip);
            divider = itemView.findViewById(R.id.line);
        }

        @Override
        public final void bind(int position, SystemCapabilityInfo item) {
            GlideUtils.loadWithError(item.getIconUrl(), iconView, R.drawable.hiscenario_scene_create_name_default_icon);
            titleView.setText(item.getLabel());
            // The tip's visibility is set in both branches so a recycled holder never keeps the
            // previous item's tip.
            if (TextUtils.isEmpty(item.getDescription())) {
                tipView.setVisibility(View.GONE);
            } else {
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(item.getDescription());
            }
            // Divider and margins depend only on position and list size, so a row's look changes
            // when items before or after it are added or removed.
            SystemAdapter.this.setDividerVisibility(position, divider);
            SystemAdapter.this.setItemLayoutMargin(position, itemLayout);
            // Disabled rows stay clickable but are drawn at 38% opacity; their clicks end in
            // clickForbid.
            itemLayout.setAlpha(item.isEnabled() ? 1.0f : 0.38f);
            // A new listener on each bind captures this item, so a recycled row never acts on the
            // item it showed before.
            itemLayout.setOnClickListener(new SystemClickListener(this, item));
        }
    }

    public class BeanHolder extends BaseHolder {
        public final FrameLayout container;
        public final HwTextView nameView;
        public final HwTextView subNameView;
        public final HwTextView indicatorView;
        public final LinearLayout actionItemLayout;
        public final LinearLayout contentLayout;
        public final View dividerLine;
        public final LinearLayout moreLayout;

        public BeanHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.fl_container);
            nameView = itemView.findViewById(R.id.tv_name);
            subNameView = itemView.findViewById(R.id.tv_sub_name);
            indicatorView = itemView.findViewById(R.id.tv_indicator);
            actionItemLayout = itemView.findViewById(R.id.system_action_item_lin);
            contentLayout = itemView.findViewById(R.id.ll_content);
            dividerLine = itemView.findViewById(R.id.line);
            moreLayout = itemView.findViewById(R.id.ll_more);
        }

        @Override
        public final void bind(int position, SystemCapabilityInfo item) {
            // These params are changed in place on every bind and do not depend on the item, so
            // every type 6 row gets weight 3, an 8dp end margin, and a hidden sub-name and
            // indicator.
            LinearLayout.LayoutParams contentLayoutParams = FindBugs.cast(contentLayout.getLayoutParams());
            contentLayoutParams.weight = 3.0f;
            contentLayoutParams.setMarginEnd(SizeUtils.dp2px(8.0f));
            subNameView.setVisibility(View.GONE);
            nameView.setText(item.getLabel());
            indicatorView.setVisibility(View.GONE);
            RecyclerView.LayoutParams beanParams = FindBugs.cast(actionItemLayout.getLayoutParams());
            FrameLayout.LayoutParams layoutParams = FindBugs.cast(moreLayout.getLayoutParams());
            layoutParams.setMargins(0, SizeUtils.dp2px(4.0f), 0, SizeUtils.dp2px(4.0f));
            SystemAdapter.this.setDividerVisibility(position, dividerLine);
            String packageName = item.getPackageName();
            // A missing package both hides the row and zeroes its height so it takes no space in
            // the list; an installed one gets a fixed 48dp height.
            if (PackageUtils.isPackageMissing(context, packageName)) {
                actionItemLayout.setVisibility(View.GONE);
                // A recycled row hidden here is made visible again when it is bound to an
                // installed package.
                beanParams.height = 0;
            } else {
                actionItemLayout.setVisibility(View.VISIBLE);
                beanParams.height = SizeUtils.dp2px(48.0f);
            }
            // Unlike SystemHolder, no item is captured; BeanClickListener reads the item from the
            // list at the position the row has when clicked.
            container.setOnClickListener(new BeanClickListener(this));
            AccessibilityAdapter.setViewWithActionClick(nameView);
        }
    }

    // Shows why a disabled capability cannot be added
    void clickForbid(SystemCapabilityInfo info) {
        String uiType = info.getUiType();
        String toast;
        // Switching on a String calls hashCode, so a null uiType throws NullPointerException; any
        // uiType other than the two cases below shows nothing.
        switch (uiType) {
            case "actionPlayLocalHwMusic":
                // For local music the toast text comes from the item, and nothing is shown when
                // that text is null or empty.
                if (TextUtils.isEmpty(info.getDisableDesc())) {
                    return;
                }
                toast = info.getDisableDesc();
                break;
            case "actionEntertainmentRecord":
                // The same fixed error string that MoreClickListener shows for a grayed
                // record-and-delay item.
                toast = context.getString(R.string.hiscenario_one_voice_add_err_toast);
                break;
            default:
                return;
        }
        ToastHelper.showToast(toast);
    }

    /**
     * Shared by both holder types; only position 0 hides its divider, e.g. in a three-row list
     * rows 1 and 2 show it.
     */
    private void setDividerVisibility(int position, View divider) {
        if (position == FIRST_POSITION) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    private void setItemLayoutMargin(int position, View itemLayout) {
        LinearLayout.LayoutParams itemLayoutParams = FindBugs.cast(itemLayout.getLayoutParams());
        // The single-row case is checked first because position 0 is then also the last one, so
        // that row needs 4dp at both top and bottom.
        if (capabilities.size() == 1) {
            itemLayoutParams.setMargins(0, SizeUtils.dp2px(4.0f), 0, SizeUtils.dp2px(4.0f));
        } else if (position == 0) {
            itemLayoutParams.setMargins(0, SizeUtils.dp2px(4.0f), 0, 0);
        } else if (position == capabilities.size() - 1) {
            itemLayoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(4.0f));
        } else {
            itemLayoutParams.setMargins(0, 0, 0, 0);
        }
    }
}
