/*
 * Builds a general-purpose dialog on top of BaseCustomDialog's shell. The Builder inflates
 * common_custom_dialog_content as the content view and fills an optional icon, a main and a
 * secondary text, up to two titled items and a third line, each shown only when its value is set.
 * The base build calls createDialog, which picks the given theme or R.style.CustomDialog, and then
 * createContentView, which binds the content from the builder fields, so every with* setter must
 * run before buildCommDialog. After the dialog is shown, setTextPaddingTop can still move the text
 * block.
 */
package com.huawei.smarthome.homecommon.ui.view;

import cafebabe.ImageLoader;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.AppGlobals;
import cafebabe.DensityUtils2;
import cafebabe.ImageLoader2;
import cafebabe.TypeConverter;

import com.huawei.smarthome.homecommon.R;

/**
 * 通用的自定义弹框，对应的布局资源为common_custom_dialog_content.
 *
 */
public class CommCustomDialog extends BaseCustomDialog {
    /**
     * 构造函数.
     *
     * @param context 上下文
     */
    public CommCustomDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 构造函数.
     *
     * @param context 上下文
     * @param themeResId style id
     */
    public CommCustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 调用方自己显示弹框，再通过该方法来设置上边距才对.
     *
     * @param textTopPadding int
     */
    public void setTextPaddingTop(int textTopPadding) {
        // The argument is in dp and is converted to px with the application context. A missing
        // view, or params that cannot be cast to LinearLayout params, leave the layout as it is.
        LinearLayout textView = findViewById(R.id.linearlayout_textinfo);
        if (textView == null) {
            return;
        }
        LinearLayout.LayoutParams params =
            TypeConverter.castTo(textView.getLayoutParams(), LinearLayout.LayoutParams.class);
        if (params == null) {
            return;
        }
        params.topMargin = DensityUtils2.dpToPxFor(AppGlobals.getAppContext(), textTopPadding);
        textView.setLayoutParams(params);
        textView.invalidate();
    }

    /**
     * Builder.
     *
     */
    public static class Builder extends BaseCustomDialog.BaseDialogBuilder {
        // dialog主题
        public int themeResId = -1;

        // 上下文
        public Context dialogContext;

        // 内容区域View
        public View inflatedView;

        // 弹框内容图标区域
        public int iconResId = -1;

        // 内容的图片的Url
        public String iconUrl;

        // 弹框显示的文本
        public String contentText;

        // 弹框文本颜色
        public int contentTextColor = -1;

        // 弹框显示的副文本
        public String contentText2;

        // 弹框副文本颜色
        public int contentText2Color = -1;

        // 弹框内容字体对齐方式
        public int gravity = Gravity.START;

        // 弹框文本宽度
        public int contentWidth = -1;

        // 弹框文本区域上边距
        public int textTopMargin;

        // 背景项目的第一项
        public String firstItemTitle;

        /**
         * Shown under firstItemTitle, and only used when that title is non-empty.
         */
        public String firstItemSummary;

        // 背景项目的第二项
        public String secondItemTitle;

        /**
         * Shown under secondItemTitle, and only when that title is non-empty.
         */
        public String secondItemSummary;

        /**
         * Text of a third line below the items; empty or null leaves that line's visibility as the
         * layout defines it.
         */
        public String thirdItemText;

        /**
         * 构造函数.
         *
         * @param context 上下文
         */
        public Builder(@NonNull Context context) {
            super(context);
            // dialogContext holds the same context as the base class field; it is the one used for
            // inflating, for strings and for the dialog itself.
            this.dialogContext = context;
        }

        /**
         * create dialog
         *
         * @return BaseCustomDialog
         */
        @Override
        public CommCustomDialog createDialog() {
            // Zero or negative, including the default -1, selects the CustomDialog style.
            if (themeResId <= 0) {
                // 默认主题
                return new CommCustomDialog(dialogContext, R.style.CustomDialog);
            }
            return new CommCustomDialog(dialogContext, themeResId);
        }

        @Override
        public View createContentView() {
            // The inflated view is stored before binding because bindItems looks up its views
            // through inflatedView.
            inflatedView = View.inflate(dialogContext, R.layout.common_custom_dialog_content, null);
            // 管理整个视图的默认的textView和图片的显示
            bindContentView(inflatedView);
            return inflatedView;
        }

        /**
         * build. dialog
         *
         * @return CommCustomDialog
         */
        public CommCustomDialog buildCommDialog() {
            // With this createDialog, the result is always a CommCustomDialog; the null branch
            // only matters for a subclass whose createDialog returns another type.
            BaseCustomDialog dialog = super.build();
            if (dialog instanceof CommCustomDialog) {
                return (CommCustomDialog) dialog;
            }
            return null;
        }

        // 内容信息区域
        public final void bindContentView(View addedContentView) {
            final ImageView imgView = addedContentView.findViewById(R.id.comm_custom_dialog_content_icon);
            final TextView textView = addedContentView.findViewById(R.id.comm_custom_dialog_content_text);
            // A non-empty icon URL takes precedence over iconResId. With neither, or with a
            // resource id of 0 or less, the icon's visibility stays as the layout defines it.
            if (!TextUtils.isEmpty(iconUrl)) {
                // 加载Url图片
                ImageLoader.setImageByUrlDefault(imgView, iconUrl);
                imgView.setVisibility(View.VISIBLE);
            } else if (iconResId > 0) {
                // 没有Url时使用资源图片
                imgView.setImageResource(iconResId);
                imgView.setVisibility(View.VISIBLE);
            }
            // Without main text, the text view is hidden and gravity and contentTextColor are
            // ignored; a color of -1 keeps the layout's color.
            if (!TextUtils.isEmpty(contentText)) {
                // 设置内容的字体对齐方式
                textView.setText(contentText);
                textView.setGravity(gravity);
                if (contentTextColor != -1) {
                    // 设置内容的字体颜色
                    textView.setTextColor(contentTextColor);
                }
            } else {
                // 没有文本内容时隐藏
                textView.setVisibility(View.GONE);
            }
            final TextView textView2 = addedContentView.findViewById(R.id.comm_custom_dialog_content_text2);
            // The secondary text is made visible only when set; otherwise it keeps the layout's
            // visibility.
            if (!TextUtils.isEmpty(contentText2)) {
                // 设置副文本内容
                textView2.setText(contentText2);
                textView2.setVisibility(View.VISIBLE);
                if (contentText2Color != -1) {
                    // 设置内容的字体颜色
                    textView2.setTextColor(contentText2Color);
                }
            }
            // textTopMargin is in dp, so for example 16 becomes 16 dp converted to px by
            // DensityUtils2; a value of 0 or less leaves the layout's margin.
            if (textTopMargin > 0) {
                LinearLayout layout = addedContentView.findViewById(R.id.linearlayout_textinfo);
                LinearLayout.LayoutParams params =
                    TypeConverter.castTo(layout.getLayoutParams(), LinearLayout.LayoutParams.class);
                if (params != null) {
                    params.topMargin = DensityUtils2.dpToPxFor(AppGlobals.getAppContext(), textTopMargin);
                    layout.setLayoutParams(params);
                }
            }
            // 背景item项目
            bindItems();
            // contentWidth is in px and applies only to the main text, and only when its params
            // are LinearLayout params; -1 keeps the layout width.
            if (contentWidth != -1) {
                ViewGroup.LayoutParams params = textView.getLayoutParams();
                if (params instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
                    layoutParams.width = contentWidth;
                    textView.setLayoutParams(layoutParams);
                }
            }
        }

        // 背景Item项目信息
        public final void bindItems() {
            // Must run after inflatedView is set, which createContentView ensures by binding the
            // freshly inflated view.
            LinearLayout backgroundItemOne = inflatedView.findViewById(R.id.item_root_first);
            TextView titleOne = inflatedView.findViewById(R.id.first_item_name);
            TextView summeryOne = inflatedView.findViewById(R.id.first_item_summery);
            LinearLayout backgroundItemSecond = inflatedView.findViewById(R.id.item_root_second);
            TextView titleSecond = inflatedView.findViewById(R.id.second_item_name);
            TextView summerySecond = inflatedView.findViewById(R.id.second_item_summery);
            TextView thirdTextView = inflatedView.findViewById(R.id.comm_custom_dialog_content_text_third);

            // 设置标题和描述信息，title为空，不显示信息
            if (!TextUtils.isEmpty(firstItemTitle)) {
                // Each item appears only when its title is non-empty; a null summary then shows as
                // empty text.
                backgroundItemOne.setVisibility(View.VISIBLE);
                titleOne.setText(firstItemTitle);
                summeryOne.setText(firstItemSummary);
            }
            if (!TextUtils.isEmpty(secondItemTitle)) {
                backgroundItemSecond.setVisibility(View.VISIBLE);
                titleSecond.setText(secondItemTitle);
                summerySecond.setText(secondItemSummary);
            }
            if (!TextUtils.isEmpty(thirdItemText)) {
                thirdTextView.setVisibility(View.VISIBLE);
                thirdTextView.setText(thirdItemText);
            }
        }

        /**
         * 设置是否可以取消弹框.
         *
         * @param value boolean
         * @return Builder
         */
        public Builder withCancelable(boolean value) {
            // The with* methods forward to the base setters and return this Builder, so chained
            // calls keep the subclass type.
            super.setCancelable(value);
            return this;
        }

        /**
         * 内容文本宽度，参数使用px
         *
         * @param width -1 不设置
         * @return Builder
         */
        public Builder withContentWidth(int width) {
            contentWidth = width;
            return this;
        }

        /**
         * 添加文本内容区域.
         *
         * @param resId 内容
         * @return Builder
         */
        public Builder withContentText(int resId) {
            this.contentText = dialogContext.getString(resId);
            return this;
        }

        /**
         * 添加文本内容区域.
         *
         * @param text 内容
         * @return Builder
         */
        public Builder withContentText(String text) {
            // Empty or null text hides the main text view when the content is bound.
            this.contentText = text;
            return this;
        }

        /**
         * setting contentTextColor.
         *
         * @param textColor int
         * @return Builder
         */
        public Builder withContentTextColor(int textColor) {
            // -1 is the unset value checked in bindContentView, so passing it keeps the layout's
            // text color.
            this.contentTextColor = textColor;
            return this;
        }

        /**
         * 设置内容区域距离顶部的高度，单位dp.
         *
         * @param margin int
         * @return Builder
         */
        public Builder withTextTopMargin(int margin) {
            // In dp, unlike withContentWidth, which takes px; values of 0 or less are not applied.
            textTopMargin = margin;
            return this;
        }

        /**
         * 添加正面按钮.
         *
         * @param resId int
         * @param listener BaseCustomDialog.OnButtonClickListener
         * @return Builder
         */
        public Builder withPositiveButton(int resId, OnButtonClickListener listener) {
            // Without a listener, the positive button is hidden at build time, whatever text is
            // given.
            super.setPositiveButton(resId, listener);
            return this;
        }

        /**
         * 添加正面按钮.
         *
         * @param text String
         * @param listener BaseCustomDialog.OnButtonClickListener
         * @return Builder
         */
        public Builder withPositiveButton(String text, OnButtonClickListener listener) {
            super.setPositiveButton(text, listener);
            return this;
        }

        /**
         * 设置确定按钮颜色.
         *
         * @param color 按钮文字颜色
         * @return Builder
         */
        public Builder withPositiveTextColor(int color) {
            super.setPositiveTextColor(color);
            return this;
        }

        /**
         * 设置取消按钮.
         *
         * @param resId int
         * @param listener BaseCustomDialog.OnButtonClickListener
         * @return Builder
         */
        public Builder withNegativeButton(int resId, OnButtonClickListener listener) {
            super.setNegativeButton(resId, listener);
            return this;
        }

        /**
         * 设置取消按钮.
         *
         * @param text String
         * @param listener BaseCustomDialog.OnButtonClickListener
         * @return Builder
         */
        public Builder withNegativeButton(String text, OnButtonClickListener listener) {
            super.setNegativeButton(text, listener);
            return this;
        }

        /**
         * 设置取消按钮文字颜色.
         *
         * @param color int
         * @return Builder
         */
        public Builder withNegativeTextColor(int color) {
            // -1 leaves the cancel button's color from the layout.
            super.setNegativeTextColor(color);
            return this;
        }

        /**
         * 设置文本的显示位置，例如可以居中显示.
         *
         * @param gravity int
         * @return Builder
         */
        public Builder withGravity(int gravity) {
            // Applied to the main text only, and only when contentText is non-empty.
            this.gravity = gravity;
            return this;
        }


        /**
         * 设置默认标题.
         *
         * @param title 标题
         * @return Builder
         */
        public Builder withTitle(String title) {
            // An empty or null title hides the title view in build.
            super.setTitle(title);
            return this;
        }

        /**
         * 自定义标题的垂直边距，传入dp.
         *
         * @param padding 标题
         * @return Builder
         */
        public Builder withTitlePadding(float padding) {
            // Any value other than -1, including 0, replaces the title's layout padding with 24 dp
            // horizontal and this value vertical.
            super.setTitlePadding(padding);
            return this;
        }
    }
}
