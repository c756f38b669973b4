// Stand-in for ActionBarDrawerToggle (obfuscated b.b.k.c_2), toolbar form: the toolbar's navigation icon is the
// arrow drawable c, and tapping it opens or closes the start drawer. Field names are the ones MainActivity uses:
// a ≈delegate, b_4 ≈drawer layout, c ≈arrow, e ≈drawer indicator enabled, f/g ≈open/close descriptions, i ≈warned.
package b.b.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.m.a.d_2;

public class c_2 implements DrawerLayout.DrawerListener {
    public final Delegate a;
    public final DrawerLayout b_4;
    public d_2 c;
    public boolean e = true;
    public final int f;
    public final int g;
    public boolean i;
    public final Toolbar toolbar;

    // ≈Delegate: a() ≈isNavigationVisible, a(Drawable, int) ≈setActionBarUpIndicator
    public interface Delegate {
        boolean a();

        void a(Drawable upDrawable, int contentDescRes);
    }

    public c_2(Activity activity, DrawerLayout drawerLayout, final Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.toolbar = toolbar;
        b_4 = drawerLayout;
        f = openDrawerContentDescRes;
        g = closeDrawerContentDescRes;
        c = new d_2(toolbar.getContext());
        a = new Delegate() {
            @Override
            public boolean a() {
                return true;
            }

            @Override
            public void a(Drawable upDrawable, int contentDescRes) {
                toolbar.setNavigationIcon(upDrawable);
                toolbar.setNavigationContentDescription(contentDescRes);
            }
        };
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (e) {
                    toggle();
                }
            }
        });
    }

    public void toggle() {
        if (b_4.e(Gravity.START)) {
            b_4.a(Gravity.START);
        } else {
            b_4.g(Gravity.START);
        }
    }

    // ≈setPosition: 0 = drawer closed (bars), 1 = open (arrow)
    public void a(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        a(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        a(1f);
        if (e) {
            toolbar.setNavigationContentDescription(g);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        a(0f);
        if (e) {
            toolbar.setNavigationContentDescription(f);
        }
    }
}
