/*
 * Builds in code a title and a single-choice list of country names, and preselects the row whose
 * code matches the incoming "country_code" extra. Tapping a row hands that row's code to
 * LoginFlowManager. The names list drives the rows while its positions index mCountryCodes, so
 * both lists from CustCommUtil have to share order and length.
 */
package com.huawei.smarthome.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cafebabe.LogUtil4;
import cafebabe.LoginFlowManager;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.List;

/**
 * 国家/地区选择：列出应用支持的国家/地区，选中后保存并以结果码1000带回"country_code"。
 * 未选择直接返回时结果码为0（从启动页进入时应用随之退出）。
 */
public class CountrySelectActivity extends BaseActivity {
    private static final String TAG = "CountrySelectActivity";

    /**
     * Kept so the click handler can turn a row position back into a country code.
     */
    private List<String> mCountryCodes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SafeIntent safeIntent = new SafeIntent(getIntent());
        String currentCode = safeIntent.getStringExtra("country_code");
        // launcher_flag is only logged here and does not change the page.
        LogUtil4.infoWithFile(true, TAG, "onCreate launcher_flag = ", safeIntent.getStringExtra("launcher_flag"));

        mCountryCodes = CustCommUtil.getCountryList(this);
        List<String> countryNames = CustCommUtil.getCountryNameList(this);

        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setFitsSystemWindows(true);
        TextView titleView = new TextView(this);
        titleView.setText(R.string.smarthome_mine_country_switch);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // 16dp converted to pixels and truncated by the cast; at density 2.75 this gives 44.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
            getResources().getDisplayMetrics());
        titleView.setPadding(padding, padding, padding, padding);
        rootLayout.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
        ListView countryListView = new ListView(this);
        countryListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        countryListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice,
            countryNames));
        // An empty or missing code gives -1, and so does a code absent from the list; in both
        // cases no row is checked.
        int currentIndex = TextUtils.isEmpty(currentCode) ? -1 : mCountryCodes.indexOf(currentCode);
        if (currentIndex >= 0) {
            countryListView.setItemChecked(currentIndex, true);
            // Besides checking the row, scrolls the list so the preselected country is visible.
            countryListView.setSelection(currentIndex);
        }
        countryListView.setOnItemClickListener(this::onCountryClick);
        // Height 0 with weight 1 makes the list fill all space left below the title.
        rootLayout.addView(countryListView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            0, 1.0f));
        setContentView(rootLayout);
    }

    /**
     * The country is chosen before any region is known and from the settings of every region,
     * so the page is offered in the current region whatever it is.
     */
    @Override
    public String getSupportRegion() {
        return CustCommUtil.getRegion();
    }

    private void onCountryClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores taps when there is no code list or when the position has no matching code.
        if (mCountryCodes == null || position < 0 || position >= mCountryCodes.size()) {
            return;
        }
        LoginFlowManager.getInstance().handleCountrySelected(this, mCountryCodes.get(position));
    }
}
