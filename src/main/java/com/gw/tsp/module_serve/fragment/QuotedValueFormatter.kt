/*
 * Wraps any value's string form in double quotes; null gives "null" in quotes.
 */
package com.gw.tsp.module_serve.fragment

internal object QuotedValueFormatter : (Any?) -> CharSequence {
    override fun invoke(o: Any?): CharSequence {
        return "\"$o\""
    }
}
