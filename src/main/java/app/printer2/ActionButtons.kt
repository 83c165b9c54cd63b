/*
 * Each value is a reusable content slot: a composable lambda with a RowScope receiver, the type
 * Material3 buttons take for their content, so a caller passes it straight in as a button's
 * content. Labels are resolved with stringResource during composition, so they follow the current
 * locale and configuration. Icon variants share one layout: a decorative icon, a 6 dp gap, then
 * the label.
 */
package app.printer2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Usb
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.landevel.pos.R

/** Repeated button labels (act_cancel, act_save, refresh, etc.). */
val chanAccept: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.chan_accept))
}
/**
 * The icon has a null content description because the text beside it already names the action, so
 * accessibility services read the label once. The spacer keeps the icon and the text apart inside
 * the row.
 */
val refresh: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.Refresh, contentDescription = null)
    Spacer(Modifier.width(6.dp))
    Text(stringResource(R.string.act_refresh))
}
val jfTest: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.jf_test))
}
/**
 * Uses the theme's error color, as prDelete, signOut and signOutOutlined do, which sets these
 * actions apart from the neutral labels.
 */
val chanReject: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.chan_reject), color = MaterialTheme.colorScheme.error)
}
val jfDemo: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.jf_demo_btn))
}
/**
 * Renders the same act_save label as saveAction. They are separate values, so changing one does
 * not change call sites that use the other.
 */
val saveAct: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.act_save))
}
/**
 * Uses the same icon call as rsPreview and printMenuButton with the pr_test label, while
 * prTestText shows that label without an icon.
 */
val prTestOutlined: @Composable RowScope.() -> Unit = {
    Icon(w9.d_2.z(), contentDescription = null)
    Spacer(Modifier.width(6.dp))
    Text(stringResource(R.string.pr_test))
}
val rsPreview: @Composable RowScope.() -> Unit = {
    Icon(w9.d_2.z(), contentDescription = null)
    Spacer(Modifier.width(6.dp))
    Text(stringResource(R.string.rs_preview))
}
val prTestText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.pr_test))
}
/**
 * cancelAct, cancelOutlined and cancelText each render only act_cancel and differ in name alone.
 */
val cancelAct: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.act_cancel))
}
val saveAction: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.act_save))
}
val prDelete: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.pr_delete), color = MaterialTheme.colorScheme.error)
}
val usbPick: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.Usb, contentDescription = null)
    Spacer(Modifier.width(6.dp))
    Text(stringResource(R.string.pr_usb_pick))
}
/**
 * pr_save is a different string resource from act_save, so its wording can differ from the generic
 * save labels.
 */
val prSave: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.pr_save))
}
val rsPickLogo: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.rs_pick_logo))
}
val prAdd: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.Add, contentDescription = null)
    Spacer(Modifier.width(6.dp))
    Text(stringResource(R.string.pr_add))
}
val closeAct: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.act_close))
}

/** Card body shown while no printers are configured. */
val prNoneYet: @Composable ColumnScope.() -> Unit = {
    Column(Modifier.padding(14.dp)) {
        // The inner Column puts 14 dp of padding around the message on every side.
        Text(stringResource(R.string.pr_none_yet))
    }
}
val prEdit: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.pr_edit))
}
/**
 * Renders the same shift_close label as shiftCloseDefault below.
 */
val shiftClose: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.shift_close))
}
val signOut: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.sign_out), color = MaterialTheme.colorScheme.error)
}
val setOpenDashboard: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.set_open_dashboard))
}
/**
 * Deposit and withdraw show a single string with no icon, so their look depends entirely on the
 * button that hosts them.
 */
val deposit: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.act_deposit))
}
val withdraw: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.act_withdraw))
}
val signOutOutlined: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.sign_out), color = MaterialTheme.colorScheme.error)
}
val actAdd: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.act_add))
}
val cancelOutlined: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.act_cancel))
}
val cancelText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.act_cancel))
}

/** Print — icon, spacing and label. */
val printMenuButton: @Composable RowScope.() -> Unit = {
    Icon(w9.d_2.z(), contentDescription = null)
    Spacer(Modifier.width(6.dp))
    Text(stringResource(R.string.qr_menu_print))
}

/** “Shift close” label for a text button. */
val shiftCloseDefault: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.shift_close))
}
