/*
 * Feeds a ListView-style widget from a private list of DeviceItem2 entries. Each row shows the
 * item's name and loads its image from a URL. getView reuses recycled rows through a ViewHolder
 * kept in the row's tag. The icon's alpha depends on isOffline, which the constructor sets from
 * DarkModeUtil2.isDarkMode().
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;

public class DeviceListAdapter4 extends BaseAdapter {
    /**
     * The constructor copies the entries it is given into this list, so later changes to the
     * caller's list do not reach the adapter.
     */
    public final ArrayList<DeviceItem2> items = new ArrayList<>(4);

    public Context context;

    /**
     * When true, icons are drawn at 0.7 alpha; the constructor reads the value once from
     * DarkModeUtil2.isDarkMode().
     */
    public boolean isOffline = false;

    public DeviceListAdapter4(Context context, ArrayList<DeviceItem2> arrayList) {
        this.context = context;
        // A null or empty list leaves the adapter with no rows, so getCount returns 0.
        if (arrayList != null && !arrayList.isEmpty()) {
            this.items.addAll(arrayList);
        }
        this.isOffline = DarkModeUtil2.isDarkMode();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        // Out-of-range positions give null instead of throwing.
        if (i < 0 || i >= this.items.size()) {
            return null;
        }
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes whenever entries shift.
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Builds a new row and keeps its child views in a holder stored as the tag, so
            // recycled rows skip the findViewById lookups.
            view = LayoutInflater.from(this.context).inflate(R.layout.device_add_sub_item, (ViewGroup) null);
            viewHolder = new ViewHolder();
            viewHolder.setIcon((ImageView) view.findViewById(R.id.left));
            viewHolder.setNameView((TextView) view.findViewById(R.id.name));
            view.setTag(viewHolder);
        } else {
            Object tag = view.getTag();
            // A recycled view whose tag is not a ViewHolder is returned as is, without binding
            // data.
            if (!(tag instanceof ViewHolder)) {
                return view;
            }
            viewHolder = (ViewHolder) tag;
        }
        if (!(i < 0 || i >= this.items.size())) {
            viewHolder.getNameView().setText(this.items.get(i).getName());
            // The image load is skipped when the entry has no URL.
            if (!TextUtils.isEmpty(this.items.get(i).getLeft())) {
                ImageLoader2.setImageViewByUrl(viewHolder.getIcon(), this.items.get(i).getLeft());
            }
            // Alpha is set on both branches so that a recycled row never keeps the value from its
            // previous use.
            if (this.isOffline) {
                viewHolder.getIcon().setAlpha(0.7f);
            } else {
                viewHolder.getIcon().setAlpha(1.0f);
            }
        }
        return view;
    }

    public static class ViewHolder {
        public ImageView icon;

        public TextView nameView;

        public ImageView getIcon() {
            return this.icon;
        }

        /**
         * Returns the view it was given, so the call can be chained.
         */
        public ImageView setIcon(ImageView imageView) {
            this.icon = imageView;
            return imageView;
        }

        public TextView getNameView() {
            return this.nameView;
        }

        public TextView setNameView(TextView textView) {
            this.nameView = textView;
            return textView;
        }
    }

    public static class DeviceItem2 {
        /**
         * Holds the image URL that getView passes to ImageLoader2.setImageViewByUrl.
         */
        public String left;

        public String name;

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLeft() {
            return this.left;
        }

        public void setLeft(String left) {
            this.left = left;
        }
    }
}
