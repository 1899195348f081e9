/*
 * Places one shared card-edit popup beside a pressed view inside a recycler view. setCardPopWindow
 * must supply the popup before either placement method runs, since both read it directly. Each
 * placement method measures the popup content and asks calculatePopPosition for a screen x and y
 * above or below the anchor, on its left or right side. It then moves x with adjustOffsetForScreen
 * and shows the popup at that point over the recycler view. The space-card variant keeps the
 * content background, pins x to a fixed margin on non-pad devices and raises the popup slightly.
 */
package cafebabe;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;

public class PopWindowPositioner {
    public static final String TAG = "hz0";
    public static final Object instanceLock = new Object();
    /**
     * Built lazily by double-checked locking on instanceLock; volatile makes the unlocked check
     * see a complete object.
     */
    public static volatile PopWindowPositioner instance = null;
    public CardEditPopup cardPopWindow;

    public static PopWindowPositioner getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new PopWindowPositioner();
                }
            }
        }
        return instance;
    }

    /**
     * Returns {x, y} in screen pixels, or null if either view is null. If the anchor x is past
     * half the screen width, the popup's right edge lines up with the anchor's right edge;
     * otherwise its left edge lines up with the anchor. It sits above the anchor unless its top
     * would be under 56 dp from the screen top, and then it goes below. Unless keepBackground is
     * set, one of four background drawables is chosen to match that side and direction.
     */
    public final int[] calculatePopPosition(View anchorView, View contentView, boolean keepBackground) {
        if (anchorView == null || contentView == null) {
            Logger4.warnWithFile(true, TAG, "calculatePopWindowPos anchorView or contentView is null");
            return null;
        }
        int[] position = new int[2];
        int[] anchorLocation = new int[2];
        anchorView.getLocationOnScreen(anchorLocation);
        int screenWidth = CommonLibUtil.getScreenWidth(anchorView.getContext());
        // Both specs 0 are MeasureSpec.UNSPECIFIED, so the measured height is the content's
        // natural height.
        contentView.measure(0, 0);
        // Width comes from the popup, not the content, which is why setPopWindowLocation updates
        // it before calling here.
        int width = this.cardPopWindow.getWidth();
        int measuredHeight = contentView.getMeasuredHeight();
        int height = anchorView.getHeight();
        // In RTL languages the anchor x moves to its centre before the half-screen test and is
        // used in both branches below.
        if (LanguageUtil.isRtlLanguage()) {
            anchorLocation[0] = anchorLocation[0] + (anchorView.getWidth() / 2);
        }
        int anchorX = anchorLocation[0];
        // Example: on a 1080 px screen, an anchor at x 700 and 300 wide with a 400 px popup gives
        // x = 700 + 300 - 400 = 600. With the anchor top at 500 and content 300 high, y = 200
        // unless that is under 56 dp, then y = 500 plus the anchor height.
        if (anchorX > screenWidth / 2) {
            int anchorWidth = anchorView.getWidth();
            position[0] = anchorLocation[0] + anchorWidth - width;
            int popupY = anchorLocation[1] - measuredHeight;
            position[1] = popupY;
            if (popupY < DensityUtils2.dpToPx(56.0f)) {
                position[1] = anchorLocation[1] + height;
                if (!keepBackground) {
                    contentView.setBackgroundResource(R.drawable.device_action_menu_up_right);
                }
            } else if (!keepBackground) {
                contentView.setBackgroundResource(R.drawable.device_action_menu_right_bg);
            }
        } else {
            position[0] = anchorX;
            int popupY = anchorLocation[1] - measuredHeight;
            position[1] = popupY;
            if (popupY < DensityUtils2.dpToPx(56.0f)) {
                position[1] = anchorLocation[1] + height;
                if (!keepBackground) {
                    contentView.setBackgroundResource(R.drawable.device_action_menu_up_left);
                }
            } else if (!keepBackground) {
                contentView.setBackgroundResource(R.drawable.device_action_menu_left_bg);
            }
        }
        return position;
    }

    /**
     * Does nothing when no popup has been set.
     */
    public void dismissCardPopWindow() {
        CardEditPopup cardEditPopup = this.cardPopWindow;
        if (cardEditPopup == null) {
            return;
        }
        cardEditPopup.dismiss();
    }

    /**
     * Unchanged unless DensityUtils2.isMagicWindowActive; then, when the recycler view starts more
     * than 200 px from the screen's left, that distance is subtracted, e.g. offset 900 with the
     * list at x 540 gives 360.
     */
    public final float adjustOffsetForScreen(float offset, SafeLayoutRecyclerView recyclerView) {
        if (!DensityUtils2.isMagicWindowActive()) {
            return offset;
        }
        int[] location = new int[2];
        recyclerView.getLocationOnScreen(location);
        return location[0] > 200 ? offset - location[0] : offset;
    }

    public void setPopWindowLocation(View pressedView, SafeLayoutRecyclerView recyclerView) {
        if (pressedView == null || recyclerView == null) {
            Logger4.warnWithFile(true, TAG, "setPopWindowLocation pressedView or recyclerView is null");
            return;
        }
        View contentView = this.cardPopWindow.getContentView();
        if (contentView == null) {
            Logger4.warnWithFile(true, TAG, "setPopWindowLocation contentView is null");
            return;
        }
        contentView.measure(0, 0);
        // The popup width is updated from the pressed view's height and the content width first,
        // because calculatePopPosition reads the popup's width.
        this.cardPopWindow.updateWidth(pressedView.getMeasuredHeight(), contentView.getMeasuredWidth());
        int[] position = calculatePopPosition(pressedView, contentView, false);
        if (position != null && position.length == 2) {
            // The popup takes no focus but closes on an outside touch, with a transparent
            // background.
            this.cardPopWindow.setFocusable(false);
            this.cardPopWindow.setOutsideTouchable(true);
            this.cardPopWindow.setBackgroundDrawable(new ColorDrawable(0));
            int x = JsonUtil2.toInt(adjustOffsetForScreen(JsonUtil2.toFloat(position[0]), recyclerView));
            int y = position[1];
            try {
                // Gravity 0 makes x and y absolute; update reapplies the same point, with -1
                // keeping the current width and height and true forcing the update.
                this.cardPopWindow.showAtLocation(recyclerView, 0, x, y);
                this.cardPopWindow.update(x, y, -1, -1, true);
            } catch (WindowManager.BadTokenException e) {
                // Thrown when the recycler view's window token is not valid for adding a window;
                // the popup is then just not shown.
                Logger4.errorWithFile(true, TAG, "Unable to add window -- token null is not valid");
            }
        }
    }

    /**
     * Keeps the content's own background and leaves the popup width as set. When
     * DeviceTypeUtil.isPadOrFoldExpanded is false, x becomes a 36 px margin from the left, or in
     * RTL layouts from the right: 1080 - 600 - 36 = 444 for 600 px content on a 1080 px screen.
     */
    public void setSpaceCardPopWindowLocation(View pressedView, SafeLayoutRecyclerView recyclerView) {
        if (pressedView == null || recyclerView == null) {
            Logger4.warnWithFile(true, TAG, "setSpaceCardPopWindowLocation pressedView or recyclerView is null");
            return;
        }
        View contentView = this.cardPopWindow.getContentView();
        if (contentView == null) {
            Logger4.warnWithFile(true, TAG, "setSpaceCardPopWindowLocation contentView is null");
            return;
        }
        contentView.measure(0, 0);
        int[] position = calculatePopPosition(pressedView, contentView, true);
        if (position != null && position.length == 2) {
            this.cardPopWindow.setFocusable(false);
            this.cardPopWindow.setOutsideTouchable(true);
            this.cardPopWindow.setBackgroundDrawable(new ColorDrawable(0));
            int screenWidth = CommonLibUtil.getScreenWidth(pressedView.getContext());
            int measuredWidth = contentView.getMeasuredWidth();
            if (!DeviceTypeUtil.isPadOrFoldExpanded()) {
                position[0] = DensityUtils2.isRtlLayout() ? (screenWidth - measuredWidth) - 36 : 36;
            }
            int x = JsonUtil2.toInt(adjustOffsetForScreen(JsonUtil2.toFloat(position[0]), recyclerView));
            // The popup is raised 8 px above the computed y.
            int y = position[1] - 8;
            try {
                this.cardPopWindow.showAtLocation(recyclerView, 0, x, y);
                this.cardPopWindow.update(x, y, -1, -1, true);
            } catch (WindowManager.BadTokenException e) {
                Logger4.errorWithFile(true, TAG, "Unable to add window -- token null is not valid");
            }
        }
    }

    public void setCardPopWindow(CardEditPopup cardEditPopup) {
        this.cardPopWindow = cardEditPopup;
    }
}
