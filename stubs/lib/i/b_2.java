// appcompat's AlertParams item-click listener (obfuscated): hands the clicked position to the params' listener. Library internals that no job reaches.
package i;

import android.view.View;
import android.widget.AdapterView;

public final class b_2 implements AdapterView.OnItemClickListener {
    private final c_2 params;
    private final AlertController controller;

    public b_2(c_2 params, AlertController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.h.onClick(null, position);
    }
}
