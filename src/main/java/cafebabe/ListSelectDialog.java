package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Choice dialog of the air cleaner's smart switch page: a title, a description and one line per
 * option. Choosing an option tells the listener and closes the dialog. On a landscape pad or a
 * large screen the dialog sits in the middle, elsewhere at the bottom.
 */
public class ListSelectDialog extends Dialog {
    private static final int PADDING_DP = 24;

    private static final float TITLE_SIZE_SP = 20.0f;

    private static final float DESCRIPTION_SIZE_SP = 14.0f;

    private final TextView mTitleView;

    private final TextView mDescriptionView;

    private final ListView mListView;

    public ListSelectDialog(Context context, boolean isCenter) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP,
            context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_SIZE_SP);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(mTitleView);
        mDescriptionView = new TextView(context);
        mDescriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DESCRIPTION_SIZE_SP);
        root.addView(mDescriptionView);
        mListView = new ListView(context);
        root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(isCenter ? Gravity.CENTER : Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Sets the title and the description; an empty description is hidden.
     *
     * @param title title
     * @param description description
     */
    public void setTitle(String title, String description) {
        mTitleView.setText(title);
        mDescriptionView.setText(description);
        mDescriptionView.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets whether a touch outside the dialog closes it.
     *
     * @param isCancel true to close
     */
    public void setClickOutsideCancel(boolean isCancel) {
        setCanceledOnTouchOutside(isCancel);
    }

    /**
     * Sets the options, each shown with its description under it.
     *
     * @param options options
     * @param listener told the chosen row; the dialog then closes
     */
    public void setItems(List<AutoSwitchOption> options, final AdapterView.OnItemClickListener listener) {
        List<String> lines = new ArrayList<>(options == null ? 0 : options.size());
        if (options != null) {
            for (AutoSwitchOption option : options) {
                if (option == null) {
                    lines.add("");
                } else if (TextUtils.isEmpty(option.getDescription())) {
                    lines.add(option.getDisplay());
                } else {
                    lines.add(option.getDisplay() + System.lineSeparator() + option.getDescription());
                }
            }
        }
        mListView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, lines));
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onItemClick(parent, view, position, id);
            }
            dismiss();
        });
    }
}
