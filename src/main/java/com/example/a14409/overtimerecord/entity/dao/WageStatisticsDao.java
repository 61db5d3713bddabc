package com.example.a14409.overtimerecord.entity.dao;

import com.example.a14409.overtimerecord.entity.original.WageStatistics;

import java.util.List;

/**
 * Monthly wage statistics. Written by hand in WageStatisticsDao_Impl, so it carries no Room
 * annotations.
 */
public interface WageStatisticsDao {
    long insert(WageStatistics bean);

    void del(WageStatistics bean);

    int upDate(WageStatistics bean);

    List<WageStatistics> select();

    WageStatistics select(String monthTime);
}
