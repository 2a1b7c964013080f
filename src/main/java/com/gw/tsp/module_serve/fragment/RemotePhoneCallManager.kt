package com.gw.tsp.module_serve.fragment

import androidx.lifecycle.MutableLiveData

/**
 * Shared request for the remote (hotline) phone call: the serve list sets it to true once the
 * call permissions are granted, and whoever places the call observes it.
 */
object RemotePhoneCallManager {
    val remotePhoneCall = MutableLiveData<Boolean>()
}
