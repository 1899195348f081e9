/*
 * Hosts a sub-tab bar inside React Native. It rebuilds its tabs from a list of titles and restyles
 * each tab's text size and color. It reports selection changes and its own measured size to
 * JavaScript as events. Events go through the EventDispatcher taken from the UIManagerModule in
 * the constructor; if none is found, every event is dropped. Styling state (derived font size,
 * scale flag, text color, initial tab) is kept in fields and reapplied to each tab through
 * updateProperties whenever tabs are rebuilt or a setting changes. requestLayout lays out children
 * right away, then posts a full pass that reports the size.
 */
package com.huawei.smarthome.content.speaker.reactnative.view.tabs;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.common.ReactEvent;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabViewContainer;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;

public class HwReactTabWidget extends HwSubTabWidget {
    /**
     * setTabTextColorType matches on these values to pick a color resource, and the manager
     * exports them to JavaScript as view constants.
     */
    static final String TAB_COLOR_TYPE_HIRES = "HiRes";
    static final String TAB_COLOR_TYPE_MEMBER_CENTER = "MemberCenter";
    private static final String TAG = HwReactTabWidget.class.getSimpleName();
    private boolean mIsSupportTextScale = false;
    /**
     * Unit-free text size derived from the first tab that setTextAllowScale processes, then reused
     * for every tab; -1 means not yet derived.
     */
    private int mFontSize = -1;
    /**
     * Tab selected when tabs are built and nothing is currently selected; at -1 no tab matches, so
     * none is selected.
     */
    private int mInitialTab = -1;
    private ColorStateList mTabTextColor;
    private EventDispatcher mEventDispatcher;
    /**
     * Runs after requestLayout returns: it re-measures at the current measured size and lays the
     * view out again. If the view still has zero height (bottom equals top), the measured height
     * is used both for layout and for the reported height. Example: top 0, bottom 0, measured
     * height 168 gives a layout from 0 to 168 and an event height of 168.
     */
    private final Runnable mMeasureAndLayout = () -> {
        measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        int width = getRight() - getLeft();
        int height;
        if (getBottom() == getTop()) {
            height = getMeasuredHeight();
            layout(getLeft(), getTop(), getRight(), getTop() + getMeasuredHeight());
        } else {
            height = getBottom() - getTop();
            layout(getLeft(), getTop(), getRight(), getBottom());
        }
        WritableMap event = Arguments.createMap();
        event.putInt("width", width);
        event.putInt("height", height);
        // The size is reported only when the constructor found an event dispatcher.
        if (mEventDispatcher != null) {
            mEventDispatcher.dispatchEvent(new ReactEvent(getId(), "HwReactTabMeasured", event));
        }
    };

    public HwReactTabWidget(@NonNull ReactContext context) {
        super(context);
        setBackgroundColor(0);
        // getEventDispatcher also caches the dispatcher in the field, so this assignment stores
        // the same value.
        mEventDispatcher = getEventDispatcher(context);
        // Each callback sends the tab's position as "position" under its own event name, addressed
        // to this view's id; a null tab or missing dispatcher sends nothing.
        setOnSubTabChangeListener(new OnSubTabChangeListener() {
            @Override
            public void onSubTabSelected(HwSubTab tab) {
                if (mEventDispatcher == null || tab == null) {
                    return;
                }

                WritableMap event = Arguments.createMap();
                event.putInt("position", tab.getPosition());
                mEventDispatcher.dispatchEvent(new ReactEvent(getId(), "HwReactTabSelected", event));
            }

            @Override
            public void onSubTabReselected(HwSubTab tab) {
                if (mEventDispatcher == null || tab == null) {
                    return;
                }

                WritableMap event = Arguments.createMap();
                event.putInt("position", tab.getPosition());
                mEventDispatcher.dispatchEvent(new ReactEvent(getId(), "HwReactTabReselected", event));
            }

            @Override
            public void onSubTabUnselected(HwSubTab tab) {
                if (mEventDispatcher == null || tab == null) {
                    return;
                }

                WritableMap event = Arguments.createMap();
                event.putInt("position", tab.getPosition());
                mEventDispatcher.dispatchEvent(new ReactEvent(getId(), "HwReactTabUnselected", event));
            }
        });
        setMinimumHeight(ResUtil.getInstance().getDimensionPixelOffset(R.dimen.item_height56));
        setGravity(Gravity.CENTER);
    }

    /**
     * Looks up the dispatcher only while the field is still null and stores what it finds. It
     * returns null when the context is null or has no UIManagerModule.
     */
    private EventDispatcher getEventDispatcher(ReactContext context) {
        if (mEventDispatcher == null && context != null) {
            UIManagerModule uiManager = context.getNativeModule(UIManagerModule.class);
            if (uiManager != null) {
                mEventDispatcher = uiManager.getEventDispatcher();
            }
        }
        return mEventDispatcher;
    }

    /**
     * Leaves the tab's color unchanged until a supported color type has been set.
     */
    private void setTabTextColor(SubTabView view) {
        if (mTabTextColor == null) {
            return;
        }
        view.setSubTabColor(mTabTextColor);
    }

    /**
     * Turns the tab's pixel text size back into a unit-free size by dividing by font scale and
     * density. It then sets that size in sp, which follows the system font scale, or in dip, which
     * does not. Example: 42px at fontScale 1.5 and density 2 gives 14, applied as 14sp or 14dip.
     * The cast truncates. A zero scale or density leaves mFontSize at -1, and the text size is
     * left alone.
     */
    private void setTextAllowScale(SubTabView view) {
        float size = view.getTextSize();
        if (mFontSize == -1) {
            Resources resources = getContext().getResources();
            if (resources == null) {
                return;
            }
            Configuration config = resources.getConfiguration();
            if (config == null) {
                return;
            }
            DisplayMetrics metrics = resources.getDisplayMetrics();
            if (metrics == null) {
                return;
            }
            float scale = config.fontScale;
            float density = metrics.density;
            if (Float.compare(scale, 0) != 0 && Float.compare(density, 0) != 0) {
                mFontSize = (int) (size / scale / density);
            }
        }
        if (mFontSize != -1) {
            int unit = mIsSupportTextScale ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP;
            view.setTextSize(unit, mFontSize);
        }
    }

    /**
     * Applies the callback to every existing sub-tab, skipping null views. It requests layout only
     * when asked and when at least one tab exists.
     */
    private void updateProperties(PropertyCallback<SubTabView> propertyCallback,
                                  boolean isNeedReLayout) {
        if (propertyCallback == null) {
            return;
        }
        int count = getSubTabCount();
        for (int i = 0; i < count; i++) {
            SubTabView subTabView = getSubTabViewAt(i);
            if (subTabView == null) {
                continue;
            }
            propertyCallback.doProperty(subTabView);
        }
        if (!isNeedReLayout || count <= 0) {
            return;
        }
        Log.info(TAG, "update properties request layout");
        requestLayout();
    }

    /**
     * Replaces all tabs with the given titles. It keeps the previously selected position if there
     * was one, otherwise it uses mInitialTab. A position past the end of the new list selects
     * nothing. With null titles, the current tabs are kept but still restyled and laid out again.
     */
    public void addTabs(ArrayList<String> titles) {
        if (titles != null) {
            int count = getSubTabCount();
            // Read before the tabs are removed so that the selection carries over to the rebuilt
            // tabs.
            int selectedPos = getSelectedSubTabPostion();
            if (count > 0) {
                removeAllSubTabs();
            }
            if (selectedPos == -1) {
                selectedPos = mInitialTab;
            }
            for (int i = 0; i < titles.size(); i++) {
                addSubTab(newSubTab(titles.get(i)), i, selectedPos == i);
            }
        }
        updateProperties(view -> {
            setTextAllowScale(view);
            setTabTextColor(view);
        }, true);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // When laid out with both top and bottom at 0, the measured height is used as the bottom,
        // so the tabs get their needed height instead of an empty box.
        if (b == t && b == 0) {
            int measuredHeight = getMeasuredHeight();
            super.onLayout(changed, l, t, r, t + measuredHeight);
        } else {
            super.onLayout(changed, l, t, r, b);
        }
    }

    @Override
    public void requestLayout() {
        // Each child is measured at this view's current measured size and placed at the origin
        // straight away. The posted runnable then repeats the pass on this view and reports the
        // size.
        super.requestLayout();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
        post(mMeasureAndLayout);
    }

    @Override
    public void setIndicatorColor(@ColorInt int indicatorColor) {
        HwSubTabViewContainer.SlidingTabStrip tabContentView = getSubTabContentView();
        if (tabContentView == null) {
            Log.warn(TAG, "sub indicator height tab content view is null");
            return;
        }
        tabContentView.setSelectedIndicatorColor(indicatorColor);
    }

    /**
     * Reflection failures are only logged and leave the height unchanged; layout is requested only
     * after the height was set.
     */
    public void setIndicatorHeight(int indicatorHeight) {
        HwSubTabViewContainer.SlidingTabStrip tabContentView = getSubTabContentView();
        if (tabContentView == null) {
            Log.warn(TAG, "sub indicator height tab content view is null");
            return;
        }
        try {
            // The strip offers no public setter for the indicator height, so it is called reflectively.
            final Method selectedIndicatorHeightMethod = tabContentView.getClass()
                    .getDeclaredMethod("setSelectedIndicatorHeight", int.class);
            AccessController.doPrivileged((PrivilegedAction<Void>) () -> {
                selectedIndicatorHeightMethod.setAccessible(true);
                return null;
            });
            selectedIndicatorHeightMethod.invoke(tabContentView, indicatorHeight);
            requestLayout();
        } catch (NoSuchMethodException noSuchException) {
            Log.error(TAG, "no set height method");
        } catch (IllegalAccessException illegalAccess) {
            Log.error(TAG, "not allowed");
        } catch (InvocationTargetException invocationError) {
            Log.error(TAG, "invalid target");
        }
    }

    /**
     * Stored for later addTabs calls, and applied at once when tabs already exist.
     */
    public void setInitialTab(int initialTab) {
        mInitialTab = initialTab;
        if (getSubTabCount() > 0) {
            setSubTabSelected(mInitialTab);
        }
    }

    /**
     * Sizes are reapplied only on an actual change, using the cached mFontSize.
     */
    public void setIsSupportTextScale(boolean isSupportTextScale) {
        if (mIsSupportTextScale != isSupportTextScale) {
            mIsSupportTextScale = isSupportTextScale;
            updateProperties(this::setTextAllowScale, true);
        }
    }

    @Override
    public void setSubTabScrollingOffsets(int position, float positionOffset) {
        super.setSubTabScrollingOffsets(position, positionOffset);
    }

    @Override
    public void setSubTabSelected(int tab) {
        super.setSubTabSelected(tab);
    }

    /**
     * An unrecognized type is logged and keeps the previous color. A recognized one recolors every
     * tab without requesting layout.
     */
    public void setTabTextColorType(String type) {
        ColorStateList tabTextColor;
        switch (type) {
            case TAB_COLOR_TYPE_HIRES:
                tabTextColor = ContextCompat.getColorStateList(getContext(), R.color.hi_res_tab_text_color);
                break;
            case TAB_COLOR_TYPE_MEMBER_CENTER:
                tabTextColor = ContextCompat.getColorStateList(getContext(), R.color.member_center_tab_text_color);
                break;
            default:
                Log.warn(TAG, "not support tab text color type: ", type);
                tabTextColor = null;
                break;
        }
        if (tabTextColor == null) {
            return;
        }
        mTabTextColor = tabTextColor;
        updateProperties(this::setTabTextColor, false);
    }

    /**
     * Used by updateProperties to apply one setting to a single tab view.
     */
    public interface PropertyCallback<T> {
        void doProperty(T view);
    }
}
