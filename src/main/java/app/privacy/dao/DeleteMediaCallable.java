/*
 * Runs the DAO's shared clearStatement with mediaId bound to its first parameter, inside a
 * transaction, and returns r_2.a once the update commits.
 */
package app.privacy.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import r2.r_2;

public final class DeleteMediaCallable implements Callable {
   public final PrivacyMediaDao database;
   public final String mediaId;

   @Override
   @NonNull
   public r_2 call() throws Exception {
      PrivacyMediaDao dao = this.database;
      SharedSQLiteStatement _sharedStmt = dao.clearStatement;
      SharedSQLiteStatement _tmp = dao.clearStatement;
      RoomDatabase _db = dao.database;
      SupportSQLiteStatement _stmt = _sharedStmt.acquire();
      _stmt.bindString(1, this.mediaId);

      r_2 result;
      try {
         // endTransaction in the inner finally rolls back when executeUpdateDelete throws, because
         // setTransactionSuccessful is then skipped. The outer finally hands the statement back to
         // the SharedSQLiteStatement either way.
         _db.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
            result = r_2.a;
         } finally {
            _db.endTransaction();
         }
      } finally {
         _tmp.release(_stmt);
      }

      return result;
   }

   public DeleteMediaCallable(PrivacyMediaDao database, String mediaId) {
      this.database = database;
      this.mediaId = mediaId;
   }
}
