/*
 * Tests PersistentCookieJar over the app's shared preferences file, and the frappeMessage helper
 * with hand-built Retrofit errors. The jar tests build fresh jars over the same preferences to
 * show that saving, clearing and expiry reach storage, not just one instance. A plain Application
 * replaces the app's own class, so no container or network setup runs.
 */
package com.landevel.pos.data.remote

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/** The rules under sign-in: the session cookie kept across a restart, and the Frappe error text the screens show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteRulesTest {

    /**
     * The same file name the app uses, so each jar built here reads what the previous one stored.
     */
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("rawa_pos", Context.MODE_PRIVATE)

    @Test
    fun sessionCookieFromTheServerSurvivesARestartAndIsSentEverywhere() {
        val server = "http://127.0.0.1:8123/api/method/rawad_platform.api.gateway.login".toHttpUrl()
        val session = Cookie.parse(server, "rawa_gw=tok123; Path=/; Max-Age=3600")!!
        // Saved from the login URL, but the cookie's Path is /, so later requests to other paths
        // receive it too.
        PersistentCookieJar(prefs).saveFromResponse(server, listOf(session))

        val restarted = PersistentCookieJar(prefs)
        assertTrue(restarted.hasSession())
        assertEquals("tok123", restarted.value("rawa_gw"))
        // Another path on the same host gets the cookie, formatted as name=value.
        assertEquals(listOf("rawa_gw=tok123"), restarted.loadForRequest("http://127.0.0.1:8123/x".toHttpUrl()).map { "${it.name}=${it.value}" })

        restarted.clear()
        // A new jar over the same preferences finds no session, so clear also removed the stored
        // copy.
        assertFalse(PersistentCookieJar(prefs).hasSession())
    }

    @Test
    fun expiredCookiesAreDroppedAndNoLongerCountAsASession() {
        val url = "http://127.0.0.1/".toHttpUrl()
        // An expiry one millisecond in the past makes the cookie expired at the moment it is
        // saved.
        val expired = Cookie.Builder().name("rawa_gw").value("old").domain("127.0.0.1").expiresAt(System.currentTimeMillis() - 1).build()
        val jar = PersistentCookieJar(prefs)
        jar.saveFromResponse(url, listOf(expired))
        assertFalse(jar.hasSession())
        assertTrue(jar.loadForRequest(url).isEmpty())
        // Even a jar that reads only from storage returns null for the name.
        assertNull(PersistentCookieJar(prefs).value("rawa_gw"))
    }

    @Test
    fun frappeErrorBodyGivesTheMessageThenTheExceptionTextThenTheThrowablesOwn() {
        // Builds an HTTP 417 error whose body is the given text, labelled as JSON.
        fun failed(body: String) = HttpException(Response.error<Any>(417, body.toResponseBody("application/json".toMediaType())))

        // When both fields are present, message wins over the exception text.
        assertEquals("Shift already open", frappeMessage(failed("""{"exception":"frappe.ValidationError: x","message":"Shift already open"}""")))
        // Without a message, the text after the last colon of the exception string is used.
        assertEquals("Wrong PIN", frappeMessage(failed("""{"exception":"frappe.exceptions.AuthenticationError: Wrong PIN"}""")))
        // A body that is not JSON falls back to the HttpException's own text: HTTP, the status and
        // the reason.
        assertEquals("HTTP 417 Response.error()", frappeMessage(failed("<html>bad gateway</html>")))
        // Any other throwable gives its own message.
        assertEquals("offline", frappeMessage(java.io.IOException("offline")))
    }
}
