/*
 * Binds one row of the message center list. The row has two alternative sections: an operation
 * card (picture, title, description, time) and an "other" section (icon, type, title, new tag,
 * underline). showOperationView and showOtherView switch which one is visible. The constructor
 * looks up every view once and rounds the picture's corners. It then sizes the operation card: its
 * height comes from its width in a 219:328 ratio, and the picture is 80 dp shorter than the card.
 * The setters guard against missing views, so a row layout without some of them does not crash.
 * Click handlers go on the operation card only.
 */
package com.huawei.smarthome.message.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceImageHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.ViewLayoutHelper;

import com.huawei.smarthome.operation.R;

public class MessageCenterListItemViewHolder extends RecyclerView.ViewHolder
{
    public TextView messageType;

    public TextView messageTitle;

    public ImageView messageIcon;

    public ImageView messageTag;

    public View messageUnderline;

    public View rootView;

    /**
     * The section that showOtherView makes visible and showOperationView hides.
     */
    public View otherView;

    /**
     * The section that showOperationView makes visible and showOtherView hides.
     */
    public View operationView;

    /**
     * The clickable card whose width and height are set in the constructor, and which receives the
     * click and long-click listeners.
     */
    public View operationLayout;

    public TextView operationTime;

    public RoundImageView operationPic;

    public TextView operationTitle;

    public TextView operationDes;

    /**
     * 消息中心列表holder
     *
     * @param itemView 消息item 布局
     */
    public MessageCenterListItemViewHolder(@NonNull View itemView) {
        super(itemView);
        rootView = itemView;
        messageIcon = itemView.findViewById(R.id.message_icon_iv);
        messageType = itemView.findViewById(R.id.message_type_tv);
        messageTag = itemView.findViewById(R.id.message_new_tag);
        messageTitle = itemView.findViewById(R.id.message_title_tv);
        ViewLayoutHelper.setTagForPrivacyInfoView(messageTitle);
        messageUnderline = itemView.findViewById(R.id.message_underline);
        otherView = itemView.findViewById(R.id.list_item_other);
        operationView = itemView.findViewById(R.id.list_item_operation);
        operationLayout = itemView.findViewById(R.id.list_item_opearation_ll);
        operationTime = itemView.findViewById(R.id.message_list_item_time);
        operationPic = itemView.findViewById(R.id.message_list_item_image);
        // The four flags are passed as true, true, false, false, so only the first two corners are
        // rounded.
        operationPic.setRoundedCorners(true, true, false, false);
        operationTitle = itemView.findViewById(R.id.message_list_item_title);
        operationDes = itemView.findViewById(R.id.message_list_item_des);
        // Sets the card width first, since the height below is derived from the resulting
        // layout-params width.
        LayoutSizeUtil.setWidthMagic(operationLayout, itemView.getContext(), 0, 12, true);
        // With any other params type the card and picture heights keep their layout defaults.
        if (!(operationLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) operationLayout.getLayoutParams();
        // Integer math truncates. For example, a width of 984 px gives 984 * 219 / 328 = 657 px.
        layoutParams.height = layoutParams.width * 219 / 328;
        operationLayout.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams operationPicLayoutParams = operationPic.getLayoutParams();
        // Leaves 80 dp of the card for text below the picture. With a 657 px card at density 3,
        // the picture is 657 - 240 = 417 px.
        operationPicLayoutParams.height = layoutParams.height - LayoutSizeUtil.dpToPx(80.0f);
        operationPic.setLayoutParams(operationPicLayoutParams);
    }

    /**
     * 显示运营信息的内容
     */
    public void showOperationView() {
        if (operationView != null) {
            operationView.setVisibility(View.VISIBLE);
        }
        if (otherView != null) {
            otherView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示非运营信息的内容
     */
    public void showOtherView() {
        if (operationView != null) {
            operationView.setVisibility(View.GONE);
        }
        if (otherView != null) {
            otherView.setVisibility(View.VISIBLE);
        }
    }

    public View getItemView() {
        return rootView;
    }

    public ImageView getMessageIcon() {
        return messageIcon;
    }

    public ImageView getMessageTag() {
        return messageTag;
    }

    public TextView getMessageTitle() {
        return messageTitle;
    }

    public TextView getMessageType() {
        return messageType;
    }

    public View getMessageUnderline() {
        return messageUnderline;
    }

    public void setOperationClick(View.OnClickListener clickListener) {
        // A null listener clears any existing listener.
        if (operationLayout != null) {
            operationLayout.setOnClickListener(clickListener);
        }
    }

    public void setOperationDes(String text) {
        if (null != operationDes) {
            operationDes.setText(text);
        }
    }

    public void setOperationLongClick(View.OnLongClickListener listener) {
        // Unlike setOperationClick, a null listener is ignored here, so an earlier long-click
        // listener stays attached.
        if (operationLayout != null && listener != null) {
            operationLayout.setOnLongClickListener(listener);
        }
    }

    public void setOperationPic(String picUrl) {
        if (null != operationPic) {
            // Image loading is handed off to DeviceImageHelper with the URL as given.
            DeviceImageHelper.setImageOnUiByUrl(operationPic, picUrl);
        }
    }

    public void setOperationTime(String time) {
        if (null != operationTime) {
            operationTime.setText(time);
        }
    }

    public void setOperationTitle(String title) {
        if (null != operationTitle) {
            operationTitle.setText(title);
        }
    }
}
