package com.huawei.hiscenario.discovery.view.rank;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.bean.discovery.ITab;

/**
 * rank view
 *
 */
public abstract class RankView<C extends IDiscoveryCard, T extends ITab<C>> extends RelativeLayout {
    /**
     * May be null; subclasses check it before calling it.
     */
    protected OnItemClickListener<C> mOnItemClickListener;

    /**
     * constructed function.
     *
     * @param context context
     * @param tab tab
     */
    public RankView(Context context, T tab) {
        // All constructors end up in the four-argument form, which builds the view for the given
        // tab at once.
        this(context, null, tab);
    }

    /**
     * constructed function.
     *
     * @param context context
     * @param attrs attrs
     * @param tab tab
     */
    public RankView(Context context, AttributeSet attrs, T tab) {
        this(context, attrs, 0, tab);
    }

    /**
     * constructed function.
     *
     * @param context context
     * @param attrs attrs
     * @param defStyleAttr defStyleAttr
     * @param tab tab
     */
    public RankView(Context context, AttributeSet attrs, int defStyleAttr, T tab) {
        this(context, attrs, defStyleAttr, 0, tab);
    }

    /**
     * constructed function.
     *
     * @param context context
     * @param attrs attrs
     * @param defStyleAttr defStyleAttr
     * @param defStyleRes defStyleRes
     * @param tab tab
     */
    public RankView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, T tab) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // init runs inside the superclass constructor, before subclass field initializers run, so
        // subclasses must not rely on fields being initialized before init.
        init(context, tab);
    }

    /**
     * init
     *
     * @param context context
     * @param tab tab
     */
    public abstract void init(Context context, T tab);

    /**
     * setOnItemClickListener
     *
     * @param onItemClickListener onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener<C> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * getAdapter
     *
     * @return adapter
     */
    public abstract BaseQuickAdapter getAdapter();

    /**
     * OnItemClickListener.
     */
    public interface OnItemClickListener<T extends IDiscoveryCard> {
        /**
         * onClick
         *
         * @param adapter adapter
         * @param data data
         * @param position position
         */
        void onClick(BaseQuickAdapter adapter, T data, int position);
    }
}
