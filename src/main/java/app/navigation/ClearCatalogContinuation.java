/*
 * Composable body that draws a Scaffold with a title slot and a navigation-icon slot, or skips
 * drawing when the composer reports nothing changed.
 */
package app.navigation;

import app.order.ui.OrderContent;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import material.ScaffoldKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ClearCatalogContinuation implements Function2<Object, Object, Unit> {
    public final int titleRes;
    public final NavHostController nav;

    public ClearCatalogContinuation(int titleRes, NavHostController nav) {
        this.titleRes = titleRes;
        this.nav = nav;
    }

    @Override
    public final Unit invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // The low two bits of the changed flags decide skipping: a value of 2, for example flags 6
        // giving 6 & 3 = 2, together with a skipping composer keeps the previous output, while
        // flags 3 or 0 always redraw.
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The title slot is DimensionText kind 0, so titleRes must be a string resource id. The
            // navigation icon is OrderContent kind 1 bound to nav.
            ScaffoldKt.Scaffold(ComposableLambdaKt.rememberComposableLambda(-875629207, true, new DimensionText(titleRes, 0), composer, 0),
                    null, ComposableLambdaKt.rememberComposableLambda(1338754411, true, new OrderContent(nav, 1), composer, 0),
                    null, 0.0F, null, null, composer, 390, 250);
        }
        return Unit.INSTANCE;
    }
}
