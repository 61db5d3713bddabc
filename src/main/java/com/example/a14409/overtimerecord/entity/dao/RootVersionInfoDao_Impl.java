/*
 * Reads and writes one table of fifteen integer columns (an id plus local and service version
 * pairs) through Room. The constructor builds three statement adapters on the given database.
 * insert, del and upDate each run one adapter inside its own transaction, and select reads every
 * row back through convertToRootVersionInfo. The insert and update adapters bind the same fifteen
 * fields in the order of their SQL column lists, so a new column must go in at the same position
 * in both SQL strings, both bind methods and the cursor conversion. Delete and update find their
 * row by id alone.
 */
package com.example.a14409.overtimerecord.entity.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.a14409.overtimerecord.entity.original.RootVersionInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RootVersionInfoDao_Impl implements RootVersionInfoDao {
  // Database that every adapter and the read query run against; its transactions wrap each write
  // below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRootVersionInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRootVersionInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRootVersionInfo;

  public RootVersionInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: bind fills the fifteen placeholders of the query from createQuery, one
    // getter per column, in listed order.
    this.__insertionAdapterOfRootVersionInfo = new EntityInsertionAdapter<RootVersionInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so 0 itself is never stored and the key is left
        // to the table. OR ABORT makes a clash on an existing id throw, which leaves insert's
        // transaction unmarked and so rolled back.
        return "INSERT OR ABORT INTO `RootVersionInfo`(`id`,`overTimeLocalVersion`,`overTimeServiceVersion`,`hourlyWorkLocalVersion`,`hourlyWorkServiceVersion`,`salaryLocalVersion`,`salaryServiceVersion`,`wageSettingLocalVersion`,`wageSettingServiceVersion`,`planLocalVersion`,`planServiceVersion`,`planTypeLocalVersion`,`planTypeServiceVersion`,`attendanceLocalVersion`,`attendanceServiceVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RootVersionInfo value) {
        // Placeholder n must be the nth column named in the query; for example, index 14 is
        // attendanceLocalVersion because it is the fourteenth name listed.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOverTimeLocalVersion());
        stmt.bindLong(3, value.getOverTimeServiceVersion());
        stmt.bindLong(4, value.getHourlyWorkLocalVersion());
        stmt.bindLong(5, value.getHourlyWorkServiceVersion());
        stmt.bindLong(6, value.getSalaryLocalVersion());
        stmt.bindLong(7, value.getSalaryServiceVersion());
        stmt.bindLong(8, value.getWageSettingLocalVersion());
        stmt.bindLong(9, value.getWageSettingServiceVersion());
        stmt.bindLong(10, value.getPlanLocalVersion());
        stmt.bindLong(11, value.getPlanServiceVersion());
        stmt.bindLong(12, value.getPlanTypeLocalVersion());
        stmt.bindLong(13, value.getPlanTypeServiceVersion());
        stmt.bindLong(14, value.getAttendanceLocalVersion());
        stmt.bindLong(15, value.getAttendanceServiceVersion());
      }
    };
    // Delete adapter keyed on id only; the passed object's other fields are ignored, so an object
    // carrying just the right id is enough.
    this.__deletionAdapterOfRootVersionInfo = new EntityDeletionOrUpdateAdapter<RootVersionInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RootVersionInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RootVersionInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRootVersionInfo = new EntityDeletionOrUpdateAdapter<RootVersionInfo>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten, and the trailing WHERE placeholder picks the
        // row by the object's id.
        return "UPDATE OR ABORT `RootVersionInfo` SET `id` = ?,`overTimeLocalVersion` = ?,`overTimeServiceVersion` = ?,`hourlyWorkLocalVersion` = ?,`hourlyWorkServiceVersion` = ?,`salaryLocalVersion` = ?,`salaryServiceVersion` = ?,`wageSettingLocalVersion` = ?,`wageSettingServiceVersion` = ?,`planLocalVersion` = ?,`planServiceVersion` = ?,`planTypeLocalVersion` = ?,`planTypeServiceVersion` = ?,`attendanceLocalVersion` = ?,`attendanceServiceVersion` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RootVersionInfo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOverTimeLocalVersion());
        stmt.bindLong(3, value.getOverTimeServiceVersion());
        stmt.bindLong(4, value.getHourlyWorkLocalVersion());
        stmt.bindLong(5, value.getHourlyWorkServiceVersion());
        stmt.bindLong(6, value.getSalaryLocalVersion());
        stmt.bindLong(7, value.getSalaryServiceVersion());
        stmt.bindLong(8, value.getWageSettingLocalVersion());
        stmt.bindLong(9, value.getWageSettingServiceVersion());
        stmt.bindLong(10, value.getPlanLocalVersion());
        stmt.bindLong(11, value.getPlanServiceVersion());
        stmt.bindLong(12, value.getPlanTypeLocalVersion());
        stmt.bindLong(13, value.getPlanTypeServiceVersion());
        stmt.bindLong(14, value.getAttendanceLocalVersion());
        stmt.bindLong(15, value.getAttendanceServiceVersion());
        // Placeholder 16 feeds the WHERE clause; because it is the same id bound at 1, the key
        // column is set to its existing value and an update never moves a row to another id.
        stmt.bindLong(16, value.getId());
      }
    };
  }

  @Override
  public long insert(RootVersionInfo bean) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row, whether the id was supplied or
      // assigned via the nullif above.
      long _result = __insertionAdapterOfRootVersionInfo.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void del(RootVersionInfo bean) {
    __db.beginTransaction();
    try {
      // handle's count of removed rows is dropped, so deleting an id that is not stored passes
      // without any signal.
      __deletionAdapterOfRootVersionInfo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int upDate(RootVersionInfo bean) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle yields the number of rows changed, which is 0 when no row has the object's id, so
      // callers can test the result to see whether anything was updated.
      _total += __updateAdapterOfRootVersionInfo.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RootVersionInfo> select() {
    final String _sql = "SELECT * FROM RootVersionInfo";
    // Takes a pooled query object with zero arguments; release in the finally block hands it back,
    // so it must not be touched after select returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The read runs outside any transaction, unlike the three writes.
    final Cursor _cursor = __db.query(_statement);
    try {
      // getCount sizes the list up front; an empty table yields an empty list, never null.
      final List<RootVersionInfo> _result = new ArrayList<RootVersionInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RootVersionInfo _item;
        _item = convertToRootVersionInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private RootVersionInfo convertToRootVersionInfo(Cursor cursor) {
    // getColumnIndex gives -1 for a column the cursor lacks; each matching field below is then
    // skipped and keeps whatever the new object was created with, instead of failing.
    final int index_id = cursor.getColumnIndex("id");

    final int index_overTimeLocalVersion = cursor.getColumnIndex("overTimeLocalVersion");

    final int index_overTimeServiceVersion = cursor.getColumnIndex("overTimeServiceVersion");

    final int index_hourlyWorkLocalVersion = cursor.getColumnIndex("hourlyWorkLocalVersion");

    final int index_hourlyWorkServiceVersion = cursor.getColumnIndex("hourlyWorkServiceVersion");

    final int index_salaryLocalVersion = cursor.getColumnIndex("salaryLocalVersion");

    final int index_salaryServiceVersion = cursor.getColumnIndex("salaryServiceVersion");

    final int index_wageSettingLocalVersion = cursor.getColumnIndex("wageSettingLocalVersion");

    final int index_wageSettingServiceVersion = cursor.getColumnIndex("wageSettingServiceVersion");

    final int index_planLocalVersion = cursor.getColumnIndex("planLocalVersion");

    final int index_planServiceVersion = cursor.getColumnIndex("planServiceVersion");

    final int index_planTypeLocalVersion = cursor.getColumnIndex("planTypeLocalVersion");

    final int index_planTypeServiceVersion = cursor.getColumnIndex("planTypeServiceVersion");

    final int index_attendanceLocalVersion = cursor.getColumnIndex("attendanceLocalVersion");

    final int index_attendanceServiceVersion = cursor.getColumnIndex("attendanceServiceVersion");

    // A fresh object per row, so entries in select's list share no state.
    final RootVersionInfo _result = new RootVersionInfo();
    if(index_id != -1){
    final long _tmp_id;
      // id is read as a long, matching how it is bound; the version columns below are read with
      // getInt although written with bindLong.
      _tmp_id = cursor.getLong(index_id);
      _result.setId(_tmp_id);
    }
    if(index_overTimeLocalVersion != -1){
    final int _tmp_overTimeLocalVersion;
      _tmp_overTimeLocalVersion = cursor.getInt(index_overTimeLocalVersion);
      _result.setOverTimeLocalVersion(_tmp_overTimeLocalVersion);
    }
    if(index_overTimeServiceVersion != -1){
    final int _tmp_overTimeServiceVersion;
      _tmp_overTimeServiceVersion = cursor.getInt(index_overTimeServiceVersion);
      _result.setOverTimeServiceVersion(_tmp_overTimeServiceVersion);
    }
    if(index_hourlyWorkLocalVersion != -1){
    final int _tmp_hourlyWorkLocalVersion;
      _tmp_hourlyWorkLocalVersion = cursor.getInt(index_hourlyWorkLocalVersion);
      _result.setHourlyWorkLocalVersion(_tmp_hourlyWorkLocalVersion);
    }
    if(index_hourlyWorkServiceVersion != -1){
    final int _tmp_hourlyWorkServiceVersion;
      _tmp_hourlyWorkServiceVersion = cursor.getInt(index_hourlyWorkServiceVersion);
      _result.setHourlyWorkServiceVersion(_tmp_hourlyWorkServiceVersion);
    }
    if(index_salaryLocalVersion != -1){
    final int _tmp_salaryLocalVersion;
      _tmp_salaryLocalVersion = cursor.getInt(index_salaryLocalVersion);
      _result.setSalaryLocalVersion(_tmp_salaryLocalVersion);
    }
    if(index_salaryServiceVersion != -1){
    final int _tmp_salaryServiceVersion;
      _tmp_salaryServiceVersion = cursor.getInt(index_salaryServiceVersion);
      _result.setSalaryServiceVersion(_tmp_salaryServiceVersion);
    }
    if(index_wageSettingLocalVersion != -1){
    final int _tmp_wageSettingLocalVersion;
      _tmp_wageSettingLocalVersion = cursor.getInt(index_wageSettingLocalVersion);
      _result.setWageSettingLocalVersion(_tmp_wageSettingLocalVersion);
    }
    if(index_wageSettingServiceVersion != -1){
    final int _tmp_wageSettingServiceVersion;
      _tmp_wageSettingServiceVersion = cursor.getInt(index_wageSettingServiceVersion);
      _result.setWageSettingServiceVersion(_tmp_wageSettingServiceVersion);
    }
    if(index_planLocalVersion != -1){
    final int _tmp_planLocalVersion;
      _tmp_planLocalVersion = cursor.getInt(index_planLocalVersion);
      _result.setPlanLocalVersion(_tmp_planLocalVersion);
    }
    if(index_planServiceVersion != -1){
    final int _tmp_planServiceVersion;
      _tmp_planServiceVersion = cursor.getInt(index_planServiceVersion);
      _result.setPlanServiceVersion(_tmp_planServiceVersion);
    }
    if(index_planTypeLocalVersion != -1){
    final int _tmp_planTypeLocalVersion;
      _tmp_planTypeLocalVersion = cursor.getInt(index_planTypeLocalVersion);
      _result.setPlanTypeLocalVersion(_tmp_planTypeLocalVersion);
    }
    if(index_planTypeServiceVersion != -1){
    final int _tmp_planTypeServiceVersion;
      _tmp_planTypeServiceVersion = cursor.getInt(index_planTypeServiceVersion);
      _result.setPlanTypeServiceVersion(_tmp_planTypeServiceVersion);
    }
    if(index_attendanceLocalVersion != -1){
    final int _tmp_attendanceLocalVersion;
      _tmp_attendanceLocalVersion = cursor.getInt(index_attendanceLocalVersion);
      _result.setAttendanceLocalVersion(_tmp_attendanceLocalVersion);
    }
    if(index_attendanceServiceVersion != -1){
    final int _tmp_attendanceServiceVersion;
      _tmp_attendanceServiceVersion = cursor.getInt(index_attendanceServiceVersion);
      _result.setAttendanceServiceVersion(_tmp_attendanceServiceVersion);
    }
    // Only columns present in the cursor were copied, so callers reading from a narrower query get
    // default values for the rest.
    return _result;
  }
}
