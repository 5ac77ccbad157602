/*
 * Builds, drops, opens and checks the single privacy_media table for a Room database at schema
 * version 1. Room's open helper calls createAllTables on a fresh file and then onCreate, calls
 * dropAllTables on destructive migration, and calls onValidateSchema to compare the live table
 * with the expected layout. Each lifecycle step also forwards to the callback lists kept by the
 * owning AppDatabase_Impl. Because of this, any column change here must be made in both the CREATE
 * statement and the validation map.
 */
package app.privacy.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jaldarex.privatehour.room.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
   /**
    * Owning database. Its create, open and drop callback lists are read here, and onOpen stores
    * the opened handle into it.
    */
   public final AppDatabase_Impl database;

   @Override
   public void createAllTables(SupportSQLiteDatabase db) {
      // Column names are back-quoted because SELECT is an SQL keyword, so the `select` column
      // cannot be written unquoted. Every column is NOT NULL, so inserts must supply all sixteen
      // values.
      db.execSQL("CREATE TABLE IF NOT EXISTS `privacy_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `fileId` INTEGER NOT NULL, `directoryPath` TEXT NOT NULL, `originalUri` TEXT NOT NULL, `destinationUri` TEXT NOT NULL, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `size` INTEGER NOT NULL, `bucket` TEXT NOT NULL, `date` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, `relativePath` TEXT NOT NULL, `backupPath` TEXT NOT NULL, `play` INTEGER NOT NULL, `select` INTEGER NOT NULL)");
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // Stores the schema identity hash in the fixed row 42. Room compares this stored value on
      // later opens to decide whether the file matches the compiled schema, so an altered table
      // needs a new hash.
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f9b1aed5b0f120ea5b294af4f55736e3')");
   }

   @Override
   public void dropAllTables(SupportSQLiteDatabase db) {
      db.execSQL("DROP TABLE IF EXISTS `privacy_media`");
      // Destructive-migration callbacks run after the table is gone; a null list simply skips
      // them.
      List callbacks = AppDatabase_Impl.getDropCallbacks(this.database);
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            RoomDatabase.Callback callback = (RoomDatabase.Callback)iterator.next();
            callback.onDestructiveMigration(db);
         }
      }

   }

   @Override
   public void onCreate(SupportSQLiteDatabase db) {
      List callbacks = AppDatabase_Impl.getCreateCallbacks(this.database);
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            RoomDatabase.Callback callback = (RoomDatabase.Callback)iterator.next();
            callback.onCreate(db);
         }
      }

   }

   @Override
   public void onOpen(SupportSQLiteDatabase db) {
      // The handle is recorded before invalidation tracking starts and before the open callbacks
      // run, so both see an opened database.
      AppDatabase_Impl.setOpenedDatabase(this.database, db);
      this.database.internalInitInvalidationTracker(db);
      List callbacks = AppDatabase_Impl.getOpenCallbacks(this.database);
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            RoomDatabase.Callback callback = (RoomDatabase.Callback)iterator.next();
            callback.onOpen(db);
         }
      }

   }

   @Override
   public void onPreMigrate(SupportSQLiteDatabase db) {
      DBUtil.dropFtsSyncTriggers(db);
   }

   @Override
   public void onPostMigrate(SupportSQLiteDatabase db) {
   }

   @Override
   public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      HashMap columns = new HashMap(16);
      // Arguments are name, SQL type, not-null, primary-key position and default. Only id has
      // position 1, every other column has 0, and no column declares a default.
      columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
      columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, (String)null, 1));
      columns.put("fileId", new TableInfo.Column("fileId", "INTEGER", true, 0, (String)null, 1));
      columns.put("directoryPath", new TableInfo.Column("directoryPath", "TEXT", true, 0, (String)null, 1));
      columns.put("originalUri", new TableInfo.Column("originalUri", "TEXT", true, 0, (String)null, 1));
      columns.put("destinationUri", new TableInfo.Column("destinationUri", "TEXT", true, 0, (String)null, 1));
      columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String)null, 1));
      columns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, (String)null, 1));
      columns.put("size", new TableInfo.Column("size", "INTEGER", true, 0, (String)null, 1));
      columns.put("bucket", new TableInfo.Column("bucket", "TEXT", true, 0, (String)null, 1));
      columns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, (String)null, 1));
      columns.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, (String)null, 1));
      columns.put("relativePath", new TableInfo.Column("relativePath", "TEXT", true, 0, (String)null, 1));
      columns.put("backupPath", new TableInfo.Column("backupPath", "TEXT", true, 0, (String)null, 1));
      columns.put("play", new TableInfo.Column("play", "INTEGER", true, 0, (String)null, 1));
      columns.put("select", new TableInfo.Column("select", "INTEGER", true, 0, (String)null, 1));
      HashSet foreignKeys = new HashSet(0);
      HashSet indices = new HashSet(0);
      TableInfo expected = new TableInfo("privacy_media", columns, foreignKeys, indices);
      TableInfo existing = TableInfo.read(db, "privacy_media");
      // TableInfo equality covers the table's columns, foreign keys and indices, so a single
      // renamed, retyped or nullable column fails validation. The message prints both layouts for
      // comparison.
      if (!expected.equals(existing)) {
         return new RoomOpenHelper.ValidationResult(false, "privacy_media(com.jaldarex.privatehour.keep.bean.MediaEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
      } else {
         return new RoomOpenHelper.ValidationResult(true, (String)null);
      }
   }

   public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
      // 1 is the schema version handed to the open helper's delegate.
      super(1);
      this.database = database;
   }
}
