package cafebabe;

import android.view.View;

import com.huawei.smarthome.homeskill.freshair.factory.viewholder.EnumControlViewHolder;

/**
 * Click on the switch of an option control that is off: sends its on intent.
 */
public class ButtonClickListener implements View.OnClickListener {
    private final EnumControlViewHolder holder;

    private final EnumControlItem item;

    public ButtonClickListener(EnumControlViewHolder holder, EnumControlItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        EnumControlViewHolder.sendOnCommand(item);
    }
}
