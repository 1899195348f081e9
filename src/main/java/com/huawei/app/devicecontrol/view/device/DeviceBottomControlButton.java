/*
 * Builds a device-control button from an inflated layout of icon, title and arrow, and in style 2
 * turns it into a drop-down that lists parallel titles, icons and values in a popup. Callers set
 * the style first: setStyle(2) creates the popup, and setItems, setItemsWithIcons, setValue and
 * getValueAt do nothing or return null in any other style. A click sizes the list with
 * updateListHeight, places it with calculatePopupLocation and measureView, then shows it at
 * absolute screen coordinates. Picking a row copies its title and icon onto the button, closes the
 * popup and passes the matching value to the OnItemSelectedListener.
 */
package com.huawei.app.devicecontrol.view.device;

import android.view.View;

import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

public class DeviceBottomControlButton extends com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton implements android.widget.AdapterView.OnItemClickListener {
    public static final String TAG = "DeviceBottomControlButton";
    /**
     * Converted once, when the class is initialized, from the application context's density, so
     * AppContextHolder must already hold a context by then; this is the gap kept between the popup
     * and the screen's left and right edges.
     */
    public static final int MARGIN_PX = DensityUtils.dipToPx(AppContextHolder.getAppContext(), 8.000000f);
    /**
     * Lower and upper bounds, in pixels, that clampWidth and TitleAdapter.getView apply to the
     * list's width and each row's width.
     */
    public static final int MIN_WIDTH_PX = DensityUtils.dipToPx(AppContextHolder.getAppContext(), 136.000000f);
    public static final int MAX_WIDTH_PX = DensityUtils.dipToPx(AppContextHolder.getAppContext(), 260.000000f);
    public android.widget.ImageView arrow;
    public com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton.TitleAdapter adapter;
    public android.content.Context context;
    /**
     * Icon resources that run in parallel with titles and values, so index i of all three
     * describes the same option.
     */
    public int[] icons;
    public android.widget.ImageView icon;
    /**
     * Read by TitleAdapter.getView; rows show their icon only when this is true and the row has a
     * valid icon resource.
     */
    public boolean itemIconVisible = false;
    public android.widget.ListView listView;
    public com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton.OnItemSelectedListener multiClickListener;
    public android.widget.PopupWindow popupWindow;
    /**
     * Checked only inside setStyle(2), so setPopupWindow(false) must come before setStyle(2) to
     * stop the popup and its click listener from being created.
     */
    public boolean popupEnabled = true;
    /**
     * The value 2 selects drop-down mode with arrow and popup; any other value leaves a plain
     * button whose title width is unlimited.
     */
    public int style;
    public android.view.View rootView;
    public java.util.List<java.lang.String> titles;
    public android.widget.TextView title;
    /**
     * Option values handed to the listener; setValue searches this list and getValueAt reads from
     * it by index.
     */
    public java.util.List<?> values;

    @Override // com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton
    public void adjustLayoutParams() {
    }

    public DeviceBottomControlButton(android.content.Context context, java.lang.String type, com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo characteristicInfo) {
        super(context, type, characteristicInfo);
        this.context = context;
    }

    @Override // com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton
    public android.view.View createView(android.content.Context context) {
        // Inflated without a parent, so the root view gets no layout params from a container here;
        // icon, title and arrow must be found before any setter runs, or those setters fail on
        // null fields.
        this.rootView = android.view.LayoutInflater.from(context).inflate(com.huawei.smarthome.devicecontrol.R.layout.layout_device_control_button, null);
        this.icon = (android.widget.ImageView) this.rootView.findViewById(com.huawei.smarthome.devicecontrol.R.id.device_control_btn_icon);
        this.title = (android.widget.TextView) this.rootView.findViewById(com.huawei.smarthome.devicecontrol.R.id.device_control_btn_title);
        this.arrow = (android.widget.ImageView) this.rootView.findViewById(com.huawei.smarthome.devicecontrol.R.id.device_control_btn_arrow);
        if (this.small) {
            this.icon.setBackground(androidx.core.content.ContextCompat.getDrawable(context, com.huawei.smarthome.devicecontrol.R.drawable.small_device_bottom_control_btn_bg));
        }
        return this.rootView;
    }

    @Override // com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton
    public void bindValue(java.lang.Object obj) {
        // Delegates to setValue, so a bound value changes the display only in style 2 when it
        // appears in values.
        setValue(obj);
    }

    public android.widget.ImageView getIcon() {
        return this.icon;
    }

    public java.lang.String getTitle() {
        // Returns an empty string rather than null when the title has no text.
        return this.title.getText() == null ? "" : this.title.getText().toString();
    }

    public void setBackground(int res) {
        this.icon.setBackgroundResource(res);
    }

    @Override // android.view.View
    public void setEnabled(boolean enabled) {
        // Depends on createView having run, because icon, title and arrow are only assigned there.
        super.setEnabled(enabled);
        this.icon.setEnabled(enabled);
        this.title.setEnabled(enabled);
        if (enabled) {
            // Enabled state: title at half opacity and arrow fully opaque, both as view alpha and
            // as image alpha (255 of 255).
            this.title.setAlpha(0.5f);
            this.arrow.setAlpha(1.0f);
            this.arrow.setImageAlpha(255);
            return;
        }
        // Disabled state dims title and arrow to 0.2 view alpha and the arrow image to 50 of 255.
        this.title.setAlpha(0.2f);
        this.arrow.setAlpha(0.2f);
        this.arrow.setImageAlpha(50);
    }

    public void setIcon(int res) {
        this.icon.setImageResource(res);
    }

    public void setIconSelect(boolean selected) {
        this.icon.setSelected(selected);
    }

    public void setIsItemIconVisible(boolean isItemIconVisible) {
        this.itemIconVisible = isItemIconVisible;
    }

    public void setOnMultiClickListener(com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton.OnItemSelectedListener listener) {
        this.multiClickListener = listener;
    }

    public void setPopupWindow(boolean isShowPopupWindow) {
        this.popupEnabled = isShowPopupWindow;
    }

    public void setStyle(int style) {
        this.style = style;
        if (style == 2) {
            // Drop-down titles are capped at 50dp so the arrow stays visible beside them.
            this.title.setMaxWidth(DensityUtils.dipToPx(this.context, 50.000000f));
            this.arrow.setVisibility(View.VISIBLE);
            // Creates the popup only once; calling setStyle(2) again reuses the existing window
            // and list.
            if (this.popupWindow == null && this.popupEnabled) {
                createPopup(getContext());
            }
            return;
        }
        // Any style other than 2 removes the width cap but leaves the arrow's visibility and any
        // existing popup unchanged.
        this.title.setMaxWidth(Integer.MAX_VALUE);
    }

    public void setTitle(String text) {
        this.title.setText(text);
        // Keeps the accessibility description of the whole button in step with the visible title.
        this.rootView.setContentDescription(text);
    }

    public void setTitle(int textRes) {
        // Unlike the String overload, this one does not update the root view's content
        // description.
        this.title.setText(textRes);
    }

    public void setValue(java.lang.Object value) {
        if (value == null || this.style != 2) {
            return;
        }
        java.util.List<?> valueList = this.values;
        if (valueList == null || valueList.isEmpty()) {
            return;
        }
        // Matches with equals and takes the first match; for values [10, 20, 30] and value 20,
        // index is 1, so titles[1] and icons[1] are shown, while 40 gives -1 and nothing changes.
        int index = this.values.indexOf(value);
        if (index < 0) {
            return;
        }
        java.util.List<java.lang.String> titleList = this.titles;
        // Title and icon are each applied only if their own list reaches the index, so a shorter
        // titles or icons array skips that part instead of throwing.
        if (titleList != null && index < titleList.size()) {
            setTitle(this.titles.get(index));
        }
        int[] iconArray = this.icons;
        if (iconArray != null && index < iconArray.length) {
            setIcon(iconArray[index]);
        }
    }

    public java.lang.Object getValueAt(int position) {
        if (this.style == 2) {
            java.util.List<?> valueList = this.values;
            // Returns null outside style 2 or for any position outside values; onItemClick treats
            // null as no selection to report.
            if (valueList != null && position < valueList.size() && position >= 0) {
                return this.values.get(position);
            }
            return null;
        }
        return null;
    }

    public final int getScreenHeight(android.content.Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public final int getScreenWidth(android.content.Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    // Returns {x, y, width, height}; only width and height are filled in here.
    public final int[] measureView(android.view.View view) {
        int height;
        int width;
        // Positive layout-param sizes are taken as they are; WRAP_CONTENT (-2) and MATCH_PARENT
        // (-1) count as 0 and fall through to measuring.
        android.view.ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            width = layoutParams.width > 0 ? layoutParams.width : 0;
            height = layoutParams.height > 0 ? layoutParams.height : 0;
        } else {
            width = 0;
            height = 0;
        }
        if (width <= 0 || height <= 0) {
            // A spec of 0 is MeasureSpec.UNSPECIFIED, so the view reports its natural size for any
            // side that had no fixed value.
            view.measure(0, 0);
            if (width <= 0) {
                width = view.getMeasuredWidth();
            }
            if (height <= 0) {
                height = view.getMeasuredHeight();
            }
        }
        // Slots 0 and 1 are left at zero for calculatePopupLocation to fill with screen x and y.
        return new int[]{0, 0, width, height};
    }

    public final int[] calculatePopupLocation(android.view.View anchorView, android.view.View popupView) {
        int[] popupSize = measureView(popupView);
        int popupWidth = popupSize[2];
        int popupHeight = popupSize[3];
        int[] anchorLocation = new int[2];
        anchorView.getLocationOnScreen(anchorLocation);
        int screenHeight = getScreenHeight(anchorView.getContext());
        int screenWidth = getScreenWidth(anchorView.getContext());
        int anchorHeight = anchorView.getHeight();
        // If the anchor's left edge is farther right than the popup is wide, the popup's left edge
        // lines up with the anchor's; otherwise the popup's right edge lines up with the anchor's
        // right edge.
        if (anchorLocation[0] > popupWidth) {
            popupSize[0] = anchorLocation[0];
        } else {
            popupSize[0] = anchorLocation[0] - (popupWidth - anchorView.getMeasuredWidth());
        }
        // Clamps x between MARGIN_PX and the screen width minus margin and popup width; e.g.
        // screen 1080, margin 24, popup 400 and x 700 gives 656, while x -100 becomes 24; if the
        // popup is wider than the screen the upper bound wins.
        if (popupSize[0] > (screenWidth - MARGIN_PX) - popupWidth) {
            popupSize[0] = (screenWidth - MARGIN_PX) - popupWidth;
        } else if (popupSize[0] < MARGIN_PX) {
            popupSize[0] = MARGIN_PX;
        }
        // Open upwards when there is not enough room below the anchor.
        if ((screenHeight - anchorLocation[1]) - anchorHeight < popupHeight) {
            // Opening upward puts the popup's bottom at the anchor's bottom minus the title
            // height: anchorY 2000, anchor height 200, title 50 and popup 600 give y = 2000 - (50
            // + 600 - 200) = 1550, so it ends at 2150.
            popupSize[1] = anchorLocation[1] - ((this.title.getMeasuredHeight() + popupHeight) - anchorHeight);
        } else {
            // Opening downward starts the popup one title height above the anchor's bottom edge,
            // so it overlaps the anchor slightly.
            popupSize[1] = (anchorLocation[1] + anchorHeight) - this.title.getMeasuredHeight();
        }
        return popupSize;
    }

    public final void clampWidth(android.view.ViewGroup.LayoutParams listParams) {
        if (listParams != null) {
            // The list is created with WRAP_CONTENT width (-2), so the first call always raises it
            // to MIN_WIDTH_PX; only positive widths can reach the upper clamp.
            if (listParams.width < MIN_WIDTH_PX) {
                listParams.width = MIN_WIDTH_PX;
            } else if (listParams.width > MAX_WIDTH_PX) {
                listParams.width = MAX_WIDTH_PX;
            }
        }
    }

    // Sizes the list to show at most 8 items.
    public final void updateListHeight() {
        android.widget.ListAdapter listAdapter = this.listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // 1073741824 is MeasureSpec.EXACTLY with size 0 for both axes.
        this.listView.measure(android.view.View.MeasureSpec.makeMeasureSpec(0, 1073741824), android.view.View.MeasureSpec.makeMeasureSpec(0, 1073741824));
        android.view.ViewGroup.LayoutParams listParams = this.listView.getLayoutParams();
        // The clamped width stays in the list's layout params, and measureView later reads it as
        // the popup width.
        clampWidth(listParams);
        int listHeight = 0;
        int itemCount = listAdapter.getCount();
        for (int i = 0; i < itemCount; i++) {
            // Each call inflates a fresh row through TitleAdapter.getView, measured only to add up
            // heights.
            android.view.View listItem = listAdapter.getView(i, null, this.listView);
            if (listItem != null) {
                // Only the first eight non-null rows are measured and summed.
                if (i >= 8) {
                    break;
                }
                listItem.measure(0, 0);
                listHeight += listItem.getMeasuredHeight();
            }
        }
        if (listParams != null) {
            if (itemCount > 8) {
                // Adds dividers between the counted rows plus 7.5dp of padding: 10 rows of 48px
                // with a 1px divider give 384 + 7 plus the padding, and the rest scroll.
                listParams.height = listHeight + (this.listView.getDividerHeight() * 7) + DensityUtils.dipToPx(AppContextHolder.getAppContext(), 7.500000f);
            } else {
                listParams.height = listHeight + (this.listView.getDividerHeight() * (itemCount - 1)) + DensityUtils.dipToPx(AppContextHolder.getAppContext(), 7.500000f);
            }
            // Writing back the height lets measureView read it as the popup height when the click
            // handler positions the popup.
            this.listView.setLayoutParams(listParams);
        }
    }

    public final void createPopup(android.content.Context context) {
        this.listView = new com.huawei.smarthome.common.ui.view.EmuiListView(context);
        this.listView.setBackgroundResource(com.huawei.smarthome.devicecontrol.R.drawable.spinner_menu);
        this.listView.setDivider(androidx.core.content.ContextCompat.getDrawable(context, com.huawei.smarthome.devicecontrol.R.drawable.seprator_list_view_16));
        this.listView.setDividerHeight(1);
        // WRAP_CONTENT width here is replaced with MIN_WIDTH_PX by the first clampWidth call.
        this.listView.setLayoutParams(new android.view.ViewGroup.LayoutParams(-2, -2));
        this.adapter = new com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton.TitleAdapter(context);
        this.listView.setAdapter(this.adapter);
        this.popupWindow = new android.widget.PopupWindow(context);
        this.popupWindow.setContentView(this.listView);
        this.popupWindow.setFocusable(true);
        // A fully transparent ColorDrawable, so only the list's spinner_menu background is visible
        // around the rows.
        this.popupWindow.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
        this.popupWindow.setWidth(-2);
        this.popupWindow.setHeight(-2);
        // Row clicks come back to this button's onItemClick.
        this.listView.setOnItemClickListener(this);
        // The button's click handler is set here, so a button whose popup is never created opens
        // nothing on click.
        setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            @HAInstrumented
            public void onClick(android.view.View view) {
                // A disabled button opens nothing, but the click is still recorded by the
                // analytics instrumentation.
                if (!DeviceBottomControlButton.this.isEnabled()) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                // The list is resized before every show, so changes made by setItems are reflected
                // the next time it opens.
                DeviceBottomControlButton.this.updateListHeight();
                int[] location = DeviceBottomControlButton.this.calculatePopupLocation(DeviceBottomControlButton.this, DeviceBottomControlButton.this.listView);
                DeviceBottomControlButton.this.popupWindow.setWidth(location[2]);
                DeviceBottomControlButton.this.popupWindow.setHeight(location[3]);
                // Gravity 0 is Gravity.NO_GRAVITY, so location[0] and location[1] are used as
                // absolute screen coordinates.
                DeviceBottomControlButton.this.popupWindow.showAtLocation(DeviceBottomControlButton.this, 0, location[0], location[1]);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    @HAInstrumented
    public void onItemClick(android.widget.AdapterView<?> adapterView, android.view.View view, int position, long id) {
        // A row counts only when both titles and icons cover its position; otherwise the popup
        // stays open and nothing changes.
        if (!(this.titles == null || this.icons == null || position < 0 || position >= this.titles.size() || position >= this.icons.length)) {
            setTitle(this.titles.get(position));
            setIcon(this.icons[position]);
            this.popupWindow.dismiss();
            if (this.multiClickListener != null) {
                // The listener fires only when values has an entry at that position, since
                // getValueAt returns null otherwise.
                java.lang.Object value = getValueAt(position);
                if (value != null) {
                    this.multiClickListener.onItemSelected(value);
                }
            }
        }
        // Runs on every row click, whether or not the selection was applied.
        ViewClickInstrumentation.clickOnListView(adapterView, view, position);
    }

    public void setItems(java.util.List<java.lang.String> titleList, java.util.List<java.lang.Integer> iconList, java.util.List<?> valueList) {
        // Ignored unless in style 2 with three non-null lists of the same non-empty size, so
        // setStyle(2) must be called first.
        if (this.style == 2 && titleList != null && iconList != null && valueList != null && !titleList.isEmpty() && titleList.size() == iconList.size() && titleList.size() == valueList.size()) {
            // The first option becomes the displayed title and icon, whatever was shown before.
            setTitle(titleList.get(0));
            setIcon(iconList.get(0).intValue());
            // Titles and values are stored as the caller's list references, so later changes to
            // those lists show up in the popup.
            this.titles = titleList;
            this.values = valueList;
            // Icons are unboxed into a new array, so the caller's icon list is not kept.
            this.icons = new int[iconList.size()];
            for (int i = 0; i < iconList.size(); i++) {
                this.icons[i] = iconList.get(i).intValue();
            }
            android.widget.BaseAdapter baseAdapter = this.adapter;
            if (baseAdapter != null) {
                // Refreshes the popup rows only if createPopup has already built the adapter.
                baseAdapter.notifyDataSetChanged();
            }
        }
    }

    public void setItemsWithIcons(java.util.List<java.lang.String> titleList, int[] iconArray, java.util.List<? extends java.lang.Object> valueList) {
        if (this.style == 2 && titleList != null && iconArray != null && valueList != null && !titleList.isEmpty() && titleList.size() == iconArray.length && titleList.size() == valueList.size()) {
            setTitle(titleList.get(0));
            setIcon(iconArray[0]);
            this.titles = titleList;
            this.values = valueList;
            // The array is cloned so later writes to the caller's array do not change the options.
            this.icons = iconArray.clone();
            android.widget.BaseAdapter baseAdapter = this.adapter;
            if (baseAdapter != null) {
                baseAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Supplies one popup row per entry in the outer titles list, reading the outer titles, icons
     * and itemIconVisible fields directly.
     */
    public class TitleAdapter extends android.widget.BaseAdapter {
        public android.content.Context context;

        public TitleAdapter(android.content.Context context) {
            this.context = context;
        }

        @Override // android.widget.Adapter
        public int getCount() {
            return DeviceBottomControlButton.this.titles == null ? 0 : DeviceBottomControlButton.this.titles.size();
        }

        @Override // android.widget.Adapter, android.widget.BaseAdapter
        public java.lang.String getItem(int position) {
            if (DeviceBottomControlButton.this.titles == null || DeviceBottomControlButton.this.titles.isEmpty() || position < 0 || position >= DeviceBottomControlButton.this.titles.size()) {
                // Out-of-range or missing titles give an empty row label rather than an exception.
                return "";
            }
            return (String) DeviceBottomControlButton.this.titles.get(position);
        }

        @Override // android.widget.Adapter, android.widget.BaseAdapter
        public long getItemId(int position) {
            return position;
        }

        public final int getIconResAt(int position) {
            if (DeviceBottomControlButton.this.icons == null || DeviceBottomControlButton.this.icons.length <= 0 || position < 0 || position >= DeviceBottomControlButton.this.icons.length) {
                // Returns -1 as a no-icon marker, which getView uses to hide the row icon.
                return -1;
            }
            return DeviceBottomControlButton.this.icons[position];
        }

        @Override // android.widget.Adapter, android.widget.BaseAdapter
        public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
            // convertView is ignored and a new row is inflated on each call; inflating with the
            // parent attaches layout params, which the width clamp below needs.
            convertView = android.view.LayoutInflater.from(this.context).inflate(com.huawei.smarthome.devicecontrol.R.layout.layout_device_control_button_item, parent, false);
            android.widget.ImageView imageView = (android.widget.ImageView) convertView.findViewById(com.huawei.smarthome.devicecontrol.R.id.device_control_btn_item_icon);
            int itemIconRes = getIconResAt(position);
            // The row icon is shown only when the icons array covers this position and item icons
            // were enabled with setIsItemIconVisible(true).
            if (itemIconRes != -1 && DeviceBottomControlButton.this.itemIconVisible) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(itemIconRes);
            } else {
                imageView.setVisibility(View.GONE);
            }
            ((android.widget.TextView) convertView.findViewById(com.huawei.smarthome.devicecontrol.R.id.device_control_btn_item_name)).setText(getItem(position));
            convertView.measure(android.view.View.MeasureSpec.makeMeasureSpec(0, 1073741824), android.view.View.MeasureSpec.makeMeasureSpec(0, 1073741824));
            android.view.ViewGroup.LayoutParams itemLayoutParams = convertView.getLayoutParams();
            // Each row's layout-param width is held within MIN_WIDTH_PX and MAX_WIDTH_PX, as
            // clampWidth does for the list.
            if (itemLayoutParams != null) {
                if (itemLayoutParams.width < DeviceBottomControlButton.MIN_WIDTH_PX) {
                    itemLayoutParams.width = DeviceBottomControlButton.MIN_WIDTH_PX;
                } else if (itemLayoutParams.width > DeviceBottomControlButton.MAX_WIDTH_PX) {
                    itemLayoutParams.width = DeviceBottomControlButton.MAX_WIDTH_PX;
                }
                convertView.setLayoutParams(itemLayoutParams);
            }
            return convertView;
        }
    }

    /**
     * Receives the entry of values at the selected row's position, delivered only for non-null
     * values.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(java.lang.Object obj);
    }
}
