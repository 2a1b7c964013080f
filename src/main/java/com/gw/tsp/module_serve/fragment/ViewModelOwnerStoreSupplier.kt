/*
 * Resolves a ViewModelStore lazily: each call invokes the owner producer anew and returns that
 * owner's store.
 */
package com.gw.tsp.module_serve.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerStoreSupplier(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
