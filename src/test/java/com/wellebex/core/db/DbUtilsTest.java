/*
 * Exercises DbUtils, taken from Ioc, on Robolectric's SQLite. The tests save lists of an entity
 * whose columns partly come from a superclass, read them back with Selector, delete them, store
 * text containing SQL punctuation, and reopen a database after Ioc is initialised with a higher
 * version number. The nested MenuRes and MenuItemDB classes define the stored shape. The tests
 * expect inherited and own instance fields to round-trip and the transient field to come back
 * unset.
 */
package com.wellebex.core.db;

import com.wellebex.core.app.Ioc;
import com.wellebex.core.db.annotation.Id;
import com.wellebex.core.db.sqlite.DbUtils;
import com.wellebex.core.db.sqlite.Selector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DbUtilsTest {

    /**
     * The base class's protected title and linkType are read back from rows of the subclass, so
     * inherited fields are stored as columns; UNSTORED is static and holds no per-row value.
     */
    public static class MenuRes {
        public static final String UNSTORED = "static";
        protected String title;
        protected Integer linkType;
    }

    public static class MenuItemDB extends MenuRes {
        /**
         * The key field: saveAll writes the generated ids back into each object, and two items
         * saved in one call get consecutive values, as the first assertion checks.
         */
        @Id
        private int localId;
        private long docId;
        private boolean read;
        /**
         * Marked transient, so the read-back object is expected to hold null even though of()
         * always sets it.
         */
        private transient String scratch;

        static MenuItemDB of(String title, Integer linkType, long docId) {
            MenuItemDB item = new MenuItemDB();
            item.title = title;
            item.linkType = linkType;
            item.docId = docId;
            // Deriving read from docId makes the two test items differ: docId 1 gives false and
            // docId 2 gives true.
            item.read = docId > 1;
            item.scratch = "x";
            return item;
        }
    }

    @Test
    public void savesFindsAndDeletesEntitiesWithInheritedFields() {
        DbUtils db = Ioc.getIoc().getDb();
        List<MenuItemDB> items = Arrays.asList(MenuItemDB.of("挂号", 1, 1L), MenuItemDB.of("缴费", null, 2L));
        db.saveAll(items);
        assertTrue(items.get(0).localId > 0 && items.get(1).localId == items.get(0).localId + 1);

        // The checks below index the results, so they rely on rows coming back in the order they
        // were saved.
        List<MenuItemDB> found = db.findAll(Selector.from(MenuItemDB.class).select("*"));
        assertEquals(2, found.size());
        assertEquals("挂号", found.get(0).title);
        assertEquals(Integer.valueOf(1), found.get(0).linkType);
        assertEquals(1L, found.get(0).docId);
        // A null Integer column is read back as null, not as 0.
        assertNull(found.get(1).linkType);
        assertTrue(found.get(1).read);
        assertNull(found.get(1).scratch);

        db.deleteAll(MenuItemDB.class);
        assertTrue(db.findAll(Selector.from(MenuItemDB.class)).isEmpty());
    }

    @Test
    public void aTitleWithQuotesIsStoredAsIs() {
        DbUtils db = Ioc.getIoc().getDb("quotes.db");
        // A value with quotes, a semicolon and a comment marker must be bound as data. It reads
        // back unchanged from its own database file, so the default database is left alone.
        db.saveAll(Arrays.asList(MenuItemDB.of("'); DROP TABLE x; --", 0, 5L)));
        assertEquals("'); DROP TABLE x; --", db.<MenuItemDB>findAll(Selector.from(MenuItemDB.class)).get(0).title);
    }

    @Test
    public void theAppsUpgradeDropsItsTablesSoTheyAreMadeAgain() {
        Ioc v1 = new Ioc();
        // The same database name is opened by an Ioc initialised with version 1 and then by one
        // with version 2. The higher number must drop the tables, so the row saved under version 1
        // is gone and the table is recreated by the next save.
        v1.init(RuntimeEnvironment.getApplication(), 1, 1024 * 1024, false);
        v1.getDb("upgrade.db").saveAll(Arrays.asList(MenuItemDB.of("旧", 1, 1L)));
        Ioc v2 = new Ioc();
        v2.init(RuntimeEnvironment.getApplication(), 2, 1024 * 1024, false);
        assertTrue(v2.getDb("upgrade.db").<MenuItemDB>findAll(Selector.from(MenuItemDB.class)).isEmpty());
        v2.getDb("upgrade.db").saveAll(Arrays.asList(MenuItemDB.of("新", 1, 1L)));
        assertEquals("新", v2.getDb("upgrade.db").<MenuItemDB>findAll(Selector.from(MenuItemDB.class)).get(0).title);
    }
}
