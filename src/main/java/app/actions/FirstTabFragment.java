/*
 * Builds the subjects tab's list. SUBJECTS is read in pairs into ListItem rows, each with the same
 * subject icon. The rows go to an ItemListAdapter inside the RecyclerView of the inflated
 * fragment_study_material layout, and the fragment shows that binding's root.
 */
package app.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import T.DataBindingUtil;

import bindings.FragmentStudyMaterialBinding;

import com.obbeza.notes.R;

import fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The subjects tab: a row for each subject that LanActivity has papers for. A tap opens its list.
 */
public final class FirstTabFragment extends BaseFragment {
    /** Each subject's name, then the prefix that LanActivity's switch knows it by. */
    public static final String[] SUBJECTS = {
        "Kannada", "kan", "English", "eng", "Hindi", "hin", "Sanskrit", "san", "Tamil", "tam",
        "Telugu", "tel", "Malayalam", "mal", "Marathi", "mar", "Urdu", "urd", "French", "fre",
        "Arabic", "ara", "Optional Kannada", "opt", "History", "his", "Economics", "eco",
        "Business Studies", "bus", "Accountancy", "acc", "Political Science", "pol",
        "Sociology", "soc", "Geography", "geo", "Geology", "ggy", "Psychology", "psy",
        "Education", "edu", "Logic", "log", "Hindustani Music", "hmu", "Home Science", "hsc",
        "Mathematics", "mat", "Basic Maths", "bmat", "Statistics", "stat", "Physics", "phy",
        "Chemistry", "che", "Biology", "bio", "Computer Science", "cs", "Electronics", "ece",
        "Automobile", "aut", "Retail", "ret", "Information Technology", "ite",
        "Health Care", "hea", "Beauty and Wellness", "bws"
    };

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        FragmentStudyMaterialBinding binding = (FragmentStudyMaterialBinding) DataBindingUtil.inflate(R.layout.fragment_study_material, layoutInflater, viewGroup);
        List items = new ArrayList();
        // Steps by two, so i is always a name and i + 1 its prefix. The array must keep an even
        // length, or the last name would read one past the end and throw. Its 76 entries give 38
        // rows, from i = 0 ("Kannada", "kan") to i = 74 ("Beauty and Wellness", "bws").
        for (int i = 0; i < SUBJECTS.length; i += 2) {
            items.add(new ListItem(R.drawable.ic_subject, SUBJECTS[i], SUBJECTS[i + 1]));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // Every row shares one tap callback: an ItemActionFunction of kind 0 that holds this
        // fragment, passed to the adapter as a ListItemCallback.
        binding.recyclerView.setAdapter(new ItemListAdapter(items, (ListItemCallback) new ItemActionFunction(0, this)));
        return binding.root;
    }
}
