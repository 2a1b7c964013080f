/*
 * Orders pairs by their nullable Int second value, with nulls sorting first.
 */
package com.gw.tsp.module_serve.fragment

class PairSecondComparator<T : Any> : Comparator<Pair<T, Int?>> {
   override fun compare(o: Pair<T, Int?>, o1: Pair<T, Int?>): Int {
      return compareValues(o.second, o1.second)
   }
}
