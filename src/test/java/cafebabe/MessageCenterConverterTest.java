/*
 * Checks the converter between fetched message-center beans and database rows in both directions.
 * List beans go through toListInfoTables with a type and a read value, and come back through
 * toListInfoBeans. Detail beans go through toDetailInfoTables or toDetailInfoTable with a
 * requested type. In each case null beans, sub ids and the unread flag are checked against fixed
 * expected values.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;


import com.huawei.smarthome.common.db.table.MessageCenterDetailInfoTable;
import com.huawei.smarthome.common.db.table.MessageCenterListInfoTable;
import com.huawei.smarthome.message.bean.MessageCenterDetailInfoBean;
import com.huawei.smarthome.message.bean.MessageCenterListInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The message list is stored as table rows and read back for the list screen: a list fetched without a type keeps
 * its sub id as the "1000" marker and reads back with an empty one, a type "4" message fetched with read "1" is
 * stored as read, and detail rows take the requested type over their own.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterConverterTest {
    /**
     * Builds a list bean whose title and timestamp are derived from msgId, so a row read back can
     * be matched to its source. For example, msgId 11 gives the title "title 11" and the timestamp
     * 1718150400000 + 11 = 1718150400011.
     */
    private static MessageCenterListInfoBean message(long msgId, String type, String subId, int unread) {
        MessageCenterListInfoBean bean = new MessageCenterListInfoBean();
        bean.setMsgId(msgId);
        bean.setType(type);
        bean.setSubId(subId);
        bean.setUnRead(unread);
        bean.setTitle("title " + msgId);
        bean.setTimeStamp(1718150400000L + msgId);
        return bean;
    }

    @Test
    public void listRowsReadBackAsTheListScreenShowsThem() {
        // The null in the middle checks that null beans are skipped, so three inputs give two
        // rows.
        List<MessageCenterListInfoBean> fetched =
            Arrays.asList(message(11, "4", "dev-7", 1), null, message(12, "2", "dev-8", 1));

        // With an empty type and read "1", the first row (type "4") is expected to be stored with
        // unread 0 and sub id "1000". The second row (type "2") keeps unread 1.
        List<MessageCenterListInfoTable> rows = MessageCenterConverter.toListInfoTables(fetched, "", "1");
        assertEquals(2, rows.size());
        assertEquals("1000", rows.get(0).getSubId());
        assertEquals(0, rows.get(0).getUnread());
        assertEquals(1, rows.get(1).getUnread());

        // Reading the rows back restores msgId, title and timestamp, while the stored "1000" comes
        // back as an empty sub id.
        List<MessageCenterListInfoBean> shown = MessageCenterConverter.toListInfoBeans(rows);
        assertEquals(11L, shown.get(0).getMsgId());
        assertEquals("title 11", shown.get(0).getTitle());
        assertEquals(1718150400011L, shown.get(0).getTimeStamp());
        assertEquals("", shown.get(0).getSubId());
        assertEquals("2", shown.get(1).getType());

        // With type "4" and read "0", the sub id stays "dev-9" and unread stays 1, so neither the
        // "1000" marker nor the read override applies here.
        List<MessageCenterListInfoTable> typedRows =
            MessageCenterConverter.toListInfoTables(Arrays.asList(message(13, "4", "dev-9", 1)), "4", "0");
        assertEquals("dev-9", typedRows.get(0).getSubId());
        assertEquals(1, typedRows.get(0).getUnread());
    }

    @Test
    public void detailRowsTakeTheRequestedTypeAndMarkAnEmptySubId() {
        MessageCenterDetailInfoBean detail = new MessageCenterDetailInfoBean();
        detail.setMsgId(21);
        detail.setType("2");
        detail.setTitle("Door opened");
        MessageCenterDetailInfoBean withSubId = new MessageCenterDetailInfoBean();
        withSubId.setType("2");
        withSubId.setSubId("dev-7");

        // The requested type "5" replaces each bean's own "2". The first bean has no sub id and
        // gets "1000", the null is dropped, and the last bean keeps "dev-7".
        List<MessageCenterDetailInfoTable> rows =
            MessageCenterConverter.toDetailInfoTables(Arrays.asList(detail, null, withSubId), "5");
        assertEquals(2, rows.size());
        assertEquals("5", rows.get(0).getType());
        assertEquals("1000", rows.get(0).getSubId());
        assertEquals(21L, rows.get(0).getMsgId());
        assertEquals("Door opened", rows.get(0).getTitle());
        assertEquals("dev-7", rows.get(1).getSubId());
        // With an empty requested type, the single-bean converter keeps the bean's own type "2".
        assertEquals("2", MessageCenterConverter.toDetailInfoTable(withSubId, "").getType());
    }
}
