/*
 * Room-generated access to the PriceTypeBean table: read every row, or delete one row matched by
 * its primary key.
 */
package com.example.a14409.overtimerecord.entity.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import com.example.a14409.overtimerecord.bean.PriceTypeBean;

import java.util.List;

@Dao
public interface PriceTypeDao {
    @Query("SELECT * FROM PriceTypeBean")
    List<PriceTypeBean> select();

    @Delete
    void del(PriceTypeBean bean);
}
