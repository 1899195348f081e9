/*
 * List adapter that shows text rows, with a second list of integer ids that can be looked up by
 * position or by value. Each row is a TimingRepeatItemView showing the text at its position, left
 * unselected, with a radio-check drawable and a -12 dp end margin for the check.
 */
package cafebabe;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.common.ui.view.TimingRepeatItemView;
import com.huawei.smarthome.homeservice.R;

import java.util.List;

/**
 * TimingRepeatAdapter2
 */
public class TimingRepeatAdapter2 extends BaseAdapter {
    public List<String> mSourceData;
    public List<Integer> mRepeatData;

    /**
     * Both lists are kept by reference, not copied, so later changes to them show through the
     * adapter.
     */
    public TimingRepeatAdapter2(List<String> sourceData, List<Integer> repeatData) {
        this.mSourceData = sourceData;
        this.mRepeatData = repeatData;
    }

    @Override
    public int getCount() {
        if (this.mSourceData != null) {
            return this.mSourceData.size();
        }
        return 0;
    }

    @Override
    public String getItem(int position) {
        // Returns null instead of throwing when the list is null or the position is outside it.
        if (this.mSourceData == null) {
            return null;
        } else if (position < 0 ||  position >= this.mSourceData.size()) {
            return null;
        } else {
            return this.mSourceData.get(position);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled view when one is given. Otherwise it builds a new one on the
        // application context.
        if (convertView == null) {
            convertView = new TimingRepeatItemView(AppContextHolder.getAppContext());
        }

        // A recycled view of any other type is returned unchanged.
        if (convertView instanceof TimingRepeatItemView) {
            TimingRepeatItemView itemView = (TimingRepeatItemView) convertView;
            itemView.setItemText(this.getItem(position));
            itemView.setSelected(false);
            Drawable checkDrawable = ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.drawable.selector_list_radio_check);
            itemView.setCheckDrawble(checkDrawable);
            // Converts -12 dp to pixels for the current screen density.
            itemView.setCheckMarginEnd(DensityUtils.dpToPxFor(AppContextHolder.getAppContext(), -12.0F));
        }

        return convertView;
    }

    /**
     * Returns the id at position i, or null when the id list is null or i is out of range.
     */
    public Integer getItemIdAt(int i) {
        if (this.mRepeatData != null) {
            if(i>=0&&i<this.mRepeatData.size()){
                return this.mRepeatData.get(i);
            }
        }
        return null;
    }

    /**
     * Returns 0 when there is no id list. Otherwise it returns the index of itemId. If itemId is
     * absent, it returns the index of the value -1 instead, which is itself -1 when -1 is not in
     * the list. Example: for [3, -1] and itemId 7 the result is 1; for [3] and itemId 7 it is -1.
     */
    public int indexOfItemId(int itemId) {
        if (this.mRepeatData == null) {
            return 0;
        } else {
            int index = this.mRepeatData.indexOf(itemId);
            if (index == -1) {
                // 未找到时返回值 -1 所在的位置
                index = this.mRepeatData.indexOf(index);
            }

            return index;
        }
    }
}
