/*
 * Declares an empty public interface that has no methods to implement.
 */
package com.gw.tsp.module_mine.listener;

public interface DragListener {

}
