package com.obvevel.lib_db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ReNameTable

@ReNameTable(tableName = "base_data")
@Entity(tableName = "base_data")
data class BaseData(
    @ColumnInfo(name = "openId") val openId: String?,
    @ColumnInfo(name = "uuid") val uuid: String?,
    @ColumnInfo(name = "baseConfig") var baseConfig: String?,
) {
    /**
     * As a body property it is ignored by equals, hashCode and copy; Room replaces 0 on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id = 0
}
