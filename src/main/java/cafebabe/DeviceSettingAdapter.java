/*
 * Shows DeviceSetting items as single-line rows with a radio button. getView reuses a recycled row
 * when it gets one, reads the item through getItem and writes the item's name and selected state
 * into the row.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.uikit.phone.hwradiobutton.widget.HwRadioButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

/**
 * List adapter of the speaker's auto power off choices: one line per choice with its name and a
 * radio button that shows whether it is the selected one.
 */
public class DeviceSettingAdapter extends BaseAdapter {
    private final List<DeviceSetting> mItems;
    private final Context mContext;

    public DeviceSettingAdapter(List<DeviceSetting> items, Context context) {
        this.mItems = items;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows rather than failing.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list or an out-of-range position gives null, which getView treats as nothing to
        // bind.
        return mItems == null || position < 0 || position >= mItems.size() ? null : mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // A row is inflated only when there is no recycled view. attachToRoot is false because
            // the list adds the row itself.
            view = LayoutInflater.from(mContext).inflate(
                R.layout.emui_list_singleline_with_right_hwradiobutton, parent, false);
        }
        Object item = getItem(position);
        // When there is no item at the position, the row is returned unchanged, so a recycled row
        // keeps its previous text and check.
        if (item instanceof DeviceSetting) {
            DeviceSetting setting = (DeviceSetting) item;
            HwTextView nameView = view.findViewById(R.id.allow_time);
            HwRadioButton radioButton = view.findViewById(R.id.hwlistpattern_radiobutton);
            if (nameView != null) {
                nameView.setText(setting.getName());
            }
            if (radioButton != null) {
                radioButton.setChecked(setting.isSelected());
                // The radio button gives up clicks and focus so that taps reach the list row. Its
                // check then changes only when the data changes and the row is bound again.
                radioButton.setClickable(false);
                radioButton.setFocusable(false);
            }
        }
        return view;
    }
}
