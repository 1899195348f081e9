package cafebabe;

import android.view.View;

/**
 * 搜索弹框的取消按钮监听: closes the dialog, as the template house dialog's cancel button does.
 */
public final class SearchHouseHoldCancelListener implements View.OnClickListener {
    public final SearchHouseHoldDialog dialog;

    public SearchHouseHoldCancelListener(SearchHouseHoldDialog searchHouseHoldDialog) {
        this.dialog = searchHouseHoldDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
