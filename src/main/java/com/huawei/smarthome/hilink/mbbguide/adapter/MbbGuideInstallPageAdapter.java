package com.huawei.smarthome.hilink.mbbguide.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.smarthome.hilink.R;

/**
 * a adapter of MbbGuideInstallPageAdapter
 */
public class MbbGuideInstallPageAdapter extends PagerAdapter {
    /**
     * context
     */
    public Context context;

    public Integer[] imageResIds;
    public Integer[] textResIds;
    public String[] tipTexts;

    /**
     * Construction
     *
     * @param context     context
     * @param imageResIds image res ids
     * @param textResIds  text res ids
     * @param tipTexts    tip texts
     */
    public MbbGuideInstallPageAdapter(@NonNull Context context, Integer[] imageResIds, Integer[] textResIds, String[] tipTexts) {
        // Each array is copied so later changes by the caller do not alter the pages; a null array
        // stays null and its view is left unset.
        this.context = context;

        if (imageResIds != null) {
            this.imageResIds = new Integer[imageResIds.length];
            System.arraycopy(imageResIds, 0, this.imageResIds, 0, imageResIds.length);
        }

        if (textResIds != null) {
            this.textResIds = new Integer[textResIds.length];
            System.arraycopy(textResIds, 0, this.textResIds, 0, textResIds.length);
        }

        if (tipTexts != null) {
            this.tipTexts = new String[tipTexts.length];
            System.arraycopy(tipTexts, 0, this.tipTexts, 0, tipTexts.length);
        }
    }

    /**
     * Obtains the corresponding page based on the image resource. If the image resource is null or does not exist,
     * the default page is returned.
     *
     * @param container parent view
     * @param position  position
     *
     * @return page object
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (null == context) {
            return null;
        }
        // For right-to-left languages pages are mirrored: with 4 images, position 0 shows entry 3
        // and position 3 shows entry 0. This reads imageResIds without a null check, unlike the
        // checks below.
        if (CommonLibUtils.isRtlLanguage()) {
            position = (imageResIds.length - 1) - position;
        }

        // Load image resources
        View view = View.inflate(context, R.layout.mbb_layout_install_mode_page, null);
        ImageView imgInstallStep = view.findViewById(R.id.img_install_step);
        // Each array is bounds-checked on its own, so text or tip arrays shorter than the image
        // array just leave those views empty on later pages.
        if (imageResIds != null
                && position >= 0
                && position < imageResIds.length
                && null != imageResIds[position]) {
            imgInstallStep.setImageResource(imageResIds[position]);
        }

        // Load the carousel copywriting
        TextView txtInstallStep = view.findViewById(R.id.txt_install_step);
        if (textResIds != null
                && position >= 0
                && position < textResIds.length
                && null != textResIds[position]) {
            txtInstallStep.setText(textResIds[position]);
        }

        // Load the reminder message below the carousel
        TextView txtInstallStepTip = view.findViewById(R.id.txt_install_step_tips);
        if (tipTexts != null
                && position >= 0
                && position < tipTexts.length
                && null != tipTexts[position]) {
            txtInstallStepTip.setText(tipTexts[position]);
        }

        if (container != null) {
            container.addView(view);
        }

        return view;
    }

    /**
     * Returns the number of pages.
     *
     * @return number of image resources
     */
    @Override
    public int getCount() {
        // The page count follows the image array only; a null image array gives zero pages.
        int count = 0;
        if (imageResIds != null) {
            count = imageResIds.length;
        }

        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the page key, so identity comparison
        // is enough.
        return view == object;
    }

    /**
     * Release pages.
     *
     * @param container fixed parentcontainer
     * @param position  fixed position
     * @param object    fixed instantiate object
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only View keys are removed, matching what instantiateItem returns; a null container is
        // ignored.
        if (container != null) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }
    }

}
