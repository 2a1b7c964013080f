// Stand-in for OneAdapter (com.renbelor.oneadapter.external.interfaces.Diffable): an item the adapter
// can tell apart (uniqueIdentifier) and compare (areContentTheSame) when its list changes.
package com.renbelor.oneadapter.external.interfaces

interface Diffable {
    val uniqueIdentifier: Long
    fun areContentTheSame(other: Any): Boolean
}
