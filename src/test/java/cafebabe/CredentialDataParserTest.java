package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A credential without the optional owner user id is passed over when cross-account owners are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CredentialDataParserTest {
    @Test
    public void credentialWithoutOwnerIsSkipped() {
        String credentials = "[{\"devId\":\"dev1\"},"
            + "{\"devId\":\"dev2\",\"ownerUserId\":\"OtherUser\"},"
            + "{\"devId\":\"dev3\",\"ownerUserId\":\"me\"}]";

        List<String> crossIds = CredentialDataParser.getCrossUserIds("ME", credentials);

        assertEquals(Collections.singletonList("OtherUser"), crossIds);
    }
}
