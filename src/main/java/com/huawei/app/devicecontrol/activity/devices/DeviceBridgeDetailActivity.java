/*
 * Builds the detail page of a bridge device from the services declared in its device profile.
 * initView first calls loadDeviceProfile, which sets the mode, discovery and switch flags. It then
 * adds the mode, sub-device list and indicator-light fragments in that fixed order, each only if
 * its flag is set. initTabsAndPager picks the layout: a ViewPager with hand-built tabs for two or
 * more fragments, a direct fragment add for exactly one, and a fresh sub-device list when there
 * are none. Tab clicks move the pager, and page changes click the matching tab, so selection state
 * and colours follow both paths. Refreshed service entities are forwarded to the mode and light
 * fragments. The profile's faultDetection "code" enums provide the fault descriptions.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AppGlobals;
import cafebabe.LocaleUtil4;

import com.huawei.app.devicecontrol.activity.fragment.BaseBridgeFragment;
import com.huawei.app.devicecontrol.activity.fragment.DeviceBridgeLightFragment;
import com.huawei.app.devicecontrol.activity.fragment.DeviceBridgeModeFragment;
import com.huawei.app.devicecontrol.activity.fragment.DeviceBridgeSubDeviceListFragment;
import com.huawei.app.devicecontrol.adapter.BridgeModePagerAdapter;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BrightnessEntity;
import com.huawei.smarthome.common.entity.servicetype.ColourEntity;
import com.huawei.smarthome.common.entity.servicetype.DiscoveryEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.ModeEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 桥详情
 */
public class DeviceBridgeDetailActivity extends BaseDeviceActivity {
    /**
     * Cached so that inflation happens once; it is inflated with the application context and no
     * parent.
     */
    private View rootView;

    private LinearLayout tabLayout;

    private ViewPager viewPager;

    private BridgeModePagerAdapter pagerAdapter;

    private DeviceBridgeModeFragment modeFragment;

    private DeviceBridgeSubDeviceListFragment subDeviceListFragment;

    private DeviceBridgeLightFragment lightFragment;

    /**
     * fragments and titles are parallel lists filled together by addFragment, so index i of each
     * describes the same page. tabViews later follows the same order.
     */
    private List<BaseBridgeFragment> fragments;

    private List<CharSequence> titles;

    private List<CheckedTextView> tabViews;

    /**
     * Both colours are set only by applyTabTheme and stay 0 until it first runs; TabClickListener
     * paints tabs with whatever values are current.
     */
    private int selectedTextColor;

    private int unselectedTextColor;

    /**
     * Index of the last clicked tab, 0 by default. It is only ever set to a real tab index, which
     * keeps tabViews.get(selectedTabIndex) in range in applyTabTheme.
     */
    private int selectedTabIndex;

    /**
     * The three flags are false unless loadDeviceProfile finds the matching service id and
     * characteristic name.
     */
    private boolean hasModeService;

    private boolean hasDiscoveryService;

    private boolean hasSwitchService;

    private DeviceProfileConfig deviceProfileConfig;

    @Override
    public View initContentView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(AppGlobals.getAppContext()).
                    inflate(R.layout.activity_device_bridge_detail, null);
        }
        return rootView;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        // 加载设备Profile
        loadDeviceProfile();
        // Capacity 3 matches the most fragments that the three checks below can add.
        fragments = new ArrayList<>(3);
        titles = new ArrayList<>(3);
        tabViews = new ArrayList<>(3);
        tabLayout = (LinearLayout) findViewById(R.id.bridge_tab);
        // 添加模式Fragment
        if (hasModeService) {
            modeFragment = new DeviceBridgeModeFragment();
            String modeStr = getString(R.string.IDS_common_mode);
            addFragment(modeFragment, modeStr);
        }

        // 添加子设备列表Fragment
        if (hasDiscoveryService) {
            subDeviceListFragment = new DeviceBridgeSubDeviceListFragment();
            String subListStr = getString(R.string.IDS_main_menu_subtitle_device);
            addFragment(subDeviceListFragment, subListStr);
        }

        // 添加指示灯设置Fragment
        if (hasSwitchService) {
            lightFragment = new DeviceBridgeLightFragment();
            String indicatorLightStr = getString(R.string.socket_switch_light);
            addFragment(lightFragment, indicatorLightStr);
        }

        //配置Fragment页面和Tab页签
        initTabsAndPager();
    }

    @Override
    public void releaseResources() {
    }

    private void initTabsAndPager() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Fragments are added only in the branch for one fragment or none. With two or more, the
        // adapter owns them and the pager shows them.
        if (fragments.size() > 1) {
            // 添加了两个以上Fragment，则初始化ViewPager和Tab页签
            pagerAdapter = new BridgeModePagerAdapter(fragmentManager, fragments,
                    titles);

            tabLayout.setVisibility(View.VISIBLE);
            viewPager = (ViewPager) findViewById(R.id.viewpager);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setVisibility(View.VISIBLE);
            viewPager.addOnPageChangeListener(new PageChangeListener());

            addTabViews();
            // The theme depends on the first page: if it is the sub-device list, theme 0 is used,
            // otherwise theme 1. With mode and list pages, the first page is mode, so the white
            // theme applies.
            if (pagerAdapter.getItem(0) != null && pagerAdapter.getItem(0).
                    equals(subDeviceListFragment)) {
                applyTabTheme(0);
            } else {
                applyTabTheme(1);
            }

            // Marks the pager's starting page as current, because onPageSelected is not fired for
            // the initial page.
            int currentPage = viewPager.getCurrentItem();
            if (currentPage >= 0 && currentPage < fragments.size()
                    && fragments.get(currentPage) != null) {
                fragments.get(currentPage).setIsCurrentFragment(true);
            }
        } else if (fragments.size() == 1) {
            // 只添加一个Fragment，则只显示该Fragment
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            BaseBridgeFragment fragment = fragments.get(0);
            fragment.setIsCurrentFragment(true);
            fragmentTransaction.add(R.id.bridge_detail_content, fragment);
            fragmentTransaction.commit();
        } else {
            // This fallback covers a missing profile or one with none of the three services. The
            // new list fragment is not stored in subDeviceListFragment or fragments, so
            // getFragmentCount still returns 0.
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            BaseBridgeFragment fragment = new DeviceBridgeSubDeviceListFragment();
            fragment.setIsCurrentFragment(true);
            fragmentTransaction.add(R.id.bridge_detail_content, fragment);
            fragmentTransaction.commit();
        }
    }

    private void addFragment(BaseBridgeFragment fragment, CharSequence title) {
        fragments.add(fragment);
        titles.add(title);
    }

    private void addTabViews() {
        // One tab per adapter page. -2 is WRAP_CONTENT for the height, and weight 1 on each tab
        // shares the layout's space equally among them.
        for (int index = 0; index < pagerAdapter.getCount(); index++) {
            CheckedTextView view = new CheckedTextView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.
                    LayoutParams.MATCH_PARENT, -2, 1.0f);
            tabLayout.addView(view, layoutParams);
            view.requestLayout();
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);

            view.setText(pagerAdapter.getPageTitle(index));
            view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            view.setGravity(Gravity.CENTER);

            // Only the first tab is marked selected here; text colours are left to applyTabTheme,
            // which initTabsAndPager calls right after.
            if (index == 0) {
                view.setSelected(true);
            }
            tabViews.add(view);
            view.setOnClickListener(new TabClickListener(index));
        }
    }

    class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int i) {
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int position) {
            // Positions outside either the tab list or the adapter are ignored, so a mismatch in
            // sizes cannot index past tabViews.
            if (position < 0 || position >= tabViews.size() || position >= pagerAdapter.getCount()) {
                return;
            }
            // Clicking the tab reuses TabClickListener to record selectedTabIndex, update
            // selection and colours, and fire the analytics click hook.
            tabViews.get(position).performClick();
            Fragment currentFragment = pagerAdapter.getItem(position);
            if (currentFragment == null) {
                return;
            }
            // Exactly the fragment on screen is marked current and asked to apply its status bar
            // colour; all others are cleared.
            for (BaseBridgeFragment fragment : fragments) {
                if (fragment == null) {
                    continue;
                }
                if (currentFragment.equals(fragment)) {
                    fragment.setIsCurrentFragment(true);
                    fragment.applyStatusBarColor();
                } else {
                    fragment.setIsCurrentFragment(false);
                }
            }
            // Must come after performClick. The click painted text with the old theme's colours,
            // and this call replaces them with the colours for the new page's theme.
            if (currentFragment.equals(subDeviceListFragment)) {
                applyTabTheme(0);
            } else {
                applyTabTheme(1);
            }
        }
    }

    class TabClickListener implements View.OnClickListener {
        /**
         * Pager page index that this tab selects.
         */
        int tabIndex;

        public TabClickListener(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        @Override
        @HAInstrumented
        public void onClick(View v) {
            // When this changes the page, the pager notifies PageChangeListener, which re-themes
            // the tabs for the new page.
            viewPager.setCurrentItem(this.tabIndex);
            selectedTabIndex = tabIndex;
            // Marks only the clicked tab as selected and colours every tab with the colours of the
            // current theme.
            for (int i = 0; i < tabViews.size(); i++) {
                CheckedTextView tab = tabViews.get(i);
                if (tabIndex == i) {
                    tab.setSelected(true);
                    tab.setTextColor(selectedTextColor);
                } else {
                    tab.setSelected(false);
                    tab.setTextColor(unselectedTextColor);
                }
            }
            ViewClickInstrumentation.clickOnView(v);
        }
    }

    /**
     * Any value other than 1 picks the default header drawables with opaque black unselected text;
     * 1 picks the white variants with opaque white unselected text.
     */
    private void applyTabTheme(int theme) {
        Drawable leftDrawable;
        Drawable rightDrawable;
        Drawable middleDrawable;
        if (theme != 1) {
            leftDrawable = ContextCompat.getDrawable(this, R.drawable.tab_main_left_header);
            rightDrawable = ContextCompat.getDrawable(this, R.drawable.tab_main_right_header);
            middleDrawable = ContextCompat.getDrawable(this, R.drawable.tab_main_middle_header);
            unselectedTextColor = 0XFF000000;
            selectedTextColor = ContextCompat.getColor(this, R.color.main_tab_text_color);
        } else {
            // 白色主题
            leftDrawable = ContextCompat.getDrawable(this, R.drawable.tab_main_left_white_header);
            rightDrawable = ContextCompat.getDrawable(this,
                    R.drawable.tab_main_right_white_header);
            middleDrawable = ContextCompat.getDrawable(this,
                    R.drawable.tab_main_middle_white_header);
            unselectedTextColor = 0XFFFFFFFF;
            selectedTextColor = ContextCompat.getColor(this, R.color.white_85alpha);
        }

        // The background follows position: the first tab gets the left shape, the last gets the
        // right shape, and any tab between them gets the middle shape. With two tabs only left and
        // right are used.
        for (CheckedTextView tabView : tabViews) {
            if (tabViews.indexOf(tabView) == 0) {
                // 如果是第一个Tab，则Tab主题用leftDrawable
                tabView.setBackground(leftDrawable);
            } else if (tabViews.indexOf(tabView) == tabViews.size() - 1) {
                // 如果是最后一个Tab，则Tab主题用rightDrawable
                tabView.setBackground(rightDrawable);
            } else {
                // 其它的Tab，则Tab主题用middleDrawable
                tabView.setBackground(middleDrawable);
            }
            // Identity comparison with the tab at selectedTabIndex decides which single tab gets
            // the selected colour.
            if (tabView == tabViews.get(selectedTabIndex)) {
                // 被选中的Tab显示选中的文字颜色
                tabView.setTextColor(selectedTextColor);
            } else {
                // 未被选中的Tab显示未选中的文字颜色
                tabView.setTextColor(unselectedTextColor);
            }
        }
    }

    /**
     * 设置标题和状态栏颜色等
     *
     * @param baseBackgroundId 标题和状态栏的基础颜色
     */
    public void setTitleAndStatusBarColor(int baseBackgroundId) {
        setTitleBgColor(baseBackgroundId);
        // Only -1 selects status bar flag true with title style 1; every other value selects false
        // with style 2.
        if (baseBackgroundId == -1) {
            setStatusBar(baseBackgroundId, true);
            setTitleStyle(1);
        } else {
            setStatusBar(baseBackgroundId, false);
            setTitleStyle(2);
        }
    }

    public void updateCustomViews() {
    }

    public boolean isShowTitleMenu() {
        return false;
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        // Null or empty ids return null before the switch.
        if (TextUtils.isEmpty(serviceId)) {
            return null;
        }
        BaseServiceTypeEntity typeEntity;
        // Each known service id maps to a new, empty entity of its type; unknown ids get null.
        switch (serviceId) {
            case "mode":
                typeEntity = new ModeEntity();
                break;
            case "brightness":
                typeEntity = new BrightnessEntity();
                break;
            case "colour":
                typeEntity = new ColourEntity();
                break;
            case "switch":
                typeEntity = new BinarySwitchEntity();
                break;
            case "discovery":
                typeEntity = new DiscoveryEntity();
                break;
            case "faultDetection":
                typeEntity = new FaultDetectionEntity();
                break;
            default:
                typeEntity = null;
                break;
        }
        return typeEntity;
    }

    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity serviceEntity) {
        // Only the mode and light fragments receive updates, and each receives every service id,
        // not just its own. The sub-device list fragment gets nothing here.
        if (modeFragment != null) {
            modeFragment.onDeviceStatusChanged(serviceId, serviceEntity);
        }
        if (lightFragment != null) {
            lightFragment.onDeviceStatusChanged(serviceId, serviceEntity);
        }
    }

    @Override
    public void onRefreshDone() {

        // Forwards every cached entity to updateServiceEntity after a refresh; a null map means
        // nothing is forwarded.
        Map<String, BaseServiceTypeEntity> serviceTypeEntityMap = getDeviceEntityMap();
        if (serviceTypeEntityMap == null) {
            return;
        }
        for (Map.Entry<String, BaseServiceTypeEntity> entry : serviceTypeEntityMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            // entry不为空
            updateServiceEntity(entry.getKey(), entry.getValue());
        }
    }

    private void loadDeviceProfile() {
        // On any missing piece all three flags stay false, which sends initTabsAndPager to its
        // fallback branch.
        if (mDeviceInfo == null || mDeviceInfo.getDeviceInfo() == null) {
            return;
        }
        deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(
                mDeviceInfo.getDeviceInfo().getProductId());
        if (deviceProfileConfig == null) {
            return;
        }
        List<ServiceInfo> services = deviceProfileConfig.getServices();
        if (services == null || services.isEmpty()) {
            return;
        }
        for (ServiceInfo serviceInfo : services) {
            if (serviceInfo == null) {
                continue;
            }
            List<CharacteristicInfo> characteristicList = serviceInfo.getCharacteristics();
            if (characteristicList == null || characteristicList.isEmpty()) {
                continue;
            }
            for (CharacteristicInfo characteristicInfo : characteristicList) {
                if (characteristicInfo == null) {
                    continue;
                }
                String characteristicName = characteristicInfo.getCharacteristicName();
                // A service counts only when its id and characteristic name both match. For
                // example, "switch" with "on" sets hasSwitchService, but a "switch" service
                // without an "on" characteristic does not.
                if (TextUtils.equals(serviceInfo.getServiceId(), "mode")
                        && TextUtils.equals(characteristicName, "mode")) {
                    hasModeService = true;
                } else if (TextUtils.equals(serviceInfo.getServiceId(),
                        "discovery")
                        && TextUtils.equals(characteristicName, "enable")) {
                    hasDiscoveryService = true;
                } else if (TextUtils.equals(serviceInfo.getServiceId(), "switch")
                        && TextUtils.equals(characteristicName, "on")) {
                    hasSwitchService = true;
                }
            }
        }
    }

    /**
     * True only when the profile declares a "discovery" service with an "enable" characteristic.
     */
    public boolean isDiscoveryEnabled() {
        return hasDiscoveryService;
    }

    @Override
    public List<DeviceDetectionTextSwitcherEntity> getDeviceDetectionEntities() {
        // Maps each fault code value to its localised description.
        ArrayMap<Integer, String> descriptionMap = new ArrayMap<>(10);
        List<DeviceDetectionTextSwitcherEntity> entities = new ArrayList<>(10);
        // Without profile services the list is empty. Otherwise it always holds exactly one
        // entity, even when no fault codes were found and the map is empty.
        if (deviceProfileConfig == null || deviceProfileConfig.getServices() == null
            || deviceProfileConfig.getServices().isEmpty()) {
            return entities;
        }
        for (ServiceInfo serviceInfo : deviceProfileConfig.getServices()) {
            List<EnumInfo> enumList = findEnumList(serviceInfo);
            // 只要找到错误码的定义，就做跳出循环处理
            if (!enumList.isEmpty()) {
                fillEnumDescriptions(enumList, descriptionMap);
                break;
            }
        }
        DeviceDetectionTextSwitcherEntity descriptionEntity =
                new DeviceDetectionTextSwitcherEntity(2,
                        R.drawable.icon_worning, descriptionMap);
        entities.add(descriptionEntity);
        return entities;
    }

    /**
     * 将错误码的有描述生成错误码到描述的映射关系
     * fillEnumDescriptions
     *
     * @param enumList 错误码的有描述列表
     * @param descriptionMap 要填充的错误码映射关系
     */
    private void fillEnumDescriptions(List<EnumInfo> enumList,
                                      ArrayMap<Integer, String> descriptionMap) {
        // A repeated enum value overwrites the earlier description. The Chinese or English text is
        // chosen by the current locale.
        for (EnumInfo enumInfo : enumList) {
            // 逐个填充错误码和描述的关系
            if (enumInfo != null) {
                descriptionMap.put(enumInfo.getEnumValue(),
                        LocaleUtil4.isChinese() ? enumInfo.getChineseDesc()
                                : enumInfo.getEnglishDesc());
            }
        }
    }

    /**
     * 获取故障详情中定义的错误码列表
     * findEnumList
     *
     * @param serviceInfo 设备Profile中的serviceInfo
     * @return 错误码列表.
     */
    private List<EnumInfo> findEnumList(ServiceInfo serviceInfo) {
        // Returns an empty list unless the service is "faultDetection" with characteristics.
        List<EnumInfo> enumList = new ArrayList<>(10);
        if (serviceInfo == null
            || !TextUtils.equals(serviceInfo.getServiceId(), "faultDetection")
            || serviceInfo.getCharacteristics() == null
            || serviceInfo.getCharacteristics().isEmpty()) {
            return enumList;
        }
        // serviceInfo不为空，而且characteristics不为空，而且有内容
        for (CharacteristicInfo characteristicInfo : serviceInfo.getCharacteristics()) {
            if (characteristicInfo == null
                || !TextUtils.equals(characteristicInfo.getCharacteristicName(), "code")) {
                continue;
            }
            // characteristicInfo不为空，而且是code，则处理错误码
            if (characteristicInfo.getEnumList() == null) {
                return enumList;
            }
            return characteristicInfo.getEnumList();
        }
        return enumList;
    }

    public DeviceProfileConfig getDeviceProfileConfig() {
        return deviceProfileConfig;
    }

    /**
     * 打开添加子设备
     */
    public void openAddSubDevice() {
        // The device info is passed as a Serializable under "sendBridgeDeviceInfoKey". The target
        // is named by class-name string, so this module has no compile-time dependency on it.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("sendBridgeDeviceInfoKey", mDeviceInfo);
        intent.putExtras(bundle);
        intent.setClassName(this,
                "com.huawei.smarthome.deviceadd.subdevice.activity.AddBridgeSubclassDeviceListActivity");
        startActivity(intent);
    }

    /**
     * Counts only the fragments the profile produced, so it is 0 in the fallback case even though
     * a list fragment is shown. fragments is created in initView, so call this only after
     * initView.
     */
    public int getFragmentCount() {
        return fragments.size();
    }
}
