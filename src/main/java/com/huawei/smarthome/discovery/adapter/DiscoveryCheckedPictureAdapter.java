/*
 * Shows thumbnails of picked local pictures, each with a cancel icon, plus a position marker that
 * is visible only on the first item. setCheckedFileData stores the caller's list. A cancel tap
 * announces the removal to RecyclerView and passes the item and its current position to
 * CancelPictureListener, but it does not change the list here. The Activity is held weakly, and no
 * holder is created once it is gone.
 */
package com.huawei.smarthome.discovery.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ThumbnailLoader;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper;
import com.huawei.smarthome.operation.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class DiscoveryCheckedPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Weak, so the adapter does not keep the host Activity alive; onCreateViewHolder returns null
     * once the reference is cleared.
     */
    private WeakReference<Activity> activityRef;
    private ThumbnailLoader pictureLoader;
    private List<LocalImageHelper.ImageItem> pictures;
    private CancelPictureListener cancelListener;

    public DiscoveryCheckedPictureAdapter(Activity activity, ThumbnailLoader pictureLoader) {
        activityRef = new WeakReference<>(activity);
        this.pictureLoader = pictureLoader;
    }

    /**
     * With no listener set, the tap is ignored. The removal is announced first, then the listener
     * gets the item and position; pictures itself is not modified here.
     */
    private void removePicture(LocalImageHelper.ImageItem item, int adapterPosition) {
        if (cancelListener == null) {
            return;
        }
        notifyItemRemoved(adapterPosition);
        cancelListener.onPictureCancelled(item, adapterPosition);
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null) {
            return null;
        }
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.checked_picture_list_item, parent, false);
        return new CheckedPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A missing loader or list, a position past the end, a foreign holder type or a null item
        // leaves the row unbound.
        if (pictureLoader == null || pictures == null || position >= pictures.size()) {
            return;
        }
        if (!(holder instanceof CheckedPicViewHolder)) {
            return;
        }
        LocalImageHelper.ImageItem item = pictures.get(position);
        if (item == null) {
            return;
        }
        CheckedPicViewHolder viewHolder = (CheckedPicViewHolder) holder;
        CheckedPicViewHolder.getPositionView(viewHolder).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // The image view is tagged with the item's path before it is handed to the loader.
        CheckedPicViewHolder.getImageView(viewHolder).setTag(item.getPath());
        CheckedPicViewHolder.getCancelView(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Uses the holder's position at tap time rather than the bound position, so it
                // stays correct after earlier rows are removed without a rebind.
                removePicture(item, viewHolder.getBindingAdapterPosition());
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // The loader gets the whole list and an index rather than the single item.
        pictureLoader.loadImage(pictures, position, CheckedPicViewHolder.getImageView(viewHolder));
    }

    @Override
    public int getItemCount() {
        return pictures == null ? 0 : pictures.size();
    }

    /**
     * Keeps the caller's list itself, without copying or notifying; a refresh has to be triggered
     * separately.
     */
    public void setCheckedFileData(List<LocalImageHelper.ImageItem> data) {
        pictures = data;

    }

    public void setCancelPictureListener(CancelPictureListener listener) {
        this.cancelListener = listener;
    }

    /**
     * 点击删除图片
     *
     */
    public interface CancelPictureListener {
        /**
         * 图片删除回调
         *
         * @param item 图片
         * @param position 下标
         */
        void onPictureCancelled(LocalImageHelper.ImageItem item, int position);
    }

    public static class CheckedPicViewHolder extends RecyclerView.ViewHolder {
        private View positionView;
        private ImageView imageView;
        private ImageView cancelIcon;

        CheckedPicViewHolder(@NonNull View itemView) {
            super(itemView);
            positionView = itemView.findViewById(R.id.position_view);
            imageView = itemView.findViewById(R.id.imageView);
            cancelIcon = itemView.findViewById(R.id.ic_cancel_picture);
        }

        /**
         * Static accessors for the views looked up once in the constructor.
         */
        public static View getPositionView(CheckedPicViewHolder checkedPicViewHolder) {
            return checkedPicViewHolder.positionView;
        }

        public static ImageView getImageView(CheckedPicViewHolder checkedPicViewHolder) {
            return checkedPicViewHolder.imageView;
        }

        public static ImageView getCancelView(CheckedPicViewHolder checkedPicViewHolder) {
            return checkedPicViewHolder.cancelIcon;
        }
    }
}
