/*
 * Handles a tap on the author area of a theme detail page. When the author info turns into empty
 * JSON, it plays an animation on the author head image instead of navigating. When the activity's
 * from value is "fromAuthor", it finishes the activity instead of opening another author page.
 * Otherwise it records a click event and opens AuthorHomepageActivity for a result, with the
 * author JSON attached.
 */
package com.huawei.hiscenario;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.theme.ThemeDetailActivity;
import com.huawei.hiscenario.features.author.AuthorHomepageActivity;
import com.huawei.hiscenario.service.bean.discovery.ProjectBean;
import com.huawei.hiscenario.service.common.hianalytics.BiClickUtils;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.IntentJumpUtil;

public final class ThemeAuthorClickListener implements View.OnClickListener {
    public final ThemeDetailActivity activity;
    public final ProjectBean bean;

    public ThemeAuthorClickListener(final ThemeDetailActivity themeDetailActivity, final ProjectBean projectBean) {
        super();
        activity = themeDetailActivity;
        bean = projectBean;
    }

    @Override
    public void onClick(final View view) {
        final ProjectBean.AuthorInfoBean authorInfoBean = bean.getAuthorInfo();
        // The intent is built up front but used only in the last branch.
        final Intent intent = new Intent(AppContext.getContext(), AuthorHomepageActivity.class);
        final String gson = GsonUtils.toJson(authorInfoBean, ProjectBean.AuthorInfoBean.class);
        if (TextUtils.isEmpty(gson)) {
            // The animation only runs when the tapped view itself contains the head-image view.
            final View viewById = view.findViewById(R.id.detail_authorHeadImage);
            if (viewById != null) {
                viewById.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.hiscenario_author_anim));
            }
        } else if ("fromAuthor".equals(activity.from)) {
            activity.finish();
        } else {
            // Reading authorInfoBean here depends on the JSON being non-empty, which the first
            // branch has already ruled out.
            BiClickUtils.clickEnterAuthorHomePage("page_discover_see_article_scenario",
                BiUtils.getAuthorIdNameJson(authorInfoBean.getAuthorId(), authorInfoBean.getAuthorName()));
            FastLogger.debug("ThemeDetailActivity jump 2 authorHomePage");
            intent.putExtra("authorDetail", gson);
            // The result comes back to the activity under request code 5005.
            IntentJumpUtil.jumpForResult(activity, "page_discover_see_article_scenario", intent, 5005, false);
        }
    }
}
