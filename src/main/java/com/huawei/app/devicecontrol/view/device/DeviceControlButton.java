/*
 * A compound button that shows an icon, a title and an optional arrow, and in MULTI mode opens a
 * popup list for picking one of several items. setType(MULTI) builds the popup once, and setItems
 * supplies parallel lists of titles, values and icons that the inner adapter reads directly. On
 * click, measureListView sizes the list, computePopupPosition places it beside the button inside
 * the screen edges, and picking an item updates the title and icon, closes the popup and passes
 * the item's value to the listener. Clicks and list picks are also reported to the analytics
 * instrumentation.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.LayoutSizeUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.ui.view.EmuiListView;
import com.huawei.smarthome.devicecontrol.R;

import java.util.List;

public class DeviceControlButton extends RelativeLayout {

    public static final String TAG = "DeviceControlButton";

    /**
     * Pixel sizes are converted from dp once, when the class loads, using the application context
     * rather than the view's own context.
     */
    public static final int EDGE_MARGIN = LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), 8.0f);

    public static final int MIN_WIDTH = LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), 136.0f);

    public static final int MAX_WIDTH = LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), 260.0f);

    public ImageView iconView;
    public TextView titleView;
    public ImageView arrowView;

    public Context context;

    /**
     * Created only by setType(MULTI), and then only once; it stays null for a button that is never
     * switched to MULTI.
     */
    public PopupWindow popupWindow;

    public OnMultiClickListener multiClickListener;

    /**
     * The titles, values and icons lists are matched by index. setItems requires titles and values
     * to be the same size, but icons may be shorter, null or empty.
     */
    public List<String> titles;

    public List<Integer> icons;

    public ListView listView;

    public List<?> values;

    /**
     * 2 means MULTI and 1 means NORMAL, as set by setType. It is 0 until setType is called, so
     * such a button behaves like NORMAL: no popup and no item values.
     */
    public int mode;

    /**
     * Read by the adapter on each getView, so a change shows the next time rows are built.
     */
    public boolean itemIconVisible = false;

    public enum Type {
        NORMAL,
        MULTI
    }

    public interface OnMultiClickListener {
        /**
         * call back when multi item click
         *
         * @param view on calling view
         * @param currentValue item value
         */
        void onItemSelected(DeviceControlButton view, Object currentValue);
    }

    public DeviceControlButton(Context context) {
        this(context, null);
    }

    public DeviceControlButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The three child views are looked up right after inflating. Every setter below uses them
     * without a null check, so the layout must contain all three ids.
     */
    public DeviceControlButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        LayoutInflater.from(context)
            .inflate(R.layout.layout_device_control_button, this);

        iconView = (ImageView) findViewById(R.id.device_control_btn_icon);
        titleView = (TextView) findViewById(R.id.device_control_btn_title);
        arrowView = (ImageView) findViewById(R.id.device_control_btn_arrow);
    }

    private int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns {x, y, width, height} for the popup. Width and height come from positive layout
     * params if present, otherwise from an unspecified measure.
     */
    public final int[] computePopupPosition(View btnView, View popupWindowView) {
        int[] contentLoc = new int[2];
        btnView.getLocationOnScreen(contentLoc);

        int[] popupSize = new int[4];
        int width = 0;
        int height = 0;
        ViewGroup.LayoutParams lp = popupWindowView.getLayoutParams();
        if (lp != null) {
            width = (lp.width > 0 ? lp.width : 0);
            height = (lp.height > 0 ? lp.height : 0);
        }
        // measure(0, 0) is an unspecified measure in both directions, so the view reports its
        // natural size.
        if ((width <= 0) || (height <= 0)) {
            popupWindowView.measure(0, 0);
            width = (width <= 0 ? popupWindowView.getMeasuredWidth() : width);
            height = (height <= 0 ? popupWindowView.getMeasuredHeight() : height);
        }
        popupSize[2] = width;
        popupSize[3] = height;

        int screenHeight = getScreenHeight();
        int contentHeight = contentLoc[1] + btnView.getHeight();
        // Example: screen height 2000, button top 1800, button height 100. That leaves 100 px
        // below, and a 300 px popup does not fit, so it opens above.
        boolean showAtTop = (screenHeight - contentHeight < height);
        // If the button's left edge is past the popup width, the popup lines up with the button's
        // left edge. Otherwise its right edge lines up with the button's right edge. Example: left
        // 100, popup 400, button 200 gives 100 - 200 = -100, which the margin check below raises
        // to EDGE_MARGIN.
        popupSize[0] = contentLoc[0] > width ? contentLoc[0] : contentLoc[0] - (width - btnView.getMeasuredWidth());
        if (showAtTop) {
            // Continuing the example with a 40 px title: 1800 - (300 + 40 - 100) = 1560. The
            // popup's bottom then sits near the title rather than the button's top.
            popupSize[1] = contentLoc[1] - (height + titleView.getMeasuredHeight() - btnView.getHeight());
        } else {
            // Below the button, the top is pulled up by the title height. Example: top 500, height
            // 100, title 40 gives 560.
            popupSize[1] = contentLoc[1] + btnView.getHeight() - titleView.getMeasuredHeight();
        }
        int screenWidth = getScreenWidth();
        // The right-edge clamp runs first and the left clamp second. On a screen narrower than
        // width plus two margins, the left margin wins.
        if (popupSize[0] > screenWidth - EDGE_MARGIN - width) {
            popupSize[0] = screenWidth - EDGE_MARGIN - width;
        }
        if (popupSize[0] < EDGE_MARGIN) {
            popupSize[0] = EDGE_MARGIN;
        }
        return popupSize;
    }

    public final void measureListView(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null || listAdapter.getCount() <= 0) {
            return;
        }

        // clamp the list width between the minimum and maximum popup width
        listView.measure(MeasureSpec.makeMeasureSpec(0,
            MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
        // When the list still has the WRAP_CONTENT width (-2) set in initPopup, that value is
        // below MIN_WIDTH, so the width becomes MIN_WIDTH. computePopupPosition then reads that
        // positive width.
        ViewGroup.LayoutParams lp = listView.getLayoutParams();
        if (lp != null) {
            if (lp.width < MIN_WIDTH) {
                lp.width = MIN_WIDTH;
            } else if (lp.width > MAX_WIDTH) {
                lp.width = MAX_WIDTH;
            }
        }

        // Only the first ten rows are measured (indexes 0 to 9). Longer lists get a fixed height
        // and scroll.
        int totalHeight = 0;
        final int count = listAdapter.getCount();
        int i = 0;
        while (i < count && i <= 9) {
            // A null convertView makes the adapter inflate a fresh row each time, so these
            // measurements never reuse views.
            View listItem = listAdapter.getView(i, null, listView);
            if (listItem != null) {
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
            i++;
        }
        int height;
        // Example: 3 items give three row heights + 2 dividers + 7.5 dp. 12 items give ten row
        // heights + 8 dividers + 7.5 dp.
        if (count > 9) {
            height = totalHeight + listView.getDividerHeight() * 8 + LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), 7.5f);
        } else {
            height = totalHeight + listView.getDividerHeight() * (count - 1) + LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), 7.5f);
        }

        // Setting the height here is what lets computePopupPosition use the layout params rather
        // than measuring again.
        if (lp != null) {
            lp.height = height;
            listView.setLayoutParams(lp);
        }
    }

    /**
     * Builds the list, its adapter and the popup, and installs the button's own click handler.
     * Calling it again would replace all of them, which is why setType guards it with
     * isPopupMissing.
     */
    public final void initPopup(Context context) {
        listView = new EmuiListView(context);

        listView.setBackgroundResource(R.drawable.spinner_menu);
        listView.setDivider(ContextCompat.getDrawable(context, R.drawable.seprator_list_view_16));
        listView.setDividerHeight(1);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(params);
        ItemAdapter adapter = new ItemAdapter(context);
        listView.setAdapter(adapter);

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(listView);
        popupWindow.setFocusable(true);
        // A transparent background drawable is set so the list's own spinner_menu background is
        // what shows.
        ColorDrawable dw = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @HAInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Title and icon are each updated only when the tapped index exists in that list,
                // so a short icon list leaves the current icon in place.
                if (titles != null && position >= 0 && position < titles.size()) {
                    setTitle(titles.get(position));
                }
                if (icons != null && position >= 0 && position < icons.size()) {
                    setIcon(icons.get(position));
                }
                // The popup is dismissed before the listener runs. The listener then sees the new
                // title, and getItemValue returns null unless mode is 2.
                popupWindow.dismiss();
                if (multiClickListener != null) {
                    multiClickListener.onItemSelected(DeviceControlButton.this, getItemValue(position));
                }
                ViewClickInstrumentation.clickOnListView(parent,view,position);
            }
        });
        // This replaces any click listener set on the button before initPopup runs.
        setOnClickListener(new OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // A disabled button, or one not in MULTI mode, still reports the click but opens
                // no popup.
                if (!isEnabled() || mode != 2) {
                    ViewClickInstrumentation.clickOnView(v);
                    return;
                }
                // The list must be measured before positioning, because computePopupPosition reads
                // the height that measureListView writes into the layout params.
                measureListView(listView);
                int[] popupLocation = computePopupPosition(DeviceControlButton.this, listView);

                // Indexes 2 and 3 of the result hold the size, and 0 and 1 hold the screen
                // position passed to showAtLocation.
                popupWindow.setWidth(popupLocation[2]);
                popupWindow.setHeight(popupLocation[3]);
                popupWindow.showAtLocation(DeviceControlButton.this, Gravity.NO_GRAVITY, popupLocation[0],
                    popupLocation[1]);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    public final boolean isPopupMissing() {
        return popupWindow == null;
    }

    /**
     * Set the icon background
     *
     * @param resId background
     */
    public void setBackground(int resId) {
        iconView.setBackgroundResource(resId);
    }

    /**
     * Set whether the button is enabled or disabled
     *
     * @param enabled input boolean value
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        iconView.setEnabled(enabled);
        titleView.setEnabled(enabled);
        // The title keeps partial alpha in both states: 0.5 when enabled and 0.2 when disabled.
        // The arrow is fully opaque when enabled.
        if (enabled) {
            titleView.setAlpha(0.5f);
            arrowView.setAlpha(1f);
            arrowView.setImageAlpha(255);
        } else {
            titleView.setAlpha(0.2f);
            arrowView.setAlpha(0.2f);
            arrowView.setImageAlpha(100);
        }
    }

    /**
     * Set the icon
     *
     * @param resId image id from resource
     */
    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    /**
     * set if show item icon or not.
     *
     * @param visible if is true, show icon in item .
     */
    public void setItemIconVisible(boolean visible) {
        itemIconVisible = visible;
    }

    /**
     * set the multi item meta
     *
     * @param titles      item display text list
     * @param values      item values
     * @param iconResList item icon res
     */
    public void setItems(List<String> titles, List<?> values, List<Integer> iconResList) {
        // Invalid input is ignored without any change. Null or empty titles or values, or lists of
        // different sizes, leave the previous items and title as they were.
        if (titles == null || titles.isEmpty() || values == null || values.isEmpty()) {
            return;
        }
        if (titles.size() != values.size()) {
            return;
        }
        setTitle(titles.get(0));
        if ((iconResList != null && !iconResList.isEmpty())) {
            setIcon(iconResList.get(0));
        }

        // The lists are kept by reference, and the adapter reads them on each call, so later
        // changes to them show up in the popup.
        this.titles = titles;
        this.values = values;
        this.icons = iconResList;
    }

    /**
     * The multi-click listener
     *
     * @param listener view on callback
     */
    public void setOnMultiClickListener(OnMultiClickListener listener) {
        multiClickListener = listener;
    }

    /**
     * Set the select state
     *
     * @param selected set selected true or false
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        iconView.setSelected(selected);
    }

    /**
     * Set the title
     *
     * @param title String tile
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Set the title color
     *
     * @param color color res
     */
    public void setTitleColor(int color) {
        titleView.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * Set the button type; MULTI shows the arrow and the item popup
     *
     * @param type button type
     */
    public void setType(Type type) {
        // Only MULTI shows the arrow and builds the popup. Switching back to NORMAL keeps the
        // popup, but clicks stop opening it because mode is no longer 2.
        if (type == Type.MULTI) {
            mode = 2;
            arrowView.setVisibility(View.VISIBLE);
            if (isPopupMissing()) {
                initPopup(getContext());
            }
        } else {
            mode = 1;
            arrowView.setVisibility(View.GONE);
        }
    }

    /**
     * setted the user id
     *
     * @param userId device userId
     */
    public void setUserId(int userId) {
        // The user id is stored as the view's id, so it takes the place of any id given in layout
        // XML.
        setId(userId);
    }

    /**
     * Returns null outside MULTI mode, when items are unset, or when the position is out of range.
     */
    public Object getItemValue(int position) {
        if (mode == 2 && values != null && position >= 0 && position < values.size()) {
            return values.get(position);
        }
        return null;
    }

    /**
     * getting the user id
     *
     * @return user id
     */
    public int getUserId() {
        return getId();
    }

    /**
     * setting the title for the text
     *
     * @param textStringId string resource id
     */
    public void setTitle(int textStringId) {
        titleView.setText(textStringId);
    }

    /**
     * getting the title
     *
     * @return title
     */
    public CharSequence getTitle() {
        return titleView.getText();
    }

    /**
     * Get the first item value in multi mode
     *
     * @return first item value, or null
     */
    public Object getValue() {
        // Returns the first value in the list, whichever item is currently shown.
        if (mode == 2) {
            if (values != null && !values.isEmpty()) {
                return values.get(0);
            }
        }
        return null;
    }

    /**
     * setting the value for obj
     *
     * @param value item value to show
     */
    public void setValue(Object value) {
        if (mode == 2) {
            if (values != null) {
                // The match uses equals(). The title and icon are each updated only when an entry
                // exists at that index.
                int index = values.indexOf(value);
                if (index >= 0) {
                    if (titles != null && index < titles.size()) {
                        setTitle(titles.get(index));
                    }
                    if (icons != null && index < icons.size()) {
                        setIcon(icons.get(index));
                    }
                }
            }
        }
    }

    /**
     * An inner class, so it reads the enclosing button's titles, icons and itemIconVisible fields
     * directly. The row count is the size of the titles list, or 0 before setItems.
     */
    public class ItemAdapter extends BaseAdapter {
        public Context context;

        public ItemAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @Override
        public String getItem(int position) {
            if (titles != null && position < titles.size() && position >= 0) {
                return titles.get(position);
            }
            return null;
        }

        /**
         * Returns -1 when there is no icon for the position. getView treats that value as "hide
         * the icon".
         */
        public final int getItemIcon(int position) {
            if (icons != null && !icons.isEmpty()
                && position >= 0 && position < icons.size()) {
                return icons.get(position);
            }
            return -1;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            // A recycled row is reused only when its tag holds a ViewHolder. Otherwise a new row
            // is inflated and tagged.
            if (convertView != null && convertView.getTag() instanceof ViewHolder) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_device_control_button_item, parent, false);

                holder.icon = (ImageView) convertView.findViewById(R.id.device_control_btn_item_icon);
                holder.title = (TextView) convertView.findViewById(R.id.device_control_btn_item_name);
                holder.iconContainer = convertView.findViewById(R.id.device_control_btn_item_icon_view);
                convertView.setTag(holder);
            }

            int icon = getItemIcon(position);
            // The icon is shown only when the list has an entry at this position and item icons
            // are turned on. In every other case its container is GONE, so it takes no space.
            if (icon != -1 && itemIconVisible) {
                holder.iconContainer.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(icon);
            } else {
                holder.iconContainer.setVisibility(View.GONE);
            }
            holder.title.setText(getItem(position));

            convertView.measure(MeasureSpec.makeMeasureSpec(0,MeasureSpec.EXACTLY),
                                MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
            ViewGroup.LayoutParams lp = convertView.getLayoutParams();

            // Each row's width is clamped to the same MIN_WIDTH..MAX_WIDTH range as the list, when
            // the row has layout params.
            if (lp != null) {
                if (lp.width < MIN_WIDTH) {
                    lp.width = MIN_WIDTH;
                } else if (lp.width > MAX_WIDTH) {
                    lp.width = MAX_WIDTH;
                }
                convertView.setLayoutParams(lp);
            }

            return convertView;
        }

        public class ViewHolder {
            public ImageView icon;
            public TextView title;
            public View iconContainer;
        }
    }
}
