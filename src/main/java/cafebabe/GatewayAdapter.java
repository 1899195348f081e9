/*
 * Binds gateway entries to grid item views. Each view shows a text resource, an optional count, an
 * icon and an optional red dot. The constructor copies the entries into its own list, while
 * setItems swaps in the caller's list and refreshes. getView reuses convertView when given and
 * otherwise inflates a view with a ViewHolder as its tag, so later calls fill the same child views
 * without looking them up again.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 网关条目适配器
 */
public class GatewayAdapter extends BaseAdapter {
    /**
     * Starts empty. It stays empty when the constructor gets a null or empty list, so getCount
     * returns 0.
     */
    public List<GatewayContentInfo> items = new ArrayList<>(3);

    public Context context;

    public LayoutInflater inflater;

    /**
     * 构造器
     *
     * @param items items
     * @param context context
     */
    public GatewayAdapter(List<GatewayContentInfo> items, Context context) {
        this.context = context;
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * set data
     *
     * @param items items
     */
    public void setItems(List<GatewayContentInfo> items) {
        // Stores the given list itself rather than a copy, so the caller's later changes appear on
        // the next refresh.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions, such as -1 or size, return null instead of throwing.
        if (items.size() <= position || position < 0) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflateItemView(parent);
        }
        Object tag = view.getTag();
        // A reused view without a ViewHolder tag is returned as it is.
        if (!(tag instanceof ViewHolder)) {
            return view;
        }
        ViewHolder holder = (ViewHolder) tag;
        if (items == null || items.size() <= position) {
            return view;
        }
        GatewayContentInfo info = items.get(position);
        holder.title.setText(context.getResources().getString(info.getGatewayContentTextId()));
        // A count of zero or less hides the count view. Otherwise the count is formatted into the
        // count string with English locale digits.
        if (info.getGatewayContentCount() <= 0) {
            holder.countView.setVisibility(View.GONE);
        } else {
            holder.countView.setVisibility(View.VISIBLE);
            holder.countView
                .setText(String.format(Locale.ENGLISH, context.getString(R.string.seven_device_count),
                    info.getGatewayContentCount()));
        }
        holder.iconView.setImageResource(info.getGatewayContentDrawable());
        // Visibility is set in both branches because a reused view keeps the state of the entry it
        // showed before.
        if (info.isShowRedDot()) {
            holder.redDotView.setVisibility(View.VISIBLE);
        } else {
            holder.redDotView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Inflates without attaching to parent, since the adapter view attaches it. Stores the holder
     * as the tag that getView checks.
     */
    public final View inflateItemView(ViewGroup parent) {
        View view = inflater.inflate(R.layout.gv_item_gateway, parent, false);
        ViewHolder holder = new ViewHolder();
        holder.title = view.findViewById(R.id.tv_gateway_content);
        holder.countView = view.findViewById(R.id.tv_gateway_content_count);
        holder.iconView = view.findViewById(R.id.iv_gateway_item_icon);
        holder.redDotView = view.findViewById(R.id.iv_red_dot);
        view.setTag(holder);
        return view;
    }

    /**
     * view holder
     *
     */
    public static class ViewHolder {
        /**
         * 主文本视图
         */
        public TextView title;

        /**
         * 数量文本视图
         */
        public TextView countView;

        /**
         * 图标视图
         */
        public ImageView iconView;

        /**
         * 红点角标
         */
        public ImageView redDotView;
    }
}
