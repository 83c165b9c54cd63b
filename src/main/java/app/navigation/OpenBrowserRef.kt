package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the web dashboard (the session's getDashboardUrl(), given as url) in a browser. */
class OpenBrowserRef(val context: Context, val url: String) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
