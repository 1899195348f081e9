/*
 * Feeds a list of search history items to a list view, showing each item's keyword in a one-text
 * row and reusing rows through a ViewHolder stored as the view tag. The adapter keeps the caller's
 * list reference rather than a copy, and a null list shows as empty.
 */
package cafebabe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.vmalldata.network.response.SearchHistoryResponse;

import java.util.List;

/**
 * 搜索历史适配器
 *
 */
public class SearchHistoryAdapter extends BaseAdapter {

    public List<SearchHistoryResponse.SearchHistoryItem> historyList;
    public Context context;

    /**
     * 历史记录
     *
     * @param searchHistory 搜索历史
     * @param context 上下文
     */
    public SearchHistoryAdapter(List<SearchHistoryResponse.SearchHistoryItem> searchHistory, @NonNull Context context) {
        this.historyList = searchHistory;
        this.context = context;
    }

    @Override
    public int getCount() {
        if (historyList != null) {
            return historyList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // A null list or an out-of-range position gives null instead of throwing.
        if (historyList == null || position < 0 || position >= historyList.size()) {
            return null;
        }
        return historyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.link_words_item, null);
            viewHolder.keywordView = (TextView) convertView.findViewById(R.id.link_search_itemtv);
            convertView.setTag(viewHolder);
        } else if (convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (viewHolder == null) {
            return convertView;
        }
        // The same bounds check as in getItem keeps an out-of-range position from throwing.
        if (historyList == null || position < 0 || position >= historyList.size()) {
            return convertView;
        }
        SearchHistoryResponse.SearchHistoryItem item = historyList.get(position);
        if (item != null) {
            viewHolder.keywordView.setText(item.getKeyword());
        }
        return convertView;
    }

    public static class ViewHolder {
        public TextView keywordView;
    }

    /**
     * Only swaps the reference; the list view redraws after notifyDataSetChanged is called.
     */
    public void setHistoryList(List<SearchHistoryResponse.SearchHistoryItem> searchHistory) {
        this.historyList = searchHistory;
    }
}
