/*
 * Shows a city picker with hot cities first, then normal cities, plus a letter side bar for
 * jumping through the list. Picking a city shows its name, stores it as JSON under "city_info" and
 * closes the screen. If no city is stored yet, it starts a location permission check through
 * LocationPermissionPresenter, and the results come back through onActivityResult and
 * onRequestPermissionsResult. initViews uses currentCityView, sideBar and cityAdapter, which
 * initData creates, so initData has to run first.
 */
package com.huawei.smarthome.jalnero.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CityListSideBarListener;
import cafebabe.HouseholdDataManager;
import cafebabe.JsonUtil2;
import cafebabe.LocationFetcher;
import cafebabe.LocationPermissionChecker;
import cafebabe.LocationPermissionHelper;
import cafebabe.LocationPermissionPresenter;
import cafebabe.ListUtils;
import cafebabe.Marker6;
import cafebabe.ResultCallback29;
import cafebabe.ToastHelper2;
import cafebabe.JalneRoLog;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.JalneRoSdk;
import com.huawei.smarthome.jalnero.heatmap.household.CityInfo;
import com.huawei.smarthome.jalnero.view.SideBar;

import java.util.ArrayList;

import jalnero.activity.BaseActivity2;
import jalnero.adapter.CityListAdapter;
import jalnero.dialog.ButtonDialog;
import jalnero.listener.CityScrollListener;

/**
 * activity of city list
 */
public class CityListActivity extends BaseActivity2 implements Marker6 {
    /**
     * Holds copies of the data manager's hot cities, with a blank CityInfo put at index 0 when
     * there are any, so its size is the adapter offset of the first normal city.
     */
    public final ArrayList<CityInfo> hotCities = new ArrayList<>(1);

    /**
     * Normal cities in the data manager's order; index i here is adapter position i +
     * hotCityCount.
     */
    public final ArrayList<CityInfo> normalCities = new ArrayList<>(1);

    /**
     * Called by the adapter with the chosen city and ignores null. It casts the presenter's
     * locationView back to this activity to show the name, saves the city, then finishes.
     */
    public final ResultCallback29<CityInfo> citySelectListener = new ResultCallback29<CityInfo>() {
        @Override
        public final void onResult(Object obj) {
            CityInfo cityInfo = (CityInfo) obj;
            if (cityInfo == null) {
                return;
            }
            ((CityListActivity) locationPresenter.locationView).currentCityView.setText(cityInfo.getName());
            HouseholdDataManager.getInstance().storage.putString("city_info", JsonUtil2.toJson(cityInfo));
            finish();
        }
    };

    /**
     * Created in initViews with this activity as its view; citySelectListener and the result
     * callbacks depend on it being set.
     */
    public LocationPermissionPresenter locationPresenter;

    public TextView currentCityView;

    public TextView characterView;

    public RecyclerView cityRecyclerView;

    public LinearLayoutManager layoutManager;

    public LinearLayout relocateButton;

    public LinearLayout relocatingLayout;

    public SideBar sideBar;

    /**
     * The letter last passed to scrollToLetter or setSelectedLetter.
     */
    public String selectedLetter;

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Size of hotCities including the blank header entry, or 0 when there are no hot cities.
     */
    public int hotCityCount = 0;

    public CityListAdapter cityAdapter;

    /**
     * These static accessors expose the activity's fields to helper classes that hold an activity
     * reference.
     */
    public static LinearLayoutManager getLayoutManager(CityListActivity activity) {
        return activity.layoutManager;
    }

    public static ArrayList<CityInfo> getNormalCities(CityListActivity activity) {
        return activity.normalCities;
    }

    public static int getHotCityCount(CityListActivity activity) {
        return activity.hotCityCount;
    }

    public static String getSelectedLetter(CityListActivity activity) {
        return activity.selectedLetter;
    }

    /**
     * Only moves the side bar highlight; it does not scroll the list or change selectedLetter.
     */
    public static void setChooseLetter(CityListActivity activity, String letter) {
        activity.sideBar.setChooseLetter(letter);
    }

    public static void setSelectedLetter(CityListActivity activity, String selectedLetter) {
        activity.selectedLetter = selectedLetter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_city_list_jalnero;
    }

    @Override
    public final View getInsetsTargetView() {
        return findViewById(R.id.tb_city_title);
    }

    @Override
    public final void initViews() {
        locationPresenter = new LocationPermissionPresenter(this);
        // When the presenter's dialog is cancelled, it shows the permission-denied tip, and
        // returning true reports that the cancel was handled.
        locationPresenter.hideRelocatingTag = new ButtonDialog.OnCancelListener() {
            @Override
            public final boolean onCancel() {
                showPermissionDeniedTip();
                return true;
            }
        };
        // A stored city is shown directly; without one, the permission check starts locating so a
        // current city can be filled in.
        CityInfo cityInfo = HouseholdDataManager.getInstance().getCityInfo();
        if (cityInfo != null) {
            currentCityView.setText(cityInfo.getName());
        } else {
            locationPresenter.checkLocationPermission();
        }

        HouseholdDataManager hotCityManager = HouseholdDataManager.getInstance();
        JalneRoLog.logInfoArgs("j", new Object[] {"getHotCityList:", hotCityManager.hotCityList.size()});
        ArrayList<CityInfo> hotCityList = hotCityManager.hotCityList;
        HouseholdDataManager normalCityManager = HouseholdDataManager.getInstance();
        JalneRoLog.logInfoArgs("j", new Object[] {"getNormalCityList:", normalCityManager.normalCityList.size()});
        ArrayList<CityInfo> cityList = normalCityManager.normalCityList;
        // Appending to the final fields keeps their ArrayList instances instead of sharing the
        // manager's lists.
        if (hotCityList != null) {
            hotCities.addAll(hotCityList);
        }
        if (cityList != null) {
            normalCities.addAll(cityList);
        }
        if (!hotCities.isEmpty()) {
            // Example: 5 hot cities become 6 entries, so hotCityCount is 6 and normal city 0 sits
            // at adapter position 6.
            hotCities.add(0, new CityInfo());
        }
        hotCityCount = hotCities.size();
        // The letter list is "#" followed by each normal city's letter in first-seen order without
        // duplicates. For example, cities with letters A, A, B give "#", "A", "B".
        final ArrayList<String> letterCityList = new ArrayList<>(1);
        letterCityList.add("#");
        for (CityInfo normality : normalCities) {
            if (letterCityList.contains(normality.getLetter())) {
                continue;
            }
            letterCityList.add(normality.getLetter());
        }

        // The side bar appears only when the manager's normal list has at least 10 cities, so 9
        // cities hide it. It starts with "#" highlighted.
        if (cityList != null && cityList.size() >= 10) {
            sideBar.setLetterList(letterCityList);
            sideBar.setVisibility(View.VISIBLE);
            sideBar.setChooseLetter("#");
        } else {
            sideBar.setVisibility(View.GONE);
        }

        // hot cities first, then the normal cities
        if (cityAdapter.cities == null) {
            cityAdapter.cities = new ArrayList<>(10);
        }
        // Clearing before refilling keeps a repeated fill from duplicating entries in the adapter.
        cityAdapter.cities.clear();
        // headerCount matches hotCityCount, the same offset scrollToLetter adds to normal-city
        // indices.
        cityAdapter.headerCount = hotCities != null ? hotCities.size() : 0;
        if (!ListUtils.isEmpty(hotCities)) {
            cityAdapter.cities.addAll(hotCities);
        }
        if (!ListUtils.isEmpty(normalCities)) {
            cityAdapter.cities.addAll(normalCities);
        }
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    public final void initData() {
        currentCityView = findViewById(R.id.tv_city_current);
        relocatingLayout = findViewById(R.id.ll_city_relocationing);
        relocateButton = findViewById(R.id.ll_city_relocation);
        // Tapping the relocate button re-runs the permission check, and tapping the current city
        // name closes the screen.
        relocateButton.setOnClickListener(this::onRelocateClicked);
        currentCityView.setOnClickListener(this::onBackClicked);

        cityRecyclerView = findViewById(R.id.rv_city_citylist);
        sideBar = findViewById(R.id.sb_city_letter);
        characterView = findViewById(R.id.tv_city_character);
        layoutManager = new LinearLayoutManager(this);
        cityRecyclerView.setLayoutManager(layoutManager);
        // The scroll listener gets the activity so it can reach the state exposed by the static
        // accessors.
        cityRecyclerView.addOnScrollListener(new CityScrollListener(this));

        // The adapter reports taps to citySelectListener, which stores the city and finishes.
        cityAdapter = new CityListAdapter(this, citySelectListener);
        cityRecyclerView.setAdapter(cityAdapter);

        sideBar.setOnTouchingLetterChangedListener(new CityListSideBarListener(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LocationPermissionPresenter presenter = locationPresenter;
        // 0 is RESULT_CANCELED
        if (resultCode == 0) {
            if (requestCode == 3002) {
                presenter.startLocation();
            } else if (requestCode == 3001) {
                if (LocationPermissionChecker.isGranted()) {
                    presenter.checkLocationPermission();
                } else {
                    ((CityListActivity) presenter.locationView).showPermissionDeniedTip();
                    JalneRoLog.writeLog("c", Log.DEBUG, "user didn't grant the permission");
                }
            } else {
                JalneRoLog.writeLog("c", Log.INFO, "requestCode invalid");
            }
        } else {
            JalneRoLog.writeLog("c", Log.DEBUG, "onActivityResult other result Code");
        }
    }

    @Override
    public final void onDestroy() {
        JalneRoLog.writeLog("CityListActivity", Log.DEBUG, "onDestroy");
        // Clears the listener on the LocationFetcher singleton so that field no longer points back
        // into this destroyed screen.
        LocationFetcher.getInstance().locationListener = null;
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 3000, whatever the grant result, it records "location_permission_tag" as
        // "true" in the "SmartHome" preferences. commit writes synchronously. Nothing is written
        // when the SDK context has not been set.
        if (requestCode == 3000) {
            SharedPreferences preferences;
            if (JalneRoSdk.getInstance().mAppContext == null) {
                preferences = null;
            } else {
                preferences = JalneRoSdk.getInstance().mAppContext.getSharedPreferences("SmartHome",
                    Context.MODE_PRIVATE);
            }
            if (preferences != null) {
                preferences.edit().putString("location_permission_tag", "true").commit();
            }
        }
    }

    /**
     * shows the "location permission not granted" toast and the relocate button again
     */
    private void showPermissionDeniedTip() {
        // Cancels any toast still shown by ToastHelper2 and any pending message 1 on its handler
        // before showing the new one, so tips do not queue up.
        LocationPermissionHelper.onPermissionDenied();
        CharSequence text = getResources().getText(R.string.jalnero_house_location_permission_ungrant_tip);
        if (text != null) {
            // Prefers the SDK's application context and falls back to this activity's application
            // context.
            Context context = JalneRoSdk.getInstance().mAppContext;
            if (context == null) {
                context = getApplicationContext();
            }
            if (context != null) {
                Toast lastToast = ToastHelper2.currentToast;
                if (lastToast != null) {
                    lastToast.cancel();
                    ToastHelper2.currentToast = null;
                }
                Handler handler = ToastHelper2.toastHandler;
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
                // On the main thread the long toast is shown at once; from other threads the text
                // is sent to ToastHelper2's handler as message 4080.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    Toast toast = ToastHelper2.makeToast(context, text, Toast.LENGTH_LONG);
                    ToastHelper2.currentToast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                } else {
                    Message message = handler.obtainMessage(4080);
                    message.obj = text;
                    message.sendToTarget();
                }
            }
        }
        // Whatever happened with the toast, the relocating indicator is hidden and the relocate
        // button is shown again so the user can retry.
        relocatingLayout.setVisibility(View.GONE);
        relocateButton.setVisibility(View.VISIBLE);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onRelocateClicked(View view) {
        locationPresenter.checkLocationPermission();
    }

    /**
     * scrollToLetter
     *
     * @param activity city list activity
     * @param selectedLetter selectedLetter
     */
    public static void scrollToLetter(CityListActivity activity, String selectedLetter) {
        // Maps a letter to an adapter position. "#" goes to 0, the top of the list. Any other
        // letter goes to the first normal city with that letter, plus hotCityCount. For example,
        // with hotCityCount 6 and the first "B" at index 3, "B" gives 9. An empty letter, an empty
        // normal list or a letter that matches no city leaves -1, and nothing scrolls, even for
        // "#".
        activity.selectedLetter = selectedLetter;
        int scrollIndex = -1;
        if (!TextUtils.isEmpty(selectedLetter) && !activity.normalCities.isEmpty()) {
            if ("#".equals(selectedLetter)) {
                scrollIndex = 0;
            } else {
                final int count = activity.normalCities.size();
                for (int i = 0; i < count; i++) {
                    CityInfo cityInfo = activity.normalCities.get(i);
                    if (cityInfo != null && TextUtils.equals(cityInfo.getLetter(), selectedLetter)) {
                        scrollIndex = i + activity.hotCityCount;
                        break;
                    }
                }
            }
        }

        JalneRoLog.logVerboseArgs("CityListActivity", "onLetterClicked ", selectedLetter, scrollIndex);
        if (scrollIndex >= 0) {
            // The letter is shown large in characterView, and the target row is scrolled to the
            // top with no offset.
            activity.characterView.setText(selectedLetter);
            activity.characterView.setVisibility(View.VISIBLE);
            activity.layoutManager.scrollToPositionWithOffset(scrollIndex, 0);
        }
    }
}
