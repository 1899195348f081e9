/*
 * Lets the user pick one security option from a string array resource and returns the choice to
 * the caller as result code 3, with the chosen text in the "select" extra. onCreate reads the
 * preselected index from the "original" extra, builds one radio button per option, then installs
 * the change listener. After that, the first change, a back press or a touch no view consumes all
 * end the activity through returnSelection.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.smarthome.hilink.R;

/**
 * 选择安全设置
 */
public class SecurityActivity extends HiLinkBaseActivity
{
    public static final String logTag = "SecurityActivity";

    public String[] options;

    public int originalIndex;

    public RadioGroup radioGroup;

    public RadioButton selectedButton;

    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_security_layout);

        Intent intent = getIntent();
        if (intent != null)
        {
            // Reset before the read so that 0 remains if getIntExtra throws; with no intent the
            // field keeps its default 0.
            originalIndex = 0;
            try
            {
                originalIndex = intent.getIntExtra("original", 0);
            }
            catch (IllegalArgumentException exception)
            {
                LogUtil.w(logTag, "getIntExtra exception.");
            }
        }

        titleView = findViewById(R.id.security_title);
        titleView.setText(getString(R.string.IDS_plugin_offload_label_security));

        options = getResources().getStringArray(R.array.security_array);

        radioGroup = findViewById(R.id.security_radio_group);
        addRadioOptions();
        // The listener is installed only after addRadioOptions checks the initial option, so that
        // preselection does not at once return a result and finish.
        selectedButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            @HAInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                selectedButton = radioGroup.findViewById(checkedId);
                returnSelection();
                ViewClickInstrumentation.clickOnRadioGroup(group, checkedId);
            }
        });
    }

    @Override
    public void initView() {
        // empty
    }

    @Override
    public void initComplete() {
        // empty
    }

    /**
     * 添加单选项
     */
    private void addRadioOptions()
    {
        int length = options.length;
        for (int i = 0; i < length; i++)
        {
            RadioButton button = Utils.generateRadioButton(this);
            if (button != null)
            {
                button.setText(options[i]);
                // The id equals the option's position, which lets radioGroup.check(originalIndex)
                // select by index.
                button.setId(i);
                button.setTag(options[i]);
                button.setTextColor(getResources().getColor(R.color.router_color_black_60alpha));
            }
            Utils.addRadioButtonToGroup(radioGroup, button);

            // A divider follows every option, the last one included.
            View line = Utils.generateListDivider(this);
            Utils.addListDividerToGroup(this, radioGroup, line);
        }

        radioGroup.check(originalIndex);
    }

    /**
     * 返回选中结果
     */
    public final void returnSelection()
    {
        Intent intent = new Intent();
        // An empty string is returned when no button is checked.
        String select = selectedButton == null ? "" : selectedButton.getText().toString();
        intent.putExtra("select", select);

        setResult(3, intent);
        finish();
    }

    @Override
    public void onBackPressed()
    {
        returnSelection();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Activity.onTouchEvent gets only touches no view consumed, such as taps outside the list;
        // they act like back and return the current selection.
        onBackPressed();
        return true;
    }
}
