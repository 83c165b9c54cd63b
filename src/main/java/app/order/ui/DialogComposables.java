package app.order.ui;

/** Composable lambda singletons used as button content. */
public abstract class DialogComposables {

    /**
     * These are shared static instances. ShiftDialogContent action 0 passes emptyStateContent as
     * its button content.
     */
    public static final y0.b_2 emptyStateContent = new y0.b_2(
            false,
            123860670,
            DismissButtonText.INSTANCE);

    /** Shows the clear-table label. */
    public static final y0.b_2 clearTableContent = new y0.b_2(
            false,
            -1720586663,
            TableClearDialog.INSTANCE);
}
