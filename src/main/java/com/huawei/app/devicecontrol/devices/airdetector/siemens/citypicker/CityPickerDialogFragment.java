/*
 * Builds a full-screen city picker in code: a search box on top, and below it a list with a
 * centred letter hint and a side index bar laid over the list's right edge. onCreateView loads
 * every city from the local database. showCities rebuilds the shown list either from that copy,
 * with the located city first, or from a database search for the typed keyword. Binding, index
 * jumps and picks all read this shown list. A pick passes the position and city to the listener,
 * then dismisses the dialog.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.db.DbManager;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.City;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.LocateState;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.LocatedCity;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.view.SideIndexBar;

import cafebabe.CityPickerCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen city picker shown by CityPickerManager: a search box, the city list from the local
 * city database (the located city first, once known) and a side index bar. Picking a city tells the
 * listener and closes the dialog.
 */
public class CityPickerDialogFragment extends DialogFragment implements SideIndexBar.OnIndexSelectedListener {
    /**
     * Told about each pick. It may stay null, in which case a pick only closes the dialog.
     */
    public CityPickerCallback mOnPickListener;
    /**
     * Set only by a successful location. A later non-success state leaves it set, but showCities
     * then hides it.
     */
    public LocatedCity mLocatedCity;
    /**
     * Starts as locating, so no located city is listed until updateLocatedCity reports success.
     */
    public int mLocateState = LocateState.LOCATING;
    public List<City> mAllCities = new ArrayList<>();
    /**
     * Replaced rather than cleared by each showCities call. The adapter reads this field on every
     * bind and count.
     */
    public List<City> mShownCities = new ArrayList<>();
    public CityAdapter mAdapter;
    /**
     * Kept so the index bar can scroll the list to a given row.
     */
    public LinearLayoutManager mLayoutManager;

    public static CityPickerDialogFragment newInstance() {
        return new CityPickerDialogFragment();
    }

    public void setOnPickListener(CityPickerCallback listener) {
        mOnPickListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a full-screen light theme with no title bar.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // Read once each time the view is created. Clearing the search shows this copy rather than
        // querying again.
        mAllCities = new DbManager(context).getAllCities();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        EditText searchBox = new EditText(context);
        searchBox.setSingleLine(true);
        searchBox.addTextChangedListener(new SearchWatcher(context));
        root.addView(searchBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout listFrame = new FrameLayout(context);
        RecyclerView recyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new CityAdapter();
        recyclerView.setAdapter(mAdapter);
        listFrame.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TextView hintView = new TextView(context);
        hintView.setTextSize(36);
        hintView.setGravity(Gravity.CENTER);
        hintView.setVisibility(View.GONE);
        listFrame.addView(hintView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        SideIndexBar indexBar = new SideIndexBar(context);
        indexBar.setHintView(hintView).setOnIndexSelectedListener(this);
        // Converts 36 dp to pixels; at density 3.0 the bar is 108 px wide.
        int barWidth = (int) (36 * context.getResources().getDisplayMetrics().density);
        // Added last, so it draws above the list along the right edge.
        listFrame.addView(indexBar, new FrameLayout.LayoutParams(barWidth, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.END));
        // Height 0 with weight 1 lets the list frame take all the height left under the search
        // box.
        root.addView(listFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));

        // Fills the list at once with all cities, with the located city first if it is already
        // known.
        showCities(null);
        return root;
    }

    /**
     * A successful location puts the located city at the top of the list; other states only keep the
     * state.
     */
    public void updateLocatedCity(LocatedCity locatedCity, int state) {
        mLocateState = state;
        if (state == LocateState.SUCCESS) {
            mLocatedCity = locatedCity;
        }
        // Before onCreateView there is no adapter, so only the state is stored; the list picks it
        // up when onCreateView calls showCities.
        if (mAdapter != null) {
            showCities(null);
        }
    }

    /**
     * A null or empty keyword shows all cities (the located city first); otherwise the database
     * search result.
     */
    public final void showCities(String keyword) {
        mShownCities = new ArrayList<>();
        if (TextUtils.isEmpty(keyword)) {
            // The located city is listed only while the state is SUCCESS. For example, three
            // database cities plus a located one give four rows, with the located city first.
            if (mLocatedCity != null && mLocateState == LocateState.SUCCESS) {
                mShownCities.add(mLocatedCity);
            }
            mShownCities.addAll(mAllCities);
        } else if (getContext() != null) {
            // Each keyword opens a new DbManager and queries the database; it does not filter the
            // list loaded earlier.
            mShownCities.addAll(new DbManager(getContext()).searchCity2(keyword));
        }
        // Notifies without a null check. Within this class, each path that reaches this line comes
        // after mAdapter has been set.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIndexSelected(String key, int position) {
        if (TextUtils.isEmpty(key) || mLayoutManager == null) {
            return;
        }
        // The first index label (popular) scrolls to the top; a letter scrolls to its first city.
        if (position == 0) {
            mLayoutManager.scrollToPositionWithOffset(0, 0);
            return;
        }
        // A linear scan for the first city whose section equals the key; for example, key B goes
        // to the first city in section B. If no city matches, the list stays where it is.
        for (int i = 0; i < mShownCities.size(); i++) {
            City city = mShownCities.get(i);
            if (city != null && TextUtils.equals(key, city.getSection())) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    public final void pickCity(int position) {
        // Positions outside the shown list are ignored, including -1, which getAdapterPosition
        // returns for a row that is no longer bound.
        if (position < 0 || position >= mShownCities.size()) {
            return;
        }
        if (mOnPickListener != null) {
            mOnPickListener.onCityPicked(position, mShownCities.get(position));
        }
        // Closes the dialog even when there is no listener.
        dismiss();
    }

    public class SearchWatcher implements TextWatcher {
        public final Context context;

        public SearchWatcher(Context context) {
            this.context = context;
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after every edit with the trimmed text, so a box holding only spaces shows the
            // full list again.
            showCities(editable == null ? null : editable.toString().trim());
        }
    }

    public class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a plain TextView with 16 dp padding and 16 sp text.
            TextView textView = new TextView(parent.getContext());
            int padding = (int) (16 * parent.getContext().getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextSize(16);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // A null city binds as an empty row.
            City city = mShownCities.get(position);
            ((TextView) holder.itemView).setText(city == null ? "" : city.getName());
            // Reads the position at click time rather than at bind time, so a row moved by a later
            // update still picks the right city.
            holder.itemView.setOnClickListener(view -> pickCity(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return mShownCities.size();
        }
    }
}
