package app.printer2;

import lambda.ComposableKey;

/**
 * Static keys for sign-out, lock, settings, shift and cash screens. They mix ActionButtons,
 * LabelComposable and ActionLabelContent instances, each shared by every user of its key.
 */
public abstract class PrinterTokens {

    public static final ComposableKey signOutActionToken;

    public static final ComposableKey cancelOutlinedToken;

    public static final ComposableKey signOutLabelToken;

    public static final ComposableKey lockNowToken;

    public static final ComposableKey lockSwitchCashierToken;

    public static final ComposableKey setOpenDashboardToken;

    public static final ComposableKey signOutOutlinedToken;

    public static final ComposableKey settingsLanguageToken;

    public static final ComposableKey fieldNameToken;

    public static final ComposableKey fieldPriceToken;

    public static final ComposableKey actAddToken;

    public static final ComposableKey dialogCancelToken;

    public static final ComposableKey qrMenuShareToken;

    public static final ComposableKey shiftCloseDefaultToken;

    public static final ComposableKey cancelTextToken;

    public static final ComposableKey shiftCloseLabelToken;

    public static final ComposableKey fieldAmountToken;

    public static final ComposableKey fieldReasonToken;

    public static final ComposableKey depositToken;

    public static final ComposableKey withdrawToken;

    public static final ComposableKey shiftCountDrawerToken;

    public static final ComposableKey shiftCloseActionToken;

    static {
        // signOut and shiftClose exist in both ActionButtons and LabelComposable. The locals
        // signOut2 and shiftClose2 keep the two apart within this block.
        ActionButtons signOut = ActionButtons.signOut;
        signOutActionToken = new ComposableKey(false, -1190208326, signOut);
        ActionButtons cancelOutlined = ActionButtons.cancelOutlined;
        cancelOutlinedToken = new ComposableKey(false, 1024175292, cancelOutlined);
        LabelComposable signOut2 = LabelComposable.signOut;
        // This key takes the sign_out label, while signOutActionToken above takes the button of
        // the same name.
        signOutLabelToken = new ComposableKey(false, 1601118529, signOut2);
        // lockNow, lockSwitchCashier, settingsLanguage and qrMenuShare come from
        // ActionLabelContent, not ActionButtons.
        ActionLabelContent lockNow = ActionLabelContent.lockNow;
        lockNowToken = new ComposableKey(false, 865635183, lockNow);
        ActionLabelContent lockSwitchCashier = ActionLabelContent.lockSwitchCashier;
        lockSwitchCashierToken = new ComposableKey(false, 407937304, lockSwitchCashier);
        ActionButtons setOpenDashboard = ActionButtons.setOpenDashboard;
        setOpenDashboardToken = new ComposableKey(false, -1299741579, setOpenDashboard);
        ActionButtons signOutOutlined = ActionButtons.signOutOutlined;
        signOutOutlinedToken = new ComposableKey(false, -283833300, signOutOutlined);
        ActionLabelContent settingsLanguage = ActionLabelContent.settingsLanguage;
        settingsLanguageToken = new ComposableKey(false, 654172448, settingsLanguage);
        LabelComposable fieldName = LabelComposable.fieldName;
        fieldNameToken = new ComposableKey(false, 195803394, fieldName);
        LabelComposable fieldPrice = LabelComposable.fieldPrice;
        fieldPriceToken = new ComposableKey(false, -1757041927, fieldPrice);
        ActionButtons actAdd = ActionButtons.actAdd;
        actAddToken = new ComposableKey(false, -588313612, actAdd);
        ActionButtons dialogCancel = ActionButtons.dialogCancel;
        // dialogCancel, cancelText and cancelOutlined are three distinct ActionButtons instances,
        // each behind its own key.
        dialogCancelToken = new ComposableKey(false, 1203135353, dialogCancel);
        ActionLabelContent qrMenuShare = ActionLabelContent.qrMenuShare;
        qrMenuShareToken = new ComposableKey(false, 630888187, qrMenuShare);
        ActionButtons shiftCloseDefault = ActionButtons.shiftCloseDefault;
        // shiftCloseDefault, ActionButtons.shiftClose and the shift_close label are three separate
        // objects behind three keys.
        shiftCloseDefaultToken = new ComposableKey(false, 391149028, shiftCloseDefault);
        ActionButtons cancelText = ActionButtons.cancelText;
        cancelTextToken = new ComposableKey(false, 1066309154, cancelText);
        LabelComposable shiftClose = LabelComposable.shiftClose;
        shiftCloseLabelToken = new ComposableKey(false, -1140323779, shiftClose);
        LabelComposable fieldAmount = LabelComposable.fieldAmount;
        fieldAmountToken = new ComposableKey(false, -2092628299, fieldAmount);
        LabelComposable fieldReason = LabelComposable.fieldReason;
        fieldReasonToken = new ComposableKey(false, -353845716, fieldReason);
        ActionButtons deposit = ActionButtons.deposit;
        depositToken = new ComposableKey(false, -1945745724, deposit);
        ActionButtons withdraw = ActionButtons.withdraw;
        withdrawToken = new ComposableKey(false, -1976760709, withdraw);
        LabelComposable shiftCountDrawer = LabelComposable.shiftCountDrawer;
        shiftCountDrawerToken = new ComposableKey(false, -221056366, shiftCountDrawer);
        ActionButtons shiftClose2 = ActionButtons.shiftClose;
        // This key wraps the shift-close button, while shiftCloseLabelToken wraps the label with
        // the same name.
        shiftCloseActionToken = new ComposableKey(false, -1019379864, shiftClose2);
    }
}
