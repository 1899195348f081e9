/*
 * Shows a confirmation dialog for a chosen house layout, with its room icon and house type text.
 * Both buttons act through OnActionListener, which the click handlers cast to
 * HouseholdSelectListener to get the activity, model and dialog. Confirming stores a
 * SelectHouseInfo built from the model in HouseholdDataManager, saves it as JSON under
 * house_structure, notifies the manager's lifecycle callbacks, then finishes the activity and
 * dismisses the dialog. The constructor sets the content view before bindViews, and bindViews runs
 * before bindClickListeners, since each step needs the views found by the previous one.
 */
package cafebabe;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.activity.TemplateHouseHoldActivity;
import com.huawei.smarthome.jalnero.heatmap.household.SelectHouseInfo;
import com.huawei.smarthome.jalnero.heatmap.room.model.HouseType;
import com.huawei.smarthome.jalnero.heatmap.room.model.LocalHouseInfoModel;

import java.util.ArrayList;

import jalnero.activity.BaseActivity2;
import jalnero.dialog.BaseDialog2;

/**
 * 确认房间类型弹窗
 */
public class TemplateHouseHoldDialog extends BaseDialog2 {
    /**
     * 选中户型图
     */
    public ImageView houseImageView;
    /**
     * 选中户型地址栏
     */
    public TextView addressText;
    /**
     * 取消按钮
     */
    public Button cancelButton;

    /**
     * 确定按钮
     */
    public Button confirmButton;

    /**
     * 弹窗回调
     */
    public OnActionListener listener;

    /**
     * 构造函数
     *
     * @param activityContext activityContext
     */
    public TemplateHouseHoldDialog(TemplateHouseHoldActivity activityContext) {
        super(activityContext, R.style.Custom_Dialog_Style);
        setContentView(R.layout.dialog_template_show);
        // Touching outside closes the dialog without reaching the listener at all.
        setCanceledOnTouchOutside(true);
        bindViews();
        bindClickListeners();
        DensityUtils4.setPickerDialogAttributes2(getWindow(), activityContext);
    }

    /**
     * 绑定按钮点击事件
     */
    public final void bindClickListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Reading the field once into a local means the null check and the later use see
                // the same listener.
                OnActionListener onActionListener = listener;
                if (onActionListener != null) {
                    ((HouseholdSelectListener) onActionListener).getDialog().dismiss();
                }
                // The click is recorded for analytics whether or not a listener is set.
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        confirmButton.setOnClickListener(view -> {
            OnActionListener onActionListener = listener;
            if (onActionListener == null) {
                return;
            }
            HouseholdSelectListener selectListener = (HouseholdSelectListener) onActionListener;
            BaseActivity2 activity = selectListener.getActivity();
            LocalHouseInfoModel model = selectListener.getModel();
            int index = TemplateHouseHoldActivity.DEFAULT_INDEX;
            HouseholdDataManager manager = HouseholdDataManager.getInstance();
            // The same new object becomes the manager's current selection and is the one
            // serialized below, so memory and storage hold the same data.
            SelectHouseInfo info = manager.selectHouseInfo = new SelectHouseInfo(model);
            PreferenceStore2 storage = manager.storage;
            // Written before the lifecycle callbacks run, and the activity is finished only after
            // all of them have run.
            storage.putString("house_structure", JsonParser2.toJson(info));
            // 通知户型变化，遇到空监听即停止
            for (LifecycleCallback changeListener : manager.lifecycleCallbacks) {
                if (changeListener == null) {
                    break;
                }
                changeListener.onShow();
            }
            activity.finish();
            selectListener.getDialog().dismiss();
        });
    }

    /**
     * 各个view的初始化
     */
    public final void bindViews() {
        // 选中户型图
        houseImageView = findViewById(R.id.search_room_show_dialog_house_image_view);
        // 选中户型地址栏
        addressText = findViewById(R.id.search_room_show_dialog_house_address);
        // 取消按钮
        cancelButton = findViewById(R.id.search_room_show_dialog_cancel_btn);
        // 确定按钮
        confirmButton = findViewById(R.id.search_room_show_dialog_confirm_btn);
        // This cast assumes every instance is a HouseHoldPresenter; constructing this class
        // directly throws ClassCastException during construction.
        HouseHoldPresenter showDialog = (HouseHoldPresenter) this;
        int imageResource = RoomIconResolver.getRoomIcon(showDialog.mHouseInfo.getHouseType(),
            showDialog.mHouseInfo.getId());
        // Only a positive value is treated as an image resource; 0 or less leaves the view's image
        // from the layout.
        if (imageResource > 0) {
            houseImageView.setImageResource(imageResource);
        }
        // The house type text is resolved with the presenter's activity as context, from the same
        // house type used for the icon.
        addressText.setText(HouseType.getHouseType(showDialog.mHouseInfo.getHouseType())
            .getHouseTypeText(showDialog.mActivity));
    }

    /**
     * 弹窗回调
     */
    public interface OnActionListener {
        void onChange(int index);
    }
}
