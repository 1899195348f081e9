package cafebabe;

import com.huawei.smarthome.discovery.bean.ComplainHelpEntity;

/**
 * Shows the complaint menu of a discovery page under the right icon of the page's app bar.
 */
public class ComplainHelper {
    private final ComplainHelpEntity helpEntity;

    public ComplainHelper(ComplainHelpEntity helpEntity) {
        this.helpEntity = helpEntity;
    }

    public void show() {
        if (helpEntity == null || helpEntity.getAppBar() == null) {
            return;
        }
        new ComplainPopupController(helpEntity).showComplainPopup(helpEntity.getAppBar().getRightImageView(),
                helpEntity.getContentTitle(), helpEntity.getContentId(), helpEntity.getComplainSource());
    }
}
