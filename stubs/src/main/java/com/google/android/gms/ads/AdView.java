// Stand-in for Google Mobile Ads AdView (banner), with the app's obfuscated calls: a(d_2) = loadAd, a() = destroy.
// The unit id comes from setAdUnitId or from a layout attribute named "adUnitId" (any namespace; a string or a
// string resource). No ad service exists, so a load answers on the main thread by itself: b_2.d() (loaded) for a
// non-empty unit id, b_2.a(int) for an empty or null one.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.g.b.a.a.b_2;
import c.g.b.a.a.d_2;

public class AdView extends FrameLayout {
    public String adUnitId;
    public b_2 listener;
    public boolean loaded;
    public boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("adUnitId".equals(attrs.getAttributeName(i))) {
                int res = attrs.getAttributeResourceValue(i, 0);
                adUnitId = res != 0 ? context.getString(res) : attrs.getAttributeValue(i);
            }
        }
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        destroyed = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (adUnitId == null || adUnitId.isEmpty()) {
                    if (listener != null) {
                        listener.a(d_2.ERROR_CODE_INVALID_REQUEST);
                    }
                    return;
                }
                loaded = true;
                if (listener != null) {
                    listener.d();
                }
            }
        });
    }

    public void a() {
        destroyed = true;
        loaded = false;
    }
}
