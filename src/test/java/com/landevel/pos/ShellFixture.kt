package com.landevel.pos

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The compose rule that the screen tests drive: on MainActivity, or on another activity while MainActivity runs beside it. */
typealias MainRule = AndroidComposeTestRule<*, *>

/**
 * Waits for [condition], running the main looper meanwhile: view-model results resume on it, and
 * Compose's waitUntil does not run it under Robolectric.
 */
fun waitFor(ms: Long = 20_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + ms
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue("still waiting after $ms ms", condition())
}

fun MainRule.text(id: Int): String = activity.getString(id)

fun MainRule.waitForText(text: String, ms: Long = 20_000, substring: Boolean = false) =
    waitFor(ms) { onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }

fun MainRule.waitGone(text: String) = waitFor { onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

/** A button or row, scrolled into view first when it stands in a scrolling body. */
fun MainRule.click(id: Int, scrolled: Boolean = false) =
    onNode(hasText(text(id)) and hasClickAction()).let { if (scrolled) it.performScrollTo() else it }.performClick()

/** The cashier PIN on the cashier screen, then the opening cash if no shift is open yet, into the main shell. */
fun MainRule.pinToTheShell(openingCash: String? = "50") {
    waitForText(text(R.string.auth_cashier_login_title))
    onNode(hasSetTextAction()).performTextInput("1234")
    onNodeWithText(text(R.string.act_login)).performClick()
    val shell = text(R.string.nav_tab_kds)
    waitFor { onAllNodesWithText(text(R.string.auth_open_shift_btn)).fetchSemanticsNodes().isNotEmpty() || onAllNodesWithText(shell).fetchSemanticsNodes().isNotEmpty() }
    if (onAllNodesWithText(shell).fetchSemanticsNodes().isEmpty()) {
        openingCash?.let { onNode(hasSetTextAction()).performTextInput(it) }
        click(R.string.auth_open_shift_btn)
    }
    waitForText(shell)
}

/** Sign in with the seeded admin, then the cashier PIN and the opening cash into the main shell. */
fun MainRule.signInToTheShell() {
    waitForText(text(R.string.auth_signin_title))
    val fields = onAllNodes(hasSetTextAction())
    fields[0].performTextInput("admin")
    fields[1].performTextInput("admin123")
    onNodeWithText(text(R.string.act_login)).performClick()
    pinToTheShell()
}

/** Signed in, the settings hub, then its [row] (0: the hub alone). */
fun MainRule.openSettingsRow(row: Int = 0) {
    signInToTheShell()
    onNodeWithContentDescription(text(R.string.nav_settings)).performClick()
    waitForText(text(R.string.lock_now))
    if (row != 0) click(row, scrolled = true)
}
