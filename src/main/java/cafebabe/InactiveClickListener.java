package cafebabe;

import android.view.View;

import com.huawei.smarthome.homeskill.freshair.factory.BaseViewHolder;

/**
 * Click on a control row whose device is offline: tells the user so.
 */
public class InactiveClickListener implements View.OnClickListener {
    private final BaseViewHolder holder;

    public InactiveClickListener(BaseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        BaseViewHolder.showOffline(holder);
    }
}
