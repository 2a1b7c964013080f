package com.obvevel.lib_db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ReNameTable

@ReNameTable(tableName = "user_info")
@Entity(tableName = "user_info")
data class UserInfo(
    @ColumnInfo(name = "userId") val userId: String?,
    @ColumnInfo(name = "nick") val nick: String?,
    // accountTel is stored in the "phone" column
    @ColumnInfo(name = "phone") val accountTel: String?,
    @ColumnInfo(name = "registerCity") val registerCity: String?,
    @ColumnInfo(name = "avatar") val avatar: String?,
    @ColumnInfo(name = "userIntroduce") val userIntroduce: String?,
    @ColumnInfo(name = "sex") val sex: Int?,
    @ColumnInfo(name = "createTime") val createTime: String?,
    @ColumnInfo(name = "updateTime") val updateTime: String?,
    @ColumnInfo(name = "accountId") val accountId: String?,
    @ColumnInfo(name = "isIdentity") val isIdentity: Int?
) {
    /**
     * Left out of equals, hashCode and copy; 0 stands for unassigned until Room inserts the row.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id = 0

}
