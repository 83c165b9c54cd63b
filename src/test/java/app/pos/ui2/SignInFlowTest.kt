package app.pos.ui2

import app.coroutine.FunctionDispatcher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import app.pos.screen.appContainer
import app.pos.ui.PosViewModelFactory
import com.landevel.pos.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Signing in on PosViewModel against the stand-in server: server login, cashier PIN, opening a shift. */
@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {
    companion object {
        // Started before the application: its warm-up builds the API from the base URL.
        private val server = StubServer.start(0)

        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheServer() {
            System.setProperty("rawa.base.url", server.baseUrl())
        }
    }

    /** The view model as the app's factory makes it from the app's container. */
    private fun viewModel(): PosViewModel = PosViewModelFactory(appContainer()).create(PosViewModel::class.java)

    private fun PosViewModel.awaitStage(stage: LaunchStage, check: (AuthUiState) -> Boolean = { true }) =
        waitFor(10_000) { uiState.value.stage == stage && check(uiState.value) }

    @Test
    fun restoreLoginPinAndOpeningAShiftMoveThroughTheStages() {
        val vm = viewModel()
        vm.awaitStage(LaunchStage.LoggedOut)

        vm.viewModelScope.launch { vm.loginAction("admin", "admin123") }
        vm.awaitStage(LaunchStage.Ready)

        FunctionDispatcher(1, vm, PosViewModel::class.java, "loginWithPin", "loginWithPin(Ljava/lang/String;)V", 0, 3)("1234")
        vm.awaitStage(LaunchStage.Ready) { it.context.cashierName == "CSH-00001" }
        assertEquals(null, vm.uiState.value.context.openShiftName)

        FunctionDispatcher(1, vm, PosViewModel::class.java, "openShift", "openShift(D)V", 0, 4)(50.0)
        vm.awaitStage(LaunchStage.Connecting)
        val shift = vm.uiState.value.context.openShiftName!!
        assertEquals("Open", server.state().shifts.single { it.name == shift }.status)
    }
}
