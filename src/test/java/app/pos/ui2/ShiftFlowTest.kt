package app.pos.ui2

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import app.pos.screen.appContainer
import app.pos.ui.PosViewModelFactory
import com.landevel.pos.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The shift screen's view model against the stand-in server: summary, cash in (an empty one refused with the server's message), closing with the counted cash. */
@RunWith(RobolectricTestRunner::class)
class ShiftFlowTest {
    companion object {
        // Started before the application: its warm-up builds the API from the base URL.
        private val server = StubServer.start(0)

        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheServer() {
            System.setProperty("rawa.base.url", server.baseUrl())
        }
    }

    private fun ShiftViewModel.await(check: (ShiftUiState) -> Boolean) = waitFor(10_000) { check(state.value) }

    @Test
    fun summaryCashInAndClosingTheShift() {
        // The app's container, a cashier signed in with an open shift.
        val container = appContainer()
        val session = container.getSessionRepository()
        val shift = runBlocking {
            session.login("admin", "admin123").getOrThrow()
            session.loginWithPin("1234").getOrThrow()
            session.openShift(100.0).getOrThrow().openShiftName!!
        }

        val vm = PosViewModelFactory(container).create(ShiftViewModel::class.java)
        vm.await { !it.busy && it.summary.name == shift }
        assertEquals(100.0, vm.state.value.summary.openingCash, 0.0)

        // An empty amount: the server refuses, and its own message is shown.
        vm.recordCashMovement("In", "", 0.0)
        vm.await { it.message == "amount must be more than 0" }

        vm.recordCashMovement("In", "float", 20.0)
        vm.await { it.summary.cashIn == 20.0 }
        assertEquals(120.0, vm.state.value.summary.expectedCash, 0.0)

        vm.closeShift(125.0)
        vm.await { !it.busy && it.closed }
        assertEquals(5.0, vm.state.value.summary.variance!!, 0.0)
        assertEquals("Closed", server.state().shifts.single { it.name == shift }.status)
    }
}
