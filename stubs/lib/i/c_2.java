// appcompat's AlertController.AlertParams (obfuscated): the fields LongArraySet reads, under their obfuscated names. Library internals that no job reaches.
package i;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

public final class c_2 {
    public final Context a;
    public final LayoutInflater b;
    public Drawable c;
    public CharSequence d;
    public View e;
    public DialogInterface.OnKeyListener f;
    public Object g;
    public DialogInterface.OnClickListener h;
    public boolean i;
    public int j = -1;

    public c_2(Context context) {
        this.a = context;
        this.b = LayoutInflater.from(context);
    }
}
