/*
 * Binds a topic's feed items into list rows that show an image, title, date, view count and a play
 * mark for videos. The context and dataList fields are public and must be assigned by the caller
 * before the list is laid out. onBindViewHolder checks the bounds and passes rows to bindItem,
 * which alternates the visible side element by position parity. A click on a row is only recorded
 * for analytics.
 */
package com.huawei.smarthome.discovery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CountFormatter;
import cafebabe.ImageLoader2;
import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.InteractionsBean;
import com.huawei.smarthome.discovery.view.holder.DiscoveryAuthorFeedItemHolder;
import com.huawei.smarthome.operation.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 话题已选内容主页适配器
 */
public class DiscoveryTopicFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "DiscoveryTopicFeedAdapter";

    /**
     * Needed by onCreateViewHolder to inflate rows and by bindItem to format the view count.
     */
    public Context context;

    public List<FeedDataBean> dataList;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(context).inflate(R.layout.item_list_topic_feed,
                        parent, false);
        return new DiscoveryAuthorFeedItemHolder(itemView);
    }

    @HAInstrumented
    public final void onItemClick(int position, FeedDataBean itemData, View view) {
        // Only records the click for analytics; no navigation happens here.
        ViewClickInstrumentation.clickOnView(view);
    }



    public final void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof DiscoveryAuthorFeedItemHolder)) {
            return;
        }
        // The caller must pass an in-range position; onBindViewHolder checks this before calling.
        FeedDataBean itemData = dataList.get(position);
        if (itemData == null) {
            return;
        }
        DiscoveryAuthorFeedItemHolder authorHolder = (DiscoveryAuthorFeedItemHolder)holder;
        // Even positions (0, 2, …) show the right element and hide the left one, and odd positions
        // do the reverse. Both are set every time, so recycled rows stay consistent.
        if (position % 2 == 0) {
            authorHolder.getLeft().setVisibility(View.GONE);
            authorHolder.getRight().setVisibility(View.VISIBLE);
        } else {
            authorHolder.getLeft().setVisibility(View.VISIBLE);
            authorHolder.getRight().setVisibility(View.GONE);
        }
        // The first entry of the image list is used, and the thumbnail is the fallback. With no
        // content snapshot the URL stays empty.
        String imageUrl = "";
        FeedContentBean contentSnapBean = itemData.getContentSnapBean();
        if (contentSnapBean != null) {
            if (contentSnapBean.getImages() != null && contentSnapBean.getImages().size() > 0) {
                imageUrl = contentSnapBean.getImages().get(0);
            } else {
                imageUrl = contentSnapBean.getThumbnailImage();
            }
        }
        ImageLoader2.setImageViewByUrlWithErrorId(authorHolder.getImage(), imageUrl, R.drawable.ic_item_empty_author);

        authorHolder.getTitle().setText(itemData.getTitle());
        authorHolder.getTime().setText(formatTimestamp(itemData.getTimestamp()));
        InteractionsBean interactionsBean = itemData.getInteractionsBean();

        // A play mark is shown for vertical and horizontal videos only.
        String type = contentSnapBean != null ? contentSnapBean.getType() : null;
        if (!TextUtils.isEmpty(type)
                && (TextUtils.equals(type, "vertical_video")
                || TextUtils.equals(type, "horizontal_video"))) {
            authorHolder.getPlay().setVisibility(View.VISIBLE);
        } else {
            authorHolder.getPlay().setVisibility(View.GONE);
        }
        // The view count is set when interactions are present and cleared otherwise, so a
        // recycled holder does not keep its old text.
        if (interactionsBean != null) {
            authorHolder.getViews().setText(CountFormatter.getNumberString(context, interactionsBean.getRead()));
        } else {
            authorHolder.getViews().setText("");
        }
        authorHolder.getContainer().setOnClickListener(view -> onItemClick(position, itemData, view));
    }

    /**
     * getDataList
     *
     * @return List<FeedDataBean>
     */
    public List<FeedDataBean> getDataList() {
        return dataList;
    }

    /**
     * 设置item点击监听
     *
     * @param onItemClickListener 监听器
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        if (dataList == null) {
            return;
        }
        if (position >= dataList.size() || position < 0) {
            return;
        }
        bindItem(holder, position);
    }

    /**
     * Reads the value as epoch milliseconds and formats the day in the device's default time zone;
     * for example, "0" gives 1970-01-01 in UTC. Empty text, the literal "null" and non-numeric
     * text all give an empty string.
     */
    private String formatTimestamp(String timeStampString) {
        if (TextUtils.isEmpty(timeStampString) || TextUtils.equals("null", timeStampString)) {
            return "";
        }
        long timeStamp;
        try {
            timeStamp = Long.parseLong(timeStampString);
            Date date = new Date(timeStamp);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            return formatter.format(date);
        } catch (NumberFormatException e) {
            LogUtil4.error(TAG, "getTimeString error");
            return "";
        }
    }

    /**
     * item点击监听
     */
    public interface OnItemClickListener {
    }
}
