/*
 * Shows a fixed list of nine Chinese internet service providers, each with its customer service
 * number, and opens the phone dialer when a row is tapped. initView sets the layout, finds the
 * RecyclerView and creates the adapter, then calls initOperatorData. initOperatorData pairs two
 * parallel string arrays into IspInfo objects in operatorList and attaches the adapter.
 * initComplete calls initOperatorData again, which builds a new list and attaches the adapter
 * again. The adapter reads operatorList through getOperatorList whenever it binds a row or counts
 * items.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.IspInfo;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 营运商相关操作界面：运营商列表
 *
 */
public class ContactOperatorActivity extends HiLinkBaseActivity {
    public static final String TAG = ContactOperatorActivity.class.getSimpleName();
    public RecyclerView operatorRecyclerView;
    public List<IspInfo> operatorList;
    public OperatorAdapter operatorAdapter;
    /**
     * Parallel to operatorPhones: the name at index i belongs to the phone number at index i.
     */
    public String[] operatorNames;
    public String[] operatorPhones;

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void initComplete() {
        initOperatorData();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_contact_operator);
        operatorRecyclerView = (RecyclerView) findViewById(R.id.contact_operator_recyclerView);
        // The default LinearLayoutManager orientation is vertical, so the operators appear as a
        // single scrolling column.
        operatorRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before initOperatorData runs, because that method attaches it to
        // the view.
        operatorAdapter = new OperatorAdapter();
        initOperatorData();
    }

    /**
     * Needs operatorRecyclerView to be set already, so it works only after initView has found the
     * view.
     */
    public final void initOperatorData() {
        operatorNames = new String[] {getString(R.string.IDS_plugin_isp_china_telecommunications),
                getString(R.string.IDS_plugin_isp_china_unicom), getString(R.string.IDS_plugin_isp_china_mobile),
                getString(R.string.IDS_plugin_isp_china_cra), getString(R.string.IDS_plugin_isp_china_gehua),
                getString(R.string.IDS_plugin_isp_china_broad_band), getString(R.string.IDS_plugin_isp_china_great_wall),
                getString(R.string.IDS_plugin_isp_china_east_line), getString(R.string.IDS_plugin_isp_china_huashu)};
        String chinaTelecommunicationPhone = getString(R.string.IDS_plugin_isp_china_telecommunications_phone);
        String chinaUnicomPhone = getString(R.string.IDS_plugin_isp_china_unicom_phone);
        String chinaMobilePhone = getString(R.string.IDS_plugin_isp_china_mobile_phone);
        // Some numbers are a shared area-code string followed by a local number. The CRA, Gehua
        // and broadband entries use the broadband area code, and the East Line entry uses its own.
        String chinaCraPhone = getString(R.string.IDS_plugin_isp_china_broad_band_phone_area_code)
                + getString(R.string.IDS_plugin_isp_china_cra_phone);
        String chinaGehuaPhone = getString(R.string.IDS_plugin_isp_china_broad_band_phone_area_code)
                + getString(R.string.IDS_plugin_isp_china_gehua_phone);
        String chinaBroadBandPhone = getString(R.string.IDS_plugin_isp_china_broad_band_phone_area_code)
                + getString(R.string.IDS_plugin_isp_china_broad_band_phone);
        String chinaGreatWallPhone = getString(R.string.IDS_plugin_isp_china_great_wall_phone);
        String chinaEastLinePhone = getString(R.string.IDS_plugin_isp_china_east_line_phone_area_code)
                + getString(R.string.IDS_plugin_isp_china_east_line_phone);
        String chinaHuashuPhone = getString(R.string.IDS_plugin_isp_china_huashu_phone);
        operatorPhones = new String[] {chinaTelecommunicationPhone, chinaUnicomPhone, chinaMobilePhone,
                chinaCraPhone, chinaGehuaPhone, chinaBroadBandPhone, chinaGreatWallPhone, chinaEastLinePhone,
                chinaHuashuPhone};
        // Must equal the length of both arrays. A larger value would throw
        // ArrayIndexOutOfBoundsException, and a smaller one would silently drop the last
        // operators.
        int operatorSize = 9;
        operatorList = new ArrayList<>(operatorSize);
        for (int index = 0; index < operatorSize; index++) {
            IspInfo operatorModel = new IspInfo();
            operatorModel.setIspDes(operatorNames[index]);
            operatorModel.setIspPhone(operatorPhones[index]);
            operatorList.add(operatorModel);
        }
        // The adapter itself holds no data. It reads operatorList at bind time, so it shows the
        // list that was just built.
        operatorRecyclerView.setAdapter(operatorAdapter);
    }

    private List getOperatorList() {
        return operatorList;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and places no call. If no app handles
     * the intent, the failure is only logged and the screen stays as it is.
     */
    private void dial(String phoneNum) {
        try {
            Intent intentCall = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
            intentCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentCall);
        } catch (ActivityNotFoundException exception) {
            LogUtil.e(TAG, "Call Exception");
        }
    }

    public class OperatorAdapter extends RecyclerView.Adapter<OperatorViewHolder> {
        public OperatorAdapter() {
        }

        @Override
        public void onBindViewHolder(OperatorViewHolder viewHolder, int position) {
            // Skips a null holder or a position outside the current list, so a stale position
            // never indexes past the end.
            if (viewHolder == null || position < 0 || position >= getOperatorList().size()) {
                return;
            }
            final IspInfo operatorModel = (IspInfo) getOperatorList().get(position);
            if (operatorModel == null) {
                return;
            }
            viewHolder.nameView.setText(operatorModel.getIspDes());
            viewHolder.phoneView.setText(operatorModel.getIspPhone());
            // Hides the divider below the last row. Holders are recycled, so every other row must
            // set it visible again, or a reused last-row holder would keep it hidden.
            if (position == getOperatorList().size() - 1) {
                viewHolder.bottomView.setVisibility(View.GONE);
            } else {
                viewHolder.bottomView.setVisibility(View.VISIBLE);
            }
            // The listener captures this bind's operatorModel. Rebinding a recycled holder
            // replaces the listener, so a tap always dials the row now on screen.
            viewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    dial(operatorModel.getIspPhone());
                    // Reports the click to the analytics library after the dialer intent has been
                    // sent.
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }

        @Override
        public OperatorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View parent = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.operator_layout_item, viewGroup, false);
            return new OperatorViewHolder(parent);
        }

        @Override
        public int getItemCount() {
            // operatorList stays null until initOperatorData runs, so the list counts as empty
            // before that.
            if (getOperatorList() == null) {
                return 0;
            }
            return getOperatorList().size();
        }
    }

    /**
     * Looks up the row's child views once when the holder is created, so binding only sets text,
     * visibility and the click listener.
     */
    public class OperatorViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootLayout;
        public TextView nameView;
        public TextView phoneView;
        public View bottomView;

        public OperatorViewHolder(View itemView) {
            super(itemView);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.operator_item_root_layout);
            nameView = (TextView) itemView.findViewById(R.id.item_operator_name);
            phoneView = (TextView) itemView.findViewById(R.id.item_operator_phone);
            bottomView = itemView.findViewById(R.id.item_operator_bottom);
        }
    }
}
