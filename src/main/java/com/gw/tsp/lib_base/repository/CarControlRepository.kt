/*
 * Repository typed to CarControlApiService through BaseRepository, with no methods of its own.
 */
package com.gw.tsp.lib_base.repository

import com.gw.tsp.lib_base.api.CarControlApiService
import com.gw.tsp.lib_base.net.BaseRepository

class CarControlRepository: BaseRepository<CarControlApiService>() {

}
