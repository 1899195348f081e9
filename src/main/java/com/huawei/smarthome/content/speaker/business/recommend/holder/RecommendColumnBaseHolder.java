/*
 * Abstract base for recommendation column holders. It sorts content items by the stored recommend
 * mode and leaves redrawing to subclasses. When the context is a LifecycleOwner, the constructor
 * subscribes to the "UpdateRecommendSet" bus channel, and each value posted there calls the
 * subclass's updateRecommendSet. sortAndUpdateView runs sortData, then updateView. sortData
 * reorders the caller's list in place, by each item's column type position in a three-letter order
 * string chosen from DbConfig.
 */
package com.huawei.smarthome.content.speaker.business.recommend.holder;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendSimpleInfosBean;
import com.huawei.smarthome.content.speaker.common.base.holder.ColumnBaseViewHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.core.livebus.LiveBus;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.Collections;
import java.util.List;

/**
 * 智能推荐子项基础holder
 *
 */
public abstract class RecommendColumnBaseHolder<T extends IDataBean, Binding extends ViewDataBinding>
        extends ColumnBaseViewHolder<T, Binding> {
    private static final String TAG = RecommendColumnBaseHolder.class.getSimpleName();

    /**
     * 带参数的构造函数
     *
     * @param context 上下文
     * @param rootView 根视图
     */
    public RecommendColumnBaseHolder(Context context, View rootView) {
        super(context, rootView);
        // Without a LifecycleOwner context, no observer is registered, and the bus never triggers
        // updateRecommendSet. Each holder instance adds its own observer with the context as
        // owner.
        if (context instanceof LifecycleOwner) {
            LiveBus.get("UpdateRecommendSet", int.class)
                    .observe((LifecycleOwner) context, sortFlag -> {
                        Log.info(TAG, "to update sort data:", sortFlag);
                        updateRecommendSet();
                    });
        }
    }

    private String getRecommendMode() {
        String mode;
        // Only 1 and 2 select special orders. Any other stored value, including an unset one,
        // gives "MAC".
        int targetType = DbConfig.getInt("recommend_mode");
        if (targetType == 1) {
            mode = "CMA";
        } else if (targetType == 2) {
            mode = "AMC";
        } else {
            mode = "MAC";
        }
        return mode;
    }

    /**
     * 对数据进行排序并更新
     *
     * @param dataList 数据
     */
    public void sortAndUpdateView(List<RecommendSimpleInfosBean> dataList) {
        // updateView is called even when sortData returns early for a null or empty list.
        sortData(dataList);
        updateView();
    }

    /**
     * 按推荐模式对数据进行排序
     *
     * @param dataList 数据
     */
    public void sortData(List<RecommendSimpleInfosBean> dataList) {
        if (dataList == null || dataList.size() == 0) {
            Log.warn(TAG, "can't need sort");
            return;
        }

        String recommendMode = getRecommendMode();

        // Sorts the caller's list in place. Collections.sort is stable, so items of the same type
        // keep their relative order.
        Collections.sort(dataList, (infos, t1) -> {
            String colType = infos.getColumnRelaType();
            String t1Val = t1.getColumnRelaType();
            // The rank is the column type's position in the mode string. With "AMC", type "M" has
            // rank 1 and "C" has rank 2, so "M" items come first. A type not found gives -1 and
            // sorts ahead of all others.
            int index = recommendMode.indexOf(colType);
            int index1 = recommendMode.indexOf(t1Val);
            // The ranks stay between -1 and the string length, so the subtraction cannot overflow.
            return index - index1;
        });
    }

    /**
     * 更新视图
     */
    public abstract void updateView();

    /**
     * 通知子项，需要对数据排序并更新
     */
    public abstract void updateRecommendSet();
}
