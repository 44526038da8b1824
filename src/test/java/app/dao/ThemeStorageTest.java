/*
 * Exercises the theme store through the task classes run by TaskExecutor, starting each test from
 * the database with its ten built-in themes. Writes are queued as Insert, Activate or Delete
 * tasks, and reads go through load or countAndMaxId. awaitTasks then queues a latch task behind
 * them and waits for it. LiveData from the DAO is checked with observe, which pumps the
 * Robolectric main looper until a delivered value passes a predicate. The @Before hook must clear
 * AppDatabase.instance so that the next access opens the database for the new test.
 */
package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.db.actions.ActivateTask;
import app.db.actions.DaoProvider;
import app.db.actions.DeleteThemeTask;
import app.db.actions.InsertTask;
import app.db.actions.QueryResultTask;
import app.model.Theme;
import app.model.ThemeTemplate;
import app.tasks.TaskExecutor;

import com.priverel.borderlight.livewallpaper.data.room.AppDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeStorageTest {

    @Before
    public void freshDatabase() {
        // Each test has a fresh app data directory; drop the instance opened in the previous one.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        // Leaving the field null is what makes the next AppDatabase.getInstance() open the
        // database again; savedThemesSurviveReopeningTheDatabase uses the same two steps.
        AppDatabase.instance = null;
    }

    /** Waits until every task handed to TaskExecutor before this call has run. */
    private static void awaitTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        TaskExecutor.execute(done::countDown);
        // The 20-second bound turns a stuck executor into a failed assertion instead of a hung
        // test.
        assertTrue(done.await(20, TimeUnit.SECONDS));
    }

    private static Theme load(int id) throws InterruptedException {
        // The holder starts null and stays null when QueryResultTask hands its consumer null for
        // an id with no row, which is what load(42) relies on.
        AtomicReference<Object> result = new AtomicReference<>();
        TaskExecutor.execute(new QueryResultTask(result::set, id));
        awaitTasks();
        return (Theme) result.get();
    }

    private static int[] countAndMaxId() throws InterruptedException {
        // out[0] is the row count. out[1] packs max and min id as max*1000+min, so the built-ins
        // with ids 1 to 10 give 10*1000+1 = 10001.
        int[] out = new int[2];
        TaskExecutor.execute(() -> {
            // Running the query as an executor task puts it behind every write queued earlier, and
            // the trailing awaitTasks covers it like any other task.
            try (Cursor c = AppDatabase.getInstance().query("SELECT count(*), max(id), min(id) FROM Theme", null)) {
                // An aggregate query always yields exactly one row, so moveToFirst needs no check.
                c.moveToFirst();
                out[0] = c.getInt(0);
                out[1] = c.getInt(1) * 1000 + c.getInt(2);
            }
        });
        awaitTasks();
        return out;
    }

    /** Observes on the main thread until the value passes the test, running posted work meanwhile. */
    private static <T> T observe(LiveData<T> data, Predicate<T> until) throws InterruptedException {
        AtomicReference<T> last = new AtomicReference<>();
        // The latch tells a delivered value apart from the holder's initial null, so a predicate
        // such as v -> !v is never applied before anything has arrived.
        CountDownLatch seen = new CountDownLatch(1);
        Observer<T> observer = value -> { last.set(value); seen.countDown(); };
        data.observeForever(observer);
        try {
            // 1000 rounds of 10 ms give the value roughly ten seconds to appear before the
            // AssertionError.
            for (int i = 0; i < 1000; i++) {
                // Idling the main looper runs posted work, including delivery of values posted
                // from background threads.
                shadowOf(Looper.getMainLooper()).idle();
                if (seen.getCount() == 0 && until.test(last.get())) {
                    return last.get();
                }
                Thread.sleep(10);
            }
            throw new AssertionError("no matching value, last " + last.get());
        } finally {
            // Removing the observer stops the LiveData from staying active and feeding a stale
            // observer after this call.
            data.removeObserver(observer);
        }
    }

    /**
     * Only id, colours, border size 22 and the drawable are set. Id 0 lets InsertTask assign the
     * next free id, as the insert test shows.
     */
    private static Theme custom(int id, Integer... colors) {
        Theme theme = new Theme();
        theme.id = id;
        // Copying into an ArrayList gives a list that compares equal to the one load returns.
        theme.colors = new ArrayList<>(Arrays.asList(colors));
        theme.borderSize = 22;
        theme.drawableName = "ic_default_07";
        return theme;
    }

    private static List<Integer> ids(PagedList<ThemeTemplate> list) {
        List<Integer> ids = new ArrayList<>();
        // snapshot() copies the items loaded so far, so the ids reflect the page that observe
        // waited for.
        for (ThemeTemplate t : list.snapshot()) {
            ids.add(t.id);
        }
        return ids;
    }

    @Test
    public void opensTheAssetDatabaseWithTheTenBuiltInThemes() throws Exception {
        assertEquals(10, countAndMaxId()[0]);
        // The second call runs the query again; 10*1000+1 means max id 10 and min id 1.
        assertEquals(10 * 1000 + 1, countAndMaxId()[1]);
        Theme first = load(1);
        assertEquals("ic_line", first.drawableName);
        assertEquals(Arrays.asList(-1371887, -15068693, -1371686, -15608085, -1320431, -15602889), first.colors);
    }

    @Test
    public void insertTaskGivesNewThemesAnIdAboveTenAndReplacesAnExistingId() throws Exception {
        // The new theme gets id 11, the first after the built-ins, and otherwise comes back equal
        // to what was inserted.
        TaskExecutor.execute(new InsertTask(custom(0, -1372655, -15068693, 3)));
        awaitTasks();
        Theme saved = load(11);
        assertEquals(custom(11, -1372655, -15068693, 3), saved);

        // Inserting with an existing id replaces that row: the colours change to [7] and the count
        // stays 11.
        TaskExecutor.execute(new InsertTask(custom(11, 7)));
        awaitTasks();
        assertEquals(custom(11, 7), load(11));
        assertEquals(11, countAndMaxId()[0]);
    }

    @Test
    public void activateTaskLeavesExactlyThatThemeSelected() throws Exception {
        LiveData<Theme> selected = DaoProvider.getDao().observeSelectedTheme();
        // Before any ActivateTask, built-in theme 1 is the selected one.
        assertEquals(1, observe(selected, t -> t != null).id);

        TaskExecutor.execute(new ActivateTask(4));
        awaitTasks();
        // The predicate waits for id 4, because the LiveData may still deliver theme 1 first.
        assertEquals(4, observe(selected, t -> t != null && t.id == 4).id);
        assertFalse(load(1).selected);
        assertTrue(load(4).selected);
    }

    @Test
    public void deleteThemeTaskDeletesTheTheme() throws Exception {
        TaskExecutor.execute(new InsertTask(custom(0, 1)));
        // The delete is queued behind the insert; with the order reversed it would find no row 11
        // and leave 11 themes.
        TaskExecutor.execute(new DeleteThemeTask(11));
        awaitTasks();
        assertNull(load(11));
        assertEquals(10, countAndMaxId()[0]);
    }

    @Test
    public void queryResultTaskHandsTheThemeOrNullToItsConsumer() throws Exception {
        Theme theme = load(3);
        assertNotNull(theme);
        assertEquals(3, theme.id);
        assertEquals("ic_default_02", theme.drawableName);
        assertNull(load(42));
    }

    @Test
    public void hasCustomThemesFollowsInsertAndDelete() throws Exception {
        LiveData<Boolean> hasCustom = DaoProvider.getDao().observeHasCustomThemes();
        // Waiting for a non-null value skips the pending initial state, so false here means the
        // database was read.
        assertFalse(observe(hasCustom, v -> v != null));
        TaskExecutor.execute(new InsertTask(custom(0, 1)));
        // No awaitTasks is needed here: observe keeps pumping until the inserted row flips the
        // value to true.
        assertTrue(observe(hasCustom, v -> v));
        TaskExecutor.execute(new DeleteThemeTask(11));
        assertFalse(observe(hasCustom, v -> !v));
    }

    @Test
    public void pagedListsShowTheBuiltInsAscendingAndCustomThemesNewestFirst() throws Exception {
        // The two inserts take ids 11 and 12 in queue order.
        TaskExecutor.execute(new InsertTask(custom(0, 1)));
        TaskExecutor.execute(new InsertTask(custom(0, 2)));
        awaitTasks();
        ThemeDao dao = DaoProvider.getDao();
        // With page size 10, the predicate waits until all ten built-ins are loaded.
        PagedList<ThemeTemplate> defaults = observe(new LivePagedListBuilder<>(dao.pagedThemesAsc(), 10).build(),
                list -> list != null && list.size() == 10);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), ids(defaults));
        assertTrue(defaults.get(0).selected);
        assertEquals("ic_default_09", defaults.get(9).drawableName);

        // Only the two inserted themes come back here, in descending id order, so the newest
        // custom theme, 12, is first.
        PagedList<ThemeTemplate> customs = observe(new LivePagedListBuilder<>(dao.pagedThemesDesc(), 10).build(),
                list -> list != null && list.size() == 2);
        assertEquals(Arrays.asList(12, 11), ids(customs));
        assertEquals(22, customs.get(0).borderSize);
    }

    @Test
    public void savedThemesSurviveReopeningTheDatabase() throws Exception {
        TaskExecutor.execute(new InsertTask(custom(0, 5)));
        awaitTasks();
        // Closing and clearing the instance makes load open the database again, so theme 11 must
        // be read back from storage.
        AppDatabase.instance.close();
        AppDatabase.instance = null;
        assertEquals(custom(11, 5), load(11));
    }
}
