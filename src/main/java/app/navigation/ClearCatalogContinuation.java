package app.navigation;

import app.order.ui.OrderContent;

import config.PrintConfig;

import core.UnitValue;

import material.ScaffoldKt;

import runtime.Composer;

import functions.BiFunction;

import composable.ComposableLambdaKt;

public final class ClearCatalogContinuation implements BiFunction {
    public final int size;
    public final PrintConfig config;

    public ClearCatalogContinuation(int size, PrintConfig config) {
        this.size = size;
        this.config = config;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The title slot is DimensionText kind 0, so size must be a string resource id. The
            // body is OrderContent kind 1 bound to config.
            ScaffoldKt.Scaffold(ComposableLambdaKt.composableLambda(-875629207, new DimensionText(size, 0), composer),
                    null, ComposableLambdaKt.composableLambda(1338754411, new OrderContent(config, 1), composer),
                    null, 0.0F, null, null, composer, 390, 250);
        }
        return UnitValue.INSTANCE;
    }
}
