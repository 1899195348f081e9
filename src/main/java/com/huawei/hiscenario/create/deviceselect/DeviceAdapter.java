/*
 * Binds a list of DeviceInfoVo rows to a RecyclerView for picking devices, and chooses one of four
 * row layouts from each item's type: 0 a device, 1 a device group, 2 a selectable sub-device and 3
 * a house title. onCreateViewHolder inflates the layout and stores the inflating Context in the
 * shared context field, and every bind later reads resources from it. Row taps go through
 * anti-shake listeners to the shared itemClickListener. Sub-device rows also cast that listener to
 * BaseDeviceSelector to change checked flags, then refresh the whole list so check boxes and radio
 * buttons redraw from the devices list. Icon loads are posted to the host fragment's activity UI
 * thread.
 */
package com.huawei.hiscenario.create.deviceselect;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.BaseDeviceSelector;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.deviceselect.vo.DeviceInfoVo;
import com.huawei.hiscenario.create.helper.DevicePreQueryUtil;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter {

    /**
     * Host fragment: its activity runs the icon loads, and when it is a DeviceMultiSelectFragment,
     * sub-device binds show or hide its select-all button.
     */
    public final Fragment fragment;

    /**
     * Rows indexed by adapter position. getItemCount treats null as empty, but getItemViewType and
     * onBindViewHolder index it directly, so it must be non-null whenever the count is above zero.
     */
    public List<DeviceInfoVo> devices = new ArrayList<>();

    /**
     * Taken from the most recently inflated row view. Binds read dimensions and drawables from it,
     * which works because RecyclerView creates a holder before it binds one.
     */
    public Context context;

    /**
     * Receives row taps. Sub-device rows cast it to BaseDeviceSelector, so whenever type 2 rows
     * are shown it must be set and must implement that type.
     */
    public OnItemClickListener2 itemClickListener;

    public DeviceAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        if (devices != null) {
            return devices.size();
        } else {
            return 0;
        }
    }

    /**
     * The returned value picks the layout in onCreateViewHolder, so it must be 0, 1, 2 or 3.
     */
    @Override
    public int getItemViewType(int position) {
        return devices.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each holder built by onCreateViewHolder extends BaseHolder, so the cast holds for the
        // four known types.
        BaseHolder baseHolder = (BaseHolder) holder;
        baseHolder.bind(devices.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An unknown view type leaves both holder and v null. The method then returns null and the
        // context field keeps its earlier value.
        RecyclerView.ViewHolder holder = null;
        View v = null;
        switch (viewType) {
            case 0:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.hiscenario_item_scenecreate_device_list, parent, false);
                holder = new DeviceHolder(v);
                break;
            case 1:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.hiscenario_item_scenecreate_device_group_list, parent, false);
                holder = new DeviceGroupHolder(v);
                break;
            case 2:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.hiscenario_item_scenecreate_sub_device, parent, false);
                holder = new SubDeviceHolder(v);
                break;
            case 3:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.hiscenario_house_title_text, parent, false);
                holder = new HouseHolder(v);
                break;
            default:
                break;
        }
        // Only a freshly inflated view updates context, so binds use the Context of the latest
        // inflation.
        if (v != null) {
            context = v.getContext();
        }
        return holder;
    }

    /**
     * Receives the tapped view, the holder's adapter position (which may be
     * RecyclerView.NO_POSITION), its view type and the holder. Because the view is passed, the
     * receiver can tell a row tap from a search-container tap by its id.
     */
    public interface OnItemClickListener2 {
        void onItemClick(View view, int position, int type, BaseHolder holder);
    }

    /**
     * Shared base so onBindViewHolder can bind any row kind without a type check.
     */
    public abstract class BaseHolder extends RecyclerView.ViewHolder {

        /**
         * Specifies the data binding method.
         */
        public abstract void bind(DeviceInfoVo deviceInfoVo, int position);

        /**
         * Construction Method
         */
        public BaseHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * House title row (type 3). It shows the house name and has no click handling.
     */
    public class HouseHolder extends BaseHolder {
        public final HwTextView houseTitle;

        public HouseHolder(View v) {
            super(v);
            houseTitle = v.findViewById(R.id.house_title_subHeader);
            houseTitle.setMaxEms(18); //set ems
        }

        @Override
        public void bind(DeviceInfoVo deviceInfoVo, int position) {
            Resources r = context.getResources();
            int top = r.getDimensionPixelOffset(R.dimen.dp_12);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            if (position == 0) {
                top = 0;
            }
            params.setMargins(0, top, 0, 0);
            // When the house is null, no new text is written.
            if (deviceInfoVo.getDeviceHouse() != null) {
                houseTitle.setText(deviceInfoVo.getDeviceHouse());
            }
        }
    }

    /**
     * Plain device row (type 0). It shows name, location, an offline badge, a family tag and an
     * optional search button, and it shows no checked state.
     */
    public class DeviceHolder extends BaseHolder {
        public final RelativeLayout itemLayout;

        public final HwImageView icon;

        public final HwTextView name;

        public final HwTextView familyGroup;

        public final HwTextView location;

        public final HwTextView offline;

        public final View searchContainer;

        public final View searchIcon;

        public DeviceHolder(View v) {
            super(v);
            itemLayout = v.findViewById(R.id.create_add_action_item_device);
            icon = v.findViewById(R.id.create_add_action_item_device_icon);
            name = v.findViewById(R.id.create_add_action_item_device_name);
            familyGroup = v.findViewById(R.id.create_add_action_item_family_group);
            location = v.findViewById(R.id.create_add_action_item_device_location);
            offline = v.findViewById(R.id.create_add_action_item_device_offline);
            searchContainer = v.findViewById(R.id.create_add_action_item_device_search_icon_container);
            searchIcon = v.findViewById(R.id.create_add_action_item_device_search_icon);


            // The anti-shake wrapper filters repeated taps. One listener instance serves both the
            // row and the search container, and the receiver tells them apart by the view it is
            // given.
            MultiClickUtils.AntiShakeListener deviceClickListener = new MultiClickUtils.AntiShakeListener() {
                @Override
                public void onEffectiveClick(View view) {
                    // Inside the anonymous listener, getAdapter reaches the enclosing adapter to
                    // read its current listener at tap time.
                    if (getAdapter().itemClickListener != null) {
                        getAdapter().itemClickListener.onItemClick(view, getAdapterPosition(), getItemViewType(), DeviceHolder.this);
                    }
                }
            };
            itemLayout.setOnClickListener(deviceClickListener);
            searchContainer.setOnClickListener(deviceClickListener);
        }

        private void loadIcon(DeviceInfoVo deviceInfoVo) {
            GlideUtils.loadWithError(deviceInfoVo.getDeviceIcon(), icon, R.drawable.hiscenario_ic_device_default);
        }

        @Override
        public void bind(DeviceInfoVo deviceInfoVo, int position) {
            Resources r = context.getResources();
            // The first row gets no top margin and every later row gets dp_12. For example,
            // position 0 gives a top of 0 and position 3 gives dp_12.
            int top = r.getDimensionPixelOffset(R.dimen.dp_12);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            if (position == 0) {
                top = 0;
            }
            params.setMargins(0, top, 0, 0);
            itemLayout.setLayoutParams(params);

            // getActivity() is used without a check, so the fragment must be attached while rows
            // bind. The icon falls back to the default drawable if loading fails.
            fragment.getActivity().runOnUiThread(() -> {
                loadIcon(deviceInfoVo);
            });

            if (deviceInfoVo.getDeviceName() != null) {
                name.setText(deviceInfoVo.getDeviceName());
            }
            name.setSelected(true);

            // Protocol type "4" hides both location and the offline badge with INVISIBLE, so they
            // keep their space. For any other type, the badge shows unless the status is exactly
            // "online".
            if ("4".equals(deviceInfoVo.getProtType())) {
                location.setVisibility(View.INVISIBLE);
                offline.setVisibility(View.INVISIBLE);
            } else {
                // When the location is null, the text is cleared so a recycled row does not keep
                // the previous device's location.
                if (deviceInfoVo.getDeviceLocation() != null) {
                    location.setVisibility(View.VISIBLE);
                    location.setText(deviceInfoVo.getDeviceLocation());
                    location.setSelected(true);
                } else {
                    location.setText("");
                }
                offline.setVisibility("online".equals(deviceInfoVo.getStatus())
                    ? View.GONE : View.VISIBLE);
            }

            // The family tag shows only when the member role is exactly "family". The visibility
            // is reset on every bind, so recycled rows follow the current item.
            familyGroup.setVisibility
                ("family".equals(deviceInfoVo.getMemberRole())
                    ? View.VISIBLE : View.GONE);

            // A search button shows only for device types and products that SceneFragmentHelper
            // accepts. Its icon is the normal one when the status is "online" and the disabled one
            // otherwise, and clickability follows visibility.
            if (SceneFragmentHelper.isSupportSearch(deviceInfoVo.getDeviceType(),
                deviceInfoVo.getProdId())) {
                searchContainer.setVisibility(View.VISIBLE);
                searchContainer.setClickable(true);
                searchIcon.setBackground("online".equals(deviceInfoVo.getStatus())
                        ? context.getResources().getDrawable(R.drawable.hiscenario_ic_search_normal)
                        : context.getResources().getDrawable(R.drawable.hiscenario_ic_search_disable)
                );
            } else {
                searchContainer.setVisibility(View.GONE);
                searchContainer.setClickable(false);
            }
        }

        /**
         * Gives the anonymous listener access to the outer adapter, because inside it this refers
         * to the listener.
         */
        private DeviceAdapter getAdapter() {
            return DeviceAdapter.this;
        }
    }

    /**
     * Selectable sub-device row (type 2). Devices with the special ability use a radio button for
     * single selection, and the rest use a check box for multi-selection.
     */
    public class SubDeviceHolder extends BaseHolder {
        public final RelativeLayout itemLayout;

        public final View searchContainer;

        public final View searchIcon;

        public final HwImageView icon;

        public final HwTextView name;

        public final HwTextView familyGroup;

        public final HwTextView location;

        public final View offline;

        public final HwCheckBox checkBox;

        public final RadioButton radioButton;

        public final View checkBoxHotArea;

        public SubDeviceHolder(View v) {
            super(v);
            itemLayout = v.findViewById(R.id.create_add_action_item_device);
            searchContainer = v.findViewById(R.id.create_add_action_item_device_search_icon_container);
            View textContainer = v.findViewById(R.id.create_add_action_item_device_text_container);
            searchIcon = v.findViewById(R.id.create_add_action_item_device_search_icon);
            icon = v.findViewById(R.id.create_add_action_item_device_icon);
            name = v.findViewById(R.id.create_add_action_item_device_name);
            familyGroup = v.findViewById(R.id.create_add_action_item_family_group);
            location = v.findViewById(R.id.create_add_action_item_device_location);
            offline = v.findViewById(R.id.create_add_action_item_device_offline);
            checkBox = v.findViewById(R.id.create_add_action_item_device_check_box);
            radioButton = v.findViewById(R.id.create_add_action_item_device_radio_btn);
            checkBoxHotArea = v.findViewById(R.id.create_add_action_item_device_check_box_hot_area);

            // Captured so the anonymous listener can hand this holder to onItemClick.
            SubDeviceHolder holder = SubDeviceHolder.this;
            MultiClickUtils.AntiShakeListener antiShakeListener = new MultiClickUtils.AntiShakeListener() {
                @Override
                public void onEffectiveClick(View view) {
                    if (getAdapter().itemClickListener != null) {
                        // A visible radio button means single-selection mode. Every other row's
                        // flag is cleared directly on the items, then the selector flips this row.
                        // For example, with 3 rows and a tap on row 1, rows 0 and 2 become
                        // unchecked and row 1 toggles. This branch never calls onItemClick and
                        // does not check which view was tapped, so a search-container tap also
                        // selects.
                        if (radioButton.getVisibility() == View.VISIBLE) {
                            int currentPosition = getAdapterPosition();
                            // A detached holder has no position to index devices with, so only the
                            // click is reported.
                            if (currentPosition == RecyclerView.NO_POSITION) {
                                ViewClickInstrumentation.clickOnView(view);
                                return;
                            }
                            for (int i = 0; i < getAdapter().devices.size(); i++) {
                                if (i != currentPosition) {
                                    getAdapter().devices.get(i).setChecked(false);
                                }
                            }
                            ((BaseDeviceSelector) getAdapter().itemClickListener).
                                    setDeviceChecked(currentPosition,
                                            !getAdapter().devices.get(currentPosition).isChecked());
                            // A full refresh is needed because other rows' radio buttons changed
                            // as well.
                            getAdapter().notifyDataSetChanged();
                            ViewClickInstrumentation.clickOnView(view);
                            return;
                        } else {
                            // Check-box mode. The receiver sees every tap first, and then a tap on
                            // the text area also flips this row's checked flag. A tap on the
                            // search container only reports the click.
                            getAdapter().itemClickListener.onItemClick(view, getAdapterPosition(), getItemViewType(), holder);
                            if (view.getId() != R.id.create_add_action_item_device_search_icon_container) {
                                int currentPosition = getAdapterPosition();
                                // getAdapterPosition() returns -1 (RecyclerView.NO_POSITION) while
                                // the holder is detached or the data is changing, and that value
                                // is filtered out here. The upper bound keeps the position below
                                // the list size.
                                if (currentPosition >= 0 && currentPosition < getAdapter().devices.size()) {
                                    ((BaseDeviceSelector) getAdapter().itemClickListener).
                                            setDeviceChecked(getAdapterPosition(),
                                                    !getAdapter().devices.get(currentPosition).isChecked());
                                }
                            }
                        }
                    }
                    // Reached from the check-box path and when no listener is set. Together with
                    // the two early returns, each tap is reported to ViewClickInstrumentation
                    // exactly once.
                    ViewClickInstrumentation.clickOnView(view);
                }
            };
            // Only the text and search containers use this listener. The radio button and the
            // check-box hot area get their own listeners in bind.
            textContainer.setOnClickListener(antiShakeListener);
            searchContainer.setOnClickListener(antiShakeListener);
        }

        private void loadIcon(DeviceInfoVo deviceInfoVo) {
            GlideUtils.loadWithError(deviceInfoVo.getDeviceIcon(), icon, R.drawable.hiscenario_ic_device_default);
        }

        @Override
        public void bind(DeviceInfoVo deviceInfoVo, int position) {
            Resources r = context.getResources();
            // Same first-row margin rule as DeviceHolder: 0 at position 0 and dp_12 elsewhere.
            int top = r.getDimensionPixelOffset(R.dimen.dp_12);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            if (position == 0) {
                top = 0;
            }
            params.setMargins(0, top, 0, 0);
            itemLayout.setLayoutParams(params);

            // This also needs an attached fragment, because getActivity() is dereferenced
            // directly.
            fragment.getActivity().runOnUiThread(() -> {
                loadIcon(deviceInfoVo);
            });

            if (deviceInfoVo.getDeviceName() != null) {
                name.setText(deviceInfoVo.getDeviceName());
            }
            name.setSelected(true);

            // Same rules as DeviceHolder: protocol type "4" hides location and the offline badge,
            // and otherwise the badge shows unless the status is "online".
            if ("4".equals(deviceInfoVo.getProtType())) {
                location.setVisibility(View.INVISIBLE);
                offline.setVisibility(View.INVISIBLE);
            } else {
                if (deviceInfoVo.getDeviceLocation() != null) {
                    location.setVisibility(View.VISIBLE);
                    location.setText(deviceInfoVo.getDeviceLocation());
                    location.setSelected(true);
                } else {
                    location.setText("");
                }
                offline.setVisibility("online".equals(deviceInfoVo.getStatus())
                        ? View.GONE : View.VISIBLE);
            }

            // A special-ability device switches the row to radio mode and hides the host's
            // select-all button. Because each sub-device bind sets that button, its visibility
            // follows whichever row was bound last.
            if (DevicePreQueryUtil.checkDeviceHasSpecialAbility(deviceInfoVo.getProdId(), deviceInfoVo.getDeviceType())) {
                if (fragment instanceof DeviceMultiSelectFragment) {
                    View selectAllButton = ((DeviceMultiSelectFragment) fragment).selectAllButton;
                    if (selectAllButton != null) {
                        selectAllButton.setVisibility(View.GONE);
                    }
                }
                checkBox.setVisibility(View.GONE);
                radioButton.setVisibility(View.VISIBLE);
                radioButton.setChecked(deviceInfoVo.isChecked());
                // The lambda captures the position from bind time. selectItem ends with
                // notifyDataSetChanged, which rebinds every row and installs fresh listeners.
                radioButton.setOnClickListener(v -> {
                    selectItem(position, deviceInfoVo, v);
                });
            } else {
                checkBox.setVisibility(View.VISIBLE);
                radioButton.setVisibility(View.GONE);
                if (fragment instanceof DeviceMultiSelectFragment) {
                    View selectAllButton = ((DeviceMultiSelectFragment) fragment).selectAllButton;
                    if (selectAllButton != null) {
                        selectAllButton.setVisibility(View.VISIBLE);
                    }
                }
                // The check box only mirrors the item's flag. Changes go through toggleChecked and
                // the selector, not through the box's own state.
                checkBox.setChecked(deviceInfoVo.isChecked());
                checkBoxHotArea.setOnClickListener(v -> {
                    toggleChecked(position, deviceInfoVo, v);
                });
            }

            familyGroup.setVisibility
                    ("family".equals(deviceInfoVo.getMemberRole())
                            ? View.VISIBLE : View.GONE);

            // Search visibility and icon follow the same rules as DeviceHolder, but clickability
            // is left unchanged here.
            if (SceneFragmentHelper.isSupportSearch(deviceInfoVo.getDeviceType(),
                    deviceInfoVo.getProdId())) {
                searchContainer.setVisibility(View.VISIBLE);
                searchIcon.setBackground("online".equals(deviceInfoVo.getStatus())
                        ? context.getResources().getDrawable(R.drawable.hiscenario_ic_search_normal)
                        : context.getResources().getDrawable(R.drawable.hiscenario_ic_search_disable)
                );
            } else {
                searchContainer.setVisibility(View.GONE);
            }
        }

        private DeviceAdapter getAdapter() {
            return DeviceAdapter.this;
        }

        /**
         * Flips only this row's flag through the selector, then refreshes the list so the box
         * redraws from the item. The cast requires itemClickListener to be a non-null
         * BaseDeviceSelector.
         */
        @HAInstrumented
        private void toggleChecked(int position, DeviceInfoVo deviceInfoVo, View view) {
            ((BaseDeviceSelector) itemClickListener).
                    setDeviceChecked(position, !deviceInfoVo.isChecked());
            notifyDataSetChanged();
            ViewClickInstrumentation.clickOnView(view);
        }

        /**
         * Single-selection tap on the radio button, with the same effect as the radio branch of
         * the row listener. It clears every other row's flag, flips this one through the selector,
         * refreshes all rows and reports the click.
         */
        @HAInstrumented
        private void selectItem(int position, DeviceInfoVo deviceInfoVo, View view) {
            for (int i = 0; i < devices.size(); i++) {
                if (i != position) {
                    devices.get(i).setChecked(false);
                }
            }
            ((BaseDeviceSelector) itemClickListener).setDeviceChecked(position,!deviceInfoVo.isChecked());
            notifyDataSetChanged();
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Device group row (type 1). It shows a stacked pair of icons, name, location and the number
     * of sub-devices, and a tap is forwarded to itemClickListener.
     */
    public class DeviceGroupHolder extends BaseHolder {
        public final RelativeLayout itemLayout;

        public final HwImageView frontIcon;

        public final HwImageView backIcon;

        public final HwTextView name;

        public final HwTextView location;

        public final HwTextView groupCount;

        public DeviceGroupHolder(View v) {
            super(v);
            itemLayout = v.findViewById(R.id.create_add_action_item_device);
            frontIcon = v.findViewById(R.id.create_add_action_item_device_icon_front);
            backIcon = v.findViewById(R.id.create_add_action_item_device_icon_back);

            name = v.findViewById(R.id.create_add_action_item_device_name);
            location = v.findViewById(R.id.create_add_action_item_device_location);
            groupCount = v.findViewById(R.id.create_add_action_item_device_group_count);

            // Only the whole row is clickable. The receiver gets view type 1 and can use the
            // holder's position to look up the group.
            itemLayout.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
                @Override
                public void onEffectiveClick(View view) {
                    if (getAdapter().itemClickListener != null) {
                        getAdapter().itemClickListener.onItemClick(view, getAdapterPosition(), getItemViewType(), DeviceGroupHolder.this);
                    }
                }
            });
        }

        /**
         * The group's single icon URL is loaded into both the front and back image views to draw
         * the stacked look.
         */
        private void loadIcons(DeviceInfoVo deviceInfoVo) {
            GlideUtils.loadWithError(deviceInfoVo.getDeviceIcon(), frontIcon,R.drawable.hiscenario_ic_device_default);
            GlideUtils.loadWithError(deviceInfoVo.getDeviceIcon(), backIcon, R.drawable.hiscenario_ic_device_default);
        }

        @Override
        public void bind(DeviceInfoVo deviceInfoVo, int position) {
            Resources r = context.getResources();
            int top = r.getDimensionPixelOffset(R.dimen.dp_12);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            // Same first-row margin rule: 0 at position 0 and dp_12 for later rows.
            if (position == 0) {
                top = 0;
            }
            params.setMargins(0, top, 0, 0);
            itemLayout.setLayoutParams(params);

            // Both icon loads run in one UI-thread task, so the fragment's activity must exist at
            // bind time.
            fragment.getActivity().runOnUiThread(() -> {
                loadIcons(deviceInfoVo);
            });

            if (deviceInfoVo.getDeviceName() != null) {
                name.setText(deviceInfoVo.getDeviceName());
            }
            name.setSelected(true);

            // Unlike the other device rows, location visibility is never changed here, so only its
            // text follows the item.
            if (deviceInfoVo.getDeviceLocation() != null) {
                location.setText(deviceInfoVo.getDeviceLocation());
                location.setSelected(true);
            } else {
                location.setText("");
            }

            // A null or empty sub-device list clears groupCount, so a recycled row does not keep
            // an earlier group's count.
            if (deviceInfoVo.getSubDevices() != null && deviceInfoVo.getSubDevices().size() != 0) {
                // The count is the sub-device list size as text. For example, a group with 3
                // sub-devices shows "3".
                groupCount.setText(String.valueOf(deviceInfoVo.getSubDevices().size()));
            } else {
                groupCount.setText("");
            }
        }

        private DeviceAdapter getAdapter() {
            return DeviceAdapter.this;
        }
    }
}
