/*
 * Walks the R table classes of several packages by reflection. For each static int field, it
 * checks through the app's Resources that the id resolves to a resource with the same entry name
 * and type. Ids that resolve to nothing are skipped, and more than 300 fields must pass for the
 * test to succeed.
 */
package com.huawei.smarthome.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The first-commit R numbers, read through the app's resources, name resources of their own name and type.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {
    /**
     * Packages whose R tables are walked; a package lacking a table for some type is skipped for
     * that type.
     */
    private static final String[] PACKAGES = {"com.huawei.smarthome.db", "com.huawei.app.login",
        "com.huawei.smarthome.devicecontrol", "com.huawei.smarthome.feedback", "com.huawei.smarthome.family"};
    /**
     * Resource types looked up as nested R$type classes in each package.
     */
    private static final String[] TYPES = {"string", "layout", "drawable", "color", "dimen", "id", "anim", "plurals"};

    @Test
    public void firstCommitNumbersNameTheirOwnResources() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Pins one id to a fixed number, so any renumbering of that table fails here first.
        assertEquals(2131492866, com.huawei.smarthome.db.R.id.BOTTOM_END);
        // A single lookup by a second package's table, checked before the full walk.
        assertEquals("IDS_common_ok", resources.getResourceEntryName(com.huawei.app.login.R.string.IDS_common_ok));
        int checked = 0;
        for (String pkg : PACKAGES) {
            for (String type : TYPES) {
                Class<?> table;
                try {
                    // Nested classes are loaded by binary name, so the separator is $ rather than
                    // a dot.
                    table = Class.forName(pkg + ".R$" + type);
                } catch (ClassNotFoundException absent) {
                    continue;
                }
                for (Field field : table.getFields()) {
                    // Only static int fields are ids, and getInt(null) below works only on a
                    // static field.
                    if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    int id = field.getInt(null);
                    String name;
                    try {
                        name = resources.getResourceEntryName(id);
                    } catch (Resources.NotFoundException unused) {
                        // Skipping keeps unresolved names from failing the walk; only names that
                        // do resolve must match.
                        continue; // a table name that no code uses has no resource
                    }
                    // The message carries the package and type, so a mismatch shows which table
                    // failed.
                    assertEquals(pkg + " " + type, field.getName(), name);
                    // The name alone could match across types, so the type of the resolved id is
                    // checked too.
                    assertEquals(field.getName(), type, resources.getResourceTypeName(id));
                    checked++;
                }
            }
        }
        // The lower bound stops a walk that resolves almost nothing, for example one where every
        // lookup throws NotFoundException, from passing.
        assertTrue("resolved " + checked, checked > 300);
    }
}
