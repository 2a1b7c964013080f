/*
 * Declares an open repository bound to OTAApiService, with no members of its own.
 */
package com.gw.tsp.module_mine.repository

import com.gw.tsp.lib_base.net.BaseRepository
import com.gw.tsp.module_mine.api.OTAApiService

open class OTARepository : BaseRepository<OTAApiService>()
{

}
