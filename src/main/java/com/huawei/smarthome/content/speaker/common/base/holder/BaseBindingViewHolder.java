/*
 * Base holder that binds the item view to its data binding object at construction, and offers two
 * helpers for subclasses. One starts the React Native "AudioAlbumDetails" scene with an album's
 * id, name, picture and source. The other sets start and end margins for an item in a horizontal
 * row. The two-argument updateData is overridden empty here, so binding subclasses need not
 * implement it.
 */
package com.huawei.smarthome.content.speaker.common.base.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holder基类
 *
 * @param <T> 泛型子类
 */
public abstract class BaseBindingViewHolder<T extends IDataBean, Binding extends ViewDataBinding> extends
        BaseViewHolder<T> {
    private static final String TAG = BaseBindingViewHolder.class.getSimpleName();
    private static final String PICTURE = "picture";
    private static final String CP_CONTENT_ID = "cpContentId";
    private static final String CONTENT_NAME = "contentName";

    protected final Binding mBinding;

    /**
     * 构建方法
     *
     * @param context 上下文对象
     * @param view 视图
     */
    public BaseBindingViewHolder(Context context, View view) {
        super(context, view);
        // Created once per holder from the view passed in; getBinding returns this same object.
        mBinding = DataBindingUtil.bind(view);
    }

    /**
     * 得到绑定对象
     *
     * @return 绑定对象
     */
    public Binding getBinding() {
        return mBinding;
    }

    /**
     * 跳转到专辑详情
     *
     * @param simpleInfosBean item数据
     * @param aloneId aloneId
     */
    public void jumpToAudioAlbumDetails(ContentSimpleInfosBean simpleInfosBean, String[] aloneId) {
        // On a JSONException the scene is still started, with whichever fields were put before the
        // failure.
        JSONObject rnDataObject = new JSONObject();
        try {
            rnDataObject.put(CP_CONTENT_ID, simpleInfosBean.getContentId());
            rnDataObject.put(CONTENT_NAME, simpleInfosBean.getContentName());
            // A bean without a picture sends no picture field.
            if (simpleInfosBean.getPicture() != null) {
                rnDataObject.put(PICTURE, simpleInfosBean.getPicture().getMiddleImgUrl());
            }
            rnDataObject.put("source", simpleInfosBean.getSource());
        } catch (JSONException exception) {
            Log.error(TAG, "get to RN data error");
        }
        Bundle bundle = new Bundle();
        bundle.putString("dataSource", rnDataObject.toString());
        // Names "dataSource" as an entry of the bundle, whose value is the JSON text built above.
        bundle.putStringArray("JsonTransform", new String[]{"dataSource"});
        bundle.putString("joinType",
                "1");
        bundle.putStringArray("joinFrom",
                aloneId);
        // mContext is the context from BaseViewHolder, which falls back to a matched Activity when
        // none was given.
        ReactNativeActivityUtil.startReactScene(mContext, "AudioAlbumDetails",
                bundle);
    }

    /**
     * 设置view的margin
     *
     * @param view 显示主体
     * @param position 位置
     * @param size 总长度
     */
    public void setViewMargin(View view, int position, int size) {
        if (view == null) {
            return;
        }
        // The end margin is the outer layout margin for the last item and the item spacing for the
        // others. With size 3, item 0 gets start=layoutMargin and end=itemMargin, item 1 gets
        // start=0 and end=itemMargin, and item 2 gets start=0 and end=layoutMargin. A single item
        // gets layoutMargin on both sides.
        int endMargin = (int) (position == size - 1
                ? AutoScreenColumn.getInstance().getLayoutMargin()
                : AutoScreenColumn.getInstance().getHorizontalItemMargin());
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Views whose params are not RecyclerView.LayoutParams keep their margins unchanged.
        if (layoutParams instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams itemParams = (RecyclerView.LayoutParams) layoutParams;
            itemParams.setMarginStart(position == 0 ? (int) AutoScreenColumn.getInstance().getLayoutMargin() : 0);
            itemParams.setMarginEnd(endMargin);
        }
    }

    /**
     * 更新数据
     *
     * @param data 对应子类
     * @param columnId 栏目id
     */
    @Override
    public void updateData(T data, int columnId) {
    }
}
