/*
 * Builds a vertical picker: a row of tabs above a RecyclerView list of address entries. initView
 * creates the tab row, hidden by default, with the first tab selected and the rest blank, then
 * creates the list; setTabAmount rebuilds both. setCities swaps in the list that the inner
 * CityAdapter reads, refreshes it and restores the saved scroll position for provinces or for
 * cities. Clicking a tab at or before the current tab index makes it current, clears later tab
 * titles and recolors the tabs. The Tab subclass ties its text color and its underline to its own
 * selected flag.
 */
package com.huawei.smarthome.homepage.widget;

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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtils2;
import cafebabe.DeviceCallback4;
import cafebabe.LogUtil4;
import cafebabe.TypeConverter;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.entity.address.AddressInterface;
import com.huawei.smarthome.common.entity.entity.address.CityBean;
import com.huawei.smarthome.common.entity.entity.address.Province;

import java.util.ArrayList;

/**
 * 地址选择器
 */
public class AddressSelector extends LinearLayout implements View.OnClickListener {
    public static final String LOG_TAG = "AddressSelector";
    public ArrayList<Tab> tabs;
    public LinearLayout tabLayout;
    public RecyclerView cityList;
    /**
     * Saved scroll state, set by the setters below. setCities restores the province pair when the
     * list holds Province items and the city pair when it holds CityBean items.
     */
    public int provincePosition = 0;
    public int provinceOffset = 0;
    public int cityPosition = 0;
    public int cityOffset = 0;

    public Context context;
    public int unselectedColor;
    public int selectedColor;
    /**
     * Index of the current tab. onClick only accepts tabs whose index is at most this value, and
     * the adapter hides row arrows when it equals the last tab index.
     */
    public int selectedTabIndex = 0;
    public CityAdapter cityAdapter;
    /**
     * CityAdapter reads this list directly, so replacing it must be followed by
     * notifyDataSetChanged, as setCities does.
     */
    public ArrayList<AddressInterface> cities;
    /**
     * Number of tabs that initView builds; it is also the weight sum of the tab row.
     */
    public int tabAmount = 3;

    /**
     * tab选择监听
     */
    public interface OnTabSelectedListener {
    }

    public AddressSelector(Context context) {
        super(context);
        initView(context);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AddressSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called from each constructor and again from setTabAmount; removeAllViews lets a rebuild
     * start empty. The context is stored before any Tab is created because Tab field initializers
     * read it. The adapter reference is dropped so that the next setCities attaches a new adapter
     * to the new list.
     */
    public final void initView(Context context) {
        removeAllViews();
        this.context = context;
        selectedColor = ContextCompat.getColor(context, R.color.home_manage_selector);
        unselectedColor = ContextCompat.getColor(context, R.color.home_manage_unselector);
        setOrientation(VERTICAL);
        tabLayout = new LinearLayout(this.context);
        tabLayout.setWeightSum(tabAmount);
        tabLayout.setGravity(Gravity.CENTER);
        tabLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The tab row starts hidden, and nothing in this class sets it visible.
        tabLayout.setVisibility(GONE);
        addView(tabLayout);
        tabs = new ArrayList<>(3);
        // The first tab keeps the default index 0 and starts selected with a prompt title. The
        // other tabs get indexes 1 to tabAmount-1 and empty text.
        Tab tab = createTab(this.context.getString(R.string.smarthome_activity_home_mange_please_choose), true);
        tabLayout.addView(tab);
        tabs.add(tab);
        for (int index = 1; index < tabAmount; index++) {
            Tab subTab = createTab("", false);
            subTab.setIndex(index);
            tabLayout.addView(subTab);
            tabs.add(subTab);
        }

        cityList = new RecyclerView(this.context);
        cityList.setLayoutParams(new ViewGroup.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        cityList.setLayoutManager(new LinearLayoutManager(this.context));
        addView(cityList);
        cityAdapter = null;
    }

    public RecyclerView getList() {
        return cityList;
    }

    /**
     * Padding goes through Tab.setPadding, which adds the underline height to the bottom. Each tab
     * reports its clicks to this selector's onClick.
     */
    public final Tab createTab(CharSequence title, boolean isSelected) {
        Tab tab = new Tab(context);
        tab.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        tab.setGravity(Gravity.CENTER);
        int defaultPadding = 24;
        int defaultVerticalPadding = 16;
        tab.setPadding(defaultPadding, defaultVerticalPadding, defaultPadding, defaultVerticalPadding);
        tab.setSelected(isSelected);
        tab.setText(title);
        tab.setTextEmptyColor(unselectedColor);
        tab.setTextSelectedColor(selectedColor);
        tab.setOnClickListener(this);
        return tab;
    }

    /**
     * Marks every tab unselected and recolors it through refreshText, and blanks the text of every
     * tab whose index is greater than index. For example, index 0 with three tabs blanks tabs 1
     * and 2 and keeps the title of tab 0.
     */
    public final void resetTabsAfter(int index) {
        if (tabs != null) {
            int size = tabs.size();
            for (int tempIndex = 0; tempIndex < size; tempIndex++) {
                tabs.get(tempIndex).refreshText();
                if (tempIndex > index) {
                    tabs.get(tempIndex).setText("");
                }
            }
        }
    }

    /**
     * Position 0 with offset 0 smooth-scrolls back to the top. Any other pair jumps directly with
     * scrollToPositionWithOffset. A negative position, a missing layout manager, or a null cast
     * result does nothing.
     */
    public final void scrollToOffset(int position, int offset) {
        if (position == 0 && offset == 0) {
            cityList.smoothScrollToPosition(0);
            return;
        }
        if (cityList.getLayoutManager() == null || position < 0) {
            return;
        }
        LinearLayoutManager layoutManager = TypeConverter.castTo(cityList.getLayoutManager(), LinearLayoutManager.class);
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(position, offset);
        }
    }

    /**
     * Non-tab views and tabs after the current one only get click instrumentation; every path
     * reports the click exactly once. For example, with selectedTabIndex 2, clicking tab 1 makes
     * it current, blanks tab 2 and selects tab 1, while a tab with index 3 is ignored.
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (!(view instanceof Tab)) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        Tab tab = (Tab) view;
        int newIndex = tab.getIndex();
        if (newIndex > selectedTabIndex) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        selectedTabIndex = newIndex;
        resetTabsAfter(newIndex);
        tab.setSelected(true);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 设置省份或者城市数据
     *
     * @param cities 数据
     */
    public void setCities(ArrayList<AddressInterface> cities) {
        // A list that CommonUtils2 reports as empty is logged and ignored, and the current list
        // stays.
        if (CommonUtils2.isListEmpty(cities)) {
            LogUtil4.w(true, LOG_TAG, "setCities the citys is null");
            return;
        }
        int position = 0;
        int offset = 0;
        // Only the first element decides what kind of list this is; a null first element makes the
        // whole call return.
        AddressInterface city0 = cities.get(0);
        if (city0 == null) {
            return;
        }
        // Showing provinces resets the saved city position and offset to 0, so the next city list
        // opens at its top. A list of any other type scrolls to position 0.
        if (city0 instanceof Province) {
            position = provincePosition;
            offset = provinceOffset;
            cityPosition = 0;
            cityOffset = 0;
        }
        if (city0 instanceof CityBean) {
            position = cityPosition;
            offset = cityOffset;
        }
        this.cities = cities;
        // The adapter is created once per list and reused; later calls only refresh it.
        if (cityAdapter == null) {
            cityAdapter = new CityAdapter();
            cityList.setAdapter(cityAdapter);
        }
        cityAdapter.notifyDataSetChanged();
        scrollToOffset(position, offset);
    }

    /**
     * 向外提供的设置监听回调
     *
     * @param listener 列表点击回调
     */
    public void setOnItemClickListener(DeviceCallback4 listener) {
        // no listener
    }

    /**
     * 设置显示tab的数目，默认3个
     *
     * @param amount tab数目
     */
    public void setTabAmount(int amount) {
        // Fewer than two tabs is rejected. Any accepted value rebuilds the whole view, discarding
        // the current tabs and the adapter.
        if (amount < 2) {
            return;
        }
        this.tabAmount = amount;
        initView(context);
    }

    /**
     * tab选中
     *
     * @param listener 监听
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        // no listener
    }

    /**
     * 省份默认选中位置
     *
     * @param position 位置
     */
    public void setProvincePosition(int position) {
        this.provincePosition = position;
    }

    /**
     * 省份默认偏移
     *
     * @param offset 偏移
     */
    public void setProvinceOffset(int offset) {
        this.provinceOffset = offset;
    }

    /**
     * 城市默认选中位置
     *
     * @param position 位置
     */
    public void setCityPosition(int position) {
        this.cityPosition = position;
    }

    /**
     * 城市默认偏移
     *
     * @param offset 偏移
     */
    public void setCityOffset(int offset) {
        this.cityOffset = offset;
    }

    /**
     * Adapter over the outer cities list. Each row shows the entry's city name and keeps the entry
     * as the row's tag.
     */
    public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {
        @Override
        public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CityViewHolder(LayoutInflater.from(AddressSelector.this.context)
                    .inflate(R.layout.item_address, parent, false));
        }

        @Override
        public void onBindViewHolder(CityViewHolder holder, final int position) {
            holder.titleText.setText(cities.get(position).getCityName());
            // Only the last row hides its divider; with 5 entries, only position 4 has none.
            holder.divider.setVisibility(position == cities.size() - 1 ? View.GONE : View.VISIBLE);
            holder.itemView.setTag(cities.get(position));
            // Arrows are hidden only while the current tab is the last one, for example
            // selectedTabIndex 2 with 3 tabs.
            holder.arrowIcon.setVisibility(tabs.size() - 1 == selectedTabIndex ? View.GONE : View.VISIBLE);
            // The listener captures the position at bind time. Each bind sets a new listener,
            // replacing the one a recycled row had.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    if (view == null) {
                        LogUtil4.w(true, LOG_TAG, "onClick view is null");
                        ViewClickInstrumentation.clickOnView(view);
                        return;
                    }
                    handleItemClick(view, position);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }

        public class CityViewHolder extends RecyclerView.ViewHolder {
            public TextView titleText;
            public View divider;
            public View itemView;
            public ImageView arrowIcon;

            public CityViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                titleText = itemView.findViewById(R.id.item_address_tv);
                divider = itemView.findViewById(R.id.line);
                arrowIcon = itemView.findViewById(R.id.item_right);
            }
        }

        public final void handleItemClick(View view, int position) {
            // no item click listener is held, so there is nothing to notify
        }
    }

    /**
     * tab页
     */
    public class Tab extends TextView {
        /**
         * Paint for the underline that onDraw draws under the text. Its height is 2dp converted to
         * pixels in initDivider.
         */
        public final Paint dividerPaint = new Paint();
        public int dividerHeight = 0;
        public int index = 0;
        public int selectedColor = ContextCompat.getColor(
                AddressSelector.this.context,
                R.color.home_manage_selector);
        public int unselectedColor = ContextCompat.getColor(
                AddressSelector.this.context,
                R.color.home_manage_unselector);
        /**
         * The tab's own selected flag, which setText uses to pick the text color. It is kept apart
         * from the View selected state.
         */
        public boolean selected = false;

        public Tab(Context context) {
            super(context);
            initDivider();
        }

        public final void initDivider() {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
            dividerHeight = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 2,
                    getResources().getDisplayMetrics());
        }

        /**
         * 设置空的文字颜色
         *
         * @param color 颜色
         */
        public void setTextEmptyColor(int color) {
            unselectedColor = color;
        }

        /**
         * 设置选中的文字颜色
         *
         * @param color 颜色
         */
        public void setTextSelectedColor(int color) {
            selectedColor = color;
        }

        /**
         * 刷新文字颜色
         */
        public void refreshText() {
            // Clears the flag and sets the same text again, so that setText applies the unselected
            // color.
            this.selected = false;
            setText(getText());
        }

        /**
         * 获取index
         *
         * @return index
         */
        public int getIndex() {
            return index;
        }

        /**
         * The underline takes the text color only when that color equals selectedColor; otherwise
         * it is painted transparent. It spans the width minus 24 px on each side, across the
         * bottom dividerHeight pixels.
         */
        @Override
        public void onDraw(Canvas canvas) {
            if (canvas == null) {
                LogUtil4.w(true, LOG_TAG, "onDraw canvas is null");
                return;
            }
            super.onDraw(canvas);
            if (getTextColors().getDefaultColor() == selectedColor) {
                dividerPaint.setColor(getTextColors().getDefaultColor());
            } else {
                dividerPaint.setColor(ContextCompat.getColor(AddressSelector.this.context, R.color.transparent));
            }
            canvas.drawRect((float) 24.0, getHeight() - dividerHeight,
                    getWidth() - 24.0f, getHeight(), dividerPaint);
        }

        /**
         * 设置index
         *
         * @param index index
         */
        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public void setPadding(int left, int top, int right, int bottom) {
            // Bottom padding grows by dividerHeight so the underline sits below the text. The 16
            // px bottom padding from createTab becomes 16 plus the 2dp height.
            super.setPadding(left, top, right, bottom + dividerHeight);
        }

        @Override
        public void setSelected(boolean isSelected) {
            this.selected = isSelected;
            setText(getText());
        }

        @Override
        public void setText(CharSequence text, BufferType type) {
            if (selected) {
                setTextColor(selectedColor);
            } else {
                setTextColor(unselectedColor);
            }
            super.setText(text, type);
        }
    }
}
