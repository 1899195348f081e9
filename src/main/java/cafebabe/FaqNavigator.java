/*
 * Opens the FAQ category screen for a chosen product category. It checks its arguments, builds an
 * explicit intent to this app's FaqCategoryActivity carrying the category code, the name and a
 * combined issue-type label, records the category with BehaviorTracker, and starts the activity. A
 * missing activity is logged, not thrown.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.ui.FaqCategoryActivity;

/**
 * FAQ跳转类
 *
 */
public class FaqNavigator {
    public static final String TAG = "oa4";

    /**
     * 跳转FAQ Category页
     *
     * @param context 上下文
     * @param classify FAQ Category信息
     */
    public static void openFaqCategory(Context context, FaqClassifyResponse.ResponseData.Classify classify) {
        if (context == null || classify == null) {
            LogUtil.warn(true, TAG, "onHouseClassifyItemClick param error");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), FaqCategoryActivity.class.getName());
        intent.putExtra("productCategoryCode", classify.getProductCategoryCode());
        intent.putExtra("faqTitle", classify.getProductCategoryName());
        // The label joins code, name and a localized help string with underscores; for example,
        // code C01 and name Lamp give C01_Lamp_ followed by that string.
        intent.putExtra("1stIssueType",
                new StringBuilder(5).append(classify.getProductCategoryCode()).append("_")
                .append(classify.getProductCategoryName()).append("_")
                .append(context.getResources().getString(R.string.faq_house_more_help)).toString());
        // Tracking happens before the start attempt, so it is recorded even if the activity cannot
        // be found.
        BehaviorTracker.getInstance().setCategory(classify.getProductCategoryCode(), 1, 0);
        try {
            // The instrumentation hook is notified before startActivity is called.
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil.warn(true, TAG, "onHouseClassifyItemClick ActivityNotFoundException");
        }
    }
}
