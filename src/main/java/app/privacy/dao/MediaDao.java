/*
 * Declares a suspending insert for one MediaEntity. With the REPLACE strategy, a row whose primary
 * key already exists is overwritten instead of the insert failing.
 */
package app.privacy.dao;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.jaldarex.privatehour.keep.bean.MediaEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MediaDao {
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   @Nullable
   Object insert(@NotNull MediaEntity mediaEntity, @NotNull Continuation<? super Unit> continuation);
}
