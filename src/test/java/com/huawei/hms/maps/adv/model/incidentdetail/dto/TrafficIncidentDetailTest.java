package com.huawei.hms.maps.adv.model.incidentdetail.dto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A parsed incident detail prints its fields, which needs the file descriptor built from the
 * serialized proto.
 */
public class TrafficIncidentDetailTest {
    @Test
    public void parsedIncidentDetailPrintsItsId() throws Exception {
        byte[] data = {0x0a, 0x02, 'i', '1'};

        assertEquals("incidentId: \"i1\"\n",
            TrafficIncidentDetail.IncidentDetailModel.parseFrom(data).toString());
    }
}
