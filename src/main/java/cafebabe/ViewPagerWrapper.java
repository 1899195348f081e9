package cafebabe;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The home screen's tab pager under ViewPager2's own method names; tab-index mapping and the
 * null-pager handling are ViewPagerHelper's.
 */
public class ViewPagerWrapper extends ViewPagerHelper {
    public ViewPagerWrapper(ViewPager2 viewPager2) {
        super(viewPager2);
    }

    public void registerOnPageChangeCallback(@NonNull ViewPager2.OnPageChangeCallback callback) {
        addOnPageChangeListener(callback);
    }

    /** On a pad the pager leaves room at its start for the side navigation. */
    public void setPadMode(boolean isPadMode) {
        setPageMarginStart(isPadMode);
    }

    public int getCurrentItem() {
        return getCurrentPageIndex();
    }

    public void setCurrentItem(int tabIndex, boolean isSmooth) {
        setCurrentPageSmooth(tabIndex, isSmooth);
    }
}
