/*
 * Checks two contracts of AiLifeHomeEntity: equal homes must hash alike even when their
 * descriptions differ, and compareTo must stay antisymmetric when one name is empty.
 */
package com.huawei.smarthome.common.entity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiLifeHomeEntityTest {
    private static AiLifeHomeEntity home(String homeId, String name, String description) {
        AiLifeHomeEntity home = new AiLifeHomeEntity();
        home.setHomeId(homeId);
        home.setName(name);
        home.setDescription(description);
        return home;
    }

    @Test
    public void equalHomesWithDifferentDescriptionsHaveTheSameHashCode() {
        AiLifeHomeEntity first = home("home1", "My home", "old description");
        AiLifeHomeEntity second = home("home1", "My home", "new description");
        // The homes differ only in description, and the test first confirms that equals ignores
        // it.
        assertTrue(first.equals(second));
        // Equal objects must have equal hash codes, so hashCode must not use the description
        // either.
        assertEquals(first.hashCode(), second.hashCode());
    }

    @Test
    public void aHomeWithoutNameComparesOppositeToAHomeWithName() {
        AiLifeHomeEntity named = home("home1", "My home", null);
        AiLifeHomeEntity unnamed = home("home2", "", null);
        // Antisymmetry: the signs of the two comparisons must be opposite, or both zero.
        assertEquals(-Integer.signum(named.compareTo(unnamed)), Integer.signum(unnamed.compareTo(named)));
    }
}
