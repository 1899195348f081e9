/*
 * Presents a city picker inside a bottom sheet: a list of cities beside a fixed letter index, with
 * the caller's current city shown first. onCreate wires the views, reads the current city from the
 * "home_city" extra and hands a CityListLoadTask to TaskExecutor; the CityListHelper reports back
 * through onCityListLoaded, which flattens the sections into cityList and fills the list adapter.
 * Scrolling the list highlights the matching index letter, and scrollToCity jumps the list to a
 * key. returnSelectedCity sends a picked name back as the result and closes the screen, and a
 * downward drag on the root view also closes it.
 */
package com.huawei.smarthome.homepage.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContext2;
import cafebabe.CityData;
import cafebabe.CityIndexClickListener;
import cafebabe.CityItemClickListener;
import cafebabe.CityListHelper;
import cafebabe.CityListLoadTask;
import cafebabe.DisplayUtil;
import cafebabe.LogUtil;
import cafebabe.TaskExecutor;
import cafebabe.WhiteSpaceClickListener;

import com.huawei.smarthome.R;
import com.huawei.smarthome.adapter.CityIndexAdapter;
import com.huawei.smarthome.adapter.CityListAdapter;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homepage.widget.CityItemDecoration;
import com.huawei.uikit.hwbottomsheet.widget.HwBottomSheet;
import com.huawei.uikit.hwimageview.widget.HwImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 城市列表
 *
 */
public class CityListSelectActivity extends BaseActivity implements View.OnClickListener, CityListHelper.LoadCallback {
    private static final String TAG = CityListSelectActivity.class.getSimpleName();
    /**
     * Letters shown in the side index. The table has 22 entries and leaves out I, O, U and V.
     * indexLetters wraps this array, so indexAdapter.selectedPosition refers to positions in it.
     */
    private static final String[] INDEX_LETTERS = new String[]{
        "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"
    };

    /**
     * 当前城市
     */
    private String currentCity;

    /**
     * 城市列表
     */
    List<CityData.Section.Item> cityList;

    private RecyclerView cityRecyclerView;

    private RecyclerView indexRecyclerView;

    /**
     * 线性布局管理
     */
    LinearLayoutManager layoutManager;

    /**
     * 城市字母适配器
     */
    CityIndexAdapter indexAdapter;

    /**
     * 城市索引列表
     */
    List<String> indexLetters;

    /**
     * 城市列表适配器
     */
    private CityListAdapter cityListAdapter;

    private CityItemDecoration itemDecoration;

    /**
     * 加载数据类
     */
    private CityListHelper cityLoader;

    private HwBottomSheet bottomSheet;
    private HwImageView sheetIndicator;
    private HwAppBar appBar;

    /**
     * Y of the ACTION_DOWN that started the current gesture; it is compared with touchY on
     * ACTION_UP.
     */
    private float downY;
    /**
     * Last Y seen during the gesture. It is reset to downY on each ACTION_DOWN, so a tap with no
     * move gives a zero delta.
     */
    private float touchY;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_location_citylist);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.black_20alpha));

        // The sheet is made non-draggable by touch and forced to ANCHORED if it is in any other
        // state.
        bottomSheet = findViewById(R.id.sliding_layout);
        bottomSheet.setTouchEnabled(false);
        if (bottomSheet != null && bottomSheet.getSheetState() != HwBottomSheet.SheetState.ANCHORED) {
            bottomSheet.setSheetState(HwBottomSheet.SheetState.ANCHORED);
        }

        appBar = findViewById(R.id.home_location_citylist_bar);
        appBar.setTitle(R.string.select_city);
        appBar.setLeftIconGone();
        appBar.setRightIconImage(R.drawable.bottomsheet_close, AppContext2.getDimensionPixelSize(R.dimen.cs_48_dp));
        // Both callbacks close the screen: back goes through onBackPressed, and the other calls
        // finish directly.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onOkClick() {
                finish();
            }
        });

        sheetIndicator = findViewById(R.id.sheet_indicate);
        ConstraintLayout rootView = findViewById(R.id.root_view);
        rootView.setOnTouchListener(mTouchListener);
        updateRootViewMargin(rootView, 0, 0);

        FrameLayout whiteSpace = findViewById(R.id.white_space);
        whiteSpace.setOnClickListener(new WhiteSpaceClickListener(this));

        // The spacer gets a fifth of the screen height plus one pixel. For example, a 2340 px
        // screen gives 2340 / 5 + 1 = 469 px, and integer division drops any remainder. The spacer
        // is left unchanged if it has no layout params yet.
        int screenHeight = DisplayUtil.getScreenHeightPx(this);
        FrameLayout spaceHolder = findViewById(R.id.space_holder);
        ViewGroup.LayoutParams layoutParams = spaceHolder.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = screenHeight / 5 + 1;
            spaceHolder.setLayoutParams(layoutParams);
        }

        cityRecyclerView = findViewById(R.id.rv_city_list);
        indexRecyclerView = findViewById(R.id.rv_city_index);
        // layoutManager is kept in a field because the scroll listener and, after the first load,
        // the list adapter both read it.
        layoutManager = new LinearLayoutManager(this);
        cityRecyclerView.setLayoutManager(layoutManager);
        indexRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        itemDecoration = new CityItemDecoration(this);
        cityRecyclerView.addItemDecoration(itemDecoration);
        cityRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // cityList stays null until the first non-empty load, so scroll events before that
                // are ignored.
                if (cityList == null) {
                    return;
                }
                // The layout manager returns -1 when no item is fully visible. That value, and any
                // position past the end of the list, are skipped.
                int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstCompletelyVisibleItemPosition < 0 || firstCompletelyVisibleItemPosition >= cityList.size()) {
                    return;
                }
                CityData.Section.Item item = cityList.get(firstCompletelyVisibleItemPosition);
                if (item == null) {
                    return;
                }
                // The key of the top fully visible city becomes the selected index entry, and the
                // whole index is redrawn. indexOf gives -1 for a key that is not in indexLetters.
                indexAdapter.selectedPosition = indexLetters.indexOf(item.mKey);
                indexAdapter.notifyDataSetChanged();
            }
        });

        Intent intent = getIntent();
        // The index adapter and its click listener are only set up when an intent is present.
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            currentCity = safeIntent.getStringExtra("home_city");
            indexLetters = Arrays.asList(INDEX_LETTERS);
            indexAdapter = new CityIndexAdapter(this, indexLetters);
            indexRecyclerView.setAdapter(indexAdapter);
            indexAdapter.listener = new CityIndexClickListener(this);
        }

        cityLoader = new CityListHelper(this);
        // The helper was given this activity as its LoadCallback, so results of this task arrive
        // in onCityListLoaded.
        TaskExecutor.execute(new CityListLoadTask(cityLoader));
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public final void onCityListLoaded(List<CityData.Section> list) {
        Object[] objArr;
        String tag = TAG;
        // A null or empty result only logs a warning and leaves any list already shown untouched.
        if (list == null || list.isEmpty()) {
            objArr = new Object[] {"city list is empty"};
            LogUtil.warn(false, tag, objArr);
            return;
        }
        objArr = new Object[] {
            "load city success"
        };
        LogUtil.info(tag, LogUtil.join(objArr, "|"));
        // cityList is reused and cleared on each load, so a repeated load replaces the entries
        // instead of appending to them.
        if (cityList == null) {
            cityList = new ArrayList<CityData.Section.Item>(10);
        } else {
            cityList.clear();
        }
        // The current city goes first, as an extra item whose key is the current_city string
        // instead of a letter.
        if (!TextUtils.isEmpty(currentCity)) {
            CityData.Section.Item item = new CityData.Section.Item();
            item.mName = currentCity;
            item.mKey = getResources().getString(R.string.current_city);
            cityList.add(item);
        }
        // Sections are flattened in the order given. Null sections, and sections whose items are
        // null, are skipped.
        for (CityData.Section section : list) {
            if (section != null && section.items != null) {
                cityList.addAll(section.items);
            }
        }
        // On the first load the adapter is built over cityList and given the shared layoutManager,
        // which scrollToCity later relies on. On later loads cityList is copied into the adapter's
        // cities and the whole list is refreshed.
        if (cityListAdapter == null) {
            cityListAdapter = new CityListAdapter(this, cityList);
            cityListAdapter.layoutManager = layoutManager;
            cityListAdapter.listener = new CityItemClickListener(this);
            cityRecyclerView.setAdapter(cityListAdapter);
            return;
        }
        if (cityList != null) {
            if (cityListAdapter.cities == null) {
                cityListAdapter.cities = new ArrayList<>(10);
            } else {
                cityListAdapter.cities.clear();
            }
            cityListAdapter.cities.addAll(cityList);
            cityListAdapter.notifyDataSetChanged();
        }
    }

    public static void finishActivity(CityListSelectActivity cityListSelectActivity) {
        cityListSelectActivity.finish();
    }

    /**
     * Scrolls so that the first item whose key equals cityKey sits at the top, with offset 0; for
     * example, key "B" lands on the first city filed under B. Nothing happens when the adapter,
     * its layout manager or its list is missing, when cityKey is empty, or when no item matches.
     */
    public static void scrollToCity(CityListSelectActivity cityListSelectActivity, String cityKey) {
        CityListAdapter cityListAdapter = cityListSelectActivity.cityListAdapter;
        if (cityListAdapter == null || TextUtils.isEmpty(cityKey) || cityListAdapter.layoutManager == null) {
            return;
        }
        List<CityData.Section.Item> list = cityListAdapter.cities;
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < cityListAdapter.cities.size(); i++) {
            CityData.Section.Item item = cityListAdapter.cities.get(i);
            if (item != null && TextUtils.equals(item.mKey, cityKey)) {
                cityListAdapter.layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    /**
     * An empty name is ignored and the screen stays open. Otherwise the name is set as an OK
     * result and the screen finishes.
     */
    public static void returnSelectedCity(CityListSelectActivity cityListSelectActivity, String cityName) {
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("home_city", cityName);
        // The city goes back under the same "home_city" key this screen
        // reads its input from.
        cityListSelectActivity.setResult(Activity.RESULT_OK, intent);
        cityListSelectActivity.finish();
    }

    /**
     * Consumes every touch on the root view by returning true. A gesture closes the screen only if
     * its last Y is below its down Y. For example, a drag from y=300 to y=301 closes it, while a
     * tap with no move (delta 0) or an upward drag does not.
     */
    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent == null) {
                return false;
            }
            int action = motionEvent.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    downY = motionEvent.getY();
                    touchY = downY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchY = motionEvent.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float deltaY = touchY - downY;
                    if (deltaY > 0) {
                        // The indicator is switched to its down image just before the screen
                        // finishes.
                        sheetIndicator.setImageResource(R.drawable.hwbottomsheet_indicate_down);
                        finish();
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    };


}
