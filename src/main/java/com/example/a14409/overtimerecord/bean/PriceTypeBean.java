package com.example.a14409.overtimerecord.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A price type the user set up for hourly work.
 */
@Entity
public class PriceTypeBean {
    @PrimaryKey(autoGenerate = true)
    public long id;
}
