/*
 * Turns ability replies from the cloud into ProductAbilityTable rows and stores them as one batch
 * per product. saveAbilities passes each reply through toProductAbilityTable, keeps the non-null
 * rows, and hands the whole list with the product ID to ProductAbilityManager.deleteInsert in a
 * single call. A reply yields a row only when its first command carries an ImageGridTemplate body
 * with template content and a card. Replies of any other shape are dropped, so the stored batch
 * can be smaller than the input list.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.app.devicecontrol.entity.hag.Card;
import com.huawei.app.devicecontrol.entity.hag.InquiryAbilityReply;
import com.huawei.app.devicecontrol.entity.hag.InquiryResultCommand;
import com.huawei.app.devicecontrol.entity.hag.RenderDisplayTemplateCommandBody;
import com.huawei.smarthome.common.db.dbtable.othertable.ProductAbilityManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ProductAbilityTable;

import java.util.ArrayList;
import java.util.List;

/**
 * AbilityTableHelper 获取渲染信息
 *
 */

public class AbilityTableHelper {
    public static final String TAG = "hh9";

    /**
     * 将能力解析为数据库实体类
     *
     * @param prodId             产品ID
     * @param inquiryAbilityReply 从云端查询到的能力
     * @return ProductAbilityTable 返回ProductAbilityTable
     */
    public static ProductAbilityTable toProductAbilityTable(String prodId, InquiryAbilityReply inquiryAbilityReply) {
        // The row is created before the null check, but every early return below gives null, so a
        // caller never receives a half-filled row.
        ProductAbilityTable productAbilityTable = new ProductAbilityTable();

        if (inquiryAbilityReply == null) {
            LogUtil4.warnWithFile(true, "abilityEntityToTable : inquiryAbilityReply is null");
            return null;
        }
        productAbilityTable.setOrder(inquiryAbilityReply.getOrder());
        productAbilityTable.setAbilityId(inquiryAbilityReply.getAbilityId());

        productAbilityTable.setProdId(prodId);

        // Only the value CommonUtils2.firstOrNull picks from the command list is read; a null pick
        // or a command without a body drops the whole reply.
        InquiryResultCommand inquiryResultCommand = CommonUtils2.firstOrNull(inquiryAbilityReply.getCommands());
        if (inquiryResultCommand == null || inquiryResultCommand.getBody() == null) {
            LogUtil4.warnWithFile(true, "abilityEntityToTable : inquiryResultCommand or body is null");
            return null;
        }

        // 将模版信息保存
        RenderDisplayTemplateCommandBody renderDisplayTemplateCommandBody = inquiryResultCommand.getBody();

        // 判断模版ImageGridTemplate
        if (!TextUtils.equals(renderDisplayTemplateCommandBody.getTemplateType(), "ImageGridTemplate")) {
            LogUtil4.warnWithFile(true, "abilityEntityToTable \uff1a body.getTemplateType() = ",
                    renderDisplayTemplateCommandBody.getTemplateType());
            return null;
        }
        // The type is written as the same constant text that the check above just required.
        productAbilityTable.setTemplateType("ImageGridTemplate");

        // Missing template content drops the reply without a log line, unlike the other
        // rejections.
        if (renderDisplayTemplateCommandBody.getTemplateContent() == null) {
            return null;
        }
        // Template content is stored as its toString() text, so the column holds the string form
        // of whatever object the body returned.
        productAbilityTable.setTemplateContent(renderDisplayTemplateCommandBody.getTemplateContent().toString());

        if (renderDisplayTemplateCommandBody.getCard() == null) {
            LogUtil4.warnWithFile(true, "abilityEntityToTable : body.getCard() is null");
            return null;
        }

        Card card = renderDisplayTemplateCommandBody.getCard();
        productAbilityTable.setUrl(card.getUrl());
        productAbilityTable.setTemplateId(card.getTemplateId());
        productAbilityTable.setTemplateIntegritySign(card.getCardTemplateIntegritySign());
        productAbilityTable.setMinPlatformVer(card.getMinPlatformVer());

        return productAbilityTable;
    }

    /**
     * 保存能力
     *
     * @param abilityEntityList 能力列表
     * @param prodId            产品ID
     */
    public static void saveAbilities(List<InquiryAbilityReply> abilityEntityList, String prodId) {
        // 检查参数
        if (TextUtils.isEmpty(prodId)) {
            // An empty or null product ID stops here, before anything is converted or written.
            LogUtil4.warnWithFile(true, TAG, "saveAbilityAndDownloadJs : parameter is error");
            return;
        }

        List<ProductAbilityTable> productAbilityTableList = new ArrayList<>(10);
        // A null or empty list skips conversion but still reaches deleteInsert below, with an
        // empty list.
        if (abilityEntityList != null && !abilityEntityList.isEmpty()) {
            // InquiryAbilityReply 转换为 ProductAbilityTable
            for (InquiryAbilityReply inquiryAbilityReply : abilityEntityList) {
                ProductAbilityTable productAbilityTable = toProductAbilityTable(prodId, inquiryAbilityReply);
                if (productAbilityTable != null) {
                    productAbilityTableList.add(productAbilityTable);
                }
            }
        }

        // 批量更新这些能力项到数据库
        LogUtil4.infoWithFile(true, TAG, "saveAbilitiesByProdId : productAbilityTableList.size = ", productAbilityTableList.size());
        // Example: three replies where one has a non-ImageGridTemplate body give a list of two,
        // and both go to deleteInsert with prodId in one call; a return of -1 is logged as
        // failure, any other value as the result.
        long result = ProductAbilityManager.getInstance().deleteInsert(prodId, productAbilityTableList);
        if (result == -1) {
            LogUtil4.warnWithFile(true, TAG, "insert productAbilityTable failed");
        } else {
            LogUtil4.infoWithFile(true, TAG, "insert productAbilityTable result = ", result);
        }
    }
}
