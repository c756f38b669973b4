// Stand-in for ActionBarDrawerToggle, toolbar form: the toolbar's navigation icon is the arrow drawable mSlider,
// and tapping it opens or closes the start drawer. MainActivity reads its fields.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final Delegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    public DrawerArrowDrawable mSlider;
    public boolean mDrawerIndicatorEnabled = true;
    public final int mOpenDrawerContentDescRes;
    public final int mCloseDrawerContentDescRes;
    public boolean mWarnedForDisplayHomeAsUp;
    public final Toolbar toolbar;

    public interface Delegate {
        boolean isNavigationVisible();

        void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes);
    }

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, final Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.toolbar = toolbar;
        mDrawerLayout = drawerLayout;
        mOpenDrawerContentDescRes = openDrawerContentDescRes;
        mCloseDrawerContentDescRes = closeDrawerContentDescRes;
        mSlider = new DrawerArrowDrawable(toolbar.getContext());
        mActivityImpl = new Delegate() {
            @Override
            public boolean isNavigationVisible() {
                return true;
            }

            @Override
            public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
                toolbar.setNavigationIcon(upDrawable);
                toolbar.setNavigationContentDescription(contentDescRes);
            }
        };
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the indicator off, a tap does nothing here; the library then calls the
                // listener given to setToolbarNavigationClickListener.
                if (mDrawerIndicatorEnabled) {
                    toggle();
                }
            }
        });
    }

    public void toggle() {
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            mDrawerLayout.openDrawer(Gravity.START);
        }
    }

    // 0 = drawer closed (bars), 1 = open (arrow)
    public void setPosition(float position) {
        // Only sets progress; the library's setPosition also turns the arrow's vertical mirror on
        // at 1 and off at 0.
        mSlider.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setPosition(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
        if (mDrawerIndicatorEnabled) {
            toolbar.setNavigationContentDescription(mCloseDrawerContentDescRes);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
        if (mDrawerIndicatorEnabled) {
            toolbar.setNavigationContentDescription(mOpenDrawerContentDescRes);
        }
    }
}
