package cafebabe;

import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.create.basecapability.ExecuteMessageNoticeFragment;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;

import java.util.List;

/**
 * Hands the actions of a loaded action detail, with the message typed in, back to the notification
 * message fragment.
 */
public final class ActionDetailConsumer implements Consumer<List> {
    public final ExecuteMessageNoticeFragment fragment;
    public final SystemCapabilityDetailInfo detailInfo;
    public final String content;

    public ActionDetailConsumer(ExecuteMessageNoticeFragment fragment, SystemCapabilityDetailInfo detailInfo,
        String content) {
        this.fragment = fragment;
        this.detailInfo = detailInfo;
        this.content = content;
    }

    @Override
    public final void accept(List actions) {
        ExecuteMessageNoticeFragment.forwardApplyActionDetail(fragment, detailInfo, content, actions);
    }
}
