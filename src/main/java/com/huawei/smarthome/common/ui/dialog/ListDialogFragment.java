/*
 * Shows a list of SelectableItem rows inside BaseDialogFragment, with ListDialogAdapter drawing
 * the rows, a cancel button and an optional OK button. newInstance puts the type and button count
 * in the arguments and keeps the item list as a field; onCreate reads dialogType back, and
 * initContentView builds the adapter from that field and sizes the list. Row taps, cancel and OK
 * are passed to the DialogActionListener given to setOnClickListener, and OK hands back the same
 * list whose items the adapter flagged.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.SelectableItem;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.ui.R;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;

import java.util.List;

/**
 * 列表对话框
 *
 */
public class ListDialogFragment extends BaseDialogFragment {
    public RecyclerView recyclerView;
    public ListDialogAdapter adapter;
    /**
     * The adapter copies this list but shares its SelectableItem objects, so the list later passed
     * to onConfirm carries the user's selected flags.
     */
    public List<SelectableItem> items;
    public int dialogType;
    public DialogActionListener listener;

    public ListDialogFragment() {

    }

    /**
     * 获取实例
     *
     * @param dialogType           对话框类型
     * @param buttonNum            按钮数量
     * @param listItemDataObserver 监听
     * @return ListDialogFragment
     */
    public static ListDialogFragment newInstance(int dialogType, int buttonNum,
        List<SelectableItem> listItemDataObserver) {
        ListDialogFragment listDialogFragment = new ListDialogFragment();
        Bundle args = new Bundle();
        args.putInt("dialogType", dialogType);
        args.putInt("buttonNum", buttonNum);
        listDialogFragment.setArguments(args);
        listDialogFragment.items = listItemDataObserver;
        return listDialogFragment;
    }

    /**
     * 根据前若干条目（下标0到6）的高度，设置列表高度
     *
     * @param listView 列表
     */
    public final void updateListHeight(@NonNull RecyclerView listView) {
        // With no adapter or no items the layout height is left untouched.
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }

        // Gives the list itself an exact zero size before its rows are measured one by one.
        listView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
        int totalHeight = 0;
        int count = adapter.getItemCount();
        // Measures at most seven rows, indices 0 to 6, each freshly inflated rather than bound;
        // measure(0, 0) is an unspecified spec in both directions, so each row reports its natural
        // size. With 3 items three heights are summed, with 20 items only seven are.
        for (int i = 0; i < count && i <= 6; i++) {
            View listItem = createItemView(i);
            if (listItem == null) {
                continue;
            }
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        if (layoutParams != null) {
            // 3：带副文本的单选
            if (dialogType == 3) {
                // For type 3 the summed height is computed but not used; the list wraps its
                // content instead.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.height = totalHeight;
            }
            listView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 创建选项view
     *
     * @param position 列表条目位置
     * @return 选项view
     */
    public final View createItemView(int position) {
        View view = null;
        if (adapter == null || getActivity() == null) {
            return view;
        }
        // Uses the adapter's view type so the measured rows come from the same layouts
        // onCreateViewHolder inflates; an unknown type gives null, which updateListHeight skips.
        int viewType = adapter.getItemViewType(position);
        switch (viewType) {
            // 多选
            case 2:
                view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_list_check_item, null);
                break;
            // 单选
            case 1:
                view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_list_radio_item, null);
                break;
            // 单行副文本
            case 3:
                view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_list_span_item, null);
                break;
            default:
                break;
        }
        return view;
    }

    @Override
    public void init() {
        setContainerPadding(0, 0, 0, 0);
    }

    @Override
    public View initContentView() {
        View view = View.inflate(getActivity(), R.layout.dialog_list, null);
        if (view == null) {
            return view;
        }
        recyclerView = view.findViewById(R.id.ifttt_dialog_list_recycler_view);
        recyclerView.setLayoutManager(new RecycleViewLinearLayoutManager(getActivity()));
        // Layout stays enabled so the list can scroll and redraw selection changes. The list
        // height is computed by hand below.
        recyclerView.suppressLayout(false);
        // dialogType here is the value onCreate read from the arguments.
        adapter = new ListDialogAdapter(getActivity(), dialogType);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new ListDialogAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, SelectableItem item) {
                if (listener != null) {
                    listener.onItemClick(position, item);
                }
            }
        });
        // Items are set after the listener and before measuring, because updateListHeight returns
        // early while the adapter has no items.
        adapter.setItems(items);
        updateListHeight(recyclerView);
        setCancelable(true);
        return view;
    }

    @Override
    public void initListener() {
        // Cancel dismisses first and then notifies the listener.
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        // Only a button count of 2 shows OK; otherwise OK and the divider view are hidden. OK
        // reports the list but does not dismiss, leaving that to the listener.
        if (getButtonNum() == 2) {
            okTextView.setVisibility(View.VISIBLE);
            okTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onConfirm(items);
                    }
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        } else {
            okTextView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dialogType = getArguments().getInt("dialogType");
        }
    }

    public void setOnClickListener(DialogActionListener sendListener) {
        this.listener = sendListener;
    }

    /**
     * 对话框操作监听
     *
     */
    public interface DialogActionListener {
        /**
         * Called for every row tap the adapter passes on, a repeat tap on the selected row
         * included.
         */
        void onItemClick(int position, SelectableItem item);

        void onCancel();

        /**
         * Receives the list given to newInstance, with its items' selected flags as the adapter
         * left them.
         */
        void onConfirm(List<SelectableItem> items);
    }
}
