/*
 * Shows a popup with one tappable edit row holding an icon and a label, and sizes it to the
 * screen. The listener constructor inflates card_popwin, wires the row's click and sets the
 * content. updateWidth then picks a pixel width from the screen category, clamps it to a
 * per-category cap (shrinking the label text when the request is too wide), applies it and
 * stretches the row to fill it. The boolean constructor only sets a bubble content view, so the
 * row fields stay null there.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

public class CardEditPopup extends PopupWindow {
    public View mEditItemView;
    public Context mContext;
    public ImageView mCardItemIconImg;
    public HwTextView mCardItemTextTv;
    /**
     * Pixel width chosen by updateWidth and passed to setWidth.
     */
    public int mDimenId;

    public CardEditPopup(Context context, View.OnClickListener onClickListener) {
        super(context);
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.card_popwin, null);
        this.mEditItemView = view.findViewById(R.id.edit_item);
        this.mCardItemIconImg = (ImageView)view.findViewById(R.id.card_item_icon);
        this.mCardItemTextTv = (HwTextView)view.findViewById(R.id.edit_btn);
        // -2 is WRAP_CONTENT, so the popup height follows its content.
        setHeight(-2);
        // Measuring with unspecified specs gives the view a size before the popup is shown.
        view.measure(0, 0);
        this.mEditItemView.setOnClickListener(onClickListener);
        int dimenPixelSize = DensityUtils2.getDimenPixelSize(R.dimen.cs_8_dp);
        int dimenPixelSize2 = DensityUtils2.getDimenPixelSize(R.dimen.cs_12_dp);
        FontScaleHelper.setPaddingForLargeFont(this.mCardItemTextTv, dimenPixelSize, dimenPixelSize2);
        setContentView(view);
    }

    public final void adjustButtonTextSize() {
        // The label may shrink uniformly from 16 down to 9 in steps of 1; unit 2 is
        // TypedValue.COMPLEX_UNIT_SP.
        this.mCardItemTextTv.setAutoSizeTextTypeUniformWithConfiguration(9, 16, 1, 2);
    }

    public void updateWidth(int defaultWidth, int minWidth) {
        int screenWidthDp = LayoutSizeUtil.getScreenWidthDp(this.mContext);
        int i = defaultWidth;
        // c stays 65535 for any category other than the three pad ones, which sends it to the
        // screen-width branch.
        char c = 65535;
        this.mDimenId = i;
        String screenCategory = LayoutSizeUtil.getScreenCategory(this.mContext);
        screenCategory.hashCode();
        if (screenCategory.equals("pad_land")) {
            c = 0;
        } else if (screenCategory.equals("pad_port") || screenCategory.equals("pad_small")) {
            c = 1;
        }
        // Every branch applies one rule with its own cap. A minWidth above defaultWidth and within
        // the cap wins; one above the cap is clamped to it and the text autosizes; otherwise
        // defaultWidth stays. Example: defaultWidth 300, minWidth 700, cap 600 dp at density 2
        // (1200 px) gives 700.
        if (c == 0) {
            int dpToPx = LayoutSizeUtil.dpToPx(600.0f);
            if (minWidth <= this.mDimenId || minWidth > dpToPx) {
                if (minWidth > dpToPx) {
                    this.mDimenId = dpToPx;
                    adjustButtonTextSize();
                } else {
                    this.mDimenId = i;
                }
            } else {
                this.mDimenId = minWidth;
            }
        } else if (c != 1) {
            // The cap is the screen width less 32 dp, e.g. 328 dp on a 360 dp screen.
            int maxWidthDp = screenWidthDp - 32;
            int dpToPx2 = LayoutSizeUtil.dpToPx((float) maxWidthDp);
            if (minWidth <= this.mDimenId || minWidth > dpToPx2) {
                if (minWidth > dpToPx2) {
                    this.mDimenId = dpToPx2;
                    adjustButtonTextSize();
                } else {
                    this.mDimenId = i;
                }
            } else {
                this.mDimenId = minWidth;
            }
        } else {
            // Portrait and small pads cap at 450 dp.
            int dpToPx3 = LayoutSizeUtil.dpToPx(450.0f);
            if (minWidth <= this.mDimenId || minWidth > dpToPx3) {
                if (minWidth > dpToPx3) {
                    this.mDimenId = dpToPx3;
                    adjustButtonTextSize();
                } else {
                    this.mDimenId = i;
                }
            } else {
                this.mDimenId = minWidth;
            }
        }
        // Chinese at the default font scale keeps the default width
        if (LanguageUtil.isChinaLanguage() && Math.abs(LanguageUtil.getLimitedFontScale() - 1.0f) < 1.0E-6f) {
            // This overrides any width chosen above and still turns on autosizing.
            adjustButtonTextSize();
            this.mDimenId = i;
        }
        setWidth(this.mDimenId);
        // Runs after setWidth so the row, at MATCH_PARENT (-1), spans the new popup width.
        matchParentItemWidth();
    }

    /**
     * When hasContent is false no content view is set and mContext stays null, so updateWidth must not be
     * called on such an instance.
     */
    public CardEditPopup(Context context, boolean hasContent) {
        super(context);
        if (hasContent) {
            this.mContext = context;
            setContentView(LayoutInflater.from(context).inflate(R.layout.layout_bubble_tips, null));
        }
    }

    public final void matchParentItemWidth() {
        this.mEditItemView.getLayoutParams().width = -1;
    }

    public void setCardItemIcon(int resId) {
        this.mCardItemIconImg.setImageResource(resId);
    }

    public void setCardItemText(int resId) {
        this.mCardItemTextTv.setText(resId);
    }
}
