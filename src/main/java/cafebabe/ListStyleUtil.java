package cafebabe;

import android.view.View;

import com.huawei.smarthome.content.base.R;

/**
 * Styles the rows of a card list from their index and the row count.
 */
public class ListStyleUtil {
    /**
     * A single row gets the one-card shape; otherwise the first, last and middle rows get the
     * header, footer and content shapes (as UiUtils3.setCardBackground does).
     */
    public static void setItemBackground(View view, int position, int count) {
        if (view == null) {
            return;
        }
        if (count == 1) {
            view.setBackgroundResource(R.drawable.shape_common_card_one_data_bg);
        } else if (position == 0) {
            view.setBackgroundResource(R.drawable.shape_common_card_header);
        } else if (position == count - 1) {
            view.setBackgroundResource(R.drawable.shape_common_card_footer);
        } else {
            view.setBackgroundResource(R.drawable.shape_common_card_content);
        }
    }

    /**
     * The divider shows under every row but the last.
     */
    public static void setDividerVisibility(View divider, int position, int count) {
        if (divider == null) {
            return;
        }
        divider.setVisibility(position < count - 1 ? View.VISIBLE : View.GONE);
    }
}
