/*
 * Computes and applies horizontal margins that depend on the screen layout class: pad in
 * landscape, spread screen, or anything else. calculateSideMargin and setSideMarginsByMode share
 * the rule that type 0 uses a 24dp base margin and other types 12dp. On the wider layouts, widths
 * from DensityUtils2.getItemWidth are added, and results are converted from dp to pixels before
 * being written to layout params.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ViewLayoutUtils {
    public static void setStartMarginDp(Context context, View view, int margin) {
        if (view != null && context != null) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Only views whose layout params support margins are changed. All four margins are
            // reset to zero first, so existing top, end and bottom margins are lost.
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).setMargins(0, 0, 0, 0);
                ((ViewGroup.MarginLayoutParams) lp).setMarginStart(DensityUtils2.dpToPxFor(context, margin));
                view.requestLayout();
            }
        }
    }

    public static int calculateSideMargin(View descView, Context context, int type, boolean isTitle) {
        if (descView == null || context == null) {
            return 0;
        }
        // Type 0 uses a 24dp base margin; any other type uses 12dp.
        int baseMargin = type == 0 ? 24 : 12;
        float margin = 12.0f;
        if (DensityUtils2.isPadLandscape(context)) {
            int itemWidth = DensityUtils2.getItemWidth(context, baseMargin, baseMargin, 12);
            // On a landscape pad, a title gets one item width plus 1.5 base margins, and other
            // views get two item widths plus three. Example: type 1, an item width of 50 and not a
            // title give 100 + 36 = 136dp.
            margin = isTitle ? ((float) itemWidth) + (((float) baseMargin) * 1.5f) : (float) ((itemWidth * 2) + (baseMargin * 3));
        } else if (DensityUtils2.isScreenSpreaded(context)) {
            // On a spread screen, a title gets half a base margin (12dp for type 0), and other
            // views get two base margins plus an item width computed with 8 as the last argument.
            if (isTitle) {
                margin = ((float) baseMargin) / 2.0f;
            } else {
                margin = ((float) (baseMargin * 2)) + ((float) DensityUtils2.getItemWidth(context, baseMargin, baseMargin, 8));
            }
        } else if (isTitle) {
            // Otherwise a title gets 6dp and other views keep the 12dp default.
            margin = 6.0f;
        }
        return DensityUtils2.dpToPx(margin);
    }

    public static int getDefaultMargin(Context context) {
        if (DensityUtils2.isPadLandscape(context)) {
            // Landscape pads return twice 12dp plus one item width; every other layout returns
            // 12dp.
            return (DensityUtils2.dpToPx(12.0f) * 2) + DensityUtils2.dpToPx(DensityUtils2.getItemWidth(context, 12, 12, 12));
        }
        return DensityUtils2.dpToPx(12.0f);
    }

    public static int getMarginByWidth(Context context) {
        // Screens at least 840dp wide get a 24dp margin, narrower ones 12dp.
        return DensityUtils2.dpToPxFor(context, DensityUtils2.getScreenWidthDp(context) >= 840 ? 24 : 12);
    }

    public static void recycleImageBitmap(ImageView imageView) {
        if (imageView != null) {
            imageView.setImageDrawable(null);
            if (imageView.getDrawable() instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        }
    }

    public static void setViewMargins(View view, int left, int top, int right, int bottom) {
        if (view != null) {
            // Margins are applied in pixels as given; views whose params do not support margins
            // are left unchanged.
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
                view.requestLayout();
            } else if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
                view.requestLayout();
            } else if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
                view.requestLayout();
            }
        }
    }

    public static void applyPaddingValues(View descView, Context context, int type, boolean isTitle) {
        // The computed margin is passed as the first and third entries, with zeros in the other
        // two.
        int margin = calculateSideMargin(descView, context, type, isTitle);
        DensityUtils2.setHorizontalMargins(descView, new int[]{margin, 0, margin, 0});
    }

    public static void setSideMarginsByMode(View view, int type, int topSpace, int bottomSpace) {
        int baseMargin;
        if (view != null) {
            if (type == 0) {
                baseMargin = 24;
            } else {
                baseMargin = 12;
            }
            int sideMargin;
            int sideMargin2 = 0;
            // Uses the application context, not the view's, to classify the screen.
            Context context = AppGlobals.getAppContext();
            // Each side gets sideMargin2 + sideMargin: two item widths plus three base margins on
            // a landscape pad, 12dp alone when the screen is not spread, and one item width plus
            // two base margins on a spread screen. Example: type 0 on a spread screen with a 40dp
            // item width gives 40 + 48 = 88dp per side.
            if (DensityUtils2.isPadLandscape(context)) {
                sideMargin2 = DensityUtils2.dpToPx(DensityUtils2.getItemWidth(context, baseMargin, baseMargin, 12)) * 2;
                sideMargin = DensityUtils2.dpToPx(baseMargin) * 3;
            } else if (!DensityUtils2.isScreenSpreaded(context)) {
                sideMargin = DensityUtils2.dpToPx(12.0f);
            } else {
                sideMargin2 = DensityUtils2.dpToPx(DensityUtils2.getItemWidth(context, baseMargin, baseMargin, 8));
                sideMargin = DensityUtils2.dpToPx(baseMargin) * 2;
            }
            // topSpace and bottomSpace are used as pixel values without conversion.
            setViewMargins(view, sideMargin2 + sideMargin, topSpace, sideMargin2 + sideMargin, bottomSpace);
        }
    }
}
