/*
 * Gson reads a response whose payload sits under the "message" key, with its type given by T.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class Wrapped<T>(@SerializedName("message") val message: T)
