/*
 * Room entity for one row of fans_user, keyed by fans_uid and indexed on that key and on uid, the
 * account the row belongs to. Every string field starts as an empty string, and each string setter
 * throws on null. upState and userType together mark rows still to upload:
 * FansUserDao.getUpLoadAll picks only rows where both are 0.
 */
package p.knight.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "fans_user",
        indices = {@Index(value = "fans_uid"), @Index(value = "uid")})
public final class FansUser {

    // This is the only key column, and inserts use REPLACE. Saving a FansUser whose custNum
    // matches a stored row overwrites that row, even when the stored row has another uid.
    @NonNull
    @PrimaryKey
    @ColumnInfo(name="fans_uid")
    private String custNum = ""; //粉丝id
    @ColumnInfo(name="nike_name")
    private String custNickName = ""; //粉丝名字
    @ColumnInfo(name= "user_type")
    private int userType;
    @ColumnInfo(name= "up_state")
    private int upState;//上传状态，0=未上传
    @ColumnInfo(name="uid")
    private String dyNum = ""; //dyid
    @ColumnInfo(name ="follow_time")
    private long followTime;   //关注和添加入数据库时间
    // With no @ColumnInfo, Room stores this field and updatedTime in columns named after the
    // fields.
    private String createdTime = ""; // 创建时间
    private String updatedTime = ""; // 更新时间
    @ColumnInfo(name ="user_last_message")
    private String lastMessage = ""; //最新一条客户留言

    // followTime starts at today's midnight; Room's generated code cannot handle a checked
    // exception here, and parsing a date just formatted does not fail.
    public FansUser() {
        try {
            // Formatting today as yyyyMMdd and parsing it back drops the time of day in the
            // default time zone, so a call at 14:30 yields 00:00 of the same day, in milliseconds.
            followTime = new SimpleDateFormat("yyyyMMdd").parse(new SimpleDateFormat("yyyyMMdd").format(new Date())).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    public final String getCreatedTime() {
        return createdTime;
    }

    public final String getCustNickName() {
        return custNickName;
    }

    public final String getCustNum() {
        return custNum;
    }

    public final String getDyNum() {
        return dyNum;
    }

    public final long getFollowTime() {
        return followTime;
    }

    public final String getLastMessage() {
        return lastMessage;
    }


    public final int getUpState() {
        return upState;
    }

    public final String getUpdatedTime() {
        return updatedTime;
    }

    public final int getUserType() {
        return userType;
    }

    public final void setCreatedTime(String createdTime) {
        Intrinsics.checkNotNullParameter(createdTime, "<set-?>");
        this.createdTime = createdTime;
    }

    public final void setCustNickName(String custNickName) {
        Intrinsics.checkNotNullParameter(custNickName, "<set-?>");
        this.custNickName = custNickName;
    }

    public final void setCustNum(String custNum) {
        Intrinsics.checkNotNullParameter(custNum, "<set-?>");
        this.custNum = custNum;
    }

    public final void setDyNum(String dyNum) {
        Intrinsics.checkNotNullParameter(dyNum, "<set-?>");
        this.dyNum = dyNum;
    }

    public final void setFollowTime(long followTime) {
        this.followTime = followTime;
    }

    public final void setLastMessage( String lastMessage) {
        Intrinsics.checkNotNullParameter(lastMessage, "<set-?>");
        this.lastMessage = lastMessage;
    }



    public final void setUpState(int upState) {
        this.upState = upState;
    }

    public final void setUpdatedTime(String updatedTime) {
        Intrinsics.checkNotNullParameter(updatedTime, "<set-?>");
        this.updatedTime = updatedTime;
    }

    public final void setUserType(int userType) {
        this.userType = userType;
    }
}
