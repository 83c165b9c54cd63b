package app.navigation;

import composable.ComposableKey;

/**
 * Each tone pairs one NavItemContent singleton with a fixed int. The tone index has no link to the
 * content it wraps, and every key passes false first.
 */
public abstract class ThemePalette {
    public static final ComposableKey tone0;
    public static final ComposableKey tone1;
    public static final ComposableKey tone2;
    public static final ComposableKey tone3;
    public static final ComposableKey tone4;
    public static final ComposableKey tone5;
    public static final ComposableKey tone6;
    public static final ComposableKey tone7;
    public static final ComposableKey tone8;
    public static final ComposableKey tone9;
    public static final ComposableKey tone10;
    public static final ComposableKey tone11;

    static {
        // Reading NavItemContent statics here starts its class initialization first. If
        // NavItemContent read ThemePalette during its own static init, it would see the tones
        // still null.
        NavItemContent actionItem = NavItemContent.actionItem;
        tone0 = new ComposableKey(false, 712439635, actionItem);
        NavItemContent openInBrowserIcon = NavItemContent.openInBrowserIcon;
        tone1 = new ComposableKey(false, 1339289985, openInBrowserIcon);
        NavItemContent settingsIcon = NavItemContent.settingsIcon;
        tone2 = new ComposableKey(false, -23556694, settingsIcon);
        NavItemContent pointOfSaleIcon = NavItemContent.pointOfSaleIcon;
        tone3 = new ComposableKey(false, -2001036805, pointOfSaleIcon);
        NavItemContent posItem = NavItemContent.posItem;
        tone4 = new ComposableKey(false, 934007576, posItem);
        NavItemContent gridViewIcon = NavItemContent.gridViewIcon;
        tone5 = new ComposableKey(false, -442279502, gridViewIcon);
        NavItemContent tablesItem = NavItemContent.tablesItem;
        tone6 = new ComposableKey(false, -1658142833, tablesItem);
        NavItemContent historyIcon = NavItemContent.historyIcon;
        tone7 = new ComposableKey(false, -575983565, historyIcon);
        NavItemContent recentItem = NavItemContent.recentItem;
        tone8 = new ComposableKey(false, -1791846896, recentItem);
        NavItemContent kitchenIcon = NavItemContent.kitchenIcon;
        tone9 = new ComposableKey(false, -709687628, kitchenIcon);
        NavItemContent kitchenItem = NavItemContent.kitchenItem;
        tone10 = new ComposableKey(false, -1925550959, kitchenItem);
        NavItemContent backButton = NavItemContent.backButton;
        tone11 = new ComposableKey(false, -1110058104, backButton);
    }
}
