/*
 * Shows a list of learning entries and opens an external page when an entry or the show-more
 * button is tapped. onCreateView inflates the layout and wires the RecyclerView to a new
 * LearnAdapter. onActivityCreated then fills that adapter from LearnViewModel, so the adapter must
 * already exist when it runs. Every tap is first logged through UtilsAnalytic and then handed to
 * Utils.redirect.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.adapter.LearnAdapter;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.databinding.FragmentLearnBinding;
import jalsalin.com.stockmarketsimulator.utils.Utils;
import jalsalin.com.stockmarketsimulator.viewmodel.LearnViewModel;
import jalsalin.com.stockmarketsimulator.widget.DividerItemDecoration;

public class LearnFragment extends BaseFragment implements LearnAdapter.OnClick {

    LearnAdapter adapter;
    FragmentLearnBinding binding;
    LearnViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // dataBindingComponent is inherited from BaseFragment. Passing false leaves attaching the
        // view to container to the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn, container, false, dataBindingComponent);
        adapter = new LearnAdapter(dataBindingComponent, this);
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView2.addItemDecoration(new DividerItemDecoration(getContext()));
        binding.recyclerView2.setAdapter(adapter);

        // Logs the browse-all event before leaving the app for a fixed external page.
        binding.btnShowMoreNews.setOnClickListener(view -> {
            UtilsAnalytic.getInstance().postBrowserAll();
            Utils.redirect("https://play.google.com/store/apps/developer?id=Example+Studio");
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LearnViewModel.class);
        // The view model is scoped to this fragment. Its learn list replaces whatever the adapter
        // built in onCreateView holds.
        adapter.replace(viewModel.getListLearns());
    }

    @Override
    public void gotoUrl(String appId) {
        UtilsAnalytic.getInstance().postLearnCourse(appId);
        Utils.redirect("https://play.google.com/store/apps/details?id=" + appId);
    }
}
