package com.example.a14409.overtimerecord.entity;

import android.content.Context;

import androidx.room.Room;

import com.example.a14409.overtimerecord.entity.dao.PlanDao;
import com.example.a14409.overtimerecord.entity.dao.PriceTypeDao;
import com.example.a14409.overtimerecord.entity.dao.RootVersionInfoDao;
import com.example.a14409.overtimerecord.entity.dao.WageStatisticsDao;
import com.example.a14409.overtimerecord.entity.dao.WorkDao;

/**
 * Static access to the DAOs of the one database that MyApplication opens. Queries may run on the
 * main thread, as the pages make them there.
 */
public class DB {
    private static AppDatabase db;

    public static void init(Context context) {
        db = Room.databaseBuilder(context, AppDatabase.class, "overtime_record.db")
                .allowMainThreadQueries()
                .build();
    }

    public static WorkDao workDao() {
        return db.workDao();
    }

    public static PlanDao planDao() {
        return db.planDao();
    }

    public static PriceTypeDao priceTypeDao() {
        return db.priceTypeDao();
    }

    public static RootVersionInfoDao rootVersionInfoDao() {
        return db.rootVersionInfoDao();
    }

    public static WageStatisticsDao wageStatisticsDao() {
        return db.wageStatisticsDao();
    }
}
