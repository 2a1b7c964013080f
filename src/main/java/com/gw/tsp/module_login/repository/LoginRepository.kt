package com.gw.tsp.module_login.repository

import com.gw.tsp.lib_base.net.BaseRepository
import com.gw.tsp.module_login.api.LoginApiService

/**
 * Login, SMS, token, protocol and account-cancel requests go through LoginApiService; callers use
 * service/getService() and getRequestBody(...) from BaseRepository.
 */
class LoginRepository : BaseRepository<LoginApiService>()
