/*
 * Connects the two views through the list adapter's SectionIndexer, which is looked up again on
 * each event, so a later adapter change is picked up. Nothing is wired until setOnListen is
 * called, and that call replaces any item click listener on the bar and any scroll listener on the
 * list.
 */
package com.huawei.uikit.hwalphaindexerlistview.widget;

import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.SectionIndexer;

/**
 * Ties a letter bar to a list whose adapter is a SectionIndexer: a touched letter scrolls the
 * list to its section, and scrolling the list highlights the section of its first visible row.
 */
public class HwQuickIndexController {
    private final AbsListView mListView;

    private final HwAlphaIndexerListView mIndexerView;

    public HwQuickIndexController(AbsListView listView, HwAlphaIndexerListView indexerView) {
        mListView = listView;
        mIndexerView = indexerView;
    }

    public void setOnListen() {
        // Letters are matched to the indexer's sections by string value, so a letter the indexer
        // lacks is ignored instead of scrolled to.
        mIndexerView.setOnItemClickListener((section, index) -> {
            SectionIndexer indexer = getIndexer();
            if (indexer == null) {
                return;
            }
            int sectionIndex = indexOf(indexer.getSections(), section);
            if (sectionIndex >= 0) {
                mListView.setSelection(indexer.getPositionForSection(sectionIndex));
            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                SectionIndexer indexer = getIndexer();
                // An empty list or an adapter without an indexer leaves the highlight as it was.
                if (indexer == null || totalItemCount == 0) {
                    return;
                }
                Object[] sections = indexer.getSections();
                int section = indexer.getSectionForPosition(firstVisibleItem);
                // The section index is checked against the array bounds before use, since it comes
                // from the indexer.
                if (sections != null && section >= 0 && section < sections.length) {
                    mIndexerView.setSelectedSection(String.valueOf(sections[section]));
                }
            }
        });
    }

    private SectionIndexer getIndexer() {
        Adapter adapter = mListView.getAdapter();
        // Unwraps a list with header or footer views to reach the adapter beneath it.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof SectionIndexer ? (SectionIndexer) adapter : null;
    }

    /**
     * Linear search comparing String.valueOf of each entry, so non-String section objects match by
     * their text; -1 for a null array or no match.
     */
    private static int indexOf(Object[] sections, String section) {
        if (sections == null) {
            return -1;
        }
        for (int i = 0; i < sections.length; i++) {
            if (section.equals(String.valueOf(sections[i]))) {
                return i;
            }
        }
        return -1;
    }
}
