package com.example.a14409.overtimerecord.entity.dao;

import com.example.a14409.overtimerecord.entity.original.RootVersionInfo;

import java.util.List;

/**
 * Version counters. Written by hand in RootVersionInfoDao_Impl, so it carries no Room annotations.
 */
public interface RootVersionInfoDao {
    long insert(RootVersionInfo bean);

    void del(RootVersionInfo bean);

    int upDate(RootVersionInfo bean);

    List<RootVersionInfo> select();
}
