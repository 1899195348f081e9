/*
 * Shows the stored search-history strings as clickable text chips that flow left to right and wrap
 * onto new lines. The constructor loads the saved list, and refreshViews rebuilds one TextView per
 * non-empty entry whenever the list changes. onMeasure and onLayout use the same wrap test, so the
 * size measured matches the rows placed. addHistory and clearHistory also write the list back
 * through AbilityListUtils. A chip tap passes its string to the registered OnHistoryClickListener.
 */
package com.huawei.smarthome.hag.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.AbilityListUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.Logger4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索记录自定义View
 *
 */
public class SearchHistoryLayout extends LinearLayout {
    public static final String logTag = "SearchHistoryLayout";
    public OnHistoryClickListener listener;
    /**
     * Index 0 is the newest entry, since addHistory inserts at the front; refreshViews adds chips
     * in list order.
     */
    public List<String> history;
    /**
     * Rebuilt from scratch on each onLayout; rowHeights.get(i) is the vertical advance used after
     * placing rows.get(i).
     */
    public List<List<View>> rows;
    public List<Integer> rowHeights;
    public Context context;

    public SearchHistoryLayout(Context context) {
        this(context, null);
    }

    public SearchHistoryLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchHistoryLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        history = new ArrayList<>(8);
        rows = new ArrayList<>(8);
        rowHeights = new ArrayList<>(10);
        this.context = context;
        // Runs while the object is still being built, so history and context must be assigned
        // first; refreshViews inflates chips with context.
        loadHistory();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int totalHeight = 0;
        int maxWidth = 0;
        int currentLineHeight = 0;
        int currentLineWidth = 0;
        int count = getChildCount();
        // A child whose margin-inclusive width would push the running line width past parentWidth
        // starts a new line. Example: parentWidth 300 and three children 120 wide give lines of
        // 240 and 120, so maxWidth is 240.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // 测量子view
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (!(child.getLayoutParams() instanceof MarginLayoutParams)) {
                continue;
            }
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            int childHeight = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
            if (currentLineWidth + childWidth > parentWidth) {
                // 换行 更新父容器宽度
                maxWidth = Math.max(maxWidth, Math.max(currentLineWidth, childWidth));
                totalHeight += currentLineHeight;
                // 重新开始新行
                currentLineWidth = childWidth;
                currentLineHeight = childHeight;
            } else {
                currentLineWidth += childWidth;
                currentLineHeight = Math.max(currentLineHeight, childHeight);
            }
            // 处理最后一项
            if (i == count - 1) {
                maxWidth = Math.max(maxWidth, currentLineWidth);
                totalHeight += currentLineHeight;
            }
        }
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // In EXACTLY mode the spec size is used. Otherwise the summed line heights and the widest
        // line are used as they are, and are not clamped to an AT_MOST limit.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? parentWidth : maxWidth,
                heightMode == MeasureSpec.EXACTLY ? parentHeight : totalHeight);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        rows.clear();
        rowHeights.clear();
        // Rows use the same margin-inclusive width test as onMeasure, against the width
        // measurement produced, so the line breaks agree.
        int parentWidth = getWidth();
        int viewWidth = 0;
        int viewHeight = 0;
        // 保存每一行的子View
        List<View> row = new ArrayList<>(8);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child == null || !(child.getLayoutParams() instanceof MarginLayoutParams)) {
                continue;
            }
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            int childMeasuredWidth = child.getMeasuredWidth();
            int childMeasuredHeight = child.getMeasuredHeight();
            if (viewWidth + childMeasuredWidth + layoutParams.leftMargin + layoutParams.rightMargin > parentWidth) {
                // 换行 记录当前行高度
                rowHeights.add(viewHeight);
                // 保存当前行的view
                rows.add(row);
                // 重置新行数据
                viewWidth = 0;
                row = new ArrayList<>();
            }
            // 累积记录当前行的最大高度
            viewHeight = Math.max(viewHeight,
                    childMeasuredHeight + layoutParams.topMargin + layoutParams.bottomMargin);
            // 累积记录当前行的宽度
            viewWidth += childMeasuredWidth + layoutParams.leftMargin + layoutParams.rightMargin;
            // 保存当前行需要布局的view
            row.add(child);
        }
        // 遍历结束，处理最后一行
        rowHeights.add(viewHeight);
        rows.add(row);
        // 获取行数
        int rowCount = rows.size();
        // Rows are stacked from y = 0 and x starts at 0 in layoutRow, so this view's padding is
        // not applied.
        int top1 = 0;
        for (int i = 0; i < rowCount; i++) {
            row = rows.get(i);
            viewHeight = rowHeights.get(i);
            layoutRow(row, top1);
            top1 += viewHeight;
        }
    }

    /**
     * Places one row's children left to right, offsetting each by its left and top margins inside
     * a cell that starts at top1.
     */
    public final void layoutRow(List<View> row, int top1) {
        int left = 0;
        int childCount = row.size();
        for (int i = 0; i < childCount; i++) {
            View child = row.get(i);
            // GONE children are skipped without advancing left, so they take no horizontal space.
            if (child == null || child.getVisibility() == GONE
                    || !(child.getLayoutParams() instanceof MarginLayoutParams)) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int lc = left + lp.leftMargin;
            int tc = top1 + lp.topMargin;
            int rc = lc + child.getMeasuredWidth();
            int bc = tc + child.getMeasuredHeight();
            child.layout(lc, tc, rc, bc);
            // Moves past the child plus both margins, matching the width counted when the rows
            // were split.
            left += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
        }
    }

    /**
     * 点击回调接口
     *
     */
    public interface OnHistoryClickListener {
        /**
         * 点击回调
         *
         * @param data 点击内容
         */
        void onHistoryClick(String data);
    }

    /**
     * setListener
     *
     * @param listener 点击
     */
    public void setListener(OnHistoryClickListener listener) {
        this.listener = listener;
    }

    /**
     * setData
     *
     * @param data 数据
     */
    public void setData(List<String> data) {
        if (data != null) {
            // Appends to the current entries without removing duplicates, capping at 8 or saving.
            // Only addHistory and clearHistory persist.
            history.addAll(data);
            refreshViews();
        } else {
            Logger4.warnWithFile(true, logTag, "invalid data");
        }
    }

    /**
     * 加载搜索记录
     */
    public final void loadHistory() {
        // Appends the persisted list to history, then redraws.
        history.addAll(AbilityListUtils.getAbilityHistory());
        refreshViews();
    }

    /**
     * table标签数据加载
     */
    public final void refreshViews() {
        // All chips are discarded and recreated, so a chip's click target always matches the
        // current list.
        removeAllViews();
        for (String str : history) {
            if (TextUtils.isEmpty(str)) {
                continue;
            }
            TextView textView = createHistoryView(str);
            if (textView != null) {
                addView(textView);
            }
        }
        this.invalidate();
    }

    /**
     * addHistory
     *
     * @param str 搜索记录内容
     */
    public void addHistory(String str) {
        if (TextUtils.isEmpty(str)) {
            Logger4.warnWithFile(true, logTag, "str is empty");
            return;
        }
        // An existing entry moves to the front, unless it is already first, which returns without
        // saving. A new entry on a list of exactly 8 drops index 7. Example: [a..h] plus x gives
        // [x,a..g].
        if (history.contains(str)) {
            if (TextUtils.equals(str, history.get(0))) {
                return;
            }
            history.remove(str);
        } else if (history.size() == 8) {
            history.remove(7);
        }
        history.add(0, str);
        // The list is persisted after each change so the next loadHistory sees the new order.
        AbilityListUtils.saveAbilityHistory(history);
        refreshViews();
    }

    /**
     * 清除搜索记录
     */
    public void clearHistory() {
        // Clears the memory list, chips and stored copy together. An empty list is saved rather
        // than skipping the save.
        history.clear();
        removeAllViews();
        AbilityListUtils.saveAbilityHistory(new ArrayList<>(0));
    }

    /**
     * Creates history view
     *
     * @param str str
     * @return text view
     */
    public final TextView createHistoryView(final String str) {
        // The layout is inflated with a null parent, so the params set below are the only ones the
        // chip carries. They are MarginLayoutParams, which the measure and layout code requires.
        View view = LayoutInflater.from(context).inflate(R.layout.ability_search_history_text, null);
        if (!(view instanceof TextView)) {
            return null;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = 0;
        // A right margin of 8 dp separates chips on a line, and 4 dp above and below separates
        // lines; these margins feed both the measure and layout passes.
        layoutParams.rightMargin = LayoutSizeUtil.dpToPx(8.0F);
        layoutParams.topMargin = LayoutSizeUtil.dpToPx(4.0F);
        layoutParams.bottomMargin = LayoutSizeUtil.dpToPx(4.0F);
        TextView textView = (TextView) view;
        textView.setLayoutParams(layoutParams);
        textView.setText(str);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // The listener is read when the tap happens, so a listener set after the chips
                // were built is still called; the click is then reported to the analytics
                // instrumentation.
                if (listener != null) {
                    listener.onHistoryClick(str);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        return textView;
    }
}
