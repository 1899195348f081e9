/*
 * Base banner view for a list of discovery cards. Every constructor leads to the four-argument
 * one, which inflates the layout from getLayoutId into this RelativeLayout and then passes the
 * card list to init. Subclasses supply both hooks. The base getLayoutId throws, so constructing
 * this class directly fails. Button and item callbacks are kept in protected fields for subclasses
 * to call.
 */
package com.huawei.hiscenario.discovery.view.novice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;

import java.util.List;

public class NoviceView<C extends IDiscoveryCard> extends RelativeLayout {
    protected OnButtonClickListener mOnClickListener;
    protected OnItemClickListener mOnItemClickListener;

    public NoviceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, List<C> list) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // getLayoutId and init run inside this constructor, before a subclass's own field
        // initializers, so a subclass field with an initializer would overwrite whatever init
        // assigned to it.
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        init(list, context);
    }

    public int getLayoutId() {
        // Default if not overriden
        throw new UnsupportedOperationException();
    }

    public void init(List<C> list, Context context) {
    }

    public void setOnClickListener(OnButtonClickListener listener) {
        mOnClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public NoviceView(Context context, AttributeSet attrs, int defStyleAttr, List<C> list) {
        this(context, attrs, defStyleAttr, 0, list);
    }

    public NoviceView(Context context, AttributeSet attrs, List<C> list) {
        this(context, attrs, 0, list);
    }

    public NoviceView(Context context, List<C> list) {
        this(context, null, list);
    }

    public interface OnButtonClickListener {
        void onClick(String type);
    }

    public interface OnItemClickListener {
        void onClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
    }
}
