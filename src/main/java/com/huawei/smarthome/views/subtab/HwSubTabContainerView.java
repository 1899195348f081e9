package com.huawei.smarthome.views.subtab;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LogUtil;

import com.facebook.react.bridge.ReadableArray;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 封装Subtab，SubTab为二级分页
 *
 */
public class HwSubTabContainerView extends FrameLayout {
    /**
     * 二级分页
     */
    @Nullable
    public HwSubTabWidget tabWidget;

    /**
     * 是否开启点击态
     */
    public Boolean clicked;

    /**
     * subtab 点击item回调
     */
    public com.huawei.uikit.hwsubtab.widget.HwSubTabWidget.OnSubTabChangeListener subTabChangeListener;

    /**
     * 设置默认选中的二级页签。
     */
    public Integer selected;

    /**
     * 设置subtab子项间隔
     */
    public Integer itemPadding;

    /**
     * Tab列表标题
     */
    public ReadableArray titleList;

    /**
     * Creates an empty container; the tab widget itself is added later by setStyle.
     */
    public HwSubTabContainerView(Context context) {
        super(context);
    }

    /**
     * 填充二级分页tab，标题列表为空时清空所有tab
     *
     * @param titleList  js筛选到的可用tab列表
     * @param tabWidget 目标二级分页
     */
    public final void populateTabs(ReadableArray titleList, @NonNull HwSubTabWidget tabWidget) {
        // A null array and an empty array are handled the same way.
        ArrayList<Object> title = (titleList != null) ? titleList.toArrayList() : null;
        if (title == null || title.isEmpty()) {
            // With no titles every existing tab is removed.
            tabWidget.removeAllSubTabs();
            return;
        }
        for (int i = 0; i < title.size(); i++) {
            Object item = title.get(i);
            if (!(item instanceof String)) {
                // Non-string entries are skipped but still take up an index, so tabIndex follows
                // positions in the JS array.
                continue;
            }
            final int tabIndex = i;
            final HwSubTab tab = tabWidget.newSubTab();
            tab.setText(String.valueOf(item));
            // Only the entry at index 0 is added as selected; if it was skipped, no tab is
            // selected here.
            tabWidget.addSubTab(tab, tabIndex == 0);
        }
    }

    /**
     * 应用先前设置的属性
     *
     * @param tabWidget 目标二级分页
     */
    public final void applyPendingState(@NonNull HwSubTabWidget tabWidget) {
        // 如果当前存在点击模式的属性，修改点击模式
        if (Objects.nonNull(clicked)) {
            // Each stored prop is applied only if it was set before the widget existed.
            tabWidget.setSubTabClicked(clicked.booleanValue());
        }

        // 如果当前存设置的选择模式属性，修改选择模式
        if (Objects.nonNull(selected)) {
            tabWidget.setSubTabSelected(selected.intValue());
        }

        // 如果当前存在设置的tab之间间距属性，修改子项间距
        if (Objects.nonNull(itemPadding)) {
            tabWidget.setSubTabItemPadding(itemPadding.intValue());
        }

        // 设置点击监听
        if (Objects.nonNull(subTabChangeListener)) {
            // Must precede populateTabs so that selection changes caused by adding tabs reach the
            // listener.
            tabWidget.setOnSubTabChangeListener(subTabChangeListener);
        }

        // Tabs are added after click mode, selection and padding are set on the new widget.
        populateTabs(titleList, tabWidget);

        // The stored selection is applied again now that the tabs exist.
        if (Objects.nonNull(selected)) {
            tabWidget.setSubTabSelected(selected.intValue());
        }
    }

    /**
     * 设置是否开启点击态
     *
     * @param clickedable 是否可点击
     */
    public void setClicked(Boolean clickedable) {
        // Stored first so that a later setStyle can replay it on a newly created widget.
        clicked = clickedable;
        if (Objects.isNull(tabWidget)) {
            return ;
        }
        // Applied immediately only when a widget already exists.
        tabWidget.setSubTabClicked(clicked.booleanValue());
    }

    /**
     * 设置subtab子项间隔。
     *
     * @param menuItemSpacing tab间隔
     */
    public void setItemPadding(Integer menuItemSpacing) {
        // Stored first so that a later setStyle can replay it on a newly created widget.
        itemPadding = menuItemSpacing;
        if (Objects.isNull(tabWidget)) {
            return ;
        }
        tabWidget.setSubTabItemPadding(itemPadding.intValue());
    }

    /**
     * Set on subTab change listener, null is ignored.
     *
     * @param listener listener
     */
    public void setOnSubTabChangeListener(
            com.huawei.uikit.hwsubtab.widget.HwSubTabWidget.OnSubTabChangeListener listener) {
        // A null listener never clears the stored one.
        if (Objects.isNull(listener)) {
            return;
        }
        // Stored so that a later setStyle can replay it on a newly created widget.
        subTabChangeListener = listener;
        if (Objects.nonNull(tabWidget)) {
            tabWidget.setOnSubTabChangeListener(listener);
        }
    }

    /**
     * 设置选中模式：设置默认选中的二级页签。
     *
     * @param selectedIndex 默认选中
     */
    public void setSelected(Integer selectedIndex) {
        // Stored first so that a later setStyle can replay it on a newly created widget.
        selected = selectedIndex;
        if (Objects.isNull(tabWidget)) {
            return ;
        }
        tabWidget.setSubTabSelected(selected.intValue());
        // Scrolls the strip so the selected tab sits at offset 0.
        tabWidget.setSubTabScrollingOffsets(selected.intValue(), 0f);
    }

    /**
     * 设置tab item的titles。
     *
     * @param titleList titles
     */
    public void setTitleList(ReadableArray titleList) {
        // Stored first so that a later setStyle can replay it on a newly created widget.
        this.titleList = titleList;
        if (Objects.isNull(tabWidget)) {
            return ;
        }
        // Removes the old tabs, then adds a tab for each title.
        tabWidget.removeAllSubTabs();
        populateTabs(titleList, tabWidget);
    }

    /**
     * 按样式创建二级分页并放入容器中，再应用先前设置的属性
     *
     * @param styleName 样式名称
     */
    public void setStyle(@Nullable String styleName) {
        int style = ReactSubTabManager.getStyleFromString(styleName);
        // An unknown or null name keeps the current widget and its tabs.
        if (style == ReactSubTabManager.INVALID) {
            LogUtil.error("HwSubTabContainerView", "setStyle failed styleName = ", styleName);
            return;
        }
        // Each valid call builds a new widget, so every stored prop must be re-applied below.
        tabWidget = ReactSubTabManager.createSubTab(getContext(), style);
        // A transparent background lets the container's own background show through.
        tabWidget.setBackgroundColor(Color.TRANSPARENT);
        removeAllViews();
        addView(tabWidget, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Replays click mode, selection, padding, listener and titles onto the new widget.
        applyPendingState(tabWidget);
    }
}
