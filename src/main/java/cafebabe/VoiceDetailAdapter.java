/*
 * Supplies list rows, one per detail string, each inflated fresh from a layout with its text set
 * and its opacity chosen by dark mode.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrolh5.R;

import java.util.List;

/**
 * 设备详细被执列表适配器
 *
 */
public class VoiceDetailAdapter extends ItemViewAdapter {
    public final List<String> details;
    public Context context;

    public VoiceDetailAdapter(List<String> details, Context context) {
        this.details = details;
        this.context = context;
    }

    @Override
    public int getCount() {
        return details == null ? 0 : details.size();
    }

    @Override
    public View getView(int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A new view is inflated on every call, with no parent and no reuse of an earlier row.
        View view = inflater.inflate(R.layout.voice_control_detail_item, null);
        TextView viewDetail = (TextView) view.findViewById(R.id.voice_control_action_detail);
        Object item = getItem(position);
        if (item instanceof String) {
            viewDetail.setText((String) item);
        }
        // Dark mode draws the text at half opacity, light mode at 0.9.
        if (DarkModeUtil2.isDarkMode()) {
            viewDetail.setAlpha(0.5f);
        } else {
            viewDetail.setAlpha(0.9f);
        }
        return view;
    }

    public Object getItem(int position) {
        // Out-of-range positions and a null list give an empty string, so getView shows empty text
        // rather than throwing.
        if (details != null && position >= 0 && position < details.size()) {
            return details.get(position);
        }
        return "";
    }

    public List<String> getDetails() {
        return details;
    }
}
