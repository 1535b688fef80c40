/*
 * Room database with the single fans_user table, reached through the FansUserDao that userDao()
 * returns.
 */
package p.knight.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {FansUser.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract FansUserDao userDao();
}
