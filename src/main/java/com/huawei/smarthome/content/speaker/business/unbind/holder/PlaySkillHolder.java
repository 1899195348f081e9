/*
 * Shows one fixed card whose picture and link URLs are built once in the constructor and handed to
 * the layout through data binding. The picture URL joins the cloud root path with the PICTURE_URL
 * domain entry. The link joins a configured web base URL with the DIRECT_URL domain entry. Because
 * updateData is empty, list data never changes the card. A tap on the image, when a connection
 * exists, opens WebViewActivity with the stored link. Every path through onClick ends by reporting
 * the click to the analytics instrumentation.
 */
package com.huawei.smarthome.content.speaker.business.unbind.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.unbind.bean.PlaySkillBean;
import com.huawei.smarthome.content.speaker.business.unbind.view.WebViewActivity;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.databinding.PlaySkillCommandBinding;
import com.huawei.smarthome.content.speaker.utils.ActivityUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;

/**
 * 集中展示体验页面下半部分榜单信息数据
 *
 */
public class PlaySkillHolder extends BaseViewHolder<PlaySkillBean> implements View.OnClickListener {
    private static final String TAG = PlaySkillHolder.class.getSimpleName();

    private PlaySkillCommandBinding mBinding = null;
    /**
     * Kept as a field because onClick needs the same link long after the constructor has built it.
     */
    private String directUrl;

    /**
     * 构造函数
     *
     * @param context     fragment上下文
     * @param contentView ListView中单条数据的视图
     * @see BaseViewHolder#BaseViewHolder(Context, View)
     */
    public PlaySkillHolder(Context context, View contentView) {
        super(context, contentView);
        // Later binding calls assume the layout supports data binding, so the result is non-null.
        mBinding = DataBindingUtil.bind(contentView);
        PlaySkillBean playSkillBean = new PlaySkillBean();
        String baseUrl = IotHostManager.getInstance().getCloudUrlRootPath();
        // An empty root path is only logged and the build carries on. If it is null, Java string
        // concatenation makes the URL start with the text "null".
        if (ObjectUtils.isEmpty(baseUrl)) {
            Log.warn(TAG, "initCardView baseUrl is empty");
        }
        String pictureUrl = baseUrl + DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.PICTURE_URL.name());
        playSkillBean.setPictureUrl(pictureUrl);
        // This base URL is not checked, so the same concatenation rule applies if it is missing.
        String webViewBaseUrl = DomainConfig.getInstance().getProperty("domain_ailife_content_tips_drcn");
        directUrl = webViewBaseUrl + DomainManagerUtils.getInstance()
            .getDomain(DomainKeyEnum.DIRECT_URL.name());
        playSkillBean.setDirectUrl(directUrl);
        mBinding.setSkillUrl(playSkillBean);
        mBinding.setOnClickListener(this);
        // Applies the bean and listener right away instead of at the next frame, so the first draw
        // already shows the card.
        mBinding.executePendingBindings();
    }

    /**
     * Left empty on purpose here: all content comes from the constructor, so rebinding this holder
     * to another position shows the same card.
     */
    @Override
    public void updateData(PlaySkillBean data, int position) {

    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Even a null view is passed to the instrumentation before returning, like every other
        // exit.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // A connected type of -1 is treated as offline, which shows a toast instead of opening a
        // page.
        if (NetworkUtil.getConnectedType() == -1) {
            Log.warn(TAG, "onClick no network");
            ToastUtil.showToast(R.string.network_not_available);
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        int viewId = view.getId();
        // Clicks on any other view id only reach the instrumentation call below.
        if (viewId == R.id.play_skill_image) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("DirUrl", directUrl);
            ActivityUtil.startActivity(mContext, intent);
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
