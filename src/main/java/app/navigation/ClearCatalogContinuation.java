package app.navigation;

import app.order.ui.OrderContent;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import material.ScaffoldKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ClearCatalogContinuation implements Function2<Object, Object, Unit> {
    public final int size;
    public final NavHostController config;

    public ClearCatalogContinuation(int size, NavHostController config) {
        this.size = size;
        this.config = config;
    }

    @Override
    public final Unit invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The title slot is DimensionText kind 0, so size must be a string resource id. The
            // body is OrderContent kind 1 bound to config.
            ScaffoldKt.Scaffold(ComposableLambdaKt.rememberComposableLambda(-875629207, true, new DimensionText(size, 0), composer, 0),
                    null, ComposableLambdaKt.rememberComposableLambda(1338754411, true, new OrderContent(config, 1), composer, 0),
                    null, 0.0F, null, null, composer, 390, 250);
        }
        return Unit.INSTANCE;
    }
}
