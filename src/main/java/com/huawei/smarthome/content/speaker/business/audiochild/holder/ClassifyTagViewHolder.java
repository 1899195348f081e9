/*
 * Binds one selectable category tag chip in a horizontal tag row. The caller passes the item's
 * position, the row length and whether it is selected. The holder takes the tag text from
 * whichever bean type it receives, widens the outer margins of the first and last chips, and picks
 * the selected or normal background. Taps report the bound position through the callback, and
 * rapid repeat taps are dropped.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.AudioAndChildBean.DataInfoBean;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendSimpleInfosBean;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.callback.ICallback;
import com.huawei.smarthome.content.speaker.databinding.ItemClassifyTagBinding;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

/**
 * 分类标签的ViewHolder
 */

public class ClassifyTagViewHolder<T extends IDataBean> extends BaseBindingViewHolder<T, ItemClassifyTagBinding> {
    private static final String TAG = ClassifyTagViewHolder.class.getSimpleName();

    /**
     * Receives the bound position of a tapped tag; when null, taps only reach the click
     * instrumentation.
     */
    private ICallback<Integer> mClickCallback;

    public ClassifyTagViewHolder(Context context, View itemView, ICallback<Integer> clickCallback) {
        super(context, itemView);
        this.mClickCallback = clickCallback;
    }

    /**
     * Leaves the view unchanged; binding is done by the four-argument overload, which also needs
     * the row length and selection state.
     */
    @Override
    public void updateData(T bean, int index) {
    }

    public void updateData(T bean, int index, int max, boolean isSelect) {
        if (getBinding() == null) {
            Log.warn(TAG, "updateData getBinding is null");
            return;
        }
        if (bean == null) {
            Log.warn(TAG, "updateData data error");
            return;
        }
        // Stays empty for any other bean type, so such a chip ends up with no click listener.
        String tagString = "";
        if (bean instanceof DataInfoBean) {
            tagString = ((DataInfoBean) bean).getColumnInfo().getContentName();
        } else if (bean instanceof RecommendSimpleInfosBean) {
            tagString = ((RecommendSimpleInfosBean) bean).getColumnName();
        } else {
            Log.warn(TAG, "updateData data can't implement");
        }
        ViewGroup.LayoutParams layoutParams = getBinding().tagView.getLayoutParams();
        if (layoutParams instanceof RecyclerView.LayoutParams) {
            ViewGroup.MarginLayoutParams params = ((RecyclerView.LayoutParams) layoutParams);
            // The first chip starts at the column header margin and later ones at item_margin8;
            // only the last chip gets an end margin. With max 5, index 0 gets the header margin at
            // its start and 0 at its end, while index 4 gets item_margin8 at its start and the
            // header margin at its end. With max 1 the single chip gets the header margin on both
            // sides.
            int columnHeaderMargin = index == 0 ? (int) AutoScreenColumn.getInstance().getColumnHeaderMargin()
                    : ResUtil.getInstance().getDimensionPixelOffset(R.dimen.item_margin8);
            params.setMarginStart(columnHeaderMargin);
            int columnHeaderEndMargin =
                    index == (max - 1) ? (int) AutoScreenColumn.getInstance().getColumnHeaderMargin() : 0;
            params.setMarginEnd(columnHeaderEndMargin);
        }
        getBinding().setTagString(tagString);
        // Applies the new text in this frame instead of on the next binding pass.
        getBinding().executePendingBindings();
        getBinding().tagView.setBackgroundResource(isSelect ? R.drawable.classify_tag_select_corner
                : R.drawable.classify_tag_nomal_corner);
        // An empty tag keeps its background and text, and its click listener is cleared.
        if (ObjectUtils.isEmpty(tagString)) {
            getBinding().tagView.setOnClickListener(null);
            return;
        }
        getBinding().tagView.setOnClickListener(view -> {
            // A tap that comes too soon after the previous one is still recorded by the
            // instrumentation but does not fire the callback.
            if (FastClick.isFastClick()) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            if (mClickCallback != null) {
                // Passes the index captured when this listener was set; each rebind replaces the
                // listener with one for the new index.
                mClickCallback.callback(index);
            }
            ViewClickInstrumentation.clickOnView(view);
        });
    }
}
