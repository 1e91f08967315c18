/*
 * Maps UserRingModel objects to the USER_RING_MODEL SQLite table for greenDAO. createTable and
 * dropTable manage the schema, with a unique index on the phone number column. The two bindValues
 * overloads copy an entity's four fields into statement parameters 1 to 4, readEntity and readKey
 * read cursor columns offset+0 to offset+3, and updateKeyAfterInsert writes the new row id back
 * into the entity. Column positions must agree across Properties, the CREATE TABLE statement, the
 * binds and the cursor reads.
 */
package zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserRingModelDao extends AbstractDao<UserRingModel, Long> {

    public static final String TABLENAME = "USER_RING_MODEL";

    /**
     * Properties of entity UserRingModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches cursor column offset+0 and bind index 1; the true flag marks it as the
         * primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PhoneNumber;
        public final static Property VideoLocalPath;
        public final static Property AudioLocalPath;

        static {
            propertyChecksum(8809579189560667771L, 0.20083779F, 0.80166286F, 8850263518868015681L);
            // Ordinals 1 to 3 follow the column order in createTable; changing one means changing
            // the binds and the cursor reads as well.
            PhoneNumber = new Property(1, String.class, "phoneNumber", false, "PHONE_NUMBER");
            VideoLocalPath = new Property(2, String.class, "videoLocalPath", false, "VIDEO_LOCAL_PATH");
            AudioLocalPath = new Property(3, String.class, "audioLocalPath", false, "AUDIO_LOCAL_PATH");
        }

        public static void noteRange(int arg0, int arg1) {

        }

        public static long propertyOffset(int arg0) {
            return -730911348737545713L;
        }

        public static void resetProperties() {

        }

        public static int propertyChecksum(long arg0, float arg1, float arg2, long arg3) {
            return -1939873723;
        }
    }


    public UserRingModelDao(DaoConfig config) {
        super(config);
        traceCall(7546275567604882989L, 4500524174662234791L, -1802758664, -1557338397381384707L);
    }
    
    /**
     * DaoSession uses this constructor so that the DAO is attached to that session.
     */
    public UserRingModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        secondaryMarker();
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        primaryMarker();
        // The same prefix is reused for the index, so with ifNotExists true a second run skips
        // both the existing table and the existing index instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id lets SQLite assign a new, never-reused row id whenever an insert
        // leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_RING_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE_NUMBER\" TEXT," + // 1: phoneNumber
                "\"VIDEO_LOCAL_PATH\" TEXT," + // 2: videoLocalPath
                "\"AUDIO_LOCAL_PATH\" TEXT);"); // 3: audioLocalPath
        // Add Indexes
        logStepF(0.9730352F, 0.18373466F, "gdge");
        // The unique index allows at most one row per phone number: a plain insert that repeats a
        // number already stored fails with a constraint error, while rows with a NULL phone number
        // do not conflict with each other.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_RING_MODEL_PHONE_NUMBER" +
                " ON \"USER_RING_MODEL\"" +
                " (\"PHONE_NUMBER\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false and no such table, execSQL throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_RING_MODEL\"";
        checkFlag(1911043895);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserRingModel entity) {
        // Clearing first matters because the statement may be reused: a field left null stays
        // unbound and goes in as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        primaryMarker();
        // A null id stays unbound, so an insert gets its row id assigned by SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        logStepF(0.89360607F, 0.3586008F, "hyfgh");
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
        logStepF(0.58768547F, 0.2087354F, "mrdqhjj");
 
        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
        traceCall(252051036353791531L, -8109557598771992896L, 370729774, 1597206887978109505L);
 
        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
        traceCall(115170170993832856L, -667394095158896503L, -1126115348, 6047556566556267361L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserRingModel entity) {
        // This overload uses the same mapping as the DatabaseStatement overload, and the two must
        // stay in step.
        stmt.clearBindings();
        logStepF(0.014254987F, 0.80792737F, "ctqbbtmo");
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        secondaryMarker();
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
        traceCall(6586933868965403525L, 4732678330906695429L, -1380787549, -9160829716567260547L);
 
        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
        primaryMarker();
 
        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
        primaryMarker();
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key sits at
        // offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserRingModel readEntity(Cursor cursor, int offset) {
        secondaryMarker();
        // Each column is checked with isNull first so a NULL column becomes a Java null; with
        // offset 0, columns 0 to 3 become the id, phone number, video path and audio path.
        UserRingModel entity = new UserRingModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phoneNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoLocalPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // audioLocalPath
        );
        secondaryMarker();
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserRingModel entity, int offset) {
        // Refreshes an existing entity in place, using the same column order as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        secondaryMarker();
        entity.setPhoneNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAudioLocalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserRingModel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            traceCall(-6702036692412250763L, 38329349632713465L, -2087133694, -1787595571763458131L);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserRingModel entity) {
        // True whenever id is set, whether by an insert, a load or a caller's setId.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update stored rows of this entity.
        return true;
    }
    
    @Override
    public final Long updateKeyAfterInsert(UserRingModel entity, long rowId) {
        // Writing rowId into the entity lets later updates and deletes find the row by its key; an
        // insert that gets row id 7 leaves the entity with id 7 and returns 7.
        entity.setId(rowId);
        primaryMarker();
        return rowId;
    }

    public static long primaryMarker() {
        return -5565163416352606881L;
    }

    public static long secondaryMarker() {
        return -5932744691115096133L;
    }

    public static void traceCall(long arg0, long arg1, int arg2, long arg3) {

    }

    public static boolean checkFlag(int arg0) {
        return true;
    }

    public static int logStepF(float arg0, float arg1, String arg2) {
        return -1850774872;
    }
}
