package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Runs [body] inside a call made in compiled form (composer, changed), such as the navigation
 * content lambdas and the ComposableSingletons below: the body is a composable lambda, which is a
 * (Composer, Int) function with its own restart group.
 */
@Suppress("UNCHECKED_CAST")
internal fun composeWith(composer: Any?, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Any?)(composer as Composer, 0)
}

/** A navigation destination's content: navigation-compose calls it as (AnimatedContentScope, NavBackStackEntry, Composer, Int). */
abstract class NavScreen : (Any?, Any?, Any?, Any?) -> Unit {
    @Composable
    abstract fun Content()

    private val body: @Composable () -> Unit = { Content() }

    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?) = composeWith(composer, body)
}

/** A composable lambda (ThemePalette's tones) where a composable content parameter is expected. */
@Suppress("UNCHECKED_CAST")
internal fun ComposableLambda.asContent(): @Composable () -> Unit = this as @Composable () -> Unit
