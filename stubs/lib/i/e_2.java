// appcompat's AlertController.CheckedItemAdapter (obfuscated): an ArrayAdapter with stable ids. Library internals that no job reaches.
package i;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class e_2 extends ArrayAdapter<CharSequence> {
    public e_2(Context context, int resource, int textViewResourceId, CharSequence[] objects) {
        super(context, resource, textViewResourceId, objects == null ? new CharSequence[0] : objects);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
