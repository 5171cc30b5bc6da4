/*
 * Shows a plain splash layout and, once the activity exists, starts three setup calls on
 * SplashViewModel: search, account and config, in that order.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.viewmodel.SplashViewModel;

public class SplashFragment extends BaseFragment implements Injectable {
    /**
     * Hides BaseFragment's viewModelFactory; this field is the one onActivityCreated passes to
     * ViewModelProviders.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    SplashViewModel splashViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so the three setup calls run on a fresh
        // instance whenever the fragment is new.
        splashViewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
        splashViewModel.initSearch();
        splashViewModel.initAccount();
        splashViewModel.loadConfig();
    }
}
