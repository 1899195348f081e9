package cafebabe;

import com.huawei.smarthome.operation.R;

/**
 * Defaults of the operation banners.
 */
public final class BannerDefaults {
    /** Colour shown while a banner picture loads, and behind an empty banner card. */
    public static final int PLACEHOLDER_COLOR = R.color.card_item_default_color;

    private BannerDefaults() {
    }
}
