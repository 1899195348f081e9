/*
 * Keeps an inflated list-item view together with cached lookups of its child views, so an adapter
 * can reuse rows. getOrCreate returns the holder stored in a recycled row's tag, or inflates a new
 * row whose tag is set to the new holder. findView memoizes findViewById results per id, and
 * setImageResource builds on it.
 */
package cafebabe;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 列表的ViewHolder
 *
 */
public class AdapterViewHolder {
    public int position;
    public View convertView;
    public final SparseArray<View> views;

    public AdapterViewHolder(Context context, ViewGroup parent, int resource, int position) {
        this.position = position;
        this.views = new SparseArray<>(10);
        this.convertView = LayoutInflater.from(context).inflate(resource, parent, false);
        // Storing the holder as the tag is what lets getOrCreate recover it when this row comes
        // back as convertView.
        this.convertView.setTag(this);
    }

    public static AdapterViewHolder getOrCreate(Context context, View convertView, ViewGroup parent, int layoutId,
        int position) {
        if (convertView != null) {
            // If the tag does not yield a holder, the null check falls through to inflating a
            // fresh row.
            AdapterViewHolder holder = TypeConverter.castTo(convertView.getTag(), AdapterViewHolder.class);
            if (holder != null) {
                holder.setPosition(position);
                return holder;
            }
        }
        return new AdapterViewHolder(context, parent, layoutId, position);
    }

    public final View findView(int viewId) {
        View targetView = this.views.get(viewId);
        // An id the row lacks is cached as null, and SparseArray.get cannot tell that apart from a
        // miss, so it is looked up again on every call.
        if (targetView == null) {
            View viewById = this.convertView.findViewById(viewId);
            this.views.put(viewId, viewById);
            return viewById;
        }
        return targetView;
    }

    public AdapterViewHolder setImageResource(int viewId, int resId) {
        ImageView imageView = TypeConverter.castTo(findView(viewId), ImageView.class);
        // Does nothing if the view is missing or is not an ImageView, and returns this either way
        // so calls can be chained.
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
        return this;
    }

    public View getContainerView() {
        return this.convertView;
    }

    public final void setPosition(int position) {
        this.position = position;
    }
}
