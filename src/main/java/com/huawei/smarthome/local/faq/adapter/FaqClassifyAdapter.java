/*
 * Shows FAQ product categories as tiles in a RecyclerView, each with the category name and an
 * icon, and forwards taps to an optional listener. setFaqClassifies stores the caller's list and,
 * when the router guide feature is on, inserts an extra "routerGuide" entry into that same list,
 * so the list passed in must be mutable. It does not notify the view, so the caller refreshes
 * afterwards. Binding reads the entry at the row position, shows a bundled drawable for the router
 * entry and a remote icon with a default fallback for the rest, then wires the tap.
 */
package com.huawei.smarthome.local.faq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ImageLoader;
import cafebabe.Logger;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.holder.FaqClassifyViewHolder;

import java.util.List;

/**
 * 入口适配器
 *
 */
public class FaqClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "FaqClassifyAdapter";

    public Context context;
    /**
     * Null until setFaqClassifies runs; getItemCount and onBindViewHolder treat null as an empty
     * list.
     */
    public List<FaqClassifyResponse.ResponseData.Classify> classifies;
    public ItemClickListener itemClickListener;

    public FaqClassifyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Item点击接口
     *
     */
    public interface ItemClickListener {
        /**
         * Item点击回调接口
         *
         * @param position 点击pos
         * @param classify 点击model
         */
        void onItemClick(int position, FaqClassifyResponse.ResponseData.Classify classify);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Calls the listener first when one is set, then reports the view click to analytics in both
     * branches, so the report happens even with no listener.
     */
    @HAInstrumented
    public final void onItemClick(final int pos, final FaqClassifyResponse.ResponseData.Classify classify, final View view) {
        if (itemClickListener == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        itemClickListener.onItemClick(pos, classify);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 绑定监听
     *
     * @param classifyViewHolder 承载控件
     */
    public final void bindClickListener(final FaqClassifyViewHolder classifyViewHolder, final FaqClassifyResponse.ResponseData.Classify classify, final int pos) {
        // The lambda captures pos and classify at bind time, so a tap reports the position the row
        // had when it was last bound.
        classifyViewHolder.itemView.setOnClickListener(view -> onItemClick(pos, classify, view));
    }

    @Override
    public int getItemCount() {
        return this.classifies == null ? 0 : this.classifies.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Out-of-range positions or a null list leave the holder unbound and only log a warning.
        if (this.classifies == null || position < 0 || position >= this.classifies.size()) {
            Logger.warnWithFile(true, TAG, "collections is null");
            return;
        }
        if (!(viewHolder instanceof FaqClassifyViewHolder)) {
            return;
        }

        FaqClassifyViewHolder classifyViewHolder = (FaqClassifyViewHolder) viewHolder;

        // 默认资源id
        int resId = R.drawable.device_img_default;
        final FaqClassifyResponse.ResponseData.Classify classify = this.classifies.get(position);
        // A null entry leaves the holder's title, icon and click listener as they were.
        if (classify == null) {
            return;
        }
        classifyViewHolder.getTitle().setText(classify.getProductCategoryName());
        // Entries other than the synthetic router entry load their own icon, falling back to the
        // default drawable.
        if (!"routerGuide".equals(classify.getProductCategoryCode())) {
            ImageLoader.setImageWithDefault(classifyViewHolder.getImageView(), classify.getIcon(), resId);
        } else {
            // 如果是故障排查资源id
            ImageLoader.setImageByIdSized(classifyViewHolder.getImageView(), R.drawable.faq_router_guidance, resId);
        }
        bindClickListener(classifyViewHolder, classify, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            return null;
        }
        View classifyView = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.faq_adapter_main_classify, viewGroup, false);
        return new FaqClassifyViewHolder(classifyView);
    }

    /**
     * 设置问题分类
     *
     * @param classifies 分类列表
     */
    public void setFaqClassifies(List<FaqClassifyResponse.ResponseData.Classify> classifies) {
        this.classifies = classifies;
        // The list is stored even when it is empty or context is null, but the router entry is
        // then not added, since its title needs context resources.
        if (classifies == null || classifies.isEmpty() || context == null) {
            Logger.infoWithFile(true, TAG, "setFaqClassifies param null");
            return;
        }
        if (CustCommUtil.isRouterGuideSupported()) {
            int index = this.classifies.size() - 1;
            // Reads the code of the current last entry before any insert, to decide where the
            // router entry goes.
            String productCategoryCode = this.classifies.get(this.classifies.size() - 1).getProductCategoryCode();
            FaqClassifyResponse.ResponseData.Classify routerClassify = new FaqClassifyResponse.ResponseData.Classify();
            routerClassify.setProductCategoryName(context.getResources().getString(R.string.faq_router_guide_title));
            routerClassify.setProductCategoryCode("routerGuide");
            // Skips the insert when Classify.equals finds a matching entry already in the list.
            if (!this.classifies.contains(routerClassify)) {
                // Worked example: for [A, B, C] where C has code "HL-20000005", the router entry
                // goes before C, giving [A, B, router, C]; otherwise it is appended, giving [A, B,
                // C, router].
                if (this.classifies.size() > index && this.classifies.get(index) != null
                    && "HL-20000005".equals(productCategoryCode)) {
                    this.classifies.add(this.classifies.size() - 1, routerClassify);
                } else {
                    this.classifies.add(routerClassify);
                }
            }
        }
    }
}
