/*
 * Builds the thumbnail tiles for feedback attachments and keeps the tile containers in imageViews,
 * the items in pictures and the checked items held by LocalImageHelper aligned by index. setImages
 * rebuilds every tile through four builder calls that share the container field, so the image
 * frame ends up as child 0 and the delete button as child 1. Tapping an image reports its tile
 * index to the listener. Tapping a delete button opens a confirm dialog whose positive button
 * removes that index from all three lists. Both confirm paths share one dialog field, which is
 * cleared on dismiss.
 */
package com.huawei.smarthome.local.feedback.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cafebabe.AppGlobals;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.ThumbnailLoader;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper;
import com.huawei.smarthome.local.feedback.ui.filechoose.widget.FilterImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Feedback image manager
 *
 */
public class FeedbackImageManager {
    private static final String TAG = "FeedbackImageManager";
    public Context context;
    /**
     * Items in tile order; when built by setImages, index i here matches index i in imageViews.
     */
    public List<LocalImageHelper.ImageItem> pictures = new ArrayList<>(9);
    /**
     * Tile being built; createContainer replaces it and the next three builder calls fill it, so
     * they always act on the newest tile.
     */
    public FrameLayout container = null;
    /**
     * Scratch layout params reassigned by each builder method; no value is read across calls.
     */
    public FrameLayout.LayoutParams layoutParams = null;
    public ClickImageListener listener;
    /**
     * One container per tile, in the same order as pictures; null until clearViews first creates
     * it, and addPictureView skips registration while it is null.
     */
    public List<View> imageViews;
    /**
     * At most one confirm dialog at a time; dismissDialog sets it back to null so a new one can be
     * built.
     */
    public HarmonyStyleDialog dialog;

    /**
     * Interface for CLick Image Listener
     */
    public interface ClickImageListener {
        /**
         * Add image view.
         *
         * @param view side the view
         */
        void addImageView(View view);
        /**
         * On remove image.
         *
         * @param index       side the index
         * @param description side the description
         */
        void onImageRemoved(int index, CharSequence description);
        /**
         * On images changed.
         *
         * @param pictures side the pictures
         */
        void onImagesChanged(List<LocalImageHelper.ImageItem> pictures);
        /**
         * On images cleared.
         */
        void onImagesCleared();
        /**
         * On image click.
         *
         * @param position side the position
         */
        void onImageClick(int position);
        /**
         * Called after an image is removed.
         *
         * @param itemCount image item count
         */
        void onImageCountChanged(int itemCount);
        /**
         * call when the member property picture is empty.
         */
        void onAllImagesRemoved();
    }

    /**
     * Add Image view
     *
     * @param imageItem the image item
     */
    public final void addPictureView(LocalImageHelper.ImageItem imageItem) {
        // Only video items get a play icon, added after the image frame and delete button, so
        // child indexes 0 and 1 stay unchanged.
        if (imageItem.getFileType() == LocalImageHelper.FileType.FILE_TYPE_VIDEO) {
            FilterImageView image = new FilterImageView(context);
            image.setImageResource(R.drawable.ic_play_icon);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int size = LayoutSizeUtil.dpToPxFor(context, 11.2F);
            layoutParams = new FrameLayout.LayoutParams(size, size);
            // Besides 5 dp at the top, the 5 dp side gap goes on the left for right-to-left
            // languages and on the right otherwise.
            if (LanguageUtil.isRtlLanguage()) {
                layoutParams.setMargins(LayoutSizeUtil.dpToPxFor(context, 5.0F), LayoutSizeUtil.dpToPxFor(context, 5.0F), 0 ,0);
            } else {
                layoutParams.setMargins(0, LayoutSizeUtil.dpToPxFor(context, 5.0F),
                    LayoutSizeUtil.dpToPxFor(context, 5.0F), 0);
            }
            layoutParams.gravity = Gravity.CENTER;
            image.setLayoutParams(layoutParams);
            container.addView(image);
        }

        if (imageViews == null) {
            return;
        }
        // The image type as text becomes the tile's content description, which
        // getSameDescriptionIndex uses to count tiles of the same type.
        container.setContentDescription(String.valueOf(imageItem.getImageType()));
        imageViews.add(container);

        if (listener != null) {
            listener.addImageView(container);
        }
    }

    /**
     * Creating the image item
     *
     * @param imageItem the image item
     */
    public final void createImageItem(LocalImageHelper.ImageItem imageItem) {
        // Outer 56 dp square frame; it becomes child 0 of the container, which dispatchParentClick
        // finds as the image's parent.
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundResource(R.drawable.shape_feedback_image_bg);
        int padding = LayoutSizeUtil.dpToPxFor(context, 56.0F);
        layoutParams = new FrameLayout.LayoutParams(padding, padding);
        int margin = LayoutSizeUtil.dpToPxFor(context, 10.0F);
        // The 10 dp gap goes on the left for right-to-left languages and on the right otherwise.
        if (LanguageUtil.isRtlLanguage()) {
            layoutParams.setMargins(margin, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, margin, 0);
        }
        layoutParams.height = LayoutSizeUtil.dpToPxFor(context, 56.0F);
        layoutParams.gravity = Gravity.BOTTOM;
        container.addView(frameLayout, layoutParams);

        FilterImageView image = new FilterImageView(context);
        Bitmap bitmap;
        int thumbSize = LayoutSizeUtil.dpToPxFor(context, 22.0F);
        int originSize = LayoutSizeUtil.dpToPxFor(context, 56.0F);
        // Images try the cached thumbnail by id first and fall back to decoding from the path; any
        // other file type loads a video thumbnail and also stores it on the item.
        if (imageItem.getFileType() == LocalImageHelper.FileType.FILE_TYPE_IMAGE) {
            bitmap = ThumbnailLoader.getImageThumbnail(context, imageItem.getId());
            if (bitmap == null) {
                image.setImageBitmap(LocalImageHelper.getInstance().getImageThumbnail(imageItem.getPath(), thumbSize,
                        originSize));
            } else {
                image.setImageBitmap(bitmap);
            }
        } else {
            bitmap = ThumbnailLoader.getVideoThumbnail(imageItem.getId(), imageItem.getPath(), context);
            imageItem.setImgBitmap(bitmap);
            image.setImageBitmap(bitmap);
        }
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until at least one tile is registered.
                if (view == null || imageViews == null || imageViews.isEmpty()) {
                    LogUtil.warnWithFile(true, TAG, "view or mFeedbackImageViews is null");
                    return;
                }
                dispatchParentClick(view);
            }
        });
        // The image is 22 dp wide and 56 dp tall, centered in the frame.
        layoutParams = new FrameLayout.LayoutParams(thumbSize, originSize);
        layoutParams.gravity = Gravity.CENTER;
        frameLayout.addView(image, layoutParams);
    }

    /**
     * Show the confirm dialog
     *
     * @param index the index of deleted item
     */
    public void showRemoveConfirm(int index) {
        // Does nothing while a dialog already exists, so repeated calls cannot stack dialogs; the
        // index is fixed when the dialog is built.
        if (dialog != null || context == null) {
            return;
        }
        dialog = new HarmonyStyleDialog.Builder(context)
                .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
                .setTitle(R.string.feedback_dialog_title)
                .setMessage(R.string.homecommon_sdk_feedback_delete_pic_message)
                .setNegativeButton(R.string.feedback_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismissDialog();
                    }
                })
                .setPositiveButton(R.string.feedback_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // removeImage ends by calling dismissDialog, so no separate dismiss is
                        // needed here.
                        removeImage(index);
                    }
                }).build();
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Creates the view list on first use and otherwise empties it, then tells the listener and
     * empties pictures; LocalImageHelper's checked items are left as they are.
     */
    public final void clearViews() {
        if (imageViews == null) {
            imageViews = new ArrayList<>(9);
        } else {
            clearImageViews();
        }
        if (listener != null) {
            listener.onImagesCleared();
        }
        pictures.clear();
    }

    /**
     * Only drops the list's references; the views are not detached from any parent.
     */
    public final void clearImageViews() {
        if (imageViews == null || imageViews.isEmpty()) {
            return;
        }
        imageViews.clear();
    }

    /**
     * Remove Image
     *
     * @param clickIndex the index of the clicked item
     */
    public final void removeImage(int clickIndex) {
        // Removes the tile, reports the new count, sends the all-removed event if nothing is left,
        // then closes the dialog. Example: with two pictures, removing index 0 reports a count of
        // 1 and no all-removed event.
        if (pictures == null) {
            LogUtil.warnWithFile(true, TAG, "mPictures is null");
            return;
        }
        removeItemAt(clickIndex);
        if (listener != null) {
            listener.onImageCountChanged(pictures.size());
        }
        if (pictures.isEmpty() && listener != null) {
            listener.onAllImagesRemoved();
        }
        dismissDialog();
    }

    public final void removeItemAt(int clickIndex) {
        // Returns early when there is no view list or the index is negative.
        if (imageViews == null || clickIndex < 0 || imageViews.size() < clickIndex) {
            return;
        }

        // pictures may be shorter than imageViews, so it is trimmed only when it has that index.
        if (pictures.size() > clickIndex) {
            pictures.remove(clickIndex);
        }
        // Must run before the view is removed, since it reads the view at clickIndex; the result
        // is the tile's rank among tiles of the same type.
        int i = getSameDescriptionIndex(clickIndex);

        View view = imageViews.remove(clickIndex);
        if (listener != null && view != null && i != -1) {
            listener.onImageRemoved(i, view.getContentDescription());
        }
        // Keeps the helper's checked items aligned by dropping the same index when it exists.
        List<LocalImageHelper.ImageItem> localFiles = LocalImageHelper.getInstance().getCheckedItems();
        if (localFiles != null && localFiles.size() > clickIndex) {
            LocalImageHelper.getInstance().getCheckedItems().remove(clickIndex);
        }
    }

    /**
     * Delete dialog for confirmation
     *
     * @param view the clicked view
     */
    public final void showDeleteDialog(final View view) {
        // Builds the dialog but does not show it; the delete button's click shows it. Unlike
        // showRemoveConfirm, this replaces any existing dialog field.
        dialog = new HarmonyStyleDialog.Builder(context)
                .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
                .setTitle(R.string.feedback_dialog_title)
                .setMessage(R.string.homecommon_sdk_feedback_delete_pic_message)
                .setNegativeButton(R.string.feedback_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismissDialog();
                    }
                })
                .setPositiveButton(R.string.feedback_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The index is looked up when the user confirms, not when the dialog
                        // opens, so it follows any shifts from earlier removals.
                        int index = indexOfView(view);
                        if (index < 0 || index >= pictures.size()) {
                            LogUtil.warnWithFile(true, TAG, "index out of bands");
                            return;
                        }
                        removeImageAt(index);
                    }
                }).build();
    }

    /**
     * Set the real view into the UI.
     *
     * @param files the list of imageItems
     */
    public void setImages(List<LocalImageHelper.ImageItem> files) {
        // A null context or list leaves everything unchanged.
        if (context == null || files == null) {
            LogUtil.warnWithFile(true, TAG, "input files is exception");
            return;
        }
        // An empty list first removes each existing tile one by one, so the listener gets an
        // onImageRemoved call for each before clearViews empties the lists.
        if (files.isEmpty()) {
            LogUtil.warnWithFile(true, TAG, "clear all image");
            removeAllImages();
        }
        clearViews();
        for (int i = 0; i < files.size(); i++) {
            LocalImageHelper.ImageItem localFile = files.get(i);
            if (localFile == null) {
                LogUtil.warnWithFile(true, TAG, "localFile is null");
                continue;
            }
            // These four calls must run in this order: each uses the container made by
            // createContainer, and the order fixes the image frame as child 0 and the delete
            // button as child 1.
            createContainer();
            createImageItem(localFile);
            addDeleteButton();
            addPictureView(localFile);
            // Null entries are skipped in both lists, so pictures stays index-aligned with
            // imageViews even when shorter than files.
            pictures.add(localFile);
        }
        if (listener != null) {
            listener.onImagesChanged(pictures);
        }
    }

    public final void removeAllImages() {
        // This runs only when both lists are non-empty and the same length. Items are removed
        // from the last index down, so the shifting lists never skip an item.
        boolean isImageViewNeedRemoved = imageViews != null && !imageViews.isEmpty();
        boolean isPictureNeedRemoved = pictures != null && !pictures.isEmpty();
        if (isImageViewNeedRemoved && isPictureNeedRemoved && imageViews.size() == pictures.size()) {
            for (int i = pictures.size() - 1; i >= 0; i--) {
                removeItemAt(i);
            }
        }
    }

    /**
     * Listener the user selection
     *
     * @param clickImageListener the listener
     */
    public void setClickImageListener(ClickImageListener clickImageListener) {
        listener = clickImageListener;
    }

    /**
     * set the Context into the mem variable
     *
     * @param context side the context
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Delegates to removeImage after its own null check on pictures.
     */
    public final void removeImageAt(int index) {
        if (pictures == null) {
            return;
        }
        removeImage(index);
    }

    /**
     * Returns the index of the container whose child 1, the delete button, is current. If no
     * container matches, or the input is null or empty, it returns -1.
     */
    public final int indexOfView(View current) {
        if (current == null || imageViews == null || imageViews.isEmpty()) {
            LogUtil.warnWithFile(true, TAG, "mFeedbackImageViews is null or empty");
            return -1;
        }
        ViewGroup viewGroup;
        int index = -1;
        int size = imageViews.size();
        for (int i = 0; i < size; i++) {
            // judge whether the view with the delete btn is the current view
            if (imageViews.get(i) instanceof ViewGroup) {
                viewGroup = (ViewGroup) imageViews.get(i);
                // Child 1 is the delete button when the tile was built by setImages; getChildAt
                // returns null for a missing child, so such a tile never matches.
                if (viewGroup != null && current.equals(viewGroup.getChildAt(1))) {
                    index = i;
                    break;
                }
            }
        }
        pictures.size();
        LocalImageHelper.getInstance().getCheckedItems().size();
        imageViews.size();
        return index;
    }

    /**
     * Clearing the field lets showRemoveConfirm build a new dialog later.
     */
    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Counts from -1 the tiles up to and including clickIndex whose content description equals
     * that tile's. Example: descriptions A, B, A with clickIndex 2 step -1, 0, 0, 1, so it returns
     * 1. Returns -1 when the list is empty.
     */
    public final int getSameDescriptionIndex(int clickIndex) {
        int index = -1;
        if (imageViews == null || imageViews.isEmpty()) {
            return index;
        }
        View view = imageViews.get(clickIndex);
        CharSequence contentDescription = view.getContentDescription();
        int size = imageViews.size();
        for (int i = 0; i < size; i++) {
            View tempView = imageViews.get(i);
            if (tempView != null) {
                if (TextUtils.equals(contentDescription, tempView.getContentDescription())) {
                    index += 1;
                }
            }
            if (i == clickIndex) {
                break;
            }
        }
        return index;
    }

    public final void addDeleteButton() {
        // Uses the application context rather than the field context, and becomes child 1 of the
        // current container.
        View deleteBtn = new ImageView(AppGlobals.getAppContext());
        deleteBtn.setBackgroundResource(R.drawable.feedback_delete_pic);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops any open dialog first so the new one, built for this button, takes its
                // place.
                dismissDialog();
                showDeleteDialog(view);
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }
            }
        });
        int padding = LayoutSizeUtil.dpToPxFor(context, 18.666666F);
        layoutParams = new FrameLayout.LayoutParams(padding, padding);

        // The 43 dp left and 41 dp bottom margins apply in every layout direction, unlike the
        // tile's own margins.
        layoutParams.setMargins(LayoutSizeUtil.dpToPxFor(context, 43.0F), 0, 0,
            LayoutSizeUtil.dpToPxFor(context, 41.0F));
        container.addView(deleteBtn, layoutParams);
    }

    public final void createContainer() {
        container = new FrameLayout(context);
        LinearLayout.LayoutParams containerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 4 is in raw pixels, not converted from dp.
        containerLayoutParams.rightMargin = 4;
        container.setLayoutParams(containerLayoutParams);
    }

    // Finds the container whose first child holds the clicked image and reports its index to the listener.
    public final void dispatchParentClick(View view) {
        // The loop does not stop at a match, so every tile whose frame is the image's parent is
        // reported.
        int listSize = imageViews.size();
        for (int i = 0; i < listSize; i++) {
            if (imageViews.get(i) instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) imageViews.get(i);
                if (viewGroup != null && view.getParent() != null && view.getParent().equals(viewGroup.getChildAt(0))) {
                    if (listener != null) {
                        listener.onImageClick(i);
                    }
                }
            }
        }
    }
}
