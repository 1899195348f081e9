/*
 * Hosts a paged guide in which each page has a dot under the pager, and the title texts and the
 * jump and begin-use texts change with the selected page. Callers pass pages to setData, which
 * appends them and runs setupPager. setupPager binds the pages to the pager, registers the page
 * listener and builds the dots. Page changes go through onPageSelected into setSelectPosition,
 * which calls updateDots to animate the new and previous dots using previousPosition and
 * disappearPosition. The jump and begin-use clicks only notify the CloseGuideListener when one is
 * set.
 */
package com.huawei.app.devicecontrol.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.ui.view.BannerCustomViewPager;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide banner view.
 */
public class GuideBannerView extends FrameLayout {
    public static final String LOG_TAG = "GuideBannerView";

    public TextView topFirstText;

    public TextView topSecondText;

    public TextView jumpText;

    public TextView beginUseText;

    /**
     * Only setData adds to this list and nothing here clears it, so its size sets the number of
     * dots.
     */
    public List<View> pages = new ArrayList<>(4);

    public BannerCustomViewPager viewPager;

    public LinearLayout dotsContainer;

    public Context context;

    public int currentPosition = 1;

    /**
     * Index of the dot that was last scaled up. It starts at 0 to match the pager's first item.
     */
    public int previousPosition = 0;

    /**
     * Holds -1 until the first page selection, and refreshDots treats -1 as a request to select
     * the first page.
     */
    public int disappearPosition = -1;

    public CloseGuideListener closeGuideListener;

    /**
     * Every constructor calls initView, so context and every child view are set after any of them.
     */
    public GuideBannerView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public GuideBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public GuideBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Select position.
     *
     * @param position Position
     */
    private void setSelectPosition(int position) {
        // Dots are updated before the texts. Positions 0, 1 and 2 show the jump text and hide
        // begin-use. Any other value, including 3 or a negative number, shows the fourth page's
        // texts with begin-use visible and jump hidden.
        updateDots(position);
        if (position == 0) {
            topFirstText.setText(getResources().getString(R.string.guide_top_first));
            jumpText.setVisibility(View.VISIBLE);
            beginUseText.setVisibility(View.INVISIBLE);
            topSecondText.setText(getResources().getString(R.string.guide_top_first_other));
        } else if (position == 1) {
            topFirstText.setText(getResources().getString(R.string.guide_top_second));
            jumpText.setVisibility(View.VISIBLE);
            beginUseText.setVisibility(View.INVISIBLE);
            topSecondText.setText(getResources().getString(R.string.guide_top_second_other));
        } else if (position == 2) {
            jumpText.setVisibility(View.VISIBLE);
            topFirstText.setText(getResources().getString(R.string.guide_top_third));
            topSecondText.setText(getResources().getString(R.string.guide_top_third_other));
            beginUseText.setVisibility(View.INVISIBLE);
        } else {
            jumpText.setVisibility(View.INVISIBLE);
            topFirstText.setText(getResources().getString(R.string.guide_top_fourth));
            topSecondText.setText(getResources().getString(R.string.guide_top_fourth_other));
            beginUseText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Add dots.
     */
    public final void addDots() {
        // One params object is shared by every dot and gives each dot a 6 dp margin on all sides.
        LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int padding = LayoutSizeUtil.dpToPxFor(context, 6.0f);
        lp.setMargins(padding, padding, padding, padding);
        // Existing dots are cleared first, so repeated calls leave exactly one dot per page.
        dotsContainer.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(context);
            dot.setImageResource(R.drawable.banner_selector_dot_6);
            dot.setLayoutParams(lp);
            dotsContainer.addView(dot);
        }
    }

    /**
     * Set up pager.
     */
    public final void setupPager() {
        // The pages are handed to the pager before setAdapter, and item 0 is selected before the
        // listener is added. That first selection therefore skips onPageSelected, and refreshDots
        // selects the first dot directly instead.
        viewPager.setViewCountOnEachPage(1);
        viewPager.setItemViews(pages);
        viewPager.setAdapter();
        viewPager.setCurrentItem(0);
        addPageListener();
        refreshDots();
    }

    /**
     * begin use param.
     *
     * @return LayoutParams
     */
    public ViewGroup.LayoutParams getBeginUseLayoutParam() {
        return beginUseText.getLayoutParams();
    }

    /**
     * Returns viewPager.
     *
     * @return viewPager
     */
    public BannerCustomViewPager getViewPager() {
        return viewPager;
    }

    public final void initView() {
        // Inflating with no parent ignores the layout root's own layout_ attributes, and addView
        // then attaches it with this FrameLayout's default parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.guide_activity, null);
        topFirstText = view.findViewById(R.id.tv_guide_top_first);
        topSecondText = view.findViewById(R.id.tv_guide_top_second);
        jumpText = view.findViewById(R.id.tv_jump);
        beginUseText = view.findViewById(R.id.tv_begin_use);
        this.addView(view);
        viewPager = view.findViewById(R.id.banner_view_pager);
        dotsContainer = view.findViewById(R.id.banner_dots_container);
        // Both click handlers only notify the listener and report the click to the click
        // instrumentation. With no listener set, a click does nothing else.
        jumpText.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                if (closeGuideListener != null) {
                    closeGuideListener.onClose();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        beginUseText.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                if (closeGuideListener != null) {
                    closeGuideListener.onClose();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * scale double.
     *
     * @param imageView imageView
     */
    public final void scaleUp(View imageView) {
        // Animates both axes from 1.0 to 1.5 over 200 ms, and scaleDown plays the reverse.
        ObjectAnimator animBigger = ObjectAnimator.ofPropertyValuesHolder(imageView,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.5f), PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.5f));
        animBigger.setDuration(200).start();
    }

    /**
     * scale one to one.
     *
     * @param imageView imageView
     */
    public final void scaleDown(View imageView) {
        ObjectAnimator animSmaller = ObjectAnimator.ofPropertyValuesHolder(imageView,
                PropertyValuesHolder.ofFloat("scaleX", 1.5f, 1.0f), PropertyValuesHolder.ofFloat("scaleY", 1.5f, 1.0f));
        animSmaller.setDuration(200).start();
    }

    /**
     * updateDots.
     *
     * @param selectPosition selectPosition
     */
    public final void updateDots(int selectPosition) {
        // A position that has no dot, either out of range or before addDots has run, returns
        // without changing previousPosition.
        View selectedDot = dotsContainer.getChildAt(selectPosition);
        if (selectedDot == null) {
            return;
        }
        // The selected dot is scaled up even when it is already the previous dot. For example, the
        // first refreshDots selects 0 while previousPosition is 0, so dot 0 grows and no dot
        // shrinks.
        scaleUp(selectedDot);
        selectedDot.setActivated(true);

        View lastSelectedDot = dotsContainer.getChildAt(previousPosition);
        if (selectPosition != previousPosition && lastSelectedDot != null) {
            scaleDown(lastSelectedDot);
            // The previous dot shrinks, but it is deactivated only when disappearPosition differs
            // from the page count.
            if (disappearPosition != pages.size()) {
                lastSelectedDot.setActivated(false);
            }
        }
        previousPosition = selectPosition;
    }

    /**
     * addPageListener.
     */
    public final void addPageListener() {
        viewPager.addOnPageChangeListener(new HwViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the page so that refreshDots can restore the same dot after the dots are
                // rebuilt.
                disappearPosition = position;
                currentPosition = position;
                setSelectPosition(currentPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * refreshDots.
     */
    public final void refreshDots() {
        // With no pages nothing is built, and with a single page the dots are removed and no page
        // is selected.
        if (pages.isEmpty()) {
            return;
        }
        int pageSize = pages.size();
        if (pageSize == 1) {
            dotsContainer.removeAllViews();
            return;
        }
        addDots();
        // Picks the dot to select after the rebuild. -1 picks 0, a value equal to the page count
        // picks the last page, and a smaller value picks itself. With 4 pages, 4 selects 3 and 2
        // selects 2, while 5 only logs a warning.
        if (disappearPosition == -1) {
            setSelectPosition(0);
        } else if (disappearPosition == pageSize) {
            setSelectPosition(pageSize - 1);
        } else if (disappearPosition < pageSize) {
            setSelectPosition(disappearPosition);
        } else {
            LogUtil4.warnWithFile(true, LOG_TAG, "mDisappearPosition is not in range");
        }
    }

    /**
     * Set close Guide Listener.
     *
     * @param closeGuideListener closeGuideListener.
     */
    public void setCloseGuide(CloseGuideListener closeGuideListener) {
        this.closeGuideListener = closeGuideListener;
    }

    /**
     * Set to add the guide page.
     *
     * @param views The guid page need to be add.
     */
    public void setData(List<View> views) {
        // Null or empty input adds nothing but still runs setupPager, and pages accumulate across
        // calls because the list is only appended to.
        if (views != null && !views.isEmpty()) {
            pages.addAll(views);
        }
        setupPager();
    }

    public interface CloseGuideListener {
        void onClose();
    }
}
