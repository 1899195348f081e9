/*
 * Opens shopping screens: a product detail page, a public survey, search and category product
 * lists. The detail, survey and category methods first check the network and show a net_error
 * toast instead of navigating when offline; search has no such check. Activity launches here go
 * through ActivityInstrumentation before startActivity, and ActivityNotFoundException is logged
 * rather than thrown. The detail page is opened through JumpVmallDetailUtil.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwsearchview.widget.HwSearchView;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.ui.activity.CategoryProductListActivity;
import com.huawei.zhixuan.sapplibrary.ui.activity.SearchActivity;

public class ShopNavigator {

    public static final String TAG = "ca";

    /**
     * Returns false for an unsupported URL or when offline; otherwise returns the result of the
     * Vmall detail jump.
     */
    public static boolean jumpToProductDetail(Context context, String str, int i) {
        if (!DiscoveryUiUtil.isSupportedUrl(str)) {
            return false;
        }
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.showToast(context, context.getString(R.string.net_error));
            return false;
        }
        return JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(context, str);
    }

    public static void startPublicSurvey(Context context) {
        if (context != null) {
            if (!NetworkUtil.isNetworkAvailable(context)) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                return;
            }
            Intent intent = new Intent();
            // The activity is resolved by class name within the context's package; if it is
            // missing, the launch is caught and logged below.
            intent.setClassName(context, "com.huawei.smarthome.vmall.activity.PublicSurveyActivity");
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                context.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                Logger4.errorWithFile(true, TAG, "Not Find PublicSurvey Activity!");
            }
        }
    }

    public static void startSearch(HwSearchView hwSearchView, Context context) {
        if (context != null && hwSearchView != null) {
            CharSequence query = hwSearchView.getQuery();
            // A null query is treated as an empty keyword.
            String keyWord = query == null ? "" : query.toString();
            Intent intent = new Intent();
            intent.setClassName(context, SearchActivity.class.getName());
            intent.putExtra("web_url", ServerConfig.getInstance().getVmallSearchUrl());
            String string = context.getResources().getString(R.string.hint_search_key);
            // The keyword is sent only when it is non-empty and differs from the hint text, so the
            // placeholder string is never searched.
            if (!TextUtils.isEmpty(keyWord) && !keyWord.equals(string)) {
                intent.putExtra("curKeyWord", keyWord);
            }
            // Only an Activity context can start search; any other context does nothing.
            if (context instanceof Activity) {
                try {
                    // With a transition name set, the search view becomes a shared element in a
                    // scene transition into SearchActivity.
                    if (!TextUtils.isEmpty(ViewCompat.getTransitionName(hwSearchView))) {
                        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, hwSearchView, ViewCompat.getTransitionName(hwSearchView)).toBundle();
                        ActivityInstrumentation.instrumentStartActivity(intent);
                        context.startActivity(intent, bundle);
                        return;
                    }
                    // Without a transition name, the activity starts plainly and
                    // overridePendingTransition(0, 0) turns off the default window animation.
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(0, 0);
                } catch (ActivityNotFoundException unused) {
                    Logger4.errorWithFile(true, TAG, "can not found activity");
                }
            }
        }
    }

    public static void startCategoryProductList(Context context, String cid, String categoryName, int i) {
        if (context != null) {
            if (!NetworkUtil.isNetworkAvailable(context)) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                return;
            }
            Intent intent = new Intent(context, CategoryProductListActivity.class);
            // cid and category_name are added only when non-empty; cid_level is always added.
            if (!TextUtils.isEmpty(cid)) {
                intent.putExtra("cid", cid);
            }
            if (!TextUtils.isEmpty(categoryName)) {
                intent.putExtra("category_name", categoryName);
            }
            intent.putExtra("cid_level", i);
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                context.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                Logger4.errorWithFile(true, TAG, "Not Find CategoryProductList Activity!");
            }
        }
    }
}
