/** Stand-in for ActionBarDrawerToggle: the toolbar's navigation button opens and closes the start drawer. */
package compat;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerToggle implements DrawerLayout.DrawerListener {
    public DrawerLayout drawerLayout;
    public int openDescRes;
    public int closeDescRes;
    public boolean warnedNoIcon;
    public ToggleDelegate delegate;
    public Drawable indicator;
    private float progress;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.delegate = new ToggleDelegate(toolbar);
        // Three bars; the outer two shorten toward the right as the drawer opens.
        ShapeDrawable bars = new ShapeDrawable(new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                float w = getWidth(), h = getHeight(), bar = h / 10, inset = w * 0.4f * progress;
                canvas.drawRect(w * 0.15f + inset, h * 0.25f, w * 0.85f, h * 0.25f + bar, paint);
                canvas.drawRect(w * 0.15f, h * 0.45f, w * 0.85f, h * 0.45f + bar, paint);
                canvas.drawRect(w * 0.15f + inset, h * 0.65f, w * 0.85f, h * 0.65f + bar, paint);
            }
        });
        int size = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        bars.setIntrinsicWidth(size);
        bars.setIntrinsicHeight(size);
        TypedValue color = new TypedValue();
        boolean found = activity.getTheme().resolveAttribute(android.R.attr.colorForeground, color, true);
        bars.getPaint().setColor(found && color.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && color.type <= TypedValue.TYPE_LAST_COLOR_INT ? color.data : Color.GRAY);
        // The constructor never puts the indicator on the toolbar; only onDrawerOpened and
        // onDrawerClosed do, while ActionBarDrawerToggle does it in syncState.
        indicator = bars;
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = drawerLayout.f(Gravity.START);
            if (drawer != null && DrawerLayout.n(drawer)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    public void setProgress(float value) {
        progress = Math.max(0f, Math.min(1f, value));
        indicator.invalidateSelf();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setProgress(1f);
        delegate.setUpIndicator(indicator, closeDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setProgress(0f);
        delegate.setUpIndicator(indicator, openDescRes);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setProgress(slideOffset);
    }
}
