/*
 * Drives a list from a single item layout. getView asks ViewHolder.bind for a recycled or newly
 * inflated row, then passes the holder and the item at that position to the subclass's bindView.
 * The holder is stored as the row view's tag, so a recycled row brings its holder and its cache of
 * child views with it. add and clear change the backing list and then call notifyDataSetChanged,
 * which makes the list ask getCount and getView again.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.ui.view;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器：每项使用同一布局，子类在bindView中填充数据
 *
 * @param <T> 数据类型
 */
public abstract class MyAdapter<T> extends BaseAdapter {
    /**
     * This is the caller's list itself, not a copy, so add and clear also change the list the
     * caller passed in.
     */
    private final List<T> mData;

    private final int mLayoutRes;

    /**
     * 构造函数
     *
     * @param data 数据列表
     * @param layoutRes 每项的布局id
     */
    public MyAdapter(List<T> data, int layoutRes) {
        // A null list becomes an empty ArrayList, so getCount returns 0 instead of throwing.
        mData = data == null ? new ArrayList<>() : data;
        mLayoutRes = layoutRes;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so after clear or add the same id can refer to a different item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.bind(parent, convertView, mLayoutRes, position);
        bindView(holder, getItem(position));
        return holder.getItemView();
    }

    /**
     * 填充每项数据
     *
     * @param holder 每项的ViewHolder
     * @param data 每项数据
     */
    public abstract void bindView(ViewHolder holder, T data);

    /**
     * 添加一项并刷新
     *
     * @param data 数据
     */
    public void add(T data) {
        mData.add(data);
        notifyDataSetChanged();
    }

    /**
     * 清空数据并刷新
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 每项的ViewHolder，缓存子view
     */
    public static class ViewHolder {
        /**
         * Child views are cached by view id and filled lazily by getView(int), so each id that is
         * found is looked up only once per row view.
         */
        private final SparseArray<View> mViews = new SparseArray<>();

        private final View mItemView;

        /**
         * This is set on every bind, because a recycled holder moves to whatever row reuses it.
         */
        private int mPosition;

        private ViewHolder(View itemView) {
            mItemView = itemView;
        }

        /**
         * 复用或创建ViewHolder
         *
         * @param parent 父布局
         * @param convertView 可复用的view
         * @param layoutRes 布局id
         * @param position 位置
         * @return ViewHolder
         */
        public static ViewHolder bind(ViewGroup parent, View convertView, int layoutRes, int position) {
            ViewHolder holder;
            // The holder is reused only when the recycled view carries one in its tag. A null
            // convertView, or a view tagged with something else, causes a new inflation.
            if (convertView != null && convertView.getTag() instanceof ViewHolder) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                // attachToRoot is false, so the parent only supplies layout params and the list
                // adds the row itself.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
                holder = new ViewHolder(itemView);
                itemView.setTag(holder);
            }
            holder.mPosition = position;
            return holder;
        }

        /**
         * 根据id获取子view
         *
         * @param id view id
         * @param <V> view类型
         * @return 子view
         */
        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            // A cached null counts as a miss, so an id that is not in the layout is searched for
            // again on every call.
            View view = mViews.get(id);
            if (view == null) {
                view = mItemView.findViewById(id);
                mViews.put(id, view);
            }
            // This cast is unchecked, so asking for the wrong view type throws ClassCastException
            // where the caller assigns the result.
            return (V) view;
        }

        public View getItemView() {
            return mItemView;
        }

        public int getItemPosition() {
            return mPosition;
        }

        /**
         * 设置文本
         *
         * @param id view id
         * @param text 文本
         * @return ViewHolder
         */
        public ViewHolder setText(int id, CharSequence text) {
            View view = getView(id);
            // Nothing happens when the id is missing or is not a TextView. Returning this allows
            // chaining, as in holder.setText(...).setImageResource(...).
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
            return this;
        }

        /**
         * 设置图片
         *
         * @param id view id
         * @param resId 图片资源id
         * @return ViewHolder
         */
        public ViewHolder setImageResource(int id, int resId) {
            View view = getView(id);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(resId);
            }
            return this;
        }

        /**
         * 设置点击事件
         *
         * @param id view id
         * @param listener 点击监听
         * @return ViewHolder
         */
        public ViewHolder setOnClickListener(int id, View.OnClickListener listener) {
            View view = getView(id);
            if (view != null) {
                view.setOnClickListener(listener);
            }
            return this;
        }
    }
}
