/*
 * Shows a list of SystemCapabilityItemInfo entries in a RecyclerView, choosing a row layout and
 * holder from each item's UIType and binding name, check state, tips and spacing. Group and
 * hamburger items carry child lists and show them through another SystemCapabilityAdapter, so the
 * same class draws the nested level; group holders stamp their adapter position into every child's
 * groupPos. Clicks go from a holder to dispatchItemClick, which reports either the plain position
 * or the group position plus child index to OnItemClickListener2, and for grouped items also to
 * OnDoorItemClickListener. refreshItemState runs in the constructor and sets the margin mode and
 * greying before any bind.
 */
package com.huawei.hiscenario.create.systemcapability.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.SystemCapabilityCheckPanel;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo.UIType;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.CustomDividerItemDecoration;
import com.huawei.hiscenario.create.bean.SceneCreateDeviceEventTips;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.hiscenario.create.helper.AddECAHelper;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;
import java.util.Objects;

public class SystemCapabilityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference from the caller: refreshItemState and the expand holder change these same
     * item objects, and the margin logic reads this list's size.
     */
    public List<SystemCapabilityItemInfo> itemInfos;
    public final Context context;
    public OnItemClickListener2 itemClickListener;
    public OnDoorItemClickListener doorItemClickListener;
    /**
     * 0 means rows are drawn as one joined block with outer margins only; 1 gives every row its
     * own top and bottom margin. Only refreshItemState sets it.
     */
    public int itemIdsDiffer;

    public SystemCapabilityAdapter(final Context context, final List<SystemCapabilityItemInfo> itemInfoList) {
        itemInfos = itemInfoList;
        this.context = context;
        // Runs before the first bind so itemIdsDiffer and greying are ready; nested adapters built
        // for groups run it over their child lists in the same way.
        refreshItemState(itemInfoList);
    }

    @Override
    public final int getItemCount() {
        // A null list shows nothing; getItemViewType and onBindViewHolder index the list without a
        // null check, relying on RecyclerView asking only for positions below this count.
        return itemInfos == null ? 0 : itemInfos.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Maps each UIType to the number onCreateViewHolder switches on; 3 is never produced, and
        // any other UIType yields 0, which reaches the default branch and gets the 'more' row.
        // Example: CHECKBOX gives 8 and a MultipleChoiceHolder.
        UIType uiType = itemInfos.get(position).getUiType();
        if (uiType == UIType.RADIO) {
            return 1;
        }
        if (uiType == UIType.MORE) {
            return 2;
        }
        if (uiType == UIType.GROUP_TITLE) {
            return 4;
        }
        if (uiType == UIType.EVENT_RADIO_GROUP) {
            return 5;
        }
        if (uiType == UIType.RADIO_EXPAND) {
            return 7;
        }
        if (uiType == UIType.HAMBURGER) {
            return 6;
        }
        if (uiType == UIType.CHECKBOX) {
            return 8;
        }
        return 0;
    }

    /**
     * The cast holds because every holder onCreateViewHolder returns extends BaseHolder, and each
     * subclass supplies its own bindData.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseHolder) holder).bindData(position, itemInfos.get(position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder baseHolder;
        // Inflated rows use attachToRoot false because RecyclerView attaches them itself; case 6
        // has no layout file and builds a SystemCapabilityCheckPanel in code, whose list layout is
        // inflated later at bind time.
        switch (viewType) {
            case 1:
                View radioView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.hiscenario_system_action_single_choice, parent, false);
                return new CapabilityRadioHolder(radioView);
            case 2:
                View moreView =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.hiscenario_system_action_more_choice,
                                        parent, false);
                return new CapabilityMoreHolder(moreView);
            case 4:
                View groupTitleView =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.hiscenario_system_ability_group_title,
                                        parent, false);
                return new CapabilityGroupTitleHolder(groupTitleView);
            case 5:
                View groupView =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.hiscenario_system_group_choice,
                                        parent, false);
                return new CapabilityGroupHolder(groupView);
            case 6:
                baseHolder = new CapabilityHamburgerHolder(
                        new SystemCapabilityCheckPanel(context));
                return (BaseHolder) baseHolder;
            case 7:
                View singleExpandView =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.hiscenario_system_action_single_choice_expand,
                                        parent, false);
                return new CapabilityExpandHolder(singleExpandView);
            case 8:
                View multipleChoiceView =
                        LayoutInflater.from(parent.getContext())
                                .inflate(
                                        R.layout.hiscenario_system_capability_multiple_choice, parent,
                                        false);
                return new MultipleChoiceHolder(multipleChoiceView);
            default:
                View moreDefaultView =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.hiscenario_system_action_more_choice, parent, false);
                return new CapabilityMoreHolder(moreDefaultView);
        }
    }

    public void setOnDoorItemClickListener(final OnDoorItemClickListener onDoorItemClickListener) {
        doorItemClickListener = onDoorItemClickListener;
    }

    public void setOnItemClickListener(final OnItemClickListener2 listener) {
        itemClickListener = listener;
    }

    /**
     * Scans at most the first three items (index 2 is stored, then the loop breaks), recording ids
     * and where the play-record-and-delay action sits. When AddECAHelper reports no radio action
     * is being added, that item is greyed, which CapabilityMoreHolder renders at 0.38 alpha. Only
     * the first two ids feed the margin mode.
     */
    public final void refreshItemState(List<SystemCapabilityItemInfo> itemInfoList) {
        int playRecordPosition = -1;
        String[] itemIds = null;
        if (itemInfoList != null && itemInfoList.size() > 0) {
            itemIds = new String[itemInfoList.size()];
            boolean isAddRadioAction = AddECAHelper.getInstance().isAddRadioAction();
            for (int i = 0; i < itemInfoList.size(); ++i) {
                itemIds[i] = itemInfoList.get(i).getId();
                if ("custom.action.playRecordAndDelay".equals(itemInfoList.get(i).getId())) {
                    playRecordPosition = i;
                }
                if (i > 1) {
                    break;
                }
            }
            if (!isAddRadioAction && playRecordPosition > -1) {
                itemInfoList.get(playRecordPosition).setGrayUI(true);
            }
        }
        // Example: ids "a","a" give 0 and "a","b" give 1; two null or empty ids give 1, since the
        // isEmpty test fails even though Objects.equals passes. A null or empty list, or a single
        // item, gives 0.
        if (itemIds == null || itemIds.length == 1) {
            itemIdsDiffer = 0;
        } else {
            itemIdsDiffer = Objects.equals(itemIds[0], itemIds[1]) && !TextUtils.isEmpty(itemIds[0]) ? 0 : 1;
        }
    }

    private void setItemMargins(LinearLayout layout, int position) {
        // The row's layout params are cast to FrameLayout params, so every row layout passed here
        // must sit inside a FrameLayout.
        ViewGroup.MarginLayoutParams params = (FrameLayout.LayoutParams) FindBugs.cast(layout.getLayoutParams());
        // In joined mode with several rows only the outer edges get 4dp: with three rows, row 0
        // gets a top margin, row 2 a bottom margin and row 1 none. A lone row, or mode 1, gets 4dp
        // above and below.
        if (itemIdsDiffer == 0 && itemInfos.size() != 1) {
            if (position == 0) {
                params.setMargins(0, SizeUtils.dp2px(4.0F), 0, 0);
            } else if (position == itemInfos.size() - 1) {
                params.setMargins(0, 0, 0, SizeUtils.dp2px(4.0F));
            } else {
                params.setMargins(0, 0, 0, 0);
            }
        } else {
            params.setMargins(0, SizeUtils.dp2px(4.0F), 0, SizeUtils.dp2px(4.0F));
        }
    }

    /**
     * Public static entry that forwards to the private instance method, so code holding only an
     * adapter reference can trigger the same dispatch.
     */
    public static void dispatchItemClick(SystemCapabilityAdapter adapter, View view, int position,
        SystemCapabilityItemInfo info) {
        adapter.dispatchItemClick(view, position, info);
    }

    private void dispatchItemClick(View view, int position, SystemCapabilityItemInfo info) {
        // A groupPos of zero or more marks an item stamped by setGroupPosition as a group child:
        // the door listener gets (group, child index) and the item listener gets the group
        // position in the position slot and the child index as itemChoiceIndex. Otherwise the item
        // listener receives its own position and -1.
        if (info.getGroupPos() >= 0) {
            if (doorItemClickListener != null) {
                doorItemClickListener
                        .onItemClick(info.getGroupPos(), position, view);
            }
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, info, info.getGroupPos(), position);
            }
        } else {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, info, position, -1);
            }
        }
    }

    /**
     * Every holder from onCreateViewHolder extends this, which keeps the cast in onBindViewHolder
     * valid.
     */
    public abstract class BaseHolder extends RecyclerView.ViewHolder {
        public final SystemCapabilityAdapter adapter = SystemCapabilityAdapter.this;

        public BaseHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Writes groupPos into each child of the given item so later clicks on those children
         * dispatch as grouped; nothing happens when CollectionUtils reports the child list empty.
         */
        public static void setGroupPosition(int groupPos, SystemCapabilityItemInfo groupInfo) {
            if (CollectionUtils.isNotEmpty(groupInfo.getList())) {
                IterableX.forEach(groupInfo.getList(),
                    childInfo -> childInfo.setGroupPos(groupPos));
            }
        }

        public void bindData(int pos, SystemCapabilityItemInfo info) {
            // Uses getAdapterPosition rather than pos, so the stamp follows the holder's current
            // position in the adapter.
            setGroupPosition(getAdapterPosition(), info);
        }
    }

    public class CapabilityRadioHolder extends BaseHolder {
        public final HwTextView tvName;
        public final LinearLayout llRadio;
        public final RadioButton radioButton;
        public final RelativeLayout rlImg;

        public CapabilityRadioHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            llRadio = view.findViewById(R.id.ll_radio);
            rlImg = view.findViewById(R.id.rl_img);
            radioButton = view.findViewById(R.id.radioButton);
            // Set once in the constructor; the handler looks the item up by current adapter
            // position instead of holding the bound item.
            rlImg.setOnClickListener(this::onImgClick);
        }

        @Override
        public final void bindData(int pos, SystemCapabilityItemInfo info) {
            setItemMargins(llRadio, pos);
            radioButton.setChecked(info.isCheck());
            tvName.setText(info.getName());
            // The icon shows only when a tip exists, which keeps showTipDialog from reading a null
            // tip.
            rlImg.setVisibility(info.getTip() == null ? View.GONE : View.VISIBLE);
            // A new listener is made on each bind so it carries the item now shown in this reused
            // holder.
            llRadio.setOnClickListener(new CapabilityRadioClickListener(this, info));
            AccessibilityAdapter.setViewWithActionClick(tvName);
        }

        /**
         * Needs info.getTip() to be non-null; fills title and text from the tip, labels the
         * positive button with the tip's operation text, and that button dismisses the dialog.
         */
        public static void showTipDialog(Context context, final SystemCapabilityItemInfo info) {
            View tipContent = View.inflate(context, R.layout.hiscenario_dialog_system_capability_tip, null);
            TextView tvTip = tipContent.findViewById(R.id.tip_text);
            TextView tvTitle = tipContent.findViewById(R.id.tip_title);
            SceneCreateDeviceEventTips sceneCreateDeviceEventTips = info.getTip();
            tvTip.setText(sceneCreateDeviceEventTips.getContent());
            tvTitle.setText(sceneCreateDeviceEventTips.getTitle());
            new CommonTitleDialog.Builder(context)
                    .setButtonPositive(sceneCreateDeviceEventTips.getOperation(),
                            (dialog1, which) -> {
                                dialog1.dismiss();
                                ViewClickInstrumentation.clickOnDialog(dialog1, which);
                            })
                    .setContentView(tipContent)
                    .build()
                    .show();
        }

        @HAInstrumented
        private void onImgClick(View view) {
            // getAdapterPosition can be -1 or out of range while rows are removed or the list
            // changes, so the lookup is skipped; the click is still reported to instrumentation on
            // both paths.
            if (getAdapterPosition() < 0 || getAdapterPosition() >= itemInfos.size()) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            SystemCapabilityItemInfo info = itemInfos.get(getAdapterPosition());
            showTipDialog(view.getContext(), info);
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    public class MultipleChoiceHolder extends BaseHolder {
        public final HwTextView tvName;
        public final HwCheckBox checkBox;
        public final LinearLayout llMultipleChoice;
        public final View intentView;

        public MultipleChoiceHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            checkBox = itemView.findViewById(R.id.checkBox);
            llMultipleChoice = itemView.findViewById(R.id.ll_multiple_choice);
            intentView = itemView.findViewById(R.id.intentView);
        }

        @Override
        public final void bindData(int pos, SystemCapabilityItemInfo info) {
            checkBox.setChecked(info.isCheck());
            tvName.setText(info.getName());
            llMultipleChoice.setOnClickListener(view -> onMultipleChoiceClick(info, view));
            // The extra indicator view appears only for a positive intent value; zero or negative
            // hides it.
            intentView.setVisibility(info.getIntent() > 0 ? View.VISIBLE : View.GONE);
            setItemMargins(llMultipleChoice, pos);
        }

        @HAInstrumented
        private void onMultipleChoiceClick(SystemCapabilityItemInfo info, View view) {
            // Dispatch needs an item listener; without one, the door listener is not called for
            // this row either.
            if (itemClickListener != null) {
                dispatchItemClick(view, getAdapterPosition(), info);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    public class CapabilityMoreHolder extends BaseHolder {
        public final FrameLayout flContainer;
        public final HwTextView tvName;
        public final HwTextView tvSubName;
        public final HwTextView tvIndicator;
        public final LinearLayout llContent;
        public final LinearLayout llMore;

        public CapabilityMoreHolder(View view) {
            super(view);
            flContainer = view.findViewById(R.id.fl_container);
            tvName = view.findViewById(R.id.tv_name);
            tvSubName = view.findViewById(R.id.tv_sub_name);
            tvIndicator = view.findViewById(R.id.tv_indicator);
            llContent = view.findViewById(R.id.ll_content);
            llMore = view.findViewById(R.id.ll_more);
        }

        @Override
        public final void bindData(int pos, SystemCapabilityItemInfo info) {
            LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) FindBugs.cast(llContent.getLayoutParams());
            // Without hidden text the content column takes weight 3 and an 8dp end margin; with
            // hidden text it drops to weight 2 with 16dp, leaving room for the indicator.
            if (TextUtils.isEmpty(info.getHidden())) {
                layoutParams.weight = 3;
                layoutParams.setMarginEnd(SizeUtils.dp2px(8));
            } else {
                layoutParams.weight = 2;
                layoutParams.setMarginEnd(SizeUtils.dp2px(16));
            }
            tvSubName.setVisibility(TextUtils.isEmpty(info.getSubName()) ? View.GONE : View.VISIBLE);
            tvSubName.setText(info.getSubName());
            tvName.setText(info.getName());
            // Visibility tests for null only, so an empty hidden string still shows the indicator,
            // with blank text.
            tvIndicator.setVisibility(info.getHidden() == null ? View.GONE : View.VISIBLE);
            tvIndicator.setText(info.getHidden() == null ? "" : info.getHidden());
            RecyclerView.LayoutParams layoutParams1 =
                (RecyclerView.LayoutParams) FindBugs.cast(flContainer.getLayoutParams());
            // Row height: 48dp without a sub-name; with one, 82dp when AppUtils reports a large
            // font scale and 72dp otherwise.
            layoutParams1.height = SizeUtils.dp2px(
                    TextUtils.isEmpty(info.getSubName())
                            ? 48 : AppUtils.isFontScaleL() ? 82 : 72);
            setItemMargins(llMore, pos);
            llMore.setOnClickListener(new MoreClickListener(this, info));
            // Items greyed by refreshItemState render at 0.38 alpha but keep their click listener.
            flContainer.setAlpha(info.isGrayUI() ? 0.38f : 1.0f);
            AccessibilityAdapter.setViewWithActionClick(tvName);
        }
    }

    public class CapabilityGroupHolder extends BaseHolder {
        public final HwRecyclerView rcvGroupList;
        public SystemCapabilityAdapter nestedAdapter;
        public final CustomDividerItemDecoration divider;

        public CapabilityGroupHolder(@NonNull View itemView) {
            super(itemView);
            rcvGroupList = itemView.findViewById(R.id.rcv_system_group_list);
            // Made once per holder with its start inset reset, and reused on every bind.
            divider = new CustomDividerItemDecoration(context);
            divider.resetStartInset();
            GroupDecorationObserver observer = new GroupDecorationObserver(this);
            SystemCapabilityAdapter.this.registerAdapterDataObserver(observer);
        }

        /**
         * Each bind builds a fresh nested adapter. The observer on the outer adapter is registered
         * once per holder, and the reused divider is removed before being added again.
         */
        @Override
        public final void bindData(int pos, SystemCapabilityItemInfo info) {
            // Stamps this group's position into the children before the nested adapter is built,
            // so child clicks dispatch as grouped.
            setGroupPosition(getAdapterPosition(), info);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rcvGroupList.setLayoutManager(layoutManager);
            nestedAdapter = new SystemCapabilityAdapter(context, info.getList());
            rcvGroupList.removeItemDecoration(divider);
            rcvGroupList.addItemDecoration(divider);
            // Overscroll, fling and nested scrolling are turned off in the inner list so scrolling
            // is left to the outer list.
            rcvGroupList.enableOverScroll(false);
            rcvGroupList.enablePhysicalFling(false);
            rcvGroupList.setNestedScrollingEnabled(false);
            rcvGroupList.setAdapter(nestedAdapter);
            // The nested adapter's door listener stays unset, so door callbacks for children come
            // only from dispatchGroupItemClick.
            nestedAdapter.setOnItemClickListener(this::dispatchGroupItemClick);
        }

        /**
         * Receives the nested adapter's grouped dispatch, so position is already the group
         * position and groupPosition the child index. Example: the third child of the group at row
         * 4 arrives as (4, 2); the item listener gets those unchanged, and the door listener gets
         * (4, 2) through info.getGroupPos().
         */
        private void dispatchGroupItemClick(final View view,
                                            final SystemCapabilityItemInfo info,
                                            final int position,
                                            final int groupPosition) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, info, position, groupPosition);
            }
            if (doorItemClickListener != null) {
                doorItemClickListener
                        .onItemClick(info.getGroupPos(), groupPosition, view);
            }
        }
    }

    public class CapabilityExpandHolder extends BaseHolder {
        public final HwTextView tvName;
        public final LinearLayout llRadioExpand;
        public final RadioButton radioButton;

        public CapabilityExpandHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            radioButton = itemView.findViewById(R.id.radioButton);
            llRadioExpand = itemView.findViewById(R.id.ll_radio_expand);
        }

        @Override
        public final void bindData(int pos, SystemCapabilityItemInfo info) {
            tvName.setText(info.getName());
            radioButton.setChecked(info.isCheck());
            llRadioExpand.setOnClickListener(view -> onExpandClick(info, view));
            setItemMargins(llRadioExpand, pos);
        }

        @HAInstrumented
        private void onExpandClick(SystemCapabilityItemInfo info, View view) {
            // Toggles the model's check flag in place and updates the radio directly, without
            // notifying the adapter, so the listener sees the new state; a second click unchecks
            // it.
            info.setCheck(!info.isCheck());
            radioButton.setChecked(info.isCheck());
            if (itemClickListener != null) {
                dispatchItemClick(view, getAdapterPosition(), info);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    public class CapabilityGroupTitleHolder extends BaseHolder {
        public final HwTextView tvTitle;

        public CapabilityGroupTitleHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_name);
        }

        /**
         * Overrides bindData without calling super, so title rows stamp no group position.
         */
        @Override
        public final void bindData(int pos, SystemCapabilityItemInfo info) {
            tvTitle.setText(info.getName());
        }
    }

    public class CapabilityHamburgerHolder extends BaseHolder {
        /**
         * The row view is the SystemCapabilityCheckPanel built in onCreateViewHolder.
         */
        public CapabilityHamburgerHolder(@NonNull SystemCapabilityCheckPanel itemView) {
            super(itemView);
        }

        @Override
        public final void bindData(int pos, SystemCapabilityItemInfo info) {
            setGroupPosition(getAdapterPosition(), info);
            SystemCapabilityCheckPanel panel = (SystemCapabilityCheckPanel) FindBugs.cast(itemView);
            Context panelContext = itemView.getContext();
            List<SystemCapabilityItemInfo> childInfoList = info.getList();
            // panel.bindData runs first because it prepares panel.filteredItems, which the adapter
            // on the next line shows.
            panel.bindData(childInfoList);
            panel.adapter = new SystemCapabilityAdapter(panelContext, panel.filteredItems);
            // Inflated with the panel as root and attached, so the lookup searches the panel and
            // returns the inflated list.
            HwRecyclerView panelRcv = LayoutInflater.from(panelContext)
                    .inflate(R.layout.hiscenario_system_group_choice, panel)
                    .findViewById(R.id.rcv_system_group_list);
            panelRcv.setLayoutManager(new LinearLayoutManager(panelContext));
            panelRcv.setAdapter(panel.adapter);
            panelRcv.enableOverScroll(false);
            panelRcv.enablePhysicalFling(false);
            panelRcv.setNestedScrollingEnabled(false);
            // The panel's divider is removed before adding so the list does not hold it twice
            // after rebinding.
            panelRcv.removeItemDecoration(panel.dividerDecoration);
            panelRcv.addItemDecoration(panel.dividerDecoration);
            // Child clicks go to the panel's own listener, while this adapter's item listener is
            // handed to the panel as its parent listener.
            panel.adapter.setOnItemClickListener(panel.itemClickListener);
            panel.setParentItemClickListener(itemClickListener);
        }
    }

    public interface OnItemClickListener2 {

        /**
         * Called when an item is clicked.
         *
         * @param view            clicked view
         * @param capabilityInfo  clicked item
         * @param position        position of the item, or of its group when it belongs to one
         * @param itemChoiceIndex position of the item inside its group, or -1
         */
        void onItemClick(View view,
                         SystemCapabilityItemInfo capabilityInfo,
                         int position,
                         int itemChoiceIndex);
    }

    /**
     * Door lock click callback; implemented by the door lock page.
     */
    public interface OnDoorItemClickListener {
        /**
         * groupPos is the group's adapter position stamped into the child and childPos the child's
         * index in the nested list, as passed by dispatchItemClick and dispatchGroupItemClick.
         */
        void onItemClick(int groupPos, int childPos, View v);
    }
}
