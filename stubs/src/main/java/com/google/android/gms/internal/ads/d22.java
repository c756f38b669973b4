// Stand-in for Google Mobile Ads internals (obfuscated) IAdLoaderBuilder, an AIDL-style interface (hence the
// RemoteException). a(..) sets the loaded listener, the AdListener or the options; i0() builds the loader
// settings that AdLoader is made from. d22.a_2 is the in-process implementation.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

public interface d22 {
    void a(m3 loadedListener) throws RemoteException;

    void a(z02 adListener) throws RemoteException;

    void a(w0 options) throws RemoteException;

    a_2 i0() throws RemoteException;

    class a_2 implements d22 {
        public final Context context;
        public final String adUnitId;
        public m3 loadedListener;
        public z02 adListener;
        public w0 options;

        public a_2(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        @Override
        public void a(m3 loadedListener) {
            this.loadedListener = loadedListener;
        }

        @Override
        public void a(z02 adListener) {
            this.adListener = adListener;
        }

        @Override
        public void a(w0 options) {
            this.options = options;
        }

        @Override
        public a_2 i0() {
            a_2 built = new a_2(context, adUnitId);
            built.loadedListener = loadedListener;
            built.adListener = adListener;
            built.options = options;
            return built;
        }
    }
}
