/*
 * Applies results that arrive as Messages to a UgcPostFragment. Loaded post pages are passed to
 * the fragment, and a removed post is taken out of its list and adapter. Two network-related codes
 * show toasts. SafeHandlerEx is built with a LifecycleOwner and dispatches to handleMessageSafely.
 * The handler changes the fragment's postList, adapter and emptyView directly, so these messages
 * must be handled on the UI thread.
 */
package com.huawei.hiscenario.features.ugc;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.ugc.fragment.UgcPostFragment;
import com.huawei.hiscenario.service.bean.ugc.ScenarioQueryPostListResp;
import com.huawei.hiscenario.util.ToastHelper;

public class UgcPostHandler extends SafeHandlerEx {
    public final UgcPostFragment fragment;

    public UgcPostHandler(UgcPostFragment fragment, LifecycleOwner owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public final void handleMessageSafely(@NonNull Message msg) {
        switch (msg.what) {
            // first page of posts: replace the current list
            case 5: {
                // A payload of any other type, or a null fragment, makes the message a no-op.
                if (msg.obj instanceof ScenarioQueryPostListResp && fragment != null) {
                    ScenarioQueryPostListResp data = FindBugs.cast(msg.obj);
                    this.fragment.postList.clear();
                    this.fragment.onPostListLoaded(data);
                }
                break;
            }
            // further page of posts: append
            case 6: {
                if (msg.obj instanceof ScenarioQueryPostListResp && fragment != null) {
                    fragment.onPostListLoaded(FindBugs.cast(msg.obj));
                }
                break;
            }
            // remove the post with the given id
            case 7: {
                // Ignored unless obj is a String. An empty id, or an id that findPostIndex reports
                // as -1, is logged and ends handling with a return.
                if (!(msg.obj instanceof String)) {
                    break;
                }
                if (fragment == null) {
                    break;
                }
                String postId = FindBugs.cast(msg.obj);
                if (TextUtils.isEmpty(postId)) {
                    FastLogger.error("ugc target post need removed, postId is empty");
                    return;
                }
                int cardPosition = UgcPostFragment.findPostIndex(fragment.postList, postId);
                if (cardPosition == -1) {
                    FastLogger.error("ugc post need remove, cardPosition error.");
                    return;
                }
                // Removes only when the index is within the list. Example: with 5 posts and a
                // match at index 2, the list shrinks to 4, so the range update refreshes 4 - 2 = 2
                // items, positions 2 and 3, whose indexes shifted down.
                if (cardPosition < fragment.postList.size()) {
                    fragment.postList.remove(cardPosition);
                    fragment.adapter.notifyItemRemoved(cardPosition);
                    fragment.adapter.notifyItemRangeChanged(cardPosition, fragment.postList.size() - cardPosition);
                    // The empty view is shown exactly when the adapter reports zero items after
                    // the removal.
                    fragment.emptyView.setVisibility(fragment.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }
                break;
            }
            case 400: {
                // No toast is shown when WiFiUtil reports no connection; the toast appears only
                // when it reports a connection.
                if (!WiFiUtil.isNetworkConnected(AppContext.getContext())) {
                    return;
                }
                ToastHelper.showToast(R.string.hiscenario_network_not_ready);
                break;
            }
            case 2004: {
                if (!WiFiUtil.isNetworkConnected(AppContext.getContext())) {
                    return;
                }
                ToastHelper.showToast(R.string.hiscenario_detail_scenario_is_delete);
                break;
            }
            default: {
                // Any other code is only logged under the fragment's tag.
                FastLogger.eTag("UgcPostFragment", "no case matched");
                break;
            }
        }
    }
}
