package app.pos.screen

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.test.core.app.ApplicationProvider
import app.di.AppContainer
import app.pos.ui.PosViewModelFactory
import app.pos.ui2.SalesViewModel
import com.landevel.pos.RawaApp
import kotlinx.coroutines.runBlocking
import org.junit.rules.RuleChain
import org.robolectric.Shadows.shadowOf

/** The compose rule starts androidx.activity.ComponentActivity, which the app's manifest does not declare. */
internal fun withComponentActivity(compose: ComposeContentTestRule): RuleChain {
    val context = ApplicationProvider.getApplicationContext<Context>()
    return RuleChain.outerRule { base, _ ->
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        base
    }.around(compose)
}

/** The app's own container (RawaApp's), pointed at the stand-in server before the app started. */
internal fun appContainer(): AppContainer = ApplicationProvider.getApplicationContext<RawaApp>().container

/** The sales view model as the app's factory makes it, with the seeded cashier signed in. */
internal fun signedInSalesViewModel(container: AppContainer = appContainer()): SalesViewModel {
    runBlocking {
        container.getSessionRepository().login("admin", "admin123").getOrThrow()
        container.getSessionRepository().loginWithPin("1234").getOrThrow()
    }
    return PosViewModelFactory(container).create(SalesViewModel::class.java)
}
