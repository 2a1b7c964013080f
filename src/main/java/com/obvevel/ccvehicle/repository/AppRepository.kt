/*
 * Binds the shared BaseRepository base class to AppApiService and adds no members of its own.
 */
package com.obvevel.ccvehicle.repository

import com.gw.tsp.lib_base.net.BaseRepository
import com.obvevel.ccvehicle.api.AppApiService

class AppRepository : BaseRepository<AppApiService>() {

}
