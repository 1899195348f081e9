package cafebabe;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeSkillManager2Test {
    /** Asking for local home skills without a type filter reports the stored skills to the caller. */
    @Test
    public void localSkillsWithoutTypeFilterReachCallback() {
        List<String> results = new ArrayList<>();

        new HomeSkillManager2().getHomeSkills("home-1", new Bundle(), (code, msg, data) -> results.add(code + " " + msg));

        assertEquals("[0 success]", results.toString());
    }
}
