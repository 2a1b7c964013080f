/*
 * java.util.function.Function whose kind 0 parses a String to Int and whose other kinds read an
 * NOAOptionDTO's optionTag.
 */
package com.gw.tsp.module_serve.activity

import com.gw.tsp.lib_base.bean.NOAOptionDTO
import java.util.function.Function

class ValueMapper(val kind: Int) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? =
        when (kind) {
            // Throws on non-String or non-numeric input.
            0 -> (o as String).toInt()
            else -> (o as NOAOptionDTO).optionTag
        }

    companion object {
        val PARSER = ValueMapper(0)
        val TAG_GETTER = ValueMapper(1)
    }
}
