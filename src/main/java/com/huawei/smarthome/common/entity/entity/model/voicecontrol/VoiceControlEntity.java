/*
 * Holds a title and a list of detail strings. setDetails copies the incoming entries into a list
 * the entity owns, and toString prints both fields.
 */
package com.huawei.smarthome.common.entity.entity.model.voicecontrol;

import java.util.ArrayList;
import java.util.List;

public class VoiceControlEntity {
    private String mTitle;
    private List<String> mDetails;

    public List<String> getDetails() {
        return mDetails;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDetails(List<String> details) {
        // Null input leaves the current details untouched. Passing back the list from getDetails
        // is also skipped, because otherwise clear() would empty it before addAll copies from it.
        if (details == null || details == mDetails) {
            return;
        }
        if (mDetails == null) {
            mDetails = new ArrayList<>(details.size());
        }

        mDetails.clear();
        mDetails.addAll(details);
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public String toString() {
        return "VoiceControlEntity{title=" + mTitle + ", details=" + mDetails + '}';
    }
}
