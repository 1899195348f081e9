/*
 * Shows discovery tabs as one row of grid cells and turns a tap into navigation. The list
 * constructor stores the layout id and runs init, which builds a grid with one column per tab and
 * wires the click listener. A tap must pass network, login and readiness checks and a one-second
 * debounce. jumpSecondPage then either hands the tab to the registered OnItemClickListener or
 * picks an activity, and jump logs the click and starts it with the tab name, tab id and layout id
 * as extras.
 */
package com.huawei.hiscenario.discovery.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryGoldenRegionItemBinding;
import com.huawei.hiscenario.discovery.secondpage.DiscoverySecondPage2Activity;
import com.huawei.hiscenario.discovery.secondpage.DiscoverySecondPageActivity;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.bean.discovery.TabInfo;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

public class GoldenRegionView extends HwRecyclerView {
    private static final long TIME_INTERVAL = 1000L;
    /**
     * Static, so the debounce window is shared by every instance of this view in the process, not
     * kept per view.
     */
    private static long mLastClickTime = 0L;

    private GridLayoutManager mLayoutManager;

    private GoldenRegionAdapter mAdapter;

    private long mLayoutId;

    /**
     * Forces zero offsets on every item, so cells sit flush with no spacing between them.
     */
    private ItemDecoration mItemDecoration = new ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(0, 0, 0, 0);
        }
    };

    public GoldenRegionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only this constructor sets up content; the XML constructors leave the view with no adapter
     * or layout manager.
     */
    public GoldenRegionView(List<TabInfo> tabInfoList, Context context, long layoutId) {
        this(context, null);
        mLayoutId = layoutId;
        init(tabInfoList, context);
    }

    public GoldenRegionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(List<TabInfo> tabInfoList, Context context) {
        // With no tabs nothing is set up, so getMAdapter returns null afterwards and taps do
        // nothing.
        if (CollectionUtils.isEmpty(tabInfoList)) {
            return;
        }
        addItemDecoration(mItemDecoration);
        if (mLayoutManager == null) {
            // The span count equals the tab count, so all tabs share one row; for example, four
            // tabs give four equal columns.
            mLayoutManager = new GridLayoutManager(context, tabInfoList.size());
        }
        setLayoutManager(mLayoutManager);
        mAdapter = new GoldenRegionAdapter(tabInfoList);
        setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Checks run in this order and stop at the first failure with its own toast:
            // connectivity, account login, then network initialisation.
            if (!WiFiUtil.isNetworkConnected(context)) {
                ToastHelper.showToast(R.string.hiscenario_network_no);
                return;
            }
            HiScenario hiScenario = HiScenario.INSTANCE;
            if (!hiScenario.tryAccountLoggedIn()) {
                ToastHelper.showToast(R.string.hiscenario_not_login_toast);
                return;
            }
            if (!hiScenario.isNetworkInit()) {
                ToastHelper.showToast(R.string.hiscenario_network_not_ready);
                return;
            }
            if (!CollectionUtils.isEmpty(tabInfoList) && position < tabInfoList.size()) {
                if (!isFastClick()) {
                    return;
                }
                jumpSecondPage(tabInfoList.get(position), context);
            }
        });
    }

    /**
     * Returns true when the click should go ahead, that is, when at least TIME_INTERVAL ms have
     * passed since the previous call. The timestamp is updated on every call, ignored clicks
     * included. With the last click at 5000, clicks at 5600 and 6500 both give gaps under 1000 and
     * are dropped.
     */
    private boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - mLastClickTime;
        boolean isFast = timeD >= TIME_INTERVAL;
        mLastClickTime = time;
        return isFast;
    }

    private void jump(TabInfo tabInfo, Context context, Intent intent) {
        if (tabInfo == null) {
            return;
        }
        // The click event is logged before the 416 check, so that tab is still reported even
        // though it only shows a toast.
        BiUtils.getHiScenarioClick("click_discovery_golden_region_tab", "page_discover_scenario", "",
                BiUtils.getTabIdNameJson(String.valueOf(tabInfo.getTabId()), tabInfo.getTabName()), "succ", "", "");

        if (tabInfo.getTabId() == 416L) {
            ToastHelper.showToast(R.string.hiscenario_soft_ware_not_support);
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        safeIntent.putExtra("hiscenario_discovery_tab_name", tabInfo.getTabName());
        safeIntent.putExtra("hiscenario_discovery_tab_id", tabInfo.getTabId());
        safeIntent.putExtra("hiscenario_discovery_layout_id", mLayoutId);
        SafeIntentUtils.safeStartActivity(context, safeIntent);
    }

    private void jumpSecondPage(TabInfo tabInfo, Context context) {
        // Tabs without cards are ignored entirely: no callback, no activity and no analytics
        // event.
        if (CollectionUtils.isEmpty(tabInfo.getCardInfoList())) {
            return;
        }
        Intent intent;
        switch (String.valueOf(tabInfo.getTabId())) {
            case "425":
                // Tab 425 never opens an activity here. It goes to the registered listener, and
                // with none set the tap does nothing, not even the analytics call.
                OnItemClickListener onItemClickListener = mOnItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(tabInfo);
                }
                return;
            case "427":
                intent = new Intent(context, DiscoverySecondPage2Activity.class);
                break;
            default:
                intent = new Intent(context, DiscoverySecondPageActivity.class);
                // Passes the view type of the first card. The list was checked non-empty above,
                // and its elements must be DiscoveryCardInfo or the cast fails.
                intent.putExtra("hiscenario_discovery_tab_view_type",
                        ((DiscoveryCardInfo) tabInfo.getCardInfoList().get(0)).getViewType());
                break;
        }
        jump(tabInfo, context, intent);
    }

    public GoldenRegionAdapter getMAdapter() {
        return mAdapter;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onClick(TabInfo tabInfo);
    }

    public static class GoldenRegionAdapter extends BaseQuickAdapter<TabInfo, BaseViewHolder> {
        public GoldenRegionAdapter(List<TabInfo> data) {
            super(R.layout.hiscenario_discovery_golden_region_item, data);
        }

        @Override
        public void convert(BaseViewHolder helper, TabInfo item) {
            // The binding is created in onItemViewHolderCreated. When none exists, the data step
            // is skipped and only the text below is set.
            HiscenarioDiscoveryGoldenRegionItemBinding binding = DataBindingUtil.getBinding(helper.itemView);
            if (binding != null) {
                binding.setData(item);
                binding.executePendingBindings();
            }
            // The container must be an ExRelativeLayout or the cast throws. The tab name is set
            // after the pending bindings run, so this value replaces any text the binding writes
            // to tab_name.
            ExRelativeLayout containerOfPress = (ExRelativeLayout) helper.getView(R.id.container_of_press);
            HwTextView tabName = containerOfPress.findViewById(R.id.tab_name);
            tabName.setText(StringUtils.getTwelveCharacters(item.getTabName(), 10));
        }

        @Override
        public void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
            // Creates the data binding once per holder so that convert can fetch it with
            // getBinding.
            DataBindingUtil.bind(viewHolder.itemView);
        }
    }
}
