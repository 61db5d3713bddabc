package com.example.a14409.overtimerecord.entity.original;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The wage additions and deductions of one month, keyed by monthtime. Amounts are kept as text.
 */
@Entity
public class WageStatistics {
    @PrimaryKey
    @NonNull
    public String monthtime;
    public String take_working;
    public String Other_subsidies;
    public String other_deductions;
    public String leave_for_personal_affairs;
    public String social_security;
    public String accumulation_fund;
    public String income_tax;
    public String subsidyRemake;
    public String deductionRemake;
    public String UserId;
    public int LastVersion;
    public int Version;
    public String CreateDT;
}
