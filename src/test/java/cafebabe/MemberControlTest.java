package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemberControlTest {
    /** A member list of only null entries is answered with 201803, like an empty list. */
    @Test
    public void onlyNullMembersReportError() {
        final List<Integer> codes = new ArrayList<>();
        ArrayList<AiLifeMemberEntity> members = new ArrayList<>();
        members.add(null);
        new MemberControl().deleteMembers("home1", members, (code, msg, data) -> codes.add(code));
        assertEquals(Collections.singletonList(201803), codes);
    }

    /** A delete task for a member with an empty id reports a failure instead of staying silent. */
    @Test
    public void emptyMemberIdReportsFailure() {
        final List<Integer> codes = new ArrayList<>();
        new MemberControl.DeleteMemberTask("home1", "", (code, msg, data) -> codes.add(code)).run();
        assertEquals(Collections.singletonList(-1), codes);
    }
}
