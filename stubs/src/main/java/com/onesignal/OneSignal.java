// Stand-in for OneSignal 3.x push set-up. No push service exists: init only keeps the chosen settings in `settings`.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static Builder settings;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    public static class Builder {
        public final Context context;
        public OSInFocusDisplayOption inFocusDisplay = OSInFocusDisplayOption.InAppAlert;
        public boolean unsubscribeWhenDisabled;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            inFocusDisplay = option;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            unsubscribeWhenDisabled = unsubscribe;
            return this;
        }

        /**
         * Unlike the OneSignal SDK, whose init registers the device for push, this registers
         * nothing and a later call overwrites settings.
         */
        public void init() {
            settings = this;
        }
    }
}
