/*
 * Draws section headers and dividers for a RecyclerView whose adapter is a CityListAdapter.
 * getItemOffsets leaves a gap of headerHeight above each item that the adapter marks as first in
 * its group. onDraw then fills that gap with a header strip and its label, and draws a divider
 * line at the top of every other item. Both methods do nothing for any other adapter type or an
 * empty adapter. The paints and header height are built once in the constructor and shared by both
 * passes.
 */
package com.huawei.smarthome.homepage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CityData;
import cafebabe.DisplayUtil;

import com.huawei.smarthome.R;
import com.huawei.smarthome.adapter.CityListAdapter;

/**
 * RecyclerView item decoration, add section headers, dividers
 *
 */
public class CityItemDecoration extends RecyclerView.ItemDecoration {
    // 12 dip
    private static final int horizontalPadding = DisplayUtil.dipToPx(12.0f);
    // 20 dip
    private static final int textTopMargin = DisplayUtil.dipToPx(20.0f);

    /**
     * Paints and header height are set only when the constructor gets a non-null context;
     * otherwise they stay null and headerHeight stays 0.
     */
    private Paint headerPaint;
    private Paint dividerPaint;
    private Paint mTextPaint;
    private int headerHeight;

    /**
     * 构造方法
     *
     * @param context context
     */
    public CityItemDecoration(Context context) {
        if (context == null) {
            return;
        }
        // 48 dip
        headerHeight = DisplayUtil.dipToPx(context, 48.0f);

        headerPaint = new Paint();
        headerPaint.setColor(ContextCompat.getColor(
            context, R.color.emui_color_subbg));

        // With scaledDensity 3.0 the text size is (int)(3.0 * 14 + 0.5) = 42 px; without resources
        // it falls back to 0.
        mTextPaint = new Paint();
        mTextPaint.setColor(ContextCompat.getColor(
            context, R.color.black_60alpha));
        // 14sp转px, 加0.5用于四舍五入
        mTextPaint.setTextSize(context.getResources() != null
            ? (int) (context.getResources().getDisplayMetrics().scaledDensity * 14 + 0.5f) : 0);

        dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(
            context, R.color.black_20alpha));
    }

    /**
     * Reserves vertical space only, and only for group-first items; the onDraw pass paints into
     * exactly this gap.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null || view == null || parent == null) {
            return;
        }
        if (!(parent.getAdapter() instanceof CityListAdapter)) {
            return;
        }

        CityListAdapter adapter = (CityListAdapter) parent.getAdapter();
        if (adapter.getItemCount() == 0) {
            return;
        }

        // A group-first item gets headerHeight of space above it, and every other item gets none,
        // so headers never overlap the rows.
        if (adapter.isFirstInGroup(parent.getChildAdapterPosition(view))) {
            outRect.top = headerHeight;
        } else {
            outRect.top = 0;
        }
    }

    /**
     * Walks only the children currently laid out, so headers and dividers follow the visible rows
     * as they scroll.
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (canvas == null || parent == null) {
            return;
        }
        if (!(parent.getAdapter() instanceof CityListAdapter)) {
            return;
        }
        CityListAdapter adapter = (CityListAdapter) parent.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }

        int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            final View view = parent.getChildAt(index);
            if (view == null) {
                continue;
            }

            int position = parent.getChildAdapterPosition(view);
            // A non-first item gets a divider across its top edge, inset by horizontalPadding on
            // both sides.
            if (!adapter.isFirstInGroup(position)) {
                canvas.drawLine(horizontalPadding, view.getTop(),
                    parent.getWidth() - horizontalPadding, view.getTop(), dividerPaint);
            } else {
                // The header text defaults to empty, and stays empty when the position falls
                // outside adapter.cities or the item is null.
                String header = "";
                if (adapter.cities != null && position >= 0 && (position < adapter.cities.size())) {
                    // header
                    CityData.Section.Item item = adapter.cities.get(position);
                    if (item != null) {
                        // The "hot" group key is shown as the adapter's hotCityLabel; every other
                        // key is shown as written.
                        if (TextUtils.equals(item.mKey, "hot")) {
                            header = adapter.hotCityLabel;
                        } else {
                            header = item.mKey;
                        }
                    }
                }

                // Only a null hotCityLabel can make header null here, and then both the strip and
                // the text are skipped for that row.
                if (header == null) {
                    continue;
                }
                final float left = 0;
                // The strip spans the full width and covers exactly the headerHeight gap reserved
                // above the item.
                final float top = view.getTop() - headerHeight;
                final float right = parent.getWidth();
                final float bottom = view.getTop();
                canvas.drawRect(left, top, right, bottom, headerPaint);

                final Rect bounds = new Rect();
                mTextPaint.getTextBounds(header, 0, header.length(), bounds);
                float x = horizontalPadding;
                // drawText takes a baseline, so the text's bounds height is added to the top
                // margin. For example, with a view top of 300, headerHeight 144, textTopMargin 60
                // and bounds height 42, the baseline is 300 - 144 + 60 + 42 = 258.
                float y = view.getTop() - headerHeight + textTopMargin + bounds.height();
                canvas.drawText(header, x, y, mTextPaint);
            }
        }
    }
}
