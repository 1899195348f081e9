/*
 * Lays out classified device cards in a 420-span grid. createMainRecycler installs the grid
 * manager and then applies a column count from CardLayoutCalculator. setColumnCount turns a column
 * count into a span size per item and gives items of view type 9 the whole row. getSubContent
 * inflates the group sub view; a click on it clears focus from the group name editor, or cancels
 * the sub dialog when the editor has no focus.
 */
package com.huawei.smarthome.homepage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.CardLayoutCalculator;
import cafebabe.HomeDragUtils;
import cafebabe.LayoutSizeUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.homepage.classify.ClassifyView;
import com.huawei.smarthome.homepage.classify.SubContentTitleEditText;
import com.huawei.smarthome.homepage.classify.WrapperGridLayoutManager;
import com.huawei.smarthome.homepage.classify.adapter.BaseMainAdapter;

public class DevicesClassifyView extends ClassifyView {
    /**
     * The main layout manager
     */
    public WrapperGridLayoutManager layoutManager;

    /**
     * 分组名编辑器
     */
    public SubContentTitleEditText groupNameEditText;

    public DevicesClassifyView(Context context) {
        super(context);
    }

    public DevicesClassifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DevicesClassifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    public SafeLayoutRecyclerView createMainRecycler(Context context, AttributeSet attrs) {
        // layoutManager must be assigned before setColumnCount, which installs its span lookup on
        // it.
        SafeLayoutRecyclerView adapter = super.createMainRecycler(context, attrs);
        layoutManager = new WrapperGridLayoutManager(getContext(), 420);
        adapter.setLayoutManager(layoutManager);
        HomeDragUtils.updateMinimumHeight(adapter, getContext());
        int columnCount = CardLayoutCalculator.getCardColumnCount(context);
        setColumnCount(columnCount);
        return adapter;
    }

    @Override
    public View getSubContent() {
        View divider = View.inflate(getContext(), R.layout.smarthome_devices_1_sub_content, null);
        // fitsSystemWindows is turned off when any of these AppGlobals or LayoutSizeUtil device
        // checks holds.
        if (AppGlobals.isModelFrd() || AppGlobals.isOppo() || AppGlobals.isModelKsa() || LayoutSizeUtil.isMiPad4()) {
            divider.setFitsSystemWindows(false);
        }
        groupNameEditText = divider.findViewById(R.id.smarthome_devices_1_groupname_new);
        divider.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // One tap does only one thing: it drops the editor's focus, or, when the editor is
                // not focused, it closes the sub dialog.
                if (groupNameEditText.isFocused()) {
                    groupNameEditText.clearFocus();
                } else {
                    subRoomManager.cancelSubDialog(true);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        return divider;
    }

    /**
     * The lookup computes spans on each call, so the adapter and its view types are read at layout
     * time. Column 4 gives 105 spans each and column 3 gives 140. Column 8 gives 52, because
     * integer division leaves 4 spans of each row unused.
     */
    @Override
    public void setColumnCount(int column) {
        // Each item takes 420 / column of the 420 grid spans
        int spanCount = 420 / column;
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return computeSpanSize(spanCount, position);
            }
        });
    }

    /**
     * With no recycler, or with an adapter that is not a BaseMainAdapter, every position gets
     * spanCount. A position of view type 9 gets all 420 spans, so it fills a row alone.
     */
    public final int computeSpanSize(int spanCount, int position) {
        RecyclerView mainRecycle = getMainRecyclerView();
        if (mainRecycle == null) {
            return spanCount;
        }
        if (mainRecycle.getAdapter() instanceof BaseMainAdapter) {
            if (((BaseMainAdapter) mainRecycle.getAdapter()).getItemViewType(position)
                    == 9) {
                // Take one row
                return 420;
            }
        }
        return spanCount;
    }
}
