package cafebabe;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Placement of the speaker screens' title menu popup. The screens show the popup with
 * Gravity.TOP | Gravity.START at the returned location, 58 dp lower, so the location is the
 * title's top with the popup's end edge on the title's end edge.
 */
public final class PopupLocationUtil {
    private PopupLocationUtil() {
    }

    /**
     * Works out where the popup goes under the title.
     *
     * @param anchor the title the popup belongs to
     * @param popupView the popup's content view
     * @param isOversea true from the oversea speaker screen; the placement is the same for both
     * @return x and y on screen, or an empty array when the anchor or the popup view is missing
     */
    public static int[] getPopupLocation(View anchor, View popupView, boolean isOversea) {
        if (anchor == null || popupView == null) {
            return new int[0];
        }
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        // measure(0, 0) passes UNSPECIFIED specs, so the width is the content width.
        popupView.measure(0, 0);
        int[] location = new int[2];
        if (anchor.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            location[0] = anchorLocation[0];
        } else {
            location[0] = anchorLocation[0] + anchor.getWidth() - popupView.getMeasuredWidth();
        }
        location[1] = anchorLocation[1];
        return location;
    }

    /**
     * Moves a showing popup to the title's new place, after rotation or a fold change.
     *
     * @param activity the screen
     * @param popupWindow the popup
     * @param anchor the title
     */
    public static void adjustPopupWindow(Activity activity, PopupWindow popupWindow, View anchor) {
        if (activity == null || popupWindow == null || !popupWindow.isShowing()) {
            return;
        }
        int[] location = getPopupLocation(anchor, popupWindow.getContentView(), true);
        if (location.length < 2) {
            return;
        }
        int popupWindowX = location[0];
        int popupWindowY = location[1] + LayoutSizeUtil.dpToPxFor(activity, 58.0F);
        if (DeviceTypeUtil.isFoldable() && LayoutSizeUtil.isScreenSpreaded(activity)) {
            popupWindowX = popupWindowX + LayoutSizeUtil.dpToPxFor(activity, -18.0F);
        }
        popupWindow.update(popupWindowX, popupWindowY, -1, -1, true);
    }
}
