/*
 * Drives the household search screen: it keeps the search history, the selected city, the area and
 * type filters, and a community search request, and pushes results into the activity. The view
 * passed in must be both a BaseActivity2 and a SearchHouseHoldActivity, because the UI updates
 * cast it to one or the other. searchCommunity checks login, city and keyword, records the keyword
 * in history, resets both filters and posts the request; its listener fills the autocomplete list.
 * applyFilters narrows buildingModelList into filteredList by the chosen area and type and shows
 * the result. The requesting flag allows at most one search in flight.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.JalneRoSdk;
import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;
import com.huawei.smarthome.jalnero.bean.AccountInfo;
import com.huawei.smarthome.jalnero.heatmap.household.BuildingInfo;
import com.huawei.smarthome.jalnero.heatmap.household.BuildingModelInfo;
import com.huawei.smarthome.jalnero.heatmap.household.CityInfo;
import com.huawei.smarthome.jalnero.heatmap.household.HouseholdArea;
import com.huawei.smarthome.jalnero.heatmap.household.HouseholdType;
import com.huawei.smarthome.jalnero.view.SearchView;

import jalnero.activity.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

/**
 * 房屋搜索对象
 */
public final class HouseholdSearchPresenter {
    /**
     * Full, unfiltered building models; applyFilters only copies from this list and never modifies
     * it.
     */
    public final ArrayList<BuildingModelInfo> buildingModelList = new ArrayList<>(16);

    /**
     * Holds the most recent keyword first, capped at 10 entries by searchCommunity.
     */
    public final ArrayList<String> historyList = new ArrayList<>(1);

    /**
     * Rebuilt from buildingModelList on every applyFilters call, so earlier filter results never
     * carry over.
     */
    public final ArrayList<BuildingModelInfo> filteredList = new ArrayList<>(16);

    /**
     * Set only by refreshCity when city info exists; searchCommunity refuses to run while it is
     * empty.
     */
    public String cityCode;

    public HouseholdType householdType;
    public HouseholdArea householdArea;

    /**
     * True from the moment a search is posted until its listener's onResult runs; a
     * searchCommunity call in between returns without doing anything.
     */
    public boolean requesting = false;

    public CityInfo cityInfo;

    public final HouseholdView view;

    public final BaseActivity2 context;

    /**
     * Reads the stored history and the city at once and writes them into the activity's search
     * view, so that view must already exist.
     */
    public HouseholdSearchPresenter(@NonNull HouseholdView view) {
        this.view = view;
        this.context = ((BaseActivity2) view).selfActivity();

        // 获取搜索历史
        List<String> history = HouseholdDataManager.getInstance().getSearchHistory();
        if (history != null && !history.isEmpty()) {
            historyList.addAll(history);
        }

        ((SearchHouseHoldActivity) view).showSearchHistory(historyList);

        // 刷新城市信息
        refreshCity();
    }

    public final ArrayList<String> getHistoryList() {
        return historyList;
    }

    public final void refreshCity() {
        cityInfo = HouseholdDataManager.getInstance().getCityInfo();
        // Without city info, cityCode keeps its previous value and the city label shows a hint
        // string instead; an empty name or hint hides the label.
        if (cityInfo != null) {
            this.cityCode = cityInfo.getCode();
            String name = cityInfo.getName();
            SearchHouseHoldActivity activity = (SearchHouseHoldActivity) view;
            if (TextUtils.isEmpty(name)) {
                activity.searchView.setCityInfoVisible(false);
            } else {
                activity.searchView.setCityInfo(name);
            }
        } else {
            String hintText = ((BaseActivity2) view).getString(R.string.wifi_skill_city_title);
            SearchHouseHoldActivity activity = (SearchHouseHoldActivity) view;
            if (TextUtils.isEmpty(hintText)) {
                activity.searchView.setCityInfoVisible(false);
            } else {
                activity.searchView.setCityInfo(hintText);
            }
        }
    }

    /**
     * Labels are refreshed first so they match the filters even when the list is empty and
     * filtering is skipped.
     */
    public final void applyFilters() {
        refreshFilterLabels();
        filteredList.clear();
        filteredList.addAll(buildingModelList);
        if (filteredList.isEmpty()) {
            ((SearchHouseHoldActivity) view).showSearchResults(filteredList);
            return;
        }

        if (householdArea != null) {
            int minArea = householdArea.getMinArea();
            int maxArea = householdArea.getMaxArea();
            // Loops from the end so that removing index i does not shift any entry still to be
            // visited.
            for (int i = filteredList.size() - 1; i >= 0; i--) {
                BuildingModelInfo temp = filteredList.get(i);
                if (temp != null) {
                    String area = temp.getInsideArea();
                    // An empty or unparsable area counts as 0, so such a building is kept only if
                    // the minimum area is 0 or less.
                    float trueArea = 0.0f;
                    if (!TextUtils.isEmpty(area)) {
                        try {
                            trueArea = Float.parseFloat(area);
                        } catch (NumberFormatException e) {
                            JalneRoLog.writeLog("u", Log.WARN, "parseFloat exception");
                        }
                    }

                    // The range is half-open: with min 60 and max 90, an area of 60 is kept and 90
                    // is removed. Null entries fall through to removal.
                    if (trueArea >= minArea && trueArea < maxArea) {
                        continue;
                    }
                }
                filteredList.remove(i);
            }
        }
        if (householdType != null) {
            String roomTypeId = householdType.getSanRoomTypeId();
            for (int i = filteredList.size() - 1; i >= 0; i--) {
                BuildingModelInfo temp = filteredList.get(i);
                if (temp == null) {
                    filteredList.remove(i);
                    continue;
                }

                if (TextUtils.isEmpty(temp.getRoomTypeId())) {
                    filteredList.remove(i);
                    continue;
                }

                // Prefix match: a selected id "2" keeps entries whose id begins with "2", such as
                // "21"; an entry must pass both filters to remain.
                if (!temp.getRoomTypeId().startsWith(roomTypeId)) {
                    filteredList.remove(i);
                }
            }
        }
        ((SearchHouseHoldActivity) view).showSearchResults(filteredList);
    }

    /**
     * Null and NO_LIMIT both show the default texts. The two open-ended areas format their title
     * with the one bound they have, the maximum for LESS_THAN_60 and the minimum for
     * MORE_THAN_140; other areas use their title as is.
     */
    public final void refreshFilterLabels() {
        String tepy = context.getString(R.string.jalnero_search_house_type_text);
        if (householdType != null && householdType != HouseholdType.NO_LIMIT) {
            tepy = context.getString(householdType.getTitleId());
        }

        String area = context.getString(R.string.jalnero_search_option_area_tips);
        if (householdArea != null && householdArea != HouseholdArea.NO_LIMIT) {
            if (householdArea == HouseholdArea.LESS_THAN_60) {
                area = context.getString(HouseholdArea.LESS_THAN_60.getTitleId(),
                        HouseholdArea.LESS_THAN_60.getMaxArea());
            } else if (householdArea == HouseholdArea.MORE_THAN_140) {
                area = context.getString(HouseholdArea.MORE_THAN_140.getTitleId(),
                        HouseholdArea.MORE_THAN_140.getMinArea());
            } else {
                area = context.getString(householdArea.getTitleId());
            }
        }

        SearchHouseHoldActivity activity = (SearchHouseHoldActivity) view;
        activity.houseTypeText.setText(tepy);
        activity.houseAreaText.setText(area);
    }

    public final void searchCommunity(final String keyword) {
        JalneRoSdk.GetAppDataCallback appDataCallback = JalneRoSdk.getInstance().mGetAppDataCallback;
        AccountInfo accountInfo;
        String accessToken;
        // A missing callback or unparsable account JSON leaves the token empty, which is treated
        // as not logged in.
        if (appDataCallback != null
                && (accountInfo = JsonUtils.parseObjectOfClass(appDataCallback.getHwAccountInfo(), AccountInfo.class)) != null) {
            accessToken = accountInfo.getAccessToken();
        } else {
            accessToken = "";
        }
        if (TextUtils.isEmpty(accessToken)) {
            // 设置toast提示
            JalneRoLog.writeLog("e", Log.DEBUG, "requestCommunity account not login");
            Context toastContext = context;
            if (toastContext != null) {
                CharSequence text = toastContext.getResources().getText(R.string.jalnero_household_not_login);
                if (text != null) {
                    Context appContext = JalneRoSdk.getInstance().mAppContext;
                    if (appContext == null) {
                        appContext = toastContext.getApplicationContext();
                    }
                    if (appContext != null) {
                        // 取消上一个提示
                        Toast lastToast = ToastHelper2.currentToast;
                        // Cancels the toast still held by the helper and drops pending code-1
                        // messages on its handler before the login hint is shown.
                        if (lastToast != null) {
                            lastToast.cancel();
                            ToastHelper2.currentToast = null;
                        }
                        Handler handler = ToastHelper2.toastHandler;
                        if (handler.hasMessages(1)) {
                            handler.removeMessages(1);
                        }
                        // A toast is created directly only on the main looper; on any other thread
                        // the text is sent as a message to the helper's handler instead.
                        if (Looper.getMainLooper() == Looper.myLooper()) {
                            Toast toast = ToastHelper2.makeToast(appContext, text, 1);
                            ToastHelper2.currentToast = toast;
                            if (toast != null) {
                                toast.show();
                            }
                        } else {
                            // 非主线程时交给主线程显示
                            Message message = handler.obtainMessage(4080);
                            message.obj = text;
                            message.sendToTarget();
                        }
                    }
                }
            }
            return;
        }

        if (TextUtils.isEmpty(cityCode)) {
            JalneRoLog.writeLog("e", Log.DEBUG, "requestCommunity cityCode is null");
            ToastHelper2.showToastResId(context, R.string.jalnero_search_title_city_unset_tip);
            return;
        }

        if (TextUtils.isEmpty(keyword)) {
            JalneRoLog.writeLog("e", Log.DEBUG, "requestCommunity input is null");
            ToastHelper2.showToastResId(context, R.string.jalnero_search_title_empty_residence_tip);
            return;
        }

        // A keyword made only of spaces is rejected like an empty one, but the untrimmed keyword
        // is what gets stored and sent.
        if (TextUtils.isEmpty(keyword.trim())) {
            JalneRoLog.writeLog("e", Log.DEBUG, "requestCommunity input is empty value");
            ToastHelper2.showToastResId(context, R.string.jalnero_search_title_empty_residence_tip);
            return;
        }

        if (requesting) {
            JalneRoLog.writeLog("e", Log.DEBUG, "requestCommunity requesting now");
            return;
        }

        // Set before any UI work; only the listener's onResult clears it again.
        requesting = true;

        // 显示加载框
        SearchHouseHoldActivity searchActivity = (SearchHouseHoldActivity) view;
        // Skips the dialog on a finishing or destroyed activity; the dialog is created once and
        // reused on later searches.
        if (!searchActivity.isFinishing() && !searchActivity.isDestroyed()) {
            Dialog loadingDialog = searchActivity.loadingDialog6;
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                if (searchActivity.loadingDialog6 == null) {
                    searchActivity.loadingDialog6 = new LoadingDialog(searchActivity,
                            searchActivity.getString(R.string.jalnero_household_loading));
                }
                searchActivity.loadingDialog6.show();
            }
        }

        // A new search clears both filters and their labels, since the old filters applied to the
        // previous results.
        householdArea = null;
        householdType = null;
        refreshFilterLabels();

        // .添加查询记录到历史记录
        if (historyList.isEmpty() || !TextUtils.equals(keyword, historyList.get(0))) {
            // Moves the keyword to the front without duplicates: history [a, b, c] with keyword c
            // gives [c, a, b]. A keyword already at index 0 leaves history untouched, and an 11th
            // distinct keyword pushes out the oldest entry.
            int foundHistoryIndex = -1;
            for (int i = 0; i < historyList.size(); i++) {
                if (TextUtils.equals(keyword, historyList.get(i))) {
                    foundHistoryIndex = i;
                    break;
                }
            }
            if (foundHistoryIndex >= 0) {
                // .将历史记录移动到第一个位置
                historyList.remove(foundHistoryIndex);
            }

            historyList.add(0, keyword);

            // .只保留 10 条历史记录
            if (historyList.size() > 10) {
                historyList.remove(historyList.size() - 1);
            }
        }

        HouseholdDataListener<List<BuildingInfo>> listener = new HouseholdDataListener<List<BuildingInfo>>() {
            @Override
            public void onResult(int errorCode, List<BuildingInfo> param) {
                // Clears the flag and the dialog first, so the next search is allowed whatever the
                // response holds.
                requesting = false;
                ((SearchHouseHoldActivity) view).dismissDialog();

                SearchHouseHoldActivity activity = (SearchHouseHoldActivity) view;
                activity.houseOptionsLayout.setVisibility(View.GONE);
                ArrayList<SearchView.AutoCompleteItem> itemDataList;
                if (ListUtils.isEmpty(param)) {
                    itemDataList = new ArrayList<>(1);
                } else {
                    itemDataList = new ArrayList<>(param.size());
                    for (BuildingInfo info : param) {
                        // Entries without a name are dropped, so a non-empty response can still
                        // end in the empty-result view.
                        if (info == null || TextUtils.isEmpty(info.getBuildingName())) {
                            continue;
                        }
                        SearchView.AutoCompleteItem item = new SearchView.AutoCompleteItem(info.getBuildingId(),
                                info.getBuildingName());
                        item.city = info.getAddress();
                        itemDataList.add(item);
                    }
                }
                boolean isEmptyResult = ListUtils.isEmpty(itemDataList);
                JalneRoLog.print("SearchHouseHoldActivity", new Object[]{"showCommunityResult buildInfoList:",
                        ListUtils.isEmpty(itemDataList), "itemDataList:", isEmptyResult});
                // Empty results bring back the first page with the history list; otherwise the
                // first page is hidden and suggestions are shown for the keyword.
                if (isEmptyResult) {
                    activity.emptyTextView.setText(R.string.jalnero_coverage_search_empty_recommend);
                    activity.firstPageLayout.setVisibility(View.VISIBLE);
                    activity.searchView.showAutoCompleteList(null, null);
                    activity.searchHistoryView.setHistoryList(activity.searchPresenter.historyList);
                } else {
                    activity.firstPageLayout.setVisibility(View.GONE);
                    activity.searchView.showAutoCompleteList(keyword, itemDataList);
                }
            }
        };

        // 组装小区查询请求
        HttpRequestConfig.Builder requestBuilder = new HttpRequestConfig.Builder();
        String requestUrl = "";
        JalneRoSdk.GetAppDataCallback urlCallback = JalneRoSdk.getInstance().mGetAppDataCallback;
        // Without the app data callback the base URL stays empty and only the path is used.
        if (urlCallback != null) {
            requestUrl = urlCallback.getCloudUrl();
        }
        requestBuilder.url = requestUrl + "/smart-life/v3/building/brief-info";
        // Always true here, because an empty city code already returned earlier.
        if (cityCode != null) {
            requestBuilder.params.put("cityCode", cityCode);
        }
        requestBuilder.params.put("keyWord", keyword);
        String authorization = AuthHeaderBuilder.buildBearerHeader();
        // The Authorization header is left out when no bearer value could be built.
        if (!TextUtils.isEmpty(authorization)) {
            requestBuilder.headers.put("Authorization", authorization);
        }
        HttpClientHelper.post(new HttpRequestConfig(requestBuilder), new CommunityRequestHandler(listener));
    }
}
