/*
 * Room DAO for BaseData rows that adds nothing beyond BaseDao.
 */
package com.obvevel.lib_db.bean

import androidx.room.Dao

import com.obvevel.lib_db.BaseDao

@Dao
abstract class BaseDataDao : BaseDao<BaseData>()
