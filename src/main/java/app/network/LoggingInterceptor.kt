package app.network

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each call's method, URL, answer code and time; bodies and headers (cookies, passwords) are not logged. */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val started = System.nanoTime()
        val response = chain.proceed(request)
        Log.d("RawaHttp", "${request.method} ${request.url.encodedPath} -> ${response.code} (${(System.nanoTime() - started) / 1_000_000} ms)")
        return response
    }
}
