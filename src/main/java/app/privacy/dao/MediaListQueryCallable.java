/*
 * Runs a prepared query against the DAO's database and turns each result row into a MediaEntity,
 * returning them in cursor order. Column positions are looked up once by name, then every row is
 * read field by field, with the two flag columns converted from integers to booleans. The cursor
 * is closed and the query released in a finally block, whether the read succeeds or throws.
 */
package app.privacy.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jaldarex.privatehour.keep.bean.MediaEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MediaListQueryCallable implements Callable {
   public final PrivacyMediaDao database;
   /**
    * call() releases this query into Room's query pool whether or not the read succeeds, so one
    * instance serves a single call.
    */
   public final RoomSQLiteQuery query;

   @Override
   @NonNull
   public List<MediaEntity> call() throws Exception {
      RoomDatabase _db = this.database.database;
      RoomSQLiteQuery _statement = this.query;
      // false tells DBUtil not to copy the cursor into memory, and null passes no cancellation
      // signal.
      Cursor _cursor = DBUtil.query(_db, _statement, false, null);

      List<MediaEntity> _result;
      try {
         // Each lookup throws if its column is missing, so the query must select all sixteen
         // privacy_media columns, for example with SELECT *. Their order in the result does not
         // matter.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
         int _cursorIndexOfDirectoryPath = CursorUtil.getColumnIndexOrThrow(_cursor, "directoryPath");
         int _cursorIndexOfOriginalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUri");
         int _cursorIndexOfDestinationUri = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationUri");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
         int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
         int _cursorIndexOfBucket = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket");
         int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
         int _cursorIndexOfRelativePath = CursorUtil.getColumnIndexOrThrow(_cursor, "relativePath");
         int _cursorIndexOfBackupPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backupPath");
         int _cursorIndexOfPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "play");
         int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
         // Sized to the row count up front. A query with no rows returns an empty list, not null.
         _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            long _tmpId = _cursor.getLong(_cursorIndexOfId);
            int _tmpType = _cursor.getInt(_cursorIndexOfType);
            long _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            String _tmpDirectoryPath = _cursor.getString(_cursorIndexOfDirectoryPath);
            String _tmpOriginalUri = _cursor.getString(_cursorIndexOfOriginalUri);
            String _tmpDestinationUri = _cursor.getString(_cursorIndexOfDestinationUri);
            String _tmpName = _cursor.getString(_cursorIndexOfName);
            int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            int _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            String _tmpBucket = _cursor.getString(_cursorIndexOfBucket);
            long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            String _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            String _tmpRelativePath = _cursor.getString(_cursorIndexOfRelativePath);
            String _tmpBackupPath = _cursor.getString(_cursorIndexOfBackupPath);
            boolean _tmpPlay;
            // Flags are stored as INTEGER. Any non-zero value reads as true, so 1 and 2 both map
            // to true and only 0 maps to false.
            if (_cursor.getInt(_cursorIndexOfPlay) != 0) {
               _tmpPlay = true;
            } else {
               _tmpPlay = false;
            }

            boolean _tmpSelect;
            if (_cursor.getInt(_cursorIndexOfSelect) != 0) {
               _tmpSelect = true;
            } else {
               _tmpSelect = false;
            }

            // Arguments are passed by position in table column order, so they must line up with
            // MediaEntity's constructor parameters.
            _result.add(new MediaEntity(_tmpId, _tmpType, _tmpFileId, _tmpDirectoryPath, _tmpOriginalUri, _tmpDestinationUri, _tmpName, _tmpDuration, _tmpSize, _tmpBucket, _tmpDate, _tmpMimeType, _tmpRelativePath, _tmpBackupPath, _tmpPlay, _tmpSelect));
         }
      } finally {
         _cursor.close();
         this.query.release();
      }

      return _result;
   }

   public MediaListQueryCallable(PrivacyMediaDao database, RoomSQLiteQuery query) {
      this.database = database;
      this.query = query;
   }
}
