/*
 * Creates a set of ComposableLambda tokens once, when the class is first loaded. They are named
 * for sign-out, lock, settings, item fields, deposit and withdraw, and shift close, plus the
 * print-type list header. Each token pairs one body, taken from ActionButtonsKt, LabelComposable,
 * ActionLabelContent or PrintTypesHeaderKt, with its own integer key via
 * ComposableKeyKt.ComposableKey. The fields are public, static and final, so every reader gets the
 * same stored value.
 */
package app.printer2;

import androidx.compose.runtime.internal.ComposableLambda;
import lambda.ComposableKeyKt;

public abstract class PrinterTokens {

    public static final ComposableLambda signOutActionToken;

    public static final ComposableLambda cancelOutlinedToken;

    public static final ComposableLambda signOutLabelToken;

    public static final ComposableLambda lockNowToken;

    public static final ComposableLambda lockSwitchCashierToken;

    public static final ComposableLambda setOpenDashboardToken;

    public static final ComposableLambda signOutOutlinedToken;

    public static final ComposableLambda settingsLanguageToken;

    public static final ComposableLambda fieldNameToken;

    public static final ComposableLambda fieldPriceToken;

    public static final ComposableLambda actAddToken;

    public static final ComposableLambda dialogCancelToken;

    public static final ComposableLambda qrMenuShareToken;

    public static final ComposableLambda shiftCloseDefaultToken;

    public static final ComposableLambda cancelTextToken;

    public static final ComposableLambda shiftCloseLabelToken;

    public static final ComposableLambda fieldAmountToken;

    public static final ComposableLambda fieldReasonToken;

    public static final ComposableLambda depositToken;

    public static final ComposableLambda withdrawToken;

    public static final ComposableLambda shiftCountDrawerToken;

    public static final ComposableLambda shiftCloseActionToken;

    /** The print-type list's header (LazyListLambda's last kind). */
    public static final ComposableLambda tokenH;

    static {
        // signOut and shiftClose exist in both ActionButtons and LabelComposable. The locals
        // signOutLabel and shiftCloseButton keep the two apart within this block.
        Object signOut = ActionButtonsKt.getSignOut();
        // signOutActionToken wraps the ActionButtons body; the text-only counterpart is
        // signOutLabelToken, two steps below, which draws the sign_out string.
        signOutActionToken = ComposableKeyKt.ComposableKey(false, -1190208326, signOut);
        Object cancelOutlined = ActionButtonsKt.getCancelOutlined();
        cancelOutlinedToken = ComposableKeyKt.ComposableKey(false, 1024175292, cancelOutlined);
        LabelComposable signOutLabel = LabelComposable.signOut;
        signOutLabelToken = ComposableKeyKt.ComposableKey(false, 1601118529, signOutLabel);
        // ActionLabelContent constants are passed in directly as bodies, as the LabelComposable
        // instances are. This block wraps only LOCK_NOW, LOCK_SWITCH_CASHIER, SETTINGS_LANGUAGE
        // and QR_MENU_SHARE.
        ActionLabelContent lockNow = ActionLabelContent.LOCK_NOW;
        lockNowToken = ComposableKeyKt.ComposableKey(false, 865635183, lockNow);
        ActionLabelContent lockSwitchCashier = ActionLabelContent.LOCK_SWITCH_CASHIER;
        lockSwitchCashierToken = ComposableKeyKt.ComposableKey(false, 407937304, lockSwitchCashier);
        Object setOpenDashboard = ActionButtonsKt.getSetOpenDashboard();
        setOpenDashboardToken = ComposableKeyKt.ComposableKey(false, -1299741579, setOpenDashboard);
        Object signOutOutlined = ActionButtonsKt.getSignOutOutlined();
        signOutOutlinedToken = ComposableKeyKt.ComposableKey(false, -283833300, signOutOutlined);
        ActionLabelContent settingsLanguage = ActionLabelContent.SETTINGS_LANGUAGE;
        settingsLanguageToken = ComposableKeyKt.ComposableKey(false, 654172448, settingsLanguage);
        // fieldName is LabelComposable variant 24, whose default branch also handles any variant
        // the switch does not list.
        LabelComposable fieldName = LabelComposable.fieldName;
        fieldNameToken = ComposableKeyKt.ComposableKey(false, 195803394, fieldName);
        LabelComposable fieldPrice = LabelComposable.fieldPrice;
        fieldPriceToken = ComposableKeyKt.ComposableKey(false, -1757041927, fieldPrice);
        Object actAdd = ActionButtonsKt.getActAdd();
        actAddToken = ComposableKeyKt.ComposableKey(false, -588313612, actAdd);
        // This uses the same getCancelAct body as ReceiptTokens.cancelActToken, but under a
        // different key: 1203135353 here and -1907351646 there.
        Object dialogCancel = ActionButtonsKt.getCancelAct();
        dialogCancelToken = ComposableKeyKt.ComposableKey(false, 1203135353, dialogCancel);
        ActionLabelContent qrMenuShare = ActionLabelContent.QR_MENU_SHARE;
        qrMenuShareToken = ComposableKeyKt.ComposableKey(false, 630888187, qrMenuShare);
        // shiftCloseDefaultToken, shiftCloseLabelToken and shiftCloseActionToken use three
        // different bodies: getShiftCloseDefault, the shift_close label, and getShiftClose.
        Object shiftCloseDefault = ActionButtonsKt.getShiftCloseDefault();
        shiftCloseDefaultToken = ComposableKeyKt.ComposableKey(false, 391149028, shiftCloseDefault);
        Object cancelText = ActionButtonsKt.getCancelText();
        cancelTextToken = ComposableKeyKt.ComposableKey(false, 1066309154, cancelText);
        LabelComposable shiftClose = LabelComposable.shiftClose;
        shiftCloseLabelToken = ComposableKeyKt.ComposableKey(false, -1140323779, shiftClose);
        LabelComposable fieldAmount = LabelComposable.fieldAmount;
        fieldAmountToken = ComposableKeyKt.ComposableKey(false, -2092628299, fieldAmount);
        LabelComposable fieldReason = LabelComposable.fieldReason;
        fieldReasonToken = ComposableKeyKt.ComposableKey(false, -353845716, fieldReason);
        // Every key in this block is distinct, including those of the neighbouring deposit and
        // withdraw tokens, so a new token needs a key not used here.
        Object deposit = ActionButtonsKt.getDeposit();
        depositToken = ComposableKeyKt.ComposableKey(false, -1945745724, deposit);
        Object withdraw = ActionButtonsKt.getWithdraw();
        withdrawToken = ComposableKeyKt.ComposableKey(false, -1976760709, withdraw);
        LabelComposable shiftCountDrawer = LabelComposable.shiftCountDrawer;
        shiftCountDrawerToken = ComposableKeyKt.ComposableKey(false, -221056366, shiftCountDrawer);
        Object shiftCloseButton = ActionButtonsKt.getShiftClose();
        shiftCloseActionToken = ComposableKeyKt.ComposableKey(false, -1019379864, shiftCloseButton);
        // The header body comes from PrintTypesHeaderKt instead of ActionButtonsKt, and no local
        // variable is made for it.
        tokenH = ComposableKeyKt.ComposableKey(false, 1372418804, PrintTypesHeaderKt.getPrintTypesHeader());
    }
}
