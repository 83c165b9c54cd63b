package app.order.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The RowScope content lambda that the Java content (ScreenContent) hands to a button or
 * a bar: OrderButtonContent and OrderListContent are classes with a composable invoke, not the
 * function objects a composable lambda takes.
 */
fun rowContent(content: OrderButtonContent): @Composable RowScope.() -> Unit = { content(this) }

fun rowContent(content: OrderListContent): @Composable RowScope.() -> Unit = { content(this) }
