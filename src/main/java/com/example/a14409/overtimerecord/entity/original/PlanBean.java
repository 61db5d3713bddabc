/*
 * Room entity for one plan row. Every private field becomes a column named exactly as the field,
 * and Room reaches each field through its getter and setter pair. PlanDao takes and returns these
 * objects.
 */
package com.example.a14409.overtimerecord.entity.original;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One plan on a day. time is kept as text; an id of 0 means the row has no id yet.
 */
@Entity
public class PlanBean {
    /**
     * A plain long, so an unset type reads 0; it has the same form as the id that
     * PlanDao.type(long) takes.
     */
    private long typeId;
    /**
     * With autoGenerate, an id of 0 on insert lets the database choose the row id, which
     * PlanDao.insert returns as its long result.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * Stored as text, so any SQL ordering or range test on this column compares strings, and the
     * stored format decides the order.
     */
    private String time;
    private String remark;
    private String name;
    private String s1;
    private String s2;
    private String s3;
    /**
     * The int fields default to 0 and the String fields to null on a new object until they are
     * set.
     */
    private int i1;
    private int i2;
    private int i3;
    /**
     * The capitalized names stay column names as written, so queries must name UserId, CreateDT,
     * LastVersion and Version exactly.
     */
    private String UserId;
    private String CreateDT;
    private int LastVersion;
    private int Version;

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getS1() {
        return s1;
    }

    public void setS1(String s1) {
        this.s1 = s1;
    }

    public String getS2() {
        return s2;
    }

    public void setS2(String s2) {
        this.s2 = s2;
    }

    public String getS3() {
        return s3;
    }

    public void setS3(String s3) {
        this.s3 = s3;
    }

    public int getI1() {
        return i1;
    }

    public void setI1(int i1) {
        this.i1 = i1;
    }

    public int getI2() {
        return i2;
    }

    public void setI2(int i2) {
        this.i2 = i2;
    }

    public int getI3() {
        return i3;
    }

    public void setI3(int i3) {
        this.i3 = i3;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getCreateDT() {
        return CreateDT;
    }

    public void setCreateDT(String createDT) {
        CreateDT = createDT;
    }

    public int getLastVersion() {
        return LastVersion;
    }

    public void setLastVersion(int lastVersion) {
        LastVersion = lastVersion;
    }

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }
}
