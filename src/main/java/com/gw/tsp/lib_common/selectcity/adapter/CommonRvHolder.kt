/*
 * Keeps a row's ViewBinding on its holder and uses the binding root as the item view.
 */
package com.gw.tsp.lib_common.selectcity.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class CommonRvHolder<V : ViewBinding>(val binding: V) :
    RecyclerView.ViewHolder(binding.root)
