/*
 * Token response: access and refresh tokens, their expiries, open and union ids.
 */
package com.gw.tsp.module_login.bean

data class AccessTokenResult(
    val openId: String,
    val refreshToken: String,
    val refreshTokenexpires: String,
    val accessToken: String,
    val accessTokenexpires: Long,
    val unionId: String
)
