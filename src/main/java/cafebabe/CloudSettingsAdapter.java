/*
 * Feeds a list of item names to an Android list as CloudSettingsItemView rows. setData replaces
 * the backing list and calls notifyDataSetChanged, while getCount, getItem and getView read that
 * list with bounds checks that fall back to zero, an empty string or an unfilled row. getView
 * reuses a recycled view only when it is a CloudSettingsItemView, hides the row at position 3 and
 * turns off the divider on the last row.
 */
package cafebabe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.huawei.smarthome.about.view.CloudSettingsItemView;

import java.util.ArrayList;
import java.util.List;

public class CloudSettingsAdapter extends BaseAdapter {
    public List<String> items = new ArrayList(100);

    @Override
    public String getItem(int position) {
        List<String> list = this.items;
        if (list == null) {
            return "";
        }
        // Positions such as -1 or the list size give an empty string instead of throwing.
        if (position >= list.size() || position < 0) {
            return "";
        }
        return this.items.get(position);
    }

    public final void updateDividerVisibility(CloudSettingsItemView cloudSettingsItemView, int position) {
        if (cloudSettingsItemView != null) {
            // With 5 items only position 4 hides its divider; an empty list gives -1, which no
            // position matches.
            if (position == this.items.size() - 1) {
                cloudSettingsItemView.setDividerVisible(false);
            } else {
                cloudSettingsItemView.setDividerVisible(true);
            }
        }
    }

    @Override
    public int getCount() {
        List<String> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        CloudSettingsItemView cloudSettingsItemView;
        if (view == null) {
            cloudSettingsItemView = new CloudSettingsItemView(AppContextProvider.getAppContext());
            view = cloudSettingsItemView;
        } else if (!(view instanceof CloudSettingsItemView)) {
            return view;
        } else {
            cloudSettingsItemView = (CloudSettingsItemView) view;
        }
        List<String> list = this.items;
        // An out-of-range position returns the view without setting its name or divider.
        if (list != null && list.size() > position && position >= 0) {
            String itemName = this.items.get(position);
            // the fourth item is hidden
            if (position == 3) {
                // The view is hidden and given a height of 1 px. A ListView row
                // cannot collapse to zero, so this almost removes it.
                view.setVisibility(View.GONE);
                view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1));
            } else if (view.getVisibility() != View.VISIBLE) {
                // A recycled hidden row is shown again with a wrap-content height.
                view.setVisibility(View.VISIBLE);
                view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            }
            cloudSettingsItemView.setItemName(itemName);
            updateDividerVisibility(cloudSettingsItemView, position);
        }
        return view;
    }

    public void setData(List<String> list) {
        if (list == null) {
            // Null becomes a new empty list, so the getters see an empty list rather than null;
            // any other list is kept by reference.
            this.items = new ArrayList(100);
        } else {
            this.items = list;
        }
        notifyDataSetChanged();
    }
}
