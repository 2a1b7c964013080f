/*
 * Request body for checkSmsCode; every field is nullable and starts unset.
 */
package com.gw.tsp.module_login.bean

import java.io.Serializable

class CheckSMSCodeDTO : Serializable {
    var account: String? = null

    var countryCode: String? = null

    var smsCode: String? = null

    var type: Int? = null
}
