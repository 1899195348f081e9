/*
 * Shows device search results as card rows whose titles highlight the matched text, and reports
 * taps with the row's position and entry. setSearchDeviceInfoList swaps in a new result list and
 * redraws every row. Each bind looks up the result and takes its MainHelpEntity, then sets the
 * arrow, width, background, divider, icon and title before attaching the click listener. The title
 * goes through HighlightSpanBuilder, which colours matched keywords and falls back to the plain
 * name when nothing is coloured. The public fields layoutType and horizontalPadding decide whether
 * rows get extra side padding.
 */
package com.huawei.smarthome.encyclopedia.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;
import cafebabe.DeviceSearchResult;
import cafebabe.ImageLoader;
import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;
import java.util.Locale;

/**
 * Encyclopedia search item adapter<br/>
 *
 */
public class EncyclopediaSearchItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "EncyclopediaSearchItemAdapter";

    /**
     * Set within this class only through setSearchDeviceInfoList; while it is null the adapter
     * shows zero rows.
     */
    public List<DeviceSearchResult> searchResults;

    /**
     * Used for the row width calculation and for resolving the highlight colour.
     */
    public Context context;

    public OnItemClickListener onItemClickListener;

    /**
     * Side padding applied to a row only when layoutType is neither normal nor pad_small.
     */
    public int horizontalPadding;

    public String layoutType;

    public EncyclopediaSearchItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is not read.
        if (parent == null) {
            return null;
        }
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.layout_search_product_item, parent, false);
        return new SearchResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // A null result means the list is missing or the position is out of range, and the row is
        // then left as it was.
        DeviceSearchResult searchResult = getSearchDeviceInfo(position);
        if (searchResult == null) {
            return;
        }
        MainHelpEntity entity = searchResult.getDeviceListTable();
        if (entity == null) {
            return;
        }
        // Views are bound before the listener; both helpers check that the holder is a
        // SearchResultViewHolder.
        bindItemViews(holder, position, searchResult, entity);
        bindClickListener(holder, position, entity);
    }

    public final void bindClickListener(@NonNull RecyclerView.ViewHolder holder, int position, MainHelpEntity entity) {
        if (!(holder instanceof SearchResultViewHolder)) {
            LogUtil.warn(true, TAG, "initListener holder instanceof error");
            return;
        }
        SearchResultViewHolder resultViewHolder = (SearchResultViewHolder) holder;
        resultViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Reports the position and entry captured when the row was bound.
                    onItemClickListener.onItemClick(position, entity);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    private DeviceSearchResult getSearchDeviceInfo(int position) {
        if (searchResults == null || position < 0 || position >= searchResults.size()) {
            LogUtil.warn(true, TAG, "SearchDeviceInfo param error");
            return null;
        }
        return searchResults.get(position);
    }

    public final void bindItemViews(@NonNull RecyclerView.ViewHolder holder, int position,
        @NonNull DeviceSearchResult searchResult, MainHelpEntity entity) {
        if (!(holder instanceof SearchResultViewHolder)) {
            LogUtil.warn(true, TAG, "initViewHolder holder instanceof error");
            return;
        }
        SearchResultViewHolder resultHolder = (SearchResultViewHolder) holder;

        resultHolder.rightIcon.setImageResource(R.drawable.icon_back_big);
        DensityUtils.setWidthWithOffset(resultHolder.layoutRoot, context, 2, 0);
        bindItemBackground(resultHolder, position);
        bindDividerVisibility(resultHolder, position);
        bindIcon(resultHolder, entity);
        bindTitle(resultHolder, searchResult);
        // A null layoutType also differs from both names, so it gets the padding too; rows of the
        // normal and pad_small layouts are not padded here.
        if (!TextUtils.equals(layoutType, "normal") && !TextUtils.equals(layoutType, "pad_small")) {
            holder.itemView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        }
    }

    public final void bindIcon(@NonNull SearchResultViewHolder resultHolder, MainHelpEntity entity) {
        if (entity == null) {
            return;
        }
        // Uses the same icon address as the device list: the device id, a null second argument and
        // iconB.png. When no address comes back, the default image is set directly, so a recycled
        // row does not keep an old icon.
        String serverUrl = ImageLoader.getDeviceIconUrlByRegion(entity.getDeviceId(), null, "iconB.png");
        if (TextUtils.isEmpty(serverUrl)) {
            resultHolder.typeIcon.setImageResource(R.drawable.device_img_default);
            return;
        }
        ImageLoader.setImageWithDefault(resultHolder.typeIcon, serverUrl, R.drawable.device_img_default);
    }

    public final void bindDividerVisibility(@NonNull SearchResultViewHolder holder, int position) {
        // Only the last row hides its divider, so no line trails below the list.
        if (isLastItem(position)) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 判断是否是最后一项
     *
     * @param position 位置
     * @return 是否是最后一项
     */
    private boolean isLastItem(int position) {
        // Returns false whenever the list is null, so the divider is then shown.
        return searchResults != null && position == searchResults.size() - 1;
    }

    /**
     * 设置item的背景
     *
     * @param holder holder
     * @param position 位置
     */
    public final void bindItemBackground(SearchResultViewHolder holder, int position) {
        if (holder == null) {
            LogUtil.warn(true, TAG, "setItemBackground param null");
            return;
        }
        // Returns early when the adapter holds no rows, which happens only when no list is set or
        // the list is empty.
        int allCount = getItemCount();
        if (allCount <= 0) {
            LogUtil.warn(true, TAG, "item count error : ", allCount);
            return;
        }
        View itemView = holder.itemRoot;
        if (itemView == null) {
            LogUtil.warn(true, TAG, "holder item background view is null");
            return;
        }
        itemView.setBackground(AppContextHolder.getDrawable(R.drawable.hwlistdrawable_round_rectangle_card_bg));
    }

    public final void bindTitle(@NonNull SearchResultViewHolder resultHolder, @NonNull DeviceSearchResult searchResult) {
        // The name comes from the entity, and the keywords to highlight come from the result's
        // matched strings.
        MainHelpEntity entity = searchResult.getDeviceListTable();
        HwTextView titleView = resultHolder.titleView;
        if (titleView == null) {
            return;
        }
        String deviceName = DeviceInfoUtils.getDeviceNameSpreading(entity);
        List<String> keyWords = searchResult.getMatchedStrings();
        HighlightSpanBuilder spanBuilder = new HighlightSpanBuilder(deviceName, keyWords);
        Spannable spannable = spanBuilder.buildHighlightedText();
        // A null span means no keyword was coloured, so the plain name is set instead.
        if (spannable != null) {
            titleView.setText(spannable);
        } else {
            titleView.setText(deviceName);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return searchResults == null ? 0 : searchResults.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 设置搜索的结果
     *
     * @param searchResultList 搜索结果
     */
    public void setSearchDeviceInfoList(List<DeviceSearchResult> searchResultList) {
        // Stores the caller's list by reference and redraws all rows; passing null empties the
        // view.
        this.searchResults = searchResultList;
        notifyDataSetChanged();
    }

    /**
     * Item空格
     *
     */
    public static class SpaceDecoration extends RecyclerView.ItemDecoration {
        /**
         * Gap above the first row; bottomSpacing is the gap below the last row, and middle rows
         * get neither.
         */
        public int topSpacing;

        public int bottomSpacing;

        public SpaceDecoration(int topSpacing, int bottomSpacing) {
            this.bottomSpacing = bottomSpacing;
            this.topSpacing = topSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (outRect == null || view == null || state == null) {
                LogUtil.warn(true, TAG, "getItemOffsets param null");
                return;
            }
            super.getItemOffsets(outRect, view, parent, state);
            if (!(view.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
                return;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            if (lp == null) {
                return;
            }
            // Index 0 is tested first, so a list with a single row gets only the top spacing.
            int index = lp.getViewAdapterPosition();
            if (index == 0) {
                // 第一项
                outRect.set(0, topSpacing, 0, 0);
            } else if (index == state.getItemCount() - 1) {
                // 最后一项
                outRect.set(0, 0, 0, bottomSpacing);
            } else {
                // 中间项
                outRect.set(0, 0, 0, 0);
            }
        }

    }

    /**
     * Receives the tapped row's position and the entry bound to it.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, MainHelpEntity entity);
    }

    public static class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public ImageView typeIcon;

        public HwTextView titleView;

        public ImageView rightIcon;

        public View dividerView;

        public RelativeLayout itemRoot;

        public LinearLayout layoutRoot;

        public SearchResultViewHolder(View itemView) {
            super(itemView);
            layoutRoot = itemView.findViewById(R.id.encyclopedia_root_ll);
            itemRoot = itemView.findViewById(R.id.encyclopedia_item_root_rl);
            typeIcon = itemView.findViewById(R.id.encyclopedia_icon_item_type);
            titleView = itemView.findViewById(R.id.encyclopedia_item_title);
            rightIcon = itemView.findViewById(R.id.encyclopedia_icon_item_right);
            dividerView = itemView.findViewById(R.id.encyclopedia_line_divide_list_top);
        }
    }

    /**
     * 关键字高亮的builder
     */
    public class HighlightSpanBuilder {
        /**
         * The builder is an inner class because buildHighlightedText reads the adapter's context
         * for the colour.
         */
        public String text;

        public List<String> keywords;

        public HighlightSpanBuilder(@NonNull String text, @NonNull List<String> keywords) {
            this.text = text;
            this.keywords = keywords;
        }

        /**
         * 通用关键字高亮方法(支持多关键字)
         *
         * @return 高亮后的文本
         */
        public Spannable buildHighlightedText() {
            // Matches are found case-insensitively by lowering both strings with the English
            // locale, and spans are set on the original text at the same indices.
            Spannable spannable = new SpannableString(text);
            int lastHighlightEnd = 0; // 记录上一次高亮的结束位置，避免重叠
            for (String keyword : keywords) {
                if (TextUtils.isEmpty(keyword)) {
                    continue;
                }
                // Each keyword is first sought from where the last highlight ended, so keywords
                // are normally matched left to right without overlapping.
                int keywordStart = text.toLowerCase(Locale.ENGLISH)
                    .indexOf(keyword.toLowerCase(Locale.ENGLISH), lastHighlightEnd);
                if (keywordStart != -1) {
                    int keywordEnd = keywordStart + keyword.length();
                    if (keywordEnd > lastHighlightEnd) {
                        int color = ContextCompat.getColor(context, R.color.smarthome_functional_blue);
                        spannable.setSpan(new ForegroundColorSpan(color), keywordStart, keywordEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        lastHighlightEnd = keywordEnd; // 更新已高亮的结束位置
                    }
                } else {
                    // 找不到时从头查找，只高亮位于上一次高亮结束位置之前的匹配
                    int keywordRealStart = text.toLowerCase(Locale.ENGLISH).indexOf(keyword.toLowerCase(Locale.ENGLISH));
                    // In this fallback a keyword not found after the last highlight is sought from
                    // the start and coloured only if it begins before that point, and
                    // lastHighlightEnd is not moved. For the name Smart Lamp with keywords lamp
                    // then smart, lamp is found at 6 and colours 6 to 10, which sets the mark to
                    // 10. smart is not found after 10 but is found at 0, and 0 < 10, so 0 to 5 is
                    // coloured too.
                    if (keywordRealStart != -1) {
                        int keywordRealEnd = keywordRealStart + keyword.length();
                        if (keywordRealStart < lastHighlightEnd) {
                            int color = ContextCompat.getColor(context, R.color.smarthome_functional_blue);
                            spannable.setSpan(new ForegroundColorSpan(color), keywordRealStart, keywordRealEnd,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
            // The mark stays 0 only when nothing was coloured, because fallback spans need a start
            // below the mark. Returning null then tells bindTitle to set the plain name.
            if (lastHighlightEnd > 0) {
                return spannable;
            } else {
                return null;
            }
        }
    }
}
