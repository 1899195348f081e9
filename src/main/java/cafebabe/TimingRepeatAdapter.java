/*
 * List adapter that shows each repeat string in a TimingRepeatItemView and treats a null item list
 * as empty.
 */
package cafebabe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.huawei.smarthome.common.ui.view.TimingRepeatItemView;

import java.util.List;

/**
 * repeats的适配器
 */
public class TimingRepeatAdapter extends BaseAdapter {
    public List<String> items;

    /**
     * 构造适配器
     *
     * @param items items
     */
    public TimingRepeatAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public String getItem(int position) {
        // Out-of-range positions and a null list give null instead of throwing, and getView passes
        // that null on to setItemText.
        if (items == null || position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused; a new one is built from the application context, not the
        // parent's.
        if (convertView == null) {
            convertView = new TimingRepeatItemView(AppGlobals.getAppContext());
        }
        if (convertView instanceof TimingRepeatItemView) {
            TimingRepeatItemView itemView = (TimingRepeatItemView) convertView;
            itemView.setItemText(getItem(position));
            // Selection is reset on every bind so that a recycled view does not keep the previous
            // row's selected state.
            itemView.setSelected(false);
        }
        return convertView;
    }
}
