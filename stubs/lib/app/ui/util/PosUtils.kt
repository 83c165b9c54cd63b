// Stands for the library part of the R8-merged holder PosUtils: stringResource(id) and stringResource(id, formatArgs) (stringResourceFormat) called in compiled form; syncOrderItems, the body of a Room withTransaction lambda (LazyListLambda kind 0), is a plain declaration of library internals that no job reaches; SelectionPanel, an app composable that exists nowhere and that only DeferredAction kind 0 (which nothing builds) calls, is a plain declaration of its compiled shape.
package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.names.FqName
import app.scope.PackageMemberScope
import app.ui.theme.PosColors

object PosUtils {
    /** As Compose's stringResource: read with the configuration, so that a language change recomposes. */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id)
    }

    /** As Compose's stringResource(id, vararg formatArgs). */
    @JvmStatic
    fun stringResourceFormat(id: Int, formatArgs: Array<Any?>, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id, *formatArgs)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun syncOrderItems(receiver: Any?, order: Any?, items: Any?, continuation: Any?): Any? = Unit

    /** As Annotations.DefaultImpls.hasAnnotation: the annotation is found under that name. */
    @JvmStatic
    fun hasAnnotation(scope: PackageMemberScope, fqName: FqName): Boolean = scope.getClassifier(fqName) != null

    /** (PosColors, Function1, Composer, int) to Java. No code gives what it selects from, so it shows nothing. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun SelectionPanel(colors: PosColors, onSelect: (Any?) -> Unit) {
    }
}
