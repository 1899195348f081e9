/*
 * Shows a popup menu for a device screen with entries for device settings, deleting the device, a
 * forum page and FAQ. The constructor inflates the more_info layout, registers this popup as the
 * click listener and chooses which entries are visible from two flags. onClick then dispatches on
 * the clicked view id, either launching an activity or posting an EventBus2 event, and dismisses
 * the popup. The activity and intent given to the constructor are kept for those later clicks.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

public class MoreInfoPopup extends PopupWindow implements View.OnClickListener {
    private static final String DIAL_HEAD = "tel:";
    private static final String PHONE_NUM = "5550100";
    private static final String TAG = "popwindow";
    /**
     * Activity used to inflate the layout and to start every screen this popup launches.
     */
    public Activity activity;
    /**
     * Caller's intent; the settings entry retargets and launches this same object, so its class,
     * flags and extras are changed in place.
     */
    public Intent intent;

    public MoreInfoPopup(Activity context, Intent i, boolean isDeleteIntent, boolean isDefaultPop) {
        super(context);
        this.activity = context;
        this.intent = i;
        setHeight(-2);
        setWidth(-2);
        // Outside touch and focus are enabled, so a touch outside the popup can dismiss it.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        View view = LayoutInflater.from(this.activity).inflate(R.layout.more_info, (ViewGroup) null, false);
        HwAdvancedCardView cardView = (com.huawei.uikit.phone.hwadvancedcardview.widget.HwAdvancedCardView) view.findViewById(R.id.hw_cardview);
        cardView.setShadowEnabled(true);
        cardView.setShadowSize(0);
        view.findViewById(R.id.device_settings).setOnClickListener(this);
        view.findViewById(R.id.delete_device).setOnClickListener(this);
        View mClubView = view.findViewById(R.id.club);
        mClubView.setOnClickListener(this);
        View deleteLineView = view.findViewById(R.id.delete_device_line);
        View faqView = view.findViewById(R.id.faq);
        faqView.setOnClickListener(this);
        setContentView(view);
        // In default mode the delete line and the club entry follow isDeleteIntent, and FAQ is
        // hidden. Otherwise club is hidden, FAQ is shown, and the delete line keeps its layout
        // visibility. Example: isDeleteIntent true with isDefaultPop true shows both delete line
        // and club; isDefaultPop false shows FAQ and never club.
        if (isDefaultPop) {
            if (isDeleteIntent) {
                deleteLineView.setVisibility(View.VISIBLE);
                mClubView.setVisibility(View.VISIBLE);
            } else {
                deleteLineView.setVisibility(View.GONE);
                mClubView.setVisibility(View.GONE);
            }
            faqView.setVisibility(View.GONE);
            return;
        }
        mClubView.setVisibility(View.GONE);
        faqView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.device_settings) {
            // With a null intent nothing is launched, but the popup is still dismissed.
            if (this.intent != null) {
                try {
                    String mac = this.intent.getStringExtra("mac");
                    // The stored intent is redirected to the accessory settings screen and given
                    // the firmware version loaded for its mac extra; it is started for result with
                    // request code 20.
                    this.intent.setClassName(this.activity.getPackageName(), "com.huawei.app.devicecontrol.activity.devices.AccessoryDeviceSettingActivity");
                    this.intent.setFlags(603979776);
                    this.intent.putExtra("FirmwareVersion", VersionStore.loadSoftwareVersion(mac));
                    this.intent.putExtra("isClick", false);
                    this.activity.startActivityForResult(this.intent, 20);
                } catch (ActivityNotFoundException e) {
                    Logger5.info(TAG, "device_settings not found");
                }
            }
        } else if (id == R.id.delete_device) {
            // Delete only posts an Event with a fixed code; no deletion happens in this class.
            Event<String> eventMessage = new Event<>(24576);
            EventBus2.post(eventMessage);
        } else if (id == R.id.telephone_hotline) {
            // Dials the fixed hotline constant through dialPhone.
            dialPhone(PHONE_NUM);
        } else if (id != R.id.faq) {
            if (id == R.id.club) {
                Logger5.info(TAG, "jump to club");
                try {
                    String domain = SharedPreferenceUtils.getDomain(this.activity, "domain_ailife_forum_logout");
                    // With no stored forum domain the method returns before dismiss(), so the
                    // popup stays open.
                    if (TextUtils.isEmpty(domain)) {
                        return;
                    }
                    // The URL is the stored domain followed by a fixed forum path; a missing
                    // handler for the link is ignored silently.
                    String botActivityUrl = domain + "/forum-4296-1.html";
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(botActivityUrl));
                    this.activity.startActivity(intent);
                } catch (ActivityNotFoundException e2) {
                }
            }
        } else {
            Event<String> eventMessage2 = new Event<>(24579);
            EventBus2.post(eventMessage2);
        }
        // Reached by every branch except the club branch's early return.
        dismiss();
    }

    /**
     * Opens the dialer prefilled with tel: followed by num; ACTION_DIAL does not place the call
     * itself, and a missing dialer is only logged.
     */
    public final void dialPhone(String num) {
        try {
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse(DIAL_HEAD + num));
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger5.info(TAG, "ActivityNotFoundException");
        }
    }
}
