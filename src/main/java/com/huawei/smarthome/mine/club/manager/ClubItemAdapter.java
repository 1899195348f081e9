/*
 * Binds club item entries to cards, each with an image, a description and a click target. A click
 * opens the entry's link in ClubH5Activity. Binding guards against bad positions and null entries,
 * and loads each image with a default drawable as fallback. It also dims the image in dark mode.
 * setDataList replaces the contents of the current list and redraws all rows. Clicks are
 * throttled, and when there is no network a toast is shown instead of opening the page.
 */
package com.huawei.smarthome.mine.club.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DarkModeUtil2;
import cafebabe.DeviceImageHelper;
import cafebabe.LogUtil4;
import cafebabe.Throttle;
import cafebabe.WifiUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.mine.club.ClubItemEntity;
import com.huawei.smarthome.mine.club.activity.ClubH5Activity;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 福域界面列表Adapter
 *
 */
public class ClubItemAdapter extends RecyclerView.Adapter<ClubItemAdapter.ItemViewHolder2> {
    public static final String TAG = ClubItemAdapter.class.getSimpleName();

    public final Context context;

    /**
     * Can start as null. getItemCount treats null as zero rows, and setDataList creates a list on
     * first use.
     */
    public List<ClubItemEntity> itemList;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param itemList 数据
     */
    public ClubItemAdapter(@NonNull final Context context, final List<ClubItemEntity> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public ClubItemAdapter.ItemViewHolder2 onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // A null parent yields a null holder instead of an inflated view.
        if (parent == null) {
            return null;
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.activity_club_detail_item, parent, false);
        return new ItemViewHolder2(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder2 holder, final int position) {
        // Positions outside 0..size-1 or a null list leave the holder as it was and only log.
        if (itemList == null || position < 0 || position >= itemList.size()) {
            LogUtil4.e(true, TAG, "onBindViewHolder: position = ", position);
            return;
        }
        ClubItemEntity itemEntity = itemList.get(position);
        if (itemEntity == null) {
            LogUtil4.e(true, TAG, "Error: itemEntity is null");
            return;
        }
        String iconUrl = itemEntity.getImageResUrl();
        if (!TextUtils.isEmpty(iconUrl)) {
            // club_bg serves as both placeholder and error image, so a failed load looks the same
            // as an entry without a URL.
            DeviceImageHelper.loadImage(holder.clubImage, iconUrl, R.drawable.club_bg, R.drawable.club_bg);
        } else {
            holder.clubImage.setImageResource(R.drawable.club_bg);
        }
        // Run on every bind because recycled holders may have been bound under the other theme.
        updateImageAlpha(holder.clubImage);
        holder.imageDesc.setText(itemEntity.getImageDesc());
        // The listener captures the entry bound at this moment, so a click opens the URL for the
        // position the holder was last bound to.
        holder.detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // The instrumentation call runs on both paths, so throttled clicks are still
                // recorded without opening the page.
                if (Throttle.isThrottled()) {
                    ViewClickInstrumentation.clickOnView(v);
                    return;
                }
                jumpToH5Page(itemEntity.getImageJumpUrl());
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    public final void updateImageAlpha(HwImageView manualImgae) {
        if (DarkModeUtil2.isDarkMode()) {
            // Dark mode draws the image at 86% opacity; light mode restores full opacity.
            manualImgae.setAlpha(0.86f);
        } else {
            manualImgae.setAlpha(1f);
        }
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    /**
     * 设置Item的数据List
     *
     * @param itemList itemList
     */
    public void setDataList(List<ClubItemEntity> itemList) {
        // A null argument is ignored and the current rows stay.
        if (itemList == null) {
            return;
        }
        if (this.itemList == null) {
            this.itemList = new ArrayList<>(10);
        }
        // The temporary copy protects the case where the caller passes this adapter's own list.
        // Clearing it first would otherwise leave nothing to add back.
        List<ClubItemEntity> tempList = new ArrayList<>(10);
        tempList.addAll(itemList);
        this.itemList.clear();
        this.itemList.addAll(tempList);
        notifyDataSetChanged();
    }

    public final void jumpToH5Page(String url) {
        // Offline, a toast is shown and no activity is started.
        if (!WifiUtils2.isNetworkConnected(context)) {
            ToastUtil.showShortToast(context, context.getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, ClubH5Activity.class);
        intent.putExtra("extra_club_url", url);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
            // The opening animation is applied only when the context is an Activity, since
            // overridePendingTransition is an Activity method.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.animation_open_enter, 0);
            }
        } catch (ActivityNotFoundException e) {
            LogUtil4.e(true, TAG, "jumpToVmallDetailActivity error");
        }
    }

    /**
     * Holds the clickable frame, the picture and its caption, all looked up once per inflated row.
     */
    public static class ItemViewHolder2 extends RecyclerView.ViewHolder {
        public FrameLayout detailView;

        public HwImageView clubImage;

        public HwTextView imageDesc;

        public ItemViewHolder2(View itemView) {
            super(itemView);
            detailView = itemView.findViewById(R.id.item_detail_view);
            clubImage = itemView.findViewById(R.id.club_image);
            imageDesc = itemView.findViewById(R.id.club_image_desc);
        }
    }
}
