/*
 * Checks that PrivacyActivity shows the privacy_policy string resource in privacyText and finishes
 * when its back control is tapped.
 */
package lyrical.status.godlyricalstatus;

import static org.junit.Assert.*;

import lyrical.status.godlyricalstatus.Activity.PrivacyActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    @Test
    public void showsPolicyAndGoesBack() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals(activity.getString(R.string.privacy_policy), activity.privacyText.getText().toString());
        // isShown() requires the view and all of its ancestors to be visible, not only the view
        // itself.
        assertTrue(activity.privacyText.isShown());
        activity.backText.performClick();
        assertTrue(activity.isFinishing());
    }
}
