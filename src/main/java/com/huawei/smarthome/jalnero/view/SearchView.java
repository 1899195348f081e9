/*
 * Builds a search bar from an inflated layout: an input field with a clear icon, a search button,
 * a back area, a city area, an error hint row and a height-capped suggestion list. Text edits go
 * through textWatcher, which toggles the clear icon and suggestion list and then switches the
 * search activity's panels through the text-changed listener. Enter and the search button both
 * hand the current text to the search-click listener. Callers push suggestions with
 * showAutoCompleteList, and SearchAdapter removes duplicates, records match ranges, sorts the rows
 * and binds them with the matching text coloured. The constructor must look up each view before
 * initRecyclerView, initCityInfo and initListeners run, because those methods read the fields it
 * assigns.
 */
package com.huawei.smarthome.jalnero.view;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.HouseholdSearchListener3;
import cafebabe.ListUtils;
import cafebabe.SearchHouseholdListener;
import cafebabe.SpanUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import jalnero.city.CityNameUtils;

/**
 * 自定义SearchView view，包含一个EditText和一个自动补全列表。输入文字变化时，回调OnTextChangedListener接口
 */
public class SearchView extends LinearLayout
{
    /**
     * 搜索框回调
     */
    public interface OnSearchClickListener

    {

    }

    /**
     * 搜索框文字输入变化回调
     */
    public interface OnTextChangedListener
    {

    }

    /**
     * 焦点变化回调
     */
    public interface OnFocusChangedListener
    {
        void onFocusChanged();
    }

    /**
     * 自动补全列表选择回调
     */
    public interface OnAutoCompleteItemClickListener
    {
        void onResult(List<AutoCompleteItem> autoCompleteItems);
    }

    /**
     * One suggestion row. updateData fills startIndex and matchIndex from the current keyword, and
     * city joined with name forms the key that removes duplicate rows.
     */
    public static final class AutoCompleteItem
    {
        /**
         * 唯一码，比如城市码
         */
        public String code;

        /**
         * 显示名称
         */
        public String name;

        /**
         * 补充信息，比如城市中文名称
         */
        public String city;

        /**
         * name中与输入匹配部分的长度，未匹配时为0
         */
        public int startIndex;

        /**
         * name中与输入匹配的开始位置，未匹配时为0
         */
        public int matchIndex;

        /**
         * Leaves city null and both indexes at 0 until updateData sets them. updateData also calls
         * this with a null code to wrap plain String suggestions.
         */
        public AutoCompleteItem(String code, String name)
        {
            this.code = code;
            this.name = name;
        }

        public final String getCityName()
        {
            return city;
        }
    }

    /**
     * Caches the three child views of one suggestion row so each bind avoids new findViewById
     * lookups.
     */
    public static final class SearchItemViewHolder extends RecyclerView.ViewHolder
    {
        public final TextView hintView;

        public final ImageView lineView;

        public final TextView descView;

        public SearchItemViewHolder(@NonNull View itemView)
        {
            super(itemView);
            hintView = itemView.findViewById(R.id.tv_searchitem_hint);
            lineView = itemView.findViewById(R.id.iv_searchitem_line);
            descView = itemView.findViewById(R.id.tv_searchitem_desc);
        }
    }

    /**
     * Holds the shown rows and the keyword they were matched against. updateData rebuilds both,
     * and onBindViewHolder reads them to colour the match and attach a click handler per row.
     */
    public static final class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>

    {
        /**
         * Rows actually displayed: one per distinct city-name key, in the order set by the sort at
         * the end of updateData.
         */
        public final ArrayList<AutoCompleteItem> items = new ArrayList<>(10);

        /**
         * Every accepted item grouped under the key city + "-" + name, including the repeats that
         * items leaves out. It is rebuilt on each updateData call.
         */
        public HashMap<String, List<AutoCompleteItem>> itemsByKey = new HashMap<>(10);

        public final Context context;

        public final OnAutoCompleteItemClickListener itemClickListener;

        /**
         * Keyword from the last updateData call. While it is empty, onBindViewHolder fills no row
         * text.
         */
        public String keyword;

        public SearchAdapter(@NonNull Context context, OnAutoCompleteItemClickListener listener)
        {
            this.context = context;
            this.itemClickListener = listener;
        }

        @Override
        @NonNull
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            return new SearchItemViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.adapter_search_item_jalnero, parent, false));
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
        {
            // The cast holds because onCreateViewHolder only ever creates SearchItemViewHolder.
            SearchItemViewHolder searchItemHolder = (SearchItemViewHolder) holder;
            AutoCompleteItem item = (AutoCompleteItem) ListUtils.get(position, items);
            // A row with no name, or a blank keyword, returns before any view is touched, so the
            // holder keeps whatever it showed before.
            if (item == null || TextUtils.isEmpty(item.name) || TextUtils.isEmpty(keyword))
            {
                return;
            }

            String suggestion = item.name;
            // The divider line is hidden only under the last row.
            searchItemHolder.lineView.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
            // suggestion处理
            String s = keyword;
            Locale locale = Locale.ENGLISH;
            // Both strings are upper-cased with the English locale so the case-insensitive match
            // does not depend on the device locale. For keyword "bei" and suggestion "Beijing",
            // indexOf gives 0 and the end is 3, so "Bei" is coloured.
            int sHighLightStart = suggestion.toUpperCase(locale).indexOf(s.toUpperCase(locale));
            int sHighLightEnd = s.length() + sHighLightStart;
            // With no match, indexOf returns -1. Both bounds are reset to 0, so setSpan gets an
            // empty 0..0 range instead of a negative start, which it would reject.
            if (sHighLightStart < 0)
            {
                sHighLightEnd = 0;
                sHighLightStart = 0;
            }
            SpannableString ss = new SpannableString(suggestion);
            ForegroundColorSpan span = new ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.jalnero_network_quality_excellent));
            ss.setSpan(span, sHighLightStart, sHighLightEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            searchItemHolder.hintView.setText(ss);
            // Each bind creates a new click listener that carries this adapter and the row's own
            // item.
            searchItemHolder.itemView.setOnClickListener(new SuggestionClickListener(this, item));
            // Both branches set the description's visibility because holders are reused across
            // positions; the city line is shown only when the item has one.
            if (TextUtils.isEmpty(item.getCityName()))
            {
                searchItemHolder.descView.setVisibility(View.GONE);
            }
            else
            {
                searchItemHolder.descView.setVisibility(View.VISIBLE);
                searchItemHolder.descView.setText(item.getCityName());
            }
        }

        @Override
        public final int getItemCount()
        {
            return items.size();
        }

        /**
         * Elements may be String or AutoCompleteItem; any other element is skipped. Strings are
         * wrapped with a null code. Old rows are cleared first, and when ListUtils.isEmpty reports
         * the list empty, only the keyword is updated before the refresh.
         */
        public final void updateData(String keyword, ArrayList autoCompleteItems)
        {
            items.clear();
            itemsByKey.clear();
            if (!ListUtils.isEmpty(autoCompleteItems))
            {
                for (Object itemOb : autoCompleteItems)
                {
                    AutoCompleteItem auto = null;
                    if (itemOb instanceof String)
                    {
                        auto = new AutoCompleteItem(null, (String) itemOb);
                    }
                    else if (itemOb instanceof AutoCompleteItem)
                    {
                        auto = (AutoCompleteItem) itemOb;
                    }
                    if (null == auto)
                    {
                        continue;
                    }
                    // 处理，获取高亮的输入范围
                    int startIndex = 0;
                    // startIndex ends up as the length of the matched text. "bei" in "Beijing"
                    // gives 3 - 0 = 3, and no match gives 0 - 0 = 0.
                    if (!TextUtils.isEmpty(auto.name) && !TextUtils.isEmpty(keyword))
                    {
                        String s = keyword;
                        Locale locale = Locale.ENGLISH;
                        int start = auto.name.toUpperCase(locale).indexOf(s.toUpperCase(locale));
                        int end = s.length() + start;
                        if (start < 0)
                        {
                            end = 0;
                            start = 0;
                        }
                        startIndex = end - start;
                    }
                    auto.startIndex = startIndex;
                    int matchIndex = 0;
                    // matchIndex is where the match begins. "jing" in "Beijing" gives 3. Without a
                    // match it stays 0, the same value as a match at the very start.
                    if (!TextUtils.isEmpty(auto.name) && !TextUtils.isEmpty(keyword))
                    {
                        String s = keyword;
                        Locale locale = Locale.ENGLISH;
                        int start = auto.name.toUpperCase(locale).indexOf(s.toUpperCase(locale));

                        if (start >= 0)
                        {
                            matchIndex = start;
                        }
                    }
                    auto.matchIndex = matchIndex;
                    // String concatenation turns a null city into "null", so a city-less "Beijing"
                    // is keyed "null-Beijing".
                    String key = auto.city + "-" + auto.name;
                    // Only the first item with a given key becomes a visible row. This check runs
                    // before the put below, so that first item is the one shown.
                    if (!itemsByKey.containsKey(key))
                    {
                        items.add(auto);
                    }
                    // Later items with the same key are appended to the existing group. The first
                    // item starts a new group of its own.
                    if (itemsByKey.containsKey(key) && itemsByKey.get(key) != null)
                    {
                        itemsByKey.get(key).add(auto);
                    }
                    else
                    {
                        List<AutoCompleteItem> lists = new ArrayList<>(10);
                        lists.add(auto);
                        itemsByKey.put(key, lists);
                    }
                }
            }
            // The keyword is stored before the refresh, so rebinding highlights against the new
            // keyword.
            this.keyword = keyword;
            // Sorting reorders only items; the groups in itemsByKey keep their insertion order.
            Collections.sort(items, new SuggestionComparator());    // 排序
            notifyDataSetChanged();
        }
    }

    /**
     * Runs on every text change, including the programmatic setText calls from the clear icon and
     * setInputValue. Only afterTextChanged acts.
     */
    public final TextWatcher textWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            if (s == null)
            {
                return;
            }
            // Any edit dismisses an error shown by setErrorHint and clears the selected state that
            // setErrorHint put on inputLayout.
            if (errorHintLayout.getVisibility() != View.GONE)
            {
                errorHintLayout.setVisibility(View.GONE);
                inputLayout.setSelected(false);
            }
            String text = s.toString();
            // Empty text hides the clear icon and the suggestion list. Non-empty text only shows
            // the clear icon; the list appears again only through showAutoCompleteList.
            if (TextUtils.isEmpty(text))
            {
                clearImage.setVisibility(View.GONE);
                if (autoCompleteRecyclerView.getVisibility() != View.GONE)
                {
                    autoCompleteRecyclerView.setVisibility(View.GONE);
                }
            }
            else
            {
                if (clearImage.getVisibility() != View.VISIBLE)
                {
                    clearImage.setVisibility(View.VISIBLE);
                }
            }
            if (textChangedListener != null)
            {
                // The listener is assumed to be a HouseholdSearchListener3; any other
                // implementation fails this cast.
                SearchHouseHoldActivity activity = ((HouseholdSearchListener3) textChangedListener).activity;
                // Empty text hides the house options and shows the first page. When the search is
                // not a nearby search, the history list is loaded and the method returns, leaving
                // the history view as it is. Otherwise, and for any non-empty text, the history
                // view is hidden.
                if (TextUtils.isEmpty(text))
                {
                    activity.houseOptionsLayout.setVisibility(View.GONE);
                    ArrayList historyList = activity.searchPresenter.historyList;
                    activity.firstPageLayout.setVisibility(View.VISIBLE);
                    if (!activity.isNearbySearch)
                    {
                        activity.searchHistoryView.setHistoryList(historyList);
                        return;
                    }
                }
                activity.searchHistoryView.setVisibility(View.GONE);
            }
        }
    };

    public final RelativeLayout inputLayout;

    public final ImageView clearImage;

    public final TextView searchTextView;

    public final LinearLayout backLayout;

    public final EditText inputEditText;

    public final TextView errorHintText;

    public final LinearLayout errorHintLayout;

    /**
     * Suggestion list whose maximum height is set through setAutoCompleteViewMaxHeight.
     */
    public final MaxHeightRecyclerView autoCompleteRecyclerView;

    /**
     * Created in initRecyclerView during construction, and attached to the list again by
     * showAutoCompleteList.
     */
    public SearchAdapter searchAdapter;

    /**
     * Cast to SearchHouseholdListener by the Enter key, search button and back area handlers.
     */
    public OnSearchClickListener searchClickListener;

    public OnAutoCompleteItemClickListener autoCompleteItemClickListener;

    public OnTextChangedListener textChangedListener;

    public LinearLayout cityInfoLayout;

    public TextView cityTextView;

    public OnClickListener cityInfoClickListener;

    /**
     * Starts false and is latched true by the first focus change. Until then the search button
     * stays hidden; afterwards the focus listener only reports to analytics.
     */
    public boolean focusChanged = false;

    public final void initListeners()
    {
        final EditText drawable = inputEditText;
        drawable.addTextChangedListener(textWatcher);
        drawable.setOnKeyListener(new OnKeyListener() // 设置回车键监听
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Only the key-down of Enter triggers a search, so one press does not search
                // twice. Returning false lets the EditText handle the key as usual.
                if ((event != null) && (keyCode == KeyEvent.KEYCODE_ENTER)
                        && (event.getAction() == KeyEvent.ACTION_DOWN))
                {
                    if (searchClickListener != null)
                    {
                        final String text = inputEditText.getText().toString();
                        ((SearchHouseholdListener) searchClickListener).onSearchClick(text);
                    }
                }
                return false;
            }
        });
        drawable.setOnFocusChangeListener(new OnFocusChangeListener()
        {
            @Override
            @HAInstrumented
            public void onFocusChange(View v, boolean hasFocus)
            {
                // The first focus change, whether gained or lost, reveals the back area and the
                // search button. Since focusChanged is already true at that point, the button is
                // always made visible.
                if (focusChanged)
                {
                    ViewScrollInstrumentation.focusChangeOnView(v, hasFocus);
                    return;
                }
                focusChanged = true;
                backLayout.setVisibility(View.VISIBLE);
                searchTextView.setVisibility(focusChanged ? View.VISIBLE : View.GONE);
                ViewScrollInstrumentation.focusChangeOnView(v, hasFocus);
            }
        });
        // The search button stays hidden from setup until the first focus change.
        searchTextView.setVisibility(GONE);
    }

    public final void initRecyclerView(Context context)
    {
        autoCompleteRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter's click listener first forwards the chosen items to the outside listener. It
        // then writes the first item's name into the input and empties the rows, storing that name
        // as the keyword.
        searchAdapter = new SearchAdapter(context, new OnAutoCompleteItemClickListener()
        {
            @Override
            public void onResult(List<AutoCompleteItem> autoCompleteItems)
            {
                if (autoCompleteItemClickListener != null)
                {
                    autoCompleteItemClickListener.onResult(autoCompleteItems);
                }
                // Uses "" when the list is empty or its first element is null.
                String searchInfo = ListUtils.isEmpty(autoCompleteItems) ? ""
                        : autoCompleteItems.get(0) == null ? "" : autoCompleteItems.get(0).name;
                // setInputValue calls setText, which runs textWatcher with the chosen name.
                setInputValue(searchInfo);
                searchAdapter.updateData(searchInfo, null);
            }
        });
        autoCompleteRecyclerView.setAdapter(searchAdapter);
    }

    public final void initCityInfo()
    {
        cityInfoLayout = findViewById(R.id.ll_search_cityinfo);
        // cityInfoClickListener is read at click time, so a listener set after construction still
        // receives clicks.
        cityInfoLayout.setOnClickListener(new OnClickListener()
        {
            @Override
            @HAInstrumented
            public void onClick(View v)
            {
                if (cityInfoClickListener != null)
                {
                    cityInfoClickListener.onClick(v);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        cityTextView = findViewById(R.id.tv_search_city);
    }

    public EditText getInputView()
    {
        return inputEditText;
    }

    public String getInputValue()
    {
        return inputEditText.getText().toString();
    }

    public void setAutoCompleteViewMaxHeight(int maxHeight)
    {
        autoCompleteRecyclerView.setMaxHeight(maxHeight);
    }

    /**
     * Makes the city area visible if needed; the text shown is left to
     * CityNameUtils.showShortName.
     */
    public void setCityInfo(String cityInfo)
    {
        if (cityInfoLayout.getVisibility() != View.VISIBLE)
        {
            cityInfoLayout.setVisibility(View.VISIBLE);
        }
        CityNameUtils.showShortName(cityInfo, cityTextView);
    }

    public void setCityInfoClickListener(OnClickListener listener)
    {
        cityInfoClickListener = listener;
    }

    public void setCityInfoVisible(boolean visible)
    {
        cityInfoLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Shows the message, marks inputLayout selected so its layout can style the error, and hides
     * the suggestions. The next text edit undoes the first two through textWatcher.
     */
    public void setErrorHint(String errorHint)
    {
        if (errorHintLayout.getVisibility() != View.VISIBLE)
        {
            errorHintLayout.setVisibility(View.VISIBLE);
        }
        inputLayout.setSelected(true);
        errorHintText.setText(errorHint);
        if (autoCompleteRecyclerView.getVisibility() != View.GONE)
        {
            autoCompleteRecyclerView.setVisibility(View.GONE);
        }
    }

    public void setInputAction(int action)
    {
        inputEditText.setImeOptions(action);
    }

    /**
     * setHint replaces the styled hint, so the 12sp size is applied again afterwards.
     */
    public void setInputHint(String hint)
    {
        inputEditText.setHint(hint);
        updateHintStyle();
    }

    /**
     * 调整输入框textsize
     */
    public final void updateHintStyle()
    {
        // The 12sp span is applied to a copy, and that sized copy is set as the displayed hint.
        CharSequence cs = inputEditText.getHint();
        SpannableString ss = new SpannableString(cs);
        SpanUtils.setTextSize(ss, cs.toString(), 12); // 12sp
        inputEditText.setHint(ss);

    }

    public void setInputType(int type)
    {
        inputEditText.setInputType(type);
    }

    /**
     * The cursor is moved to the end and focus is requested only for non-empty text. setText also
     * runs textWatcher.
     */
    public void setInputValue(String inputValue)
    {
        inputEditText.setText(inputValue);
        if (!TextUtils.isEmpty(inputValue))
        {
            inputEditText.setSelection(inputValue.length());
            inputEditText.requestFocus();
        }
    }

    public void setOnAutoCompleteItemClickListener(OnAutoCompleteItemClickListener listener)
    {
        autoCompleteItemClickListener = listener;
    }

    public void setSearchClickListener(OnSearchClickListener listener)
    {
        searchClickListener = listener;
    }

    public void setTextChangedListener(OnTextChangedListener listener)
    {
        textChangedListener = listener;
    }

    public void setFocusChangedListener(OnFocusChangedListener listener)
    {
    }

    public SearchView(@NonNull Context context)
    {
        this(context, null);
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // The layout is inflated straight into this view, so every findViewById below searches
        // that inflated tree.
        LayoutInflater.from(context).inflate(R.layout.view_search_jalnero, this, true);
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        inputLayout = findViewById(R.id.ll_search_input);
        clearImage = findViewById(R.id.iv_search_clear);
        clearImage.setOnClickListener(new OnClickListener()
        {
            @Override
            @HAInstrumented
            public void onClick(View v)
            {
                // Setting empty text runs textWatcher's empty branch, which hides this icon and
                // the suggestion list.
                inputEditText.setText("");
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        searchTextView = findViewById(R.id.tv_search);
        searchTextView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (searchClickListener != null)
                {
                    String text = inputEditText.getText().toString();
                    ((SearchHouseholdListener) searchClickListener).onSearchClick(text);
                }
            }
        });
        backLayout = findViewById(R.id.ll_search_backlayout);
        inputEditText = findViewById(R.id.et_search_input);
        autoCompleteRecyclerView = findViewById(R.id.rv_search_autocomplete);
        initRecyclerView(context);
        errorHintLayout = findViewById(R.id.ll_search_errorhint);
        errorHintText = findViewById(R.id.tv_search_errorhint);
        // Back finishes the activity held by the SearchHouseholdListener. Without a search-click
        // listener, the click only reaches analytics.
        backLayout.setOnClickListener(new OnClickListener()
        {
            @Override
            @HAInstrumented
            public void onClick(View v)
            {
                if (searchClickListener != null)
                {
                    SearchHouseholdListener moreClickListener = (SearchHouseholdListener) searchClickListener;
                    moreClickListener.activity.finish();
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        initCityInfo();
        initListeners();
        // Applies the 12sp size to any hint that the inflated layout already set.
        updateHintStyle();
    }

    /**
     * 展示自动补全结果列表
     */
    public final void showAutoCompleteList(String keyWord, ArrayList autoCompleteItems)
    {
        if (autoCompleteItems == null || autoCompleteItems.isEmpty())
        {
            autoCompleteRecyclerView.setVisibility(View.GONE);
            return;
        }
        autoCompleteRecyclerView.setVisibility(View.VISIBLE);
        autoCompleteRecyclerView.setAdapter(searchAdapter);
        searchAdapter.updateData(keyWord, autoCompleteItems);
    }
}
