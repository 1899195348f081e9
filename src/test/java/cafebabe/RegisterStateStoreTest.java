package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class RegisterStateStoreTest {
    /** A config end time with no config start time after a reset keeps the config time empty. */
    @Test
    public void configEndWithoutStartKeepsEmptyConfigTime() {
        RegisterStateStore store = new RegisterStateStore();
        store.resetFields();
        store.setEndConfigTime(5000L);
        Map<String, String> params = new HashMap<>();

        store.fillDurations(params);

        assertEquals("", params.get("cfgtime"));
    }
}
