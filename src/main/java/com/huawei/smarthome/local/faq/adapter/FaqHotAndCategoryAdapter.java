/*
 * Builds one list that stacks an optional hot-question section above an optional category section,
 * each with its own header row. With H hot items and C categories, row 0 is the hot header, rows
 * 1..H are hot items, row H+1 is the category title and rows H+2..H+C+1 are categories. Without
 * hot items, the category title is row 0 and categories fill rows 1..C. getItemViewType maps each
 * row to 4, 0, 1, 2 or -1, and getView inflates the matching layout and picks a card shape from
 * the row's place in its section. bindBottomLine then fills text and dividers. The setters do not
 * notify, so callers call notifyDataSetChanged afterwards.
 */
package com.huawei.smarthome.local.faq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils;
import cafebabe.DisplayUtil;
import cafebabe.LayoutDirectionHelper;
import cafebabe.Logger;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse.ResponseData.Classify;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqOfferingKnowledgeResponse;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;
import java.util.Locale;

/**
 * 热点问题和知识点目录适配器
 *
 */
public class FaqHotAndCategoryAdapter<T> extends BaseAdapter {
    public static final String TAG = "FaqHotAndCategoryAdapter";

    public Context context;
    /**
     * Holds hot items of type HotKnowledge or OfferingKnowledge; bindHotKnowledge logs any other
     * type and leaves its title unset.
     */
    public List<T> hotKnowledges;
    public List<Classify> secondCategories;
    /**
     * These flags are kept in step by setHotKnowledges and setSecondCategories, and the position
     * helpers rely on them while getCount reads the lists directly, so change the lists through
     * the setters.
     */
    public boolean hasHotKnowledges = false;
    public boolean hasSecondCategories = false;
    public MoreListener moreListener;
    /**
     * Controls whether the hot header shows its clickable more entry.
     */
    public boolean showMore;

    /**
     * Holds per-row references to the title and divider views; getView makes a new one for every
     * item row and stores it as the view's tag.
     */
    public static class ItemHolder {
        public HwTextView titleView;
        public View bottomLine;

        public final void applyBackground(View view, int resourceId) {
            if (view == null) {
                return;
            }
            view.setBackgroundResource(resourceId);
        }

    }

    /**
     * Chooses padding and card shape by place within the hot section, with 4dp vertical padding at
     * the section's outer edges. With H=3, row 1 gets the header shape and top padding, row 2 the
     * plain content shape, and row 3 the footer shape and bottom padding. With H=1, the single row
     * gets the one-item shape with padding on both sides.
     */
    public final void applyHotKnowledgeBackground(int position, ItemHolder holder, LinearLayout layout) {
        int padding = DisplayUtil.dpToPx(context, 4);
        if (hotKnowledges.size() == 1) {
            layout.setPadding(layout.getPaddingLeft(), padding, layout.getPaddingRight(), padding);
            holder.applyBackground(layout, R.drawable.shape_card_one_data_bg);
        } else if (position == 1) {
            layout.setPadding(layout.getPaddingLeft(), padding, layout.getPaddingRight(), 0);
            holder.applyBackground(layout, R.drawable.shape_card_header);
        } else if (position == hotKnowledges.size()) {
            // 最后一个显示线
            layout.setPadding(layout.getPaddingLeft(), 0, layout.getPaddingRight(), padding);
            holder.applyBackground(layout, R.drawable.shape_card_footer);
        } else { // 其余都不显示线
            layout.setPadding(layout.getPaddingLeft(), 0, layout.getPaddingRight(), 0);
            holder.applyBackground(layout, R.drawable.shape_card_content);
        }
    }

    /**
     * Uses the same scheme for the category section, locating its first and last rows through
     * isHeaderPosition and isFooterPosition so both row layouts are covered.
     */
    public final void applyCardBackground(int position, ItemHolder holder, LinearLayout layout) {
        int padding = DisplayUtil.dpToPx(context, 4);
        if (secondCategories.size() == 1) {
            layout.setPadding(layout.getPaddingLeft(), padding, layout.getPaddingRight(), padding);
            holder.applyBackground(layout, R.drawable.shape_card_one_data_bg);
        } else if (isHeaderPosition(position)) {
            layout.setPadding(layout.getPaddingLeft(), padding, layout.getPaddingRight(), 0);
            holder.applyBackground(layout, R.drawable.shape_card_header);
        } else if (isFooterPosition(position)) {
            // 最后一个显示线
            layout.setPadding(layout.getPaddingLeft(), 0, layout.getPaddingRight(), padding);
            holder.applyBackground(layout, R.drawable.shape_card_footer);
        } else { // 其余都不显示线
            layout.setPadding(layout.getPaddingLeft(), 0, layout.getPaddingRight(), 0);
            holder.applyBackground(layout, R.drawable.shape_card_content);
        }
    }

    public final boolean isHeaderPosition(int position) {
        return isSecondCategoryHeader(position) || isFirstCategoryHeader(position);
    }

    public final boolean isSecondCategoryHeader(int position) {
        // With both sections, the first category sits past the category title at row H+2, which is
        // row 4 when H=2.
        return hasHotKnowledges && hasSecondCategories && position == hotKnowledges.size() + 2;
    }

    public final boolean isFirstCategoryHeader(int position) {
        return !hasHotKnowledges && hasSecondCategories && position == 1;
    }

    public final boolean isFooterPosition(int position) {
        return isSecondCategoryFooter(position) || isLastCategoryItem(position);
    }

    public final boolean isSecondCategoryFooter(int position) {
        // With both sections, the last category is row H+C+1; with H=2 and C=3 that is row 6.
        if (hasHotKnowledges && hasSecondCategories && position == (hotKnowledges.size() + secondCategories.size()) + 1) {
            return true;
        }
        return false;
    }

    public final boolean isLastCategoryItem(int position) {
        // Without hot items the categories occupy rows 1..C, so the last one is row C.
        return !hasHotKnowledges && hasSecondCategories && position == secondCategories.size();
    }

    public FaqHotAndCategoryAdapter(Context context) {
        this.context = context;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public void setHotKnowledges(List<T> hotKnowledges) {
        this.hotKnowledges = hotKnowledges;
        // A null list and an empty list both count as no hot section.
        hasHotKnowledges = (hotKnowledges != null && !hotKnowledges.isEmpty());
    }

    public interface MoreListener {
        /**
         * 更多回调接口
         *
         */
        void onMoreClick();
    }

    public void setMoreListener(MoreListener moreListener) {
        this.moreListener = moreListener;
    }

    public void setSecondCategories(List<Classify> secondCategories) {
        this.secondCategories = secondCategories;
        hasSecondCategories = (secondCategories != null && !secondCategories.isEmpty());
    }

    @Override
    public int getCount() {
        // Each non-empty section contributes one header row plus its items: H=2 and C=3 give
        // 1+2+1+3 = 7 rows, and a null or empty list contributes 0.
        int hasHotKnowledgesInt = 0;
        if (hotKnowledges != null && !hotKnowledges.isEmpty()) {
            hasHotKnowledgesInt = 1;
        } else {
            hasHotKnowledgesInt = 0;
        }

        int hotKnowledgeCount = 0;
        if (hasHotKnowledgesInt == 1) {
            hotKnowledgeCount = hotKnowledges.size();
        } else {
            hotKnowledgeCount = 0;
        }

        int hasSecondCategoriesInt = 0;
        if (secondCategories != null && !secondCategories.isEmpty()) {
            hasSecondCategoriesInt = 1;
        } else {
            hasSecondCategoriesInt = 0;
        }

        int secondCategoriesCount = 0;
        if (hasSecondCategoriesInt == 1) {
            secondCategoriesCount = secondCategories.size();
        } else {
            secondCategoriesCount = 0;
        }

        return hasHotKnowledgesInt + hotKnowledgeCount + hasSecondCategoriesInt + secondCategoriesCount;
    }

    @Override
    public Object getItem(int position) {
        if (position < 0) {
            return null;
        }
        if (!hasHotKnowledges && hasSecondCategories && position >= 1 && position <= secondCategories.size()) {
            // Without hot items, categories fill rows 1..C.
            return secondCategories.get(position - 1);
        }

        // Row 0 also passes position <= H, but its index of -1 is rejected, so the hot header
        // falls through and ends as null.
        if (hasHotKnowledges && position <= hotKnowledges.size()) {
            // 热点问题
            int index = position - 1;
            if (index >= 0) {
                return hotKnowledges.get(index);
            }
        }

        if (hasSecondCategories && hasHotKnowledges && secondCategories != null) {
            // 有二级目录和热点问题
            int index = position - hotKnowledges.size() - 2;
            // Categories start at row H+2, so H=2 and row 4 give index 0; the category title row
            // H+1 gives -1 and yields null.
            if (index >= 0 && index < secondCategories.size()) {
                return secondCategories.get(index);
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with H=2 and C=3: rows 0..6 map to types 4, 0, 0, 1, 2, 2, 2. With only C=3,
        // rows 0..3 map to 1, 2, 2, 2.
        int viewType = -1;
        // With neither list, every row gets type -1, and getView then hides every row.
        if (hotKnowledges == null && !hasSecondCategories) {
            return viewType;
        }

        //	热门问题存在和位置0返回类型4，
        if (hasHotKnowledges && position == 0) {
            viewType = 4;
        }
        // 热门问题存在且type(与位置有关)范围在1-list.size()之间
        else if (hasHotKnowledges && position <= hotKnowledges.size()) {
            viewType = 0;
        } else if (hasHotKnowledges && position == hotKnowledges.size() + 1) {
            // 热门问题存在且位置为size+1时返回目录标题类型1
            viewType = 1;
        } else if (!hasHotKnowledges && hasSecondCategories && position == 0) {
            // 热门问题不存在但是知识库存在的情况下type=1的分割线
            viewType = 1;
        } else if (hasHotKnowledges && hasSecondCategories && position > hotKnowledges.size() + 1) {
            // 热门问题和知识库传同时存在，且type>size+1返回2，从位置size+2开始
            viewType = 2;
        } else if (!hasHotKnowledges && hasSecondCategories && position > 0) {
            // 热门问题不存在 知识库存在的情况下，位置大于0
            viewType = 2;
        } else {
            // Reached when no branch matches, as with an empty non-null hot list and no
            // categories; the row keeps type -1.
            Logger.warnWithFile(true, TAG, "getItemViewType exception");
        }
        return viewType;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Without a context, the passed view is returned unchanged, which may be null.
        if (context == null) {
            return view;
        }
        ItemHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        int type = getItemViewType(position);
        // conView starts as the recycled view, but only the default branch keeps it; every other
        // type inflates a fresh layout without a parent.
        View conView = view;
        switch (type) {
            // 热门问题项
            case 0:
                holder = new ItemHolder();
                view = inflater.inflate(R.layout.faq_adapter_hot_knowledge, null);
                LinearLayout linearLayout = view.findViewById(R.id.knowledge_content_ll);
                // The card background is set here, and the title text is filled later by
                // bindBottomLine.
                applyHotKnowledgeBackground(position, holder, linearLayout);
                holder.titleView = view.findViewById(R.id.text);
                holder.bottomLine = view.findViewById(R.id.bottom_line);
                view.setTag(holder);
                conView = view;
                break;

            // 相关目录项
            case 2:
                holder = new ItemHolder();
                view = inflater.inflate(R.layout.faq_adapter_hot_knowledge, null);
                LinearLayout linearLayout_knowledge = view.findViewById(R.id.knowledge_content_ll);
                applyCardBackground(position, holder, linearLayout_knowledge);
                holder.titleView = view.findViewById(R.id.text);
                holder.bottomLine = view.findViewById(R.id.bottom_line);
                view.setTag(holder);
                conView = view;
                break;

            // 热门问题的Header
            case 4:
                view = inflater.inflate(R.layout.activity_faq_hot_knowledge_title, null);
                bindHotHeader(view);
                conView = view;
                break;

            // 热门问题和知识点列表的分割线
            case 1:
                view = inflater.inflate(R.layout.faq_category_title, null);
                bindCategoryHeader(view);
                conView = view;
                break;

            // Type -1 rows are hidden with GONE, after inflating a title layout when no recycled
            // view was passed.
            default:
                if (conView == null) {
                    conView = inflater.inflate(R.layout.faq_category_title, null);
                }
                // 隐藏底部白色分割线
                conView.setVisibility(View.GONE);
                break;
        }

        // Runs for every type; header rows pass a null holder and reach no branch in
        // bindBottomLine that changes them.
        bindBottomLine(position, holder, conView);
        return conView;
    }

    public final void bindBottomLine(int position, ItemHolder holder, View conView) {
        // Hot rows pass the zero-based index position-1, category rows pass the raw position, and
        // the last branch hides the row when both sections are absent.
        if (hasHotKnowledges && getItemViewType(position) == 0
            && hotKnowledges.size() >= position) {
            bindHotKnowledge(position - 1, holder);
        } else if (hasSecondCategories && getItemViewType(position) == 2) {
            bindSecondCategory(position, holder);
        } else if (!hasHotKnowledges && !hasSecondCategories && conView != null) {
            // 隐藏底部白色分割线
            conView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the hot header title, upper-cased with the English locale unless the UI language is
     * Chinese, and shows the more entry only when showMore is true.
     */
    public final void bindHotHeader(View view) {
        final HwTextView hotTitle = view.findViewById(R.id.title_left_text);
        String onceMoreTip = context.getString(R.string.faq_sdk_hot_issues);
        if (LanguageUtil.isChineseLanguage()) {
            hotTitle.setText(onceMoreTip);
        } else {
            hotTitle.setText(onceMoreTip.toUpperCase(Locale.ENGLISH));
        }

        // 更多监听
        final LinearLayout layoutRightMore = view.findViewById(R.id.layout_right_more);
        if (showMore) {
            layoutRightMore.setClickable(true);
            layoutRightMore.setVisibility(View.VISIBLE);
        } else {
            layoutRightMore.setClickable(false);
            layoutRightMore.setVisibility(View.GONE);
        }

        TextView moreTv = view.findViewById(R.id.hwlistpattern_text_right);
        moreTv.setText(context.getString(R.string.faq_sdk_more));
        layoutRightMore.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View v) {
                // The click calls moreListener without a null check, so setMoreListener must be
                // called before a visible more entry can be tapped.
                moreListener.onMoreClick();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    public final void bindHotKnowledge(int index, ItemHolder holder) {
        // 热点问题
        if (holder != null && holder.titleView != null) {
            // Each item is checked against both response types, since T is not bound; each type
            // supplies its own getKnowledgeTitle.
            if (hotKnowledges.get(index) instanceof FaqHotKnowledgeResponse.ResponseData.HotKnowledge) {
                FaqHotKnowledgeResponse.ResponseData.HotKnowledge hotKnowledge = (FaqHotKnowledgeResponse.ResponseData.HotKnowledge) hotKnowledges
                    .get(index);
                holder.titleView.setText(hotKnowledge.getKnowledgeTitle());
            } else if (hotKnowledges
                .get(index) instanceof FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge) {
                FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge hotKnowledge = (FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge) hotKnowledges
                    .get(index);
                holder.titleView.setText(hotKnowledge.getKnowledgeTitle());
            } else {
                Logger.errorWithFile(true, TAG, "hotKnowledge is error.");
            }
        }
        // 底部白色分割线
        if (holder != null && holder.bottomLine != null) {
            // The divider is only ever made visible here, so the last hot item keeps whatever
            // visibility the inflated layout gives it.
            if (hotKnowledges.size() - 1 != index) {
                holder.bottomLine.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void bindSecondCategory(int position, ItemHolder holder) {
        // 获取知识目录
        boolean isLast;
        // Both-section branch: with H=2 and C=3, row 6 reads index 6-2-2 = 2, and isLast is true
        // since 2+3+1 = 6.
        if (hasHotKnowledges && secondCategories.size() > position - hotKnowledges.size() - 2) {
            Classify secondCategory = secondCategories.get(position - hotKnowledges.size() - 2);
            isLast = hotKnowledges.size() + secondCategories.size() + 1 == position;
            // 热门问题+知识目录+1=i 为最后一个目录
            if (holder != null && holder.titleView != null) {
                if (secondCategory != null) {
                    holder.titleView.setText(secondCategory.getProductCategoryName());
                    LayoutDirectionHelper.getInstance().applyRtlLayout(holder.titleView);
                }
            }
        } else if (secondCategories.size() > position - 1) {
            // Category-only rows read index position-1, so row 1 maps to the first category.
            Classify secondCategory = secondCategories.get(position - 1);
            // In this branch the last category is at row C.
            isLast = secondCategories.size() == position;
            if (holder != null && holder.titleView != null) {
                if (secondCategory != null) {
                    holder.titleView.setText(secondCategory.getProductCategoryName());
                    LayoutDirectionHelper.getInstance().applyRtlLayout(holder.titleView);
                }
            }
        } else {
            // Positions past the list end log a warning and leave the row without text or divider.
            Logger.warnWithFile(true, TAG, "mSecondCategories out of bands");
            return;
        }
        // 不是最后则显示底部白色分割线
        if (holder != null && holder.bottomLine != null && !isLast) {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Styles the category title row: it applies 12, 16, 0 and 8 dp paddings through
     * DisplayUtil.setPaddings and a sub-background colour, and upper-cases the title with the
     * English locale for non-Chinese languages.
     */
    public final void bindCategoryHeader(View view) {
        HwTextView titleTv = view.findViewById(R.id.sub_header_title);
        // 设置标题的边距
        DisplayUtil.setPaddings(titleTv, DensityUtils.dpToPxFor(context, 12.0f),
            DensityUtils.dpToPxFor(context, 16.0f), 0, DensityUtils.dpToPxFor(context, 8.0f)
        );

        // 设置标题背景
        LinearLayout linearLayout = view.findViewById(R.id.title_ll);
        if (context == null) {
            return;
        }
        linearLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.emui_color_subbg));
        String onceMoreTip = context.getString(R.string.faq_category_title);
        if (LanguageUtil.isChineseLanguage()) {
            titleTv.setText(onceMoreTip);
        } else {
            titleTv.setText(onceMoreTip.toUpperCase(Locale.ENGLISH));
        }
    }
}
