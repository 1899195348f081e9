package com.huawei.hiscenario;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Priority;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;

/**
 *  Binding adapters for loading image in XML
 */
public final class ImageLoadingAdapters {
    /**
     * A view whose tag equals this character has its image loaded at Glide's LOW priority instead
     * of NORMAL.
     */
    public static final Character LOW_PRIORITY_TAG = '1';

    /**
     * HwImageView(with a tag) set image
     *
     * @param view HwImageView
     * @param imgPath A image path
     */
    @BindingAdapter("loadImageWithTag_src")
    public static void bindTagImage(HwImageView view, String imgPath) {
        if (imgPath == null) {
            return;
        }
        // Exactly seven characters starting with "#" is treated as an RGB colour and painted
        // directly instead of being loaded; any other string, including "#" with alpha, goes to
        // Glide.
        if (imgPath.startsWith("#") && imgPath.length() == 7) { // #XXXXXX
            ColorDrawable drawable = new ColorDrawable(Color.parseColor(imgPath));
            view.setImageDrawable(drawable);
        } else {
            // Tagged views load at LOW or NORMAL, never HIGH, so they yield to untagged images
            // bound through loadImageWithoutTag.
            Priority pPriority = LOW_PRIORITY_TAG.equals(view.getTag()) ? Priority.LOW : Priority.NORMAL;
            GlideUtils.load(imgPath, view, pPriority);
        }
    }

    /**
     * HwImageView(without a tag) set image
     *
     * @param view HwImageView
     * @param imgPath A image path
     */
    @BindingAdapter("loadImageWithoutTag")
    public static void bindImage(HwImageView view, String imgPath) {
        // A null path leaves whatever image the view already shows.
        if (imgPath == null) {
            return;
        }
        if (imgPath.startsWith("#") && imgPath.length() == 7) { // #XXXXXX
            ColorDrawable drawable = new ColorDrawable(Color.parseColor(imgPath));
            view.setImageDrawable(drawable);
        } else {
            // Untagged views always load at HIGH priority.
            GlideUtils.load(imgPath, view, Priority.HIGH);
        }
    }

    /**
     * Show discovery card background image
     *
     * @param view ImageView
     * @param imgPath path
     * @param card UI card
     */
    public static void bindDiscoveryImage(HwImageView view, String imgPath, IDiscoveryCard card) {
        // Unlike the binding adapters there is no null check here, so a null imgPath throws.
        if (imgPath.startsWith("#") && imgPath.length() == 7) { // #XXXXXX
            ColorDrawable drawable = new ColorDrawable(Color.parseColor(imgPath));
            view.setImageDrawable(drawable);
        } else {
            // view id 3 uses the half-size placeholder
            GlideUtils.loadWithPlaceholderWithPriority(imgPath, view,
                    card.getViewId() == 3
                    ? R.drawable.hiscenario_ic_discovery_placeholder_half
                    : R.drawable.hiscenario_ic_discovery_placeholder_full, LOW_PRIORITY_TAG.equals(view.getTag())
                    ? Priority.LOW : Priority.NORMAL);
        }
    }
}
