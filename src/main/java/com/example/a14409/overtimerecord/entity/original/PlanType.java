/*
 * Room entity for one plan-type row, read and written by PlanDao. As in PlanBean, each private
 * field is a column named exactly as the field and reached through its getter and setter. Room
 * stores canDel as 0 or 1. The class keeps two separate identifiers: the generated long id and the
 * text PlanType_ID.
 */
package com.example.a14409.overtimerecord.entity.original;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A kind of plan. Default types are stored with canDel false and stay when an account is
 * deleted; types the user adds have canDel true.
 */
@Entity
public class PlanType {
    private String name;
    /**
     * Zero on a new object, so insertType lets the database pick the id and returns it as a long.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int bgColor;
    private int color;
    /**
     * False on a new object, so a type built without setCanDel is kept as a default type.
     */
    private boolean canDel;
    private String remark;
    /**
     * createTime and CreateDT are two separate text columns; setting one leaves the other
     * unchanged.
     */
    private String createTime;
    private String s1;
    private String s2;
    private int i1;
    private int i2;
    /**
     * A text identifier independent of id; nothing here keeps the two in step.
     */
    private String PlanType_ID;
    /**
     * The capitalized names are the column names as written, as in PlanBean.
     */
    private String UserId;
    private int LastVersion;
    private int Version;
    private String CreateDT;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Room accepts the is prefix as the getter of a boolean field.
     */
    public boolean isCanDel() {
        return canDel;
    }

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getPlanType_ID() {
        return PlanType_ID;
    }

    public void setPlanType_ID(String planType_ID) {
        PlanType_ID = planType_ID;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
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

    public String getCreateDT() {
        return CreateDT;
    }

    public void setCreateDT(String createDT) {
        CreateDT = createDT;
    }
}
