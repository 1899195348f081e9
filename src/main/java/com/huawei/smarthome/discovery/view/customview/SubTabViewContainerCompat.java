/*
 * Wraps an existing sub-tab container and installs two clients on it, which do the actual work.
 * One client gives every tab item the same horizontal padding, taken from a 24dp dimension minus
 * the container's item margin. The other client reads text padding from each SubTabView. Only the
 * two-argument constructor that takes a container does this wiring. With the other constructors
 * mTabViewContainer and mClient stay null.
 */
package com.huawei.smarthome.discovery.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwsubtab.widget.HwSubTabViewContainer;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;

/**
 * 发现页面SubTab容器的Compat
 *
 */
public class SubTabViewContainerCompat extends HwSubTabViewContainer {
    /**
     * The wrapped container that receives both clients. It stays null when the object is built
     * through the framework-style constructors.
     */
    public HwSubTabViewContainer mTabViewContainer;

    public FixedChildPaddingClient mClient;

    public SubTabViewContainerCompat(@NonNull Context context, @NonNull HwSubTabViewContainer container) {
        super(context);

        mTabViewContainer = container;
        // This must come after mTabViewContainer is assigned, because the inner client's
        // constructor reads the container's item margin. In the other order the margin would read
        // as 0.
        mClient = new FixedChildPaddingClient();
        if (mTabViewContainer != null) {
            mTabViewContainer.setChildPaddingClient(mClient);
            HwSubTabViewContainer.SlidingTabStrip slidingTabStrip = mTabViewContainer.getTabStrip();
            if (slidingTabStrip != null) {
                slidingTabStrip.setSlidingTabStripClient(new TabTextPaddingClient());
            }
        }
    }

    public SubTabViewContainerCompat(@NonNull Context context) {
        super(context);
    }

    public SubTabViewContainerCompat(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubTabViewContainerCompat(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * SubTabItem 位置偏移计算
     *
     */
    public class FixedChildPaddingClient extends ChildPaddingClient {
        public final int mHorizontalPadding;

        public FixedChildPaddingClient() {
            // The item margin is subtracted so that padding plus margin adds up to the 24dp
            // dimension. For example, a 72px dimension and an 8px margin give 64px of padding on
            // each side.
            int subTabItemMargin = (mTabViewContainer == null) ? 0
                    : mTabViewContainer.getSubTabItemMargin();
            // 设置单个tab的padding值
            mHorizontalPadding = getResources().getDimensionPixelSize(R.dimen.cs_24_dp) - subTabItemMargin;
        }

        /**
         * isSameWithSelected is ignored, so selected and unselected tabs get identical padding,
         * and vertical padding is forced to 0.
         */
        @Override
        public void setPadding(@NonNull View child, boolean isSameWithSelected) {
            // 统一设置padding值
            child.setPadding(mHorizontalPadding, 0, mHorizontalPadding, 0);
        }
    }

    /**
     * Tab文本位置偏移计算
     *
     */
    public class TabTextPaddingClient extends SlidingTabStripClient {
        @Override
        public int getTextPaddingLeft(@NonNull View view) {
            // Only SubTabView instances report their own text padding. Any other view falls back
            // to the base client's value.
            if (view instanceof HwSubTabWidget.SubTabView) {
                return ((HwSubTabWidget.SubTabView) view).getTextPaddingLeft();
            }
            return super.getTextPaddingLeft(view);
        }

        @Override
        public int getTextPaddingRight(@NonNull View view) {
            if (view instanceof HwSubTabWidget.SubTabView) {
                return ((HwSubTabWidget.SubTabView) view).getTextPaddingRight();
            }
            return super.getTextPaddingRight(view);
        }
    }

    /**
     * 获取设置SubTabItem padding的客户端
     *
     * @return SubTabItem padding客户端
     */
    public FixedChildPaddingClient getClient() {
        // Returns null unless the object was built with the constructor that takes a container.
        return mClient;
    }
}
