package app.order.ui;

import androidx.compose.runtime.internal.ComposableLambda;

import composition.ComposableBlockKt;

/** Composable lambda singletons used as button content. */
public abstract class DialogComposables {

    /**
     * These are shared static instances. ShiftDialogContent action 0 passes emptyStateContent as
     * its button content.
     */
    public static final ComposableLambda emptyStateContent = ComposableBlockKt.ComposableBlock(
            false,
            123860670,
            DismissButtonText.INSTANCE);

    /** Shows the clear-table label. */
    public static final ComposableLambda clearTableContent = ComposableBlockKt.ComposableBlock(
            false,
            -1720586663,
            TableClearDialog.INSTANCE);
}
