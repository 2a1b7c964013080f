/*
 * Wraps the UserInfo DAO in one shared object that gives callers insert, delete-all, lookup, list
 * and update calls. Each method fetches the shared database through DBFactory.getInstance with the
 * stored context, so any of them may build it on first use. Each then hands back the DAO's return
 * value as is.
 */
package com.obvevel.lib_db.db

import android.annotation.SuppressLint
import android.content.Context

import com.obvevel.lib_db.bean.UserInfo

class DBManagerUserInfo (context: Context) {
    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: DBManagerUserInfo? = null

        @Synchronized
        fun getInstance(context: Context): DBManagerUserInfo {
            // The first caller's context is the one stored; later calls return the same object
            // whatever context they pass.
            if (instance == null) {
                instance =
                    DBManagerUserInfo(
                        context
                    )
            }
            return instance!!
        }
    }

    private var mContext: Context = context


    fun insertUserInfo(userInfo: UserInfo): Long  {
        return DBFactory.getInstance(mContext).userInfo.insert(userInfo)
    }

    fun deleteAll(): Int {
        return DBFactory.getInstance(mContext).userInfo.deleteAll()
    }

    fun find(postion: Long): UserInfo? {
        return DBFactory.getInstance(mContext).userInfo.find(postion)
    }

    fun findAll(): List<UserInfo?>? {
        return DBFactory.getInstance(mContext).userInfo.findAll()
    }

    fun update(userInfo: UserInfo): Int {
        return DBFactory.getInstance(mContext).userInfo.update(userInfo)
    }



}
