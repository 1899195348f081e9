package cafebabe;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * List adapter of the option dialogs of the security gateway warning page: one line of text per
 * option.
 */
public class TextListAdapter extends ArrayAdapter<String> {
    public TextListAdapter(Context context, String[] options) {
        super(context, android.R.layout.simple_list_item_1, options == null ? new String[0] : options);
    }
}
