/*
 * Wraps the BaseData DAO in one shared object, so callers can insert, delete, look up and update
 * rows without touching Room directly. Every method gets the shared database through
 * DBFactory.getInstance with the stored context. The first call here can therefore build the
 * database, and each method returns the DAO's result unchanged.
 */
package com.obvevel.lib_db.db

import android.annotation.SuppressLint
import android.content.Context

import com.obvevel.lib_db.bean.BaseData

class DBManagerBaseData(context: Context) {
    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: DBManagerBaseData? = null

        @Synchronized
        fun getInstance(context: Context): DBManagerBaseData {
            // Only the context from the first call is kept; contexts passed on later calls are
            // ignored.
            if (instance == null) {
                instance =
                    DBManagerBaseData(
                        context
                    )
            }
            return instance!!
        }
    }

    private var mContext: Context = context


    fun insertBaseData(baseData: BaseData): Long  {
        return DBFactory.getInstance(mContext).baseData.insert(baseData)
    }

    fun deleteAll(): Int {
        return DBFactory.getInstance(mContext).baseData.deleteAll()
    }

    fun find(postion: Long): BaseData? {
        return DBFactory.getInstance(mContext).baseData.find(postion)
    }

    fun findAll(): List<BaseData?>? {
        return DBFactory.getInstance(mContext).baseData.findAll()
    }

    fun update(baseData: BaseData): Int {
        return DBFactory.getInstance(mContext).baseData.update(baseData)
    }



}
