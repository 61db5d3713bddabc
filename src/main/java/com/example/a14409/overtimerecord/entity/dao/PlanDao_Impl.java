/*
 * Stores and loads two kinds of records, PlanBean rows and PlanType rows, in SQLite through Room's
 * statement adapters and pooled queries. The constructor builds six adapters, one insert, one
 * delete and one update statement per entity. Each write method runs its adapter inside a
 * transaction on the shared RoomDatabase, so a failed statement leaves the table unchanged. Each
 * read method acquires a RoomSQLiteQuery, binds its arguments, walks the cursor and hands every
 * row to __readPlanBean or __readPlanType, which copy columns into a fresh object. All nine read
 * methods close the cursor and release the query in a finally block, so the query goes back to the
 * pool even when mapping throws.
 */
package com.example.a14409.overtimerecord.entity.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.a14409.overtimerecord.entity.converter.DateConverter;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PlanDao_Impl implements PlanDao {
  /**
   * Shared by every method: writes open and close transactions on it, and reads run their queries
   * through it.
   */
  private final RoomDatabase db;

  /**
   * Inserts into PlanBean with REPLACE on conflict, so a second insert that clashes with an
   * existing key overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter insertionAdapterOfPlanBean;

  /**
   * Inserts into PlanType with ABORT on conflict, so a clashing key makes the insert throw instead
   * of overwriting, unlike the PlanBean adapter.
   */
  private final EntityInsertionAdapter insertionAdapterOfPlanType;

  /**
   * Deletes by the id column only; every other field of the passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter deletionAdapterOfPlanBean;

  private final EntityDeletionOrUpdateAdapter deletionAdapterOfPlanType;

  /**
   * Rewrites every column of the row whose id equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapterOfPlanBean;

  private final EntityDeletionOrUpdateAdapter updateAdapterOfPlanType;

  /**
   * Used only by the date-range query, to turn its Date bounds into the Long values that query
   * binds.
   */
  private final DateConverter __dateConverter = new DateConverter();

  public PlanDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // The adapters below only hold SQL text and binding code; nothing runs against the database
    // until a write method uses them.
    this.insertionAdapterOfPlanBean = new EntityInsertionAdapter<PlanBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and leaves any other id as it is. With id 0 the
        // column gets no explicit value, so if id is an integer primary key SQLite picks the next
        // rowid; with id 7 the row is written as id 7 and, under REPLACE, overwrites any existing
        // row 7.
        return "INSERT OR REPLACE INTO `PlanBean`(`typeId`,`id`,`time`,`remark`,`name`,`s1`,`s2`,`s3`,`i1`,`i2`,`i3`,`UserId`,`CreateDT`,`LastVersion`,`Version`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanBean value) {
        // Bind positions 1 to 15 follow the column order in the INSERT text above; adding,
        // removing or reordering a column means changing both together or values land in the wrong
        // columns.
        stmt.bindLong(1, value.getTypeId());
        stmt.bindLong(2, value.getId());
        // Nullable Strings go through bindNull when null, because bindString must be given a
        // non-null value.
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemark());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getS1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getS1());
        }
        if (value.getS2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getS2());
        }
        if (value.getS3() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getS3());
        }
        // The int fields are widened to long for binding; SQLite stores them as integers either
        // way.
        stmt.bindLong(9, value.getI1());
        stmt.bindLong(10, value.getI2());
        stmt.bindLong(11, value.getI3());
        if (value.getUserId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserId());
        }
        if (value.getCreateDT() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreateDT());
        }
        stmt.bindLong(14, value.getLastVersion());
        stmt.bindLong(15, value.getVersion());
      }
    };
    this.insertionAdapterOfPlanType = new EntityInsertionAdapter<PlanType>(__db) {
      @Override
      public String createQuery() {
        // Same nullif(?, 0) handling of id as the PlanBean insert, but under ABORT an id that
        // already exists makes the insert throw and roll back.
        return "INSERT OR ABORT INTO `PlanType`(`name`,`id`,`bgColor`,`color`,`canDel`,`remark`,`createTime`,`s1`,`s2`,`i1`,`i2`,`PlanType_ID`,`UserId`,`LastVersion`,`Version`,`CreateDT`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanType value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getBgColor());
        stmt.bindLong(4, value.getColor());
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0, which is what
        // typesDefault and typesCustom filter on.
        _tmp = value.isCanDel() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getRemark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemark());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreateTime());
        }
        if (value.getS1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getS1());
        }
        if (value.getS2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getS2());
        }
        stmt.bindLong(10, value.getI1());
        stmt.bindLong(11, value.getI2());
        if (value.getPlanType_ID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlanType_ID());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserId());
        }
        stmt.bindLong(14, value.getLastVersion());
        stmt.bindLong(15, value.getVersion());
        if (value.getCreateDT() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreateDT());
        }
      }
    };
    this.deletionAdapterOfPlanBean = new EntityDeletionOrUpdateAdapter<PlanBean>(__db) {
      @Override
      public String createQuery() {
        // If no row has this id the statement changes nothing and raises no error.
        return "DELETE FROM `PlanBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.deletionAdapterOfPlanType = new EntityDeletionOrUpdateAdapter<PlanType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PlanType` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanType value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapterOfPlanBean = new EntityDeletionOrUpdateAdapter<PlanBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw; the surrounding transaction then
        // rolls back.
        return "UPDATE OR ABORT `PlanBean` SET `typeId` = ?,`id` = ?,`time` = ?,`remark` = ?,`name` = ?,`s1` = ?,`s2` = ?,`s3` = ?,`i1` = ?,`i2` = ?,`i3` = ?,`UserId` = ?,`CreateDT` = ?,`LastVersion` = ?,`Version` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanBean value) {
        // Slots 1 to 15 fill the SET list in its written order; slot 16 is the WHERE key.
        stmt.bindLong(1, value.getTypeId());
        stmt.bindLong(2, value.getId());
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemark());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getS1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getS1());
        }
        if (value.getS2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getS2());
        }
        if (value.getS3() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getS3());
        }
        stmt.bindLong(9, value.getI1());
        stmt.bindLong(10, value.getI2());
        stmt.bindLong(11, value.getI3());
        if (value.getUserId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserId());
        }
        if (value.getCreateDT() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreateDT());
        }
        stmt.bindLong(14, value.getLastVersion());
        stmt.bindLong(15, value.getVersion());
        // The id is bound a second time for the WHERE clause. Because the same value goes to SET
        // id and WHERE id, the row keeps its key: a bean with id 5 updates row 5 and leaves it as
        // row 5.
        stmt.bindLong(16, value.getId());
      }
    };
    this.updateAdapterOfPlanType = new EntityDeletionOrUpdateAdapter<PlanType>(__db) {
      @Override
      public String createQuery() {
        // Sixteen SET slots plus one WHERE slot, seventeen bindings in all.
        return "UPDATE OR ABORT `PlanType` SET `name` = ?,`id` = ?,`bgColor` = ?,`color` = ?,`canDel` = ?,`remark` = ?,`createTime` = ?,`s1` = ?,`s2` = ?,`i1` = ?,`i2` = ?,`PlanType_ID` = ?,`UserId` = ?,`LastVersion` = ?,`Version` = ?,`CreateDT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanType value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getBgColor());
        stmt.bindLong(4, value.getColor());
        final int _tmp;
        _tmp = value.isCanDel() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getRemark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemark());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreateTime());
        }
        if (value.getS1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getS1());
        }
        if (value.getS2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getS2());
        }
        stmt.bindLong(10, value.getI1());
        stmt.bindLong(11, value.getI2());
        if (value.getPlanType_ID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlanType_ID());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserId());
        }
        stmt.bindLong(14, value.getLastVersion());
        stmt.bindLong(15, value.getVersion());
        if (value.getCreateDT() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreateDT());
        }
        // Slot 17 is the WHERE key; it repeats the id from slot 2, so the row keeps its id.
        stmt.bindLong(17, value.getId());
      }
    };
  }

  @Override
  public long insert(final PlanBean bean) {
    // The order begin, run, mark successful, end is required: if the insert throws,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls the work back.
    this.db.beginTransaction();
    try {
      // Returns the row id of the inserted row, which is how callers learn the id SQLite picked
      // when the bean was passed with id 0.
      long result = insertionAdapterOfPlanBean.insertAndReturnId(bean);
      this.db.setTransactionSuccessful();
      return result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public long insertType(final PlanType bean) {
    this.db.beginTransaction();
    try {
      // Same transaction pattern as insert; an id clash under ABORT throws out of here after the
      // rollback.
      long result = insertionAdapterOfPlanType.insertAndReturnId(bean);
      this.db.setTransactionSuccessful();
      return result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void del(final PlanBean bean) {
    this.db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method discards it, so callers cannot
      // tell whether a row existed.
      deletionAdapterOfPlanBean.handle(bean);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delType(final PlanType bean) {
    this.db.beginTransaction();
    try {
      // Same as del: the deleted-row count is dropped.
      deletionAdapterOfPlanType.handle(bean);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int upDate(final PlanBean bean) {
    int _total = 0;
    this.db.beginTransaction();
    try {
      // The total is the number of rows changed: 1 when a row with that id exists, 0 when none
      // does, in which case nothing is written.
      _total +=updateAdapterOfPlanBean.handle(bean);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int upDateType(final PlanType bean) {
    int _total = 0;
    this.db.beginTransaction();
    try {
      // As in upDate, 0 means no PlanType row carried that id.
      _total +=updateAdapterOfPlanType.handle(bean);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<PlanBean> select() {
    // No ORDER BY, so the row order is whatever SQLite returns and is not guaranteed.
    final String _sql = "SELECT * FROM PlanBean";
    // Takes a statement from Room's shared pool sized for 0 arguments; it must be released
    // afterwards so the pool gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      // The list is pre-sized to the row count; an empty table gives an empty list, never null.
      final List<PlanBean> _result = new ArrayList<PlanBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlanBean _item;
        _item = __readPlanBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanBean> selectFromTime(Date from, Date to) {
    // The range is half-open: rows with time equal to from are included and rows equal to to are
    // not, so back-to-back ranges sharing a bound do not count a row twice.
    final String _sql = "SELECT * FROM PlanBean WHERE time >= ? AND time <? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null result from the converter is bound as NULL; a comparison with NULL is never true in
    // SQL, so that bound makes the query return an empty list.
    Long _tmp = __dateConverter.dToL(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    Long _tmp_1 = __dateConverter.dToL(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final List<PlanBean> _result = new ArrayList<PlanBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlanBean _item;
        _item = __readPlanBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PlanBean bean(long id) {
    // Looks up one plan by id and returns null when it is absent.
    final String _sql = "SELECT * FROM PlanBean WHERE id= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = db.query(_statement);
    try {
      final PlanBean _result;
      // moveToFirst is false on an empty result, which is the only way this method yields null.
      if (_cursor.moveToFirst()) {
        _result = __readPlanBean(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PlanBean selectFromTime(String date) {
    // Exact string match on time. If several rows share the same time, only the first row the
    // cursor returns is mapped and the rest are ignored.
    final String _sql = "SELECT * FROM PlanBean WHERE time = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and time = NULL matches no row, so the method returns null.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final PlanBean _result;
      if (_cursor.moveToFirst()) {
        _result = __readPlanBean(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PlanType type(long id) {
    // Same single-row lookup as bean(long), against PlanType.
    final String _sql = "SELECT * FROM PlanType WHERE id= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = db.query(_statement);
    try {
      final PlanType _result;
      if (_cursor.moveToFirst()) {
        // A missing id gives null rather than an exception.
        _result = __readPlanType(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanType> types() {
    // Sorted by ascending id, so types come back in the order their ids were assigned.
    final String _sql = "SELECT * FROM PlanType ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final List<PlanType> _result = new ArrayList<PlanType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlanType _item;
        _item = __readPlanType(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanType> typesDefault() {
    // canDel = 0 picks the rows stored with isCanDel false, since the bind code writes false as 0.
    final String _sql = "SELECT * FROM PlanType WHERE canDel = 0 ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final List<PlanType> _result = new ArrayList<PlanType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlanType _item;
        _item = __readPlanType(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanType> typesCustom() {
    // canDel = 1 picks the rows stored with isCanDel true; a row holding any other nonzero value
    // appears in neither this list nor typesDefault.
    final String _sql = "SELECT * FROM PlanType WHERE canDel = 1 ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final List<PlanType> _result = new ArrayList<PlanType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlanType _item;
        _item = __readPlanType(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the row at the cursor's current position; callers move the cursor first, with moveToNext
   * or moveToFirst. It works for any column set because each column is looked up by name.
   */
  private PlanBean __readPlanBean(Cursor _cursor) {
    final PlanBean _result;
    final int _cursorIndexOfTypeId = _cursor.getColumnIndex("typeId");
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfTime = _cursor.getColumnIndex("time");
    final int _cursorIndexOfRemark = _cursor.getColumnIndex("remark");
    final int _cursorIndexOfName = _cursor.getColumnIndex("name");
    final int _cursorIndexOfS1 = _cursor.getColumnIndex("s1");
    final int _cursorIndexOfS2 = _cursor.getColumnIndex("s2");
    final int _cursorIndexOfS3 = _cursor.getColumnIndex("s3");
    final int _cursorIndexOfI1 = _cursor.getColumnIndex("i1");
    final int _cursorIndexOfI2 = _cursor.getColumnIndex("i2");
    final int _cursorIndexOfI3 = _cursor.getColumnIndex("i3");
    final int _cursorIndexOfUserId = _cursor.getColumnIndex("UserId");
    final int _cursorIndexOfCreateDT = _cursor.getColumnIndex("CreateDT");
    final int _cursorIndexOfLastVersion = _cursor.getColumnIndex("LastVersion");
    final int _cursorIndexOfVersion = _cursor.getColumnIndex("Version");
    _result = new PlanBean();
    final long _tmpTypeId;
    // getColumnIndex returns -1 when the column is not in the result; the setter is then skipped
    // and the field keeps the value the PlanBean constructor gave it.
    if (_cursorIndexOfTypeId != -1) {
      _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
      _result.setTypeId(_tmpTypeId);
    }
    final long _tmpId;
    if (_cursorIndexOfId != -1) {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
      _result.setId(_tmpId);
    }
    final String _tmpTime;
    if (_cursorIndexOfTime != -1) {
      // getString yields null for a NULL cell, so a null time written by the insert comes back as
      // null.
      _tmpTime = _cursor.getString(_cursorIndexOfTime);
      _result.setTime(_tmpTime);
    }
    final String _tmpRemark;
    if (_cursorIndexOfRemark != -1) {
      _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
      _result.setRemark(_tmpRemark);
    }
    final String _tmpName;
    if (_cursorIndexOfName != -1) {
      _tmpName = _cursor.getString(_cursorIndexOfName);
      _result.setName(_tmpName);
    }
    final String _tmpS1;
    if (_cursorIndexOfS1 != -1) {
      _tmpS1 = _cursor.getString(_cursorIndexOfS1);
      _result.setS1(_tmpS1);
    }
    final String _tmpS2;
    if (_cursorIndexOfS2 != -1) {
      _tmpS2 = _cursor.getString(_cursorIndexOfS2);
      _result.setS2(_tmpS2);
    }
    final String _tmpS3;
    if (_cursorIndexOfS3 != -1) {
      _tmpS3 = _cursor.getString(_cursorIndexOfS3);
      _result.setS3(_tmpS3);
    }
    final int _tmpI1;
    if (_cursorIndexOfI1 != -1) {
      // Values are read as int here although they were bound as long, so a stored value outside
      // the int range would not round-trip.
      _tmpI1 = _cursor.getInt(_cursorIndexOfI1);
      _result.setI1(_tmpI1);
    }
    final int _tmpI2;
    if (_cursorIndexOfI2 != -1) {
      _tmpI2 = _cursor.getInt(_cursorIndexOfI2);
      _result.setI2(_tmpI2);
    }
    final int _tmpI3;
    if (_cursorIndexOfI3 != -1) {
      _tmpI3 = _cursor.getInt(_cursorIndexOfI3);
      _result.setI3(_tmpI3);
    }
    final String _tmpUserId;
    if (_cursorIndexOfUserId != -1) {
      _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
      _result.setUserId(_tmpUserId);
    }
    final String _tmpCreateDT;
    if (_cursorIndexOfCreateDT != -1) {
      _tmpCreateDT = _cursor.getString(_cursorIndexOfCreateDT);
      _result.setCreateDT(_tmpCreateDT);
    }
    final int _tmpLastVersion;
    if (_cursorIndexOfLastVersion != -1) {
      _tmpLastVersion = _cursor.getInt(_cursorIndexOfLastVersion);
      _result.setLastVersion(_tmpLastVersion);
    }
    final int _tmpVersion;
    if (_cursorIndexOfVersion != -1) {
      _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
      _result.setVersion(_tmpVersion);
    }
    return _result;
  }

  /**
   * Same mapping scheme as __readPlanBean, for the sixteen PlanType columns.
   */
  private PlanType __readPlanType(Cursor _cursor) {
    final PlanType _result;
    final int _cursorIndexOfName = _cursor.getColumnIndex("name");
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfBgColor = _cursor.getColumnIndex("bgColor");
    final int _cursorIndexOfColor = _cursor.getColumnIndex("color");
    final int _cursorIndexOfCanDel = _cursor.getColumnIndex("canDel");
    final int _cursorIndexOfRemark = _cursor.getColumnIndex("remark");
    final int _cursorIndexOfCreateTime = _cursor.getColumnIndex("createTime");
    final int _cursorIndexOfS1 = _cursor.getColumnIndex("s1");
    final int _cursorIndexOfS2 = _cursor.getColumnIndex("s2");
    final int _cursorIndexOfI1 = _cursor.getColumnIndex("i1");
    final int _cursorIndexOfI2 = _cursor.getColumnIndex("i2");
    final int _cursorIndexOfPlanTypeID = _cursor.getColumnIndex("PlanType_ID");
    final int _cursorIndexOfUserId = _cursor.getColumnIndex("UserId");
    final int _cursorIndexOfLastVersion = _cursor.getColumnIndex("LastVersion");
    final int _cursorIndexOfVersion = _cursor.getColumnIndex("Version");
    final int _cursorIndexOfCreateDT = _cursor.getColumnIndex("CreateDT");
    _result = new PlanType();
    final String _tmpName;
    if (_cursorIndexOfName != -1) {
      _tmpName = _cursor.getString(_cursorIndexOfName);
      _result.setName(_tmpName);
    }
    final long _tmpId;
    if (_cursorIndexOfId != -1) {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
      _result.setId(_tmpId);
    }
    final int _tmpBgColor;
    if (_cursorIndexOfBgColor != -1) {
      _tmpBgColor = _cursor.getInt(_cursorIndexOfBgColor);
      _result.setBgColor(_tmpBgColor);
    }
    final int _tmpColor;
    if (_cursorIndexOfColor != -1) {
      _tmpColor = _cursor.getInt(_cursorIndexOfColor);
      _result.setColor(_tmpColor);
    }
    final boolean _tmpCanDel;
    // The integer is turned back into a boolean by testing for nonzero: 1 becomes true and 0
    // becomes false, the reverse of the bind code.
    if (_cursorIndexOfCanDel != -1) {
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfCanDel);
      _tmpCanDel = _tmp != 0;
      _result.setCanDel(_tmpCanDel);
    }
    final String _tmpRemark;
    if (_cursorIndexOfRemark != -1) {
      _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
      _result.setRemark(_tmpRemark);
    }
    final String _tmpCreateTime;
    if (_cursorIndexOfCreateTime != -1) {
      _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
      _result.setCreateTime(_tmpCreateTime);
    }
    final String _tmpS1;
    if (_cursorIndexOfS1 != -1) {
      _tmpS1 = _cursor.getString(_cursorIndexOfS1);
      _result.setS1(_tmpS1);
    }
    final String _tmpS2;
    if (_cursorIndexOfS2 != -1) {
      _tmpS2 = _cursor.getString(_cursorIndexOfS2);
      _result.setS2(_tmpS2);
    }
    final int _tmpI1;
    if (_cursorIndexOfI1 != -1) {
      _tmpI1 = _cursor.getInt(_cursorIndexOfI1);
      _result.setI1(_tmpI1);
    }
    final int _tmpI2;
    if (_cursorIndexOfI2 != -1) {
      _tmpI2 = _cursor.getInt(_cursorIndexOfI2);
      _result.setI2(_tmpI2);
    }
    final String _tmpPlanType_ID;
    // The column name PlanType_ID is matched exactly as written in the INSERT and UPDATE text;
    // renaming it in one place only would leave this field unset.
    if (_cursorIndexOfPlanTypeID != -1) {
      _tmpPlanType_ID = _cursor.getString(_cursorIndexOfPlanTypeID);
      _result.setPlanType_ID(_tmpPlanType_ID);
    }
    final String _tmpUserId;
    if (_cursorIndexOfUserId != -1) {
      _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
      _result.setUserId(_tmpUserId);
    }
    final int _tmpLastVersion;
    if (_cursorIndexOfLastVersion != -1) {
      _tmpLastVersion = _cursor.getInt(_cursorIndexOfLastVersion);
      _result.setLastVersion(_tmpLastVersion);
    }
    final int _tmpVersion;
    if (_cursorIndexOfVersion != -1) {
      _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
      _result.setVersion(_tmpVersion);
    }
    final String _tmpCreateDT;
    // CreateDT comes last here as it does in the PlanType column list; the read order does not
    // matter, since each index comes from a name lookup.
    if (_cursorIndexOfCreateDT != -1) {
      _tmpCreateDT = _cursor.getString(_cursorIndexOfCreateDT);
      _result.setCreateDT(_tmpCreateDT);
    }
    return _result;
  }
}
