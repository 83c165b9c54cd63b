/*
 * Creates ComposableLambda tokens once, when the class is first loaded, for the printer list and
 * editor and for the receipt settings form. Each token pairs a body from ActionButtonsKt, or a
 * LabelComposable constant, with its own integer key via ComposableKeyKt.ComposableKey. The
 * assignment order differs from the declaration order, but every field is set exactly once inside
 * the static block.
 */
package app.printer2;

import androidx.compose.runtime.internal.ComposableLambda;
import lambda.ComposableKeyKt;

public abstract class ReceiptTokens {

    public static final ComposableLambda prNoneYetToken;

    /**
     * rsPreviewToken and closeActToken are declared here but assigned at the end of the static
     * block.
     */
    public static final ComposableLambda rsPreviewToken;

    public static final ComposableLambda closeActToken;

    public static final ComposableLambda prAddToken;

    public static final ComposableLambda prEditToken;

    public static final ComposableLambda prTestTextToken;

    public static final ComposableLambda prDeleteToken;

    public static final ComposableLambda prRoleReceiptToken;

    public static final ComposableLambda prRoleKitchenToken;

    public static final ComposableLambda prNameToken;

    public static final ComposableLambda prConnNetworkToken;

    public static final ComposableLambda prConnBluetoothToken;

    public static final ComposableLambda prConnUsbToken;

    public static final ComposableLambda prIpToken;

    public static final ComposableLambda prPortToken;

    public static final ComposableLambda prBtMacToken;

    public static final ComposableLambda usbPickToken;

    public static final ComposableLambda prPaperLabelToken;

    public static final ComposableLambda prCatAllToken;

    public static final ComposableLambda prSaveToken;

    public static final ComposableLambda prTestOutlinedToken;

    public static final ComposableLambda cancelActToken;

    public static final ComposableLambda rsPickLogoToken;

    public static final ComposableLambda rsBrandNameToken;

    public static final ComposableLambda rsHeaderTextToken;

    public static final ComposableLambda rsFooterTextToken;

    public static final ComposableLambda rsQrContentToken;

    public static final ComposableLambda saveActionToken;

    static {
        // prNoneYet, prAdd, prEdit, prTestText and prDelete all come from ActionButtonsKt getters,
        // so their content is defined there and not in LabelComposable.
        Object prNoneYet = ActionButtonsKt.getPrNoneYet();
        prNoneYetToken = ComposableKeyKt.ComposableKey(false, 563520578, prNoneYet);
        Object prAdd = ActionButtonsKt.getPrAdd();
        prAddToken = ComposableKeyKt.ComposableKey(false, 1960088957, prAdd);
        Object prEdit = ActionButtonsKt.getPrEdit();
        prEditToken = ComposableKeyKt.ComposableKey(false, 566156431, prEdit);
        Object prTestText = ActionButtonsKt.getPrTestText();
        prTestTextToken = ComposableKeyKt.ComposableKey(false, -1675831560, prTestText);
        Object prDelete = ActionButtonsKt.getPrDelete();
        prDeleteToken = ComposableKeyKt.ComposableKey(false, -474690217, prDelete);
        // From here down to prBtMac, each token wraps a LabelComposable constant that draws one
        // string resource; prRoleReceipt, for example, is variant 10 and draws pr_role_receipt.
        LabelComposable prRoleReceipt = LabelComposable.prRoleReceipt;
        prRoleReceiptToken = ComposableKeyKt.ComposableKey(false, -832902212, prRoleReceipt);
        LabelComposable prRoleKitchen = LabelComposable.prRoleKitchen;
        prRoleKitchenToken = ComposableKeyKt.ComposableKey(false, 227009267, prRoleKitchen);
        LabelComposable prName = LabelComposable.prName;
        prNameToken = ComposableKeyKt.ComposableKey(false, -1762816641, prName);
        // The network, Bluetooth and USB connection labels are variants 7, 16 and 4, and each gets
        // its own token and key.
        LabelComposable prConnNetwork = LabelComposable.prConnNetwork;
        prConnNetworkToken = ComposableKeyKt.ComposableKey(false, -27483597, prConnNetwork);
        LabelComposable prConnBluetooth = LabelComposable.prConnBluetooth;
        prConnBluetoothToken = ComposableKeyKt.ComposableKey(false, 640198570, prConnBluetooth);
        LabelComposable prConnUsb = LabelComposable.prConnUsb;
        prConnUsbToken = ComposableKeyKt.ComposableKey(false, -1491466517, prConnUsb);
        // prIp, prPort and prBtMac draw pr_ip, pr_port and pr_bt_mac, as variants 17, 5 and 11.
        LabelComposable prIp = LabelComposable.prIp;
        prIpToken = ComposableKeyKt.ComposableKey(false, 721696247, prIp);
        LabelComposable prPort = LabelComposable.prPort;
        prPortToken = ComposableKeyKt.ComposableKey(false, -1516458706, prPort);
        LabelComposable prBtMac = LabelComposable.prBtMac;
        prBtMacToken = ComposableKeyKt.ComposableKey(false, 1024754272, prBtMac);
        // usbPick interrupts the run of labels with an ActionButtons body, placed between prBtMac
        // and prPaperLabel.
        Object usbPick = ActionButtonsKt.getUsbPick();
        usbPickToken = ComposableKeyKt.ComposableKey(false, -567161577, usbPick);
        LabelComposable prPaperLabel = LabelComposable.prPaperLabel;
        prPaperLabelToken = ComposableKeyKt.ComposableKey(false, -322052298, prPaperLabel);
        LabelComposable prCatAll = LabelComposable.prCatAll;
        prCatAllToken = ComposableKeyKt.ComposableKey(false, -1285859048, prCatAll);
        // prSaveToken and prTestOutlinedToken wrap their own ActionButtons getters, which differ
        // from getPrTestText above and getSaveAction below.
        Object prSave = ActionButtonsKt.getPrSave();
        prSaveToken = ComposableKeyKt.ComposableKey(false, -75666830, prSave);
        Object prTestOutlined = ActionButtonsKt.getPrTestOutlined();
        prTestOutlinedToken = ComposableKeyKt.ComposableKey(false, -1065801996, prTestOutlined);
        // This uses the same getCancelAct body as PrinterTokens.dialogCancelToken, under a
        // different key.
        Object cancelAct = ActionButtonsKt.getCancelAct();
        cancelActToken = ComposableKeyKt.ComposableKey(false, -1907351646, cancelAct);
        // The receipt settings tokens follow: the rsPickLogo body, then the brand, header, footer
        // and QR labels, which are variants 15, 14, 9 and 12.
        Object rsPickLogo = ActionButtonsKt.getRsPickLogo();
        rsPickLogoToken = ComposableKeyKt.ComposableKey(false, 1820786734, rsPickLogo);
        LabelComposable rsBrandName = LabelComposable.rsBrandName;
        rsBrandNameToken = ComposableKeyKt.ComposableKey(false, 545492097, rsBrandName);
        LabelComposable rsHeaderText = LabelComposable.rsHeaderText;
        rsHeaderTextToken = ComposableKeyKt.ComposableKey(false, 261808170, rsHeaderText);
        LabelComposable rsFooterText = LabelComposable.rsFooterText;
        rsFooterTextToken = ComposableKeyKt.ComposableKey(false, -600495991, rsFooterText);
        LabelComposable rsQrContent = LabelComposable.rsQrContent;
        rsQrContentToken = ComposableKeyKt.ComposableKey(false, 1093169903, rsQrContent);
        // getSaveAction is a different getter from getSaveAct, which ComposableTokens.saveActToken
        // uses.
        Object saveAction = ActionButtonsKt.getSaveAction();
        saveActionToken = ComposableKeyKt.ComposableKey(false, -2091518544, saveAction);
        // These two are assigned last although they are declared near the top; nothing in this
        // block reads them, so their place in the block can change freely.
        Object rsPreview = ActionButtonsKt.getRsPreview();
        rsPreviewToken = ComposableKeyKt.ComposableKey(false, -1262054290, rsPreview);
        Object closeAct = ActionButtonsKt.getCloseAct();
        closeActToken = ComposableKeyKt.ComposableKey(false, 2053929930, closeAct);
    }
}
