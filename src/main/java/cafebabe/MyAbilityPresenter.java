/*
 * Keeps the user's service-ability list and recently used list in step with the UI. Each change
 * reads the list stored under "all_service" in the ReportRetryState service map, edits it and
 * writes it back. For my services, saveMyAbilities then refreshes the adapter, the cache and the
 * saved order, and reports the list. Most edits first need a network connection and show a toast
 * when it is missing.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.hag.activity.AbilityBaseActivity;
import com.huawei.smarthome.hag.activity.AbilityGalleryActivity;
import com.huawei.smarthome.hag.adapter.AbilityAdapter;
import com.huawei.smarthome.hag.bean.AbilityBean;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 服务能力列表 Presenter
 */

public class MyAbilityPresenter {
    public static final String TAG = MyAbilityPresenter.class.getSimpleName();

    public AbilityAdapter recentlyUsedAdapter;

    /**
     * Adapter that saveMyAbilities refills; it stays null until setMyServiceAdapter is called.
     */
    public AbilityAdapter myServiceAdapter;

    /**
     * Host activity, used for network checks and to tell the gallery page apart from other pages.
     */
    public AbilityBaseActivity activity;

    /**
     * 服务能力列表 Presenter 构造方法
     *
     * @param activity 服务能力页面Activity
     */
    public MyAbilityPresenter(AbilityBaseActivity activity) {
        this.activity = activity;
    }

    public void setMyServiceAdapter(AbilityAdapter adapter) {
        this.myServiceAdapter = adapter;
    }

    public AbilityAdapter getMyServiceAdapter() {
        return this.myServiceAdapter;
    }

    public void setRecentlyUsedAdapter(AbilityAdapter adapter) {
        this.recentlyUsedAdapter = adapter;
    }

    public AbilityAdapter getRecentlyUsedAdapter() {
        return this.recentlyUsedAdapter;
    }

    public void removeFromMyAbility(AbilityBean bean) {
        // The network check comes before the null check, so a missing connection shows a toast
        // even for a null bean.
        if (!NetworkUtil.isNetworkAvailable(this.activity)) {
            LogUtil.warnWithFile(true, TAG, "removeMyAbilityAndUi() !NetworkUtil.isNetworkAvailable");
            ToastUtil.showBottomToastById(R.string.feedback_no_network_connection_prompt);
            return;
        }

        if (bean == null) {
            LogUtil.warnWithFile(true, TAG, "removeMyAbilityAndUi() bean == null");
            return;
        }

        LogUtil.infoWithFile(true, TAG, "removeMyAbilityAndUi()");

        List<AbilityBean> myDatas =
                ReportRetryState.getInstance().getServiceMap(ReportRetryState.getMyServiceName()).get(
                        "all_service");
        if (myDatas == null) {
            LogUtil.warnWithFile(true, TAG, "removeMyAbilityAndUi() myDatas == null");
            return;
        }

        // removeIndex is the index of the removed item. If nothing matches it stays at -1, and then
        // nothing is saved.
        int removeIndex = -1;
        int index = -1;
        int size = myDatas.size();
        Iterator<AbilityBean> it = myDatas.iterator();
        // An explicit iterator lets the matching entry be removed while walking; index counts
        // entries seen, so a match at the third entry leaves removeIndex at 2.
        while (it.hasNext()) {
            index++;
            AbilityBean myBean = it.next();
            if (TextUtils.equals(myBean.getAbilityId(), bean.getAbilityId())) {
                removeIndex = index;
                it.remove();
                break;
            }
        }

        LogUtil.infoWithFile(true, TAG, "removeMyAbilityAndUi removeIndex = ", removeIndex, " size = ", size);
        // Since size was taken before removal, any found index passes this check; only the -1 case
        // skips saving.
        if (removeIndex >= 0 && removeIndex < size) {
            saveMyAbilities(myDatas, false, true);
        }
    }

    public void removeRecentlyUsed(AbilityBean bean) {
        // Unlike removal from my services, this path needs no network connection.
        if (bean == null) {
            LogUtil.warnWithFile(true, TAG, "removeLastUseAndUi() bean == null");
            return;
        }

        LogUtil.infoWithFile(true, TAG, "removeLastUseAndUi()");

        LinkedHashMap<String, List<AbilityBean>> listLinkedHashMap =
                ReportRetryState.getInstance().getServiceMap(ReportRetryState.getRecentlyUsedName());
        List<AbilityBean> abilityList = listLinkedHashMap.get("all_service");

        if (abilityList == null) {
            LogUtil.warnWithFile(true, TAG, "removeLastUseAndUi() abilityList == null");
            return;
        }

        Iterator<AbilityBean> it = abilityList.iterator();
        while (it.hasNext()) {
            AbilityBean itAbility = it.next();
            // Matching is by ability id, and only the first entry with that id is removed.
            if (TextUtils.equals(itAbility.getAbilityId(), bean.getAbilityId())) {
                it.remove();
                break;
            }
        }

        // The view is refreshed with the edited list before the map is written back and saved.
        AbilityListUtils.updateRecentlyUsedView(this.activity, abilityList);

        listLinkedHashMap.put("all_service", abilityList);
        ReportRetryState.getInstance().putServiceMap(ReportRetryState.getRecentlyUsedName(), listLinkedHashMap);

        // 保存新顺序
        AbilityListUtils.saveRecentlyUsedServices();
    }

    public void addToMyAbility(AbilityBean bean) {
        LogUtil.infoWithFile(true, TAG, "addToMyAbilityAndUi()");
        List<AbilityBean> myDatas =
                ReportRetryState.getInstance().getServiceMap(ReportRetryState.getMyServiceName()).get(
                        "all_service");

        // A missing list is replaced by a new empty one, so the first addition starts the list.
        if (myDatas == null) {
            LogUtil.warnWithFile(true, TAG, "addToMyAbilityAndUi() myDatas == null");
            myDatas = new ArrayList<>(10);
        }

        // A duplicate shows a hint and changes nothing; this check runs before the network check
        // in addAbilityAt.
        if (AbilityListUtils.containsAbility(myDatas, bean)) {
            ToastUtil.showBottomToastById(R.string.ability_added_hint);
            return;
        }

        // Position -1 puts the new ability at the front of the list.
        addAbilityAt(myDatas, bean, -1, false);
    }

    public void sortMyAbility(List<AbilityBean> sortDatas) {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            LogUtil.warnWithFile(true, TAG, "sortMyAbilityAndUi() !NetworkUtil.isNetworkAvailable");
            ToastUtil.showBottomToastById(R.string.feedback_no_network_connection_prompt);
            return;
        }

        if (sortDatas == null || sortDatas.isEmpty()) {
            LogUtil.warnWithFile(true, TAG, "sortMyAbilityAndUi sortDatas == null");
            return;
        }

        // A reorder is saved with isReportOnly true and isReportToCloud false, unlike add and
        // remove.
        saveMyAbilities(sortDatas, true, false);
    }

    /**
     * Inserts bean into myDatas and saves: -1 means the front, 0 to size-1 means before that
     * entry, and anything else, including size itself, is refused without saving. For a list of 3,
     * positions -1, 0, 1 and 2 work and 3 is refused.
     */
    public void addAbilityAt(List<AbilityBean> myDatas,AbilityBean bean, int addTargetPosition, boolean isReportOnly) {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            LogUtil.warnWithFile(true, TAG, "addToMyAbilityAndUi() !NetworkUtil.isNetworkAvailable");
            ToastUtil.showBottomToastById(R.string.feedback_no_network_connection_prompt);
            return;
        }

        if (myDatas == null || bean == null) {
            LogUtil.warnWithFile(true, TAG, "addToMyAbilityAndUi myDatas or bean == null");
            return;
        }

        if (addTargetPosition == -1) {
            myDatas.add(0, bean);
        } else if (addTargetPosition >= 0 && addTargetPosition < myDatas.size()) {
            myDatas.add(addTargetPosition, bean);
        } else {
            LogUtil.warnWithFile(true, TAG, "addToMyAbilityAndUi error addTargetPosition = ", addTargetPosition);
            return;
        }

        saveMyAbilities(myDatas, isReportOnly, true);
    }

    public final void saveMyAbilities(List<AbilityBean> sortDatas, boolean isReportOnly, boolean isReportToCloud) {
        // Pages other than the gallery pass filterExposure true to getServiceAbilities.
        boolean filterExposure = !(activity instanceof AbilityGalleryActivity);

        // 重新布局Adapter
        List<AbilityBean> abilityList =
                AbilityListUtils.getServiceAbilities(ReportRetryState.getMyServiceName(), sortDatas, filterExposure);
        AbilityAdapter myAbilities = this.getMyServiceAdapter();
        // When no adapter is set, the data refresh, the change flag and the gallery refresh event
        // are all skipped, but the cache below is still updated.
        if (myAbilities != null) {
            myAbilities.setDataList(abilityList);
            ReportRetryState.getInstance().setMyServiceChangeState(true);
            EventBusUtil.post(new EventBusUtil.Event("refresh_ability_gallery"));
        }

        // 更新缓存
        LinkedHashMap<String, List<AbilityBean>> listLinkedHashMap =
                ReportRetryState.getInstance().getServiceMap(ReportRetryState.getMyServiceName());
        // The unfiltered sortDatas list is cached, not the adapter list built above.
        listLinkedHashMap.put("all_service", sortDatas);
        ReportRetryState.getInstance().putServiceMap(ReportRetryState.getMyServiceName(), listLinkedHashMap);

        // 保存新顺序
        AbilityListUtils.saveMyServicesOrder();

        // Reporting runs last, after the new order has been cached and saved.
        ReportRetryState.getInstance().reportAbilityBeans(sortDatas);
    }

    /**
     * Retries a pending report when leaving the gallery page: it acts only on the gallery
     * activity, only while the retry flag is set and only with a network connection, and reports
     * an empty list when nothing is cached.
     */
    public void dealBackPressed() {
        LogUtil.infoWithFile(true, TAG, "dealBackPressed()");
        if (!(activity instanceof AbilityGalleryActivity)) {
            return;
        }

        if (!ReportRetryState.getInstance().isRetryReport()) {
            LogUtil.warnWithFile(true, TAG, "dealBackPressed() mIsRetryReport = false");
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(activity)) {
            LogUtil.warnWithFile(true, TAG, "dealBackPressed() !NetworkUtil.isNetworkAvailable");
            return;
        }

        List<AbilityBean> abilityBeans =
                ReportRetryState.getInstance().getServiceMap(ReportRetryState.getMyServiceName()).get(
                        "all_service");
        if (abilityBeans == null) {
            LogUtil.warnWithFile(true, TAG, "dealBackPressed() myDatas == null");
            abilityBeans = new ArrayList<>(10);
        }
        ReportRetryState.getInstance().reportAbilityBeans(abilityBeans);
    }
}
