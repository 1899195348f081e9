/*
 * Copies message-center records between beans and database table rows: list beans to list rows and
 * back, and detail beans, singly or in lists, to detail rows. The subId 1000 is written when a
 * typeId or subId is empty, and list rows map it back to an empty string when they become beans.
 * Null items are skipped, and null or empty input lists give a new empty list rather than null.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.table.MessageCenterDetailInfoTable;
import com.huawei.smarthome.common.db.table.MessageCenterListInfoTable;
import com.huawei.smarthome.message.bean.MessageCenterDetailInfoBean;
import com.huawei.smarthome.message.bean.MessageCenterListInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心数据类型转换工具类
 *
 */
public class MessageCenterConverter {
    /**
     * 消息中心的列表信息BEAN转化为Table
     *
     * @param dataList Bean数据列表
     * @param typeId   消息类型
     * @param type     查询类型
     * @return Table数据列表
     */
    public static List<MessageCenterListInfoTable> toListInfoTables(List<MessageCenterListInfoBean> dataList,
        String typeId, String type) {
        List<MessageCenterListInfoTable> listInfoTables = new ArrayList<>(10);
        if (dataList == null || dataList.isEmpty()) {
            return listInfoTables;
        }
        for (MessageCenterListInfoBean beanItem : dataList) {
            if (beanItem == null) {
                continue;
            }
            MessageCenterListInfoTable infoTable = new MessageCenterListInfoTable();
            infoTable.setMsgId(beanItem.getMsgId());
            infoTable.setName(beanItem.getName());
            String subId = beanItem.getSubId();
            // The check is on the typeId argument, not the bean's subId: an empty typeId replaces
            // every item's subId, e.g. subId 7 is stored as 1000, which toListInfoBeans returns as
            // an empty subId.
            if (TextUtils.isEmpty(typeId)) {
                subId = "1000";
            }
            infoTable.setSubId(subId);
            infoTable.setTimestamp(beanItem.getTimeStamp());
            infoTable.setTitle(beanItem.getTitle());
            infoTable.setSummary(beanItem.getSummary());
            infoTable.setType(beanItem.getType());
            // Under query type 1, items of type 4 are stored as read whatever the bean's unread
            // value; any other combination copies unread as is.
            if (TextUtils.equals(type, "1") && TextUtils.equals(beanItem.getType(), "4")) {
                infoTable.setUnread(0);
            } else {
                infoTable.setUnread(beanItem.getUnRead());
            }
            infoTable.setExtData(beanItem.getExtData());
            infoTable.setBody(beanItem.getBody());
            listInfoTables.add(infoTable);
        }
        return listInfoTables;
    }

    /**
     * 消息中心的列表信息Table转化为Bean
     *
     * @param dataList Table实体集
     * @return Bean信息类型列表
     */
    public static List<MessageCenterListInfoBean> toListInfoBeans(List<MessageCenterListInfoTable> dataList) {
        List<MessageCenterListInfoBean> infoBeans = new ArrayList<>(10);
        if (dataList == null || dataList.isEmpty()) {
            return infoBeans;
        }
        for (MessageCenterListInfoTable infoTable : dataList) {
            if (infoTable == null) {
                continue;
            }
            MessageCenterListInfoBean infoBean = new MessageCenterListInfoBean();
            infoBean.setExtData(infoTable.getExtData());
            infoBean.setMsgId(infoTable.getMsgId());
            infoBean.setName(infoTable.getName());
            String subId = infoTable.getSubId();
            // Reverses the 1000 written by toListInfoTables and toDetailInfoTable.
            if (TextUtils.equals(subId, "1000")) {
                subId = "";
            }
            infoBean.setSubId(subId);
            infoBean.setTimeStamp(infoTable.getTimestamp());
            infoBean.setTitle(infoTable.getTitle());
            infoBean.setSummary(infoTable.getSummary());
            infoBean.setType(infoTable.getType());
            // Unread is copied as stored, so the type 4 rule applied on the way in is kept.
            infoBean.setUnRead(infoTable.getUnread());
            infoBean.setBody(infoTable.getBody());
            infoBeans.add(infoBean);
        }
        return infoBeans;
    }

    /**
     * 消息中心的详情信息Bean转化为Table
     *
     * @param detailInfoBean 详情信息Bean
     * @param type           消息类型
     * @return table数据
     */
    public static MessageCenterDetailInfoTable toDetailInfoTable(
        MessageCenterDetailInfoBean detailInfoBean, String type) {
        // A null bean gives null; a non-empty type argument overrides the bean's own type.
        if (detailInfoBean == null) {
            return null;
        }
        MessageCenterDetailInfoTable detailInfoTable = new MessageCenterDetailInfoTable();
        if (!TextUtils.isEmpty(type)) {
            detailInfoTable.setType(type);
        } else {
            detailInfoTable.setType(detailInfoBean.getType());
        }
        detailInfoTable.setBody(detailInfoBean.getBody());
        detailInfoTable.setMsgId(detailInfoBean.getMsgId());
        String subId = detailInfoBean.getSubId();
        // Unlike toListInfoTables, this checks the bean's own subId.
        if (TextUtils.isEmpty(subId)) {
            subId = "1000";
        }
        detailInfoTable.setSubId(subId);
        detailInfoTable.setTitle(detailInfoBean.getTitle());
        detailInfoTable.setTimestamp(detailInfoBean.getTimestamp());
        return detailInfoTable;
    }

    /**
     * 消息中心的详情信息Bean集合转化为Table
     *
     * @param detailInfoBeans 详情信息Bean
     * @param type            消息类型
     * @return table数据
     */
    public static List<MessageCenterDetailInfoTable> toDetailInfoTables(
        List<MessageCenterDetailInfoBean> detailInfoBeans, String type) {
        List<MessageCenterDetailInfoTable> detailInfoTables = new ArrayList<>(10);
        if (detailInfoBeans == null || detailInfoBeans.isEmpty()) {
            return detailInfoTables;
        }
        for (MessageCenterDetailInfoBean detailInfoBean : detailInfoBeans) {
            if (detailInfoBean == null) {
                continue;
            }
            // Each row goes through toDetailInfoTable, so the same type override and subId rule
            // apply to every item.
            MessageCenterDetailInfoTable detailInfoTable = toDetailInfoTable(detailInfoBean, type);
            if (detailInfoTable != null) {
                detailInfoTables.add(detailInfoTable);
            }
        }
        return detailInfoTables;
    }
}
