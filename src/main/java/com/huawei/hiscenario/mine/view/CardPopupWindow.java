/*
 * A bubble-style popup menu for a card, with move, rename and delete entries. Each entry calls the
 * matching OnMenuListener method and then dismisses the popup. Until a listener is set, taps are
 * ignored and the popup stays open. buildContentView inflates the layout the constructor expects,
 * and setFontCol and setImage restyle only the delete entry.
 */
package com.huawei.hiscenario.mine.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.hiscenario.util.bubble.BubblePopupWindow;
import com.huawei.hiscenario.util.bubble.BubbleShadowPolicy;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class CardPopupWindow extends BubblePopupWindow {
    private OnMenuListener mOnMenuListener;
    private View contentView;

    /**
     * contentView must contain layout_move, layout_rename and layout_delete. The lookups are
     * dereferenced at once, so a layout lacking any of them fails here.
     */
    public CardPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height, true);
        this.contentView = contentView;
        LinearLayout layoutMenuMoveRoom = contentView.findViewById(R.id.layout_move);
        LinearLayout layoutMenuRename = contentView.findViewById(R.id.layout_rename);
        LinearLayout layoutMenuDelete = contentView.findViewById(R.id.layout_delete);

        // The popup is dismissed only after a listener has handled the tap.
        layoutMenuMoveRoom.setOnClickListener(view -> {
            if (mOnMenuListener != null) {
                mOnMenuListener.onMoveSpace();
                this.dismiss();
            }
        });

        layoutMenuRename.setOnClickListener(view -> {
            if (mOnMenuListener != null) {
                mOnMenuListener.onRename();
                this.dismiss();
            }
        });

        layoutMenuDelete.setOnClickListener(view -> {
            if (mOnMenuListener != null) {
                mOnMenuListener.onDelete();
                this.dismiss();
            }
        });
    }

    /**
     * The layout id comes from BubbleShadowPolicy and is inflated without a parent, ready to pass
     * to the constructor.
     */
    public static View buildContentView(Context context) {
        return LayoutInflater.from(context).inflate(new BubbleShadowPolicy().getCardMenuLayout(), null);
    }

    /**
     * coloRes is a color resource id that is resolved through the content view's resources. It
     * does nothing if contentView is null.
     */
    public void setFontCol(int coloRes) {
        if (contentView == null) {return;}
        HwTextView tvMenuDelete = contentView.findViewById(R.id.text_delete);
        tvMenuDelete.setTextColor(contentView.getResources().getColor(coloRes));
    }

    /**
     * The existing background is cleared before GlideUtils loads the local drawable into the
     * delete icon.
     */
    public void setImage(int localImg) {
        if (contentView == null) {return;}
        HwImageView ivMenuDelete = contentView.findViewById(R.id.img_delete);
        ivMenuDelete.setBackground(null);
        GlideUtils.loadLocalImg(ivMenuDelete, localImg);
    }

    public void setOnMenuListener(OnMenuListener listener) {
        mOnMenuListener = listener;
    }

    public interface OnMenuListener {
        void onMoveSpace();

        void onRename();

        void onDelete();
    }
}
