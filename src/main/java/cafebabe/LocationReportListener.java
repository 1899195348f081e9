/*
 * String callback for a location report that only logs the received text under
 * BaseSpeakerRegister's tag.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class LocationReportListener
    implements StringCallback5
{
    private final BaseSpeakerRegister owner;

    public LocationReportListener(BaseSpeakerRegister owner)
    {
        this.owner = owner;
    }

    @Override
    public void handle(String str) {
        Log.info(true, BaseSpeakerRegister.TAG, new Object[] { ",reportLocationInfo:", str });
    }
}
