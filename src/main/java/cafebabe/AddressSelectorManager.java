/*
 * Runs a three-level province, city and area picker inside a dialog fragment, through one shared
 * instance. showAddressSelector parses a bundled location asset into provinces on a worker thread.
 * It then builds the dialog view on the main thread and wires the item, tab and dismiss listeners.
 * show displays the dialog afterwards. Picking a province caches its cities, picking a city
 * rebuilds the area list, and picking an area closes the dialog and reports the joined names. The
 * cached lists and chosen names are fields shared by these callbacks, so showAddressSelector must
 * finish before show or any click.
 */
package cafebabe;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.common.entity.entity.address.AddressInterface;
import com.huawei.smarthome.common.entity.entity.address.CityBean;
import com.huawei.smarthome.common.entity.entity.address.Province;
import com.huawei.smarthome.homeservice.view.scene.SceneAddressSelector;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.view.AddressSelectorDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域选择弹窗，单例模式
 *
 */
public class AddressSelectorManager {
    public static final String TAG = "dj";

    /**
     * Volatile, so a thread that reads it outside the lock in getInstance sees a fully built
     * object.
     */
    public static volatile AddressSelectorManager instance;

    public static final Object lock = new Object();

    /** 对话框 */
    public AddressSelectorDialogFragment dialogFragment;

    /** 地址选择器 */
    public SceneAddressSelector addressSelector;

    /** 省份缓存列表 */
    public ArrayList<Province> provinces = new ArrayList<>(8);

    /** 城市缓存列表 */
    public ArrayList<CityBean> cities = new ArrayList<>(8);

    /** 地区缓存列表 */
    public ArrayList<CityBean.Area> areas = new ArrayList<>(8);

    /** 选中的省份名称 */
    public String selectedProvince;

    /** 选中的城市名称 */
    public String selectedCity;

    /** 选中的地区名称 */
    public String selectedArea;

    /** 选择完成后的回调监听器 */
    public OnAddressSelectedListener selectedListener;

    /**
     * 获取单例实例
     *
     * @return 单例对象
     */
    public static AddressSelectorManager getInstance() {
        // The outer check avoids locking once the instance exists. The inner check, made under the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AddressSelectorManager();
                }
            }
        }
        return instance;
    }

    /**
     * 设置地址选择完成后的回调监听器
     *
     * @param listener 监听器
     */
    public void setOnSelectedListener(OnAddressSelectedListener listener) {
        this.selectedListener = listener;
    }

    /**
     * 获取已创建的对话框Fragment
     *
     * @return 对话框Fragment实例，可能为null
     */
    public AddressSelectorDialogFragment getAddressSelectorDialogFragment() {
        return dialogFragment;
    }

    /**
     * 异步加载地址数据，并在主线程构建地址选择器视图
     *
     * @param activity Activity实例，用于构建视图
     * @param listener 对话框关闭监听器
     */
    public void showAddressSelector(Activity activity, DismissListener2 listener) {
        ThreadSwitcher.getInstance().doInSubThread(new ThreadSwitcher.ThreadSwitchCallback() {
            @Override
            public void onSubThread() {
                String jsonData = AssetReader.readAssetFile("Location.json");
                List parseResult = JsonUtils3.parseList(jsonData, Province.class);
                // A result that is not an ArrayList, including null, is ignored, and provinces
                // keeps its earlier contents (empty on first use).
                if (parseResult instanceof ArrayList) {
                    provinces = (ArrayList<Province>) parseResult;
                }
            }

            @Override
            public void onMainThread() {
                // Runs after onSubThread, so buildDialogView sees the parsed provinces.
                // bindListeners comes second because it uses the addressSelector and
                // dialogFragment set by buildDialogView.
                buildDialogView(activity);
                bindListeners(listener);
            }
        });
    }

    /**
     * 显示地址选择器对话框
     *
     * @param activity Activity实例
     */
    public void show(FragmentActivity activity) {
        // Does nothing until buildDialogView has created the fragment. TAG is the tag the fragment
        // is shown under in the fragment manager.
        if (activity != null && dialogFragment != null) {
            dialogFragment.show(activity.getSupportFragmentManager(), TAG);
        }
    }

    /**
     * 构建地址选择器服务地址视图
     *
     * @param activity Activity实例
     */
    public final void buildDialogView(Activity activity) {
        // The fragment is created once and reused on later calls, and only its custom view is
        // replaced each time.
        if (dialogFragment == null) {
            dialogFragment = new AddressSelectorDialogFragment();
        }
        if (activity == null) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.scene_address_selector_layout, null);
        dialogFragment.setCustomView(view);
        dialogFragment.setTitle(AppGlobals.getString3(R.string.smarthome_smarthome_activity_home_mange_choose_address_1));
        RelativeLayout linearLayout = view.findViewById(R.id.ll_local_position);
        // The local-position row of the inflated layout is hidden in this picker.
        linearLayout.setVisibility(View.GONE);
        addressSelector = view.findViewById(R.id.address);
        // Three tabs, which onAddressItemClick and the tab listener handle as positions 0
        // (province), 1 (city) and 2 (area).
        addressSelector.setTabAmount(3);
        addressSelector.setCities(provinces);
    }

    /**
     * 绑定各种监听器
     *
     * @param listener 对话框关闭监听器
     */
    public final void bindListeners(DismissListener2 listener) {
        bindItemClickListener();
        bindTabListener();
        dialogFragment.setOnDismissListener(listener);
    }

    /**
     * 绑定地址选中监听器
     */
    public final void bindItemClickListener() {
        addressSelector.setOnItemClickListener(new OnItemClickListener4() {
            @Override
            public void onItemClick(final SceneAddressSelector selector, AddressInterface item, final int tabPosition,
                final int listPosition) {
                onAddressItemClick(selector, tabPosition, listPosition);
            }
        });
    }

    /**
     * 绑定Tab切换监听器
     */
    public final void bindTabListener() {
        addressSelector.setOnTabSelectedListener(new SceneAddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabChanged(SceneAddressSelector selectAddressDetail, SceneAddressSelector.Tab selectTab) {
                if (selectAddressDetail == null || selectTab == null) {
                    return;
                }
                // Going back to tab 0 or tab 1 shows the cached province or city list again. Any
                // other index leaves the displayed list unchanged.
                int index = selectTab.getIndex();
                switch (index) {
                    case 0:
                        selectAddressDetail.setCities(provinces);
                        break;
                    case 1:
                        selectAddressDetail.setCities(cities);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSelectedTabClicked(SceneAddressSelector address, SceneAddressSelector.Tab selectTab) {
            }
        });
    }

    /**
     * 处理地址项点击事件
     *
     * @param addressDetail 地址选择器
     * @param tabPosition   Tab位置
     * @param itemPosition  列表项位置
     */
    public final void onAddressItemClick(SceneAddressSelector addressDetail, final int tabPosition, final int itemPosition) {
        switch (tabPosition) {
            case 0:
                // With 5 provinces, a position of -1 or 5 is ignored and nothing changes. A valid
                // pick stores the province name and makes its cities the cache that tab 1 reads.
                if (itemPosition >= 0 && itemPosition < provinces.size() && provinces.get(itemPosition) != null) {
                    selectedProvince = provinces.get(itemPosition).getName();
                    cities = provinces.get(itemPosition).getCity();
                    addressDetail.setCities(provinces.get(itemPosition).getCity());
                }
                break;
            case 1:
                // Areas are cleared first, so a city position out of range shows an empty list. A
                // null city or a null area list returns after the clear, without refreshing the
                // view.
                areas.clear();
                if (cities != null) {
                    if (itemPosition >= 0 && itemPosition < cities.size()) {
                        if (cities.get(itemPosition) == null || cities.get(itemPosition).getArea() == null) {
                            return;
                        }
                        // Each area name string becomes a new Area bean so the selector can list
                        // it. For example, a city with areas [a, b] yields two beans.
                        for (String area : cities.get(itemPosition).getArea()) {
                            CityBean.Area areaBean = new CityBean.Area();
                            areaBean.setName(area);
                            areas.add(areaBean);
                        }
                        selectedCity = cities.get(itemPosition).getCityName();
                    }
                    addressDetail.setCities(areas);
                }
                break;
            case 2:
                // The range is checked before the element is read, so an out-of-range position is
                // ignored.
                if (areas != null && itemPosition >= 0 && itemPosition < areas.size() && areas.get(itemPosition) != null) {
                    if (itemPosition >= 0 && itemPosition < areas.size()) {
                        selectedArea = areas.get(itemPosition).getCityName();
                    }
                    // The dialog closes before the callback runs. The result is the three names
                    // joined with no separator, so X, Y and Z give XYZ. A level that was never
                    // chosen contributes the text null.
                    dialogFragment.dismiss();
                    if (selectedListener != null) {
                        selectedListener.onSelected(selectedProvince + selectedCity + selectedArea);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 地址选择完成监听器接口
     */
    public interface OnAddressSelectedListener {
        /**
         * 地址选择完成时的回调
         *
         * @param region 完整的地区名称，如 "广东省深圳市南山区"
         */
        void onSelected(String region);
    }
}
