/*
 * Shows up to three picture slots for attachments and tells a listener which filled slot was
 * tapped. Slot states follow mAttachmentItems. Filled slots show their bitmap and a remove icon,
 * the first empty slot shows a blank add view, and any later slots are hidden. Views change only
 * when updateImageViews runs. removeItem and clear call it themselves, but setAttachmentItems does
 * not. clear also recycles every bitmap in the list, including those from a list the caller handed
 * in.
 */
package com.huawei.plugin.remotelog.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.bean.AttachmentItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Select attachment view.
 */
public final class SelectAttachmentView extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = "SelectAttachmentView";
    /**
     * Number of slots; mPictureItems holds one PictureItem per slot, in layout order.
     */
    private static final int IMAGE_VIEW_SIZE = 3;
    private static final int ATTACHMENT_FIRST = 0;
    private static final int ATTACHMENT_SECOND = 1;
    private static final int ATTACHMENT_THIRD = 2;
    private List<PictureItem> mPictureItems = new ArrayList<>(IMAGE_VIEW_SIZE);
    /**
     * Replaced, not copied, by setAttachmentItems.
     */
    private LinkedList<AttachmentItem> mAttachmentItems = new LinkedList<>();
    private OnSelectListener mOnSelectListener;
    /**
     * Measured once in the constructor with unspecified specs, so it is the image view's own
     * wanted size before any layout.
     */
    private int mImgWidth;
    private int mImgHeight;

    public SelectAttachmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.select_attachment_view, this);
        ImageView addAttachmentOne = view.findViewById(R.id.add_attachment_one);
        ImageView addAttachmentTwo = view.findViewById(R.id.add_attachment_two);
        ImageView addAttachmentThree = view.findViewById(R.id.add_attachment_three);
        ImageView removeAttachmentOne = view.findViewById(R.id.remove_attachment_one);
        ImageView removeAttachmentTwo = view.findViewById(R.id.remove_attachment_two);
        ImageView removeAttachmentThree = view.findViewById(R.id.remove_attachment_three);
        mPictureItems.add(new PictureItem(addAttachmentOne, removeAttachmentOne));
        mPictureItems.add(new PictureItem(addAttachmentTwo, removeAttachmentTwo));
        mPictureItems.add(new PictureItem(addAttachmentThree, removeAttachmentThree));
        addAttachmentOne.setOnClickListener(this);
        addAttachmentTwo.setOnClickListener(this);
        addAttachmentThree.setOnClickListener(this);
        addAttachmentOne.measure(0, 0);
        mImgWidth = addAttachmentOne.getMeasuredWidth();
        mImgHeight = addAttachmentOne.getMeasuredHeight();
        // The list is still empty here, so this only sets the first state: slot 0 shows the add
        // view and slots 1 and 2 are hidden.
        innerClear();
    }

    /**
     * Recycle bitmap and clear list.
     */
    private void innerClear() {
        // Recycling frees each bitmap's pixels; the list is emptied right after, so no recycled
        // bitmap is bound to a slot again.
        for (AttachmentItem attachmentItem : mAttachmentItems) {
            attachmentItem.getBitmap().recycle();
        }
        mAttachmentItems.clear();
        updateImageViews();
    }

    /**
     * Only taps on filled slots reach the listener, and a tap on the empty add slot is ignored.
     * With two attachments, index 1 calls onAttachmentRemove(1) and index 2 does nothing.
     */
    private void onSelect(int index) {
        if (mOnSelectListener == null) {
            return;
        }
        if (index < mAttachmentItems.size()) {
            mOnSelectListener.onAttachmentRemove(index);
        }
    }

    /**
     * Recycle bitmap and clear list.
     */
    public void clear() {
        for (AttachmentItem attachmentItem : mAttachmentItems) {
            attachmentItem.getBitmap().recycle();
        }
        mAttachmentItems.clear();
        updateImageViews();
    }

    public int getImgHeight() {
        return mImgHeight;
    }

    public int getImgWidth() {
        return mImgWidth;
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Only the three add views are registered here, so any other view only logs. The click is
        // reported to the instrumentation in every case.
        int id = view.getId();
        if (id == R.id.add_attachment_one) {
            onSelect(ATTACHMENT_FIRST);
        } else if (id == R.id.add_attachment_two) {
            onSelect(ATTACHMENT_SECOND);
        } else if (id == R.id.add_attachment_three) {
            onSelect(ATTACHMENT_THIRD);
        } else {
            LogUtil.error(TAG, "other view");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Remove picture of specified index.
     *
     * @param index Index of picture to be removed, starting from 0.
     */
    public void removeItem(int index) {
        // Indexes outside 0 to size minus 1 are ignored. A valid one shifts later items down a
        // slot, so removing 0 from [a, b] leaves b in slot 0.
        if (index >= 0 && index <= mAttachmentItems.size() - 1) {
            mAttachmentItems.remove(index);
            updateImageViews();
        }
    }

    /**
     * Set attachment items.
     *
     * @param attachmentItems Attachment items
     */
    public void setAttachmentItems(LinkedList<AttachmentItem> attachmentItems) {
        // A null argument keeps the current list. The caller's list is stored as given, so its
        // contents show at the next updateImageViews call.
        if (attachmentItems != null) {
            mAttachmentItems = attachmentItems;
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    /**
     * Update image view.
     */
    public void updateImageViews() {
        // More than three attachments can be held, but only the first three are drawn.
        final int size = mAttachmentItems.size();
        for (int i = 0; i < mPictureItems.size(); i++) {
            PictureItem currItem = mPictureItems.get(i);
            if (i < size) {
                // eg: i = 0; size = 1;
                // 当已有图片的位置
                currItem.setBitmap(mAttachmentItems.get(i).getBitmap(), true);
            } else if (i == size) {
                // eg: i = 1; size = 1;
                // 紧跟已有图片之后的位置显示空的添加视图
                currItem.setBitmap(null, true);
            } else {
                // eg: i = 2; size = 1;
                // 其余位置隐藏
                currItem.setBitmap(null, false);
            }
        }
    }

    /**
     * Callback when user removes item.
     */
    public interface OnSelectListener {
        /**
         * index is the tapped slot and is always below the attachment count when called.
         */
        void onAttachmentRemove(int index);
    }

    /**
     * Picture item.
     */
    public static class PictureItem {
        /**
         * Pairs a slot's picture view with its remove icon; setBitmap keeps the two in step.
         */
        private ImageView mAddView;
        private ImageView mRemoveView;

        public PictureItem(ImageView addView, ImageView removeView) {
            mAddView = addView;
            mRemoveView = removeView;
        }

        /**
         * A non-null bitmap shows both views and ignores show. With null, the remove icon is
         * hidden and show decides between a visible empty add view and an invisible slot.
         * INVISIBLE keeps the slot's space in the layout.
         */
        public void setBitmap(Bitmap bitmap, boolean show) {
            mAddView.setImageBitmap(bitmap);
            if (bitmap == null) {
                mAddView.setVisibility(show ? VISIBLE : INVISIBLE);
                mRemoveView.setVisibility(INVISIBLE);
            } else {
                mAddView.setVisibility(VISIBLE);
                mRemoveView.setVisibility(VISIBLE);
            }
        }
    }
}
