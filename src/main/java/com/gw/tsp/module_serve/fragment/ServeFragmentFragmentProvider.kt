/*
 * A function object that returns the fragment it was built with on each call.
 */
package com.gw.tsp.module_serve.fragment

import androidx.fragment.app.Fragment

class ServeFragmentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
