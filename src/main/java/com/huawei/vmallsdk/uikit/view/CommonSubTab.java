/*
 * Wraps a sub-tab widget inflated from the layout that getlayoutRes returns, and holds the tab
 * data list and two flags. setPosition stores skipCallback and then asks the widget to select a
 * tab. onSubTabSelected clears both flags whenever it is invoked as the listener callback.
 * memberDataList is a public field that callers set directly. It is read by the getter and by
 * setFollowBadge, which needs at least one element.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;
import com.huawei.vmallsdk.data.bean.uikit.CommonSubTabMemberData;
import com.huawei.vmallsdk.uikit.R;

import java.util.List;

/**
 * CommonSubTab
 *
 */
public class CommonSubTab extends LinearLayout implements HwSubTabListener {
    /**
     * Found by R.id.hwsubtab, so any layout returned by getlayoutRes must contain a view with that
     * id.
     */
    public HwSubTabWidget tabWidget;

    /**
     * Set by setPosition before the selection and reset to false in onSubTabSelected.
     */
    public boolean skipCallback;

    public boolean needsRefresh;

    public List<CommonSubTabMemberData> memberDataList;

    public CommonSubTab(Context context) {
        super(context);
        initView();
    }

    public CommonSubTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommonSubTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflates with this as the parent and attaches, so the layout's views become children of
        // this LinearLayout. getlayoutRes is called from the constructor, so overrides must return
        // a constant.
        LayoutInflater.from(getContext()).inflate(getlayoutRes(), this);
        tabWidget = findViewById(R.id.hwsubtab);
    }

    /**
     * 获取subTab的内容
     *
     * @return 子Tab数据列表
     */
    public List<CommonSubTabMemberData> getCommonSubTabMemberDataList() {
        return memberDataList;
    }

    /**
     * 获取当前选中的位置
     *
     * @return 当前的位置
     */
    public int getSelectedPosition() {
        // Delegates to the widget, so the result reflects its current selection, not the last
        // value passed to setPosition.
        return tabWidget.getSelectedSubTabPostion();
    }

    /**
     * 子类多个布局
     *
     * @return 布局号
     */
    public int getlayoutRes() {
        return R.layout.common_sub_tab_layout;
    }

    /**
     * 监听再次选中回调
     *
     * @param subTab 子Tab
     * @param fragmentTransaction 事务
     */
    @Override
    public void onSubTabReselected(HwSubTab subTab, FragmentTransaction fragmentTransaction) {
    }

    /**
     * 子Tab选中监听事件
     *
     * @param subTab 子Tab
     * @param fragmentTransaction 事务
     */
    @Override
    public void onSubTabSelected(HwSubTab subTab, FragmentTransaction fragmentTransaction) {
        // Both flags are cleared on every selection, whichever tab was selected.
        skipCallback = false;
        needsRefresh = false;
    }

    /**
     * 监听子Tab的取消选中事件
     *
     * @param subTab 子Tab
     * @param fragmentTransaction 事务
     */
    @Override
    public void onSubTabUnselected(HwSubTab subTab, FragmentTransaction fragmentTransaction) {
    }

    /**
     * 关注气泡
     *
     * @param count count
     */
    public void setFollowBadge(int count) {
        // The badge is set on tab 0 only when the first member's related page type is 0. A null or
        // empty list throws here.
        if (memberDataList.get(0).getRelatedPageType() == 0) {
            tabWidget.getTargetEventBadgeDrawable(0).setBadgeCount(count);
        }
    }

    /**
     * 设置位置变化监听
     *
     * @param listener 监听接口
     */
    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
    }

    /**
     * 设置再次选中监听
     *
     * @param listener 监听接口
     */
    public void setOnSubTabReselectedListener(OnSubTabReselectedListener listener) {
    }

    /**
     * 选中指定位置的子Tab
     *
     * @param position 选中的位置
     * @param skipCallback  标记值
     */
    public void setPosition(int position, boolean skipCallback) {
        this.skipCallback = skipCallback;
        // The flag is stored before selectSubTab, so it is already in place if the widget reports
        // the selection during that call.
        tabWidget.selectSubTab(tabWidget.getSubTabAt(position));
    }

    /**
     * listener
     */
    public interface OnSubTabReselectedListener {
    }

    /**
     * Interface definition for a callback to be invoked
     */
    public interface OnPositionChangedListener {
    }
}
