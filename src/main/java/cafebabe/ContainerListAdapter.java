/*
 * Backs a list dialog with AutoSwitchOption rows. getCount and getItem read the held list
 * directly. getView inflates a row once, caches its two TextViews in a ViewHolder stored as the
 * view's tag, then binds the option at the given position. Options whose value is zero or below
 * show the not-set string and no description. The others show their display text, plus a formatted
 * description line only when one is present.
 */
package cafebabe;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ContainerListAdapter extends BaseAdapter {
    /**
     * Holds the list passed to the constructor itself rather than a copy, so getCount and getView
     * always see its current contents.
     */
    public List<AutoSwitchOption> mArrayList;

    public ContainerListAdapter(ArrayList<AutoSwitchOption> autoSwitchOptionArrayList) {
        this.mArrayList = autoSwitchOptionArrayList;
    }

    @Override
    public int getCount() {
        return this.mArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions yield null instead of the IndexOutOfBoundsException that List.get
        // would throw.
        if (position < 0 || position >= this.mArrayList.size()) {
            return null;
        }
        return this.mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when entries before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        String string;
        if (view == null) {
            viewHolder = new ViewHolder();
            View inflate = LayoutInflater.from(AppGlobals.getAppContext()).inflate(R.layout.item_dialog_container_list, null);
            viewHolder.setValueView((TextView) inflate.findViewById(R.id.tv_value_dialog_container_list_item));
            viewHolder.setDescriptionView((TextView) inflate.findViewById(R.id.tv_description_dialog_container_list_item));
            // Storing the holder as the tag lets a recycled row skip the findViewById lookups on
            // later binds.
            inflate.setTag(viewHolder);
            view = inflate;
        } else {
            Object tag = view.getTag();
            if (tag instanceof ViewHolder) {
                viewHolder = (ViewHolder) tag;
            } else {
                // A recycled view whose tag is not a ViewHolder is handed back as it is, without
                // binding.
                return view;
            }
        }
        if (position >= this.mArrayList.size() || position < 0) {
            // An out-of-range position leaves the row showing whatever it last displayed.
            return view;
        }
        AutoSwitchOption autoSwitchOption = this.mArrayList.get(position);
        Resources resources = AppGlobals.getAppContext().getResources();
        // Zero or negative values show the "not set" text; the description view is hidden.
        if (autoSwitchOption.getValue() <= 0) {
            string = resources.getString(R.string.not_set);
            viewHolder.getValueView().setText(string);
            viewHolder.getDescriptionView().setVisibility(View.GONE);
        } else {
            viewHolder.getValueView().setText(autoSwitchOption.getDisplay());
            String description = autoSwitchOption.getDescription();
            if (description == null || description.isEmpty()) {
                // Hiding it here is needed because recycled rows may have shown a
                // description.
                viewHolder.getDescriptionView().setVisibility(View.GONE);
                return view;
            }
            string = resources.getString(R.string.option_desctription_smart_switch);
            // View.VISIBLE, restoring a row hidden on an earlier bind.
            viewHolder.getDescriptionView().setVisibility(View.VISIBLE);
            // The localized template takes the description as its one argument, and Locale.ENGLISH
            // fixes any locale-dependent formatting such as digits.
            viewHolder.getDescriptionView().setText(String.format(Locale.ENGLISH, string, description));
        }
        return view;
    }

    public static class ViewHolder {
        public TextView valueView;
        public TextView descriptionView;

        public ViewHolder() {
        }

        public final TextView getValueView() {
            return this.valueView;
        }

        public final TextView getDescriptionView() {
            return this.descriptionView;
        }

        public final void setValueView(TextView textView) {
            this.valueView = textView;
        }

        public final void setDescriptionView(TextView textView) {
            this.descriptionView = textView;
        }
    }
}
