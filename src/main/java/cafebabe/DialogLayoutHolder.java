/*
 * Inflates and holds the views of a dialog whose layout is picked by an integer type passed to the
 * constructor. Type 0 inflates a layout with title, message, tip checkbox, custom panel and button
 * divider, and type 1 inflates a message-only layout. Other types either skip inflation or pass
 * through showTypeLayout to setupLayoutForType. Whenever a root view was inflated, the button row
 * and the positive and negative buttons are looked up from it, and getRootView hands the root to
 * the caller.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.vmallsdk.framework.R;
import com.huawei.vmallsdk.framework.view.base.VmallButton;

public class DialogLayoutHolder {
    public View headerView;
    public View footerView;
    public ImageView iconView;
    public TextView hintView;
    public Button confirmButton;
    public View progressView;
    public Button cancelButton;
    public ImageView startImageView;
    public ImageView endImageView;
    public ListView listView;
    public View buttonDivider;
    public LinearLayout buttonLayout;
    public VmallButton topButton;
    public VmallButton bottomButton;
    public EditText inputField;
    /**
     * Must be non-null when the constructor runs, because its system service is read first.
     */
    public Context context;
    public FrameLayout customPanel;
    public TextView titleView;
    public TextView messageView;
    public VmallButton positiveButton;
    public VmallButton negativeButton;
    public CheckBox tipsCheckBox;
    public TextView checkBoxTextView;
    public View rootView;
    public WebView webView;

    public DialogLayoutHolder(Context context, int i) {
        this.context = context;
        LayoutInflater layoutInflater = null;
        // The string is the standard layout inflater service name. If that service is not a
        // LayoutInflater, every view field stays null.
        if (this.context.getSystemService("layout_inflater") instanceof LayoutInflater) {
            layoutInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        }
        if (layoutInflater != null) {
            if (i != 0) {
                if (i != 1) {
                    // Types 2, 3, 4, 6, 9, 19, 30, 32 and 11 through 16 fall through without
                    // inflating. Any other type besides 0 and 1 goes to showTypeLayout.
                    if (!(i == 2 || i == 3 || i == 4 || i == 6 || i == 9 || i == 19 || i == 30 || i == 32)) {
                        switch (i) {
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                                break;
                            default:
                                showTypeLayout(i, layoutInflater);
                                break;
                        }
                    }
                } else {
                    this.rootView = layoutInflater.inflate(R.layout.dialog_no_title, null);
                    this.messageView = (TextView) this.rootView.findViewById(R.id.dialog_message);
                }
            } else {
                // The findViewById results are cast directly, so this layout must hold views of
                // these classes under these ids.
                this.rootView = layoutInflater.inflate(R.layout.dialog_have_title, null);
                this.titleView = (TextView) this.rootView.findViewById(R.id.dialog_title);
                this.messageView = (TextView) this.rootView.findViewById(R.id.dialog_message);
                this.tipsCheckBox = (CheckBox) this.rootView.findViewById(R.id.checkbox_tips);
                this.checkBoxTextView = (TextView) this.rootView.findViewById(R.id.checkbox_txt);
                this.customPanel = (FrameLayout) this.rootView.findViewById(R.id.customPanel);
                this.buttonDivider = this.rootView.findViewById(R.id.button_line);
            }
            // For types that inflated nothing rootView is still null here, so the buttons stay null.
            if (this.rootView != null) {
                this.buttonLayout = (LinearLayout) this.rootView.findViewById(R.id.button_layout);
                this.positiveButton = (VmallButton) this.rootView.findViewById(R.id.button_positive);
                this.negativeButton = (VmallButton) this.rootView.findViewById(R.id.button_negative);
            }
        }
    }

    /**
     * Filters a second set of types, 17, 18, 20, 22, 23 and 26, which inflate nothing. Any
     * remaining type is passed on to setupLayoutForType.
     */
    public final void showTypeLayout(int i, LayoutInflater layoutInflater) {
        if (!(i == 17 || i == 18 || i == 20 || i == 26 || i == 22 || i == 23)) {
            setupLayoutForType(i, layoutInflater);
        }
    }

    public final void setupLayoutForType(int i, LayoutInflater layoutInflater) {
    }

    /**
     * Null for every type that inflated no layout, which in this class is every type other than 0
     * and 1.
     */
    public View getRootView() {
        return this.rootView;
    }

    public View outerView;
    public View innerView;
}
