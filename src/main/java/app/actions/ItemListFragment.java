/*
 * Builds the fragment's view by inflating a layout, binding it and filling its RecyclerView with
 * three entries whose titles and details come from string resources. Entries go to an
 * ItemListAdapter together with an ItemActionFunction, built with kind 1 and this fragment, as its
 * one-argument callback. The entries are rebuilt on each onCreateView, so they pick up the strings
 * of the current locale.
 */
package app.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import T.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import N1.ExamLists;
import bindings.FragmentStudyMaterialBinding;
import databind.BindingBase;
import fragment.BaseFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemListFragment extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The Kotlin intrinsic throws NullPointerException naming the parameter if the inflater is
        // null.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DataBinderMapperImpl dataMap = DataBindingUtil.mapper;
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself. The same layout id goes to the mapper call on the next line.
        View inflated = layoutInflater.inflate(2131492913, viewGroup, false);
        BindingBase bound = dataMap.b(inflated, 2131492913);
        Intrinsics.checkNotNullExpressionValue(bound, "inflate(...)");
        // The cast holds only when the mapper returns a FragmentStudyMaterialBinding for this
        // layout; otherwise it throws ClassCastException.
        FragmentStudyMaterialBinding binding = (FragmentStudyMaterialBinding) bound;

        YearItem[] examItems = new YearItem[3];
        String firstTitle = getString(2131820868);
        Intrinsics.checkNotNullExpressionValue(firstTitle, "getString(...)");
        String firstDetail = getString(2131820865);
        Intrinsics.checkNotNullExpressionValue(firstDetail, "getString(...)");
        // Each entry pairs a title with a detail string and passes false as its third argument;
        // the other two entries follow the same pattern.
        examItems[0] = new YearItem(firstTitle, firstDetail, false);
        String secondTitle = getString(2131820867);
        Intrinsics.checkNotNullExpressionValue(secondTitle, "getString(...)");
        String secondDetail = getString(2131820864);
        Intrinsics.checkNotNullExpressionValue(secondDetail, "getString(...)");
        examItems[1] = new YearItem(secondTitle, secondDetail, false);
        String thirdTitle = getString(2131820866);
        Intrinsics.checkNotNullExpressionValue(thirdTitle, "getString(...)");
        String thirdDetail = getString(2131820863);
        Intrinsics.checkNotNullExpressionValue(thirdDetail, "getString(...)");
        examItems[2] = new YearItem(thirdTitle, thirdDetail, false);
        // Array order is kept, so the entries appear in the order built above.
        List items = ExamLists.listOf(examItems);
        ItemActionFunction listener = new ItemActionFunction(1, this);
        ItemListAdapter adapter = new ItemListAdapter(items, (Function1) listener);

        RecyclerView recyclerView = binding.recyclerView;
        // The list needs a layout manager to lay out its rows; the adapter then supplies them.
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setAdapter(adapter);

        View view = binding.root;
        // A null root would throw here rather than return a null view to the fragment.
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }
}
