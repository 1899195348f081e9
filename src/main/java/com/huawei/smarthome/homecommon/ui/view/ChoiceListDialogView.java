/*
 * Shows a checkable list of homes inside a dialog and lets the dialog's positive button follow the
 * selection. The hosting code calls setData and setBuilder, then initRecyclerView, which hands the
 * list and builder to a new HomeListAdapter2; setting them later does not reach an existing
 * adapter. The adapter keeps one SparseBooleanArray of check states keyed by row position. It
 * fills that array on first bind, pre-checking homes tied to the stored third id, and on each row
 * tap, and exposes it through getSparseArray so the user's choice can be read.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ListStyleUtil;

import com.huawei.ailife.service.kit.model.HomeInfo;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homecommon.R;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

/**
 * Dialog展示RecyclerView列表视图.
 *
 */
public class ChoiceListDialogView extends LinearLayout {
    public Context context;
    public HwRecyclerView recyclerView;
    public List<HomeInfo> homeInfos;
    public HomeListAdapter2 adapter;

    public HarmonyStyleDialog.Builder builder;

    public ChoiceListDialogView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ChoiceListDialogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public ChoiceListDialogView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 设置初始化RecyclerView.
     *
     */
    public void initRecyclerView() {
        // The recycler view is looked up among this view's children, so its layout must already be
        // inflated into this view before the call.
        recyclerView = findViewById(R.id.house_list_dialog_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // 上下滑动
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // 禁用回弹
        recyclerView.enableOverScroll(false);
        // A fixed size lets the list skip re-measuring itself when the adapter contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        adapter = new HomeListAdapter2(context, homeInfos, builder);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 获取Adapter中选中数据的状态.
     *
     * @return 数据结构
     */
    public SparseBooleanArray getSparseArray() {
        // Before initRecyclerView there is no adapter, so an empty array is returned and no home
        // counts as chosen. Afterwards the adapter's live array is returned, not a copy.
        if (adapter == null) {
            return new SparseBooleanArray();
        }
        return adapter.getSparseArray();
    }

    /**
     * 设置弹框Builder.
     *
     * @param builder 弹框Builder
     */
    public void setBuilder(HarmonyStyleDialog.Builder builder) {
        this.builder = builder;
    }

    /**
     * 设置数据.
     *
     * @param result 数据
     */
    public void setData(List<HomeInfo> result) {
        // Only stored here; initRecyclerView passes it to the adapter, which keeps the same list
        // reference.
        this.homeInfos = result;
    }

    public static class HomeListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context context;
        public List<HomeInfo> homeInfos;
        public HarmonyStyleDialog.Builder builder;
        /**
         * Keys are row positions and values say whether that row is checked; a key exists only for
         * rows bound at least once.
         */
        public SparseBooleanArray checkedStates = new SparseBooleanArray();
        public int checkedCount;

        public HomeListAdapter2(@NonNull Context context, List<HomeInfo> homeInfos, HarmonyStyleDialog.Builder builder) {
            this.context = context;
            this.homeInfos = homeInfos;
            this.builder = builder;
        }

        @Override
        public int getItemCount() {
            if (homeInfos == null) {
                return 0;
            }
            return homeInfos.size();
        }

        @Override
        public long getItemId(int position) {
            // The item id is the position itself, matching the position keys used for the check
            // states.
            return position;
        }

        /**
         * 获取Adapter中选中数据的状态.
         *
         * @return 数据结构
         */
        public SparseBooleanArray getSparseArray() {
            return checkedStates;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            // Holders of any other type are left unbound.
            if (!(holder instanceof ViewHolder)) {
                return;
            }
            ViewHolder viewHolder = (ViewHolder) holder;
            TextView textView = ViewHolder.getTextView(viewHolder);
            // A null home leaves the text unchanged, and divider visibility is decided from the
            // position and the list size.
            if (textView != null && homeInfos.get(position) != null) {
                textView.setText(homeInfos.get(position).getName());
            }

            View divider = ViewHolder.getDivider(viewHolder);
            ListStyleUtil.setDividerVisibility(divider, position, homeInfos.size());
            bindCheckState(position, viewHolder);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view
                = LayoutInflater.from(context).inflate(R.layout.emui_list_singleline_with_right_hwcheckbox, parent, false);
            return new ViewHolder(view);
        }

        public final boolean hasThirdIds(int position) {
            // True only when the home exists and has a non-null, non-empty list of third ids.
            return homeInfos.get(position) != null && homeInfos.get(position).getThirdIds() != null
                && homeInfos.get(position).getThirdIds().size() > 0;
        }

        public final void bindCheckState(final int position, ViewHolder holder) {
            final CheckBox cb = ViewHolder.getCheckBox(holder);
            HomeInfo mCity = homeInfos.get(position);
            if (cb == null || mCity == null) {
                return;
            }
            // A home is pre-checked when its third ids contain the stored "third_id", and finding
            // one enables the positive button. A row that was bound before keeps its stored check
            // state, so a user's toggle survives when the row is re-bound.
            String thirdId = DataBaseApi.getInternalStorage("third_id");
            if (checkedStates.indexOfKey(position) >= 0) {
                cb.setChecked(checkedStates.get(position));
            } else if (hasThirdIds(position) && mCity.getThirdIds().contains(thirdId)) {
                cb.setChecked(true);
                // Binding can only enable the positive button; it is disabled again only by a row
                // tap that leaves no row counted as checked.
                builder.setPositiveButtonState(1.0f, true);
                checkedStates.put(position, true);
            } else {
                cb.setChecked(false);
                checkedStates.put(position, false);
            }

            // The tap handler captures this checkbox and position. Each rebind installs a new
            // handler, so a recycled row acts on its current position.
            ViewHolder.getRootContent(holder).setOnClickListener(view -> onItemCheckClick(cb, position, view));
        }

        @HAInstrumented
        public final void onItemCheckClick(CheckBox cb, final int position, View view) {
            // 更新CheckBox选中状态
            if (cb.isChecked()) {
                cb.setChecked(false);
                checkedStates.put(position, false);
            } else {
                cb.setChecked(true);
                checkedStates.put(position, true);
            }

            // 根据Sparse实时情况更新确定按钮状态
            checkedCount = 0;
            // Positions that were never bound read as false from the array. With three homes, all
            // bound, where rows 0 and 2 are checked, the count is 2 and the button is enabled at
            // full opacity; with none checked, it is dimmed to 0.3 and disabled.
            for (int i = 0; i < homeInfos.size(); i++) {
                if (checkedStates.size() >= i && checkedStates.get(i)) {
                    checkedCount++;
                }
            }
            if (checkedCount == 0) {
                builder.setPositiveButtonState(0.3f, false);
            } else {
                builder.setPositiveButtonState(1.0f, true);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public CheckBox checkBox;
        public View divider;
        public View rootContent;

        public static TextView getTextView(ViewHolder viewHolder) {
            return viewHolder.textView;
        }

        public static View getDivider(ViewHolder viewHolder) {
            return viewHolder.divider;
        }

        public static CheckBox getCheckBox(ViewHolder viewHolder) {
            return viewHolder.checkBox;
        }

        public static View getRootContent(ViewHolder viewHolder) {
            return viewHolder.rootContent;
        }

        /**
         * Any id missing from the inflated row layout leaves its field null; the binding code
         * checks the text view and checkbox for that.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            this.textView = view.findViewById(R.id.text);
            this.checkBox = view.findViewById(R.id.checkbox_item);
            this.divider = view.findViewById(R.id.divider);
            this.rootContent = view.findViewById(R.id.root_content);
        }
    }
}
