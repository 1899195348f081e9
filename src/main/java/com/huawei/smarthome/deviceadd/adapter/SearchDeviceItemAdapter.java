/*
 * Shows device search results as a RecyclerView list: each row gets a device icon, a title with
 * the search terms colored blue, a trailing arrow, and a divider on every row except the last.
 * setSearchDevices replaces the list and rebinds all rows. A tap passes the row's position and
 * device entity to the registered OnItemClickListener2. The screen category is read in the
 * constructor and again in refresh(). It sets columnsType and itemPadding, which bindItem uses to
 * pick each row's horizontal padding. HighlightSpanBuilder builds the colored title, and returns
 * null when nothing matched so that the plain name is shown.
 */
package com.huawei.smarthome.deviceadd.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceImageHelper;
import cafebabe.DeviceSearchResult;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.List;
import java.util.Locale;

public class SearchDeviceItemAdapter extends RecyclerView.Adapter<SearchDeviceItemAdapter.ItemViewHolder2> {

    private static final String TAG = SearchDeviceItemAdapter.class.getSimpleName();

    private OnItemClickListener2 onItemClickListener;
    private Context context;

    /**
     * Held by reference as passed to setSearchDevices; a null list counts as zero items and no row
     * is treated as last.
     */
    private List<DeviceSearchResult> items;

    // 屏幕布局类型
    private String columnsType;
    /**
     * Horizontal row padding in pixels, used only for screen categories other than normal and
     * pad_small; it is 12 dp for pad_land, pad_port and big_phone and 0 dp for any other category.
     */
    private int itemPadding;

    public SearchDeviceItemAdapter(Context context) {
        this.context = context;
        // Reading the screen category here means columnsType and itemPadding are set before the
        // first row is bound.
        updateLayoutConfig();
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSearchDevices(List<DeviceSearchResult> results) {
        this.items = results;
        // The whole list is replaced at once, so every visible row is rebound rather than updated
        // item by item.
        notifyDataSetChanged();
    }

    private DeviceSearchResult getItem(int position) {
        // Returning null lets onBindViewHolder skip a position outside the list instead of
        // throwing.
        if (items == null || position < 0 || position >= getItemCount()) {
            return null;
        }
        return items.get(position);
    }

    private void bindItemClick(ItemViewHolder2 holder, int position, MainHelpEntity data) {
        // A fresh listener is attached on every bind, so a recycled holder always reports the
        // position and entity of its latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, data);
                }
                // The analytics click record runs whether or not a listener is registered.
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    private void bindItem(@NonNull ItemViewHolder2 holder, int position, @NonNull DeviceSearchResult item,
        MainHelpEntity data) {
        holder.getIconRight().setImageResource(R.drawable.icon_back_big);

        // 最后一条不展示分割线
        updateDividerVisibility(holder, position);
        loadIcon(holder, data);
        bindTitle(holder, item);

        // Padding is only set on other screen types. These two types restore the padding the
        // holder's view was inflated with, so a recycled holder does not keep an older padding.
        if (TextUtils.equals(columnsType, "normal") || TextUtils.equals(columnsType, "pad_small")) {
            // 这两种布局类型不设置padding
            holder.itemView.setPadding(holder.defaultPadding[0], holder.defaultPadding[1],
                holder.defaultPadding[2], holder.defaultPadding[3]);
        } else {
            // 其他设备，设置padding为itemPadding，
            holder.itemView.setPadding(itemPadding, 0, itemPadding, 0);
        }
    }

    private boolean isLastItem(int position) {
        // Only the final index of a non-null list matches, so with a null list the divider stays
        // visible.
        if (items != null && position == items.size() - 1) {
            return true;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, int position) {
        if (holder == null) {
            return;
        }
        // A position with no result, or a result with no device entity, leaves the holder exactly
        // as it was.
        DeviceSearchResult item = getItem(position);
        if (item == null) {
            return;
        }
        final MainHelpEntity data = item.getDeviceListTable();
        if (data == null) {
            return;
        }
        bindItem(holder, position, item, data);
        bindItemClick(holder, position, data);
    }

    public void refresh() {
        // The screen category is recomputed before the rebind, so a change of window size or
        // orientation reaches every row's padding.
        updateLayoutConfig();
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.layout_hand_search_item, parent, false);
        return new ItemViewHolder2(view);
    }

    public class ItemViewHolder2 extends RecyclerView.ViewHolder {
        private ImageView iconType;
        private TextView title;
        private ImageView iconRight;
        private View mDividerTop;
        private final int[] defaultPadding;

        public ItemViewHolder2(View itemView) {
            super(itemView);
            // The layout's own padding is captured before any bind changes it, so that bindItem
            // can restore it for the normal and pad_small categories.
            defaultPadding = new int[] {itemView.getPaddingLeft(), itemView.getPaddingTop(),
                itemView.getPaddingRight(), itemView.getPaddingBottom()};
            iconType = itemView.findViewById(R.id.icon_item_type);
            title = itemView.findViewById(R.id.item_title);
            iconRight = itemView.findViewById(R.id.icon_item_right);
            mDividerTop = itemView.findViewById(R.id.line_divide_list_top);
        }

        public ImageView getIconType() {
            return iconType;
        }

        public TextView getTitle() {
            return title;
        }

        public ImageView getIconRight() {
            return iconRight;
        }

        public View getDivider() {
            return mDividerTop;
        }
    }

    /**
     * item点击回调
     */
    public interface OnItemClickListener2 {

        /**
         * item点击回调
         *
         * @param position 位置
         * @param item item
         */
        void onItemClick(int position, MainHelpEntity item);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private void loadIcon(@NonNull ItemViewHolder2 holder, MainHelpEntity data) {
        if (data == null) {
            return;
        }
        // The icon URL is looked up by device id; when it is empty the image view is left
        // unchanged.
        String url = DeviceImageHelper.getDeviceIconUrlByRegion(data.getDeviceId(), null, "iconB.png");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DeviceImageHelper.setImageWithDefault(holder.getIconType(), url, R.drawable.device_img_default);
    }

    private void updateDividerVisibility(@NonNull ItemViewHolder2 holder, int position) {
        if (isLastItem(position)) {
            holder.getDivider().setVisibility(View.GONE);
        } else {
            holder.getDivider().setVisibility(View.VISIBLE);
        }
    }

    private void bindTitle(@NonNull ItemViewHolder2 holder, @NonNull DeviceSearchResult item) {
        MainHelpEntity data = item.getDeviceListTable();
        TextView titleView = holder.getTitle();
        if (titleView == null) {
            return;
        }

        // The matched strings are searched in this display name. If none is found, the builder
        // returns null and the plain name is set.
        String deviceName = DeviceInfoUtils.getDeviceNameSpreading(data);
        List<String> matchedStrings = item.getMatchedStrings();
        Spannable titleSpannable = new HighlightSpanBuilder(deviceName, matchedStrings).build();
        if (titleSpannable != null) {
            titleView.setText(titleSpannable);
        } else {
            titleView.setText(deviceName);
        }
    }

    /**
     * 根据屏幕布局类型更新item的padding
     */
    private void updateLayoutConfig() {
        columnsType = LayoutSizeUtil.getScreenCategory(context);
        // Example: pad_land gives 24 - 12 = 12 dp of padding; normal or any unlisted category
        // gives 12 - 12 = 0 dp. Either value is then converted to pixels.
        int padding = 12;
        if (TextUtils.equals(columnsType, "pad_land")
            || TextUtils.equals(columnsType, "pad_port")
            || TextUtils.equals(columnsType, "big_phone")) {
            padding = 24;
        } else {
            LogUtil4.infoWithFile(true, TAG, "use default itemPadding");
        }
        itemPadding = LayoutSizeUtil.dpToPxFor(context, padding - 12);
        LogUtil4.infoWithFile(true, TAG, "search result mItemPadding = ", itemPadding, ", mColumnsType = ",
            columnsType);
    }

    /**
     * Colors each matched search string blue inside the title, comparing case-insensitively with
     * English lower-casing of both the title and the string.
     */
    private class HighlightSpanBuilder {
        private String text;

        private List<String> matchedStrings;

        public HighlightSpanBuilder(@NonNull String text, @NonNull List<String> matchedStrings) {
            this.text = text;
            this.matchedStrings = matchedStrings;
        }

        public Spannable build() {
            Spannable span = new SpannableString(text);

            // startIndex is the end of the last forward match. Each string is searched from there
            // first, so a term that repeats highlights the next occurrence rather than the same
            // one again.
            int startIndex = 0;
            // 设置包含的字段
            for (String str : matchedStrings) {
                if (TextUtils.isEmpty(str)) {
                    continue;
                }
                String originTitle = text.toLowerCase(Locale.ENGLISH);
                String subTitle = str.toLowerCase(Locale.ENGLISH);
                int index = originTitle.indexOf(subTitle, startIndex);
                if (index != -1) {
                    if (index + str.length() > startIndex) {
                        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                            R.color.smarthome_functional_blue)), index, index + str.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        startIndex = index + str.length();
                        continue;
                    }
                }

                // 已匹配位置之后找不到时，从头查找，匹配位置在已匹配区域之前也高亮
                int indexName = text.toLowerCase(Locale.ENGLISH)
                    .indexOf(str.toLowerCase(Locale.ENGLISH));
                // The fallback colors an earlier occurrence but does not move startIndex. Example:
                // the title "Smart Lamp" with matches [lamp, smart]. "lamp" is found at 6, so 6 to
                // 10 is colored and startIndex becomes 10. "smart" is not found after 10, so the
                // fallback finds it at 0 and colors 0 to 5.
                if (indexName != -1 && indexName < startIndex) {
                    span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                        R.color.smarthome_functional_blue)), indexName, indexName + str.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // startIndex stays 0 only when no forward match was made, and in that case the
            // fallback cannot have applied either. The null return tells bindTitle to fall back to
            // the plain name.
            if (startIndex > 0) {
                return span;
            } else {
                return null;
            }
        }
    }
}
