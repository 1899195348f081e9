package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Rows of the device malfunction page, in the order the page reads them: device name, fault
 * reason, suggestion and service phone (row 3, which the page dials on tap).
 */
public class ErrorListAdapter extends BaseAdapter {
    public final Context context;
    public final String[] rows;

    public ErrorListAdapter(Context context, String deviceName, String reason, String suggestion, String phone) {
        this.context = context;
        this.rows = new String[] {deviceName, reason, suggestion, phone};
    }

    @Override
    public int getCount() {
        return rows.length;
    }

    @Override
    public String getItem(int position) {
        return rows[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(rows[position] == null ? "" : rows[position]);
        return view;
    }
}
