/*
 * Shows preference options as tappable tags and passes each tap on to OnItemClickListener2 by
 * position. Each tag's background follows the item's status flag. Before a tap is passed on, it is
 * checked against the state set by setSelection: while selectLimit is negative, a key not already
 * in selectedKeys cannot be picked, and a limit toast is shown instead. productType only chooses
 * which of two click routes runs, and both apply the same check.
 */
package com.huawei.smarthome.discovery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.discovery.bean.PreferenceBean;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户偏好选择产品的适配器
 *
 */

public class DiscoveryPreferProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private static final String logTag = DiscoveryPreferProductAdapter.class.getSimpleName();

    /**
     * Used to inflate tag views and to resolve the toast's plural string.
     */
    private Context context;

    private List<PreferenceBean> preferenceList = new ArrayList<>();

    private int selectedPosition = -1;

    private OnItemClickListener2 itemClickListener = null;

    /**
     * setSelection replaces this with the caller's list. It is only read with contains to decide
     * whether a tap goes through.
     */
    private List<String> selectedKeys = new ArrayList<>(10);

    /**
     * Only its sign is read: a negative value blocks new selections. The default of 0 lets every
     * tap through.
     */
    private int selectLimit;

    /**
     * "smartProducts" selects handleTagSelect; any other value, including this default, selects
     * handleTagClick.
     */
    private String productType = "renovation";

    public DiscoveryPreferProductAdapter(Context context)
    {
        this.context = context;
    }

    private static String getType(DiscoveryPreferProductAdapter adapter)
    {
        return adapter.productType;
    }

    private static void onSmartProductTagClick(DiscoveryPreferProductAdapter adapter, int position,
            TagViewHolder holder)
    {
        adapter.handleTagSelect(position, holder);
    }

    private static void onOtherTagClick(DiscoveryPreferProductAdapter adapter, int position, TagViewHolder holder)
    {
        adapter.handleTagClick(position, holder);
    }

    private void handleTagClick(int position, TagViewHolder holder)
    {
        // Example: with selectLimit -1 and a tag whose key is not in selectedKeys, the toast is
        // shown and the tag is forced back to the not-selected background. A tag that is already
        // selected still reaches the listener, so it can be deselected. With selectLimit 0 or
        // more, every tap reaches the listener.
        if (selectLimit < 0 && !selectedKeys.contains(preferenceList.get(position).getKey()))
        {
            // 9 is passed both as the plural quantity and as the format argument.
            ToastUtil.showShortToastText(context.getResources().getQuantityString(
                    R.plurals.diccovery_select_max_num, 9, 9));
            holder.tagText.setBackgroundResource(R.drawable.shape_tag_not_selected_bg);
        }
        else
        {
            if (itemClickListener != null)
            {
                itemClickListener.onItemClick(position);
            }
        }
    }

    private void handleTagSelect(int position, TagViewHolder holder)
    {
        // Same rule and outcome as handleTagClick; this is the route taken for "smartProducts".
        if (selectLimit < 0 && !this.selectedKeys.contains(this.preferenceList.get(position).getKey()))
        {
            ToastUtil.showShortToastText(context.getResources().getQuantityString(
                    R.plurals.diccovery_select_max_num, 9, 9));
            holder.tagText.setBackgroundResource(R.drawable.shape_tag_not_selected_bg);
        }
        else
        {
            if (this.itemClickListener != null)
            {
                this.itemClickListener.onItemClick(position);
            }
        }
    }

    private void updateTagBackground(TagViewHolder holder, int position)
    {
        if (selectedPosition == position)
        {
            holder.tagText.setBackgroundResource(R.drawable.shape_tag_selected_bg);
        }
        else
        {
            holder.tagText.setBackgroundResource(R.drawable.shape_tag_not_selected_bg);
        }
    }

    public void setSelection(List<String> keys, int limit)
    {
        // Stores the caller's list reference, so changes the caller makes to it later are seen on
        // the next tap without calling this again.
        this.selectedKeys = keys;
        this.selectLimit = limit;
    }

    private void bindTag(TagViewHolder holder, int position)
    {
        // Out-of-range positions are logged and leave the holder as it was.
        if (position < 0 || position >= this.preferenceList.size())
        {
            Logger4.warnWithFile(true, logTag, "position index over size");
            return;
        }
        String text = this.preferenceList.get(position).getName();
        updateTagBackground(holder, position);
        holder.tagText.setText(text);
        int backgroudId = this.preferenceList.get(position).getStatus() ? R.drawable.shape_tag_selected_bg
                : R.drawable.shape_tag_not_selected_bg;
        // This replaces the background chosen by updateTagBackground above, so the final look
        // comes from the item's status flag.
        holder.tagText.setBackgroundResource(backgroudId);

        // The listener captures the bind-time position and is replaced on each bind. productType
        // is read at tap time, so setType takes effect without a rebind.
        holder.tagText.setOnClickListener(new View.OnClickListener()
        {
            @HAInstrumented
            @Override
            public void onClick(View v)
            {
                if (TextUtils.equals(getType(DiscoveryPreferProductAdapter.this), "smartProducts"))
                {
                    onSmartProductTagClick(DiscoveryPreferProductAdapter.this, position, holder);
                }
                else
                {
                    onOtherTagClick(DiscoveryPreferProductAdapter.this, position, holder);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return this.preferenceList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        if (this.preferenceList == null || this.preferenceList.isEmpty() || position >= getItemCount())
        {
            Logger4.warnWithFile(true, logTag, "onBindViewHolder mHomeEntityList is null or invalid position");
            return;
        }
        if (holder instanceof TagViewHolder)
        {
            TagViewHolder tagHolder = (TagViewHolder) holder;
            // Reset before the bind, so a recycled tag does not show its old item's background.
            tagHolder.tagText.setBackgroundResource(R.drawable.shape_tag_not_selected_bg);
            bindTag(tagHolder, position);
        }
        else
        {
            Logger4.warnWithFile(true, logTag, "onBindViewHolder else branch");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View labelView = LayoutInflater.from(context).inflate(R.layout.discovery_recommend_tag_view, parent, false);
        return new TagViewHolder(labelView);
    }

    public void setData(List<PreferenceBean> preferenceList)
    {
        // Null input is ignored. Otherwise the contents are replaced by the new items in order. No
        // notify call is made here.
        if (this.preferenceList != null && preferenceList != null)
        {
            if (this.preferenceList.size() > 0)
            {
                this.preferenceList.clear();
            }
            this.preferenceList.addAll(preferenceList);
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    public void setType(String type)
    {
        this.productType = type;
    }

    private static class TagViewHolder extends RecyclerView.ViewHolder
    {
        private LinearLayout layout;

        private TextView tagText;

        public TagViewHolder(@NonNull View itemView)
        {
            super(itemView);
            layout = itemView.findViewById(R.id.recommend_tag_layout);
            tagText = itemView.findViewById(R.id.recommend_tag_text);
        }
    }

    public interface OnItemClickListener2
    {
        void onItemClick(int position);
    }
}
