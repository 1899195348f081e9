package com.huawei.smarthome.homepage.homepagelist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.R;
import com.huawei.uikit.animations.drawable.HwGravitationalLoadingDrawable;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * the basic class for add content into homepage
 * 在首页中添加 基础的Layout
 */
public abstract class HomePageTableLazyView extends RelativeLayout {
    /**
     * loadingProgress object
     */
    public HwProgressBar loadingProgress;

    /**
     * loading textview
     */
    public HwTextView loadingText;

    /**
     * check if  tab is started
     */
    public boolean loadingStarted = false;

    /**
     * check if tab is loaded
     */
    public boolean loaded = false;

    /**
     * construction
     *
     * @param context context
     */
    public HomePageTableLazyView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * construction
     *
     * @param context context
     * @param attrs   attrs
     */
    public HomePageTableLazyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * construction
     *
     * @param context  context
     * @param attrs    attr
     * @param defStyle style
     */
    public HomePageTableLazyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflated into this view, so every subclass starts with the loading indicator and text
        // attached.
        View loadingLayout = LayoutInflater.from(getContext()).inflate(R.layout.tab_loading, this);
        loadingProgress = loadingLayout.findViewById(R.id.lazy_loading);
        loadingText = loadingLayout.findViewById(R.id.loading_tv);
    }

    /**
     * subclass need to override it with recyclerView
     *
     * @return RecyclerView
     */
    public abstract HwRecyclerView getMainRecyclerView();

    /**
     * check if first visited
     *
     * @return check if started
     */
    public boolean isLoadingStarted() {
        return loadingStarted;
    }

    /**
     * subclass need to override it to load content
     */
    public void loadContent() {
        loaded = true;
        onLazyLoad();
    }

    /**
     * subclass loads its content here, once, when the tab is first shown
     */
    public abstract void onLazyLoad();

    public boolean isLazyLoaded() {
        return loadingStarted;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        onUserVisibleChanged(isVisibleToUser);
    }

    /**
     * The first time the tab becomes visible starts the (lazy) load; later changes do nothing here.
     */
    public void onUserVisibleChanged(boolean isVisibleToUser) {
        if (isVisibleToUser && !loadingStarted) {
            startLoading(false);
        }
    }

    public void onPageScrollTop() {
        smoothScrollToTop();
    }

    /**
     * visiable set
     *
     * @param visiable visiable
     */
    private void setLoadingVisiable(int visiable) {
        if (this.loadingProgress != null) {
            this.loadingProgress.setVisibility(visiable);
        }
        if (this.loadingText != null) {
            this.loadingText.setVisibility(visiable);
        }
    }

    /**
     * check if load
     *
     * @return if load
     */
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * after loading, finish
     */
    public final void finishLoading() {
        // Hides the indicator before loading content; runs after the delayed post in startLoading.
        setLoadingVisiable(View.GONE);
        loadContent();
    }

    /**
     * define style
     *
     * @param color style
     */
    public void setLoadingStyle(int color) {
        if (loadingProgress != null) {
            Drawable indeterminateDrawable = loadingProgress.getIndeterminateDrawable();
            if (indeterminateDrawable instanceof HwGravitationalLoadingDrawable) {
                HwGravitationalLoadingDrawable mHwGravitationalLoadingDrawable =
                    (HwGravitationalLoadingDrawable) indeterminateDrawable;
                mHwGravitationalLoadingDrawable.setColor(color);
            }
        }
        if (loadingText != null) {
            loadingText.setTextColor(color);
        }
    }

    /**
     * begin loading, choose is show it or not
     *
     * @param isAnimation whether shows animation of loading bubble
     */
    public void startLoading(boolean isAnimation) {
        // Content is loaded at most once per view; later calls only hide the indicator.
        if (!loadingStarted) {
            loadingStarted = true;
            if (isAnimation) {
                setLoadingVisiable(View.VISIBLE);
                // With animation, the loader stays visible 350 ms before content loads on the UI
                // thread; otherwise content loads at once.
                postDelayed(this::finishLoading, 350L);
            } else {
                loadContent();
                setLoadingVisiable(View.GONE);
            }
        } else {
            setLoadingVisiable(GONE);
        }
    }

    /**
     * scroll to fixed position
     *
     * @param poistion index
     */
    public void scrollToPosition(int poistion) {
        HwRecyclerView mainRecyclerView = getMainRecyclerView();
        if (mainRecyclerView == null) {
            return;
        }
        int childCount = mainRecyclerView.getChildCount();
        // Scrolling is skipped while the list has no attached children, e.g. before first layout.
        if (childCount > 0) {
            mainRecyclerView.scrollToPosition(poistion);
        }
    }

    /**
     * smooth scroll to top
     */
    public void smoothScrollToTop() {
        HwRecyclerView mainRecyclerView = getMainRecyclerView();
        if (mainRecyclerView == null) {
            return;
        }
        int childCount = mainRecyclerView.getChildCount();
        if (childCount > 0) {
            mainRecyclerView.smoothScrollToPosition(0);
        }
    }
}
