/*
 * Search box widget that filters a house list as the user types and shows the matches in views
 * supplied by its host. Each text change runs search() with the raw text, and the search icon runs
 * it with trimmed text. Both paths query the injected HouseManager and switch between the result
 * list and the empty view. Once the field has been pressed, they also ask the host, through
 * SearchCallback, to hide or show its own content. The host must call setSearchResultView with
 * non-null views before any search, since that creates the adapter. Result clicks are reported
 * with their index in the full house list.
 */
package com.huawei.smarthome.deviceadd.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.HouseManager;
import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.house.bean.HouseBasicInfoBean;
import com.huawei.smarthome.deviceadd.adapter.HouseSearchRecyclerAdapter;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.List;

public class HouseSearchView extends FrameLayout implements View.OnClickListener {
    public static final String TAG = HouseSearchView.class.getSimpleName();

    /**
     * Set on the first press in the text field and never reset; until then, no visibility
     * callbacks are sent to the host.
     */
    public boolean touched;
    public EditText searchEditText;
    public ImageView closeButton;
    public ImageView searchIcon;
    public LinearLayout resultContainer;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public Context context;
    public HouseSearchRecyclerAdapter adapter;
    public SearchCallback callback;
    public HouseManager houseManager;
    public InputMethodManager inputMethodManager;
    public List<HouseBasicInfoBean> houseList;
    /**
     * Latest matches for a non-empty query, read by mapToHouseIndex; an empty query does not clear
     * it.
     */
    public List<HouseBasicInfoBean> matchedHouses;
    /**
     * Shared by the result container and the recycler so touching either hides the keyboard.
     */
    public OnTouchListener touchListener;

    /**
     * HouseSearchView
     *
     * @param context context
     */
    public HouseSearchView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * HouseSearchView
     *
     * @param context context
     * @param attrs attrs
     */
    public HouseSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * HouseSearchView
     *
     * @param context context
     * @param attrs attrs
     * @param defStyleAttr defStyleAttr
     */
    public HouseSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchListener = (view, motionEvent) -> onListTouch(view, motionEvent);
        initView();
        setupTouchListener();
    }

    private boolean onEditTextTouch(View view, MotionEvent event) {
        if (event == null) {
            return false;
        }

        // Only action code 0, MotionEvent.ACTION_DOWN, sets touched; returning false lets the
        // field still take focus and place the cursor.
        if (event.getAction() != 0) {
            return false;
        }
        touched = true;
        return false;
    }

    private boolean onListTouch(View view, MotionEvent event) {
        hideKeyboard();
        // Returning false lets the touch continue to scrolling and item clicks.
        return false;
    }

    public final void initView() {
        // Inflates into this view, so the findViewById calls below find the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.search_house, this);
        searchEditText = findViewById(R.id.search_src_text);
        searchIcon = findViewById(R.id.hwsearchview_search_src_icon);
        closeButton = findViewById(R.id.search_close_btn);
        searchIcon.setOnClickListener(this);
        // The close button stays hidden until afterTextChanged sees non-empty text.
        closeButton.setVisibility(View.GONE);
        closeButton.setOnClickListener(this);
        setupTextWatcher();
        // If the service is not an InputMethodManager, the field stays null.
        final Object inputMethodService = getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) inputMethodService;
        }
    }

    public final void setupTextWatcher() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The text is not trimmed here, so "  " counts as a non-empty query, while
                // searchFromInput trims it to an empty one.
                if (charSequence != null) {
                    HouseSearchView.this.search(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    closeButton.setVisibility(View.GONE);
                } else {
                    closeButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void setupTouchListener() {
        searchEditText.setOnTouchListener((view, motionEvent) -> onEditTextTouch(view, motionEvent));
    }

    public final void setupItemClickListener() {
        adapter.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        // Dispatch is by view identity; any other view only logs a warning.
        if (view == searchIcon) {
            searchFromInput();
        } else if (view == closeButton) {
            clearSearch();
        } else {
            LogUtil.warn(true, TAG, "params is null");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new HouseSearchRecyclerAdapter(getContext());
        recyclerView.setAdapter(adapter);
        setupItemClickListener();
        // Touching anywhere in the results hides the soft keyboard.
        resultContainer.setOnTouchListener(touchListener);
        recyclerView.setOnTouchListener(touchListener);
    }

    public final void hideKeyboard() {
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    public final void clearSearch() {
        // Clearing the text also fires the watcher, which runs search("") before the lines below.
        searchEditText.setText("");
        if (adapter.getItemCount() > 0) {
            adapter.setSearchResult(null, null);
        }
        if (resultContainer != null && resultContainer.getVisibility() == View.VISIBLE) {
            resultContainer.setVisibility(View.GONE);
        }
    }

    public final void searchFromInput() {
        final Editable editable = searchEditText.getText();
        if (editable == null) {
            return;
        }
        search(editable.toString().trim());
    }

    public final void search(String query) {
        if (!TextUtils.isEmpty(query)) {
            if (houseManager == null) {
                return;
            }
            // Matching is done entirely by HouseManager.searchHouses.
            matchedHouses = houseManager.searchHouses(query);
            if (resultContainer != null && resultContainer.getVisibility() == View.GONE) {
                resultContainer.setVisibility(View.VISIBLE);
            }
            // Asks the host to hide its list while results are shown, but only after the user has
            // pressed the field.
            if (callback != null && touched) {
                callback.onDialogVisibilityChanged(false);
            }
            // A null or empty result shows the empty view and leaves the adapter's earlier data
            // untouched.
            if (matchedHouses == null || matchedHouses.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                adapter.setSearchResult(matchedHouses, query);
            }
        } else {
            if (resultContainer != null && resultContainer.getVisibility() != View.GONE) {
                resultContainer.setVisibility(View.GONE);
            }
            if (callback != null && touched) {
                callback.onDialogVisibilityChanged(true);
            }
            // An empty query restores the host list and empties the adapter, so later clicks
            // cannot reach stale rows.
            adapter.setSearchResult(null, null);
        }
    }

    /**
     * Converts a row index in the results to the index of the same house (matched by homeId) in
     * houseList. For example, with houseList [A, B, C] and results [C], row 0 maps to 2. If the
     * index is out of range or no home id matches, the index comes back unchanged.
     */
    public final int mapToHouseIndex(int searchIndex) {
        if (matchedHouses == null || searchIndex < 0 || searchIndex >= matchedHouses.size()) {
            return searchIndex;
        }

        HouseBasicInfoBean bean = matchedHouses.get(searchIndex);
        if (bean == null) {
            return searchIndex;
        }
        for (HouseBasicInfoBean indexBean : houseList) {
            if (indexBean == null) {
                continue;
            }
            if (TextUtils.equals(indexBean.getHomeId(), bean.getHomeId())) {
                // indexOf returns the first element equal to indexBean, which is the one just
                // found unless equals treats earlier entries as equal.
                return houseList.indexOf(indexBean);
            }
        }

        return searchIndex;
    }

    @HAInstrumented
    private void onItemClick(AdapterView parent, View view, int position, long id) {
        if (callback != null) {
            // The host receives the full-list index, while analytics below still records the row
            // position.
            int superPosition = mapToHouseIndex(position);
            callback.onItemClick(parent, view, superPosition, id);
        }
        ViewClickInstrumentation.clickOnListView(parent, view, position);
    }

    public void setHouseManager(HouseManager houseManager) {
        this.houseManager = houseManager;
    }

    public void setHouseList(List<HouseBasicInfoBean> houseList) {
        this.houseList = houseList;
    }

    public void setSearchResultView(Context context, LinearLayout resultView, RecyclerView recyclerView, LinearLayout emptyView) {
        this.resultContainer = resultView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.context = context;
        // The adapter and touch handling are set up only when both views are non-null; otherwise
        // adapter stays unset.
        if (resultView != null && recyclerView != null) {
            setupRecyclerView();
        }
    }

    public void setCallback(SearchCallback callback) {
        this.callback = callback;
    }

    /**
     * 回调
     */
    public interface SearchCallback {
        /**
         * item点击会触发的回调
         *
         * @param parent AdapterView
         * @param view the item view
         * @param position the position
         * @param id the row id
         */
        void onItemClick(AdapterView<?> parent, View view, int position, long id);

        /**
         * 输入框变化，dialog需要关闭或者打开
         *
         * @param needShow 是否需要开启dialog
         */
        void onDialogVisibilityChanged(boolean needShow);
    }
}
