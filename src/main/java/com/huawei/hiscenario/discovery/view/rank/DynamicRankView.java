package com.huawei.hiscenario.discovery.view.rank;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.bean.discovery.TabInfo;

import java.util.List;

/**
 * Base for ranking blocks built from a tab list. Every constructor ends in init, so subclasses
 * must not rely on their own fields being set during init.
 */
public abstract class DynamicRankView extends RelativeLayout {

    /**
     * Raw type; the generic card type is not checked when calling it.
     */
    protected OnItemClickListener mOnItemClickListener;

    public DynamicRankView(@NonNull Context context, List<TabInfo> tabInfo) {
        this(context, null, tabInfo);
    }

    public DynamicRankView(@NonNull Context context, @Nullable AttributeSet attrs, List<TabInfo> tabInfo) {
        this(context, attrs, 0, tabInfo);
    }

    public DynamicRankView(@NonNull Context context, @Nullable AttributeSet attrs,
                           @AttrRes int defStyleAttr, List<TabInfo> tabInfo) {
        this(context, attrs, defStyleAttr, 0, tabInfo);
    }

    public DynamicRankView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr,
                           @StyleRes int defStyleRes, List<TabInfo> tabInfo) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Runs before subclass field initialisers and constructor bodies. Fields assigned in init
        // can be overwritten by a subclass field initialiser that runs afterwards.
        init(context, tabInfo);
    }

    /**
     * Get the adapter for this tab.
     * @return {@link BaseQuickAdapter}
     */
    public abstract BaseQuickAdapter getAdapter();

    /**
     * Initialize the view.
     * 
     * @param context Context.
     * @param tab     Tab.
     */
    public abstract void init(Context context, List<TabInfo> tab);

    /**
     * Set the listener for item click.
     * 
     * @param listener {@link OnItemClickListener} to be set.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Listener for item click.
     *
     * @param <T> Template param extends IDiscoveryCard.
     */
    public interface OnItemClickListener<T extends IDiscoveryCard> {
        /**
         * Called when the item is clicked.
         * 
         * @param adapter Adapter. 
         * @param bean    Card bean.
         * @param position Position of the clicked item.
         * @param tabPositon Position of the clicked tab.
         */
        void onClick(BaseQuickAdapter adapter, T bean, int position, int tabPositon);
    }
}
