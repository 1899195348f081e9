/*
 * Lists local pictures for selection, each with a checkbox and a full-view icon. updatePictures
 * swaps in a new list and lets DiffUtil compute and dispatch the changes, matching items by file
 * path. Each bind dims and locks items whose file fails the format, file size or dimension check,
 * wires the taps, and reports the checkbox state to CheckBoxListener; the full-view icon reports
 * to IconPreviewListener. Thumbnails load through the ThumbnailLoader given at construction, and
 * the Activity is held only weakly, so no holders can be created once it is gone.
 */
package com.huawei.smarthome.discovery.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ThumbnailLoader;
import cafebabe.ImageFileUtil;
import cafebabe.AppGlobals;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.discovery.holder.DiscoveryPicturePickerHolder;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper;
import com.huawei.smarthome.operation.R;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 图片选择列表的适配器
 *
 */
public class DiscoveryPicturePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * Weak, so the adapter does not keep the activity alive. onCreateViewHolder returns null once
     * it has been collected.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Held by reference, not copied. Both updatePictures and setLocalFileData replace it.
     */
    private List<LocalImageHelper.ImageItem> pictureList;

    private ThumbnailLoader pictureLoader;

    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    private CheckBoxListener checkBoxListener;

    private IconPreviewListener iconPreviewListener;

    public DiscoveryPicturePickerAdapter(Activity activity, ThumbnailLoader loader)
    {
        this.activityRef = new WeakReference<>(activity);
        this.pictureLoader = loader;
    }

    private void updateItemState(DiscoveryPicturePickerHolder pickerHolder, LocalImageHelper.ImageItem pictureItem)
    {
        // Uses the same three ImageFileUtil checks as the image click listener. If any check
        // fails, the item drops to 40% opacity and its checkbox and full-view icon are disabled.
        // Both branches set all five properties, so a recycled holder never keeps the previous
        // item's state.
        if (!ImageFileUtil.isSupportedImage(pictureItem.getPath()) || ImageFileUtil.isFileTooLarge(pictureItem)
            || ImageFileUtil.isImageDimensionsExceeded(pictureItem.getPath()))
        {
            pickerHolder.getCheckBox().setClickable(false);
            pickerHolder.getCheckBox().setAlpha(0.4f);
            pickerHolder.getFullImageView().setEnabled(false);
            pickerHolder.getFullImageView().setAlpha(0.4f);
            pickerHolder.getLocalImage().setAlpha(0.4f);
        }
        else
        {
            pickerHolder.getCheckBox().setClickable(true);
            pickerHolder.getCheckBox().setAlpha(1.0f);
            pickerHolder.getFullImageView().setEnabled(true);
            pickerHolder.getFullImageView().setAlpha(1.0f);
            pickerHolder.getLocalImage().setAlpha(1.0f);
        }
    }

    private void notifyIconPreview(LocalImageHelper.ImageItem pictureItem, int position)
    {
        if (iconPreviewListener != null)
        {
            iconPreviewListener.onIconPreview(pictureItem, position);
        }
    }

    private void notifyCheckBoxChanged(DiscoveryPicturePickerHolder pickerHolder,
        LocalImageHelper.ImageItem pictureItem)
    {
        if (checkBoxListener != null)
        {
            // Passes the checkbox's current checked state. During a bind, that is whatever state
            // the holder has at that moment.
            checkBoxListener.onCheckBoxChanged(pickerHolder, pictureItem, pickerHolder.getCheckBox().isChecked());
        }
    }

    /**
     * 更新图片列表
     *
     * @param pictrueList 新的图片列表
     */
    public void updatePictures(List<LocalImageHelper.ImageItem> pictrueList)
    {
        List<LocalImageHelper.ImageItem> oldList = pictureList;
        // The field is replaced before dispatch, so getItemCount already returns the new size when
        // RecyclerView applies the insert and remove events. calculateDiff runs synchronously on
        // the calling thread.
        this.pictureList = pictrueList;
        // Either list may be null; the callback counts null as an empty list.
        DiffUtil.Callback diffCallback = new PictureDiffCallback(oldList, pictrueList);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount()
    {
        if (pictureList != null)
        {
            return pictureList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // The bind is skipped when the loader or list is missing, the position is past the end, or
        // the holder is of another type.
        if (pictureLoader == null || pictureList == null || position >= pictureList.size()
            || !(holder instanceof DiscoveryPicturePickerHolder))
        {
            return;
        }

        LocalImageHelper.ImageItem pictureItem = pictureList.get(position);
        if (pictureItem == null)
        {
            return;
        }
        final DiscoveryPicturePickerHolder pickerHolder = (DiscoveryPicturePickerHolder) holder;
        // The root view is tagged with its holder, so code that only has the view can reach the
        // holder.
        pickerHolder.getRootView().setTag(pickerHolder);
        // A null listener leaves whatever listener the holder already has.
        if (checkedChangeListener != null)
        {
            pickerHolder.setPicOnCheckedChangedListener(checkedChangeListener);
        }
        // The item records the position it was last bound at. After a diff moves the item, this
        // value changes only on the next bind.
        pictureItem.setPosition(position);
        notifyCheckBoxChanged(pickerHolder, pictureItem);
        updateItemState(pickerHolder, pictureItem);
        // 设置点击事件
        pickerHolder.getLocalImage().setOnClickListener(new View.OnClickListener()
        {
            @HAInstrumented
            @Override
            public void onClick(View view)
            {
                // Format and size are checked separately so each failure gets its own toast.
                // Example: a supported image that is too large gets the size message. Only a file
                // that passes both checks has its checkbox toggled.
                if (!ImageFileUtil.isSupportedImage(pictureItem.getPath()))
                {
                    ToastUtil.showShortToastText(AppGlobals.getFormattedString(R.string.discovery_invalid_format,
                        AppGlobals.getString(R.string.discovery_post_image)));
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                if (ImageFileUtil.isFileTooLarge(pictureItem)
                    || ImageFileUtil.isImageDimensionsExceeded(pictureItem.getPath()))
                {
                    ToastUtil.showShortToastText(AppGlobals.getFormattedString(R.string.discovery_invalid_size,
                        AppGlobals.getString(R.string.discovery_post_image)));
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                boolean isChecked = pickerHolder.getCheckBox().isChecked();
                // Flips the current state, so a second tap unselects.
                pickerHolder.getCheckBox().setChecked(!isChecked);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        pickerHolder.getFullImageView().setOnClickListener(new View.OnClickListener()
        {
            @HAInstrumented
            @Override
            public void onClick(View view)
            {
                // The position is read at tap time because the bound position can be stale after
                // DiffUtil moves. It may be RecyclerView.NO_POSITION (-1) while the item is being
                // removed.
                notifyIconPreview(pictureItem, pickerHolder.getAdapterPosition());
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // 加载图片
        pictureLoader.loadImage(pictureList, position, pickerHolder.getLocalImage());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        if (activityRef == null)
            return null;
        Activity activity = activityRef.get();
        if (activity == null)
        {
            return null;
        }
        // Inflated with the Activity's inflater rather than the parent's context.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.picture_list_item, parent, false);
        return new DiscoveryPicturePickerHolder(rootView);
    }

    public void setCheckBoxListener(CheckBoxListener listener)
    {
        this.checkBoxListener = listener;
    }

    public void setIconPreviewListener(IconPreviewListener listener)
    {
        this.iconPreviewListener = listener;
    }

    public void setLocalFileData(List<LocalImageHelper.ImageItem> list)
    {
        // Only the reference is replaced. Unlike updatePictures, nothing is computed or dispatched
        // to the RecyclerView here.
        pictureList = list;
    }

    public void setOnCheckedChangedListener(CompoundButton.OnCheckedChangeListener listener)
    {
        this.checkedChangeListener = listener;
    }


    public interface IconPreviewListener
    {
        void onIconPreview(LocalImageHelper.ImageItem pictureItem, int position);
    }

    public interface CheckBoxListener
    {
        void onCheckBoxChanged(DiscoveryPicturePickerHolder holder, LocalImageHelper.ImageItem childfile,
                               boolean isChecked);
    }

    /**
     * Paths identify items. Because contents are also compared by path, an item that keeps its
     * path is never rebound by the diff, even if its other fields changed.
     */
    private static class PictureDiffCallback extends DiffUtil.Callback
    {
        private final List<LocalImageHelper.ImageItem> oldList;

        private final List<LocalImageHelper.ImageItem> newList;

        private PictureDiffCallback(List<LocalImageHelper.ImageItem> oldList,
            List<LocalImageHelper.ImageItem> newList)
        {
            this.oldList = oldList;
            this.newList = newList;
        }

        private boolean isSamePicture(int oldItemPosition, int newItemPosition)
        {
            // Null lists, out-of-range indices and null entries count as different, so DiffUtil
            // handles them as a removal plus an insertion.
            if (oldList == null || oldItemPosition >= oldList.size() || newList == null
                || newItemPosition >= newList.size())
            {
                return false;
            }
            LocalImageHelper.ImageItem oldDevice = oldList.get(oldItemPosition);
            LocalImageHelper.ImageItem newDevice = newList.get(newItemPosition);
            if (oldDevice == null || newDevice == null)
            {
                return false;
            }
            return TextUtils.equals(oldDevice.getPath(), newDevice.getPath());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
        {
            return isSamePicture(oldItemPosition, newItemPosition);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
        {
            return isSamePicture(oldItemPosition, newItemPosition);
        }

        @Override
        public int getNewListSize()
        {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public int getOldListSize()
        {
            // A null old list gives 0, so the first updatePictures call dispatches every new item
            // as an insertion.
            return oldList == null ? 0 : oldList.size();
        }
    }
}
