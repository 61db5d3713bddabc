package com.example.a14409.overtimerecord.entity.original;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One record of hourly work.
 */
@Entity
public class HourlyWorkBean {
    @PrimaryKey(autoGenerate = true)
    public long id;
}
