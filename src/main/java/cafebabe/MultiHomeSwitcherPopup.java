/*
 * Builds a popup with a vertical layout holding a home list and a "create home" row below it, and
 * sizes the popup from the homes. Its height counts up to five rows, plus the create row when that
 * row is visible, and its width fits the widest text. The adapter keeps its own copy of the homes,
 * which setCreateViewVisibility reads to size the popup again. Listeners are attached through two
 * small interfaces, and the selected home is tracked by its position in the adapter.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of the user's homes, with a "create home" entry below the list.
 */
public class MultiHomeSwitcherPopup extends PopupWindow {
    private static final int MAX_VISIBLE_ITEMS = 5;
    private static final int ITEM_HEIGHT_DP = 48;
    private static final int MIN_WIDTH_DP = 160;
    private static final int PADDING_DP = 16;

    private final Context mContext;
    private final HomeSwitcherAdapter mAdapter;
    private final TextView mCreateView;
    private int mPopupWidth;

    public MultiHomeSwitcherPopup(List<AiLifeHomeEntity> entities, Context context, boolean isShowCreateView) {
        super(context);
        mContext = context;
        mAdapter = new HomeSwitcherAdapter(context, entities);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView listView = new ListView(context);
        listView.setAdapter(mAdapter);
        // A height of 0 with weight 1 gives the list the space left above the create row, so the
        // list scrolls when there are more than five homes.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mCreateView = createItemView(context);
        // The create row is built like a home row, so it has the same 48 dp height that the height
        // count assumes.
        mCreateView.setText(R.string.home_manager_create_home_new);
        mCreateView.setVisibility(isShowCreateView ? View.VISIBLE : View.GONE);
        root.addView(mCreateView);
        setContentView(root);
        setFocusable(true);
        setOutsideTouchable(true);
        // The size is set after the create row's visibility, because the height counts that row
        // only when it is visible.
        setPopupWindowHeight(entities);
        setPopupWindowWidth(entities);
    }

    public HomeSwitcherAdapter getMultiHomeSwitcherAdapter() {
        return mAdapter;
    }

    public int getHomeCount() {
        return mAdapter.getCount();
    }

    public int getPopupWidth() {
        return mPopupWidth;
    }

    public void setCreateViewVisibility(int visibility) {
        mCreateView.setVisibility(visibility);
        // The height is computed again from the adapter's copy, since showing or hiding the create
        // row changes the row count.
        setPopupWindowHeight(mAdapter.mEntities);
    }

    public void setOnItemClickListener(HomeItemClickListener listener) {
        // The list is the first child of the root layout, as the constructor adds it.
        ListView listView = (ListView) ((ViewGroup) getContentView()).getChildAt(0);
        // The method reference adapts the local listener to AdapterView's listener type, and null
        // clears the listener.
        listView.setOnItemClickListener(listener == null ? null : listener::onItemClick);
    }

    public void setOnCreateHomeClickListener(CreateHomeClickListener listener) {
        mCreateView.setOnClickListener(listener == null ? null : view -> listener.onCreateHomeClick());
    }

    /**
     * Shows up to five homes without scrolling, plus the create entry when it is visible.
     */
    public void setPopupWindowHeight(List<AiLifeHomeEntity> entities) {
        // Example: with 7 homes and the create row visible, min(7, 5) = 5, plus 1 gives 6 rows, so
        // the height is 6 × 48 dp. A null list counts 0 homes.
        int count = entities == null ? 0 : Math.min(entities.size(), MAX_VISIBLE_ITEMS);
        if (mCreateView.getVisibility() == View.VISIBLE) {
            count++;
        }
        setHeight(dp(ITEM_HEIGHT_DP) * count);
    }

    /**
     * As wide as the longest home name, never narrower than the minimum width.
     */
    public void setPopupWindowWidth(List<AiLifeHomeEntity> entities) {
        Paint paint = mCreateView.getPaint();
        // Measuring starts from the create text, so that entry always fits too.
        float widest = paint.measureText(mCreateView.getText().toString());
        if (entities != null) {
            for (AiLifeHomeEntity entity : entities) {
                if (entity != null && entity.getName() != null) {
                    widest = Math.max(widest, paint.measureText(entity.getName()));
                }
            }
        }
        // Example at density 2: if the widest text is 200 px, then 200 + 32 × 2 = 264 px, which is
        // below dp(160) = 320 px, so the width is 320 px.
        mPopupWidth = Math.max(dp(MIN_WIDTH_DP), (int) widest + dp(PADDING_DP) * 2);
        setWidth(mPopupWidth);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
            mContext.getResources().getDisplayMetrics());
    }

    /**
     * This is static so the adapter can build rows with it too. It gives every row the same
     * padding, single line and 48 dp height.
     */
    private static TextView createItemView(Context context) {
        TextView view = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP,
            context.getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP,
            context.getResources().getDisplayMetrics());
        view.setPadding(padding, 0, padding, 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setSingleLine(true);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }

    public interface HomeItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public interface CreateHomeClickListener {
        void onCreateHomeClick();
    }

    /**
     * One row per home; the current home is shown selected.
     */
    public static class HomeSwitcherAdapter extends BaseAdapter {
        private final Context mContext;
        private final List<AiLifeHomeEntity> mEntities = new ArrayList<>();
        /**
         * A value of -1 marks no row as selected.
         */
        private int mSelectPosition = -1;

        public HomeSwitcherAdapter(Context context, List<AiLifeHomeEntity> entities) {
            mContext = context;
            replaceEntities(entities);
        }

        /**
         * The entities are copied into this adapter's own list, and the list view is not notified.
         * A later setSelectPosition or refreshHomeInfo redraws the rows.
         */
        public void replaceEntities(List<AiLifeHomeEntity> entities) {
            mEntities.clear();
            if (entities != null) {
                mEntities.addAll(entities);
            }
        }

        public void setSelectPosition(int position) {
            mSelectPosition = position;
            notifyDataSetChanged();
        }

        /**
         * Names and addresses may have changed on the same entities: draw the rows again.
         */
        public void refreshHomeInfo() {
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mEntities.size();
        }

        @Override
        public AiLifeHomeEntity getItem(int position) {
            return mEntities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused only when it is a TextView; otherwise a new row is built.
            TextView view = convertView instanceof TextView ? (TextView) convertView : createItemView(mContext);
            AiLifeHomeEntity entity = getItem(position);
            view.setText(entity == null ? "" : entity.getName());
            // Only the row at mSelectPosition is shown selected.
            view.setSelected(position == mSelectPosition);
            return view;
        }
    }
}
