/*
 * Builds a popup menu of add actions from the card_add_popwin layout and wires one shared click
 * listener to its rows. It hides the third-party and member-share rows when CustCommUtil.n returns
 * false for their keys. The width is fixed once in the constructor from the longest visible row
 * text plus padding, a card-based width and a 141dp floor, so rows must be hidden before
 * measuring. Each showAtLocation call refreshes the red dot from ThirdPartyManager.
 */
package cafebabe;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;

public class AddDevicePopWin extends PopupWindow {
    public static final String TAG = "ei";
    public View contentView;
    public LinearLayout addDeviceItem;
    public LinearLayout createDeviceGroupItem;
    public LinearLayout addIftttItem;
    public LinearLayout scanQrCodeItem;
    public ImageView redPot;
    public LinearLayout memberAddItem;
    public LinearLayout connectedToThirdItem;
    public TextView shareDevicesText;
    public View createDeviceGroupDivider;
    public View addIftttDivider;
    public View connectedThirdDivider;
    public View shareDeviceDivider;
    /**
     * Pixel width chosen in the constructor and returned by getPopupWidth; later visibility
     * changes do not update it.
     */
    public int width;

    public AddDevicePopWin(@NonNull Context context, View.OnClickListener onClickListener) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.card_add_popwin, null);
        this.addDeviceItem = (LinearLayout) contentView.findViewById(R.id.tv_add_device);
        this.createDeviceGroupItem = (LinearLayout) contentView.findViewById(R.id.create_device_group);
        this.addIftttItem = (LinearLayout) contentView.findViewById(R.id.tv_add_ifttt);
        this.scanQrCodeItem = (LinearLayout) contentView.findViewById(R.id.tv_scan_qr_code);
        this.createDeviceGroupDivider = contentView.findViewById(R.id.create_device_group_divider);
        this.addIftttDivider = contentView.findViewById(R.id.add_ifttt_divider);
        this.shareDeviceDivider = contentView.findViewById(R.id.share_device_divider);
        this.memberAddItem = (LinearLayout) contentView.findViewById(R.id.tv_add_member);
        this.connectedToThirdItem = (LinearLayout) contentView.findViewById(R.id.connected_to_third);
        this.connectedThirdDivider = contentView.findViewById(R.id.connected_third_divider);
        // Rows are hidden before the width is computed below, because measureTextWidth returns 0
        // for hidden text, which keeps gone rows from widening the popup.
        if (!CustCommUtil.n("thirdDevice")) {
            this.connectedToThirdItem.setVisibility(View.GONE);
            this.connectedThirdDivider.setVisibility(View.GONE);
        } else if (onClickListener != null) {
            this.connectedToThirdItem.setOnClickListener(onClickListener);
        } else {
            Logger4.warnWithFile(true, TAG, "paramOnClickListener is null");
        }
        this.redPot = (ImageView) contentView.findViewById(R.id.pop_red_pot);
        if (!CustCommUtil.n("deviceShare")) {
            this.memberAddItem.setVisibility(View.GONE);
            this.shareDeviceDivider.setVisibility(View.GONE);
        }
        this.shareDevicesText = (TextView) contentView.findViewById(R.id.tv_share_devices);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Lower bound of 141dp, which is 282px at density 2.0.
        int dpToPx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 141.0f, displayMetrics));
        // 55dp, or 110px at density 2.0, is added to the longest text width as horizontal room
        // around the text.
        int calcWidth = calcWidth(context, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55.0f, displayMetrics)));
        this.width = Math.max(calcWidth, dpToPx);
        // Example at density 2.0: a longest text of 200px gives 310px. If the card-based width is
        // 276px, calcWidth returns 310, and max(310, 282) sets the width to 310px.
        setWidth(Math.max(calcWidth, dpToPx));
        // -2 is WRAP_CONTENT, so the height follows the visible rows.
        setHeight(-2);
        // With a null listener these five rows get no click handler.
        if (onClickListener != null) {
            this.addDeviceItem.setOnClickListener(onClickListener);
            this.addIftttItem.setOnClickListener(onClickListener);
            this.memberAddItem.setOnClickListener(onClickListener);
            this.createDeviceGroupItem.setOnClickListener(onClickListener);
            this.scanQrCodeItem.setOnClickListener(onClickListener);
        }
        // Font padding is applied after the width was measured, so it does not enter the width.
        applyTextLayout(this.contentView);
        setContentView(this.contentView);
        ViewLayoutHelper.getInstance().safeRegisterPopup(this);
    }

    public final void applyTextLayout(View view) {
        FontScaleHelper.setPaddingForLargeFont(view.findViewById(R.id.tv_add_device_text), 0, 0);
        FontScaleHelper.setPaddingForLargeFont(view.findViewById(R.id.create_device_group_text), 0, 0);
        FontScaleHelper.setPaddingForLargeFont(view.findViewById(R.id.tv_add_ifttt_text), 0, 0);
        FontScaleHelper.setPaddingForLargeFont(view.findViewById(R.id.tv_share_devices), 0, 0);
        FontScaleHelper.setPaddingForLargeFont(view.findViewById(R.id.tv_connected_third), 0, 0);
        FontScaleHelper.setPaddingForLargeFont(view.findViewById(R.id.tv_scan_qr_code_text), 0, 0);
    }

    /**
     * Returns the longest rendered text among the six rows in pixels, each value rounded. Hidden
     * rows count as 0, so the result is 0 if every row is hidden.
     */
    public final int maxTextWidth() {
        int addDeviceTextWidth = Math.round(measureTextWidth(R.id.tv_add_device_text));
        int createDeviceGroupWidth = Math.round(measureTextWidth(R.id.create_device_group_text));
        int addIftttTextWidth = Math.round(measureTextWidth(R.id.tv_add_ifttt_text));
        int shareDevicesTextWidth = Math.round(measureTextWidth(R.id.tv_share_devices));
        int connectedThirdWidth = Math.round(measureTextWidth(R.id.tv_connected_third));
        int scanQrCodeWidth = Math.round(measureTextWidth(R.id.tv_scan_qr_code_text));
        return Math.max(Math.max(Math.max(Math.max(Math.max(addDeviceTextWidth, createDeviceGroupWidth), addIftttTextWidth), shareDevicesTextWidth), scanQrCodeWidth), connectedThirdWidth);
    }

    // The popup is at least as wide as a card plus an 8dp margin, wider if the longest item text needs it.
    public final int calcWidth(Context context, int paddingWidth) {
        int width;
        // A null context gives 0, which leaves the constructor's 141dp floor as the width.
        if (context == null) {
            return 0;
        }
        int textWidth = maxTextWidth() + paddingWidth;
        int realScreenWidth = DensityUtils2.dpToPx(CardLayoutCalculator.getCardWidth(context)) + DensityUtils2.dpToPx(8.0f);
        if (realScreenWidth < textWidth) {
            width = textWidth;
        } else {
            width = realScreenWidth;
        }
        return width;
    }

    public int getPopupWidth() {
        return this.width;
    }

    /**
     * Measures the plain string with the view's paint and ignores the view's padding.
     */
    public final float measureTextWidth(int viewId) {
        float width = 0.0f;
        TextView textView = (TextView) this.contentView.findViewById(viewId);
        if (textView.getText() != null) {
            width = textView.getPaint().measureText(textView.getText().toString());
        }
        if (isHiddenInContent(textView)) {
            return 0.0f;
        }
        return width;
    }

    /**
     * Walks from the view up through its parents to contentView; any level that is not VISIBLE
     * (INVISIBLE or GONE) counts as hidden. The visibility of contentView itself is not checked.
     */
    private boolean isHiddenInContent(View view) {
        View current = view;
        while (current != null && current != this.contentView) {
            if (current.getVisibility() != 0) {
                return true;
            }
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return false;
    }

    /**
     * colorId is a color resource id, resolved against the given context.
     */
    public void setShareDevicesTextColor(Context context, int colorId) {
        if (context == null) {
            Logger4.errorWithFile(true, TAG, "context is null");
        } else {
            this.shareDevicesText.setTextColor(ContextCompat.getColor(context, colorId));
        }
    }

    /**
     * The row and its divider change together, but the popup width is not recomputed.
     */
    public void setCreateDeviceGroupVisibility(int visibility) {
        this.createDeviceGroupItem.setVisibility(visibility);
        this.createDeviceGroupDivider.setVisibility(visibility);
    }

    /**
     * Only toggles the enabled state; the row stays visible and keeps its listener.
     */
    public void setMemberAddEnable(boolean enable) {
        this.memberAddItem.setEnabled(enable);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Queried on every show so the dot follows the current state; 0 is VISIBLE and 8 is GONE.
        boolean show = ThirdPartyManager.isThirdShowRedDot();
        if (this.redPot != null) {
            this.redPot.setVisibility(show ? 0 : 8);
        }
    }
}
