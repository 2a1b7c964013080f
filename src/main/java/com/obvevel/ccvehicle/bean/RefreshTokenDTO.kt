/*
 * Carries a refreshed access token and its expiry text, both optional.
 */
package com.obvevel.ccvehicle.bean

data class RefreshTokenDTO(
    var accessToken: String? = null,
    var accessTokenExpireDateStr: String? = null
)
