/*
 * Holds two ComposableLambda singletons, built once at class load. Each wraps a shared INSTANCE
 * under a fixed key with tracking turned off.
 */
package app.order.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Composable lambda singletons used as button content. */
public abstract class DialogComposables {

    /**
     * ShiftDialogContent branch 0 passes this as content alongside its remembered StateSetter.
     */
    public static final ComposableLambda emptyStateContent = ComposableLambdaKt.composableLambdaInstance(
            123860670,
            false,
            DismissButtonText.INSTANCE);

    /** Shows the clear-table label. */
    public static final ComposableLambda clearTableContent = ComposableLambdaKt.composableLambdaInstance(
            -1720586663,
            false,
            TableClearDialog.INSTANCE);
}
