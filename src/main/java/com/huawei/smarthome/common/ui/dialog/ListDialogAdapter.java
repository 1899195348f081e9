/*
 * Backs a RecyclerView list of SelectableItem rows in one of three modes chosen by dialogType: 1
 * single choice, 2 multiple choice, 3 single choice whose text may carry a smaller grey second
 * line. setItems copies the data and, in the single-choice modes, records the first selected
 * index. onBindViewHolder sets each row's text, check state and divider and wires a click that
 * runs handleItemClick. In single-choice modes a click flags the new item, clears the old one
 * through updateSelection and rebinds every row; in multiple-choice mode it only toggles the
 * tapped item, and each handled click then goes to the listener given to setListener.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.SelectableItem;
import cafebabe.Logger4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表对话框适配器
 *
 */
public class ListDialogAdapter extends RecyclerView.Adapter<ListDialogAdapter.BaseListItemHolder> {
    public static final String TAG = "ListDialogAdapter";

    public Context context;
    /**
     * Owned by the adapter: setItems copies into it rather than keeping the caller's list, but the
     * SelectableItem objects are shared, so selection flags changed here are seen by whoever holds
     * them.
     */
    public List<SelectableItem> items;
    /**
     * Index of the selected row in single-choice modes, -1 when none; only setItems and
     * updateSelection change it, and the multiple-choice branch never reads it.
     */
    public int selectedPosition = -1;
    /**
     * Also returned as the view type for every position, so it picks the row layout in
     * onCreateViewHolder.
     */
    public int dialogType;
    public OnItemClickListener2 listener;

    /**
     * 构造函数
     *
     * @param context    上下文
     * @param dialogType 对话框类型， 1:单选， 2：多选，3：带副文本的列表对话框
     */
    public ListDialogAdapter(@NonNull Context context, int dialogType) {
        this.context = context;
        this.dialogType = dialogType;
        items = new ArrayList<>();
    }

    /**
     * 设置适配器数据源
     *
     * @param datas 数据源
     */
    public void setItems(List<SelectableItem> datas) {
        // A null list keeps the current rows, while an empty list clears them.
        if (datas == null) {
            return;
        }
        items.clear();
        items.addAll(datas);
        // 1：单选，3：带副文本的单选
        if (dialogType == 1 || dialogType == 3) {
            // Reset first so a list with nothing selected leaves -1; the loop stops at the first
            // selected item, so for [a, b(selected), c(selected)] the index becomes 1 although c
            // still reports selected.
            selectedPosition = -1;
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i) == null) {
                    continue;
                }
                if (datas.get(i).isSelected()) {
                    selectedPosition = i;
                    break;
                }
            }
        }
    }

    /**
     * 更新选中条目数据
     *
     * @param curPos 当前位置
     */
    public final void updateSelection(int curPos) {
        // 之前已经有选中的条目，需要更新选中状态的项
        if (selectedPosition > -1 && selectedPosition < items.size()) {
            // Clears the old item's flag before moving the index; the caller has already flagged
            // the new item, so tapping row 4 while row 1 was selected leaves only row 4 flagged.
            items.get(selectedPosition).setSelected(false);
        }
        selectedPosition = curPos;
        // A full refresh rebinds both the old and the new row from their flags, so the old button
        // unchecks and the new one checks.
        notifyDataSetChanged();
    }

    /**
     * 设置副文本显示样式
     *
     * @param content      内容
     * @param secondLineTv 需要设置显示格式的view
     * @return 副文本
     */
    public final SpannableString styleSecondLine(String content, View secondLineTv) {
        // Only type 3 gets styling; null tells onBindViewHolder to show the plain name instead.
        if (TextUtils.isEmpty(content) || secondLineTv == null
                || this.dialogType != 3) {
            return null;
        }
        // Styling runs from the first newline to the end: for "Living room\nOnline" the first 11
        // characters stay as they are and "\nOnline" gets the secondary colour at 14; text with no
        // newline returns null.
        int secondBegin = content.indexOf('\n');
        if (secondBegin < 0 || secondBegin > content.length()) {
            return null;
        }
        SpannableString secondLineSpanString = new SpannableString(content);
        secondLineSpanString.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(secondLineTv.getContext(), R.color.emui_color_text_secondary)),
                secondBegin, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag makes 14 a dp size rather than pixels.
        secondLineSpanString.setSpan(new AbsoluteSizeSpan(14, true), secondBegin, content.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return secondLineSpanString;
    }

    /**
     * 分割线具体实现
     *
     * @param holder holder
     * @param posi   位置
     */
    public final void updateDivider(@NonNull BaseListItemHolder holder, int posi) {
        // Only the two concrete holders carry a divider; the last row hides it so no line is drawn
        // under the final item.
        if (holder instanceof RadioItemHolder2) {
            RadioItemHolder2 radioItemHolder2 = (RadioItemHolder2) holder;
            if (isLastItem(posi)) {
                RadioItemHolder2.getDivider(radioItemHolder2).setVisibility(View.GONE);
            } else {
                RadioItemHolder2.getDivider(radioItemHolder2).setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof CheckItemHolder) {
            CheckItemHolder checkItemHolder = (CheckItemHolder) holder;
            if (isLastItem(posi)) {
                CheckItemHolder.getDivider(checkItemHolder).setVisibility(View.GONE);
            } else {
                CheckItemHolder.getDivider(checkItemHolder).setVisibility(View.VISIBLE);
            }
        } else {
            Logger4.warnWithFile(true, TAG, "initDivider, unknown holder");
        }
    }

    /**
     * False for negative positions and, with an empty list, for every position, since
     * getItemCount() - 1 is then -1.
     */
    public final boolean isLastItem(int position) {
        return position >= 0 && position == getItemCount() - 1;
    }

    /**
     * With no listener a tap changes nothing, not even the selection. Multiple choice flips the
     * item's flag and updates only this holder's box; single choice flags the new item and calls
     * updateSelection, while tapping the already selected row only logs. The listener still gets
     * every non-null item, a repeat tap included, and the click is reported to instrumentation on
     * every path.
     */
    @HAInstrumented
    public final void handleItemClick(SelectableItem itemData, BaseListItemHolder holder, int position, View view) {
        if (listener == null) {
            Logger4.warnWithFile(true, TAG, "onBindViewHolder mListener is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        // 2：多选
        if (dialogType == 2) {
            if (itemData != null) {
                itemData.setSelected(!itemData.isSelected());
                // Updates the box directly because a multiple-choice click does not trigger a
                // rebind.
                holder.setChecked(itemData.isSelected());
            }
        } else {
            if (selectedPosition != position) {
                if (itemData != null) {
                    itemData.setSelected(true);
                }
                updateSelection(position);
            } else {
                Logger4.infoWithFile(true, TAG, "no change");
            }
        }
        if (itemData != null) {
            listener.onItemClick(position, itemData);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onBindViewHolder(BaseListItemHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // Positions outside items are ignored.
        if (position > -1 && position < items.size()) {
            updateDivider(holder, position);
            // A null item still gets a click handler but keeps whatever text and check state the
            // recycled holder already had.
            SelectableItem itemData = items.get(position);
            if (itemData != null) {
                SpannableString spans = styleSecondLine(itemData.getItemName(), BaseListItemHolder.getTextView(holder));
                // TextUtils.isEmpty treats null as empty, so any row that styleSecondLine declines
                // shows the raw name.
                if (!TextUtils.isEmpty(spans)) {
                    BaseListItemHolder.getTextView(holder).setText(spans);
                } else {
                    BaseListItemHolder.getTextView(holder).setText(itemData.getItemName());
                }
                holder.setChecked(itemData.isSelected());
            }
            // The handler captures this item, holder and position as they are at this bind.
            BaseListItemHolder.getContainer(holder).setOnClickListener(view -> {
                handleItemClick(itemData, holder, position, view);
            });
        }
    }

    /**
     * viewType is always dialogType: types 1 and 3 both use the radio holder with different
     * layouts, and 2 uses the check holder. Inflating with a null parent means the row root's
     * layout params from XML are not applied.
     */
    @Override
    public BaseListItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseListItemHolder homeListHolder = null;
        // 单选item
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_list_radio_item, null);
            if (view != null) {
                homeListHolder = new RadioItemHolder2(view);
            }
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_list_check_item, null);
            if (view != null) {
                homeListHolder = new CheckItemHolder(view);
            }
        } else if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_list_span_item, null);
            if (view != null) {
                homeListHolder = new RadioItemHolder2(view);
            }
        }
        return homeListHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dialogType;
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    /**
     * 抽象BaseViewHolder
     */
    public abstract static class BaseListItemHolder extends RecyclerView.ViewHolder {
        /**
         * Every row layout must contain both ids: the container receives the tap and the text view
         * shows the item name.
         */
        public final RelativeLayout container;
        public final TextView textView;

        public BaseListItemHolder(@NonNull View view) {
            super(view);
            container = view.findViewById(R.id.item_select_rl);
            textView = view.findViewById(R.id.item_select_tv);
        }

        /**
         * 获取容器
         *
         * @param baseListItemHolder view holder
         * @return RelativeLayout
         */
        public static RelativeLayout getContainer(BaseListItemHolder baseListItemHolder) {
            return baseListItemHolder.container;
        }

        /**
         * 获取样式放置view
         *
         * @param baseListItemHolder view holder
         * @return TextView
         */
        public static TextView getTextView(BaseListItemHolder baseListItemHolder) {
            return baseListItemHolder.textView;
        }

        /**
         * 勾选
         *
         * @param isChecked 是否勾选
         */
        public abstract void setChecked(boolean isChecked);
    }

    /**
     * 单选框ViewHolder
     */
    public static final class RadioItemHolder2 extends BaseListItemHolder {
        public RadioButton radioButton;
        /**
         * Hidden on the last row by updateDivider.
         */
        public View divider;

        public RadioItemHolder2(@NonNull View view) {
            super(view);
            radioButton = view.findViewById(R.id.item_select_rb);
            // Tap handling belongs to the row container, so the button only mirrors the item's
            // flag.
            radioButton.setClickable(false);
            divider = view.findViewById(R.id.dialog_list_radio_item_divider);
        }

        @Override
        public void setChecked(boolean isChecked) {
            if (isChecked) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
        }

        public static View getDivider(RadioItemHolder2 holder2) {
            return holder2.divider;
        }
    }

    /**
     * 多选框ViewHolder
     */
    public static final class CheckItemHolder extends BaseListItemHolder {
        public CheckBox checkBox;
        public View divider;

        public CheckItemHolder(@NonNull View view) {
            super(view);
            checkBox = view.findViewById(R.id.item_select_cb);
            // As with the radio button, the box only mirrors the flag; taps go to the container.
            checkBox.setClickable(false);
            divider = view.findViewById(R.id.dialog_list_check_item_divider);
        }

        @Override
        public void setChecked(boolean isChecked) {
            checkBox.setChecked(isChecked);
        }

        public static View getDivider(CheckItemHolder holder2) {
            return holder2.divider;
        }
    }

    /**
     * Called after the adapter has already updated the tapped item's selection state.
     */
    public interface OnItemClickListener2 {
        /**
         * 列表条目点击事件
         *
         * @param position 列表位置
         * @param item     列表数据
         */
        void onItemClick(int position, SelectableItem item);
    }
}
