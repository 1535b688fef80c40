/*
 * Room queries and writes for fans_user, with every query limited to the rows of one uid.
 */
package p.knight.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface FansUserDao {
    @Query("SELECT * FROM fans_user WHERE uid=:uid")
    List<FansUser> getAll(String uid);

    @Query("SELECT * FROM fans_user WHERE uid=:uid and up_state=0 and user_type=0")
    List<FansUser> getUpLoadAll(String uid);

    @Query("SELECT * FROM fans_user WHERE uid=:uid and fans_uid IN (:fansUid)")
    List<FansUser> loadAllByIds(String uid, String fansUid);

    @Query("SELECT * FROM fans_user WHERE uid=:uid and nike_name in (:fansName)")
    List<FansUser> findByName(String uid,String fansName);

    /**
     * On a fans_uid clash, REPLACE deletes the stored row before inserting, so the newer object
     * wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUsers(List<FansUser> users);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUser(FansUser user);

    /**
     * Rows are matched by fans_uid, and objects with no stored row change nothing.
     */
    @Update
    void updateUsers(List<FansUser> users);

    @Delete
    void delete(FansUser user);
}
