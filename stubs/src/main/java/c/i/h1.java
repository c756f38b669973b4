// Stand-in for OneSignal 3.x (obfuscated) push set-up: d(ctx) = startInit, returning the builder f_2 with
// a(n) = inFocusDisplaying, a(boolean) = unsubscribeWhenNotificationsAreDisabled, a() = init.
// No push service exists: init only keeps the chosen settings in `settings`.
package c.i;

import android.content.Context;

public class h1 {
    public static f_2 settings;

    public static f_2 d(Context context) {
        return new f_2(context);
    }

    // ≈ OSInFocusDisplayOption.
    public enum n {
        None, InAppAlert, Notification
    }

    public static class f_2 {
        public final Context context;
        public n inFocusDisplay = n.InAppAlert;
        public boolean unsubscribeWhenDisabled;

        public f_2(Context context) {
            this.context = context;
        }

        public f_2 a(n option) {
            inFocusDisplay = option;
            return this;
        }

        public f_2 a(boolean unsubscribe) {
            unsubscribeWhenDisabled = unsubscribe;
            return this;
        }

        public void a() {
            settings = this;
        }
    }
}
