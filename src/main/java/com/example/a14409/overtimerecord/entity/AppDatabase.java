/*
 * Declares the single Room database, holding six entity tables at schema version 1, with no schema
 * export. Room implements the two abstract DAO getters. The other three getters build their
 * implementation classes directly from this database. DB keeps the one instance and forwards its
 * static getters here.
 */
package com.example.a14409.overtimerecord.entity;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.entity.dao.PlanDao;
import com.example.a14409.overtimerecord.entity.dao.PlanDao_Impl;
import com.example.a14409.overtimerecord.entity.dao.PriceTypeDao;
import com.example.a14409.overtimerecord.entity.dao.RootVersionInfoDao;
import com.example.a14409.overtimerecord.entity.dao.RootVersionInfoDao_Impl;
import com.example.a14409.overtimerecord.entity.dao.WageStatisticsDao;
import com.example.a14409.overtimerecord.entity.dao.WageStatisticsDao_Impl;
import com.example.a14409.overtimerecord.entity.dao.WorkDao;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.entity.original.RootVersionInfo;
import com.example.a14409.overtimerecord.entity.original.WageStatistics;

/**
 * The app's database. Room makes the DAOs of the abstract methods; the plan, version and wage DAOs
 * are written by hand and created here.
 */
@Database(entities = {HourlyWorkBean.class, PlanBean.class, PlanType.class, PriceTypeBean.class,
        RootVersionInfo.class, WageStatistics.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Room generates this implementation from WorkDao's query and delete annotations.
    public abstract WorkDao workDao();

    public abstract PriceTypeDao priceTypeDao();

    // Returns a new PlanDao_Impl on every call rather than keeping one, so each DB.planDao() call
    // gets a fresh object bound to this database; the two getters below behave the same way.
    public PlanDao planDao() {
        return new PlanDao_Impl(this);
    }

    public RootVersionInfoDao rootVersionInfoDao() {
        return new RootVersionInfoDao_Impl(this);
    }

    public WageStatisticsDao wageStatisticsDao() {
        return new WageStatisticsDao_Impl(this);
    }
}
