package androidx.room;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The table an entity is stored in, read at run time by com.obvevel.lib_db.BaseDao to build its
 * queries (Room's own @Entity tableName is not kept at run time).
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ReNameTable {
    String tableName();
}
