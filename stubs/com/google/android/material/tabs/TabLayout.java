/** Stand-in for the Material TabLayout: a horizontal row of TextView tabs, the selected one bold and underlined. */
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public final class TabLayout extends LinearLayout {
    /** Selection listeners. */
    public final ArrayList<OnTabSelectedListener> P = new ArrayList<>();
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private int selected = -1;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        Tab tab = new Tab(view);
        view.setOnClickListener(v -> selectTab(tab));
        return tab;
    }

    public void addTab(Tab tab, boolean setSelected) {
        // Nothing checks that the tab came from this layout's newTab, while Material's TabLayout
        // throws IllegalArgumentException for a tab that belongs to another TabLayout.
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) {
            selectTab(tab);
        } else {
            mark(selected);
        }
    }

    public void removeAllTabs() {
        removeAllViews();
        tabs.clear();
        selected = -1;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    /** Selects the tab and tells the listeners (reselected when it already was). */
    public void selectTab(Tab tab) {
        ArrayList<OnTabSelectedListener> listeners = new ArrayList<>(P);
        // A null tab throws NullPointerException here, while Material's TabLayout takes null to
        // mean selecting no tab.
        if (tab.position == selected) {
            for (OnTabSelectedListener l : listeners) {
                l.onTabReselected(tab);
            }
            return;
        }
        Tab old = getTabAt(selected);
        mark(tab.position);
        if (old != null) {
            for (OnTabSelectedListener l : listeners) {
                l.onTabUnselected(old);
            }
        }
        for (OnTabSelectedListener l : listeners) {
            l.onTabSelected(tab);
        }
    }

    /** Moves the selection mark to the tab nearest position + positionOffset, telling no listener. */
    public void h(int position, float positionOffset, boolean updateSelectedTabView, boolean updateIndicator, boolean updateScroll) {
        int target = Math.round(position + positionOffset);
        if (target >= 0 && target < tabs.size()) {
            mark(target);
        }
    }

    private void mark(int position) {
        selected = position;
        for (int i = 0; i < tabs.size(); i++) {
            TextView view = tabs.get(i).view;
            boolean on = i == position;
            view.setSelected(on);
            view.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
            int flags = view.getPaintFlags();
            view.setPaintFlags(on ? flags | Paint.UNDERLINE_TEXT_FLAG : flags & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    public static final class Tab {
        public int position = -1;
        public CharSequence text;
        final TextView view;

        private Tab(TextView view) {
            this.view = view;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            view.setText(text);
            return this;
        }

        public CharSequence getText() {
            return text;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
