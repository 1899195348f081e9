/*
 * Shows a list of third-party application entries in a RecyclerView. setData replaces the backing
 * list and rebinds every row. onCreateViewHolder inflates one row layout into a ListItemHolder.
 * onBindViewHolder fills in the icon, name, description and arrow, then bindItemStyle applies the
 * position-dependent background, divider and click handler. Clicks are passed to the listener from
 * setItemClickListener with the row position; onClick calls that listener directly, so it needs to
 * be set before any row can be tapped.
 */
package com.huawei.smarthome.mine.plugin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ListStyleUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.device.ThirdApplicationEntity;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号授权列表的适配器
 *
 */
public class AccountAuthListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is stored as is by setData, not copied, so later edits to it only show
     * after another notify call.
     */
    public List<ThirdApplicationEntity> entities;

    public Context context;

    /**
     * Read when a click happens rather than at bind time, so a listener set after binding still
     * receives clicks from rows already shown.
     */
    public AccountAuthItemClickListener itemClickListener;

    /**
     * The context is kept for LayoutInflater in onCreateViewHolder. The list starts empty so
     * getItemCount returns 0 before setData is called.
     */
    public AccountAuthListAdapter(Context context) {
        this.context = context;
        entities = new ArrayList<>(5);
    }

    public void setItemClickListener(AccountAuthItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Position and total size go to ListStyleUtil, so a row's background and divider can depend on
     * where it sits; for example, position 2 in a list of 3 is the last row.
     */
    public final void bindItemStyle(ListItemHolder holder, final int position) {
        if (holder == null || entities == null) {
            return;
        }
        ListStyleUtil.setItemBackground(holder.rootContent, position, entities.size());
        ListStyleUtil.setDividerVisibility(holder.divider, position, entities.size());
        holder.rootContent.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // Reports the position captured when the row was bound, which stays correct
                // because setData rebinds every row.
                itemClickListener.onItemClick(position);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (entities != null) {
            return entities.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // The row position itself serves as the item id.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ListItemHolder) {
            // An empty list or a null entry skips binding, so a recycled row keeps whatever
            // content it was last bound with.
            if (!entities.isEmpty() && entities.get(position) != null) {
                ListItemHolder listItemHolder = (ListItemHolder) holder;
                // Every row gets the same icon drawable; only the name and description come from
                // the entry.
                listItemHolder.icon.setImageResource(R.drawable.account_auth_third_logo);
                listItemHolder.title.setText(entities.get(position).getName());
                listItemHolder.description.setText(entities.get(position).getDescription());
                bindItemStyle(listItemHolder, position);
                listItemHolder.arrowIcon.setImageResource(R.drawable.hwlist_pattern_arrow_right_mirror);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
            .inflate(R.layout.activity_account_auth_item, parent, false);
        return new ListItemHolder(itemView);
    }

    public void setData(List<ThirdApplicationEntity> beans) {
        // A null argument becomes a fresh empty list, so the other methods can use entities
        // without a null check. The full rebind also restyles rows whose first or last status
        // changed with the new size.
        if (beans == null) {
            this.entities = new ArrayList<>(5);
        } else {
            this.entities = beans;
        }
        notifyDataSetChanged();
    }

    /**
     * 列表点击事件回调
     */
    public interface AccountAuthItemClickListener {
        /**
         * 列表点击事件
         *
         * @param position 点击的位置
         */
        void onItemClick(int position);
    }

    /**
     * 列表中子组件
     */
    public static class ListItemHolder extends RecyclerView.ViewHolder {
        public View rootContent;

        public View divider;

        public ImageView icon;

        public ImageView arrowIcon;

        public HwTextView title;

        public HwTextView description;

        /**
         * Each view is looked up once when the row is inflated, so later binds only set content.
         * The arrow image comes from the id icon1.
         */
        public ListItemHolder(@NonNull View itemView) {
            super(itemView);
            rootContent = itemView.findViewById(R.id.root_content);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            divider = itemView.findViewById(R.id.mine_divider);
            arrowIcon = itemView.findViewById(R.id.icon1);
            description = itemView.findViewById(R.id.description);
        }
    }
}
