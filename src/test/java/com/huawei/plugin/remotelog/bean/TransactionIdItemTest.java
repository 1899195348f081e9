package com.huawei.plugin.remotelog.bean;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * A remote-log task card is built from the stored log records: records of the card's transaction are grouped by
 * feedback round, rounds in ascending order, each round's logs newest first with the round's time being its newest
 * log's; records of another transaction are left out, and the devices column read back gives the devices stored.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionIdItemTest {
    private static HistoryLogInfo record(String fileName, String transactionId, int round, long statusTime) {
        HistoryLogInfo info = new HistoryLogInfo(fileName, transactionId);
        info.setFeedbackTimes(round);
        info.setStatusTime(statusTime);
        return info;
    }

    @Test
    public void recordsAreGroupedIntoRoundsNewestLogFirst() {
        HistoryLogInfo written = record("a.zip", "tx-1", 1, 100);
        written.setDeviceInfoList(
            Arrays.asList(new DeviceInfo(1, "Phone", "dev-1"), new DeviceInfo(7, "Hub", "dev-2")));
        HistoryLogInfo first = record("a.zip", "tx-1", 1, 100);
        first.setDeivces(written.getDeivces());
        assertEquals("dev-2", first.getDeviceInfoList().get(1).getDeviceId());
        assertEquals("Hub", first.getDeviceInfoList().get(1).getDeviceName());
        assertEquals(7, first.getDeviceInfoList().get(1).getDeviceType());

        TransactionIdItem card = new TransactionIdItem("tx-1");
        card.addHistoryInfo(record("b.zip", "tx-1", 2, 300));
        card.addHistoryInfo(first);
        card.addHistoryInfo(record("c.zip", "tx-1", 1, 200));
        card.addHistoryInfo(record("d.zip", "tx-2", 1, 400));
        card.addHistoryInfo(null);
        card.initFeedbackItemList();

        List<FeedbackItem> rounds = card.getFeedbackItemList();
        assertEquals(2, rounds.size());
        assertEquals(1, rounds.get(0).getFeedbackTimes());
        assertEquals(200L, rounds.get(0).getStatusTime());
        assertEquals("c.zip", rounds.get(0).getLogInfoList().get(0).getFileName());
        assertEquals("a.zip", rounds.get(0).getLogInfoList().get(1).getFileName());
        assertEquals(2, rounds.get(0).getLogInfoList().size());
        assertEquals(2, rounds.get(1).getFeedbackTimes());
        assertEquals("b.zip", rounds.get(1).getLogInfoList().get(0).getFileName());
    }
}
