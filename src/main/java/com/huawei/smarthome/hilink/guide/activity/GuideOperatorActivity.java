/*
 * Shows a fixed list of nine operator hotlines and lets the user open the phone dialer with a
 * chosen number. initView sets the layout and title, fills mIspList through initData, and attaches
 * an IspListAdapter built with this activity as its UiAdapterInterface, so the activity's own
 * getCount, getItem and getView supply the rows. getView reuses rows through a ViewHolder kept as
 * the view tag and calls four bind methods for each row. Tapping a row's phone icon passes that
 * row's number to dialNumber, which opens the dialer rather than placing the call. launch lets
 * other code open this page from any Context.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cafebabe.IspInfo;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter;
import com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter.UiAdapterInterface;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 运营商热线页面
 *
 */
public class GuideOperatorActivity extends BaseGuideActivity implements UiAdapterInterface {
    public static final String TAG = GuideOperatorActivity.class.getSimpleName();

    /**
     * The capacity of nine matches the entries initData adds. initData appends without clearing,
     * so the list holds nine entries after the single call made from initView.
     */
    public List<IspInfo> mIspList = new ArrayList<>(9);

    /**
     * Builds two parallel arrays indexed 0 to 8, numbers and descriptions, where the same index
     * belongs to the same operator. It then pairs them into IspInfo objects in index order, which
     * is the order the list shows.
     */
    private void initData() {
        String[] ispPhones = new String[9];
        ispPhones[0] = getString(R.string.IDS_plugin_isp_china_telecommunications_phone);
        ispPhones[1] = getString(R.string.IDS_plugin_isp_china_unicom_phone);
        ispPhones[2] = getString(R.string.IDS_plugin_isp_china_mobile_phone);
        // Indices 3 to 5 share one area-code prefix and index 7 uses its own, while the rest are
        // used as they are. The parts are joined with no separator, so any spacing has to be in
        // the string resources.
        String craPhone = getString(R.string.IDS_plugin_isp_china_broad_band_phone_area_code) +
            getString(R.string.IDS_plugin_isp_china_cra_phone);
        String gehuaPhone = getString(R.string.IDS_plugin_isp_china_broad_band_phone_area_code)
            + getString(R.string.IDS_plugin_isp_china_gehua_phone);
        String broadPhone = getString(R.string.IDS_plugin_isp_china_broad_band_phone_area_code)
            + getString(R.string.IDS_plugin_isp_china_broad_band_phone);
        String greatPhone = getString(R.string.IDS_plugin_isp_china_great_wall_phone);
        String eastLinePhone = getString(R.string.IDS_plugin_isp_china_east_line_phone_area_code) + getString(
            R.string.IDS_plugin_isp_china_east_line_phone);
        String huashuPhone = getString(R.string.IDS_plugin_isp_china_huashu_phone);
        ispPhones[3] = craPhone;
        ispPhones[4] = gehuaPhone;
        ispPhones[5] = broadPhone;
        ispPhones[6] = greatPhone;
        ispPhones[7] = eastLinePhone;
        ispPhones[8] = huashuPhone;

        String[] descs = new String[9];
        descs[0] = getString(R.string.IDS_plugin_isp_china_telecommunications);
        descs[1] = getString(R.string.IDS_plugin_isp_china_unicom);
        descs[2] = getString(R.string.IDS_plugin_isp_china_mobile);
        descs[3] = getString(R.string.IDS_plugin_isp_china_cra);
        descs[4] = getString(R.string.IDS_plugin_isp_china_gehua);
        descs[5] = getString(R.string.IDS_plugin_isp_china_broad_band);
        descs[6] = getString(R.string.IDS_plugin_isp_china_great_wall);
        descs[7] = getString(R.string.IDS_plugin_isp_china_east_line);
        descs[8] = getString(R.string.IDS_plugin_isp_china_huashu);
        // The bound of 9 has to match both array lengths; a larger bound would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 9; i++) {
            IspInfo ispInfo = new IspInfo();
            ispInfo.setIspDes(descs[i]);
            ispInfo.setIspPhone(ispPhones[i]);
            mIspList.add(ispInfo);
        }
    }

    /**
     * 从外部调起该页面
     *
     * @param context Context
     */
    public static void launch(Context context) {
        // A null context does nothing and reports nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        // Targets this activity by class name inside the caller's own package.
        intent.setClassName(context, GuideOperatorActivity.class.getName());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil.w(TAG, "not found activity");
        }
    }

    @Override
    public boolean isGuideHomeExist() {
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public int getCount(String str) {
        // The adapter's type string is ignored; a null list reports zero rows.
        return mIspList == null ? 0 : mIspList.size();
    }

    @Override
    public Object getItem(int position, String str) {
        // Positions out of range return null instead of throwing; with nine entries, position 9 or
        // -1 gives null.
        return (mIspList != null && position >= 0 && position < mIspList.size()) ? mIspList.get(position) : null;
    }

    @Override
    public long getItemId(int position, String str) {
        // The row id is just the position.
        return mIspList == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent, String type) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflates against the parent without attaching, so the row gets the parent's layout
            // params and the ListView adds it itself.
            view = LayoutInflater.from(this).inflate(R.layout.activity_guide_operator_list_item, parent, false);
            holder.ispDesView = (TextView) view.findViewById(R.id.isp_des);
            holder.ispPhoneView = (TextView) view.findViewById(R.id.isp_phone);
            holder.separatorView = view.findViewById(R.id.isp_sparate);
            holder.phoneIconView = view.findViewById(R.id.phone_icon);
            view.setTag(holder);
        } else if (!(convertView.getTag() instanceof ViewHolder)) {
            return convertView;
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        bindIspDes(holder, position);
        bindIspPhone(holder, position);
        bindSeparator(holder, position);
        bindDialClick(holder, position);
        return view;
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide_operator);

        initTitle();
        // initData has to run before the adapter is set so that the first getCount already sees
        // all nine entries.
        initData();
        ListView operatorListView = (ListView) findViewById(R.id.isp_list_view);
        ListViewAdapter listViewAdapter = new IspListAdapter(this);
        operatorListView.setAdapter(listViewAdapter);
    }

    @Override
    public void initComplete() {
    }

    public final void initTitle() {
        CustomTitle titleWidget = (CustomTitle) findViewById(R.id.isp_list_view_title);
        titleWidget.setBackgroundResource(R.color.router_color_transparent);
        titleWidget.setBackBtnVisible(true);
        titleWidget.setBackBtnBackgroundResource(R.drawable.router_back_btn_arr);
        titleWidget.setTitleLabel(getString(R.string.IDS_plugin_isp_sub_list));
    }

    public final void bindIspDes(ViewHolder viewHolder, int position) {
        // An invalid position or a null entry returns early and leaves whatever text a recycled
        // row already had.
        if (mIspList == null || position < 0 || position >= mIspList.size() || mIspList.get(position) == null) {
            return;
        }
        viewHolder.ispDesView.setText(mIspList.get(position).getIspDes());
    }

    public final void bindIspPhone(ViewHolder viewHolder, int position) {
        if (mIspList == null || position < 0 || position >= mIspList.size() || mIspList.get(position) == null) {
            return;
        }
        viewHolder.ispPhoneView.setText(mIspList.get(position).getIspPhone());
    }

    public final void bindSeparator(ViewHolder viewHolder, int position) {
        // Only the last row hides its divider: with nine entries, position 8 gets GONE and 0 to 7
        // get VISIBLE. Both branches set visibility because recycled rows may carry either state.
        if (position == mIspList.size() - 1) {
            viewHolder.separatorView.setVisibility(View.GONE);
        } else {
            viewHolder.separatorView.setVisibility(View.VISIBLE);
        }
    }

    public final void bindDialClick(ViewHolder viewHolder, final int position) {
        if (mIspList == null || position < 0 || position >= mIspList.size() || mIspList.get(position) == null) {
            return;
        }
        // The listener is replaced on every bind, so a recycled icon dials the number for its
        // current position. The number is read from the list at click time.
        viewHolder.phoneIconView.setOnClickListener(v -> {
            dialNumber(mIspList.get(position).getIspPhone());
            ViewClickInstrumentation.clickOnView(v);
        });
    }

    /**
     * 返回
     *
     * @param view View
     */
    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    public final void dialNumber(String dialNumber) {
        try {
            // ACTION_DIAL with a tel: URI opens the dialer prefilled with the number. NEW_TASK is
            // set on the intent before it is started.
            Intent intentCall = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dialNumber));
            intentCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentCall);
        } catch (ActivityNotFoundException exception) {
            // With no app to handle the dial intent, the tap only logs an error.
            LogUtil.e(TAG, "Call Exception");
        }
    }

    /**
     * Caches the four child views found once per inflated row, so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        public TextView ispDesView;
        public TextView ispPhoneView;
        public View separatorView;
        public View phoneIconView;
    }

    /**
     * Adds nothing to ListViewAdapter; it only passes on the UiAdapterInterface that supplies the
     * rows.
     */
    public static class IspListAdapter extends ListViewAdapter {
        public IspListAdapter(UiAdapterInterface uiAdapterInterface) {
            super(uiAdapterInterface);
        }
    }
}
