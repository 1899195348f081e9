package cafebabe;

import android.view.View;

/**
 * Click on a list item, with its position and data.
 *
 * @param <T> item data type
 */
public interface OnItemClickListener2<T> {
    void onItemClick(View view, int position, T data);
}
