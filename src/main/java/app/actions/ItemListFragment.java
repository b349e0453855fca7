package app.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingBase;
import binding.BindingUtil;
import collections.ArrayUtils;
import fragment.BaseFragment;
import function.Callback;
import layout.ItemListBinding;
import runtime.NullChecks;

import java.util.List;

/**
 * Shows three fixed items from string resources in a list.
 */
public final class ItemListFragment extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        NullChecks.checkParameter(layoutInflater, "inflater");
        DataBinderMapperImpl dataMap = BindingUtil.mapper;
        // The same layout id must be passed to the inflater and to the binding mapper, or the cast
        // below fails.
        View inflated = layoutInflater.inflate(2131492913, viewGroup, false);
        BindingBase bound = dataMap.b(inflated, 2131492913);
        NullChecks.checkExpression(bound, "inflate(...)");
        ItemListBinding binding = (ItemListBinding) bound;

        // Each item pairs a title resource with its detail resource. Every string is null-checked
        // before use, and all items start with the flag false.
        ExamItem[] examItems = new ExamItem[3];
        String firstTitle = getString(2131820868);
        NullChecks.checkExpression(firstTitle, "getString(...)");
        String firstDetail = getString(2131820865);
        NullChecks.checkExpression(firstDetail, "getString(...)");
        examItems[0] = new ExamItem(firstTitle, firstDetail, false);
        String secondTitle = getString(2131820867);
        NullChecks.checkExpression(secondTitle, "getString(...)");
        String secondDetail = getString(2131820864);
        NullChecks.checkExpression(secondDetail, "getString(...)");
        examItems[1] = new ExamItem(secondTitle, secondDetail, false);
        String thirdTitle = getString(2131820866);
        NullChecks.checkExpression(thirdTitle, "getString(...)");
        String thirdDetail = getString(2131820863);
        NullChecks.checkExpression(thirdDetail, "getString(...)");
        examItems[2] = new ExamItem(thirdTitle, thirdDetail, false);
        List items = ArrayUtils.asList(examItems);
        // Kind 1 selects this fragment's click behaviour, which the adapter calls for item taps.
        ItemClickAction listener = new ItemClickAction(1, this);
        ItemListAdapter adapter = new ItemListAdapter(items, (Callback) listener);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setAdapter(adapter);

        View view = binding.root;
        NullChecks.checkExpression(view, "getRoot(...)");
        return view;
    }
}
