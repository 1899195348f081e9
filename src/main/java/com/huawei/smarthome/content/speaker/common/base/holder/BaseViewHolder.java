/*
 * Base RecyclerView holder that keeps a Context for subclasses, taking one from
 * CommonLibUtil.getMatchedActivity() when none is given. Subclasses implement updateData(data,
 * position), and the three-argument overload forwards to it.
 */
package com.huawei.smarthome.content.speaker.common.base.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * Holder基类
 *
 * @param <T> 泛型子类
 */
public abstract class BaseViewHolder<T extends IDataBean> extends RecyclerView.ViewHolder {
    private static final String TAG = BaseViewHolder.class.getSimpleName();
    protected Context mContext;

    /**
     * 构建方法
     *
     * @param context 上下文对象
     * @param view 视图
     */
    public BaseViewHolder(Context context, View view) {
        super(view);
        mContext = context;
        if (context == null) {
            Log.warn(TAG, "context may not be null, use main context");
            mContext = CommonLibUtil.getMatchedActivity();
        }
    }

    /**
     * 更新数据
     *
     * @param data 对应子类数据
     */
    public abstract void updateData(T data, int position);

    /**
     * 更新数据
     *
     * @param data 对应子类数据
     */
    public void updateData(T data, int position, int columnId) {
        // columnId is dropped here, so a subclass must override this overload to use it.
        updateData(data, position);
    }
}
