/*
 * A plain Activity that loads activity_privacy, puts the privacy_policy string resource into
 * txt_privacy, and closes when txt_back is tapped.
 */
package lyrical.status.godlyricalstatus.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import lyrical.status.godlyricalstatus.R;

/**
 * Shows the privacy policy text. txt_back closes the screen.
 */
public class PrivacyActivity extends Activity {

    public TextView backText;
    public TextView privacyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacy);

        backText = (TextView) findViewById(R.id.txt_back);
        privacyText = (TextView) findViewById(R.id.txt_privacy);
        privacyText.setText(R.string.privacy_policy);

        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only finishes this screen. Whatever screen started it shows again.
                finish();
            }
        });
    }
}
