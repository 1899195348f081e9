/*
 * Base layout for a card banner. Every constructor ends in the four-argument one, which inflates
 * the layout named by getLayoutId into this view and then passes the card list to init. Subclasses
 * must override getLayoutId, init, startScroll and stopScroll, because each one throws here. The
 * shared constants and the click listener serve the subclasses' auto-play and item clicks.
 */
package com.huawei.hiscenario.discovery.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;

import java.util.List;

/**
 * <p>
 * Banner View
 * </p>
 *
 */
public class BannerView<C extends IDiscoveryCard> extends RelativeLayout {
    /**
     * Item count the pad adapter reports, so that the card list appears endless.
     */
    protected static final int ROLL_NUM_THRESHOLD = 50000;
    /**
     * Laps into the list at which scrolling starts, which leaves room to scroll backward.
     */
    protected static final int INITIAL_TURNS = 50;
    /**
     * Delay in milliseconds between auto-play steps.
     */
    protected static final long AUTO_PLAY_DURATION = 5000L;
    protected static final int WHAT_AUTO_PLAY = 1;

    protected OnItemClickListener mOnItemClickListener;

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, List<C> bannerList) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(getLayoutId(), this);

        // init runs before the subclass's field initializers. Fields that init assigns must
        // therefore have no initializer, or they would be reset afterwards.
        init(bannerList, context);
    }

    public int getLayoutId() {
        throw new UnsupportedOperationException();
    }

    public void init(List<C> list, Context context) {
        throw new UnsupportedOperationException();
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr, List<C> bannerList) {
        this(context, attrs, defStyleAttr, 0, bannerList);
    }

    public BannerView(Context context, AttributeSet attrs, List<C> bannerList) {
        this(context, attrs, 0, bannerList);
    }

    public BannerView(Context context, List<C> bannerList) {
        this(context, null, bannerList);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void startScroll() {
        throw new UnsupportedOperationException();
    }

    public void stopScroll() {
        throw new UnsupportedOperationException();
    }

    public interface OnItemClickListener {
        /**
         * 点击事件
         *
         * @param adapter
         * @param view
         * @param position
         */
        void onClick(BaseQuickAdapter adapter, View view, int position);
    }
}
