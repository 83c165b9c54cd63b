// Retrofit's HttpException.code(), which DataRefreshJob reads as statusCode.
package app.pos.ui2

import retrofit2.HttpException

val HttpException.statusCode: Int get() = code()
