/*
 * Feeds a RecyclerView of country names from a search, highlighting the keyword and marking one
 * checked row. setCountries replaces the list, the keyword and the checked index together. Each
 * bind styles corners and divider by position and colors the first case-insensitive keyword match.
 * It also adds side padding on wider screen categories. A tap moves the checked index to that row,
 * redraws all rows, and reports the position and name to the registered listener.
 */
package com.huawei.smarthome.mine.language.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocaleUtil4;
import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.view.LanguageItemView;

import java.util.List;

public class SearchCountryItemAdapter extends RecyclerView.Adapter<SearchCountryItemAdapter.CountryViewHolder> {
    public static final String TAG = "SearchCountryItemAdapter";

    public List<String> countries;

    /**
     * -1 means no row is checked, because no position equals it.
     */
    public int defaultIndex = -1;

    public OnCountrySelectedListener itemClickListener;

    public int itemPadding;

    public String columnsType;

    public String keyword;

    public Context context;


    public interface OnCountrySelectedListener {
        void onCountrySelected(int position, String countryName);
    }

    public SearchCountryItemAdapter(Context context) {
        this.context = context;
        initPadding();
    }

    private String getCountryName(int position) {
        // An out-of-range position yields an empty string, which makes onBindViewHolder skip
        // binding.
        if (countries == null || position < 0 || position >= getItemCount()) {
            return "";
        }
        return countries.get(position);
    }

    private boolean isLastItem(int position) {
        return countries != null && position == countries.size() - 1;
    }

    private void initPadding() {
        columnsType = LayoutSizeUtil.getScreenCategory(context);
        int padding = 24;
        // Base padding is 24 dp for pad_land, big_phone and pad_port and 12 dp otherwise.
        // Subtracting 12 gives 12 dp or 0 dp, which is then converted to pixels.
        if (!TextUtils.equals(columnsType, "pad_land")
            && !TextUtils.equals(columnsType, "big_phone")
            && !TextUtils.equals(columnsType, "pad_port")) {
            LogUtil4.infoWithFile(true, TAG, "use default itemPadding");
            padding = 12;
        }

        itemPadding = LayoutSizeUtil.dpToPxFor(context, padding - 12);
        LogUtil4.infoWithFile(true, TAG, "search result mItemPadding = ",  itemPadding,
            ", mColumnsType = ", columnsType);
    }

    public final void bindItem(@NonNull CountryViewHolder holder, int position, String countryName) {
        setDividerStyle(holder, position);
        setHighlightName(holder, countryName);
        // The check state is set on both branches because a holder is reused for other positions.
        if (defaultIndex == position) {
            holder.languageItemView.setChecked(true);
        } else {
            holder.languageItemView.setChecked(false);
        }

        // Side padding is applied only outside normal and pad_small. In those two categories the
        // view keeps its own padding.
        if (!TextUtils.equals(columnsType, "normal")
            && !TextUtils.equals(columnsType, "pad_small")) {
            holder.itemView.setPadding(itemPadding, 0, itemPadding, 0);
        }
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        String countryName = getCountryName(position);
        // When the name is empty, the holder keeps whatever a previous bind set, and no click
        // listener is attached.
        if (TextUtils.isEmpty(countryName)) {
            return;
        }
        bindItem(holder, position, countryName);
        bindClickListener(holder, position, countryName);
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LanguageItemView itemView = new LanguageItemView(AppGlobals.getAppContext());
        return new CountryViewHolder(itemView);
    }

    public final void setDividerStyle(@NonNull CountryViewHolder holder, int position) {
        holder.languageItemView.resetBackground();
        if (isLastItem(position)) {
            holder.languageItemView.setDividerVisible(false);
            holder.languageItemView.setCardViewBottomCornerStyle();
        } else {
            holder.languageItemView.setDividerVisible(true);
        }
        if (countries == null) {
            LogUtil4.warnWithFile(true, TAG, "setDivideLineMode mSearchCountry is null");
            return;
        }
        // Same corner rule as the language list: one row is rounded at both ends, row 0 at the
        // top, the last row at the bottom, and the rest stay plain.
        if (countries.size() == 1) {
            holder.languageItemView.setCardViewTopAndBottomCornerStyle();
        } else if (position == 0) {
            holder.languageItemView.setCardViewTopCornerStyle();
        } else if (position == countries.size() - 1) {
            holder.languageItemView.setCardViewBottomCornerStyle();
        } else {
            holder.languageItemView.resetBackground();
        }
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {
        public LanguageItemView languageItemView;

        public CountryViewHolder(LanguageItemView languageItemView) {
            super(languageItemView);
            this.languageItemView = languageItemView;
        }
    }

    public void setCountries(List<String> countries, String keyword, int defaultIndex) {
        this.countries = countries;
        this.keyword = keyword;
        this.defaultIndex = defaultIndex;
        notifyDataSetChanged();
    }

    public class SearchHighlighter {
        public String fullText;
        public String keyword;

        public SearchHighlighter(@NonNull String fullText, @NonNull String keyword) {
            this.fullText = fullText;
            this.keyword = keyword;
        }

        public Spannable buildHighlightSpan() {
            Spannable spannableString = new SpannableString(fullText);
            // Both strings are lowercased with the same default locale, so the match ignores case.
            // Example: "Germany" with keyword "man" gives start 3 and end 6, which colors "man".
            int startIndex = fullText.toLowerCase(LocaleUtil4.getDefaultLocale())
                .indexOf(keyword.toLowerCase(LocaleUtil4.getDefaultLocale()));
            int endIndex = startIndex + keyword.length();
            int spannableLength = fullText.length();

            // A start of -1 means no match. An empty keyword matches at 0 with end 0, and endIndex
            // > 0 leaves it uncolored.
            if (startIndex != -1 && endIndex > 0 && endIndex <= spannableLength) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.emui_functional_blue));
                spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        }
    }

    public final void setHighlightName(@NonNull CountryViewHolder holder, String countryName) {
        // Uses the keyword stored by the latest setCountries call.
        Spannable spannableName = new SearchHighlighter(countryName, keyword).buildHighlightSpan();
        holder.languageItemView.setItemNameSpannable(spannableName);
    }

    @Override
    public int getItemCount() {
        return countries == null ? 0 : countries.size();
    }

    public void setOnItemClickListener(OnCountrySelectedListener listener) {
        itemClickListener = listener;
    }

    public final void bindClickListener(CountryViewHolder holder, final int position, String countryName) {
        holder.languageItemView.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time. notifyDataSetChanged rebinds
                // every row, which clears the old check mark and sets the new one.
                defaultIndex = position;
                LogUtil4.infoWithFile(true, TAG, "initListener onClick mDefaultIndex = ", defaultIndex);
                notifyDataSetChanged();
                // The listener is optional. Without one, a tap only moves the check mark.
                if (itemClickListener != null) {
                    itemClickListener.onCountrySelected(position, countryName);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }
}
