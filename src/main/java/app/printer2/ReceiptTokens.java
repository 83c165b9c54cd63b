package app.printer2;

import lambda.ComposableKey;

/**
 * Static keys for printer and receipt labels and buttons. Each pairs a fixed int with a shared
 * LabelComposable or ActionButtons instance, and all are built once, when this class is first
 * initialised.
 */
public abstract class ReceiptTokens {

    /**
     * Declaration order differs from assignment order below. That is harmless because each key is
     * built only from a content instance and no key reads another.
     */
    public static final ComposableKey prNoneYetToken;

    public static final ComposableKey rsPreviewToken;

    public static final ComposableKey closeActToken;

    public static final ComposableKey prAddToken;

    public static final ComposableKey prEditToken;

    public static final ComposableKey prTestTextToken;

    public static final ComposableKey prDeleteToken;

    public static final ComposableKey prRoleReceiptToken;

    public static final ComposableKey prRoleKitchenToken;

    public static final ComposableKey prNameToken;

    public static final ComposableKey prConnNetworkToken;

    public static final ComposableKey prConnBluetoothToken;

    public static final ComposableKey prConnUsbToken;

    public static final ComposableKey prIpToken;

    public static final ComposableKey prPortToken;

    public static final ComposableKey prBtMacToken;

    public static final ComposableKey usbPickToken;

    public static final ComposableKey prPaperLabelToken;

    public static final ComposableKey prCatAllToken;

    public static final ComposableKey prSaveToken;

    public static final ComposableKey prTestOutlinedToken;

    public static final ComposableKey cancelActToken;

    public static final ComposableKey rsPickLogoToken;

    public static final ComposableKey rsBrandNameToken;

    public static final ComposableKey rsHeaderTextToken;

    public static final ComposableKey rsFooterTextToken;

    public static final ComposableKey rsQrContentToken;

    public static final ComposableKey saveActionToken;

    static {
        ActionButtons prNoneYet = ActionButtons.prNoneYet;
        prNoneYetToken = new ComposableKey(false, 563520578, prNoneYet);
        ActionButtons prAdd = ActionButtons.prAdd;
        prAddToken = new ComposableKey(false, 1960088957, prAdd);
        ActionButtons prEdit = ActionButtons.prEdit;
        prEditToken = new ComposableKey(false, 566156431, prEdit);
        ActionButtons prTestText = ActionButtons.prTestText;
        prTestTextToken = new ComposableKey(false, -1675831560, prTestText);
        ActionButtons prDelete = ActionButtons.prDelete;
        prDeleteToken = new ComposableKey(false, -474690217, prDelete);
        // Label instances read here come from LabelComposable's static block, which finishes
        // before these reads return.
        LabelComposable prRoleReceipt = LabelComposable.prRoleReceipt;
        prRoleReceiptToken = new ComposableKey(false, -832902212, prRoleReceipt);
        LabelComposable prRoleKitchen = LabelComposable.prRoleKitchen;
        prRoleKitchenToken = new ComposableKey(false, 227009267, prRoleKitchen);
        LabelComposable prName = LabelComposable.prName;
        prNameToken = new ComposableKey(false, -1762816641, prName);
        LabelComposable prConnNetwork = LabelComposable.prConnNetwork;
        prConnNetworkToken = new ComposableKey(false, -27483597, prConnNetwork);
        LabelComposable prConnBluetooth = LabelComposable.prConnBluetooth;
        prConnBluetoothToken = new ComposableKey(false, 640198570, prConnBluetooth);
        LabelComposable prConnUsb = LabelComposable.prConnUsb;
        prConnUsbToken = new ComposableKey(false, -1491466517, prConnUsb);
        LabelComposable prIp = LabelComposable.prIp;
        prIpToken = new ComposableKey(false, 721696247, prIp);
        LabelComposable prPort = LabelComposable.prPort;
        prPortToken = new ComposableKey(false, -1516458706, prPort);
        LabelComposable prBtMac = LabelComposable.prBtMac;
        prBtMacToken = new ComposableKey(false, 1024754272, prBtMac);
        ActionButtons usbPick = ActionButtons.usbPick;
        usbPickToken = new ComposableKey(false, -567161577, usbPick);
        LabelComposable prPaperLabel = LabelComposable.prPaperLabel;
        prPaperLabelToken = new ComposableKey(false, -322052298, prPaperLabel);
        LabelComposable prCatAll = LabelComposable.prCatAll;
        prCatAllToken = new ComposableKey(false, -1285859048, prCatAll);
        ActionButtons prSave = ActionButtons.prSave;
        prSaveToken = new ComposableKey(false, -75666830, prSave);
        ActionButtons prTestOutlined = ActionButtons.prTestOutlined;
        // prTestOutlinedToken and prTestTextToken wrap two distinct ActionButtons instances, so
        // swapping them swaps which content each key shows.
        prTestOutlinedToken = new ComposableKey(false, -1065801996, prTestOutlined);
        ActionButtons cancelAct = ActionButtons.cancelAct;
        // cancelActToken wraps ActionButtons.cancelAct. The cancel keys in PrinterTokens wrap
        // other instances.
        cancelActToken = new ComposableKey(false, -1907351646, cancelAct);
        ActionButtons rsPickLogo = ActionButtons.rsPickLogo;
        rsPickLogoToken = new ComposableKey(false, 1820786734, rsPickLogo);
        LabelComposable rsBrandName = LabelComposable.rsBrandName;
        rsBrandNameToken = new ComposableKey(false, 545492097, rsBrandName);
        LabelComposable rsHeaderText = LabelComposable.rsHeaderText;
        rsHeaderTextToken = new ComposableKey(false, 261808170, rsHeaderText);
        LabelComposable rsFooterText = LabelComposable.rsFooterText;
        rsFooterTextToken = new ComposableKey(false, -600495991, rsFooterText);
        LabelComposable rsQrContent = LabelComposable.rsQrContent;
        rsQrContentToken = new ComposableKey(false, 1093169903, rsQrContent);
        ActionButtons saveAction = ActionButtons.saveAction;
        // saveActionToken wraps ActionButtons.saveAction, which is a separate instance from the
        // saveAct wrapped by ComposableTokens.saveActToken.
        saveActionToken = new ComposableKey(false, -2091518544, saveAction);
        ActionButtons rsPreview = ActionButtons.rsPreview;
        rsPreviewToken = new ComposableKey(false, -1262054290, rsPreview);
        ActionButtons closeAct = ActionButtons.closeAct;
        closeActToken = new ComposableKey(false, 2053929930, closeAct);
    }
}
