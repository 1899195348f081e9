/*
 * Base class for sleep knowledge pages that share one layout: an app bar, a status label, a data
 * area, a knowledge area and a reference text. Subclasses supply the title and reference string
 * resources and fill the data and knowledge areas. onCreate calls initView, initData, initDataView
 * and populateContent in that order, so all views are found before the status is read and before
 * the subclass hooks run. Three helpers inflate reusable title, reference and time-item rows,
 * which subclasses add to the containers.
 */
package com.huawei.smarthome.laboratory.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import cafebabe.Logger4;
import cafebabe.AppGlobals;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.utils.ReportStatusType;

import java.io.Serializable;

/**
 * Sleep knowledge base activity
 */
public abstract class SleepKnowledgeBaseActivity extends LaboratoryBaseActivity {
    public static final String TAG = SleepKnowledgeBaseActivity.class.getSimpleName();
    public HwAppBar appBar;
    public LinearLayout knowledgeContainer;
    public LinearLayout dataContainer;
    public TextView statusTextView;
    public TextView referenceTextView;

    /**
     * String resource used as the app bar title; it is read once in initView.
     */
    @StringRes
    public abstract int getTitleRes();

    /**
     * String resource placed in the reference text view during initView.
     */
    @StringRes
    public abstract int getReferenceRes();

    /**
     * Fills dataContainer. It runs after initData, even when initData has already called finish
     * because the status extra was invalid.
     */
    public abstract void initDataView();

    /**
     * Fills knowledgeContainer. It runs last in onCreate.
     */
    public abstract void populateContent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_health_suggestion_page);
        initView();
        initData();
        initDataView();
        populateContent();
    }

    @Override
    public void adjustLayoutForStatusBar() {
    }

    private void initView() {
        appBar = findViewById(R.id.title);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
        appBar.setTitle(getTitleRes());
        referenceTextView = findViewById(R.id.sleep_reference_text);
        referenceTextView.setText(getReferenceRes());
        dataContainer = findViewById(R.id.sleep_data_view);
        statusTextView = findViewById(R.id.data_status_view_tv);
        knowledgeContainer = findViewById(R.id.sleep_knowledge_ll);
    }

    private void initData() {
        Intent intent = getIntent();
        // A null intent only logs a warning, and the page stays open with the status label
        // unchanged.
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "intent is null");
            return;
        }
        Serializable status = new SafeIntent(intent).getSerializableExtra("STATUS_TYPE"); /* 状态文本 */
        // A missing extra, or an extra of another type, closes the page. A valid ReportStatusType
        // gives the label its text and the colour looked up from its getColor value.
        if (!(status instanceof ReportStatusType)) {
            Logger4.warnWithFile(true, TAG, "status is null or not instance of ReportStatusType");
            finish();
            return;
        }
        ReportStatusType reportStatusType = (ReportStatusType) status;
        statusTextView.setText(reportStatusType.getText());
        statusTextView.setTextColor(
                AppGlobals.getColor(reportStatusType.getColor()));
    }

    /**
     * Inflates a title and body pair from two string resources, with no parent view, so the caller
     * chooses the container it is added to.
     */
    public LinearLayout createTitleView(@StringRes int standards, @StringRes int standardsContent) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View titleView = inflater.inflate(R.layout.layout_knowledge_title_text, null);
        LinearLayout linearLayout = null;
        if (titleView instanceof LinearLayout) {
            linearLayout = (LinearLayout) titleView;
        }
        TextView title = linearLayout.findViewById(R.id.knowledge_text_title);
        TextView content = linearLayout.findViewById(R.id.knowledge_text_content);
        title.setText(standards);
        content.setText(standardsContent);
        return linearLayout;
    }

    /**
     * Inflates a single reference text row from a string resource, with no parent, for the caller
     * to add.
     */
    public LinearLayout createReferenceView(@StringRes int standards) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View titleView = inflater.inflate(R.layout.layout_knowledge_reference, null);
        LinearLayout linearLayout = null;
        if (titleView instanceof LinearLayout) {
            linearLayout = (LinearLayout) titleView;
        }
        TextView textView = linearLayout.findViewById(R.id.knowledge_reference);
        textView.setText(standards);
        return linearLayout;
    }

    /**
     * Builds one value and unit pair and returns null if the inflated root is not a LinearLayout.
     * An empty unit hides the unit label instead of leaving blank text; for example, ("7", "")
     * shows only 7.
     */
    public LinearLayout createTimeItemView(String time, String timeUnit) {
        LayoutInflater inflater = getLayoutInflater();
        View dataView = inflater.inflate(R.layout.layout_sleep_time_item, null);
        LinearLayout linearLayout = null;
        if (dataView instanceof LinearLayout) {
            linearLayout = (LinearLayout) dataView;
        }
        if (linearLayout != null) {
            TextView numberText = linearLayout.findViewById(R.id.sleep_health_number_tv);
            numberText.setText(time);
            TextView hourText = linearLayout.findViewById(R.id.sleep_health_text_tv);
            if (timeUnit.isEmpty()) {
                hourText.setVisibility(View.GONE);
            } else {
                hourText.setText(timeUnit);
            }
        }
        return linearLayout;
    }
}
