/*
 * Wraps the bottom navigation widget so that callers work in tab indexes while the base widget
 * works in menu indexes. setItemChecked maps a tab index to a menu index through TabIndexMapper
 * and remembers the tab index. BottomNavListenerWrapper maps the menu indexes in callbacks back to
 * tab indexes. The class also colors the bar by the selected tab and by whether the current
 * wallpaper id is in a fixed dark set. After each measure it pads the bottom of a vertical bar to
 * fill the screen height above the navigation bar.
 */
package com.huawei.smarthome.homepage.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.LogUtil4;
import cafebabe.NavigationBarHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.TabIndexMapper;
import cafebabe.WallpaperManager;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.uikit.phone.hwbottomnavigationview.widget.HwBottomNavigationView;

import java.util.HashSet;
import java.util.Objects;

/**
 * AppNavigationView is a custom wrapper class for HwBottomNavigationView. By modifying this class,
 * the menu can be dynamically adjusted as needed. By extending and customizing HwBottomNavigationView,
 * this class provides additional capabilities and configurations that may be specific to the application's requirements.
 */
public class AppNavigationView extends HwBottomNavigationView {
    /**
     * logtag.
     */
    public static final String LOG_TAG = "AppNavigationView";


    /**
     * Wallpaper ids treated as dark. The static block fills the set once, and isDarkWallpaper and
     * setColorStyle read it.
     */
    public static final HashSet<String> DARK_WALLPAPER_IDS = new HashSet<>();

    /**
     * 当前标签索引
     */
    public int currentTabIndex = 0;


    public Context context;

    /**
     * Returns the tab index last passed to setItemChecked, not the mapped menu index.
     */
    public int getCurrentTabIndex() {
        return currentTabIndex;
    }

    /**
     * Default constructor
     *
     * @param context context
     * @param attrs   attrs
     */
    public AppNavigationView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 将标签索引映射为菜单索引
     *
     * @param tabIndex 待映射的索引
     * @return 映射后的索引
     */
    public final int mapMenuIndex(int tabIndex) {
        return TabIndexMapper.getTabIndex(tabIndex);
    }


    static {
        DARK_WALLPAPER_IDS.add("award_20210520_stream");
        DARK_WALLPAPER_IDS.add("preset0011");
        DARK_WALLPAPER_IDS.add("preset0001");
        DARK_WALLPAPER_IDS.add("award_20210520_river");
        DARK_WALLPAPER_IDS.add("preset0010");
        DARK_WALLPAPER_IDS.add("preset0003");
    }

    /**
     * 判断当前用户选择的壁纸是否是预设在示例集合中的深色壁纸
     *
     * @return 预设的深色壁纸返回true，否则返回false
     */
    public static boolean isDarkWallpaper() {
        // Any id that is not in the set, including an unknown one, counts as light.
        String wallpaperId = WallpaperManager.getInstance().getCurrentWallpaperId();
        if (DARK_WALLPAPER_IDS.contains(wallpaperId)) {
            LogUtil4.i(true, LOG_TAG, "Wallpaper is dark id:", wallpaperId);
            return true;
        }
        LogUtil4.i(true, LOG_TAG, "Wallpaper is light id:", wallpaperId);
        return false;
    }

    @Override
    public boolean addMenu(int itemId, Drawable icon) {
        // Item id 0 is refused with false and never reaches the base widget; the three-argument
        // overload below applies the same rule.
        if (itemId == 0) {
            return false;
        }
        return super.addMenu(itemId, icon);
    }

    /**
     * 首页颜色切换
     *
     * @param position 选中标签位置
     */
    public void setColorStyle(int position) {
        LogUtil4.i(true, LOG_TAG, "setColorStyle position:", position);
        // The home tab gets a fully transparent background and a dark or normal title color,
        // chosen by the wallpaper. Any other tab gets a solid background and the normal title
        // color.
        if (position == 0) {//首页
            getBackground().setAlpha(0);
            String wallpaperId = WallpaperManager.getInstance().getCurrentWallpaperId();
            if (DARK_WALLPAPER_IDS.contains(wallpaperId)) {
                setTitleDefaultColor(ContextCompat.getColor(getContext(), R.color.color_navigator_title_dark));
            } else {
                setTitleDefaultColor(ContextCompat.getColor(getContext(), R.color.color_navigator_title));
            }
        } else {//其他标签
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_navigator_background_otherTabs));
            setTitleDefaultColor(ContextCompat.getColor(getContext(), R.color.color_navigator_title));
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after each measure so that the padding uses the freshly measured height.
        updateBottomPadding(NavigationBarHelper.getInstance().isNavBarHidden());
    }

    /**
     * Only vertical bars are padded. With the navigation bar shown, a bar shorter than the screen
     * height minus the navigation bar height is padded by the gap, less 2 px per child. For
     * example, screen 2000, navigation bar 100, measured height 1000 and 4 children give 1900 -
     * 1000 - 8 = 892. A hidden navigation bar, or a bar at least that tall, sets the bottom
     * padding to 0.
     */
    public final void updateBottomPadding(boolean isNavBarHidden) {
        if (getOrientation() != LinearLayout.VERTICAL) {
            return;
        }
        int bottomPadding = 0;
        if (!isNavBarHidden) {
            int totalHeight = LayoutSizeUtil.getScreenHeight(context) - ScreenUtils.getNavigationBarHeight();
            int viewHeight = getMeasuredHeight();
            if (viewHeight < totalHeight) {
                final int itemBottomPadding = 2;
                bottomPadding = totalHeight - viewHeight - itemBottomPadding * getChildCount();
            }
        }
        setPadding(0, 0, 0, bottomPadding);
    }


    @Override
    public void replaceMenuItem(int position, Drawable drawable, int itemId, boolean isPad) {
        super.replaceMenuItem(position, drawable, itemId, isPad);
    }

    @Override
    public void setBottomNavListener(BottomNavListener mListener) {
        // A null listener returns early without reaching the base widget. Any other listener is
        // wrapped so that its callbacks receive tab indexes.
        if (mListener == null) {
            return;
        }
        BottomNavListenerWrapper navListenerWrapper = new BottomNavListenerWrapper(mListener);
        super.setBottomNavListener(navListenerWrapper);
    }

    @Override
    public void setItemChecked(int itemId) {
        // The base widget gets the mapped menu index, while currentTabIndex keeps the unmapped tab
        // index.
        super.setItemChecked(mapMenuIndex(itemId));
        currentTabIndex = itemId;
    }

    /**
     * 设置平板导航栏标题颜色
     *
     * @param isUpdate true：适配深色模式
     */
    public void setPadColorStyle(boolean isUpdate) {
        if (isUpdate) {
            setTitleDefaultColor(ContextCompat.getColor(getContext(), R.color.color_navigator_title_dark));
        } else {
            setTitleDefaultColor(ContextCompat.getColor(getContext(), R.color.color_navigator_title));
        }
    }

    @Override
    public boolean addMenu(int itemId, Drawable icon, boolean isPad) {
        if (itemId == 0) {
            return false;
        }
        return super.addMenu(itemId, icon, isPad);
    }

    /**
     * Forwards each callback with the menu index replaced by the key that
     * TabIndexMapper.findKeyByValue finds for it.
     */
    public static class BottomNavListenerWrapper implements BottomNavListener {
        public final BottomNavListener listener;

        public BottomNavListenerWrapper(@NonNull BottomNavListener listener) {
            super();
            // requireNonNull makes a null listener fail here rather than at the first callback.
            this.listener = Objects.requireNonNull(listener);
        }

        public final int mapIndex(int menuIndex) {
            return TabIndexMapper.findKeyByValue(menuIndex);
        }

        @Override
        public void onBottomNavItemReselected(MenuItem item, int menuIndex) {
            listener.onBottomNavItemReselected(item, mapIndex(menuIndex));
        }

        @Override
        public void onBottomNavItemSelected(MenuItem item, int menuIndex) {
            listener.onBottomNavItemSelected(item, mapIndex(menuIndex));
        }

        @Override
        public void onBottomNavItemUnselected(MenuItem item, int menuIndex) {
            listener.onBottomNavItemUnselected(item, mapIndex(menuIndex));
        }
    }
}
