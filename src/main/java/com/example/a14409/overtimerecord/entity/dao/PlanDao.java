/*
 * Declares the plan and plan-type operations that PlanDao_Impl carries out against AppDatabase;
 * DB.planDao() hands out that implementation.
 */
package com.example.a14409.overtimerecord.entity.dao;

import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;

import java.util.Date;
import java.util.List;

/**
 * Plans and plan types. Written by hand in PlanDao_Impl, so it carries no Room annotations.
 */
public interface PlanDao {
    long insert(PlanBean bean);

    long insertType(PlanType bean);

    void del(PlanBean bean);

    void delType(PlanType bean);

    int upDate(PlanBean bean);

    int upDateType(PlanType bean);

    List<PlanBean> select();

    List<PlanBean> selectFromTime(Date from, Date to);

    PlanBean bean(long id);

    /**
     * Looks up a single plan by a text date, the form in which PlanBean keeps its time.
     */
    PlanBean selectFromTime(String date);

    PlanType type(long id);

    List<PlanType> types();

    List<PlanType> typesDefault();

    List<PlanType> typesCustom();
}
