/*
 * Draws a single Text that shows one string resource, using 25 shared instances, each bound to a
 * resource by an integer variant. invoke switches on the variant. Each branch casts its arguments,
 * skips drawing when the changed bits allow it, and otherwise resolves the string through
 * PosUtils.stringResource and passes it to TextKt.text. ComposableTokens, PrinterTokens and
 * ReceiptTokens wrap these instances as ComposableLambda bodies.
 */
package app.printer2;

import com.landevel.pos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextKt;
import app.ui.util.PosUtils;
import androidx.compose.runtime.Composer;

public final class LabelComposable implements Function2<Object, Object, Unit> {
    public static final LabelComposable biPriceHint;
    public static final LabelComposable chanRejectReason;
    public static final LabelComposable fieldAmount;
    public static final LabelComposable fieldName;
    public static final LabelComposable fieldPrice;
    public static final LabelComposable fieldReason;
    public static final LabelComposable prBtMac;
    public static final LabelComposable prCatAll;
    public static final LabelComposable prConnBluetooth;
    public static final LabelComposable prConnNetwork;
    public static final LabelComposable prConnUsb;
    public static final LabelComposable prIp;
    public static final LabelComposable prName;
    public static final LabelComposable prPaperLabel;
    public static final LabelComposable prPort;
    public static final LabelComposable prRoleKitchen;
    public static final LabelComposable prRoleReceipt;
    public static final LabelComposable rsBrandName;
    public static final LabelComposable rsFooterText;
    public static final LabelComposable rsHeaderText;
    public static final LabelComposable rsQrContent;
    public static final LabelComposable scanHint;
    public static final LabelComposable shiftClose;
    public static final LabelComposable shiftCountDrawer;
    public static final LabelComposable signOut;
    /**
     * Chosen at construction and never changed. Values 0 to 23 each pick their own branch; every
     * other value, including 24, draws field_name.
     */
    public final int variant;

    // Each instance shows the text of one string resource, picked by its variant.
    static {
        // Variant numbers run from 0 to 24 in this order and must match the case labels in invoke:
        // scanHint is 0, reaches case 0, and draws scan_hint.
        scanHint = new LabelComposable(0);
        biPriceHint = new LabelComposable(1);
        chanRejectReason = new LabelComposable(2);
        // Numbers follow the assignment order in this block, not the field declaration order;
        // prCatAll, for example, is 3 although it is declared eighth.
        prCatAll = new LabelComposable(3);
        prConnUsb = new LabelComposable(4);
        prPort = new LabelComposable(5);
        prName = new LabelComposable(6);
        prConnNetwork = new LabelComposable(7);
        prPaperLabel = new LabelComposable(8);
        rsFooterText = new LabelComposable(9);
        prRoleReceipt = new LabelComposable(10);
        prBtMac = new LabelComposable(11);
        rsQrContent = new LabelComposable(12);
        prRoleKitchen = new LabelComposable(13);
        rsHeaderText = new LabelComposable(14);
        rsBrandName = new LabelComposable(15);
        prConnBluetooth = new LabelComposable(16);
        prIp = new LabelComposable(17);
        shiftClose = new LabelComposable(18);
        fieldPrice = new LabelComposable(19);
        fieldAmount = new LabelComposable(20);
        shiftCountDrawer = new LabelComposable(21);
        fieldReason = new LabelComposable(22);
        signOut = new LabelComposable(23);
        // fieldName takes 24, which has no case label of its own, so the default branch draws it.
        fieldName = new LabelComposable(24);
    }

    /**
     * The constructor is public, so callers can create extra instances; any value outside 0 to 23
     * behaves like fieldName.
     */
    public LabelComposable(int variant) {
        this.variant = variant;
    }

    /**
     * composerValue must be a Composer and changedValue a Number, or the casts in each branch throw ClassCastException.
     * Every path, skipped or drawn, returns Unit.INSTANCE.
     */
    @Override // functions.BiFunction
    public final Unit invoke(Object composerValue, Object changedValue) {
        // The branches differ only in the resource id; each repeats the same cast, skip test and
        // draw.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                // Drawing is skipped only when the low two bits of changed equal 2 and the
                // composer is skipping. For changed 6, 6 & 3 = 2, so skipToGroupEnd keeps the
                // earlier output; changed 1 or 0 always redraws.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The lookup runs on each call that is not skipped, so a different result from
                    // PosUtils.stringResource shows on the next draw.
                    String label = PosUtils.stringResource(R.string.scan_hint, composer);
                    // Only the label and the composer carry real values; every other argument is
                    // null, zero or false, and the final mask is the same in all branches.
                    TextKt.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                // Each case returns directly; without this return, control would fall into the
                // next case and draw a second label.
                return Unit.INSTANCE;
            // Variant 1 is biPriceHint, the body of ComposableTokens.biPriceHintToken, and it
            // shows bi_price_hint under the same skip rule.
            case 1:
                Composer composer2 = (Composer) composerValue;
                int changed2 = ((Number) changedValue).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String label2 = PosUtils.stringResource(R.string.bi_price_hint, composer2);
                    TextKt.text(label2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 2 is chanRejectReason, the body of ComposableTokens.chanRejectToken rather
            // than of chanRejectActionToken, which wraps a different body.
            case 2:
                Composer composer3 = (Composer) composerValue;
                int changed3 = ((Number) changedValue).intValue();
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    String label3 = PosUtils.stringResource(R.string.chan_reject_reason, composer3);
                    TextKt.text(label3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 3 is prCatAll, wrapped by ReceiptTokens.prCatAllToken. With changed 2 and a
            // composer that is not skipping, it still draws pr_cat_all.
            case 3:
                Composer composer4 = (Composer) composerValue;
                int changed4 = ((Number) changedValue).intValue();
                if ((changed4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    String label4 = PosUtils.stringResource(R.string.pr_cat_all, composer4);
                    TextKt.text(label4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 4 is prConnUsb, wrapped by ReceiptTokens.prConnUsbToken; the network and
            // Bluetooth connection labels are variants 7 and 16.
            case 4:
                Composer composer5 = (Composer) composerValue;
                int changed5 = ((Number) changedValue).intValue();
                if ((changed5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    String label5 = PosUtils.stringResource(R.string.pr_conn_usb, composer5);
                    TextKt.text(label5, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 5 is prPort, wrapped by ReceiptTokens.prPortToken; it sits between prConnUsb
            // and prName in the numbering.
            case 5:
                Composer composer6 = (Composer) composerValue;
                int changed6 = ((Number) changedValue).intValue();
                if ((changed6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    String label6 = PosUtils.stringResource(R.string.pr_port, composer6);
                    TextKt.text(label6, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 6 is prName, wrapped by ReceiptTokens.prNameToken, and it shows pr_name.
            case 6:
                Composer composer7 = (Composer) composerValue;
                int changed7 = ((Number) changedValue).intValue();
                if ((changed7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    String label7 = PosUtils.stringResource(R.string.pr_name, composer7);
                    TextKt.text(label7, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 7 is prConnNetwork, wrapped by ReceiptTokens.prConnNetworkToken, and it
            // shows pr_conn_network.
            case 7:
                Composer composer8 = (Composer) composerValue;
                int changed8 = ((Number) changedValue).intValue();
                if ((changed8 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    String label8 = PosUtils.stringResource(R.string.pr_conn_network, composer8);
                    TextKt.text(label8, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 8 is prPaperLabel, wrapped by ReceiptTokens.prPaperLabelToken, and it shows
            // pr_paper_label.
            case 8:
                Composer composer9 = (Composer) composerValue;
                int changed9 = ((Number) changedValue).intValue();
                if ((changed9 & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    String label9 = PosUtils.stringResource(R.string.pr_paper_label, composer9);
                    TextKt.text(label9, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 9 is rsFooterText, wrapped by ReceiptTokens.rsFooterTextToken; it is the
            // first of the rs labels in the numbering.
            case 9:
                Composer composer10 = (Composer) composerValue;
                int changed10 = ((Number) changedValue).intValue();
                if ((changed10 & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    String label10 = PosUtils.stringResource(R.string.rs_footer_text, composer10);
                    TextKt.text(label10, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 10 is prRoleReceipt, wrapped by ReceiptTokens.prRoleReceiptToken; its
            // partner prRoleKitchen is variant 13.
            case 10:
                Composer composer11 = (Composer) composerValue;
                int changed11 = ((Number) changedValue).intValue();
                if ((changed11 & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    String label11 = PosUtils.stringResource(R.string.pr_role_receipt, composer11);
                    TextKt.text(label11, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 11 is prBtMac, wrapped by ReceiptTokens.prBtMacToken, and it shows
            // pr_bt_mac.
            case 11:
                Composer composer12 = (Composer) composerValue;
                int changed12 = ((Number) changedValue).intValue();
                if ((changed12 & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    String label12 = PosUtils.stringResource(R.string.pr_bt_mac, composer12);
                    TextKt.text(label12, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 12 is rsQrContent, wrapped by ReceiptTokens.rsQrContentToken, and it shows
            // rs_qr_content.
            case 12:
                Composer composer13 = (Composer) composerValue;
                int changed13 = ((Number) changedValue).intValue();
                if ((changed13 & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    String label13 = PosUtils.stringResource(R.string.rs_qr_content, composer13);
                    TextKt.text(label13, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 13 is prRoleKitchen, wrapped by ReceiptTokens.prRoleKitchenToken, and it
            // shows pr_role_kitchen.
            case 13:
                Composer composer14 = (Composer) composerValue;
                int changed14 = ((Number) changedValue).intValue();
                if ((changed14 & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    String label14 = PosUtils.stringResource(R.string.pr_role_kitchen, composer14);
                    TextKt.text(label14, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 14 is rsHeaderText, wrapped by ReceiptTokens.rsHeaderTextToken, and it shows
            // rs_header_text.
            case 14:
                Composer composer15 = (Composer) composerValue;
                int changed15 = ((Number) changedValue).intValue();
                if ((changed15 & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    String label15 = PosUtils.stringResource(R.string.rs_header_text, composer15);
                    TextKt.text(label15, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 15 is rsBrandName, wrapped by ReceiptTokens.rsBrandNameToken, and it shows
            // rs_brand_name.
            case 15:
                Composer composer16 = (Composer) composerValue;
                int changed16 = ((Number) changedValue).intValue();
                if ((changed16 & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    String label16 = PosUtils.stringResource(R.string.rs_brand_name, composer16);
                    TextKt.text(label16, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 16 is prConnBluetooth, wrapped by ReceiptTokens.prConnBluetoothToken, and it
            // shows pr_conn_bluetooth.
            case 16:
                Composer composer17 = (Composer) composerValue;
                int changed17 = ((Number) changedValue).intValue();
                if ((changed17 & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    String label17 = PosUtils.stringResource(R.string.pr_conn_bluetooth, composer17);
                    TextKt.text(label17, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 17 is prIp, wrapped by ReceiptTokens.prIpToken, and it shows pr_ip.
            case 17:
                Composer composer18 = (Composer) composerValue;
                int changed18 = ((Number) changedValue).intValue();
                if ((changed18 & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    String label18 = PosUtils.stringResource(R.string.pr_ip, composer18);
                    TextKt.text(label18, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 18 is shiftClose, the body of PrinterTokens.shiftCloseLabelToken; it is not
            // the getShiftClose body behind shiftCloseActionToken.
            case 18:
                Composer composer19 = (Composer) composerValue;
                int changed19 = ((Number) changedValue).intValue();
                if ((changed19 & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    String label19 = PosUtils.stringResource(R.string.shift_close, composer19);
                    TextKt.text(label19, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 19 is fieldPrice, wrapped by PrinterTokens.fieldPriceToken, and it shows
            // field_price.
            case 19:
                Composer composer20 = (Composer) composerValue;
                int changed20 = ((Number) changedValue).intValue();
                if ((changed20 & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    String label20 = PosUtils.stringResource(R.string.field_price, composer20);
                    TextKt.text(label20, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 20 is fieldAmount, wrapped by PrinterTokens.fieldAmountToken, and it shows
            // field_amount.
            case 20:
                Composer composer21 = (Composer) composerValue;
                int changed21 = ((Number) changedValue).intValue();
                if ((changed21 & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    String label21 = PosUtils.stringResource(R.string.field_amount, composer21);
                    TextKt.text(label21, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 21 is shiftCountDrawer, wrapped by PrinterTokens.shiftCountDrawerToken, and
            // it shows shift_count_drawer.
            case 21:
                Composer composer22 = (Composer) composerValue;
                int changed22 = ((Number) changedValue).intValue();
                if ((changed22 & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    String label22 = PosUtils.stringResource(R.string.shift_count_drawer, composer22);
                    TextKt.text(label22, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 22 is fieldReason, wrapped by PrinterTokens.fieldReasonToken, and it shows
            // field_reason.
            case 22:
                Composer composer23 = (Composer) composerValue;
                int changed23 = ((Number) changedValue).intValue();
                if ((changed23 & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    String label23 = PosUtils.stringResource(R.string.field_reason, composer23);
                    TextKt.text(label23, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 23 is signOut, the body of PrinterTokens.signOutLabelToken, and it shows
            // sign_out.
            case 23:
                Composer composer24 = (Composer) composerValue;
                int changed24 = ((Number) changedValue).intValue();
                if ((changed24 & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    String label24 = PosUtils.stringResource(R.string.sign_out, composer24);
                    TextKt.text(label24, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Variant 24 is fieldName, wrapped by PrinterTokens.fieldNameToken. Every unlisted
            // value, such as new LabelComposable(25) or new LabelComposable(-1), also lands here
            // and shows field_name.
            default:
                Composer composer25 = (Composer) composerValue;
                int changed25 = ((Number) changedValue).intValue();
                if ((changed25 & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    String label25 = PosUtils.stringResource(R.string.field_name, composer25);
                    TextKt.text(label25, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
