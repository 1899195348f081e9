/*
 * Lists homes so the user can pick one. Tapping a row hands that row's bound home to
 * selectionListener, which dismisses the dialog and then forwards the home to the callback
 * registered through setListener. setHomeList copies the given homes into the backing list but
 * does not notify the adapter, so it is meant to run before the list is first shown. The base
 * dialog's OK button and divider are hidden, leaving cancel as the only button.
 */
package com.huawei.smarthome.about.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ValueCallback4;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeSelectDialog extends BaseDialogFragment {
    public Context context;

    public RecyclerView homeListView;

    /**
     * An owned copy filled by setHomeList; HomeListAdapter2 reads it for both the count and
     * binding.
     */
    public List<HomeInfoTable> homes = new ArrayList<>();

    /**
     * One shared instance is passed to every row holder, so a later setListener call also reaches
     * rows already created.
     */
    public SelectionListener selectionListener = new SelectionListener();

    public class SelectionListener implements ValueCallback4<HomeInfoTable> {
        public ValueCallback4 target;

        @Override
        public void accept(HomeInfoTable t) {
            // The dialog is dismissed before forwarding, so the callback runs once the dialog has
            // started closing.
            dismiss();
            if (target != null) {
                target.accept(t);
            }
        }

        public void setTarget(ValueCallback4 callback) {
            // Null and the callback already set are both ignored, so once a target is set it can
            // only be replaced, never cleared.
            if (callback != null && callback != target) {
                this.target = callback;
            }
        }
    }

    public static class HomeViewHolder extends RecyclerView.ViewHolder {
        public TextView homeNameView;

        public View dividerView;

        /**
         * Set by bindHome and read by the click listener, so a click sends whatever home the
         * holder was last bound to.
         */
        public HomeInfoTable home;

        public ValueCallback4 listener;

        public HomeViewHolder(@NonNull View itemView, @NonNull ValueCallback4 callback) {
            super(itemView);
            listener = callback;
            homeNameView = itemView.findViewById(R.id.home_name_tx);
            dividerView = itemView.findViewById(R.id.line_divide_list_top);
            itemView.setOnClickListener(new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.accept(home);
                    }
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
        }

        /**
         * A null home returns early and leaves the previous name and home in place. The divider is
         * hidden only on the last row, so no line trails the list.
         */
        public void bindHome(HomeInfoTable home, boolean isLast) {
            if (home == null) {
                return;
            }
            this.home = home;
            homeNameView.setText(home.getName());
            if (isLast) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }
        }
    }

    public class HomeListAdapter2 extends RecyclerView.Adapter<HomeViewHolder> {
        @Override
        public void onBindViewHolder(@NonNull HomeViewHolder holder, int position) {
            // Guards against stale positions, such as position 3 when homes has 3 entries, which
            // would throw on get.
            if (position < 0 || position >= homes.size() || holder == null) {
                return;
            }
            // isLast compares against size minus one: with 4 homes, position 3 hides its divider.
            holder.bindHome(homes.get(position), position == homes.size() - 1);
        }

        @NonNull
        @Override
        public HomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.home_select_item_layout, parent, false);
            return new HomeViewHolder(view, selectionListener);
        }

        @Override
        public int getItemCount() {
            return homes.size();
        }
    }

    @Override
    public View initContentView() {
        // The hosting activity serves as the context, so these inflations and the ones in
        // onCreateViewHolder need the fragment to be attached.
        context = getActivity();
        View view = View.inflate(context, R.layout.dialog_home_select, null);
        homeListView = view.findViewById(R.id.home_list_view);
        homeListView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        homeListView.setAdapter(new HomeListAdapter2());
        return view;
    }

    @Override
    public void initListener() {
        if (okTextView != null) {
            okTextView.setVisibility(View.GONE);
        }
        if (cancelTextView != null) {
            cancelTextView.setOnClickListener(new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View v) {
                    dismiss();
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
        }
        if (dividerView != null) {
            dividerView.setVisibility(View.GONE);
        }
    }

    public void setHomeList(List<HomeInfoTable> hs) {
        // A null or empty list is ignored, and the previous homes stay.
        if (StringUtil.isEmptyList(hs)) {
            return;
        }
        // Clearing and then calling addAll replaces the contents while keeping the same list
        // object the adapter reads.
        homes.clear();
        homes.addAll(hs);
    }

    public void setListener(ValueCallback4<HomeInfoTable> callback) {
        selectionListener.setTarget(callback);
    }
}
