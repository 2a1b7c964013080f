/*
 * Supplier that calls the owner producer each time and returns the ViewModelStore of the owner it
 * produces.
 */
package com.gw.tsp.module_serve.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider2(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
