/*
 * Composable body that shows either the theme settings section, for kind 0, or the printer list
 * screen, for any other kind, for one SettingsViewModel, and skips drawing when the composer
 * reports nothing changed.
 */
package app.navigation;

import app.pos.ui2.SettingsViewModel;

import app.printer.PrinterUiKt;

import app.ui.components.PosComposables;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2<Object, Object, Unit> {
    public final int kind;
    public final SettingsViewModel item;

    /**
     * The argument order is item then kind.
     */
    public SectionContent(SettingsViewModel item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Unit invoke(Object composerValue, Object changedValue) {
        // Any kind other than 0, including negative values, renders the printer list screen.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        PosComposables.ThemeSettingsSection(item, composer, 8);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerValue;
                    if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        PrinterUiKt.PrinterListScreen(item, composer, 8);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
