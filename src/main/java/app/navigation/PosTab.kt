package app.navigation

/**
 * The four tabs of the main screen. The code names this one enum five ways (PosTab, PrintCoordinator,
 * core.AppMode, AppScreen, and DiscountType for TABLES and RECENT); the callers point here.
 * PosScreenLambda picks the tab body by ordinal, so the order stays.
 */
enum class PosTab { POS, TABLES, RECENT, KDS }
