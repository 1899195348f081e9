/*
 * A vertical view for picking an address level by level, with a row of tabs on top (one per level)
 * and a RecyclerView list of AddressInterface entries below. setCities supplies the entries for
 * the current level. Tapping an entry reports it to the item listener, writes its name into the
 * current tab and moves selectedTabIndex to the next tab. Tapping a tab at or before
 * selectedTabIndex steps back to it, notifies the tab listener and blanks the later tabs through
 * refreshTabs. Nothing here loads a new level, so new entries arrive only through later setCities
 * calls.
 */
package com.huawei.smarthome.homeservice.view.scene;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DensityUtils2;
import cafebabe.LayoutDirectionHelper;
import cafebabe.Logger4;
import cafebabe.OnItemClickListener4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.entity.address.AddressInterface;
import com.huawei.smarthome.homeservice.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址控件
 *
 */
public class SceneAddressSelector extends LinearLayout implements View.OnClickListener {
    private static final String TAG = SceneAddressSelector.class.getSimpleName();
    /**
     * Text colors handed to every Tab by createTab; initLayout reads them before building any tab.
     */
    private int selectedColor;
    private int emptyColor;
    private Context context;
    /**
     * Number of tab levels, default 3, also used as the tab row's weight sum; only setTabAmount
     * changes it, and it then rebuilds the layout.
     */
    private int tabAmount = 3;
    private ArrayList<Tab> tabs;
    /**
     * Placeholder titles for the first three levels only; when setTabAmount raises the count, tabs
     * past index 2 get no placeholder.
     */
    private List<String> tabTitles;
    private LinearLayout tabContainer;
    private RecyclerView recyclerView;
    private CityAdapter adapter;
    /**
     * Entries of the current level, kept by reference from setCities and read by CityAdapter on
     * each bind.
     */
    private ArrayList<? extends AddressInterface> addressList;
    /**
     * Index of the tab whose level the list shows. Tabs with a higher index ignore clicks, and
     * each item tap advances it by one until the last tab.
     */
    private int selectedTabIndex = 0;

    private OnItemClickListener4 itemClickListener;
    private OnTabSelectedListener tabSelectedListener;

    public SceneAddressSelector(Context context) {
        super(context);
        initLayout(context);
    }

    public SceneAddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public SceneAddressSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    private void initLayout(Context context) {
        // Clears any earlier tabs and list so setTabAmount can rebuild from scratch; with a null
        // context the view stays empty.
        removeAllViews();
        if (context == null) {
            return;
        }
        this.context = context;
        this.selectedColor = ContextCompat.getColor(context, R.color.score_exchange_brown);
        this.emptyColor = ContextCompat.getColor(this.context,
            R.color.score_exchange_address_selector_empty_text);

        this.setOrientation(LinearLayout.VERTICAL);

        tabContainer = new LinearLayout(this.context);
        tabContainer.setWeightSum(tabAmount);
        tabContainer.setGravity(Gravity.CENTER_VERTICAL);
        tabContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils2.dpToPxFor(this.context, 56.0F)));
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setVisibility(View.VISIBLE);
        addView(tabContainer);

        tabTitles = new ArrayList<>(tabAmount);
        tabTitles.add(this.context.getString(R.string.smarthome_smarthome_activity_home_mange_choose_province));
        tabTitles.add(this.context.getString(R.string.smarthome_smarthome_activity_home_mange_choose_city));
        tabTitles.add(this.context.getString(R.string.smarthome_smarthome_activity_home_mange_choose_area));

        tabs = new ArrayList<>(10);

        // Only the first tab starts with a placeholder title. Later tabs start blank and get a 16
        // dp start-side padding in place of createTab's 24 dp, on the right in RTL and on the left
        // otherwise. Every tab is created with its selected flag set.
        for (int i = 0; i < tabAmount; i++) {
            Tab tab;
            if (i == 0) {
                tab = createTab(tabTitles.get(0), true);
            } else {
                tab = createTab("", true);
                if (LayoutDirectionHelper.getInstance().isRtlLocale()) {
                    tab.setPadding(0, 0, DensityUtils2.dpToPxFor(this.context, 16.0F), 0);
                } else {
                    tab.setPadding(DensityUtils2.dpToPxFor(this.context, 16.0F), 0, 0, 0);
                }
            }
            // This index is what onClick compares with selectedTabIndex.
            tab.setIndex(i);
            tabContainer.addView(tab);
            tabs.add(tab);
        }
        // Fills the height below the tab row; it has no adapter until setCities attaches one.
        recyclerView = new RecyclerView(this.context);
        ViewGroup.LayoutParams wrapContent = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(wrapContent);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        addView(recyclerView);
    }

    /**
     * Builds a tab with 24 dp start padding, the given selected flag and this selector's colors,
     * and routes its clicks to onClick. The padding call comes after construction, so
     * Tab.setPadding adds the underline height to the bottom.
     */
    private Tab createTab(CharSequence text, boolean doSelect) {
        Tab tab = new Tab(context);
        tab.setLayoutParams(new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        tab.setGravity(Gravity.CENTER_VERTICAL);
        if (LayoutDirectionHelper.getInstance().isRtlLocale()) {
            tab.setPadding(0, 0, DensityUtils2.dpToPxFor(context, 24.0F), 0);
        } else {
            tab.setPadding(DensityUtils2.dpToPxFor(context, 24.0F), 0, 0, 0);
        }
        tab.setSelected(doSelect);
        tab.setText(text);
        tab.setTextEmptyColor(emptyColor);
        tab.setTextSelectedColor(selectedColor);
        tab.setOnClickListener(this);
        return tab;
    }

    /**
     * Makes every tab unselected, blanks tabs after position and shows the placeholder title on
     * the tab at position. With three tabs and position 1, tab 0 keeps its chosen name, tab 1
     * reads the city placeholder and tab 2 becomes empty; callers then mark the tab at position
     * selected.
     */
    private void refreshTabs(int position) {
        if (tabs == null) {
            return;
        }
        int size = tabs.size();
        for (int i = 0; i < size; i++) {
            if (tabs.get(i) != null) {
                tabs.get(i).reset();
                if (i > position) {
                    tabs.get(i).setText("");
                }
                if (i == position && position < tabTitles.size()) {
                    tabs.get(i).setText(tabTitles.get(position));
                }
            }
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View tab) {
        // Each exit path still reports the click to ViewClickInstrumentation.
        if (tab == null) {
            ViewClickInstrumentation.clickOnView(tab);
            return;
        }
        if (!(tab instanceof Tab)) {
            ViewClickInstrumentation.clickOnView(tab);
            return;
        }
        Tab clickedTab = (Tab) tab;
        // A tab beyond the current level cannot be opened yet, so the click changes nothing.
        if (clickedTab.index > selectedTabIndex) {
            ViewClickInstrumentation.clickOnView(tab);
            return;
        }
        selectedTabIndex = clickedTab.index;
        // The listener runs before refreshTabs, so it still sees the old selected flags and the
        // later tabs' text and tags. A tab whose flag is still set gets onSelectedTabClicked, and
        // other tabs get onTabChanged. A set flag means the current tab, or any tab before the
        // first refresh, since all tabs start selected.
        if (tabSelectedListener != null) {
            if (clickedTab.selected) {
                tabSelectedListener.onSelectedTabClicked(this, clickedTab);
            } else {
                tabSelectedListener.onTabChanged(this, clickedTab);
            }
        }
        // Clicking tab 0 after reaching tab 2 resets tab 0 to the province placeholder, blanks
        // tabs 1 and 2, then highlights tab 0.
        refreshTabs(selectedTabIndex);
        clickedTab.setSelected(true);
        ViewClickInstrumentation.clickOnView(tab);
    }

    /**
     * 设置当前显示的状态
     *
     * @param addressList 地址集合
     */
    public void setCities(ArrayList<? extends AddressInterface> addressList) {
        // A null list is ignored. An empty list, or one whose first entry is null, is only logged,
        // and the previous entries stay on screen.
        if (addressList == null) {
            return;
        }
        if (addressList.size() > 0 && addressList.get(0) != null) {
            this.addressList = addressList;
            // The adapter is created once and reattached whenever the RecyclerView holds a
            // different adapter, which covers the new RecyclerView built by setTabAmount.
            if (adapter == null) {
                adapter = new CityAdapter();
            }
            if (recyclerView.getAdapter() != adapter) {
                recyclerView.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        } else {
            Logger4.errorWithFile(true, TAG, "AddressSelector mTabAmount can not less-than 2 !");
        }
    }

    /**
     * 注册条目点击事件
     *
     * @param listener 点击事件
     */
    public void setOnItemClickListener(OnItemClickListener4 listener) {
        itemClickListener = listener;
    }

    /**
     * 注册页签被选中事件
     *
     * @param listener 页签被选中事件
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    /**
     * 设置当前Tab的总数
     *
     * @param amount tab总数
     */
    public void setTabAmount(int amount) {
        // Fewer than two levels is refused with a log entry. An accepted amount rebuilds all tabs
        // and a new list without an adapter through initLayout, so setCities must be called again
        // to show entries.
        if (amount >= 2) {
            tabAmount = amount;
            initLayout(context);
        } else {
            Logger4.errorWithFile(true, TAG, "AddressSelector mTabAmount can not less-than 2 !");
        }
    }

    /**
     * 当前状态的监听
     */
    public interface OnTabSelectedListener {
        /**
         * Called when a tab is selected and another tab was already selected.
         *
         * @param selector address selector
         * @param tab      address selector item
         */
        void onTabChanged(SceneAddressSelector selector, Tab tab);

        /**
         * Called when a tab is selected but the tab was already selected before.
         *
         * @param selector address selector
         * @param tab      address selector item
         */
        void onSelectedTabClicked(SceneAddressSelector selector, Tab tab);
    }

    /**
     * 地址选择器中的单个页签
     */
    public class Tab extends AppCompatTextView {
        /**
         * The selected field is this class's own flag; the overridden setSelected does not pass it
         * on to View.
         */
        private final Paint paint = new Paint();
        private int underlineHeight = 0;
        private int index = 0;
        /**
         * These defaults read the outer selector's context, so a Tab can only be built after
         * initLayout has stored it; createTab then overwrites both colors.
         */
        private int selectedColor = ContextCompat.getColor(SceneAddressSelector.this.context,
            R.color.score_exchange_brown);
        private int emptyColor = ContextCompat.getColor(SceneAddressSelector.this.context,
            R.color.emui_color_text_primary);
        private boolean selected = false;

        Tab(Context context) {
            super(context);
            setupTextStyle();
        }

        /**
         * Returns the position of the tab that this view represents within its containing tabs.
         *
         * @return the position
         */
        public int getIndex() {
            return index;
        }

        /**
         * Set the position of the tab that this view represents within its containing tabs.
         *
         * @param index the position to set
         */
        void setIndex(int index) {
            this.index = index;
        }

        @Override
        public void setSelected(boolean isSelected) {
            // Setting the same text again goes through the overridden setText, which applies the
            // color for the new flag.
            selected = isSelected;
            setText(getText());
        }

        void reset() {
            selected = false;
            setText(getText());
        }

        void setTextSelectedColor(int color) {
            selectedColor = color;
        }

        void setTextEmptyColor(int color) {
            emptyColor = color;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (canvas == null) {
                return;
            }
            super.onDraw(canvas);
            // The underline shows only while the text is drawn in selectedColor; otherwise it is
            // painted transparent. It runs from a 24 dp start-side inset to the far edge, across
            // the bottom underlineHeight pixels. For a 200 by 100 px tab with a 48 px inset and a
            // 4 px underline, the LTR rectangle is (48, 96, 200, 100).
            if (getTextColors().getDefaultColor() == selectedColor) {
                paint.setColor(getTextColors().getDefaultColor());
            } else {
                paint.setColor(ContextCompat.getColor(SceneAddressSelector.this.context, R.color.transparent));
            }
            int height = DensityUtils2.dpToPxFor(SceneAddressSelector.this.context, 24.0F);
            if (LayoutDirectionHelper.getInstance().isRtlLocale()) {
                canvas.drawRect(0, getHeight() - underlineHeight, getWidth() - height, getHeight(), paint);
            } else {
                canvas.drawRect(height, getHeight() - underlineHeight, getWidth(), getHeight(), paint);
            }
        }

        /**
         * underlineHeight is still 0 while the superclass constructor runs, so only padding set
         * after setupTextStyle gains the extra bottom space.
         */
        @Override
        public void setPadding(int left, int top, int right, int bottom) {
            // 留出空间来画底部的
            super.setPadding(left, top, right, bottom + underlineHeight);
        }

        /**
         * The underline represents the selected state
         */
        private void setupTextStyle() {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
            // About 2 dp in pixels; setPadding also reserves this much at the bottom.
            underlineHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        }

        @Override
        public void setText(CharSequence text, BufferType type) {
            // Every text change reapplies the color that matches the selected flag, which is how
            // setSelected and reset repaint. The unselected branch also clears the text paint's
            // flags.
            if (selected) {
                setTextColor(selectedColor);
            } else {
                setTextColor(emptyColor);
                getPaint().setFlags(0);
            }
            super.setText(text, type);
        }
    }

    private class CityAdapter extends RecyclerView.Adapter<CityAdapter.AddressViewHolder> {
        @Override
        public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AddressViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.scene_item_address, parent, false));
        }

        @Override
        public void onBindViewHolder(AddressViewHolder holder, int position) {
            if (holder == null) {
                return;
            }
            holder.getTextView().setText(addressList.get(position).getCityName());
            // The divider is hidden on the last row. The right-side icon is hidden while the last
            // tab is current, because a tap there does not advance.
            holder.getLine().setVisibility(position == (addressList.size() - 1) ? View.GONE : View.VISIBLE);
            // The entry is stored as the row's tag, and the click handler reads it back.
            holder.getItemView().setTag(addressList.get(position));
            holder.getItemRight().setVisibility(
                selectedTabIndex == (tabs.size() - 1) ? View.GONE : View.VISIBLE);
            holder.getItemView().setOnClickListener(item -> {
                // A tap does nothing unless an item listener is registered.
                if (itemClickListener != null) {
                    tabContainer.setVisibility(View.VISIBLE);
                    if (item == null || !(item.getTag() instanceof AddressInterface)) {
                        ViewClickInstrumentation.clickOnView(item);
                        return;
                    }
                    // The listener gets the entry, the current level and the bound position before
                    // the tabs change, so selectedTabIndex is still the level the entry came from.
                    itemClickListener.onItemClick(SceneAddressSelector.this,
                        (AddressInterface) item.getTag(),
                        selectedTabIndex,
                        position);
                    if (tabs.size() <= selectedTabIndex) {
                        ViewClickInstrumentation.clickOnView(item);
                        return;
                    }
                    tabs.get(selectedTabIndex).setText(((AddressInterface) item.getTag()).getCityName());
                    tabs.get(selectedTabIndex).setTag(item.getTag());
                    // On the last tab the index stays put, and the tab keeps the chosen name and
                    // its selected state. From tab 1 of three, tab 1 shows the name, the index
                    // becomes 2, and tab 2 shows the area placeholder as the selected tab.
                    if (selectedTabIndex + 1 < tabs.size()) {
                        selectedTabIndex++;
                        refreshTabs(selectedTabIndex);
                        tabs.get(selectedTabIndex).setSelected(true);
                    }
                }
                ViewClickInstrumentation.clickOnView(item);
            });
        }

        @Override
        public int getItemCount() {
            // Zero rows until setCities stores a list.
            if (addressList == null) {
                return 0;
            } else {
                return addressList.size();
            }
        }

        private class AddressViewHolder extends RecyclerView.ViewHolder {
            private View rootView;
            private TextView textView;
            private ImageView itemRight;
            private View line;

            /**
             * Looks up the name text, divider and right-side icon in scene_item_address once per
             * holder.
             */
            AddressViewHolder(View itemView) {
                super(itemView);
                this.rootView = itemView;
                this.textView = itemView.findViewById(R.id.item_address_tv);
                this.line = itemView.findViewById(R.id.line);
                this.itemRight = itemView.findViewById(R.id.item_right);
            }

            private TextView getTextView() {
                return textView;
            }

            private View getLine() {
                return line;
            }

            private ImageView getItemRight() {
                return itemRight;
            }

            private View getItemView() {
                return rootView;
            }
        }
    }
}
