/*
 * Function object that returns the fragment it was constructed with.
 */
package com.gw.tsp.module_serve.fragment

import androidx.fragment.app.Fragment

class ViewModelFragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
