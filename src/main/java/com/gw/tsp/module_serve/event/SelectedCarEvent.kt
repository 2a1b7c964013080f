/*
 * Mutable holder that carries one integer position for a car selection.
 */
package com.gw.tsp.module_serve.event

class SelectedCarEvent(
    var position: Int
)
