/*
 * Supplies a ViewModelStore on demand: each call runs the owner producer and returns that owner's
 * store, so the owner is resolved only when the store is needed.
 */
package com.gw.tsp.module_serve.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ServeFragmentStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
