package com.huawei.uikit.hwalphaindexerlistview.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.huawei.uikit.hwalphaindexerlistview.utils.HwTextPinyinUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A list of rows (maps), each shown by the text under the sort key, indexed by its first letter
 * (the pinyin letter for Chinese): sections "A" to "Z", and "#" for the rest, first or, with
 * digits last, at the end. The rows are expected in that order.
 */
public class HwSortedTextListAdapter extends BaseAdapter implements SectionIndexer {
    private static final String OTHER_SECTION = "#";

    private final Context mContext;

    private final int mResource;

    private final int mTextViewResourceId;

    private final List<? extends Map<String, ?>> mData;

    private final String mSortKey;

    private final boolean mIsDigitLast;

    public HwSortedTextListAdapter(Context context, int resource, int textViewResourceId,
        List<? extends Map<String, ?>> data, String sortKey, boolean isDigitLast) {
        mContext = context;
        mResource = resource;
        mTextViewResourceId = textViewResourceId;
        mData = data == null ? new ArrayList<Map<String, ?>>() : data;
        mSortKey = sortKey;
        mIsDigitLast = isDigitLast;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
            : LayoutInflater.from(mContext).inflate(mResource, parent, false);
        View textView = view.findViewById(mTextViewResourceId);
        if (textView instanceof TextView) {
            ((TextView) textView).setText(getSortText(position));
        }
        return view;
    }

    private String getSortText(int position) {
        if (position < 0 || position >= mData.size() || mData.get(position) == null) {
            return "";
        }
        Object value = mData.get(position).get(mSortKey);
        return value == null ? "" : value.toString();
    }

    /**
     * The section of the row: its first letter in capitals, or "#".
     */
    String getSectionOf(int position) {
        String text = HwTextPinyinUtil.getInstance().getPinyin(getSortText(position));
        if (text.isEmpty()) {
            return OTHER_SECTION;
        }
        char first = Character.toUpperCase(text.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first).toUpperCase(Locale.ROOT) : OTHER_SECTION;
    }

    @Override
    public Object[] getSections() {
        String[] sections = new String[27];
        int index = 0;
        if (!mIsDigitLast) {
            sections[index++] = OTHER_SECTION;
        }
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            sections[index++] = String.valueOf(letter);
        }
        if (mIsDigitLast) {
            sections[index] = OTHER_SECTION;
        }
        return sections;
    }

    /**
     * The first row of the section, or, when it has none, of the next section that has rows; the
     * count of rows when no later section has any.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        Object[] sections = getSections();
        for (int section = Math.max(sectionIndex, 0); section < sections.length; section++) {
            for (int position = 0; position < getCount(); position++) {
                if (sections[section].equals(getSectionOf(position))) {
                    return position;
                }
            }
        }
        return getCount();
    }

    @Override
    public int getSectionForPosition(int position) {
        Object[] sections = getSections();
        String section = getSectionOf(position);
        for (int i = 0; i < sections.length; i++) {
            if (sections[i].equals(section)) {
                return i;
            }
        }
        return 0;
    }
}
