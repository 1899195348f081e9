/*
 * Shows a found household's picture, address, inside area and room type in a dialog, with cancel
 * and confirm buttons wired to their own listeners. The address comes from the constructor. The
 * other details come from buildingModelInfo on the HouseholdSearchListener2 that the dialog must
 * be at run time.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;

import java.util.Locale;

import jalnero.dialog.BaseDialog2;

public class SearchHouseHoldDialog extends BaseDialog2 {
    public Button cancelButton;
    public Button confirmButton;
    public RoomTypeOption roomTypeOption;
    public String address;
    public ImageView houseImageView;
    public TextView addressView;
    public TextView areaView;
    public TextView typeView;

    public SearchHouseHoldDialog(SearchHouseHoldActivity context, String address) {
        // Uses the custom dialog style; the address is only stored here and is shown in onCreate.
        super(context, R.style.Custom_Dialog_Style);
        this.address = address;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.jalnero_search_room_dialog_layout);
        // Touching outside the dialog cancels it.
        setCanceledOnTouchOutside(true);
        this.houseImageView = (ImageView) findViewById(R.id.search_room_show_dialog_house_image_view);
        this.addressView = (TextView) findViewById(R.id.search_room_show_dialog_house_address);
        this.areaView = (TextView) findViewById(R.id.search_room_show_dialog_house_area);
        this.typeView = (TextView) findViewById(R.id.search_room_show_dialog_house_type);
        this.cancelButton = (Button) findViewById(R.id.search_room_show_dialog_cancel_btn);
        this.confirmButton = (Button) findViewById(R.id.search_room_show_dialog_confirm_btn);
        // The house details are held by the confirm dialog subclass.
        HouseholdSearchListener2 confirmDialog = (HouseholdSearchListener2) this;
        // An empty image path skips loading and leaves the layout's own image; otherwise the path
        // is loaded into the view through ImageLoader2.
        if (!TextUtils.isEmpty(confirmDialog.buildingModelInfo.getImagePath())) {
            ImageLoader2.setImageOnMainThread(this.houseImageView, confirmDialog.buildingModelInfo.getImagePath(), R.drawable.img_zanwuhuxingtu);
        }
        this.addressView.setText(this.address);
        // The area is formatted with Locale.ROOT, so the number format does not follow the device
        // locale.
        this.areaView.setText(String.format(Locale.ROOT, getContext().getString(R.string.jalnero_room_size_unit_float_text), confirmDialog.buildingModelInfo.getInsideArea()));
        this.typeView.setText(confirmDialog.buildingModelInfo.getRoomType());
        this.cancelButton.setOnClickListener(new SearchHouseHoldCancelListener(this));
        this.confirmButton.setOnClickListener(new BuildingSearchClickListener(this));
    }

    public interface RoomTypeOption {
    }
}
