/*
 * Supplies the same captured fragment every time it is invoked.
 */
package com.gw.tsp.module_serve.fragment

import androidx.fragment.app.Fragment

class ViewModelOwnerFragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
