/*
 * Keeps the music-light detail screen in step with its view pager. When page 0 or 1 becomes
 * selected, it tells the host activity which editor is showing and sets the matching header text.
 */
package com.huawei.hiscenario;

import androidx.viewpager.widget.ViewPager;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.musiclight.ModelDetailFragment;
import com.huawei.hiscenario.features.musiclight.MusicLightActivity;

public final class ModelPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ModelDetailFragment fragment;

    public ModelPageChangeListener(ModelDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Scroll progress is not used; only the settled selection matters.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 is the batch editor and page 1 the individual editor; the host receives the
        // editor's class-name string.
        switch (position) {
            // As in case 1, the host is only notified when it is present.
            case 0:
                if (fragment.host != null) {
                    ((MusicLightActivity) fragment.host).onEditFragmentChanged("BatchEditFragment");
                }
                fragment.detailHeader.setText(fragment.getString(R.string.hiscenario_musiclight_batchedit_header));
                break;
            case 1:
                if (fragment.host != null) {
                    ((MusicLightActivity) fragment.host).onEditFragmentChanged("IndividualEditFragment");
                }
                fragment.detailHeader.setText(fragment.getString(R.string.hiscenario_musiclight_indeidt_header));
                break;
            // Any other index leaves the host and the header as they are.
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
