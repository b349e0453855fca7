/*
 * Maps a layout resource and its inflated root view to the matching generated binding object for
 * ten layouts. The static layoutIds table turns each layout id into a case number from 1 to 10,
 * and getBinding checks the root's tag against that layout's expected marker before building the
 * binding. Four layouts collect their child views with BindingBase.mapBindings, register the
 * binding on the root and request a first rebind; the other six are built straight from the view.
 * getBindingForViews covers the multi-root case and returns a binding for none of them.
 */
package com.obbeza.notes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import bindings.ActivityLanBinding;
import bindings.ActivityMainBindingImpl;
import bindings.ActivityPdfViewerBinding;
import bindings.ActivitySplitPdfBinding;
import bindings.DialogZoomToBinding;
import bindings.FragmentStudyMaterialBinding;
import bindings.ItemViewBinding;
import bindings.ItemViewLanBinding;
import bindings.NavHeaderBinding;
import bindings.ToolbarLanBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import databind.BinderMapper;
import databind.BindingBase;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends BinderMapper {
    /**
     * Layout resource id to case number; SparseIntArray.get returns 0 for absent keys, which
     * getBinding treats as unknown.
     */
    public static final SparseIntArray layoutIds;

    static {
        // Initial capacity 10 matches the ten entries.
        SparseIntArray sparseIntArray = new SparseIntArray(10);
        sparseIntArray.put(R.layout.activity_lan, 1);
        sparseIntArray.put(R.layout.activity_main, 2);
        sparseIntArray.put(R.layout.activity_pdf_viewer, 3);
        sparseIntArray.put(R.layout.activity_split_pdf, 4);
        sparseIntArray.put(R.layout.dialog_zoom_to, 5);
        sparseIntArray.put(R.layout.fragment_study_material, 6);
        sparseIntArray.put(R.layout.item_view, 7);
        sparseIntArray.put(R.layout.item_view_lan, 8);
        sparseIntArray.put(R.layout.nav_header, 9);
        sparseIntArray.put(R.layout.toolbar_lan, 10);
        layoutIds = sparseIntArray;
    }

    /**
     * Builds a new one-element list holding the base-adapters mapper on every call.
     */
    @Override
    public final List dependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Returns null for unknown layouts, throws when the root has no tag, and throws
     * IllegalArgumentException when the tag is not the layout's marker; for example, an
     * activity_main root must carry "layout/activity_main_0".
     */
    @Override
    public final BindingBase getBinding(View view, int i2) {
        int i4 = layoutIds.get(i2);
        // Checked before the tag, so an unknown layout returns null even for an untagged view.
        if (i4 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (i4) {
            case 1:
                if ("layout/activity_lan_0".equals(tag)) {
                    return new ActivityLanBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_lan is invalid. Received: " + tag);

            case 2:
                if ("layout/activity_main_0".equals(tag)) {
                    // Collects 6 views in the order given by VIEWS_WITH_IDS; each index below must
                    // match that order and the view type in the layout, or the cast fails.
                    Object[] views = BindingBase.mapBindings(view, 6, ActivityMainBindingImpl.VIEWS_WITH_IDS);
                    ActivityMainBindingImpl mainBinding = new ActivityMainBindingImpl(view, (DrawerLayout) views[0], (LinearLayout) views[1], (NavigationView) views[5], (TabLayout) views[3], (MaterialToolbar) views[2], (ViewPager2) views[4]);
                    // All dirty bits are set while the constructor's fields settle, then the flags
                    // are narrowed to bit 1 under the binding's lock below.
                    mainBinding.dirtyFlags = -1L;
                    // Clears the tag on the view held in drawerLayout (views[0]) once the marker
                    // check has passed.
                    mainBinding.drawerLayout.setTag(null);
                    // Stores the binding on the root under a fixed key so the same binding can be
                    // found from the view later.
                    view.setTag(2131296403, mainBinding);
                    synchronized (mainBinding) {
                        mainBinding.dirtyFlags = 1L;
                    }
                    // Asks for the first bind with the flags just set; activity_pdf_viewer,
                    // activity_split_pdf and fragment_study_material follow this same sequence.
                    mainBinding.requestRebind();
                    return mainBinding;
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);

            case 3:
                if ("layout/activity_pdf_viewer_0".equals(tag)) {
                    // 19 views; indexes 4 and 5 are both PDFView, passed in the order the
                    // constructor expects, 5 before 4.
                    Object[] views = BindingBase.mapBindings(view, 19, ActivityPdfViewerBinding.VIEWS_WITH_IDS);
                    ActivityPdfViewerBinding viewerBinding = new ActivityPdfViewerBinding(view, (RelativeLayout) views[0], (MaterialButton) views[9], (PDFView) views[5], (ConstraintLayout) views[12], (TextView) views[13], (ConstraintLayout) views[7], (ImageButton) views[10], (ImageButton) views[6], (ImageButton) views[15], (MaterialToolbar) views[1], (ImageButton) views[17], (FrameLayout) views[3], (PDFView) views[4], (ProgressBar) views[2], (MaterialButton) views[8], (ImageButton) views[14], (MaterialButton) views[11], (ImageButton) views[18], (ImageButton) views[16]);
                    viewerBinding.dirtyFlags = -1L;
                    viewerBinding.rootLayout.setTag(null);
                    view.setTag(2131296403, viewerBinding);
                    synchronized (viewerBinding) {
                        viewerBinding.dirtyFlags = 1L;
                    }
                    viewerBinding.requestRebind();
                    return viewerBinding;
                }
                throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);

            case 4:
                if ("layout/activity_split_pdf_0".equals(tag)) {
                    // 4 views, with index 1 and index 3 both cast to PDFView.
                    Object[] views = BindingBase.mapBindings(view, 4, ActivitySplitPdfBinding.VIEWS_WITH_IDS);
                    ActivitySplitPdfBinding splitBinding = new ActivitySplitPdfBinding(view, (View) views[2], (LinearLayout) views[0], (PDFView) views[1], (PDFView) views[3]);
                    splitBinding.dirtyFlags = -1L;
                    splitBinding.rootLayout.setTag(null);
                    view.setTag(2131296403, splitBinding);
                    synchronized (splitBinding) {
                        splitBinding.dirtyFlags = 1L;
                    }
                    splitBinding.requestRebind();
                    return splitBinding;
                }
                throw new IllegalArgumentException("The tag for activity_split_pdf is invalid. Received: " + tag);

            case 5:
                if ("layout/dialog_zoom_to_0".equals(tag)) {
                    return new DialogZoomToBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_zoom_to is invalid. Received: " + tag);

            case 6:
                if ("layout/fragment_study_material_0".equals(tag)) {
                    // Maps a single view with no id table; index 0 is the RecyclerView.
                    FragmentStudyMaterialBinding studyBinding = new FragmentStudyMaterialBinding(view, (RecyclerView) BindingBase.mapBindings(view, 1, null)[0]);
                    studyBinding.dirtyFlags = -1L;
                    studyBinding.recyclerView.setTag(null);
                    view.setTag(2131296403, studyBinding);
                    synchronized (studyBinding) {
                        studyBinding.dirtyFlags = 1L;
                    }
                    studyBinding.requestRebind();
                    return studyBinding;
                }
                throw new IllegalArgumentException("The tag for fragment_study_material is invalid. Received: " + tag);

            case 7:
                if ("layout/item_view_0".equals(tag)) {
                    return new ItemViewBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_view is invalid. Received: " + tag);

            case 8:
                if ("layout/item_view_lan_0".equals(tag)) {
                    return new ItemViewLanBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_view_lan is invalid. Received: " + tag);

            case 9:
                if ("layout/nav_header_0".equals(tag)) {
                    return new NavHeaderBinding(view);
                }
                throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);

            case 10:
                if ("layout/toolbar_lan_0".equals(tag)) {
                    return new ToolbarLanBinding(view);
                }
                throw new IllegalArgumentException("The tag for toolbar_lan is invalid. Received: " + tag);

            // Reached only if layoutIds gains a case number without a branch here.
            default:
                return null;
        }
    }

    /**
     * Returns null when the array is empty, the layout is unknown, or the first view has a tag, so
     * no binding is ever returned; it throws only for a known layout whose first view is untagged.
     */
    @Override
    public final BindingBase getBindingForViews(View[] viewArr, int i2) {
        if (viewArr.length == 0 || layoutIds.get(i2) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
