/*
 * Two-button dialog whose content is a single line of 16 sp text taken from a string resource.
 * When no title is visible, show first gives the text a 16 dp top margin, so it keeps space above
 * it.
 */
package jalnero.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.DensityUtils4;

import com.huawei.smarthome.jalnero.R;

public final class MenuPopupDialog extends ButtonDialog {
    public TextView menuText;

    public MenuPopupDialog(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public final View createContentView(ViewGroup root) {
        // Runs during the base constructor; menuText has no field initializer, so this assignment
        // is kept afterward.
        menuText = new TextView(context3);
        menuText.setTextColor(context3.getResources().getColor(R.color.jalnero_menu_pop_text_color));
        menuText.setTextSize(16f);
        return menuText;
    }

    public final void setMenuText(int menuResId) {
        String text = context3.getString(menuResId);
        menuText.setText(text);
    }

    @Override
    public final void show() {
        if (titleView.getVisibility() != View.VISIBLE) {
            ViewGroup.LayoutParams layoutParams = menuText.getLayoutParams();
            // The margin is applied only when the content area gave the text layout params that
            // support margins.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.topMargin = DensityUtils4.dipToPxLogged(16f, context3);
                menuText.setLayoutParams(marginLayoutParams);
            }
        }
        super.show();
    }
}
