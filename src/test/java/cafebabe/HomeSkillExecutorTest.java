package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeSkill.SkillProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeSkillExecutorTest {
    /** The room id list joins the non-empty ids with commas and ends without one when the last id is empty. */
    @Test
    public void roomIdsHaveNoTrailingComma() {
        HomeSkillExecutor executor = new HomeSkillExecutor();

        assertEquals("r1,r2", executor.buildRoomIds(Arrays.asList("r1", "r2", "")));
    }

    /** The intent id list holds only the matching profiles, without a trailing comma when later ones do not match. */
    @Test
    public void intentIdsHaveNoTrailingComma() {
        HomeSkillExecutor executor = new HomeSkillExecutor();
        SkillProfile kitchen = profile("i1", "r1");
        SkillProfile hall = profile("i2", "r2");

        assertEquals("i1", executor.buildIntentIds(Arrays.asList(kitchen, hall), false, "open",
            Arrays.asList("r1")));
    }

    private static SkillProfile profile(String intentId, String roomId) {
        SkillProfile profile = new SkillProfile();
        profile.setIntentId(intentId);
        profile.setRoomId(roomId);
        profile.setIntentType("open");
        profile.setCategory("room");
        return profile;
    }
}
