/*
 * Binds a list of TestCheckBean items to rows that show each item's name and a radio image picked
 * by its selected flag. Rows are reused through a ViewHolder kept in the view tag, and a null list
 * is treated as empty.
 */
package cafebabe;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.common.entity.device.TestCheckBean;
import com.huawei.smarthome.devicecontrol.R;

import java.util.List;

/**
 * The adapter of test check.
 *
 */
public class TestCheckAdapter extends BaseAdapter {
    public Activity activity;

    public LayoutInflater inflater;

    /**
     * Held by reference, not copied, and may be null.
     */
    public List<TestCheckBean> checkList;

    public TestCheckAdapter(Activity activity, List<TestCheckBean> checkTypeList) {
        this.activity = activity;
        this.checkList = checkTypeList;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        if (checkList == null) {
            return 0;
        }

        return checkList.size();
    }

    @Override
    public Object getItem(int pos) {
        // Returns null for a null list or an index past the end.
        if (checkList == null || pos >= checkList.size()) {
            return null;
        }

        return checkList.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // The position doubles as the id, so ids shift when the list changes.
        return pos;
    }

    /**
     * A new row is inflated with a null parent, and its holder is stored as the tag. A recycled
     * view whose tag is not a ViewHolder is returned as it is, with nothing bound to it.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_test_checkall, null);
            viewHolder.setCheckImage((ImageView) convertView.findViewById(R.id.rb_check));
            viewHolder.setNameText((TextView) convertView.findViewById(R.id.tv_name));
            convertView.setTag(viewHolder);
        } else {
            Object object = convertView.getTag();
            if (!(object instanceof ViewHolder)) {
                return convertView;
            }

            viewHolder = (ViewHolder) object;
        }

        if (checkList != null && position < checkList.size() && checkList.get(position) != null) {
            viewHolder.getNameText().setText(checkList.get(position).getName());
            // Selected items show the light radio drawable; all others show the off drawable.
            if (checkList.get(position).isSelected()) {
                viewHolder.getCheckImage().setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.radiobutton_light));
            } else {
                viewHolder.getCheckImage().setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.radiobutton_off));
            }
        }
        return convertView;
    }

    /**
     * Caches the two child views so findViewById runs only when a row is first inflated.
     */
    public static class ViewHolder {
        public TextView nameText;
        public ImageView checkImage;

        public ImageView getCheckImage() {
            return checkImage;
        }

        public void setCheckImage(ImageView checkImg) {
            checkImage = checkImg;
        }

        public TextView getNameText() {
            return nameText;
        }

        public void setNameText(TextView nameTv) {
            nameText = nameTv;
        }
    }
}
