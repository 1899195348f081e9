/*
 * Backs a RecyclerView of recommended members where the user ticks rows, up to a cap of maxCount.
 * The constructor copies the given list into members and seeds choiceMap with the entries already
 * flagged selected. From then on choiceMap's size drives the cap check, the dimming of rows and
 * the SelectionListener notification. Row clicks and checkbox clicks both end in toggleSelection,
 * which flips the member's flag, updates choiceMap and refreshes the list. getChoiceMember returns
 * the selection to the caller.
 */
package com.huawei.smarthome.family.adapter;

import cafebabe.ImageLoader;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.ImageLoader2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.house.bean.RecommendMemberInfo;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.family.view.CustomCheckBox;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 内容Adapter
 *
 */
public class RecommendMemberAdapter extends RecyclerView.Adapter<RecommendMemberAdapter.MemberViewHolder> {
    /**
     * Opacity for rows that can no longer be picked because the cap has been reached.
     */
    private static final float ALPHA_38 = 0.38f;

    /**
     * Rows in display order; an element's index is the position used as its choiceMap key.
     */
    public final List<RecommendMemberInfo> members = new ArrayList<>();

    /**
     * Chosen members keyed by String.valueOf(position). The cap is checked against this map's
     * size, not against the members' flags.
     */
    public final Map<String, RecommendMemberInfo> choiceMap = new HashMap<>(10);

    /**
     * Upper bound on choiceMap's size. If it is zero or less, count >= maxCount holds even with
     * nothing chosen, so trying to pick any unselected row only shows the limit toast.
     */
    public final int maxCount;

    /**
     * Told after each accepted toggle whether anything remains selected; it may stay null.
     */
    public SelectionListener choiceListener;

    /**
     * 构造方法
     *
     * @param currentChoiceMember 被选值
     * @param maxCount            最大值
     */
    public RecommendMemberAdapter(List<RecommendMemberInfo> currentChoiceMember, int maxCount) {
        // A null list leaves the adapter empty. Otherwise the references are copied into the
        // adapter's own list, but the member objects are shared, so toggling changes the select
        // flag on the caller's objects too.
        if (currentChoiceMember != null) {
            members.clear();
            members.addAll(currentChoiceMember);
        }
        this.maxCount = maxCount;
        // Must run after members is filled, since it scans members for entries already flagged
        // selected.
        initSelectedMap();
    }

    /**
     * 绑定复选框事件
     *
     * @param holder   holder
     * @param position position
     * @param info     info
     */
    public final void bindCheckBox(MemberViewHolder holder, int position, RecommendMemberInfo info) {
        if (info == null || holder == null) {
            return;
        }
        // The checkbox shows the member's flag. The click lambda captures this bind's position,
        // which becomes the choiceMap key when the row is toggled.
        holder.getCheckBox().setSelect(info.isSelect());
        holder.getCheckBox().setOnClickListener(v -> onCheckBoxClick(holder, position, info, v));
    }

    /**
     * 复选框点击事件
     *
     * @param holder     holder
     * @param position   position
     * @param info       info
     * @param view view
     */
    @HAInstrumented
    public final void onCheckBoxClick(
            MemberViewHolder holder, int position, RecommendMemberInfo info, View view) {
        // No cap check here: toggleSelection refuses an addition past maxCount and shows the limit
        // toast itself.
        toggleSelection(holder, position, info);
        // The click is reported to analytics after the selection has been handled.
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Makes the whole row toggle the member through onItemClick; a holder without a checkbox gets
     * no row click listener.
     */
    public final void bindItemClick(@NonNull MemberViewHolder holder, int position, RecommendMemberInfo info) {
        if (holder == null || holder.getCheckBox() == null) {
            return;
        }
        holder.itemView.setOnClickListener(view -> onItemClick(holder, position, info, view));
    }

    /**
     * 列表项点击事件
     *
     * @param holder     holder
     * @param position   position
     * @param info       info
     * @param view view
     */
    @HAInstrumented
    public final void onItemClick(MemberViewHolder holder, int position, RecommendMemberInfo info, View view) {
        // Uses the checkbox's displayed state. Example with maxCount 2 and two members chosen:
        // clicking a third, unselected row only shows the toast and changes nothing.
        int count = choiceMap.entrySet().size();
        if (!holder.getCheckBox().getSelected() && count >= maxCount) {
            ToastUtil.showShortToastById(R.string.recommend_member_invite_max);
        } else {
            toggleSelection(holder, position, info);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Out-of-range positions and null entries leave the holder untouched. Alpha is set from the
     * current choiceMap size, so a full refresh after reaching the cap dims every unselected row.
     */
    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
        if (position < 0 || position >= members.size()) {
            return;
        }
        RecommendMemberInfo info = members.get(position);
        if (info == null) {
            return;
        }
        bindItemClick(holder, position, info);
        updateItemAlpha(holder, info);
        loadAccountImage(holder, info);
        holder.getAccountNameView().setText(info.getAccountName());
        bindCheckBox(holder, position, info);
        // Only the last row hides its divider.
        holder.getDividerView().setVisibility(position == members.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    /**
     * Inflates with the application context rather than the parent's, so the row's attributes
     * resolve against that context's theme.
     */
    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = AppGlobals.getAppContext();
        View viewRoot = LayoutInflater.from(context).inflate(R.layout.member_choice_item, parent, false);
        return new MemberViewHolder(viewRoot);
    }

    /**
     * Records each member whose flag is set, keyed by its index. The scan stops at the first null
     * entry, so later entries are not recorded.
     */
    public final void initSelectedMap() {
        if (members == null || members.isEmpty()) {
            return;
        }
        if (choiceMap == null) {
            return;
        }
        for (int i = 0; i < members.size(); i++) {
            RecommendMemberInfo member = members.get(i);
            if (member == null) {
                return;
            }
            if (member.isSelect()) {
                String key = String.valueOf(i);
                choiceMap.put(key, member);
            }
        }
    }

    /**
     * 更改列表项选择状态
     *
     * @param holder   ViewHolder
     * @param position 当前位置
     * @param info     列表项信息
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void toggleSelection(MemberViewHolder holder, int position, RecommendMemberInfo info) {
        if (info == null || holder == null || holder.getCheckBox() == null) {
            return;
        }
        if (choiceMap == null) {
            return;
        }
        int count = choiceMap.entrySet().size();
        // Adding is refused once choiceMap holds maxCount entries; removing is always allowed.
        if (!holder.getCheckBox().getSelected() && count >= maxCount) {
            ToastUtil.showShortToastById(R.string.recommend_member_invite_max);
            return;
        }
        info.setSelect(!info.isSelect());
        String key = String.valueOf(position);
        // Whether the key is removed or added follows the checkbox's displayed state, not the flag
        // just flipped; the notify below rebinds the checkbox from that flag.
        if (holder.getCheckBox().getSelected()) {
            choiceMap.remove(key);
        } else {
            choiceMap.put(key, info);
        }
        // A full refresh runs when the new size is maxCount - 1 or maxCount, because moving into
        // or out of the cap changes the alpha of every unselected row. Example with maxCount 3:
        // going from 1 to 2, 2 to 3 or 3 to 2 redraws all rows, while going from 0 to 1 redraws
        // only the clicked row.
        if (choiceMap.entrySet().size() >= maxCount - 1 && choiceMap.entrySet().size() <= maxCount) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(position);
        }
        // The listener receives true while at least one member remains chosen; MemberChoiceDialog
        // uses this to enable its confirm button.
        if (choiceListener != null) {
            choiceListener.onSelectionChanged(!choiceMap.entrySet().isEmpty());
        }
    }

    /**
     * 加载账号头像
     *
     * @param holder ViewHolder
     * @param info   列表项信息
     */
    public final void loadAccountImage(MemberViewHolder holder, RecommendMemberInfo info) {
        if (holder == null || holder.getHeaderImage() == null) {
            return;
        }
        // With no info or an empty URL the default avatar is set directly. Otherwise the URL is
        // loaded, with the same default drawable passed for both fallback slots.
        if (info == null || TextUtils.isEmpty(info.getAccountImage())) {
            holder.getHeaderImage().setImageResource(R.drawable.ic_mine_default_person_image);
            return;
        }
        ImageLoader.setImageByUrlSized(holder.getHeaderImage(), info.getAccountImage(),
                R.drawable.ic_mine_default_person_image, R.drawable.ic_mine_default_person_image);
    }

    /**
     * 计算是否置灰
     *
     * @param holder ViewHolder
     * @param info   列表项信息
     */
    public final void updateItemAlpha(MemberViewHolder holder, RecommendMemberInfo info) {
        if (holder == null || info == null) {
            return;
        }
        // Rows stay opaque while the cap is not reached, and chosen rows stay opaque even when it
        // is. Only unselected rows at a full cap drop to ALPHA_38; with maxCount 2 and two chosen,
        // every other row is drawn at 0.38.
        if (choiceMap.entrySet().size() < maxCount || info.isSelect()) {
            holder.itemView.setAlpha(1.0f);
            return;
        }
        holder.itemView.setAlpha(ALPHA_38);
    }

    /**
     * Builds a fresh list from choiceMap's values. Their order follows HashMap iteration over the
     * position keys, not row order.
     */
    public List<RecommendMemberInfo> getChoiceMember() {
        List<RecommendMemberInfo> members = new ArrayList<>(10);
        for (Map.Entry<String, RecommendMemberInfo> entry : choiceMap.entrySet()) {
            if (entry == null && entry.getValue() == null) {
                continue;
            }
            members.add(entry.getValue());
        }
        return members;
    }

    /**
     * Only one listener is kept; setting another replaces the previous one.
     */
    public void setMemberChoiceListener(SelectionListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    /**
     * 内容 ViewHolder
     *
     */
    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        public ImageView headerImage;

        public HwTextView accountNameView;

        public CustomCheckBox checkBox;

        public View dividerView;

        /**
         * Looks up the four row views once by id so binding does not search the tree again. A view
         * missing from the layout leaves its field null, which bindItemClick, toggleSelection and
         * loadAccountImage check for.
         */
        public MemberViewHolder(@NonNull View itemView) {
            super(itemView);
            headerImage = itemView.findViewById(R.id.member_header_image);
            accountNameView = itemView.findViewById(R.id.member_account_name);
            checkBox = itemView.findViewById(R.id.member_select);
            dividerView = itemView.findViewById(R.id.member_divider);
        }

        public View getDividerView() {
            return dividerView;
        }

        public CustomCheckBox getCheckBox() {
            return checkBox;
        }

        public ImageView getHeaderImage() {
            return headerImage;
        }

        public HwTextView getAccountNameView() {
            return accountNameView;
        }
    }

    /**
     * 成员选择状态监听
     */
    public interface SelectionListener {
        /**
         * count改变通知
         *
         * @param check true：计数 > 0
         */
        void onSelectionChanged(boolean check);
    }
}
