/*
 * Merges an environment subsystem whose base info sets only type and scope into an empty home
 * skill, and checks that no exception escapes and no new profile is flagged.
 */
package cafebabe;

import static org.junit.Assert.assertTrue;

import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentSkillCommandTest {
    /**
     * An environment subsystem that carries no services list is merged without error and adds no profile.
     */
    @Test
    public void subsystemWithoutServicesIsSkipped() {
        EnvironmentSkillCommand command = new EnvironmentSkillCommand() {
            @Override
            public String getLogTag() {
                return "test";
            }
        };
        // Only type and scope are set; the services list is left unset, which is the case under
        // test.
        SubsystemEntity.BaseInfo baseInfo = new SubsystemEntity.BaseInfo();
        baseInfo.setType("environment");
        baseInfo.setScope("home");
        SubsystemEntity subsystem = new SubsystemEntity();
        subsystem.setBaseInfo(baseInfo);

        command.applyServiceProfiles(new HomeSkill(), subsystem);

        // newProfileAdded stays false only if the merge skipped the subsystem instead of adding a
        // profile.
        assertTrue(!command.newProfileAdded);
    }
}
