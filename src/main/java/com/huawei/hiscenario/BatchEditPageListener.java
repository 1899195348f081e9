/*
 * Keeps the batch edit fragment's dots indicator in step with its pager by marking each newly
 * selected page position as selected on the indicator.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.features.musiclight.fragment.BatchEditFragment;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

/**
 * Batch edit page change listener
 */
public final class BatchEditPageListener extends HwViewPager.SimpleOnPageChangeListener {
    public final BatchEditFragment fragment;

    /**
     * Constructor
     *
     * @param fragment Batch edit fragment
     */
    public BatchEditPageListener(BatchEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        // The indicator is read from the fragment on each call, so it must be set before the first
        // page change.
        fragment.dotsIndicator.setSelectedPage(position);
    }
}
