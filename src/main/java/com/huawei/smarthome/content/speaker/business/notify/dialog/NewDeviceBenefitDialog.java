/*
 * Shows a dialog with two image and text panels, a gift line, a bind hint and a clickable detail
 * link, all taken from one custom layout. The private constructor sets that layout and then
 * resolves every view once. Each setter writes into its resolved view and skips the write when
 * that view was not found. Images load through Glide, with a bundled drawable in place while the
 * load is pending. The builder always shows only the center button.
 */
package com.huawei.smarthome.content.speaker.business.notify.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseDialog;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 首次收益的弹框
 *
 */
public class NewDeviceBenefitDialog extends BaseDialog {
    private static final String TAG = "NewDeviceBenefitDialog";

    /**
     * Kept for the Glide image loads in setHuaWeiImage and setKugouImage.
     */
    private Context mContext;

    private ImageView mHuaWeiImageView;

    private ImageView mKuGouImageView;

    private TextView mHuaWeiLibraryTextView;

    private TextView mKuGouLibraryTextView;

    private TextView mHuaWeiGiftTextView;

    private TextView mKuGouDescTextView;

    private TextView mKnowMoreTextView;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public NewDeviceBenefitDialog(Context context) {
        this(context, 0);
    }

    /**
     * If no custom view exists, all seven fields stay null and every setter below becomes a no-op.
     */
    private void onFindView() {
        View rootView = getCustomView();
        if (rootView == null) {
            Log.warn(TAG, "rootView is null");
            return;
        }
        mHuaWeiImageView = rootView.findViewById(R.id.layout_dialog_new_device_benefit_huawei_image);
        mKuGouImageView = rootView.findViewById(R.id.layout_dialog_new_device_benefit_kugou_image);
        mHuaWeiLibraryTextView = rootView.findViewById(R.id.layout_dialog_new_device_benefit_huawei_library);
        mKuGouLibraryTextView = rootView.findViewById(R.id.layout_dialog_new_device_benefit_kugou_library);
        mHuaWeiGiftTextView = rootView.findViewById(R.id.layout_dialog_new_device_benefit_huawei_gift_desc);
        mKuGouDescTextView = rootView.findViewById(R.id.layout_dialog_new_device_benefit_kugou_bind_desc);
        mKnowMoreTextView = rootView.findViewById(R.id.layout_dialog_new_device_know_more);
    }

    /**
     * 设置华为礼物文本
     *
     * @param text 华为礼物文本
     */
    public void setHuaWeiGiftText(String text) {
        if (mHuaWeiGiftTextView != null) {
            mHuaWeiGiftTextView.setText(text);
        }
    }

    /**
     * 设置华为的图片
     *
     * @param imageUrl 华为图片Url
     */
    public void setHuaWeiImage(String imageUrl) {
        if (mHuaWeiImageView != null && mContext != null) {
            // The placeholder drawable fills the view while imageUrl is loading, and the loaded
            // image then replaces it in the same view.
            Glide.with(mContext).load(imageUrl).placeholder(R.drawable.ic_huawei_lirbray_update)
                .into(mHuaWeiImageView);
        }
    }

    /**
     * 设置华为音乐库文本
     *
     * @param text 华为音乐库文本
     */
    public void setHuaWeiLibraryText(String text) {
        if (mHuaWeiLibraryTextView != null) {
            mHuaWeiLibraryTextView.setText(text);
        }
    }

    /**
     * 提示绑定酷狗的文本
     *
     * @param text 绑定文本
     */
    public void setKuGouDescText(String text) {
        if (mKuGouDescTextView != null) {
            mKuGouDescTextView.setText(text);
        }
    }

    /**
     * 设置酷狗的音乐库文本
     *
     * @param text 酷狗的音乐库文本
     */
    public void setKuGouLibraryText(String text) {
        if (mKuGouLibraryTextView != null) {
            mKuGouLibraryTextView.setText(text);
        }
    }

    /**
     * 设置酷狗的图片
     *
     * @param imageUrl 酷狗图片Url
     */
    public void setKugouImage(String imageUrl) {
        if (mKuGouImageView != null) {
            Glide.with(mContext).load(imageUrl).placeholder(R.drawable.ic_kugou_lirbray_update)
                .into(mKuGouImageView);
        }
    }

    /**
     * 设置查看详情点击事件
     *
     * @param click 点击事件
     */
    public void setOpenDetailClick(View.OnClickListener click) {
        // A null listener keeps any previously set listener.
        if (mKnowMoreTextView != null && click != null) {
            mKnowMoreTextView.setOnClickListener(click);
        }
    }

    private NewDeviceBenefitDialog(Context context, int themeId) {
        super(context, themeId, true);
        mContext = context;
        // The layout must be set before onFindView, which reads it back through getCustomView.
        setCustomView(R.layout.layout_dialog_new_device_benefit);
        onFindView();
    }

    /**
     * 首次收益弹框
     *
     */
    public static class NewDeviceBenefitBuilder extends BaseDialogBuilder {
        /**
         * 构造函数
         *
         * @param context 上下文
         */
        public NewDeviceBenefitBuilder(Context context) {
            super(context);
        }

        @Override
        public <T extends BaseDialogBuilder> T setOnCancelListener(DialogInterface.OnCancelListener listener) {
            // Only delegates to the base builder; the generic return type lets chained calls keep
            // the caller's builder type without a cast.
            return super.setOnCancelListener(listener);
        }

        @Override
        public NewDeviceBenefitDialog build() {
            NewDeviceBenefitDialog dialog = new NewDeviceBenefitDialog(mContext);
            buildDialog(dialog);
            // Always true here, so the center button is shown and the left and right buttons are
            // hidden. Unlike the music library update dialog, this does not depend on bind status.
            boolean isShowOpBtn = true;
            dialog.setShowCenterButton(isShowOpBtn);
            dialog.setShowLeftButton(!isShowOpBtn);
            dialog.setShowRightButton(!isShowOpBtn);
            return dialog;
        }
    }
}
