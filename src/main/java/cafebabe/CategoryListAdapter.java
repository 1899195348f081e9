/*
 * Builds each row as a plain centred TextView in code, reusing a recycled view when it is a
 * TextView. The row height is 56 dp converted to pixels with the screen density. setSelectPosition
 * only stores the index and does not refresh the list, so the caller must make the list redraw
 * before the new selection and bold text appear.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.zhixuan.vmalldata.network.response.CategoryInfoResponse.CategoryInfo;

import java.util.List;

/**
 * The left-hand list of the store's category screen: one row per top category with its name; the
 * row of the category whose page is shown is marked selected and set in bold.
 */
public class CategoryListAdapter extends BaseAdapter {
    private static final float ROW_HEIGHT_DP = 56.0F;

    private final Context context;

    private final List<CategoryInfo> categoryInfoList;

    /**
     * Starts at 0, so the first row shows as selected until a position is set.
     */
    private int selectPosition;

    public CategoryListAdapter(Context context, List<CategoryInfo> categoryInfoList) {
        this.context = context;
        this.categoryInfoList = categoryInfoList;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list with zero rows.
        return categoryInfoList == null ? 0 : categoryInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return categoryInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView nameView;
        if (convertView instanceof TextView) {
            nameView = (TextView) convertView;
        } else {
            nameView = new TextView(context);
            nameView.setGravity(Gravity.CENTER);
            nameView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (ROW_HEIGHT_DP * context.getResources().getDisplayMetrics().density)));
        }
        CategoryInfo categoryInfo = categoryInfoList.get(position);
        // A null entry shows an empty row instead of failing.
        nameView.setText(categoryInfo == null ? "" : categoryInfo.getName());
        boolean isSelected = position == selectPosition;
        // Selected state and typeface are set on every bind because a recycled view still carries
        // the previous row's state.
        nameView.setSelected(isSelected);
        nameView.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return nameView;
    }
}
