/*
 * Popup with an unlink-account row and a service-terms row, both wired to one click listener
 * supplied by the caller. Construction inflates the layout, measures the longer label and sizes
 * the window from that width and the screen width in dp. The popup dismisses itself when its
 * content loses focus. setAddViewLocation then shows it below an anchor view, toward the end side
 * of the screen, with a margin chosen by screen-width breakpoints.
 */
package cafebabe;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

public class ThirdAccountPopupWindow extends PopupWindow {
    public static final String TAG = "zc9";

    /**
     * Set by updateWidth: a pixel width on screens of 600 dp or wider, otherwise -2.
     * setAddViewLocation reads this field only on screens of 600 dp or wider and otherwise uses
     * the measured content width.
     */
    public int popupWidth;
    /**
     * Screen width in dp, and every breakpoint in this class compares against it. It is set in
     * initView before updateWidth runs.
     */
    public int screenWidth;

    public ThirdAccountPopupWindow(View.OnClickListener listener, Context context) {
        super(context);
        initView(listener, context);
    }

    /**
     * Breakpoints run from 840 dp and up, then 600 dp and up, above 470, above 360, and finally 10
     * dp. From 600 to 839 dp the margin is cs_26_dp whether or not the device is a tablet. For
     * example, a 400 dp screen gets cs_18_dp.
     */
    public final int getHorizontalMargin() {
        int margin;
        if (this.screenWidth >= 840) {
            margin = AppContextHolder.getDimensionPixelSize(R.dimen.cs_42_5_dp);
        } else if (this.screenWidth >= 600 && DeviceUtil.isTablet()) {
            margin = AppContextHolder.getDimensionPixelSize(R.dimen.cs_26_dp);
        } else {
            if (this.screenWidth >= 600) {
                margin = AppContextHolder.getDimensionPixelSize(R.dimen.cs_26_dp);
            } else {
                if (this.screenWidth > 470) {
                    margin = AppContextHolder.getDimensionPixelSize(R.dimen.cs_19_dp);
                } else {
                    if (this.screenWidth > 360) {
                        margin = AppContextHolder.getDimensionPixelSize(R.dimen.cs_18_dp);
                    } else {
                        margin = DensityUtil.dpToPx(10.0f);
                    }
                }
            }
        }
        return margin;
    }

    public final void initView(View.OnClickListener listener, Context context) {
        if (context == null) {
            return;
        }

        View inflate = LayoutInflater.from(context).inflate(R.layout.view_list_popwin, null);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_service_terms);
        // The terms string is filled with an empty argument and trimmed before it is measured
        // below.
        textView.setText(context.getString(R.string.smarthome_third_part_terms_of_service, "").trim());
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.ll_unbind_third_account);
        LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.ll_service_terms);
        if (listener != null) {
            linearLayout.setOnClickListener(listener);
            linearLayout2.setOnClickListener(listener);
        }
        TextView textView2 = (TextView) inflate.findViewById(R.id.unlink_tx);
        // Pixel width of the longer of the two labels; 34 dp is added before the window is sized.
        int max = (int) Math.max(textView2.getPaint().measureText(textView2.getText().toString()), textView.getPaint().measureText(textView.getText().toString()));
        // Must be set before updateWidth, which branches on it.
        this.screenWidth = DensityUtil.getScreenWidthDp(context);
        updateWidth(context, max + DensityUtil.dpToPx(34.0f));
        setHeight(-2);
        setContentView(inflate);
        setAnimationStyle(R.style.AddPopupAnimation);
        // Losing focus dismisses the popup, and the analytics hook is called in both cases.
        inflate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @HAInstrumented
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    ThirdAccountPopupWindow.this.dismiss();
                }
                ViewScrollInstrumentation.focusChangeOnView(v, hasFocus);
            }
        });
    }

    public final void updateWidth(Context context, int contentWidth) {
        // Takes the larger of the converted available width and the content width, then adds a
        // breakpoint-specific extra. For example, a 700 dp screen on a non-tablet adds cs_12_dp.
        int max = Math.max(DensityUtil.dpToPxFor(context, DensityUtil.getAvailableWidth(context, 2, 0)), contentWidth);
        if (this.screenWidth >= 840) {
            this.popupWidth = max + AppContextHolder.getDimensionPixelSize(R.dimen.cs_11_dp);
        } else if (this.screenWidth >= 600 && DeviceUtil.isTablet()) {
            this.popupWidth = max + AppContextHolder.getDimensionPixelSize(R.dimen.cs_11_dp);
        } else if (this.screenWidth >= 600) {
            this.popupWidth = max + AppContextHolder.getDimensionPixelSize(R.dimen.cs_12_dp);
        } else {
            this.popupWidth = -2;
        }
        setWidth(this.popupWidth);
    }

    public void setAddViewLocation(View view) {
        if (view == null) {
            return;
        }
        View contentView = getContentView();
        if (contentView == null) {
            return;
        }
        Context appContext = AppContextHolder.getAppContext();
        if (appContext == null) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Measured here so getMeasuredWidth is ready for screens narrower than 600 dp.
        contentView.measure(0, 0);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        int horizontalMargin = getHorizontalMargin();
        int windowWidth = this.screenWidth >= 600 ? this.popupWidth : contentView.getMeasuredWidth();
        int requiredWidth = horizontalMargin + windowWidth;
        int offsetY = DensityUtil.dpToPxFor(appContext, 56.0f);
        // This local shadows the screenWidth field and is used only for horizontal placement.
        int screenWidth = CommonLibUtil.getScreenWidth(view.getContext());
        int x = 0;
        // In right-to-left languages, x is the margin. Otherwise the window's right edge sits one
        // margin from the screen's right edge; for example, screen 1080, window 400 and margin 50
        // give x = 630. If window plus margin does not fit, x stays 0.
        if (LanguageUtil.isRtlLanguage()) {
            x = horizontalMargin;
        } else if (screenWidth > requiredWidth) {
            x = screenWidth - requiredWidth;
        }
        // Placed 56 dp below the anchor's top edge on screen.
        int y = location[1] + offsetY;
        try {
            showAtLocation(view, 8388659, x, y);
            update(x, y, windowWidth, -1, true);
        } catch (WindowManager.BadTokenException e) {
            AppLogger.log(true, TAG, "Unable to show window");
        }
    }
}
