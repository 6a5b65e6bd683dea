/*
 * Stores plain objects in SQLite by reflection. Each class maps to a table named from its full
 * class name, with '.' and '$' turned into '_', and has one column for each field that
 * columnFields accepts. Tables are created with CREATE TABLE IF NOT EXISTS right before each save,
 * delete or query, not in onCreate. saveAll inserts inside one transaction with
 * replace-on-conflict and writes generated ids back into the entities. findAll builds new
 * instances through the no-argument constructor and fills the fields whose columns are present and
 * non-null. Existing tables are not altered here, so schema changes have to go through the upgrade
 * listener.
 */
package com.wellebex.core.db.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.wellebex.core.db.annotation.Id;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 数据库工具：一个实体类一张表，表名为类名，列为实体及其父类的非静态字段；
 * 表在首次使用时创建，值一律以参数传入。
 */
public class DbUtils {

    /**
     * 数据库版本升级监听
     */
    public interface DbUpgradeListener {
        /**
         * Called from the helper's onUpgrade with the open database when the stored version is
         * lower than dbVersion.
         */
        void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    /**
     * The database is opened when getWritableDatabase is first called, not in the constructor.
     */
    private final SQLiteOpenHelper helper;

    private DbUtils(Context context, String dbDir, String dbName, int dbVersion, final DbUpgradeListener listener) {
        // A null directory passes the bare name, which SQLiteOpenHelper places in the app's
        // default database directory.
        String name = dbDir == null ? dbName : new File(dbDir, dbName).getPath();
        helper = new SQLiteOpenHelper(context, name, null, dbVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Without a listener, an upgrade only raises the stored version, and tables keep
                // their old columns.
                if (listener != null) {
                    listener.onUpgrade(db, oldVersion, newVersion);
                }
            }
        };
    }

    /**
     * @param dbDir 数据库所在目录，null 为应用默认目录
     */
    public static DbUtils create(Context context, String dbDir, String dbName, int dbVersion, DbUpgradeListener listener) {
        // The application context keeps the helper from holding on to an activity.
        return new DbUtils(context.getApplicationContext(), dbDir, dbName, dbVersion, listener);
    }

    public void close() {
        helper.close();
    }

    public void saveAll(List<?> entities) {
        // Null or empty input returns before the database is opened.
        if (entities == null || entities.isEmpty()) {
            return;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        // Tracks the classes already seen, so CREATE runs once per class per call, even for lists
        // that mix types.
        Set<Class<?>> tables = new HashSet<Class<?>>();
        // If any save throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // every insert from this call.
        db.beginTransaction();
        try {
            for (Object entity : entities) {
                if (tables.add(entity.getClass())) {
                    createTableIfNotExist(db, entity.getClass());
                }
                save(db, entity);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deleteAll(Class<?> entityType) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Creating the table first keeps the delete from failing on a table that was never made.
        createTableIfNotExist(db, entityType);
        // A null where clause deletes every row.
        db.delete(tableName(entityType), null, null);
    }

    public <T> List<T> findAll(Selector selector) {
        // Writable, because the table may have to be created.
        SQLiteDatabase db = helper.getWritableDatabase();
        createTableIfNotExist(db, selector.entityType);
        List<Field> fields = columnFields(selector.entityType);
        StringBuilder columns = new StringBuilder();
        // No select() columns, or an empty array, means all columns.
        if (selector.columns == null || selector.columns.length == 0) {
            columns.append("*");
        } else {
            for (String column : selector.columns) {
                columns.append(columns.length() == 0 ? "" : ", ").append(column);
            }
        }
        List<T> result = new ArrayList<T>();
        // There is no WHERE clause, so every row of the table is returned.
        Cursor cursor = db.rawQuery("SELECT " + columns + " FROM " + tableName(selector.entityType), null);
        try {
            while (cursor.moveToNext()) {
                @SuppressWarnings("unchecked")
                T entity = (T) newInstance(selector.entityType);
                for (Field field : fields) {
                    // Fields not among the selected columns get -1 and, like fields whose column
                    // is NULL, keep the value the constructor left.
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(entity, readValue(cursor, index, field.getType()));
                    }
                }
                result.add(entity);
            }
        } catch (IllegalAccessException e) {
            // The checked reflection exception is rethrown unchecked.
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    private void save(SQLiteDatabase db, Object entity) {
        Class<?> type = entity.getClass();
        // Null when the class has no @Id column field.
        Field id = idField(type);
        ContentValues values = new ContentValues();
        try {
            for (Field field : columnFields(type)) {
                Object value = field.get(entity);
                // An integer id that is 0 or null is left out, so SQLite assigns it.
                if (field.equals(id) && isAutoIncrement(field, value)) {
                    continue;
                }
                putValue(values, field.getName(), value);
            }
            // CONFLICT_REPLACE makes a row with an existing primary key replace the old row, so
            // saving a loaded entity again updates it.
            long rowId = db.insertWithOnConflict(tableName(type), null, values, SQLiteDatabase.CONFLICT_REPLACE);
            // The id is read again and is still 0 or null, so the new row id is written back; e.g.
            // an entity with id 0 saved as row 7 ends up with id 7.
            if (id != null && isAutoIncrement(id, id.get(entity))) {
                if (id.getType() == long.class || id.getType() == Long.class) {
                    id.set(entity, rowId);
                } else {
                    // int and Integer ids get the row id narrowed to int.
                    id.set(entity, (int) rowId);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void createTableIfNotExist(SQLiteDatabase db, Class<?> type) {
        Field id = idField(type);
        // E.g. a class com.x.Note with an @Id long id and a String title gives CREATE TABLE IF NOT
        // EXISTS com_x_Note ("id" INTEGER PRIMARY KEY AUTOINCREMENT, "title" TEXT).
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(type)).append(" (");
        boolean first = true;
        for (Field field : columnFields(type)) {
            // Column names are quoted, so field names that are SQL keywords still work.
            sql.append(first ? "" : ", ").append('"').append(field.getName()).append("\" ").append(sqlType(field.getType()));
            if (field.equals(id)) {
                // Only int and long ids auto-increment; any other id type is a plain primary key
                // that the caller must fill.
                sql.append(isInteger(field.getType()) ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
            first = false;
        }
        db.execSQL(sql.append(")").toString());
    }

    private static String tableName(Class<?> type) {
        // Nested classes contain '$', which is replaced too, so a.B$C becomes a_B_C.
        return type.getName().replace('.', '_').replace('$', '_');
    }

    /**
     * 实体及其父类中可存储的非静态、非 transient 字段
     */
    private static List<Field> columnFields(Class<?> type) {
        List<Field> fields = new ArrayList<Field>();
        // Walks from the class up to, but not including, Object, so subclass fields come before
        // inherited ones.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Synthetic fields, such as an inner class's outer reference, and types that
                // sqlType cannot map are not stored.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || sqlType(field.getType()) == null) {
                    continue;
                }
                // Lets private fields be read and written.
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field idField(Class<?> type) {
        for (Field field : columnFields(type)) {
            // The first @Id field in column order wins, and an @Id on a skipped field is ignored.
            // Without an id there is no primary key, and each save adds a new row.
            if (field.isAnnotationPresent(Id.class)) {
                return field;
            }
        }
        return null;
    }

    private static boolean isAutoIncrement(Field id, Object value) {
        // Negative ids count as set and are stored as given.
        return isInteger(id.getType()) && (value == null || ((Number) value).longValue() == 0);
    }

    private static boolean isInteger(Class<?> type) {
        return type == int.class || type == Integer.class || type == long.class || type == Long.class;
    }

    private static String sqlType(Class<?> type) {
        // Date is stored as epoch milliseconds and booleans as 0 or 1, both in INTEGER columns;
        // returning null marks a type that is not stored.
        if (isInteger(type) || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        } else if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        } else if (type == String.class) {
            return "TEXT";
        } else if (type == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    private static void putValue(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof byte[]) {
            values.put(column, (byte[]) value);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else {
            // Only String reaches this branch, because columnFields drops every other type.
            values.put(column, value.toString());
        }
    }

    /**
     * Mirrors putValue, with one branch for each type that sqlType maps.
     */
    private static Object readValue(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            // Cursor has no byte getter, so the int is narrowed.
            return (byte) cursor.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == Date.class) {
            return new Date(cursor.getLong(index));
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == byte[].class) {
            return cursor.getBlob(index);
        }
        // String fields fall through to getString.
        return cursor.getString(index);
    }

    private static Object newInstance(Class<?> type) {
        try {
            // The constructor may have any visibility, but it must take no arguments; a non-static
            // inner class has no such constructor.
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("no default constructor: " + type.getName(), e);
        }
    }
}
