// appcompat's AlertController (package-private there), as LongArraySet.create reads it through the dialog's field j: only the fields it sets, under their obfuscated names. Library internals that no job reaches.
package i;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public final class AlertController {
    public CharSequence d;
    public ListView e;
    public Drawable j;
    public ImageView k;
    public TextView l;
    public View n;
    public ListAdapter o;
    public int p = -1;
    public int r;
    public int s;
    public int t;
}
