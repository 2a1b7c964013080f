/*
 * ViewPager2 adapter with one page per entry of the given fragment list; createFragment returns
 * that list's own instance for the position.
 */
package com.gw.tsp.module_serve.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AllCarControlViewPagerAdapter(activity: FragmentActivity,var fragments: List<Fragment>):FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
       return fragments.size
    }
}
