package com.landevel.pos.data.remote

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Gateway login endpoint: posts the user's credentials and returns, inside Frappe's
 * [Wrapped] envelope, the site they belong to.
 */
interface GatewayApi {
    /**
     * Form-encoded POST with credentials as "usr" and "pwd"; the raw Response lets callers read
     * the status and error body.
     */
    @FormUrlEncoded
    @POST("api/method/rawad_platform.api.gateway.login")
    suspend fun login(
        @Field("usr") usr: String,
        @Field("pwd") pwd: String,
    ): Response<Wrapped<GatewayLoginResponse>>
}
