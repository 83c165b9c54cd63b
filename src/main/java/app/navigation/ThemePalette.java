/*
 * Holds twelve static composable lambda instances, each built once at class load around a
 * NavItemContent singleton, so every caller shares the same instance instead of creating one per
 * composition. The tone fields are the only members, and nothing here rebuilds them after
 * initialization.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract with only static members, so it works purely as a holder and cannot be instantiated
 * directly.
 */
public abstract class ThemePalette {
    public static final ComposableLambda tone0;
    public static final ComposableLambda tone1;
    public static final ComposableLambda tone2;
    public static final ComposableLambda tone3;
    public static final ComposableLambda tone4;
    public static final ComposableLambda tone5;
    public static final ComposableLambda tone6;
    public static final ComposableLambda tone7;
    public static final ComposableLambda tone8;
    public static final ComposableLambda tone9;
    public static final ComposableLambda tone10;
    public static final ComposableLambda tone11;

    static {
        NavItemContent actionItem = NavItemContent.actionItem;
        // Passing false creates each lambda untracked, which fits blocks that are fixed singletons
        // and never change.
        tone0 = ComposableLambdaKt.composableLambdaInstance(712439635, false, actionItem);
        NavItemContent openInBrowserIcon = NavItemContent.openInBrowserIcon;
        tone1 = ComposableLambdaKt.composableLambdaInstance(1339289985, false, openInBrowserIcon);
        NavItemContent settingsIcon = NavItemContent.settingsIcon;
        tone2 = ComposableLambdaKt.composableLambdaInstance(-23556694, false, settingsIcon);
        NavItemContent pointOfSaleIcon = NavItemContent.pointOfSaleIcon;
        tone3 = ComposableLambdaKt.composableLambdaInstance(-2001036805, false, pointOfSaleIcon);
        NavItemContent posItem = NavItemContent.posItem;
        tone4 = ComposableLambdaKt.composableLambdaInstance(934007576, false, posItem);
        NavItemContent gridViewIcon = NavItemContent.gridViewIcon;
        tone5 = ComposableLambdaKt.composableLambdaInstance(-442279502, false, gridViewIcon);
        NavItemContent tablesItem = NavItemContent.tablesItem;
        tone6 = ComposableLambdaKt.composableLambdaInstance(-1658142833, false, tablesItem);
        NavItemContent historyIcon = NavItemContent.historyIcon;
        tone7 = ComposableLambdaKt.composableLambdaInstance(-575983565, false, historyIcon);
        NavItemContent recentItem = NavItemContent.recentItem;
        tone8 = ComposableLambdaKt.composableLambdaInstance(-1791846896, false, recentItem);
        NavItemContent kitchenIcon = NavItemContent.kitchenIcon;
        tone9 = ComposableLambdaKt.composableLambdaInstance(-709687628, false, kitchenIcon);
        NavItemContent kitchenItem = NavItemContent.kitchenItem;
        tone10 = ComposableLambdaKt.composableLambdaInstance(-1925550959, false, kitchenItem);
        NavItemContent backButton = NavItemContent.backButton;
        tone11 = ComposableLambdaKt.composableLambdaInstance(-1110058104, false, backButton);
    }
}
