package app.navigation;

import app.pos.ui2.SettingsViewModel;

import app.printer.PrinterUiKt;

import app.ui.components.PosComposables;

import core.UnitValue;

import runtime.Composer;

import functions.BiFunction;

/**
 * kind 0 shows the theme settings section, and any other kind shows the printer list.
 */
public final class SectionContent implements BiFunction {
    public final int kind;
    public final SettingsViewModel item;

    public SectionContent(SettingsViewModel item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    // The body is skipped only when the low two bits equal 2 and the composer is
                    // skipping.
                    if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        PosComposables.ThemeSettingsSection(item, composer, 8);
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerValue;
                    if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        PrinterUiKt.PrinterListScreen(item, composer, 8);
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
