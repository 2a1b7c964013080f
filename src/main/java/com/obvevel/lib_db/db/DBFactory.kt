/*
 * Defines the Room database holding the BaseData and UserInfo tables and hands out one shared
 * instance of it. Callers go through getInstance, which builds the database on first use through
 * create and opens it at once. The DAO properties are then read from that same instance.
 */
package com.obvevel.lib_db.db

import android.content.Context
import android.util.Log

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.obvevel.lib_db.bean.BaseData
import com.obvevel.lib_db.bean.BaseDataDao
import com.obvevel.lib_db.bean.UserInfo
import com.obvevel.lib_db.bean.UserInfoDao

/**
 * 数据库管理
 */
@Database(entities = [BaseData::class,UserInfo::class], version = 1, exportSchema = false)
abstract class DBFactory : RoomDatabase() {


    /**
     * Room generates the implementations of these abstract DAO properties, and callers read them
     * from the instance that getInstance returns.
     */
    abstract val baseData: BaseDataDao
    abstract val userInfo: UserInfoDao


    /**
     * 这个方法需要两个参数：上下文和RoomDatabase的子类，并且返回RoomDatabase的实例。
     * "Database.db"表示生成的数据库文件的名称。
     * fallbackToDestructiveMigration 表示升级数据库如果没有找到合适的migrate时会自动销毁重建。
     * 默认情况是，删库并重新创建数据表。
     */
        companion object {
            //数据库名称
            private const val DB_NAME = "Database.db"
            /**
             * Volatile, so a value written inside the synchronized getInstance is seen by threads
             * that read the field.
             */
            @Volatile
            private var dbFactory: DBFactory? = null

            //版本1更版本2之间的数据库结构映射改变请求
            //属于版本1->版本2之间的升级操作。
            private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
                // Runs only when Room upgrades an existing file from version 1 to 2; it changes no
                // tables and only logs.
                override fun migrate(database: SupportSQLiteDatabase) {
                    Log.d("hxw","MIGRATION_1_2")
                }
            }

            // 版本2->版本3：暂无结构变化
            private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            }


            /**
             * Builds a new database on every call, so it should only be reached through
             * getInstance, which keeps a single instance.
             */
            private fun create(context: Context): DBFactory {
                return Room
                    .databaseBuilder(
                        context,
                        DBFactory::class.java,
                        DB_NAME
                    )
                    .allowMainThreadQueries()
                    .addCallback(object : Callback() {
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                        }

                        // Logs the schema version stored in the file each time a connection opens;
                        // through getInstance this first happens right after the build.
                        override fun onOpen(db: SupportSQLiteDatabase) {
                            super.onOpen(db)
                            Log.d("hxw", "db version =  " + db.version)
                        }
                    })
                    .addMigrations(MIGRATION_1_2)
                    .fallbackToDestructiveMigration()
                    .build()
            }




            @Synchronized
            fun getInstance(context: Context): DBFactory {
                // Because the method is synchronized and checks for null, only the first caller
                // builds the database, and contexts passed on later calls are ignored.
                if (dbFactory == null){
                    dbFactory = create(context)
                    // Asking for the writable database makes Room open or create the file now, so
                    // onCreate, any migration and onOpen run here and not on the first DAO call.
                    dbFactory!!.openHelper.writableDatabase
                }

                return dbFactory!!
            }
        }
}
