/*
 * Shows a list of selectable languages and marks the entry that matches the current language.
 * setLanguages stores the chosen language code and the item list, clears selectedPosition and then
 * calls selectCurrentLanguage. selectCurrentLanguage looks for the first item whose key has the
 * same part before the first underscore as the chosen code. getView draws each row's title and
 * turns on the check image's selected state only for that matched position. Until setLanguages has
 * been called, getCount reports zero rows.
 */
package com.huawei.app.devicecontrol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.LanguageItem;
import cafebabe.LogUtil;

import com.huawei.smarthome.devicecontrolh5.R;

import java.util.List;

/**
 * selectLanguage adapter
 *
 */
public class SelectLanguageAdapter extends BaseAdapter {
    public static final String TAG = SelectLanguageAdapter.class.getSimpleName();

    public LayoutInflater inflater;
    /**
     * Index of the matched language item, or -1 when no item matches.
     */
    public int selectedPosition = -1;
    public List<LanguageItem> languages;
    public String language;

    /**
     * Constructor
     *
     * @param mContext context
     */
    public SelectLanguageAdapter(Context mContext) {
        // If no context is given, inflater stays null.
        if (mContext != null) {
            inflater = LayoutInflater.from(mContext);
        }
    }

    @Override
    public LanguageItem getItem(int position) {
        if (languages != null && position >= 0 && position < languages.size()) {
            return languages.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only the segment before the first underscore is compared. For example, a chosen "zh_CN"
     * matches an item key "zh_TW" because both begin with "zh". The first matching item in list
     * order wins, and the loop stops there. A code or key without an underscore never matches, so
     * selectedPosition stays at -1.
     */
    public final void selectCurrentLanguage() {
        if (TextUtils.isEmpty(language) || !language.contains("_") || languages == null || language.isEmpty()) {
            return;
        }
        String[] split = language.split("_");
        if (split == null || split.length == 0) {
            return;
        }
        for (int i = 0; i < languages.size(); i++) {
            LanguageItem languageBean = languages.get(i);
            // Null items and keys without an underscore are skipped, so the items after them can
            // still match.
            if (languageBean == null) {
                continue;
            }
            String lang2 = languageBean.getKey();
            if (TextUtils.isEmpty(lang2) || !lang2.contains("_")) {
                continue;
            }
            String[] split2 = lang2.split("_");
            if (split2 == null || split2.length == 0) {
                continue;
            }
            if (TextUtils.equals(split[0], split2[0])) {
                LogUtil.infoWithFile(true, TAG, "position: ", i);
                selectedPosition = i;
                return;
            }
        }
    }

    /**
     * set Languages data
     *
     * @param language  chosen language
     * @param languages languages
     */
    public void setLanguages(String language, List<LanguageItem> languages) {
        this.language = language;
        this.languages = languages;
        // The selection is cleared before matching so that an old index does not survive when the
        // new list has no match.
        selectedPosition = -1;
        selectCurrentLanguage();
    }

    @Override
    public int getCount() {
        return languages != null ? languages.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A newly inflated row gets its title and check views looked up once and stored in a
            // holder in the tag.
            convertView = inflater.inflate(R.layout.layout_select_language_item, parent, false);
            LanguageViewHolder viewHolder1 = new LanguageViewHolder();
            LanguageViewHolder.setTitleView(viewHolder1, convertView.findViewById(R.id.tv_language_title));
            LanguageViewHolder.setCheckView(viewHolder1, convertView.findViewById(R.id.img_selected_language));
            convertView.setTag(viewHolder1);
        }

        Object viewTag = convertView.getTag();
        // A row whose tag does not hold a LanguageViewHolder is returned without being bound.
        if (!(viewTag instanceof LanguageViewHolder)) {
            return convertView;
        }
        LanguageViewHolder viewHolder = (LanguageViewHolder) viewTag;
        LanguageItem languageBean = getItem(position);

        if (languageBean != null) {
            LanguageViewHolder.getTitleView(viewHolder).setText(languageBean.getTitle());
        }
        // Both branches set the state because a reused row may still show the check from the
        // position it displayed before.
        if (selectedPosition == position) {
            LanguageViewHolder.getCheckView(viewHolder).setSelected(true);
        } else {
            LanguageViewHolder.getCheckView(viewHolder).setSelected(false);
        }

        return convertView;
    }

    /**
     * Holds the title text and check image of one row. Both are set once when the row is inflated
     * and read on every bind.
     */
    public static class LanguageViewHolder {
        public TextView titleView;
        public ImageView checkView;

        public static TextView getTitleView(LanguageViewHolder holder) {
            return holder.titleView;
        }

        public static TextView setTitleView(LanguageViewHolder holder, TextView titleView) {
            holder.titleView = titleView;
            return titleView;
        }

        public static ImageView getCheckView(LanguageViewHolder holder) {
            return holder.checkView;
        }

        public static ImageView setCheckView(LanguageViewHolder holder, ImageView checkView) {
            holder.checkView = checkView;
            return checkView;
        }
    }
}
