/*
 * Room-generated access to the HourlyWorkBean table through DB.workDao(): list all records, or
 * delete one matched by its id.
 */
package com.example.a14409.overtimerecord.entity.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;

import java.util.List;

@Dao
public interface WorkDao {
    @Query("SELECT * FROM HourlyWorkBean")
    List<HourlyWorkBean> select();

    @Delete
    void del(HourlyWorkBean bean);
}
