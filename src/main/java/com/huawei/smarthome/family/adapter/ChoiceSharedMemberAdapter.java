/*
 * Drives a RecyclerView list of people or devices, split into groups by title rows, where the user
 * may tick up to maxSelectCount rows. onBindViewHolder fills text and icons, restores each
 * checkbox from checkedStates, picks rounded card backgrounds from the neighbouring view types,
 * and dims rows that cannot be chosen. Taps on a row or its checkbox go through
 * applySelectionState and selectItem, which keep three shared structures in step: selectedPos
 * (chosen positions as strings), checkedStates (the tick per position) and selectedPositions
 * (positions treated as not selectable). When the count reaches the limit, the remaining rows are
 * marked, the list is redrawn and the SelectionListener receives selectedPos.
 */
package com.huawei.smarthome.family.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BatteryIconResources;
import cafebabe.CommonUtils2;
import cafebabe.DeviceListManager2;
import cafebabe.DeviceRepository2;
import cafebabe.DeviceImageHelper;
import cafebabe.LayoutDirectionHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.AppGlobals;
import cafebabe.SecureRandomProvider2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.common.entity.house.bean.HouseMemberInfoBean;
import com.huawei.smarthome.common.entity.house.bean.RecommendMemberInfo;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 邀请设备的成员adapter
 *
 */
public class ChoiceSharedMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type values returned by getItemViewType; onCreateViewHolder inflates the title layout
     * for this value and the member layout for every other value.
     */
    private static final int TITLE_VIEW_TYPE = 1001;
    private static final int MEMBER_VIEW_TYPE = 1000;
    /**
     * Tag stored on a row's itemView to mark it dimmed; the click, touch and checked-change
     * handlers read this tag and refuse selection when it equals this value.
     */
    private static final int ALPHA_DISABLE = 999;
    /**
     * Alpha applied to dimmed rows; 1f restores them.
     */
    private static final float DIM_AMOUNT = 0.38f;
    public static final String TAG = "ChoiceSharedMemberAdapter";
    public Context context;
    /**
     * Chosen positions are kept as decimal strings, so lookups and removals use "" + pos. For
     * example, position 3 is stored and removed as "3", relying on String equality.
     */
    public List<String> selectedPos;
    public List<Object> members;
    /**
     * SparseBooleanArray.get returns false for keys never put, so every row starts unchecked until
     * setCheckedState records it.
     */
    public SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * Positions treated as not selectable: titles, dimmed rows and rows turned away at the limit.
     * The select-all loops skip them, and setSomePosSelected refuses them.
     */
    public Set<Integer> selectedPositions = new HashSet<>(10);
    public SelectionListener checkedListener;
    /**
     * Computed by countTitleItems; a non-zero value is never recounted, and setDatas does not
     * reset it.
     */
    public int titleCount = 0;

    /**
     * Upper bound on selectedPos.size(); the constructor overwrites this default.
     */
    public int maxSelectCount = Integer.MAX_VALUE;
    /**
     * Only the value "group" changes behaviour: it routes select-all to selectAllInGroup and lets
     * updateGroupItemState dim rows past the limit.
     */
    public String mode = "";

    // 记录所有成员中的绑定信息
    public HashSet<String> deviceHomeIds;

    /**
     * Stored by setSelectedDevices and handed back by getSelectedDevices; nothing else in the
     * adapter reads it.
     */
    public List<AiLifeDeviceEntity> selectedDevices;

    /**
     * 多选的监听器
     */
    public interface SelectionListener {
        /**
         * 选择改变时的监听
         * @param selectedPos 选择的position集合
         */
        void onSelectionChanged(List<String> selectedPos);
    }

    /**
     * Holds the views of a member row. When the layout has no member_name_item, the constructor
     * returns early and every field, including checkBox and divider, stays null, which is why the
     * binding methods check them.
     */
    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public TextView nameText;
        public TextView accountText;
        public ImageView icon;
        public View divider;

        public MemberViewHolder(@NonNull View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.member_name_item);
            if (view == null) {
                return;
            }
            nameText = view.findViewById(R.id.hwlistpattern_text1);
            accountText = view.findViewById(R.id.hwlistpattern_text2);
            checkBox = itemView.findViewById(R.id.member_checkbox_item);
            icon = view.findViewById(R.id.hwlistpattern_icon);
            divider = itemView.findViewById(R.id.member_list_divider);
        }
    }

    /**
     * Holds a title row's text view and paints the row with the common background colour when it
     * is created.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.group_title);
            itemView.setBackgroundColor(AppGlobals.getColor(R.color.common_emui_background_color));
        }
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param members 所有选择
     * @param maxSelectCount 最大选择数
     * @param mode 模式
     */
    public ChoiceSharedMemberAdapter(Context context, List<Object> members, int maxSelectCount, String mode) {
        // Keeps the caller's list itself rather than a copy, so setDatas later clears and refills
        // that same list.
        this.context = context;
        this.members = members;
        this.selectedPos = CommonUtils2.newArrayList();
        this.maxSelectCount = maxSelectCount;
        this.mode = mode;
        // The title count is taken from the initial data; later calls return at once if a title
        // was found.
        countTitleItems();
    }

    /**
     * 选择的列表 List<String>
     *
     * @param adapter
     * @return 所有选择的列表
     */
    public static List getSelectPosOf(ChoiceSharedMemberAdapter adapter) {
        // Static accessors like this one let the anonymous listeners below reach adapter state
        // through a named call.
        return adapter.selectedPos;
    }

    /**
     * 获取最大的可选数
     *
     * @param adapter
     * @return 最大的可选数
     */
    public static int getMaxSelectCount(ChoiceSharedMemberAdapter adapter) {
        return adapter.maxSelectCount;
    }

    /**
     * applySelectionState 应用选择的状态
     *
     * @param adapter
     * @param holder
     * @param isChecked
     * @param pos
     */
    public static void applySelection(ChoiceSharedMemberAdapter adapter, MemberViewHolder holder, boolean isChecked,
        int pos) {
        adapter.applySelectionState(holder, isChecked, pos);
    }

    public static void showSelectLimitToastOf(ChoiceSharedMemberAdapter adapter, MemberViewHolder holder, int pos) {
        adapter.showSelectLimitToast(holder, pos);
    }

    public static boolean isCheckedAt(ChoiceSharedMemberAdapter adapter, int pos) {
        return adapter.isChecked(pos);
    }

    /**
     * Writes the tick for one position; isChecked reads it back and gives false for positions
     * never written.
     */
    private void setCheckedState(int pos, boolean isChecked) {
        checkedStates.put(pos, isChecked);
    }

    private boolean isChecked(int pos) {
        return checkedStates.get(pos);
    }

    /**
     * Returns true only for an in-range RecommendMemberInfo whose isTitle() is true, or a
     * HouseMemberInfoBean whose view type is 10010. Any other object, and any out-of-range
     * position such as -1 or size(), counts as a member row. This lets applyCardBackground probe
     * the neighbours of the first and last rows without bounds checks.
     */
    private boolean isTitleItem(int pos) {
        boolean isTitle = false;
        if (pos >= 0 && pos < members.size()) {
            Object item = members.get(pos);
            if (item instanceof RecommendMemberInfo) {
                return ((RecommendMemberInfo) item).isTitle();
            } else if (item instanceof HouseMemberInfoBean) {
                return ((HouseMemberInfoBean) item).getMemberViewType() == 10010;
            }
        }
        return isTitle;
    }

    /**
     * 通知选择项的变化
     */
    public void notifyCheckedListener() {
        // With no listener registered, the change goes unreported; the listener receives the live
        // selectedPos list, not a copy.
        if (checkedListener == null) {
            return;
        }

        checkedListener.onSelectionChanged(selectedPos);
    }

    /**
     * isSelectable
     *
     * @param position position
     * @return 判断是否可以选择
     */
    public boolean isSelectable(int position) {
        // Out-of-range positions, an empty list and any item other than AiLifeMemberEntity all
        // count as selectable; only member entities are checked against deviceHomeIds.
        if (members == null || members.isEmpty() || position < 0 || position >= members.size()) {
            return true;
        }
        Object itemData = members.get(position);
        if (!(itemData instanceof AiLifeMemberEntity)) {
            return true;
        }
        AiLifeMemberEntity curMember = (AiLifeMemberEntity) itemData;
        // Uses the set given to setDeviceHomeIds, which replaces null with an empty set.
        return DeviceListManager2.isMemberNotInAnyHome(this.deviceHomeIds, curMember);
    }

    /**
     * 获取已选项数量
     *
     * @return 已选项数量
     */
    public int getSelectedCount() {
        // Counts the positions marked not selectable (titles, dimmed rows): the page's
        // getTotalSelectableCount subtracts this from its row total.
        return selectedPositions.size();
    }

    /**
     * 设置所有选择项
     *
     * @param datas 数据
     */
    public void setDatas(List<Object> datas) {
        // Mutates the list passed to the constructor in place. It neither notifies the
        // RecyclerView nor resets checkedStates, selectedPos, titleCount or selectedPositions, so
        // those stay as they were.
        members.clear();
        members.addAll(datas);
    }

    /**
     * 重置选择的状态
     */
    public void clearSelection() {
        // selectedPositions is left untouched and no redraw is requested, so dimmed rows stay
        // dimmed until they are bound again.
        selectedPos.clear();
        checkedStates.clear();
    }

    public final void applyCardBackground(MemberViewHolder holder, int position) {
        // Insets the divider by the sum of both paddings at the start edge: the first slot of the
        // margin array in left-to-right layouts, the third slot in right-to-left ones.
        int margin = BatteryIconResources.getPrimaryPadding() + BatteryIconResources.getSecondaryPadding();
        int[] dividerMargins = LanguageUtil.isRtlLanguage() ? new int[] {0, 0, margin, 0} : new int[] {margin, 0, 0, 0};
        LayoutSizeUtil.setAllMargins(holder.divider, dividerMargins);
        // The divider is hidden under the last row and under a member that sits directly above a
        // title, so each titled group ends without a line.
        if (position >= getItemCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else if (getItemViewType(position) == MEMBER_VIEW_TYPE && getItemViewType(position + 1) == TITLE_VIEW_TYPE) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // Backgrounds form one rounded card per group; positions -1 and getItemCount() report as
        // member rows. Example for [title, A, B, title, C]: A (title above, member below) gets a
        // top corner, B (title below) gets a bottom corner, and C (last row, title above) gets
        // full corners. A member in the middle of a group gets the flat panel colour.
        if (position == getItemCount() - 1 && getItemViewType(position - 1) == TITLE_VIEW_TYPE) {
            holder.itemView.setBackgroundResource(R.drawable.emui11_1_card_view_corner);
        } else if (position == getItemCount() - 1 && getItemCount() == 1) {
            holder.itemView.setBackgroundResource(R.drawable.emui11_1_card_view_corner);
        } else if (position == getItemCount() - 1) {
            holder.itemView.setBackgroundResource(R.drawable.emui11_1_card_view_bottom_corner);
        } else if (getItemViewType(position) == MEMBER_VIEW_TYPE && getItemViewType(position - 1) == TITLE_VIEW_TYPE
            && getItemViewType(position + 1) == TITLE_VIEW_TYPE) {
            holder.itemView.setBackgroundResource(R.drawable.emui11_1_card_view_corner);
        } else if (getItemViewType(position) == MEMBER_VIEW_TYPE && getItemViewType(position + 1) == TITLE_VIEW_TYPE) {
            holder.itemView.setBackgroundResource(R.drawable.emui11_1_card_view_bottom_corner);
        } else if (getItemViewType(position) == MEMBER_VIEW_TYPE && getItemViewType(position - 1) == TITLE_VIEW_TYPE) {
            holder.itemView.setBackgroundResource(R.drawable.emui11_1_card_view_top_corner);
        } else if (position == 0) {
            holder.itemView.setBackgroundResource(R.drawable.emui11_1_card_view_top_corner);
        } else {
            holder.itemView.setBackgroundResource(R.color.emui_card_panel_bg);
        }
    }

    public final void bindClickListener(MemberViewHolder holder, int position) {
        // The listener captures position at bind time; every bind replaces it, so
        // notifyDataSetChanged refreshes the captured value.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // Rows tagged ALPHA_DISABLE only show the explanatory toast. Every path through
                // onClick ends with ViewClickInstrumentation.clickOnView, so the analytics click
                // is recorded whichever branch returns.
                if (holder.itemView.getTag() instanceof Integer && (int) holder.itemView.getTag() == ALPHA_DISABLE) {
                    showSelectLimitToastOf(ChoiceSharedMemberAdapter.this, holder, position);
                    ViewClickInstrumentation.clickOnView(v);
                    return;
                }
                // At the limit, only rows already chosen can still be toggled, which lets the user
                // untick them. Example with limit 2 and selectedPos ["1","4"]: tapping row 4
                // proceeds, while tapping row 6 shows the limit toast.
                if (getSelectPosOf(ChoiceSharedMemberAdapter.this) != null
                    && getSelectPosOf(ChoiceSharedMemberAdapter.this).size() >= getMaxSelectCount(
                    ChoiceSharedMemberAdapter.this)
                    && !getSelectPosOf(ChoiceSharedMemberAdapter.this).contains("" + position)) {
                    showSelectLimitToastOf(ChoiceSharedMemberAdapter.this, holder, position);
                    ViewClickInstrumentation.clickOnView(v);
                    return;
                }
                // Toggles from the stored tick in checkedStates rather than from the checkbox
                // view's state.
                boolean mCheckedState = isCheckedAt(ChoiceSharedMemberAdapter.this, position);
                MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
                applySelection(ChoiceSharedMemberAdapter.this, memberViewHolder, !mCheckedState, position);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * Chooses the message from the current count. At or above the limit it shows the max-invite
     * text; otherwise it shows the already-member text formatted with the row's displayed name, as
     * for rows dimmed by bindMemberState.
     */
    public final void showSelectLimitToast(MemberViewHolder holder, int position) {
        if (holder == null || holder.checkBox == null) {
            return;
        }
        if (members == null || position < 0 || members.size() <= position) {
            LogUtil4.warn(TAG, "showNoticeToast mAllMembers is error");
            return;
        }
        Object itemObject = members.get(position);
        if (itemObject == null) {
            return;
        }
        String showResult;
        if (selectedPos.size() >= maxSelectCount) {
            showResult = AppGlobals.getString3(R.string.recommend_member_invite_max);
        } else {
            showResult = AppGlobals.getFormattedString(R.string.house_member_already, holder.nameText.getText());
        }
        ToastUtil.showShortToastText(showResult);
    }

    /**
     * applySelectionState 应用选择的状态
     *
     * @param holder 视图持有者，用于绑定数据和操作视图项。
     * @param isChecked 当前复选框状态。
     * @param pos 用户点击的位置索引。
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void applySelectionState(MemberViewHolder holder, boolean isChecked, int pos) {
        // The view is updated before the stored state. selectItem below may still refuse the
        // position (limit reached or member not selectable) and record it as unchecked; the next
        // rebind then shows the stored state.
        holder.checkBox.setChecked(isChecked);
        if (isChecked) {
            setCheckedState(pos, true);
            selectItem(pos);
        } else {
            setCheckedState(pos, false);
            selectedPos.remove("" + pos);
        }

        // 当已选择项数量等于或接近最大选择数时，禁用未选择项
        if (selectedPos.size() == maxSelectCount || selectedPos.size() == maxSelectCount - 1) {
            markUnselectedAsDisabled();
            notifyDataSetChanged();
        }

        // 通知监听器当前选择状态变化
        if (checkedListener != null) {
            checkedListener.onSelectionChanged(selectedPos);
        }
    }

    /**
     * selectItem 选择项处理逻辑。
     *
     * @param pos position
     */
    public final void selectItem(int pos) {
        // At the limit, as in the select-all loops, the row keeps its tick only if it was already
        // chosen; otherwise it is unticked and added to selectedPositions.
        if (selectedPos.size() >= maxSelectCount) {
            // 如果已达到最大选择数，只保留已选项
            boolean isChecked = selectedPos.contains("" + pos);
            setCheckedState(pos, isChecked);
            updateSelectedSet(pos, !isChecked);
            return;
        } else {
            // 检查项是否可选
            boolean selectable = isSelectable(pos);
            setCheckedState(pos, selectable);

            if (selectable && !selectedPos.contains("" + pos)) {
                selectedPos.add("" + pos);
            }
            updateSelectedSet(pos, false);
        }
    }

    /**
     * markUnselectedAsDisabled 禁用未选择项。
     */
    public final void markUnselectedAsDisabled() {
        if (members == null || members.isEmpty() || selectedPos == null) {
            LogUtil4.info(TAG, "mAllMembers null");
            return;
        }
        // Does nothing below the limit. At or above it, every position that is neither chosen nor
        // a title goes into selectedPositions. Example with limit 2, chosen ["0","2"] and items
        // [A, B, C, title, D]: positions 1 and 4 are added, and the title at 3 is skipped.
        if (selectedPos.size() < maxSelectCount) {
            return;
        }
        int mAllMembersSize = members.size();
        for (int index = 0; index < mAllMembersSize; index++) {
            if (!selectedPos.contains("" + index) && !isTitleItem(index)) {
                updateSelectedSet(index, true);
            }
        }
    }

    public final void bindDataToHolder(MemberViewHolder holder, int position, Object data) {
        if (holder == null || data == null) {
            LogUtil4.warnWithFile(true, TAG, "holder == null || data == null");
            return;
        }
        // Order matters here. bindMemberInfo can untick and dim a member already in a home before
        // bindCheckState reads checkedStates. updateGroupItemState runs last, so in "group" mode
        // its alpha and tag replace those set by bindMemberState.
        bindMemberInfo(holder, data, position);
        bindCheckState(holder, position);
        applyCardBackground(holder, position);
        updateGroupItemState(holder, position);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindCheckState(MemberViewHolder holder, int position) {
        if (holder == null || holder.checkBox == null) {
            return;
        }
        // Restores the tick from checkedStates before the listeners are reattached. setChecked
        // here fires any listener left from an earlier bind, and that listener acts only while the
        // button is pressed.
        if (isChecked(position)) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        bindClickListener(holder, position);
        // Returning true from the touch listener consumes the event, so a dimmed row's checkbox
        // never toggles.
        holder.checkBox.setOnTouchListener((checkBox, event) -> onCheckBoxTouch(holder, position, checkBox, event));
        bindCheckChangeListener(holder, position);
    }

    public final boolean onCheckBoxTouch(MemberViewHolder holder, int pos, View v, MotionEvent event) {
        // A missing view or event consumes the touch.
        if (v == null || event == null) {
            return true;
        }
        // Only the finger-up on a dimmed row is consumed, and it shows the toast; all other events
        // return false and reach the checkbox normally.
        if (event.getAction() == MotionEvent.ACTION_UP && holder.itemView.getTag() instanceof Integer
            && (int) holder.itemView.getTag() == ALPHA_DISABLE) {
            showSelectLimitToast(holder, pos);
            return true;
        }
        return false;
    }

    public final void bindCheckChangeListener(MemberViewHolder holder, int position) {
        CheckBox memberCheckBox = holder.checkBox;
        memberCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView == null) {
                    ViewClickInstrumentation.clickOnView(buttonView);
                    return;
                }
                // 999 is the ALPHA_DISABLE value.
                if (holder.itemView.getTag() instanceof Integer && (int) holder.itemView.getTag() == 999) {
                    ViewClickInstrumentation.clickOnView(buttonView);
                    return;
                }
                // Same limit rule as the row click, but silent: no toast is shown here.
                if (getSelectPosOf(ChoiceSharedMemberAdapter.this) != null
                    && getSelectPosOf(ChoiceSharedMemberAdapter.this).size() >= getMaxSelectCount(
                    ChoiceSharedMemberAdapter.this)
                    && !getSelectPosOf(ChoiceSharedMemberAdapter.this).contains("" + position)) {
                    ViewClickInstrumentation.clickOnView(buttonView);
                    return;
                }
                // setChecked calls from binding and from applySelectionState also reach this
                // listener; requiring isPressed limits selection changes to the user's own touch
                // on the checkbox.
                if (buttonView.isPressed()) {
                    applySelection(ChoiceSharedMemberAdapter.this, holder, isChecked, position);
                }
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    public final void bindMemberInfo(MemberViewHolder holder, Object data, int position) {
        if (holder == null || holder.accountText == null || holder.icon == null || holder.nameText == null) {
            LogUtil4.warnWithFile(true, TAG, "holder is null!");
            return;
        }
        String accountName = "";
        String memName = "";
        // For AiLifeMemberEntity, the local names are swapped against their getters: nameText
        // shows getName() and accountText shows getAccountName().
        if (data instanceof AiLifeMemberEntity) {
            AiLifeMemberEntity memberEntity = (AiLifeMemberEntity) data;
            accountName = memberEntity.getName();
            memName = memberEntity.getAccountName();
            holder.accountText.setVisibility(View.VISIBLE);
            setRandomIcon(holder);
            // May untick and dim the row when the member is already in a home.
            bindMemberState(holder, position, memberEntity);
        } else if (data instanceof AiLifeDeviceEntity) {
            AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) data;
            holder.accountText.setVisibility(View.GONE);
            bindDeviceInfo(deviceEntity, holder);
            // Devices are never dimmed here, so any earlier not-selectable mark for this position
            // is cleared.
            updateSelectedSet(position, false);
        } else if (data instanceof HouseMemberInfoBean) {
            HouseMemberInfoBean memberInfo = (HouseMemberInfoBean) data;
            // Falls back to the nickname when the account name is empty.
            accountName = TextUtils.isEmpty(memberInfo.getAccountName())
                ? memberInfo.getMemberNickname()
                : memberInfo.getAccountName();
            memName = memberInfo.getAccountName();
            holder.accountText.setVisibility(View.GONE);
            setRandomIcon(holder);
        } else if (data instanceof RecommendMemberInfo) {
            RecommendMemberInfo recommendMember = (RecommendMemberInfo) data;
            accountName = TextUtils.isEmpty(recommendMember.getAccountName()) ? "" : recommendMember.getAccountName();
            memName = recommendMember.getAccountName();
            holder.accountText.setVisibility(View.GONE);
            loadRecommendImage(holder, recommendMember);
        } else {
            // For unknown types, both texts are set to empty strings below.
            LogUtil4.warn(TAG, "data type is error");
        }
        applyTextDirection(holder);
        // Device names were already written by bindDeviceInfo; writing accountName here would
        // blank them.
        if (!(data instanceof AiLifeDeviceEntity)) {
            holder.nameText.setText(accountName);
        }
        // Set for every type, including rows where accountText is hidden.
        holder.accountText.setText(memName);
    }

    public HashSet<String> getDeviceHomeIds() {
        return deviceHomeIds;
    }

    public static void applyTextDirection(MemberViewHolder holder) {
        // In right-to-left locales, the rows keep right-to-left layout while the text inside reads
        // left to right.
        if (LayoutDirectionHelper.getInstance().isRtlLocale()) {
            holder.nameText.setTextDirection(View.TEXT_DIRECTION_LTR);
            holder.nameText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            holder.accountText.setTextDirection(View.TEXT_DIRECTION_LTR);
            holder.accountText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    /**
     * Adds pos to selectedPositions or removes it; adding an existing entry or removing a missing
     * one leaves the set unchanged.
     */
    public final void updateSelectedSet(int pos, boolean isAdd) {
        if (isAdd) {
            if (selectedPositions.contains(pos)) {
                return;
            }

            selectedPositions.add(pos);
        } else {
            selectedPositions.remove(pos);
        }
    }

    public final void selectAllInGroup(boolean isAllSelect) {
        if (members == null || members.isEmpty()) {
            LogUtil4.info(TAG, "mAllMembers null");
            return;
        }
        // Clearing empties selectedPos first; selecting all keeps the choices already made.
        if (!isAllSelect) {
            selectedPos.clear();
        }
        int mAllMembersSize = members.size();
        for (int i = 0; i < mAllMembersSize; i++) {
            // Example with limit 2, items [title, A, B, C] and nothing chosen: position 0 is
            // unticked and marked, A and B are chosen via selectItem, and C hits the limit inside
            // selectItem and is marked. When clearing, every row takes the else branch, so all
            // positions land in selectedPositions until rebinding in "group" mode unmarks rows
            // below the limit.
            if (isAllSelect && !selectedPositions.contains(i) && !isTitleItem(i)) {
                selectItem(i);
            } else {
                setCheckedState(i, false);
                updateSelectedSet(i, true);
            }
        }
    }

    public final void updateGroupItemState(MemberViewHolder holder, int pos) {
        if (holder == null || holder.itemView == null) {
            return;
        }
        // Dimming by limit applies only in "group" mode; other modes leave rows as bindMemberState
        // left them.
        if (!TextUtils.equals(mode, "group")) {
            return;
        }
        // At the limit, every unchosen row is dimmed, tagged, unticked and marked. Below the
        // limit, the row is restored and unmarked, which undoes limit dimming after a row is
        // unticked.
        if (selectedPos.size() >= maxSelectCount && !selectedPos.contains("" + pos)) {
            holder.itemView.setAlpha(DIM_AMOUNT);
            holder.itemView.setTag(ALPHA_DISABLE);
            holder.checkBox.setChecked(false);
            updateSelectedSet(pos, true);
        } else {
            holder.itemView.setAlpha(1f);
            holder.itemView.setTag(null);
            updateSelectedSet(pos, false);
        }
    }

    public final void bindMemberState(MemberViewHolder holder, int pos, AiLifeMemberEntity memberEntity) {
        // 如果已经被添加到其他家庭就将其设置为不可被选中状态
        if (!DeviceListManager2.isMemberNotInAnyHome(this.deviceHomeIds, memberEntity)) {
            holder.itemView.setAlpha(DIM_AMOUNT);
            holder.itemView.setTag(ALPHA_DISABLE);
            setCheckedState(pos, false);
            selectedPos.remove("" + pos);
            updateSelectedSet(pos, true);
        } else {
            holder.itemView.setAlpha(1f);
            holder.itemView.setTag(null);
            updateSelectedSet(pos, false);
        }
    }

    public final void bindDeviceInfo(AiLifeDeviceEntity deviceEntity, MemberViewHolder holder) {
        String pkgName = deviceEntity.getDeviceName();
        String deviceId = deviceEntity.getDeviceId();
        String name;
        // Stereo devices prefer the repository's entry for the same id, falling back to the given
        // entity, for both name and sound icon. Other devices get their icon from the product and
        // sub-product ids and show their device name.
        if (SpeakerStereoUtil.isStereoDevice(deviceEntity)) {
            AiLifeDeviceEntity speakerDevice = DeviceRepository2.getDeviceById(deviceId);
            if (speakerDevice == null) {
                speakerDevice = deviceEntity;
            }
            name = SpeakerStereoManager.getStereoDeviceName(speakerDevice);
            DeviceImageHelper.setImageByUrlDefault(holder.icon,
                    SpeakerStereoManager.getSoundIcon(speakerDevice));
        } else {
            DeviceRepository2.setDeviceIcon(holder.icon, deviceEntity.getDeviceId(),
                deviceEntity.getProdId(), getSubProductId(deviceEntity));
            name = pkgName;
        }

        // An empty stereo name falls back to the device's own name.
        pkgName = TextUtils.isEmpty(name) ? deviceEntity.getDeviceName() : name;
        holder.nameText.setText(pkgName);
    }

    public final String getSubProductId(AiLifeDeviceEntity deviceEntity) {
        // Returns an empty string when the entity or its device info is null.
        if (deviceEntity == null) {
            return "";
        }
        DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
        return deviceInfoEntity != null ? deviceInfoEntity.getSubProductId() : "";
    }

    public final void loadRecommendImage(MemberViewHolder holder, RecommendMemberInfo recommendMember) {
        if (holder == null || holder.icon == null) {
            return;
        }
        // Loads the account image URL, passing the default person image for both fallback
        // drawables; without an image URL, the default is set directly.
        if (recommendMember != null && !TextUtils.isEmpty(recommendMember.getAccountImage())) {
            DeviceImageHelper.setImageByUrlSized(holder.icon, recommendMember.getAccountImage(),
                R.drawable.ic_mine_default_person_image, R.drawable.ic_mine_default_person_image);
        } else {
            holder.icon.setImageResource(R.drawable.ic_mine_default_person_image);
        }
    }

    public final void setRandomIcon(MemberViewHolder holder) {
        if (holder == null || holder.icon == null || members == null || members.isEmpty()) {
            LogUtil4.errorWithFile(true, TAG, "holder mMemberIcon or mAllMembers is null");
            return;
        }
        // A new random colour is drawn on every bind, so a member's icon can change as rows are
        // rebound; a one-item list always shows the plain default person image.
        int[] colorIcons = {R.drawable.ic_color_image1, R.drawable.ic_color_image2, R.drawable.ic_color_image3,
            R.drawable.ic_color_image4, R.drawable.ic_color_image5, R.drawable.ic_color_image6};
        int pos = SecureRandomProvider2.getSecureRandom().nextInt(6);
        if (members.size() == 1) {
            holder.icon.setImageResource(R.drawable.ic_default_person_image);
        } else {
            holder.icon.setImageResource(colorIcons[pos]);
        }
    }

    public final void bindTitle(TitleViewHolder holder, Object data) {
        // Title text comes from the account name; other types leave it empty.
        String accountName = "";
        if (data instanceof RecommendMemberInfo) {
            accountName = ((RecommendMemberInfo) data).getAccountName();
        } else if (data instanceof HouseMemberInfoBean) {
            accountName = ((HouseMemberInfoBean) data).getAccountName();
        } else {
            LogUtil4.warnWithFile(true, TAG, "unknown title");
        }
        holder.titleText.setText(accountName);
    }

    public final void countTitleItems() {
        // Counts titles only while titleCount is 0, so repeated calls from setItemAllSelectedOrNot
        // do not double the count; a list without titles is rescanned on each call.
        if (titleCount != 0) {
            return;
        }
        if (members != null) {
            for (Object item : members) {
                if (item instanceof RecommendMemberInfo && ((RecommendMemberInfo) item).isTitle()) {
                    titleCount++;
                } else if (item instanceof HouseMemberInfoBean
                    && ((HouseMemberInfoBean) item).getMemberViewType() == 10010) {
                    titleCount++;
                } else {
                    LogUtil4.info(TAG, "is not title");
                }
            }
        }
    }

    /**
     * getSelectPos 获取所有的选择项
     *
     * @return 所有选择项的属性值
     */
    public List<String> getSelectPos() {
        // Returns the adapter's own list, not a copy.
        if (selectedPos == null) {
            return CommonUtils2.newArrayList();
        }
        return selectedPos;
    }

    @Override
    public int getItemCount() {
        if (members == null) {
            return 0;
        }
        return members.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Title rows get TITLE_VIEW_TYPE; every other row, including rows of unknown type, is a
        // member row.
        if (isTitleItem(position)) {
            return TITLE_VIEW_TYPE;
        }
        return MEMBER_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TITLE_VIEW_TYPE) {
            view = LayoutInflater.from(context).inflate(R.layout.choice_member_title_list_item, parent, false);
            return new TitleViewHolder(view);
        }
        view = LayoutInflater.from(context).inflate(R.layout.choice_share_member_item, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Out-of-range positions are ignored.
        if (holder == null || members == null || position < 0 || position >= members.size()) {
            return;
        }
        Object data = members.get(position);
        if (holder instanceof TitleViewHolder) {
            bindTitle((TitleViewHolder) holder, data);
            // Title rows are marked not selectable on every bind.
            updateSelectedSet(position, true);
        } else if (holder instanceof MemberViewHolder) {
            bindDataToHolder((MemberViewHolder) holder, position, data);
        }
    }

    /**
     * setCheckedListener
     *
     * @param listener listener
     */
    public void setCheckedListener(SelectionListener listener) {
        this.checkedListener = listener;
    }

    /**
     * setItemAllSelectedOrNot 全选所有member或取消全选
     *
     * @param isAllSelect 是否全选
     */
    public void setItemAllSelectedOrNot(boolean isAllSelect) {
        // In non-group mode, the loop starts from an emptied selectedPos. Its skip check reads
        // selectedPositions left over from earlier binds, so rows already marked are unticked
        // rather than chosen.
        countTitleItems();
        if (TextUtils.equals(mode, "group")) {
            selectAllInGroup(isAllSelect);
        } else {
            selectedPos.clear();
            if (members == null || members.isEmpty()) {
                LogUtil4.info(TAG, "mAllMembers null");
                return;
            }
            int mAllMembersSize = members.size();
            for (int i = 0; i < mAllMembersSize; i++) {
                // Example with limit 2 and three plain rows, none marked: rows 0 and 1 are chosen.
                // For row 2, selectItem unticks and marks it, then updateSelectedSet(2, false)
                // removes the mark, leaving it unticked but selectable.
                if (isAllSelect && !selectedPositions.contains(i) && !isTitleItem(i)) {
                    setCheckedState(i, true);
                    selectItem(i);
                    updateSelectedSet(i, false);
                } else {
                    setCheckedState(i, false);
                    updateSelectedSet(i, true);
                }
            }
        }
        // Redraws all rows so that ticks, dimming and backgrounds reflect the new state.
        notifyDataSetChanged();
    }

    /**
     * 设置所有已经绑定过的人
     *
     * @param deviceHomeIds 所有的家庭
     */
    public void setDeviceHomeIds(HashSet<String> deviceHomeIds) {
        // Null becomes an empty set, so after this call isSelectable and bindMemberState receive a
        // set; a non-null set is kept by reference.
        if (deviceHomeIds == null) {
            this.deviceHomeIds = CommonUtils2.newHashSet();
        } else {
            this.deviceHomeIds = deviceHomeIds;
        }
    }

    /**
     * 设置选择的设备
     *
     * @param selectedDevice select device
     */
    public void setSelectedDevices(List<AiLifeDeviceEntity> selectedDevice) {
        // Null becomes an empty list; otherwise the caller's list is kept.
        if (selectedDevice == null) {
            this.selectedDevices = CommonUtils2.newEmptyArrayList();
        } else {
            this.selectedDevices = selectedDevice;
        }
    }

    /**
     * 获取选择的设备
     *
     * @return 设备信息
     */
    public List<AiLifeDeviceEntity> getSelectedDevices() {
        return this.selectedDevices;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSomePosSelected(int pos) {
        // A position marked not selectable is refused: for member entities a toast names the
        // member, and other types return silently.
        if (selectedPositions.contains(pos)) {
            Object itemData = members.get(pos);
            if (itemData instanceof AiLifeMemberEntity) {
                AiLifeMemberEntity itemEntity = (AiLifeMemberEntity) itemData;
                ToastUtil.showShortToastText(AppGlobals.getFormattedString(R.string.house_member_already,
                    itemEntity.getName()));
            }
            return;
        } else {
            if (members == null || members.isEmpty()) {
                return;
            }
            // After selecting, this follows the same limit handling and listener notification as
            // applySelectionState, without touching a checkbox view.
            setCheckedState(pos, true);
            selectItem(pos);
        }
        if (selectedPos.size() == maxSelectCount || selectedPos.size() == maxSelectCount - 1) {
            markUnselectedAsDisabled();
            notifyDataSetChanged();
        }
        // 通知监听器当前选择状态变化
        if (checkedListener != null) {
            checkedListener.onSelectionChanged(selectedPos);
        }
    }
}
