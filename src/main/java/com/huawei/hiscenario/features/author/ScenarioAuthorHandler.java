/*
 * Handles UI messages for an AuthorScenarioFragment. Codes 1 and 2 append loaded author cards and
 * update paging and the empty view. Codes 5 and 7 open a scene or theme detail page with the
 * clicked item's JSON and log the click. The fragment is held weakly, and each case stops when it
 * is gone. The lifecycle owner is passed to the base handler.
 */
package com.huawei.hiscenario.features.author;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.discovery.DiscoverySceneDetailActivity;
import com.huawei.hiscenario.discovery.theme.ThemeDetailActivity;
import com.huawei.hiscenario.features.author.fragment.AuthorScenarioFragment;
import com.huawei.hiscenario.service.bean.AuthorCardBean;
import com.huawei.hiscenario.service.common.hianalytics.BiClickUtils;
import com.huawei.hiscenario.util.IntentJumpUtil;

import java.lang.ref.WeakReference;

public class ScenarioAuthorHandler extends SafeHandlerEx {
    /**
     * Weak, so a pending message does not keep a destroyed fragment alive; each case reads it
     * again before use.
     */
    public final WeakReference<AuthorScenarioFragment> fragmentRef;

    public ScenarioAuthorHandler(AuthorScenarioFragment scenarioPageFragment, LifecycleOwner owner) {
        super(owner);
        fragmentRef = new WeakReference<>(scenarioPageFragment);
    }


    @Override
    public final void handleMessageSafely(@NonNull Message msg) {
        AuthorScenarioFragment fragment;
        switch (msg.what) {
            case 1:
            case 2:
                // Payloads that are not an AuthorCardBean are dropped before touching the
                // fragment.
                if (!(msg.obj instanceof AuthorCardBean)) {
                    return;
                }
                fragment = fragmentRef.get();
                if (fragment == null) {
                    return;
                }
                AuthorCardBean authorCardBean = FindBugs.cast(msg.obj);
                // The progress view is hidden whether or not the batch had cards.
                fragment.progressView.setVisibility(View.GONE);
                // A non-empty batch is appended and page advances by 50, for example from 0 to 50
                // after the first batch. An empty or null batch only marks that no more pages
                // exist.
                if (authorCardBean != null && authorCardBean.getCardInfoList() != null && authorCardBean.getCardInfoList().size() != 0) {
                    fragment.cards.addAll(authorCardBean.getCardInfoList());
                    fragment.emptyView.setVisibility(View.GONE);
                    fragment.page += 50;
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    fragment.hasMore = false;
                }

                // The empty view appears only when no cards exist at all, so an empty later batch
                // keeps earlier cards on screen.
                if (fragment.cards.size() == 0) {
                    fragment.emptyView.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                // The scene detail page gets the scene JSON and an "authorItem" source type.
                Intent jumpIntent = new Intent(AppContext.getContext(), DiscoverySceneDetailActivity.class);
                String sceneJsonString = FindBugs.cast(msg.obj);
                jumpIntent.putExtra("sceneJsonString", sceneJsonString);
                jumpIntent.putExtra("sceneAuthorType", "authorItem");
                fragment = fragmentRef.get();
                if (fragment == null) {
                    return;
                }
                BiClickUtils.authorPageClickEnterDetailPage(fragment.key, sceneJsonString);
                // Launched from the fragment with request code 1101 so the result returns to it.
                IntentJumpUtil.jumpForResult(fragment, "fromAuthor", jumpIntent, 1101);
                break;
            case 7:
                // Theme detail gets the same JSON extra but no source type, and logs a
                // theme-specific click.
                Intent themeJumpIntent = new Intent(AppContext.getContext(), ThemeDetailActivity.class);
                String themeJsonString = FindBugs.cast(msg.obj);
                themeJumpIntent.putExtra("sceneJsonString", themeJsonString);
                fragment = fragmentRef.get();
                if (fragment == null) {
                    return;
                }
                BiClickUtils.authorPageClickThemeDetail(themeJsonString);
                IntentJumpUtil.jumpForResult(fragment, "fromAuthor", themeJumpIntent, 1101);
                break;
            // All other message codes are ignored.
            default:
        }
    }

}
