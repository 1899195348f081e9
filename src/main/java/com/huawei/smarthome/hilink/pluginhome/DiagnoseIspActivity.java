/*
 * Shows a fixed list of nine service providers, each with a name and a phone number, in a
 * ListView. initView sets the layout, then initTitle sets up the title bar and initData fills
 * ispList from string resources. Only after that does the ListView get an IspListAdapter, which
 * calls back into this activity through UiAdapterInterface for the count, items and row views.
 * getView inflates a row or reuses one, caching its child views in an IspViewHolder tag, and the
 * three bind methods copy the entry at that position into it. CommonLibUtils.hideScreenCapture is
 * called with true on resume and false on pause.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cafebabe.IspInfo;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

public class DiagnoseIspActivity extends GuideBaseActivity implements ListViewAdapter.UiAdapterInterface {
    /**
     * Filled by initData with nine entries in index order, and read by position in every adapter
     * callback and bind method.
     */
    public List<IspInfo> ispList = new ArrayList<>(9);

    @Override // com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter.UiAdapterInterface
    public void initComplete() {
    }

    @Override // com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter.UiAdapterInterface
    public long getItemId(int position, String adapterType) {
        // The row id is simply the position, so position 4 has id 4; a null list gives 0.
        List<IspInfo> list = this.ispList;
        if (list == null) {
            return 0L;
        }
        return position;
    }

    @Override // com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter.UiAdapterInterface
    public Object getItem(int position, String adapterType) {
        List<IspInfo> list = this.ispList;
        // Out-of-range positions return null rather than throwing, e.g. position 9 or -1 with nine
        // entries.
        if (list == null || position < 0 || position >= list.size()) {
            return null;
        }
        return this.ispList.get(position);
    }

    @Override // com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter.UiAdapterInterface
    public int getCount(String adapterType) {
        List<IspInfo> list = this.ispList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter.UiAdapterInterface
    public View getView(int position, View convertView, ViewGroup parent, String adapterType) {
        IspViewHolder holder;
        // A new row is inflated with attachToRoot false because the ListView attaches it itself,
        // and its holder is stored as the tag so later reuse skips findViewById.
        if (convertView == null) {
            holder = new IspViewHolder();
            convertView = LayoutInflater.from(this).inflate(R.layout.diagnose_isp_list_item, parent, false);
            holder.desText = (TextView) convertView.findViewById(R.id.isp_des);
            holder.phoneText = (TextView) convertView.findViewById(R.id.isp_phone);
            holder.separator = convertView.findViewById(R.id.isp_sparate);
            convertView.setTag(holder);
        } else if (!(convertView.getTag() instanceof IspViewHolder)) {
            return convertView;
        } else {
            holder = (IspViewHolder) convertView.getTag();
        }
        // All three binds run on every call, because a recycled row still carries the text and
        // separator state of its previous position.
        bindDes(holder, position);
        bindPhone(holder, position);
        bindSeparator(holder, position);
        return convertView;
    }

    public final void initData() {
        // Parallel arrays: index i of ispPhone and ispDes describe the same provider, and the loop
        // below pairs them into one IspInfo.
        String[] ispPhone = new String[9];
        String[] ispDes = new String[9];
        ispPhone[0] = getString(R.string.IDS_plugin_isp_china_telecommunications_phone);
        ispPhone[1] = getString(R.string.IDS_plugin_isp_china_unicom_phone);
        ispPhone[2] = getString(R.string.IDS_plugin_isp_china_mobile_phone);
        ispPhone[3] = getString(R.string.IDS_plugin_isp_china_cra_phone);
        // For this entry and entries 5 and 7 the number is an area-code string joined directly to
        // the number string, with nothing between them.
        ispPhone[4] = getString(R.string.IDS_plugin_isp_china_gehua_phone_area_code) + getString(R.string.IDS_plugin_isp_china_gehua_phone);
        ispPhone[5] = getString(R.string.IDS_plugin_isp_china_broad_band_phone_area_code) + getString(R.string.IDS_plugin_isp_china_broad_band_phone);
        ispPhone[6] = getString(R.string.IDS_plugin_isp_china_great_wall_phone);
        ispPhone[7] = getString(R.string.IDS_plugin_isp_china_east_line_phone_area_code) + getString(R.string.IDS_plugin_isp_china_east_line_phone);
        ispPhone[8] = getString(R.string.IDS_plugin_isp_china_huashu_phone);
        ispDes[0] = getString(R.string.IDS_plugin_isp_china_telecommunications);
        ispDes[1] = getString(R.string.IDS_plugin_isp_china_unicom);
        ispDes[2] = getString(R.string.IDS_plugin_isp_china_mobile);
        ispDes[3] = getString(R.string.IDS_plugin_isp_china_cra);
        ispDes[4] = getString(R.string.IDS_plugin_isp_china_gehua);
        ispDes[5] = getString(R.string.IDS_plugin_isp_china_broad_band);
        ispDes[6] = getString(R.string.IDS_plugin_isp_china_great_wall);
        ispDes[7] = getString(R.string.IDS_plugin_isp_china_east_line);
        ispDes[8] = getString(R.string.IDS_plugin_isp_china_huashu);
        // Entries are appended without clearing the list, so the list holds nine entries after one
        // call.
        for (int i = 0; i < 9; i++) {
            IspInfo ispInfo = new IspInfo();
            ispInfo.setIspDes(ispDes[i]);
            ispInfo.setIspPhone(ispPhone[i]);
            this.ispList.add(ispInfo);
        }
    }

    /**
     * Must run after setContentView, since the title view is looked up in the layout that call
     * sets.
     */
    public final void initTitle() {
        CustomTitle title = (CustomTitle) findViewById(R.id.isp_list_view_title);
        title.setBackgroundResource(R.color.router_color_transparent);
        title.setBackBtnVisible(true);
        title.setBackBtnBackgroundResource(R.drawable.router_back_btn_arr);
        title.setTitleLabel(getString(R.string.IDS_plugin_isp_list));
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        // Called before super.onPause, mirroring onResume where it runs after super.onResume.
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void initView() {
        super.initView();
        // Order matters: the title lookup needs this layout, and ispList must be filled before the
        // adapter is set so the first layout pass sees all nine rows.
        setContentView(R.layout.diagnose_isp_activity);
        initTitle();
        initData();
        ((ListView) findViewById(R.id.isp_list_view)).setAdapter(new IspListAdapter(this));
    }

    public final void bindDes(IspViewHolder holder, int position) {
        List<IspInfo> list = this.ispList;
        // Text is only set for a valid, non-null entry; otherwise the row keeps its previous text.
        if (list != null && position >= 0 && position < list.size() && this.ispList.get(position) != null) {
            holder.desText.setText(this.ispList.get(position).getIspDes());
        }
    }

    public final void bindPhone(IspViewHolder holder, int position) {
        List<IspInfo> list = this.ispList;
        if (list != null && position >= 0 && position < list.size() && this.ispList.get(position) != null) {
            holder.phoneText.setText(this.ispList.get(position).getIspPhone());
        }
    }

    public final void bindSeparator(IspViewHolder holder, int position) {
        // the last row has no separator line
        if (position == this.ispList.size() - 1) {
            holder.separator.setVisibility(View.GONE);
        } else {
            // Reset is needed because a recycled row that last showed position 8 of nine would
            // otherwise keep its separator hidden.
            holder.separator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caches a row's child views in the row's tag so getView can rebind without looking them up
     * again.
     */
    public static class IspViewHolder {
        public TextView desText;
        public TextView phoneText;
        public View separator;

        public IspViewHolder() {
        }
    }

    /**
     * Delegates all data and view work to the UiAdapterInterface passed in, which here is the
     * activity itself.
     */
    public static class IspListAdapter extends ListViewAdapter {
        public IspListAdapter(ListViewAdapter.UiAdapterInterface uiAdapterInterface) {
            super(uiAdapterInterface);
        }
    }
}
