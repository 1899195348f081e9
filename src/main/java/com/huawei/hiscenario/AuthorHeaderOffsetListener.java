/*
 * Shows the author's logo and name in the toolbar once the app bar has scrolled up by half the
 * header height and author info is loaded. Otherwise it hides the logo and clears the title. It
 * works directly on views held by the activity.
 */
package com.huawei.hiscenario;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.author.AuthorHomepageActivity;
import com.huawei.hiscenario.util.GlideUtils;

/**
 * 插画作者主页向上滑动动画效果
 */
public final class AuthorHeaderOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    // 当前activity
    public final AuthorHomepageActivity activity;

    public AuthorHeaderOffsetListener(AuthorHomepageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offsets are 0 when the bar is fully expanded and grow negative as it collapses. With a
        // 400-pixel header the threshold is -200, so an offset of -250 shows the toolbar content
        // while -150 hides it.
        if (!(verticalOffset <= -activity.headLayout.getHeight() / 2 && activity.authorInfo != null)) {
            activity.toolbarTitle.setText("");

            // 作者logo隐藏，作者名清空
            activity.appBarImage.setVisibility(View.GONE);
        } else if (activity.appBarImage.getVisibility() != View.VISIBLE) {
            // 作者logo显示
            activity.toolbarTitle.setVisibility(View.VISIBLE);
            // This branch only acts while the logo is not yet visible, so the image load and title
            // change run once per collapse rather than on every offset change.
            activity.appBarImage.setVisibility(View.VISIBLE);
            GlideUtils.loadWithPlaceholder(
                    activity.authorInfo.getAuthorLogo(),
                    activity.appBarImage,
                    R.drawable.hiscenario_default_person_image);
            activity.toolbarTitle.setText(activity.authorInfo.getAuthorName());
            activity.collapsingToolbar.setExpandedTitleColor(activity.getResources().getColor(android.R.color.transparent));
        }
    }
}
