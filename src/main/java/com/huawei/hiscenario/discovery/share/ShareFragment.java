/*
 * Shows a bottom-sheet dialog with four share targets: WeChat chat, WeChat Moments, copy link and
 * the system share chooser. newInstance flattens a ShareBean's strings into fragment arguments,
 * and onCreate reads them back into the public fields. Those fields drive every click handler
 * wired in onViewCreated. Each handler first records a click event through BiUtils, tagged with
 * shareId, shareTitle and whereFrom, and then shares. The WeChat paths send a web-page message
 * with the separately supplied thumbData, while copy and chooser send the text from
 * buildShareText.
 */
package com.huawei.hiscenario.discovery.share;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.huawei.hiscenario.WeChatApiHolder;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class ShareFragment extends BottomSheetDialogFragment {

    /**
     * Left padding in pixels for the button row, taken from the screen-column layout in onCreate.
     */
    public int horizontalMargin;

    /**
     * Shared link; WeChat messages use it as the page URL and buildShareText appends it to the
     * text.
     */
    public String shareUrl;

    public String shareTitle;

    public String shareSubTitle;

    /**
     * shareId and shareTitle feed every BiUtils click payload; whereFrom is also sent with each
     * event and selects the buildShareText format.
     */
    public String shareId;

    public String whereFrom;

    public String clipBoardTitle;

    /**
     * Thumbnail bytes copied into the bean on each WeChat or Moments click; they are not carried
     * in the arguments, and volatile makes a write from another thread visible to those handlers.
     */
    public volatile byte[] thumbData;

    /**
     * newInstance
     *
     * @param shareBean shareBean
     * @return ShareFragment
     */
    public static ShareFragment newInstance(ShareBean shareBean) {
        // Only the string fields go into the arguments Bundle, so they are restored when the
        // system recreates the fragment; the bean's thumbData is left out.
        Bundle bundle = new Bundle();
        bundle.putString("shareUrl", shareBean.getUrl());
        bundle.putString("shareTitle", shareBean.getTitle());
        bundle.putString("shareSubTitle", shareBean.getDesc());
        bundle.putString("shareId", shareBean.getShareId());
        bundle.putString("whereFrom", shareBean.getWhereFrom());
        bundle.putString("clipBoardTitle", shareBean.getClipBoardTitle());
        ShareFragment shareFragment = new ShareFragment();
        shareFragment.setArguments(bundle);
        return shareFragment;
    }

    @Override
    public final int getTheme() {
        return R.style.CustomBottomSheetDialogTheme;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AutoScreenColumn autoScreenColumn = new AutoScreenColumn(getContext());
        horizontalMargin = autoScreenColumn.getCardLRMargin();
        // requireArguments throws IllegalStateException when no arguments were set, so instances
        // must come from newInstance; a missing key reads back as null.
        shareUrl = requireArguments().getString("shareUrl");
        shareTitle = requireArguments().getString("shareTitle");
        shareSubTitle = requireArguments().getString("shareSubTitle");
        shareId = requireArguments().getString("shareId");
        whereFrom = requireArguments().getString("whereFrom");
        clipBoardTitle = requireArguments().getString("clipBoardTitle");
    }

    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The base class creates a BottomSheetDialog here, so the cast to that type holds.
        BottomSheetDialog dialog = FindBugs.cast(super.onCreateDialog(savedInstanceState));
        View view = View.inflate(getContext(), R.layout.hiscenario_dialog_bottom_share, null);
        dialog.setContentView(view);
        // After setContentView the inflated view's parent is the sheet container carrying the
        // BottomSheetBehavior, which from() needs or it throws IllegalArgumentException.
        View contentView = FindBugs.cast(view.getParent());
        BottomSheetBehavior<View> mBehavior = BottomSheetBehavior.from(contentView);
        // The collapsed sheet shows 460 dp, converted to pixels for the current density.
        mBehavior.setPeekHeight(SizeUtils.dp2px(460f));

        return dialog;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hiscenario_dialog_bottom_share, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        LinearLayout btnContainer = view.findViewById(R.id.btn_container);
        // Only the left edge gets the margin; top, right and bottom padding are set to zero.
        btnContainer.setPadding(horizontalMargin, 0, 0, 0);
        // Gives each share item a spoken label from its string resource through
        // AccessibilityAdapter.
        AccessibilityAdapter.setBtnWithActionForAccessibility(btnContainer.findViewById(R.id.weChatShareView), getString(R.string.hiscenario_share_weixin_uyghur));
        AccessibilityAdapter.setBtnWithActionForAccessibility(btnContainer.findViewById(R.id.momentsShareView), getString(R.string.hiscenario_share_moments_uyghur));
        AccessibilityAdapter.setBtnWithActionForAccessibility(btnContainer.findViewById(R.id.copyLinkShareView), getString(R.string.hiscenario_share_copy_url));
        AccessibilityAdapter.setBtnWithActionForAccessibility(btnContainer.findViewById(R.id.moreShareView), getString(R.string.hiscenario_more));

        // One bean without a thumbnail serves both WeChat buttons; each click sets its thumbData
        // from the field at that moment, so a thumbnail assigned after the sheet opens is still
        // used.
        ShareBean shareBean = ShareBean.builder()
                .url(shareUrl)
                .title(shareTitle)
                .desc(shareSubTitle)
                .build();
        ((ImageButton) view.findViewById(R.id.weChatBtn)).setOnClickListener(v -> shareToWeChat(shareBean, v));
        ((ImageButton) view.findViewById(R.id.momentsBtn)).setOnClickListener(v -> shareToMoments(shareBean, v));
        ((ImageButton) view.findViewById(R.id.copyLinkBtn)).setOnClickListener(this::copyLink);
        ((ImageButton) view.findViewById(R.id.moreBtn)).setOnClickListener(this::shareMore);
    }

    private void shareToWeChat(ShareBean shareBean, View view) {
        // The click event is logged before the install check, so it is recorded with result "succ"
        // even when WeChat is missing.
        String customContent = BiUtils.getContentCoolPlayJson(shareId, shareTitle);
        BiUtils.getHiScenarioClick("click_wechat_scenario", whereFrom, "", customContent, "succ", "", "");
        shareBean.setThumbData(thumbData);

        WeChatApiHolder wxHolder = WeChatApiHolder.instance;
        IWXAPI wxapi = wxHolder.wxApi;
        // wxApi comes from the shared WeChatApiHolder instance; when the app is absent only a
        // toast is shown.
        boolean installed = wxapi.isWXAppInstalled();
        if (!installed) {
            ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_share_no_wechat));
        } else {
            // 初始化一个WXWebpageObject对象
            WXWebpageObject webPageObject = new WXWebpageObject();
            webPageObject.webpageUrl = shareBean.getUrl();
            // 用WXWebpageObject对象初始化一个WXMediaMessage对象
            WXMediaMessage msg = new WXMediaMessage(webPageObject);
            msg.title = shareBean.getTitle();
            msg.description = shareBean.getDesc();
            if (shareBean.getThumbData() != null) {
                msg.thumbData = shareBean.getThumbData();
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the request's transaction string.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // WXSceneSession sends the page to a chat; the Moments handler uses WXSceneTimeline
            // instead.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            wxapi.sendReq(req);
        }
        // The sheet closes after every WeChat attempt, whether or not the app was installed.
        dismiss();
    }

    private void shareToMoments(ShareBean shareBean, View view) {
        String customContent = BiUtils.getContentCoolPlayJson(shareId, shareTitle);
        // Same flow as shareToWeChat with its own event name, plus an API-level check before
        // sending.
        BiUtils.getHiScenarioClick("click_moment_scenario", whereFrom, "", customContent, "succ", "", "");
        shareBean.setThumbData(thumbData);
        // friends' sending logic
        WeChatApiHolder wxHolder = WeChatApiHolder.instance;
        IWXAPI wxapi = wxHolder.wxApi;
        boolean installed = wxapi.isWXAppInstalled();
        if (!installed) {
            ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_share_no_wechat));
        } else {
            // getWXAppSupportAPI reports the API level of the installed app; below the fixed
            // threshold the not-supported toast is shown before the request is built.
            int wxSdkVersion = wxapi.getWXAppSupportAPI();
            if (wxSdkVersion < 553779201) {
                ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_share_notsupport_moments));
            }
            // 初始化一个WXWebpageObject对象
            WXWebpageObject webPageObject = new WXWebpageObject();
            webPageObject.webpageUrl = shareBean.getUrl();
            // 用WXWebpageObject对象初始化一个WXMediaMessage对象
            WXMediaMessage msg = new WXMediaMessage(webPageObject);
            msg.title = shareBean.getTitle();
            msg.description = shareBean.getDesc();
            if (shareBean.getThumbData() != null) {
                msg.thumbData = shareBean.getThumbData();
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            wxapi.sendReq(req);
        }
        dismiss();
    }

    /**
     * Builds the plain text used by copy and the system chooser; the coolplay and article sources
     * get a title-first format, and every other whereFrom uses clipBoardTitle.
     */
    public final String buildShareText() {
        String coolPlayShare = "page_discover_coolplay_scenario";
        String articleShare = "page_discover_see_article_scenario";
        // A missing whereFrom falls through to the clipboard-title format.
        if (coolPlayShare.equals(whereFrom) || articleShare.equals(whereFrom)) {
            // Joins the parts with no separator: shareTitle "Lamp" and shareUrl "u1" give the
            // title resource text followed directly by "Lampu1".
            return getString(R.string.hiscenario_share_text_title) + shareTitle + shareUrl;
        }
        // Two spaces separate clipBoardTitle from the come-and-experience resource, which is
        // formatted with shareUrl as its argument.
        return clipBoardTitle + "  "
                + getString(R.string.hiscenario_card_share_come_and_experience, shareUrl);
    }

    private void shareMore(View view) {
        String customContent = BiUtils.getContentCoolPlayJson(shareId, shareTitle);
        BiUtils.getHiScenarioClick("click_more_scenario", whereFrom, "", customContent, "succ", "", "");
        // ACTION_SEND with text/plain and EXTRA_TEXT lets any app that accepts shared text receive
        // buildShareText; createChooser wraps it so the user picks the target from a titled list.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, buildShareText());
        Intent chooserIntent = Intent.createChooser(intent, getString(R.string.hiscenario_share_title));
        SafeIntentUtils.safeStartActivity(getContext(), chooserIntent);
    }

    private void copyLink(View view) {
        String customContent = BiUtils.getContentCoolPlayJson(shareId, shareTitle);
        BiUtils.getHiScenarioClick("click_copy_scenario", whereFrom, "", customContent, "succ", "", "");
        // "Label" is only the clip's description; the copied text is buildShareText.
        ClipData clipData = ClipData.newPlainText("Label", buildShareText());
        ClipboardManager clipboard = FindBugs.cast(getContext().getSystemService(Context.CLIPBOARD_SERVICE));
        try {
            clipboard.setPrimaryClip(clipData);
            // The success toast shows only when the copy was accepted.
            ToastHelper.showToast(getString(R.string.hiscenario_share_copy_success));
        } catch (SecurityException e) {
            // setPrimaryClip throws SecurityException when the system denies clipboard access; the
            // error is only logged.
            FastLogger.error("setPrimaryClip() not allowed");
        }
        // The sheet closes whether or not the copy succeeded.
        dismiss();
    }
}
