/*
 * Compares elements cast to Pair by their Int second component, in ascending order.
 */
package com.gw.tsp.module_serve.fragment

class ServeFragmentSortComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as Pair<String, Int>).second, (b as Pair<String, Int>).second)
}
