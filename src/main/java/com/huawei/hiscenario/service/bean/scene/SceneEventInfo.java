/*
 * Bean describing one rule event by index, length, title and logic text, with Lombok accessors,
 * constructors and builder, plus a hand-written toString.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Rule Event information
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class SceneEventInfo {
    /**
     * Both int fields default to 0 when the object is built without values for them.
     */
    private int eventIndex;
    private int eventLen;
    private String eventTitle;
    private String eventLogic;

    @Override
    public String toString() {
        return "SceneEventInfo(" + "eventIndex=" + getEventIndex() + ", eventLen=" + getEventLen() + ", eventTitle="
                + getEventTitle() + ", eventLogic=" + getEventLogic() + ")";
    }
}
