package com.obvevel.lib_db

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.ReNameTable
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.lang.reflect.ParameterizedType

/**
 * Shared DAO of one entity T: inserts, updates and deletes through Room, and the queries by id,
 * all rows, limit, order and column value on the table T names with @ReNameTable.
 */
abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg objs: T): LongArray

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(list: List<T>): List<Long>

    @Delete
    abstract fun delete(obj: T)

    @Update
    abstract fun update(vararg objs: T): Int

    @RawQuery
    abstract fun doFind(query: SupportSQLiteQuery): T?

    @RawQuery
    abstract fun doFindAll(query: SupportSQLiteQuery): List<T>

    @RawQuery
    abstract fun doQueryByLimit(query: SupportSQLiteQuery): List<T>

    @RawQuery
    abstract fun doQueryByOrder(query: SupportSQLiteQuery): List<T>

    @RawQuery
    abstract fun doDeleteAll(query: SupportSQLiteQuery): Int

    @RawQuery
    abstract fun doDeleteByParams(query: SupportSQLiteQuery): Int

    /**
     * The row with this id, or null.
     */
    fun find(id: Long): T? = doFind(SimpleSQLiteQuery("SELECT * FROM $tableName WHERE id = ?", arrayOf<Any>(id)))

    fun findAll(): List<T?>? = doFindAll(SimpleSQLiteQuery("SELECT * FROM $tableName"))

    fun queryByLimit(limit: Int, offset: Int): List<T> =
        doQueryByLimit(SimpleSQLiteQuery("SELECT * FROM $tableName LIMIT ? OFFSET ?", arrayOf<Any>(limit, offset)))

    /**
     * All rows sorted by the given columns (names of this table's columns).
     */
    fun queryByOrder(vararg orders: String): List<T> =
        doQueryByOrder(SimpleSQLiteQuery("SELECT * FROM $tableName ORDER BY ${orders.joinToString(",") { "`$it`" }}"))

    fun deleteAll(): Int = doDeleteAll(SimpleSQLiteQuery("DELETE FROM $tableName"))

    /**
     * Deletes the rows whose column equals value.
     */
    fun deleteByParams(column: String, value: Any): Int =
        doDeleteByParams(SimpleSQLiteQuery("DELETE FROM $tableName WHERE `$column` = ?", arrayOf(value)))

    /**
     * The table of T: the generated DAO extends the entity's DAO, which extends BaseDao<T>.
     */
    private val tableName: String by lazy {
        var type = javaClass.genericSuperclass
        var cls: Class<*>? = javaClass
        while (!(type is ParameterizedType && type.rawType == BaseDao::class.java)) {
            cls = cls?.superclass
            type = cls?.genericSuperclass
        }
        val entity = type.actualTypeArguments[0] as Class<*>
        "`" + (entity.getAnnotation(ReNameTable::class.java)?.tableName ?: entity.simpleName) + "`"
    }
}
