// appcompat's AlertDialog (obfuscated): the (context, theme) constructor, the static theme resolver i() and its controller field j. Library internals that no job reaches.
package i;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;

public class g_2 extends Dialog {
    public final AlertController j = new AlertController();

    public g_2(Context context, int theme) {
        super(context, i(context, theme));
    }

    /** As AlertDialog.resolveDialogTheme: a theme id of 0x01000000 or above is kept, else the theme's alertDialogTheme. */
    public static int i(Context context, int theme) {
        if (((theme >>> 24) & 0xFF) >= 1) {
            return theme;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }
}
