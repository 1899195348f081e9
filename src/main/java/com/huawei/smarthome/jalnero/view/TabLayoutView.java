/*
 * Switches between two tabs. A click on either title gives it the selected colour and shows its
 * underline, gives the other title the unselected colour and hides its line, then reports 0 for
 * the first tab or 1 for the second to the select listener. The constructor inflates the layout
 * and reads both colours before bindViews wires the clicks.
 */
package com.huawei.smarthome.jalnero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.jalnero.R;

/**
 * 两个标签页的切换控件
 */
public class TabLayoutView extends LinearLayout
{
    /**
     * 选中回调
     */
    public interface OnSelectListener
    {
        void onTabSelected(int pos);
    }

    /**
     * Resolved once in the constructor from colour resources; onTabClick only applies them.
     */
    public final int selectedColor;

    public final int unselectedColor;

    public TextView firstTitle;

    public TextView secondTitle;

    public View firstLine;

    public View secondLine;

    public OnSelectListener selectListener;

    public void setOnSelectListener(OnSelectListener listener)
    {
        selectListener = listener;
    }

    public final void bindViews()
    {
        firstTitle = findViewById(R.id.tabTitleFirst);
        secondTitle = findViewById(R.id.tabTitleSecond);
        firstLine = findViewById(R.id.tabTitleFirstLine);
        secondLine = findViewById(R.id.tabTitleSecondLine);
        firstTitle.setOnClickListener(this::onTabClick);
        secondTitle.setOnClickListener(this::onTabClick);
    }

    /**
     * The tab is identified by view id; a view with neither id changes nothing. The colours and
     * lines are updated even when no listener is set.
     */
    public final void onTabClick(View v)
    {
        int typeTitle = 0;
        if (v.getId() == R.id.tabTitleFirst)
        {
            firstTitle.setTextColor(selectedColor);
            firstLine.setVisibility(View.VISIBLE);
            secondTitle.setTextColor(unselectedColor);
            secondLine.setVisibility(View.GONE);
            if (selectListener != null)
            {
                selectListener.onTabSelected(typeTitle);
            }
        }

        if (v.getId() == R.id.tabTitleSecond)
        {
            typeTitle = 1;
            secondTitle.setTextColor(selectedColor);
            secondLine.setVisibility(View.VISIBLE);
            firstTitle.setTextColor(unselectedColor);
            firstLine.setVisibility(View.GONE);
            if (selectListener != null)
            {
                selectListener.onTabSelected(typeTitle);
            }
        }
    }

    public TabLayoutView(@NonNull Context context)
    {
        this(context, null);
    }

    public TabLayoutView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public TabLayoutView(@NonNull Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Inflation has to come before bindViews, since bindViews looks up the inflated title and
        // line views.
        LayoutInflater.from(context).inflate(R.layout.view_tab_layout, this, true);
        selectedColor = ContextCompat.getColor(getContext(), R.color.jalnero_color_harmon_button);
        unselectedColor = ContextCompat.getColor(getContext(), R.color.jalnero_black_60alpha);
        bindViews();
    }
}
