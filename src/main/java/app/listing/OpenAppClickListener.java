/*
 * Opens an app item's link with a view intent when its name is tapped; if no activity can handle
 * it, the exception is swallowed and the tap does nothing.
 */
package app.listing;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class OpenAppClickListener implements View.OnClickListener {
    public final MoreAppAdapter adapter;
    public final int position;

    public OpenAppClickListener(MoreAppAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            adapter.context.startActivity (new Intent (Intent.ACTION_VIEW,
                Uri.parse (adapter.apps.get (position).link)));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
