/*
 * Stores and reads match records in a SQLite table through Room, and pairs each paged record with
 * a brief profile looked up by its userId. Writes go through an insertion adapter and a shared
 * update statement, both built once in the constructor over the same database. The two paged reads
 * run one query, gather the distinct userIds, batch-load the profiles with loadBriefProfiles and
 * then pair each row with its profile, all inside one transaction. Each public method first
 * asserts it is not inside a suspending transaction, and each cursor is closed in a finally block
 * so a failing read does not leak it.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalberex.video.chat.business.message.Converters;
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity;
import com.jalberex.video.chat.vo.MatchRecordEntity;
import com.jalberex.video.chat.vo.MatchRecordProfileEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MatchRecordDao over the one RoomDatabase passed to the constructor; beyond the
 * adapter, the pooled statement and the converter it keeps no state between calls.
 */
public final class MatchRecordDaoImpl implements MatchRecordDao {
    /**
     * All queries and transactions in this class go through this database.
     */
    private final RoomDatabase database;

    /**
     * Binds a MatchRecordEntity's eight fields to the insert statement in column order; built once
     * so the same insert can be reused for every call.
     */
    private final EntityInsertionAdapter<MatchRecordEntity> insertionAdapter;

    /**
     * Turns the stored labelList text into the label list when profiles are read; only
     * loadBriefProfiles uses it.
     */
    private final Converters converters = new Converters();

    /**
     * Pooled statement for the like-status update; each call must pair acquire with release so a
     * later call can reuse it.
     */
    private final SharedSQLiteStatement updateLikeStatusStatement;

    public MatchRecordDaoImpl(final RoomDatabase database) {
        this.database = database;
        // Parameter positions 1 to 8 follow the column list in createQuery, so adding or
        // reordering a column means changing both together.
        this.insertionAdapter = new EntityInsertionAdapter<MatchRecordEntity>(database) {
            @Override
            public void bind(final SupportSQLiteStatement stmt, final MatchRecordEntity value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserId());
                // Nullable fields are bound through bindNull because passing a null boxed value to
                // bindLong would throw a NullPointerException on unboxing.
                if (value.getSaveUserId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getSaveUserId());
                }
                if (value.getHeadImageUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHeadImageUrl());
                }
                if (value.getNikeName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNikeName());
                }
                if (value.getDesc() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDesc());
                }
                stmt.bindLong(7, value.getLikeStatus());
                if (value.getDate() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getDate());
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the row id for an
                // integer primary key; OR ABORT makes a constraint conflict such as a duplicate id
                // fail with an exception instead of replacing the row.
                return "INSERT OR ABORT INTO `match_records` (`id`,`userId`,`saveUserId`,`headImageUrl`,`nikeName`,`desc`,`likeStatus`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        this.updateLikeStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the new status and placeholder 2 the row id; updateLikeStatus
                // binds them in that order.
                final String _query = "UPDATE match_records SET likeStatus =? WHERE id =?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final MatchRecordEntity... MatchRecordEntitys) {
        // Room check that throws if the caller is inside a suspending transaction, before any
        // database work starts.
        database.assertNotSuspendingTransaction();
        // All rows go in one transaction: if any insert aborts, setTransactionSuccessful is
        // skipped and endTransaction rolls back the whole batch, so either all given records are
        // stored or none.
        database.beginTransaction();
        try {
            insertionAdapter.insert(MatchRecordEntitys);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateLikeStatus(final int id, final int likeStatus) {
        database.assertNotSuspendingTransaction();
        // Binding happens before the transaction opens; an id that matches no row updates zero
        // rows and raises no error.
        final SupportSQLiteStatement _stmt = updateLikeStatusStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, likeStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Releasing in finally, after endTransaction, returns the statement to the pool even
            // when the update throws.
            updateLikeStatusStatement.release(_stmt);
        }
    }

    @Override
    public List<MatchRecordEntity> getByUserId(final long userId) {
        // Rows for one user in ascending id order; being a single read, it opens no transaction.
        final String _sql = "select * from match_records where userId=? order by id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // getColumnIndexOrThrow makes a missing column an error here, unlike
            // loadBriefProfiles, which skips missing columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfSaveUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "saveUserId");
            final int _cursorIndexOfHeadImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headImageUrl");
            final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfLikeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likeStatus");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // Sized from the row count; a user with no records gets an empty list, not null.
            final List<MatchRecordEntity> _result = new ArrayList<MatchRecordEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MatchRecordEntity _item;
                _item = new MatchRecordEntity();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                // saveUserId and date are checked with isNull so a stored NULL stays null instead
                // of reading as 0; the string columns read back as null from getString on NULL.
                if (_cursor.isNull(_cursorIndexOfSaveUserId)) {
                    _item.setSaveUserId(null);
                } else {
                    _item.setSaveUserId(_cursor.getLong(_cursorIndexOfSaveUserId));
                }
                _item.setHeadImageUrl(_cursor.getString(_cursorIndexOfHeadImageUrl));
                _item.setNikeName(_cursor.getString(_cursorIndexOfNikeName));
                _item.setDesc(_cursor.getString(_cursorIndexOfDesc));
                _item.setLikeStatus(_cursor.getInt(_cursorIndexOfLikeStatus));
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _item.setDate(null);
                } else {
                    _item.setDate(_cursor.getLong(_cursorIndexOfDate));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally also covers the case where a
            // column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MatchRecordProfileEntity> getByLikeStatus(final int offset, final int likeStatus1, final int likeStatus2) {
        // Pages of at most 50 rows, newest date first: offset 0 gives rows 1 to 50, offset 50
        // gives rows 51 to 100. Passing the same status twice matches a single status.
        final String _sql = "select * from match_records where likeStatus=? or likeStatus=? order by date desc limit 50 offset ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, likeStatus1);
        _argIndex = 2;
        _statement.bindLong(_argIndex, likeStatus2);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offset);
        database.assertNotSuspendingTransaction();
        // The transaction spans the record query and the profile lookups so both read the same
        // data; setTransactionSuccessful is reached only after every row has been built.
        database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(database, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                final int _cursorIndexOfSaveUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "saveUserId");
                final int _cursorIndexOfHeadImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headImageUrl");
                final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
                final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                final int _cursorIndexOfLikeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likeStatus");
                final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                // First pass: each userId becomes a key with a null value; a user seen in several
                // rows yields one key, so each profile is fetched once.
                final LongSparseArray<BriefProfileEntity> _collectionBriefProfile = new LongSparseArray<BriefProfileEntity>();
                while (_cursor.moveToNext()) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
                    _collectionBriefProfile.put(_tmpKey, null);
                }
                // Rewinds to before the first row; without it the second loop would start past the
                // end and return an empty list.
                _cursor.moveToPosition(-1);
                // Replaces each key's null with the matching profile; a key with no profile row
                // keeps null.
                loadBriefProfiles(_collectionBriefProfile);
                final List<MatchRecordProfileEntity> _result = new ArrayList<MatchRecordProfileEntity>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final MatchRecordEntity _tmpMatchRecord;
                    final boolean _tmp;
                    // The record is null only when every column of the row is NULL; otherwise it
                    // is built field by field the same way as in getByUserId.
                    _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfSaveUserId) && _cursor.isNull(_cursorIndexOfHeadImageUrl) && _cursor.isNull(_cursorIndexOfNikeName) && _cursor.isNull(_cursorIndexOfDesc) && _cursor.isNull(_cursorIndexOfLikeStatus) && _cursor.isNull(_cursorIndexOfDate);
                    if (_tmp) {
                        _tmpMatchRecord = null;
                    } else {
                        _tmpMatchRecord = new MatchRecordEntity();
                        _tmpMatchRecord.setId(_cursor.getInt(_cursorIndexOfId));
                        _tmpMatchRecord.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                        if (_cursor.isNull(_cursorIndexOfSaveUserId)) {
                            _tmpMatchRecord.setSaveUserId(null);
                        } else {
                            _tmpMatchRecord.setSaveUserId(_cursor.getLong(_cursorIndexOfSaveUserId));
                        }
                        _tmpMatchRecord.setHeadImageUrl(_cursor.getString(_cursorIndexOfHeadImageUrl));
                        _tmpMatchRecord.setNikeName(_cursor.getString(_cursorIndexOfNikeName));
                        _tmpMatchRecord.setDesc(_cursor.getString(_cursorIndexOfDesc));
                        _tmpMatchRecord.setLikeStatus(_cursor.getInt(_cursorIndexOfLikeStatus));
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpMatchRecord.setDate(null);
                        } else {
                            _tmpMatchRecord.setDate(_cursor.getLong(_cursorIndexOfDate));
                        }
                    }
                    final BriefProfileEntity _tmpBriefProfile;
                    final long _tmpKey_1;
                    // Reads the same userId column used as the key in the first pass; the profile
                    // is null when no BriefProfileEntity row has that id.
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
                    _tmpBriefProfile = _collectionBriefProfile.get(_tmpKey_1);
                    final MatchRecordProfileEntity _item;
                    _item = new MatchRecordProfileEntity(_tmpMatchRecord,_tmpBriefProfile);
                    _result.add(_item);
                }
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<MatchRecordProfileEntity> getExcludingLikeStatus(final int offset, final int likeStatus1, final int likeStatus2) {
        // Same paging and profile pairing as getByLikeStatus, but keeps rows whose status differs
        // from both values; a row with a NULL likeStatus never satisfies != and is left out.
        final String _sql = "select * from match_records where likeStatus!=? and likeStatus!=? order by date desc limit 50 offset ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, likeStatus1);
        _argIndex = 2;
        _statement.bindLong(_argIndex, likeStatus2);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offset);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(database, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                final int _cursorIndexOfSaveUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "saveUserId");
                final int _cursorIndexOfHeadImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headImageUrl");
                final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
                final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                final int _cursorIndexOfLikeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likeStatus");
                final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                final LongSparseArray<BriefProfileEntity> _collectionBriefProfile = new LongSparseArray<BriefProfileEntity>();
                while (_cursor.moveToNext()) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
                    _collectionBriefProfile.put(_tmpKey, null);
                }
                // Same two-pass pattern as getByLikeStatus: rewind after collecting keys so the
                // result loop sees every row.
                _cursor.moveToPosition(-1);
                loadBriefProfiles(_collectionBriefProfile);
                final List<MatchRecordProfileEntity> _result = new ArrayList<MatchRecordProfileEntity>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final MatchRecordEntity _tmpMatchRecord;
                    final boolean _tmp;
                    _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfSaveUserId) && _cursor.isNull(_cursorIndexOfHeadImageUrl) && _cursor.isNull(_cursorIndexOfNikeName) && _cursor.isNull(_cursorIndexOfDesc) && _cursor.isNull(_cursorIndexOfLikeStatus) && _cursor.isNull(_cursorIndexOfDate);
                    if (_tmp) {
                        _tmpMatchRecord = null;
                    } else {
                        _tmpMatchRecord = new MatchRecordEntity();
                        _tmpMatchRecord.setId(_cursor.getInt(_cursorIndexOfId));
                        _tmpMatchRecord.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                        if (_cursor.isNull(_cursorIndexOfSaveUserId)) {
                            _tmpMatchRecord.setSaveUserId(null);
                        } else {
                            _tmpMatchRecord.setSaveUserId(_cursor.getLong(_cursorIndexOfSaveUserId));
                        }
                        _tmpMatchRecord.setHeadImageUrl(_cursor.getString(_cursorIndexOfHeadImageUrl));
                        _tmpMatchRecord.setNikeName(_cursor.getString(_cursorIndexOfNikeName));
                        _tmpMatchRecord.setDesc(_cursor.getString(_cursorIndexOfDesc));
                        _tmpMatchRecord.setLikeStatus(_cursor.getInt(_cursorIndexOfLikeStatus));
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpMatchRecord.setDate(null);
                        } else {
                            _tmpMatchRecord.setDate(_cursor.getLong(_cursorIndexOfDate));
                        }
                    }
                    final BriefProfileEntity _tmpBriefProfile;
                    final long _tmpKey_1;
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
                    _tmpBriefProfile = _collectionBriefProfile.get(_tmpKey_1);
                    final MatchRecordProfileEntity _item;
                    _item = new MatchRecordProfileEntity(_tmpMatchRecord,_tmpBriefProfile);
                    _result.add(_item);
                }
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Fills a map keyed by profile id with BriefProfileEntity values in place; callers pass keys
     * with null values and read the filled map back. An empty map returns at once without a query.
     */
    private void loadBriefProfiles(final LongSparseArray<BriefProfileEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Too many keys for one statement's bind limit are split into chunks of at most
        // MAX_BIND_PARAMETER_CNT; each chunk goes through a recursive call that takes the direct
        // path, and its results are copied back with putAll. With a limit of 999, 2100 keys go out
        // as 999, 999 and 102.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<BriefProfileEntity> _tmpInnerMap = new LongSparseArray<BriefProfileEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadBriefProfiles(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    // A fresh map after each full chunk keeps the next chunk from re-sending keys
                    // already loaded.
                    _tmpInnerMap = new LongSparseArray<BriefProfileEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Loads the last partial chunk; skipped when the key count is an exact multiple of the
            // limit.
            if (_tmpIndex > 0) {
                loadBriefProfiles(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            // Returning here keeps the oversized map from ever being queried as one statement.
            return;
        }
        // fetch BriefProfileEntity rows whose id is one of the map's keys
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`username`,`avatar`,`gender`,`vip`,`language`,`country`,`greetStatus`,`m1`,`m2`,`m3`,`l1`,`l2`,`l3`,`l4`,`age`,`distance`,`briefVoice`,`labelList` FROM `BriefProfileEntity` WHERE `id` IN (");
        final int _inputSize = _map.size();
        // One placeholder per key, so three keys give IN (?,?,?), matching the bind loop below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the map's index order, and the placeholder count equals _inputSize, so
        // every position gets a value.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Opens no transaction of its own; when called from the paged reads it runs inside theirs.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            // Without an id column no row can be matched to a key, so the map keeps its null
            // values.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Columns not found give -1 and their setters are skipped below, leaving those fields
            // as a new BriefProfileEntity has them.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(_cursor, "username");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(_cursor, "avatar");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, "gender");
            final int _cursorIndexOfVip = CursorUtil.getColumnIndex(_cursor, "vip");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(_cursor, "language");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, "country");
            final int _cursorIndexOfGreetStatus = CursorUtil.getColumnIndex(_cursor, "greetStatus");
            final int _cursorIndexOfM1 = CursorUtil.getColumnIndex(_cursor, "m1");
            final int _cursorIndexOfM2 = CursorUtil.getColumnIndex(_cursor, "m2");
            final int _cursorIndexOfM3 = CursorUtil.getColumnIndex(_cursor, "m3");
            final int _cursorIndexOfL1 = CursorUtil.getColumnIndex(_cursor, "l1");
            final int _cursorIndexOfL2 = CursorUtil.getColumnIndex(_cursor, "l2");
            final int _cursorIndexOfL3 = CursorUtil.getColumnIndex(_cursor, "l3");
            final int _cursorIndexOfL4 = CursorUtil.getColumnIndex(_cursor, "l4");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndex(_cursor, "age");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(_cursor, "distance");
            final int _cursorIndexOfBriefVoice = CursorUtil.getColumnIndex(_cursor, "briefVoice");
            final int _cursorIndexOfLabelList = CursorUtil.getColumnIndex(_cursor, "labelList");
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Only rows whose id is one of the requested keys are stored in the map.
                if (_map.containsKey(_tmpKey)) {
                    final BriefProfileEntity _item_1;
                    _item_1 = new BriefProfileEntity();
                    if (_cursorIndexOfId != -1) {
                        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                    }
                    if (_cursorIndexOfUsername != -1) {
                        _item_1.setUsername(_cursor.getString(_cursorIndexOfUsername));
                    }
                    if (_cursorIndexOfAvatar != -1) {
                        _item_1.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
                    }
                    if (_cursorIndexOfGender != -1) {
                        _item_1.setGender(_cursor.getInt(_cursorIndexOfGender));
                    }
                    if (_cursorIndexOfVip != -1) {
                        _item_1.setVip(_cursor.getInt(_cursorIndexOfVip));
                    }
                    if (_cursorIndexOfLanguage != -1) {
                        _item_1.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
                    }
                    if (_cursorIndexOfCountry != -1) {
                        _item_1.setCountry(_cursor.getString(_cursorIndexOfCountry));
                    }
                    if (_cursorIndexOfGreetStatus != -1) {
                        _item_1.setGreetStatus(_cursor.getInt(_cursorIndexOfGreetStatus));
                    }
                    if (_cursorIndexOfM1 != -1) {
                        _item_1.setM1(_cursor.getString(_cursorIndexOfM1));
                    }
                    if (_cursorIndexOfM2 != -1) {
                        _item_1.setM2(_cursor.getString(_cursorIndexOfM2));
                    }
                    if (_cursorIndexOfM3 != -1) {
                        _item_1.setM3(_cursor.getString(_cursorIndexOfM3));
                    }
                    // The columns l1 to l4 are read as nullable longs through isNull, so a stored
                    // NULL stays null instead of becoming 0.
                    if (_cursorIndexOfL1 != -1) {
                        if (_cursor.isNull(_cursorIndexOfL1)) {
                            _item_1.setUserType(null);
                        } else {
                            _item_1.setUserType(_cursor.getLong(_cursorIndexOfL1));
                        }
                    }
                    if (_cursorIndexOfL2 != -1) {
                        if (_cursor.isNull(_cursorIndexOfL2)) {
                            _item_1.setOnLine(null);
                        } else {
                            _item_1.setOnLine(_cursor.getLong(_cursorIndexOfL2));
                        }
                    }
                    if (_cursorIndexOfL3 != -1) {
                        if (_cursor.isNull(_cursorIndexOfL3)) {
                            _item_1.setUserFrom(null);
                        } else {
                            _item_1.setUserFrom(_cursor.getLong(_cursorIndexOfL3));
                        }
                    }
                    if (_cursorIndexOfL4 != -1) {
                        if (_cursor.isNull(_cursorIndexOfL4)) {
                            _item_1.setL4(null);
                        } else {
                            _item_1.setL4(_cursor.getLong(_cursorIndexOfL4));
                        }
                    }
                    if (_cursorIndexOfAge != -1) {
                        _item_1.setAge(_cursor.getInt(_cursorIndexOfAge));
                    }
                    if (_cursorIndexOfDistance != -1) {
                        _item_1.setDistance(_cursor.getString(_cursorIndexOfDistance));
                    }
                    if (_cursorIndexOfBriefVoice != -1) {
                        _item_1.setBriefVoice(_cursor.getString(_cursorIndexOfBriefVoice));
                    }
                    // The labelList column holds text that the shared converters field turns into
                    // the list.
                    if (_cursorIndexOfLabelList != -1) {
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfLabelList);
                        _item_1.setLabelList(converters.stringToLabelList(_tmp));
                    }
                    // Overwrites the key's null value; if the same id came back twice, the later
                    // row's profile would be kept.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
