/*
 * Builds a dialog whose body is a list of strings, optionally preceded by a content message and a
 * list header row. Builder collects the text, items and button settings. createDialog supplies the
 * dialog instance, and createContentView inflates the body and binds it through bindContent; both
 * override hooks of the base builder. create runs the base build and narrows the result to this
 * type. bindContent also estimates the full list height and stores it in the base maxHeight.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homecommon.R;

import java.util.List;

/**
 * 列表自定义弹窗
 *
 */
public class ListCustomDialog extends BaseCustomDialog {
    /**
     * constructor
     *
     * @param context ：context
     * @param themeId ：themeId
     */
    public ListCustomDialog(Context context, int themeId) {
        super(context, themeId);
    }

    /**
     * components of dialog
     */
    public static class Builder extends BaseCustomDialog.BaseDialogBuilder {
        public String headerText;

        public String contentText;

        /**
         * -1 means keep the color from the layout. Opaque white is also -1 as an int, so passing
         * white leaves the layout color as well.
         */
        public int contentTextColor = -1;

        public View contentView;

        /**
         * Feeds both the adapter and the height estimate. If null, the list gets no adapter and no
         * item height is added.
         */
        public List<String> items;

        public Context context;

        public Builder(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        /**
         * 设置列表头部文本
         *
         * @param headerTextRes headerTextRes 头部文本资源ID
         * @return Builder
         */
        public Builder setHeaderTextRes(int headerTextRes) {
            this.headerText = context.getString(headerTextRes);
            return this;
        }

        /**
         * 设置列表内容
         *
         * @param items 列表内容
         * @return Builder
         */
        public Builder setItems(List<String> items) {
            this.items = items;
            return this;
        }

        /**
         * Set content text.
         *
         * @param contentTextRes Content text.
         * @return Builder
         */
        public Builder setContentTextRes(int contentTextRes) {
            this.contentText = context.getString(contentTextRes);
            return this;
        }

        /**
         * Set content text.
         *
         * @param contentText Content text.
         * @return Builder
         */
        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        /**
         * Set Negative button text.
         *
         * @param negativeButtonText Negative button text.
         * @return Builder
         */
        public Builder setNegativeButton3(int negativeButtonText, BaseCustomDialog.OnButtonClickListener listener) {
            // Pairs with setNegativeButtonTextColor and setNegativeButtonText, which color the
            // same base side.
            super.setPositiveButton(negativeButtonText, listener);
            return this;
        }

        /**
         * Set Negative button text color.
         *
         * @param negativeButtonTextColor Negative button text color.
         * @return Builder
         */
        public Builder setNegativeButtonTextColor(int negativeButtonTextColor) {
            // Sets the base builder's positive text color, matching setNegativeButton3.
            super.setPositiveTextColor(negativeButtonTextColor);
            return this;
        }

        /**
         * Set Negative button text color (the base builder's positive side, like setNegativeButton3).
         *
         * @param option Negative button text color.
         * @return Builder
         */
        public Builder setNegativeButtonText(int option) {
            // Same effect as setNegativeButtonTextColor, so whichever of the two runs last wins.
            super.setPositiveTextColor(option);
            return this;
        }

        /**
         * Set Positive button text.
         *
         * @param positiveButtonText Positive button text.
         * @return Builder
         */
        public Builder setPositiveButton4(int positiveButtonText, BaseCustomDialog.OnButtonClickListener listener) {
            // Fills the base negative side, which is the side setPositiveButtonText colors.
            super.setNegativeButton(positiveButtonText, listener);
            return this;
        }

        /**
         * Set Positive button text color.
         *
         * @param positiveButtonTextColor Positive button text color.
         * @return Builder
         */
        public Builder setPositiveButtonText(int positiveButtonTextColor) {
            super.setNegativeTextColor(positiveButtonTextColor);
            return this;
        }

        /**
         * Set if cancelable or not.
         *
         * @param cancelable True/False.
         * @return Builder
         */
        public Builder setCancelable2(boolean cancelable) {
            super.setCancelable(cancelable);
            return this;
        }

        /**
         * Get created dialog.
         *
         * @return ListCustomDialog
         */
        public ListCustomDialog create() {
            // Returns null when build returns a dialog of another type, and also when it returns
            // null, since instanceof is false for null.
            BaseCustomDialog baseCustomDialog = super.build();
            if (baseCustomDialog instanceof ListCustomDialog) {
                return (ListCustomDialog) baseCustomDialog;
            }
            return null;
        }

        @Override
        public ListCustomDialog createDialog() {
            return new ListCustomDialog(context, R.style.CustomDialog);
        }

        private void bindContent(View contentView) {
            if (contentView == null) {
                return;
            }
            TextView header = contentView.findViewById(R.id.list_custom_dialog_content_top_view);
            TextView content = contentView.findViewById(R.id.list_custom_dialog_content_text);
            // The content message and its top view appear only for non-empty text. The top view is
            // also hidden whenever the base title is set.
            if (!TextUtils.isEmpty(contentText)) {
                content.setText(contentText);
                if (contentTextColor != -1) {
                    content.setTextColor(contentTextColor);
                }
                if (!TextUtils.isEmpty(title)) {
                    header.setVisibility(View.GONE);
                } else {
                    header.setVisibility(View.VISIBLE);
                }
                content.setVisibility(View.VISIBLE);
            } else {
                header.setVisibility(View.GONE);
                content.setVisibility(View.GONE);
            }
            // Each part adds 0 unless it is present, so with neither a header nor items maxHeight
            // ends at 0.
            int headerHeight = 0;
            int listItemHeight = 0;

            ListView contentLv = contentView.findViewById(R.id.list_custom_dialog_content_lv);
            // The header is added before setAdapter below, the order older ListView versions
            // require. It scrolls with the rows.
            if (!TextUtils.isEmpty(headerText)) {
                TextView listHeader = new TextView(context);
                listHeader.setText(headerText);
                // Padding values are raw pixels, not dp.
                listHeader.setPadding(0, 0, 0, 4);
                contentLv.addHeaderView(listHeader);
                // Measured without a width limit, so the height is that of the unwrapped text, not
                // the text at the dialog's width.
                listHeader.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
                headerHeight = listHeader.getMeasuredHeight();
            }
            if (items != null) {
                contentLv.setAdapter(new ListItemAdapter(context, items));
                // One sample row stands in for every row, on the assumption that all rows share
                // its height. For example, a 48 px row times 5 items is 240, and with a 30 px
                // header maxHeight becomes 270.
                View listViewView = LayoutInflater.from(context).inflate(R.layout.item_list_custom_dialog_content,
                        null);
                listViewView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                listItemHeight = listViewView.getMeasuredHeight() * items.size();
            }
            maxHeight = headerHeight + listItemHeight;
        }

        @Override
        public View createContentView() {
            // The view is kept in the field as well as returned.
            contentView = View.inflate(context, R.layout.list_custom_dialog_content, null);
            bindContent(contentView);
            return contentView;
        }

        /**
         * view adapter
         */
        public static class ListItemAdapter extends BaseAdapter {
            public Context context;

            public List<String> items;

            public ListItemAdapter(@NonNull Context context, List<String> items) {
                this.context = context;
                this.items = items;
            }

            @Override
            public int getCount() {
                // A null list reports 0 rows.
                if (items == null) {
                    return 0;
                } else {
                    return items.size();
                }
            }

            @Override
            public Object getItem(int position) {
                // Positions past the end return null.
                if (items != null && items.size() > position) {
                    return items.get(position);
                }
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View view, ViewGroup parent) {
                View convertView = view;
                ViewHolder viewHolder;
                // For a new row, the text view is cached in a ViewHolder tag, so recycled rows
                // skip findViewById.
                if (convertView == null) {
                    viewHolder = new ViewHolder();
                    // Inflated without a parent, so the row root's layout_ attributes are not
                    // applied and the list supplies default params.
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.item_list_custom_dialog_content, null);
                    if (convertView != null) {
                        viewHolder.setTextView(convertView.findViewById(
                                R.id.item_list_custom_dialog_content_tv));
                        convertView.setTag(viewHolder);
                    }
                } else {
                    Object viewTag = convertView.getTag();
                    // A recycled view whose tag is not a ViewHolder gets no holder, so it is
                    // returned below without new text.
                    if (viewTag instanceof ViewHolder) {
                        viewHolder = (ViewHolder) viewTag;
                    } else {
                        viewHolder = null;
                    }
                }
                // Out-of-range positions also return the view unchanged, keeping whatever text it
                // last showed.
                if (position < 0 || position >= items.size() || viewHolder == null) {
                    return convertView;
                }
                TextView contentText = viewHolder.getTextView();
                if (contentText != null) {
                    contentText.setText(items.get(position));
                }
                return convertView;
            }

            public static class ViewHolder {
                public TextView textView;

                public ViewHolder() {}

                public TextView getTextView() {
                    return textView;
                }

                public void setTextView(TextView textView) {
                    this.textView = textView;
                }
            }
        }
    }
}
