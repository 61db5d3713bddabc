/*
 * Stores monthly wage records through Room, keyed by the monthtime string that deletion, update
 * and single-row lookup all match on. The constructor builds three adapters: an insert that
 * replaces clashing rows, a delete and an update. Each binds straight from the object's public
 * fields, and insert, del and upDate each run one of them in its own transaction. Two reads share
 * convertToWageStatistics: one returns every row as a list, the other the first row for a given
 * month or null. The fourteen columns appear in the same order in both write statements, both bind
 * methods and the converter, so they must change together.
 */
package com.example.a14409.overtimerecord.entity.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.a14409.overtimerecord.entity.original.WageStatistics;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WageStatisticsDao_Impl implements WageStatisticsDao {
  // Database shared by the three adapters and both read methods.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfWageStatistics;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWageStatistics;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfWageStatistics;

  public WageStatisticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWageStatistics = new EntityInsertionAdapter<WageStatistics>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when the new row clashes on a unique or primary-key column, SQLite deletes
        // the old row and writes this one. So where monthtime is that key, inserting a month
        // already stored overwrites it instead of throwing.
        return "INSERT OR REPLACE INTO `WageStatistics`(`monthtime`,`take_working`,`Other_subsidies`,`other_deductions`,`leave_for_personal_affairs`,`social_security`,`accumulation_fund`,`income_tax`,`subsidyRemake`,`deductionRemake`,`UserId`,`LastVersion`,`Version`,`CreateDT`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WageStatistics value) {
        // Every string field goes through the same check so bindString is never handed null; a
        // null field is written as SQL NULL instead.
        if (value.monthtime == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.monthtime);
        }
        if (value.take_working == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.take_working);
        }
        if (value.Other_subsidies == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Other_subsidies);
        }
        if (value.other_deductions == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.other_deductions);
        }
        if (value.leave_for_personal_affairs == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.leave_for_personal_affairs);
        }
        if (value.social_security == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.social_security);
        }
        if (value.accumulation_fund == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.accumulation_fund);
        }
        if (value.income_tax == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.income_tax);
        }
        if (value.subsidyRemake == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.subsidyRemake);
        }
        if (value.deductionRemake == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.deductionRemake);
        }
        if (value.UserId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.UserId);
        }
        // The two version counters are bound with no null check, so they are always written as
        // numbers.
        stmt.bindLong(12, value.LastVersion);
        stmt.bindLong(13, value.Version);
        if (value.CreateDT == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.CreateDT);
        }
      }
    };
    this.__deletionAdapterOfWageStatistics = new EntityDeletionOrUpdateAdapter<WageStatistics>(__db) {
      @Override
      public String createQuery() {
        // Deletes by monthtime only. A null monthtime binds NULL, and since monthtime = NULL is
        // never true in SQL, no row is removed.
        return "DELETE FROM `WageStatistics` WHERE `monthtime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WageStatistics value) {
        if (value.monthtime == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.monthtime);
        }
      }
    };
    this.__updateAdapterOfWageStatistics = new EntityDeletionOrUpdateAdapter<WageStatistics>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all fourteen columns of the row whose monthtime equals the fifteenth
        // placeholder.
        return "UPDATE OR ABORT `WageStatistics` SET `monthtime` = ?,`take_working` = ?,`Other_subsidies` = ?,`other_deductions` = ?,`leave_for_personal_affairs` = ?,`social_security` = ?,`accumulation_fund` = ?,`income_tax` = ?,`subsidyRemake` = ?,`deductionRemake` = ?,`UserId` = ?,`LastVersion` = ?,`Version` = ?,`CreateDT` = ? WHERE `monthtime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WageStatistics value) {
        if (value.monthtime == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.monthtime);
        }
        if (value.take_working == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.take_working);
        }
        if (value.Other_subsidies == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Other_subsidies);
        }
        if (value.other_deductions == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.other_deductions);
        }
        if (value.leave_for_personal_affairs == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.leave_for_personal_affairs);
        }
        if (value.social_security == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.social_security);
        }
        if (value.accumulation_fund == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.accumulation_fund);
        }
        if (value.income_tax == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.income_tax);
        }
        if (value.subsidyRemake == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.subsidyRemake);
        }
        if (value.deductionRemake == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.deductionRemake);
        }
        if (value.UserId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.UserId);
        }
        stmt.bindLong(12, value.LastVersion);
        stmt.bindLong(13, value.Version);
        if (value.CreateDT == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.CreateDT);
        }
        // Placeholder 15 is the WHERE key; binding the same monthtime as placeholder 1 leaves the
        // key unchanged. With a null monthtime nothing matches and upDate returns 0.
        if (value.monthtime == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.monthtime);
        }
      }
    };
  }

  @Override
  public long insert(WageStatistics bean) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      // The id returned is the row id SQLite reports for the written row, also when it replaced an
      // older one.
      long _result = __insertionAdapterOfWageStatistics.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void del(WageStatistics bean) {
    __db.beginTransaction();
    try {
      // handle's row count is discarded, so a month that is not stored removes nothing and raises
      // no error.
      __deletionAdapterOfWageStatistics.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int upDate(WageStatistics bean) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Result is the number of rows changed, e.g. 1 after updating a stored month and 0 when no
      // row has that monthtime.
      _total += __updateAdapterOfWageStatistics.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WageStatistics> select() {
    final String _sql = "SELECT * FROM WageStatistics";
    // Pooled query with no arguments; release in the finally block returns it, so it is not valid
    // after the method ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // An empty table gives an empty list rather than null.
      final List<WageStatistics> _result = new ArrayList<WageStatistics>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WageStatistics _item;
        _item = convertToWageStatistics(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WageStatistics select(String monthTime) {
    final String _sql = "SELECT * FROM WageStatistics WHERE monthtime = ?";
    // One argument slot, filled with the month below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null month binds NULL, which matches no row, so the method then returns null.
    if (monthTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthTime);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final WageStatistics _result;
      // Only the first row is read; if several rows shared a month, the rest are ignored. With no
      // row the result is null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = convertToWageStatistics(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private WageStatistics convertToWageStatistics(Cursor cursor) {
    // Column indices are looked up by name for every row converted; -1 means the cursor lacks that
    // column, and the field keeps the value the new object was created with.
    final int index_monthtime = cursor.getColumnIndex("monthtime");

    final int index_take_working = cursor.getColumnIndex("take_working");

    final int index_Other_subsidies = cursor.getColumnIndex("Other_subsidies");

    final int index_other_deductions = cursor.getColumnIndex("other_deductions");

    final int index_leave_for_personal_affairs = cursor.getColumnIndex("leave_for_personal_affairs");

    final int index_social_security = cursor.getColumnIndex("social_security");

    final int index_accumulation_fund = cursor.getColumnIndex("accumulation_fund");

    final int index_income_tax = cursor.getColumnIndex("income_tax");

    final int index_subsidyRemake = cursor.getColumnIndex("subsidyRemake");

    final int index_deductionRemake = cursor.getColumnIndex("deductionRemake");

    final int index_UserId = cursor.getColumnIndex("UserId");

    final int index_LastVersion = cursor.getColumnIndex("LastVersion");

    final int index_Version = cursor.getColumnIndex("Version");

    final int index_CreateDT = cursor.getColumnIndex("CreateDT");

    // A new object per row, so entries in the list from select() are independent.
    final WageStatistics _result = new WageStatistics();
    if(index_monthtime != -1){
    final String _tmp_monthtime;
      _tmp_monthtime = cursor.getString(index_monthtime);
      _result.monthtime = _tmp_monthtime;
    }
    if(index_take_working != -1){
    final String _tmp_take_working;
      _tmp_take_working = cursor.getString(index_take_working);
      _result.take_working = _tmp_take_working;
    }
    if(index_Other_subsidies != -1){
    final String _tmp_Other_subsidies;
      _tmp_Other_subsidies = cursor.getString(index_Other_subsidies);
      _result.Other_subsidies = _tmp_Other_subsidies;
    }
    if(index_other_deductions != -1){
    final String _tmp_other_deductions;
      _tmp_other_deductions = cursor.getString(index_other_deductions);
      _result.other_deductions = _tmp_other_deductions;
    }
    if(index_leave_for_personal_affairs != -1){
    final String _tmp_leave_for_personal_affairs;
      _tmp_leave_for_personal_affairs = cursor.getString(index_leave_for_personal_affairs);
      _result.leave_for_personal_affairs = _tmp_leave_for_personal_affairs;
    }
    if(index_social_security != -1){
    final String _tmp_social_security;
      _tmp_social_security = cursor.getString(index_social_security);
      _result.social_security = _tmp_social_security;
    }
    if(index_accumulation_fund != -1){
    final String _tmp_accumulation_fund;
      _tmp_accumulation_fund = cursor.getString(index_accumulation_fund);
      _result.accumulation_fund = _tmp_accumulation_fund;
    }
    if(index_income_tax != -1){
    final String _tmp_income_tax;
      _tmp_income_tax = cursor.getString(index_income_tax);
      _result.income_tax = _tmp_income_tax;
    }
    if(index_subsidyRemake != -1){
    final String _tmp_subsidyRemake;
      _tmp_subsidyRemake = cursor.getString(index_subsidyRemake);
      _result.subsidyRemake = _tmp_subsidyRemake;
    }
    if(index_deductionRemake != -1){
    final String _tmp_deductionRemake;
      _tmp_deductionRemake = cursor.getString(index_deductionRemake);
      _result.deductionRemake = _tmp_deductionRemake;
    }
    if(index_UserId != -1){
    final String _tmp_UserId;
      _tmp_UserId = cursor.getString(index_UserId);
      _result.UserId = _tmp_UserId;
    }
    if(index_LastVersion != -1){
    final int _tmp_LastVersion;
      // Only LastVersion and Version are read as int; every other column comes back as a string,
      // matching how the bind methods wrote them.
      _tmp_LastVersion = cursor.getInt(index_LastVersion);
      _result.LastVersion = _tmp_LastVersion;
    }
    if(index_Version != -1){
    final int _tmp_Version;
      _tmp_Version = cursor.getInt(index_Version);
      _result.Version = _tmp_Version;
    }
    if(index_CreateDT != -1){
    final String _tmp_CreateDT;
      _tmp_CreateDT = cursor.getString(index_CreateDT);
      _result.CreateDT = _tmp_CreateDT;
    }
    // Fields whose columns were missing from the cursor keep their initial values, so a narrower
    // query still yields an object, just a partly filled one.
    return _result;
  }
}
