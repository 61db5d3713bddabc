/*
 * Room entity holding seven pairs of int counters, one local and one service value for each of
 * overtime, hourly work, salary, wage setting, plan, plan type and attendance. Each counter is a
 * private field with a getter and setter, which Room uses to map it to a column of the same name.
 * The hand-written RootVersionInfoDao inserts, updates, deletes and lists these rows. Nothing in
 * the entity limits the number of rows, so callers decide which row they read from the list.
 */
package com.example.a14409.overtimerecord.entity.original;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The local and the service version of each kind of record, kept to tell what needs syncing.
 */
@Entity
public class RootVersionInfo {
    /**
     * Generated key: an id of 0 on insert gets a new row, and insert returns that row's id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * Every counter starts at 0 on a new object, so a fresh row holds version 0 on both sides for
     * each kind.
     */
    private int overTimeLocalVersion;
    /**
     * Plain ints: a counter stepped past 2147483647 wraps to -2147483648, and a greater-than test
     * against its partner would then flip.
     */
    private int overTimeServiceVersion;
    /**
     * Names follow the pattern kind plus LocalVersion or ServiceVersion. A new kind needs both
     * fields and both accessor pairs, and each new field adds a column to the table that
     * AppDatabase declares at version 1.
     */
    private int hourlyWorkLocalVersion;
    private int hourlyWorkServiceVersion;
    private int salaryLocalVersion;
    private int salaryServiceVersion;
    private int wageSettingLocalVersion;
    private int wageSettingServiceVersion;
    private int planLocalVersion;
    private int planServiceVersion;
    private int planTypeLocalVersion;
    private int planTypeServiceVersion;
    private int attendanceLocalVersion;
    private int attendanceServiceVersion;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getOverTimeLocalVersion() {
        return overTimeLocalVersion;
    }

    public void setOverTimeLocalVersion(int overTimeLocalVersion) {
        this.overTimeLocalVersion = overTimeLocalVersion;
    }

    public int getOverTimeServiceVersion() {
        return overTimeServiceVersion;
    }

    public void setOverTimeServiceVersion(int overTimeServiceVersion) {
        this.overTimeServiceVersion = overTimeServiceVersion;
    }

    public int getHourlyWorkLocalVersion() {
        return hourlyWorkLocalVersion;
    }

    public void setHourlyWorkLocalVersion(int hourlyWorkLocalVersion) {
        this.hourlyWorkLocalVersion = hourlyWorkLocalVersion;
    }

    public int getHourlyWorkServiceVersion() {
        return hourlyWorkServiceVersion;
    }

    public void setHourlyWorkServiceVersion(int hourlyWorkServiceVersion) {
        this.hourlyWorkServiceVersion = hourlyWorkServiceVersion;
    }

    public int getSalaryLocalVersion() {
        return salaryLocalVersion;
    }

    public void setSalaryLocalVersion(int salaryLocalVersion) {
        this.salaryLocalVersion = salaryLocalVersion;
    }

    public int getSalaryServiceVersion() {
        return salaryServiceVersion;
    }

    public void setSalaryServiceVersion(int salaryServiceVersion) {
        this.salaryServiceVersion = salaryServiceVersion;
    }

    public int getWageSettingLocalVersion() {
        return wageSettingLocalVersion;
    }

    public void setWageSettingLocalVersion(int wageSettingLocalVersion) {
        this.wageSettingLocalVersion = wageSettingLocalVersion;
    }

    public int getWageSettingServiceVersion() {
        return wageSettingServiceVersion;
    }

    public void setWageSettingServiceVersion(int wageSettingServiceVersion) {
        this.wageSettingServiceVersion = wageSettingServiceVersion;
    }

    public int getPlanLocalVersion() {
        return planLocalVersion;
    }

    public void setPlanLocalVersion(int planLocalVersion) {
        this.planLocalVersion = planLocalVersion;
    }

    public int getPlanServiceVersion() {
        return planServiceVersion;
    }

    public void setPlanServiceVersion(int planServiceVersion) {
        this.planServiceVersion = planServiceVersion;
    }

    public int getPlanTypeLocalVersion() {
        return planTypeLocalVersion;
    }

    public void setPlanTypeLocalVersion(int planTypeLocalVersion) {
        this.planTypeLocalVersion = planTypeLocalVersion;
    }

    public int getPlanTypeServiceVersion() {
        return planTypeServiceVersion;
    }

    public void setPlanTypeServiceVersion(int planTypeServiceVersion) {
        this.planTypeServiceVersion = planTypeServiceVersion;
    }

    public int getAttendanceLocalVersion() {
        return attendanceLocalVersion;
    }

    public void setAttendanceLocalVersion(int attendanceLocalVersion) {
        this.attendanceLocalVersion = attendanceLocalVersion;
    }

    public int getAttendanceServiceVersion() {
        return attendanceServiceVersion;
    }

    public void setAttendanceServiceVersion(int attendanceServiceVersion) {
        this.attendanceServiceVersion = attendanceServiceVersion;
    }
}
