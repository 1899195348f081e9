/*
 * Runs the singleton ScenarioRepository end to end. It loads a server list, registers an observer,
 * then adds, edits and deletes briefs. It reads the saved list back from the persistent store and
 * compares the events the observer recorded. The shared AppContext points at the Robolectric
 * application during the test, and it is restored together with the observer registration in
 * finally.
 */
package com.huawei.hiscenario.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The "my scenes" cache: the server's list replaces it (nulls and repeated ids dropped), a created scene goes to
 * the front, an edit or a delete changes it in place; every change is saved for the next start and told to the
 * list screens, and callers only ever get copies.
 */
@RunWith(RobolectricTestRunner.class)
public class ScenarioRepositoryTest {
    /**
     * Every brief carries only an id, a title and the MANUAL type.
     */
    private static ScenarioBrief brief(String id, String title) {
        return ScenarioBrief.builder().scenarioCardId(id).title(title).type(ScenarioBrief.MANUAL).build();
    }

    /**
     * Takes List<?> so it works both on getBriefs results and on the untyped list read back from
     * the store.
     */
    private static List<String> ids(List<?> briefs) {
        List<String> ids = new ArrayList<>();
        for (Object brief : briefs) {
            ids.add(((ScenarioBrief) brief).getScenarioCardId());
        }
        return ids;
    }

    @Test
    public void serverListCreateEditAndDeleteAreSavedAndAnnounced() {
        Context before = AppContext.getContext();
        AppContext.setContext(RuntimeEnvironment.getApplication()); // the store writes under the app's files
        ScenarioRepository repo = ScenarioRepository.INSTANCE;
        List<String> events = new ArrayList<>();
        ScenarioRepository.BriefObserver observer = new ScenarioRepository.BriefObserver() {
            public void onChanged() { events.add("changed"); }
            public void onAdded(ScenarioBrief b) { events.add("added " + b.getScenarioCardId()); }
            public void onUpdated(ScenarioBrief b) { events.add("updated " + b.getTitle()); }
            public void onDeleted(ScenarioBrief b) { events.add("deleted " + b.getScenarioCardId()); }
        };
        // The null entry and the second s1 are dropped, and the first s1 is kept, so its title
        // stays Morning.
        repo.updateAll(Arrays.asList(brief("s1", "Morning"), null, brief("s2", "Away"), brief("s1", "Copy")));
        assertEquals(Arrays.asList("s1", "s2"), ids(repo.getBriefs()));
        assertEquals("Morning", repo.getBriefs().get(0).getTitle());
        // Events are recorded only from this point on.
        repo.registerObserver(observer);
        try {
            ScenarioBrief created = brief("s3", "Movie night");
            repo.add(created);
            // Changing the caller's object after add does not change the stored brief, as the
            // title check below shows.
            created.setTitle("changed by the caller");
            // A second add with an id already in the list leaves the list as it is and records no
            // add event.
            repo.add(brief("s2", "same id again"));
            // getBriefs hands out copies, so this edit never reaches the cache.
            repo.getBriefs().get(0).setTitle("changed on a copy");
            // s3 comes first because add puts a new brief in front of the server list.
            assertEquals(Arrays.asList("s3", "s1", "s2"), ids(repo.getBriefs()));
            assertEquals("Movie night", repo.getBriefs().get(0).getTitle());

            // update returns true when the id is found and the edit is applied. For an unknown id
            // it returns false and records nothing.
            assertTrue(repo.update("s1", b -> b.setTitle("Good morning")));
            assertFalse(repo.update("nope", b -> b.setTitle("x")));
            // delete returns the removed brief, and null once the id is gone, so only the first
            // delete is recorded.
            assertEquals("Away", repo.delete("s2").getTitle());
            assertNull(repo.delete("s2"));

            // The list read from the store under SCENARIO_CARD_BRIEF matches the cache after the
            // edit and the delete, including the new title of s1.
            List<?> saved = ScenarioRepository.PersistentBriefStore.readCachedList("SCENARIO_CARD_BRIEF");
            assertEquals(Arrays.asList("s3", "s1"), ids(saved));
            assertEquals("Good morning", ((ScenarioBrief) saved.get(1)).getTitle());
            // After the leading changed entry there is one event per change that took effect, in
            // call order. The copy edits and the failed add, update and delete leave no entry.
            assertEquals(Arrays.asList("changed", "added s3", "updated Good morning", "deleted s2"),
                events);
        } finally {
            repo.unregisterObserver(observer);
            // The observer is removed before the context is put back, so this test's list stops
            // receiving events from the shared instance.
            AppContext.setContext(before);
        }
    }
}
