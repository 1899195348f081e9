/*
 * A PopupWindow listing device actions (share, shortcut, transfer, delete, return, replace,
 * sticky, remove) whose rows the caller shows or hides before displaying it. The constructor
 * inflates the layout, looks up every row, label and divider, sets the first share and shortcut
 * visibility, and wires one shared click listener to all eight rows. Callers then adjust rows
 * through setActionMode and the set and update methods, and size the popup with updateWidth, which
 * stores its result in mPopupWidth, the value getWidth reports. showAtLocation recomputes the
 * separators from the final row visibility and shows nothing when six main rows are all hidden.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 设备操作弹窗
 *
 */
public class DeviceActionPopup extends PopupWindow {
    public static final String TAG = "wc" + 2;
    public Context mContext;
    public View mRootView;
    public LinearLayout mShareDeviceItem;
    public LinearLayout mShortcutDeviceItem;
    public LinearLayout mTransferDeviceItem;
    public LinearLayout mDeleteDeviceItem;
    public LinearLayout mReturnDeviceItem;
    public LinearLayout mDeviceReplaceLayout;
    public LinearLayout mRemoveDeviceItem;
    public LinearLayout mDeviceStickyLayout;
    public HwTextView mDeviceStickyBtn;
    public HwTextView mReplaceButton;
    public HwTextView mShareButton;
    public HwTextView mShortcutButton;
    public HwTextView mTransferButton;
    public HwTextView mDeleteButton;
    public HwTextView mReturnButton;
    public ImageView mRetrunImage;
    public View mShareDivider;
    public View mShortcutDivider;
    public View mTransferDivider;
    public View mDeleteDivider;
    public View mReturnDivider;
    public View mDeviceStickyDivider;
    public View mRemoveDivider;
    /**
     * The width chosen by updateWidth and returned by getWidth. The limit methods compare against
     * it, which is why updateWidth resets it to the default first.
     */
    public int mPopupWidth;

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param listener 侦听器
     */
    public DeviceActionPopup(Context context, View.OnClickListener listener) {
        super(context);
        mContext = context;
        mRootView = LayoutInflater.from(context).inflate(R.layout.device_action_popwin, null);
        mShareDeviceItem = mRootView.findViewById(R.id.share_device_item);
        mShortcutDeviceItem = mRootView.findViewById(R.id.shortcut_device_item);
        mTransferDeviceItem = mRootView.findViewById(R.id.transfer_device_item);
        mDeleteDeviceItem = mRootView.findViewById(R.id.delete_device_item);
        mReturnDeviceItem = mRootView.findViewById(R.id.return_device_item);
        mDeviceReplaceLayout = mRootView.findViewById(R.id.replace_device_item);
        mRemoveDeviceItem = mRootView.findViewById(R.id.remove_device_item);
        mDeviceStickyLayout = mRootView.findViewById(R.id.add_sticky_item);
        mDeviceStickyBtn = mRootView.findViewById(R.id.add_sticky_btn);
        mReplaceButton = mRootView.findViewById(R.id.device_repalce_button);
        mShareButton = mRootView.findViewById(R.id.share_device_btn);
        mShortcutButton = mRootView.findViewById(R.id.device_shortcut_btn);
        mTransferButton = mRootView.findViewById(R.id.device_transfer_button);
        mDeleteButton = mRootView.findViewById(R.id.device_delete_button);
        mReturnButton = mRootView.findViewById(R.id.device_return_button);
        mRetrunImage = mRootView.findViewById(R.id.device_return_image);
        mShareDivider = mRootView.findViewById(R.id.share_divider);
        mShortcutDivider = mRootView.findViewById(R.id.shortcut_divider);
        mTransferDivider = mRootView.findViewById(R.id.transfer_divider);
        mDeleteDivider = mRootView.findViewById(R.id.delete_divider);
        mReturnDivider = mRootView.findViewById(R.id.return_divider);
        mDeviceStickyDivider = mRootView.findViewById(R.id.add_sticky_divider);
        mRemoveDivider = mRootView.findViewById(R.id.remove_divider);

        // Sharing starts visible only when the "deviceShare" feature is supported and the user
        // owns the current home; setActionMode can change this later.
        if (CustCommUtil.isFeatureSupported("deviceShare") && isCurrentHomeOwner()) {
            mShareDeviceItem.setVisibility(View.VISIBLE);
        } else {
            mShareDeviceItem.setVisibility(View.GONE);
        }
        // On pads, foldables and large screens the shortcut row starts hidden.
        hideShortcutItems();
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measures the content without size limits before any width is set.
        mRootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // All eight rows get the same listener, which receives the clicked row view; with a null
        // listener no row reacts to clicks.
        if (listener != null) {
            mShareDeviceItem.setOnClickListener(listener);
            mShortcutDeviceItem.setOnClickListener(listener);
            mTransferDeviceItem.setOnClickListener(listener);
            mDeleteDeviceItem.setOnClickListener(listener);
            mReturnDeviceItem.setOnClickListener(listener);
            mDeviceReplaceLayout.setOnClickListener(listener);
            mDeviceStickyLayout.setOnClickListener(listener);
            mRemoveDeviceItem.setOnClickListener(listener);
        }
        resetItemPadding();
        setContentView(mRootView);
        // With outside touches enabled and focus on, a touch outside the window dismisses the
        // popup.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * Returns false when there is no current home id or no stored home record for it; otherwise
     * true only when the stored role equals "owner".
     */
    public static boolean isCurrentHomeOwner() {
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (StringUtil3.isEmpty(currentHomeId)) {
            return false;
        }
        HomeInfoTable homeInfo = HomeInfoManager.get(currentHomeId);
        if (homeInfo == null) {
            return false;
        }
        return StringUtil.isEqual(homeInfo.getRole(), "owner");
    }

    public final void resetItemPadding() {
        FontScaleHelper.setPaddingForLargeFont(mShareDeviceItem, 0, 0);
        FontScaleHelper.setPaddingForLargeFont(mShortcutDeviceItem, 0, 0);
        FontScaleHelper.setPaddingForLargeFont(mTransferDeviceItem, 0, 0);
        FontScaleHelper.setPaddingForLargeFont(mDeleteDeviceItem, 0, 0);
        FontScaleHelper.setPaddingForLargeFont(mReturnButton, 0, 0);
        FontScaleHelper.setPaddingForLargeFont(mDeviceReplaceLayout, 0, 0);
        FontScaleHelper.setPaddingForLargeFont(mDeviceStickyLayout, 0, 0);
        FontScaleHelper.setPaddingForLargeFont(mRemoveDeviceItem, 0, 0);
    }

    /**
     * Called by updateWidth with mPopupWidth already at defaultWidth. The cap is the screen width
     * minus 32dp, in pixels. A base width above the default and within the cap is used as is; a
     * wider one is clamped to the cap and the labels switch to auto-size; anything else falls back
     * to the default. On a 360dp screen the cap is 328dp.
     */
    public final void limitWidthByScreen(int defaultWidth, int widthBase, int srceenLandWidth) {
        int maxWidth = DensityUtils2.dipToPx(srceenLandWidth - 32);
        if (widthBase > mPopupWidth && widthBase <= maxWidth) {
            mPopupWidth = widthBase;
        } else if (widthBase > maxWidth) {
            mPopupWidth = maxWidth;
            applyAutoSizeText();
        } else {
            mPopupWidth = defaultWidth;
        }
    }

    /**
      * 设置删除信息
      *
      * @param homeGroupManager      家庭组管理
      * @param setItemVisibility     是否显示删除项
      * @param currentNumber         当前数量
      * @param currentUnsharedNumber 目前未共享的数量
      */
    public void setDeleteInfo(HomeGroupManager homeGroupManager, boolean setItemVisibility, int currentNumber,
            int currentUnsharedNumber) {
        if (mDeleteDeviceItem == null) {
            return;
        }
        if (mDeleteButton == null) {
            return;
        }
        mDeleteDeviceItem.setVisibility(setItemVisibility ? View.VISIBLE : View.GONE);
        // The label resource comes from DeviceDeleteManager, using the home group and the two
        // counts.
        mDeleteButton.setText(DeviceDeleteManager.getDeleteTextId(homeGroupManager, currentNumber,
                currentUnsharedNumber));
    }

    /**
     * Stretches a row to MATCH_PARENT so it fills the width set by updateWidth; a null row is
     * logged and skipped.
     */
    public final void setLayoutFullWidth(LinearLayout layout) {
        if (layout == null) {
            Logger4.info(true, TAG, "layout is null");
            return;
        }
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layout.setLayoutParams(params);
    }

    public final void applyAutoSizeText() {
        // Each label shrinks uniformly between 9 and 16 sp in 1 sp steps (unit 2 is
        // TypedValue.COMPLEX_UNIT_SP), so text fits when the width is capped.
        mShortcutButton.setAutoSizeTextTypeUniformWithConfiguration(9, 16, 1, 2);
        mShareButton.setAutoSizeTextTypeUniformWithConfiguration(9, 16, 1, 2);
        mTransferButton.setAutoSizeTextTypeUniformWithConfiguration(9, 16, 1, 2);
        mDeleteButton.setAutoSizeTextTypeUniformWithConfiguration(9, 16, 1, 2);
        mReturnButton.setAutoSizeTextTypeUniformWithConfiguration(9, 16, 1, 2);
        mReplaceButton.setAutoSizeTextTypeUniformWithConfiguration(9, 16, 1, 2);
        mDeviceStickyBtn.setAutoSizeTextTypeUniformWithConfiguration(9, 16, 1, 2);
    }

    /**
     * The same rule as limitWidthByScreen, with a fixed 600dp cap for pads in landscape.
     */
    public final void limitWidthForPad(int defaultWidth, int widthBase) {
        if (widthBase > mPopupWidth && widthBase <= DensityUtils2.dipToPx(600.0f)) {
            mPopupWidth = widthBase;
        } else if (widthBase > DensityUtils2.dipToPx(600.0f)) {
            mPopupWidth = DensityUtils2.dipToPx(600.0f);
            applyAutoSizeText();
        } else {
            mPopupWidth = defaultWidth;
        }
    }

    /**
     * Returns the computed width rather than the PopupWindow's own stored value, so callers see
     * mPopupWidth even before setWidth runs.
     */
    @Override
    public int getWidth() {
        return mPopupWidth;
    }

    /**
     * The same rule with a 450dp cap, used for small pads and pads in portrait.
     */
    public final void limitWidthForPadPort(int defaultWidth, int widthBase) {
        int maxWidth = DensityUtils2.dipToPx(450.0f);
        if (widthBase > mPopupWidth && widthBase <= maxWidth) {
            mPopupWidth = widthBase;
        } else if (widthBase > maxWidth) {
            mPopupWidth = maxWidth;
            applyAutoSizeText();
        } else {
            mPopupWidth = defaultWidth;
        }
    }

    /**
     * 更新宽度
     *
     * @param defaultWidth 默认宽度
     * @param widthBase    基础宽度
     */
    public void updateWidth(int defaultWidth, int widthBase) {
        // 屏幕的宽度
        int srceenLandWidth = DensityUtils2.getScreenWidthDp(mContext);
        // 基础宽度 = 默认宽度
        mPopupWidth = defaultWidth;
        // This must run after mPopupWidth is reset to defaultWidth, since each limit method treats
        // it as the lower bound. The screen category picks the cap: "pad_small" and "pad_port" use
        // 450dp, "pad_land" uses 600dp, and anything else uses the screen width minus 32dp.
        switch (DensityUtils2.getScreenCategory(mContext)) {
            case "pad_small" :
            case "pad_port" :
                // pad竖屏
                limitWidthForPadPort(defaultWidth, widthBase);
                break;
            case "pad_land" :
                // pad横屏
                limitWidthForPad(defaultWidth, widthBase);
                break;
            default :
                // 其他设备
                limitWidthByScreen(defaultWidth, widthBase, srceenLandWidth);
                break;
        }
        float fontScale = LanguageUtil.getFontScale();
        // For long-text (non-Chinese) languages at the default font scale (1.0 within 1e-6), labels auto-size
        // and the width is forced back to the default. This overrides any limit applied above.
        if (!LanguageUtil.isChineseLanguage() && Math.abs(fontScale - 1.0f) < 1e-6f) {
            applyAutoSizeText();
            mPopupWidth = defaultWidth;
        }
        // The window width is applied only after the language rule, and the rows are stretched
        // afterwards so they fill it.
        setWidth(mPopupWidth);
        updateItemLayouts();
    }

    /**
      * 更新返回项目
      *
      * @param homeGroupManager      家庭组管理
      * @param shouldShow            是否显示
      * @param currentNumber         当前数量
      * @param currentUnsharedNumber 目前未共享的数量
      */
    public void updateReturnItem(HomeGroupManager homeGroupManager, boolean shouldShow, int currentNumber,
            int currentUnsharedNumber) {
        if (mReturnDeviceItem == null) {
            return;
        }
        if (mReturnButton == null) {
            return;
        }
        mReturnDeviceItem.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        // The label and the icon both come from DeviceDeleteManager, using the same home group and
        // counts.
        mReturnButton.setText(DeviceDeleteManager.getReturnTextId(homeGroupManager, currentNumber,
                currentUnsharedNumber));
        mRetrunImage.setImageResource(DeviceDeleteManager.getDeleteIconId(homeGroupManager, currentNumber,
                currentUnsharedNumber));
        // showAtLocation recomputes this divider from the delete row's visibility, so the value
        // set here does not last until display.
        mReturnDivider.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    public final void hideShortcutItems() {
        // Only pads, foldables and large screens lose the shortcut row; on other devices nothing
        // changes.
        if (!(DensityUtils2.isPadDevice() || DensityUtils2.isFoldableDevice() || DensityUtils2.isLargeScreen())) {
            return;
        }
        if (mShortcutDeviceItem == null) {
            return;
        }
        if (mShortcutDivider == null) {
            return;
        }
        // Hides the shortcut row together with mShareDivider.
        mShortcutDeviceItem.setVisibility(View.GONE);
        mShareDivider.setVisibility(View.GONE);
    }

    public final void updateDividers() {
        // Derives separators from the rows currently visible, overriding what setActionMode or
        // setDeviceStickyLayout set earlier. The share divider shows only when share and shortcut
        // are both visible.
        if (mShortcutDeviceItem.getVisibility() == View.VISIBLE && mShareDeviceItem.getVisibility() == View.VISIBLE) {
            mShareDivider.setVisibility(View.VISIBLE);
        } else {
            mShareDivider.setVisibility(View.GONE);
        }
        // The shortcut divider needs the transfer row plus either share or shortcut.
        boolean shouldShowShortcutDivider = mTransferDeviceItem.getVisibility() == View.VISIBLE && (mShareDeviceItem.getVisibility() == View.VISIBLE
                || mShortcutDeviceItem.getVisibility() == View.VISIBLE);
        mShortcutDivider.setVisibility(shouldShowShortcutDivider ? View.VISIBLE : View.GONE);
        // The sticky divider needs the sticky row and at least one of delete, share, shortcut,
        // transfer or return.
        if (mDeviceStickyLayout.getVisibility() == View.VISIBLE) {
            if (mDeleteDeviceItem.getVisibility() == View.VISIBLE || mShareDeviceItem.getVisibility() == View.VISIBLE
                    || mShortcutDeviceItem.getVisibility() == View.VISIBLE
                    || mTransferDeviceItem.getVisibility() == View.VISIBLE
                    || mReturnDeviceItem.getVisibility() == View.VISIBLE) {
                mDeviceStickyDivider.setVisibility(View.VISIBLE);
            } else {
                mDeviceStickyDivider.setVisibility(View.GONE);
            }
        } else {
            mDeviceStickyDivider.setVisibility(View.GONE);
        }
    }

    public final void updateItemLayouts() {
        setLayoutFullWidth(mShortcutDeviceItem);
        setLayoutFullWidth(mShareDeviceItem);
        setLayoutFullWidth(mTransferDeviceItem);
        setLayoutFullWidth(mDeleteDeviceItem);
        setLayoutFullWidth(mReturnDeviceItem);
        setLayoutFullWidth(mDeviceReplaceLayout);
        setLayoutFullWidth(mDeviceStickyLayout);
        setLayoutFullWidth(mRemoveDeviceItem);
    }

    /**
     * 根据模式设置分享、快捷方式和移除项的显示
     *
     * @param mode 模式
     */
    public void setActionMode(int mode) {
        if (mShortcutDeviceItem == null) {
            return;
        }
        if (mShareDeviceItem == null) {
            return;
        }
        if (mShareDivider == null) {
            return;
        }
        // Every mode starts with the remove row hidden; only mode 5 shows it again.
        if (mRemoveDeviceItem != null && mRemoveDivider != null) {
            mRemoveDeviceItem.setVisibility(View.GONE);
            mRemoveDivider.setVisibility(View.GONE);
        }
        // Mode 1 hides shortcut and shows share for the home owner. For anyone else the share row
        // keeps whatever visibility it already had.
        if (mode == 1) {
            mShortcutDeviceItem.setVisibility(View.GONE);
            if (isCurrentHomeOwner()) {
                mShareDeviceItem.setVisibility(View.VISIBLE);
            }
            mShareDivider.setVisibility(View.GONE);
        } else if (mode == 2) {
            // Mode 2 shows shortcut alone, then hideShortcutItems hides it again on pads,
            // foldables and large screens.
            mShareDeviceItem.setVisibility(View.GONE);
            mShortcutDeviceItem.setVisibility(View.VISIBLE);
            mShareDivider.setVisibility(View.GONE);
            hideShortcutItems();
        } else if (mode == 0) {
            // Mode 0 hides both share and shortcut.
            mShareDeviceItem.setVisibility(View.GONE);
            mShortcutDeviceItem.setVisibility(View.GONE);
            mShareDivider.setVisibility(View.GONE);
        } else if (mode == 4) {
            // Mode 4 shows shortcut alone, without the large-screen check that mode 2 applies.
            mShortcutDeviceItem.setVisibility(View.VISIBLE);
            mShareDeviceItem.setVisibility(View.GONE);
            mShareDivider.setVisibility(View.GONE);
        } else if (mode == 5) {
            // Mode 5 is the only mode that shows the remove row, and it shows shortcut alongside
            // it.
            if (mRemoveDeviceItem != null && mRemoveDivider != null) {
                mRemoveDeviceItem.setVisibility(View.VISIBLE);
                mRemoveDivider.setVisibility(View.VISIBLE);
            }
            mShortcutDeviceItem.setVisibility(View.VISIBLE);
            mShareDeviceItem.setVisibility(View.GONE);
            mShareDivider.setVisibility(View.GONE);
        } else {
            // Any other value, including 3, shows shortcut and, for the owner, share, then applies
            // the large-screen rule.
            if (isCurrentHomeOwner()) {
                mShareDeviceItem.setVisibility(View.VISIBLE);
            }
            mShortcutDeviceItem.setVisibility(View.VISIBLE);
            mShareDivider.setVisibility(View.VISIBLE);
            hideShortcutItems();
            Logger4.info(true, TAG, "show share and short menu");
        }
    }

    /**
     * 设置设备替换项是否显示
     *
     * @param isShow 是否显示
     */
    public void setDeviceReplaceLayout(boolean isShow) {
        if (mDeviceReplaceLayout == null) {
            return;
        }
        if (mDeleteDivider == null) {
            return;
        }
        // The replace row and mDeleteDivider are switched together.
        mDeviceReplaceLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mDeleteDivider.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置设备置顶项是否显示
     *
     * @param isShow 是否显示
     */
    public void setDeviceStickyLayout(boolean isShow) {
        if (mDeviceStickyLayout == null) {
            return;
        }
        if (mDeviceStickyDivider == null) {
            return;
        }
        // updateDividers recomputes the sticky divider when the popup is shown.
        mDeviceStickyLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mDeviceStickyDivider.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置设备传输布局
     *
     * @param isShow 是否显示
     */
    public void setDeviceTransferLayout(boolean isShow) {
        if (mTransferDeviceItem == null) {
            return;
        }
        mTransferDeviceItem.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Does nothing when any of the six main rows is missing.
        if (mShareDeviceItem == null) {
            return;
        }
        if (mShortcutDeviceItem == null) {
            return;
        }
        if (mReturnDeviceItem == null) {
            return;
        }
        if (mDeviceStickyLayout == null) {
            return;
        }
        if (mTransferDeviceItem == null) {
            return;
        }
        if (mDeleteDeviceItem == null) {
            return;
        }
        // When share, shortcut, return, sticky, transfer and delete are all hidden, the window is
        // not shown. Replace and remove are not part of this check, so a popup holding only those
        // rows is never displayed.
        if (mShareDeviceItem.getVisibility() == View.GONE && mShortcutDeviceItem.getVisibility() == View.GONE
                && mReturnDeviceItem.getVisibility() == View.GONE
                && mDeviceStickyLayout.getVisibility() == View.GONE
                && mTransferDeviceItem.getVisibility() == View.GONE
                && mDeleteDeviceItem.getVisibility() == View.GONE) {
            return;
        }
        // Separators are derived here, just before display, so visibility changes made after
        // construction are taken into account.
        updateDividers();

        // The transfer divider shows when return is visible together with share, shortcut or
        // transfer.
        if (mReturnDeviceItem.getVisibility() == View.VISIBLE && (mShareDeviceItem.getVisibility() == View.VISIBLE
                || mShortcutDeviceItem.getVisibility() == View.VISIBLE || mTransferDeviceItem.getVisibility() == View.VISIBLE)) {
            mTransferDivider.setVisibility(View.VISIBLE);
        } else {
            mTransferDivider.setVisibility(View.GONE);
        }
        // The return divider shows when delete is visible together with share, shortcut, transfer
        // or return. This replaces the value updateReturnItem set.
        if (mDeleteDeviceItem.getVisibility() == View.VISIBLE && (mShareDeviceItem.getVisibility() == View.VISIBLE
                || mShortcutDeviceItem.getVisibility() == View.VISIBLE
                || mTransferDeviceItem.getVisibility() == View.VISIBLE
                || mReturnDeviceItem.getVisibility() == View.VISIBLE)) {
            mReturnDivider.setVisibility(View.VISIBLE);
        } else {
            mReturnDivider.setVisibility(View.GONE);
        }
        super.showAtLocation(parent, gravity, x, y);
    }
}
