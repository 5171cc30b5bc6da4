/*
 * Lets subclasses get view models from an injected factory instead of building them; the field
 * stays public so the injector can write it directly.
 */
package jalsalin.com.stockmarketsimulator.activity;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v7.app.AppCompatActivity;

import javax.inject.Inject;

/**
 * Base of the app's injected activities. The view model factory is set by AppInjector when the
 * activity is created, before the subclass's onCreate body runs.
 */
public class BaseActivity extends AppCompatActivity {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
}
