/*
 * Supplier that returns, on every call, the fragment it was built with.
 */
package com.gw.tsp.module_serve.fragment

import androidx.fragment.app.Fragment

class ViewModelFragmentOwner3(val fragment: Fragment) : ()-> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
