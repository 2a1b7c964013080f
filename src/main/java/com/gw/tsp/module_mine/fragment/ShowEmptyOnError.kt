/*
 * On a failed API result, switches the given MineFragment to its empty state and ignores the error
 * details.
 */
package com.gw.tsp.module_mine.fragment

import com.gw.tsp.lib_network.state.ApiResult

internal class ShowEmptyOnError(
    private val fragment: MineFragment,
) :
    (ApiResult.Error) -> Unit {
    override fun invoke(info: ApiResult.Error) {
        fragment.showEmpty()
    }
}
