/*
 * Checks the plan, plan type, version and wage DAOs against the app's database under Robolectric.
 * It covers insert ids, lookups, updates that report how many rows changed, deletes, and the key
 * rule of each table. Each test builds its rows with the helpers or plain setters and reads them
 * back through the same DAO.
 */
package com.example.a14409.overtimerecord.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteConstraintException;

import com.example.a14409.overtimerecord.entity.dao.PlanDao;
import com.example.a14409.overtimerecord.entity.dao.RootVersionInfoDao;
import com.example.a14409.overtimerecord.entity.dao.WageStatisticsDao;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.entity.original.RootVersionInfo;
import com.example.a14409.overtimerecord.entity.original.WageStatistics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/**
 * The three hand-written DAOs on the database that the app opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoTest {

    /**
     * Builds an unsaved bean with only time and name set. time is a string such as "1000", which
     * the range query matches against Date bounds.
     */
    private static PlanBean plan(String time, String name) {
        PlanBean plan = new PlanBean();
        plan.setTime(time);
        plan.setName(name);
        return plan;
    }

    /**
     * canDel decides which list a type falls in: false ones come back from typesDefault, true ones
     * from typesCustom.
     */
    private static PlanType type(String name, boolean canDel) {
        PlanType type = new PlanType();
        type.setName(name);
        type.setCanDel(canDel);
        return type;
    }

    @Test
    public void plans() {
        PlanDao dao = DB.planDao();
        long id = dao.insert(plan("1000", "加班"));
        assertTrue(id > 0);
        long other = dao.insert(plan("2000", "值班"));
        // Ids are handed out in order, so the second insert gets the next id.
        assertEquals(id + 1, other);
        assertEquals("加班", dao.bean(id).getName());
        assertEquals(other, dao.selectFromTime("2000").getId());

        PlanBean changed = dao.bean(id);
        changed.setName("调休");
        assertEquals(1, dao.upDate(changed));
        assertEquals("调休", dao.bean(id).getName());
        PlanBean missing = plan("3000", "无");
        missing.setId(99);
        // upDate returns the number of rows changed: 1 for a stored id, 0 for id 99, which it does
        // not insert.
        assertEquals(0, dao.upDate(missing));

        dao.del(changed);
        assertNull(dao.bean(id));
        assertEquals(1, dao.select().size());
    }

    @Test
    public void planTimeRangeTakesTheLowerBoundButNotTheUpper() {
        PlanDao dao = DB.planDao();
        dao.insert(plan("1000", "a"));
        dao.insert(plan("2000", "b"));
        dao.insert(plan("3000", "c"));
        // The range keeps times t with from <= t < to. 1000 and 2000 fall in [1000, 3000) and 3000
        // does not, while [3000, 4000) returns it.
        assertEquals(2, dao.selectFromTime(new Date(1000), new Date(3000)).size());
        assertEquals("c", dao.selectFromTime(new Date(3000), new Date(4000)).get(0).getName());
    }

    @Test
    public void planTypes() {
        PlanDao dao = DB.planDao();
        long defaultId = dao.insertType(type("加班", false));
        long customId = dao.insertType(type("健身", true));
        assertEquals("加班", dao.typesDefault().get(0).getName());
        assertEquals(customId, dao.typesCustom().get(0).getId());
        assertEquals(2, dao.types().size());

        PlanType taken = type("重复", true);
        taken.setId(defaultId);
        // A type that reuses a stored id makes insertType throw instead of replacing, and the next
        // lines show the table unchanged.
        assertThrows(SQLiteConstraintException.class, () -> dao.insertType(taken));
        assertEquals(2, dao.types().size());
        assertEquals("加班", dao.type(defaultId).getName());

        PlanType custom = dao.type(customId);
        custom.setName("跑步");
        assertEquals(1, dao.upDateType(custom));
        assertEquals("跑步", dao.type(customId).getName());
        dao.delType(custom);
        assertTrue(dao.typesCustom().isEmpty());
    }

    @Test
    public void versionInfo() {
        RootVersionInfoDao dao = DB.rootVersionInfoDao();
        RootVersionInfo info = new RootVersionInfo();
        // The id returned by insert is set back on the object so that upDate finds its row by that
        // id.
        info.setId(dao.insert(info));
        info.setPlanLocalVersion(3);
        assertEquals(1, dao.upDate(info));
        assertEquals(3, dao.select().get(0).getPlanLocalVersion());
        RootVersionInfo missing = new RootVersionInfo();
        missing.setId(99);
        assertEquals(0, dao.upDate(missing));
        dao.del(info);
        assertTrue(dao.select().isEmpty());
    }

    @Test
    public void wageStatisticsKeepOneRowAMonth() {
        WageStatisticsDao dao = DB.wageStatisticsDao();
        WageStatistics month = new WageStatistics();
        month.monthtime = "2026-12";
        month.income_tax = "100";
        dao.insert(month);
        month.income_tax = "120";
        // A second insert with the same monthtime replaces the row, so one row remains, holding
        // income_tax "120".
        dao.insert(month);
        assertEquals(1, dao.select().size());
        assertEquals("120", dao.select("2026-12").income_tax);

        month.social_security = "300";
        assertEquals(1, dao.upDate(month));
        assertEquals("300", dao.select("2026-12").social_security);
        WageStatistics missing = new WageStatistics();
        missing.monthtime = "2026-11";
        // Updating a month that has no row changes nothing, and select for that month then returns
        // null.
        assertEquals(0, dao.upDate(missing));
        assertNull(dao.select("2026-11"));
        dao.del(month);
        assertTrue(dao.select().isEmpty());
    }
}
