/*
 * Holds the fragment that its binding adapters act for, so adapter methods here can reach that
 * fragment.
 */
package jalsalin.com.stockmarketsimulator.binding;

import android.support.v4.app.Fragment;

/**
 * Binding adapters that work with a fragment instance; reached through
 * FragmentDataBindingComponent.
 */
public class FragmentBindingAdapters {
    final Fragment fragment;

    public FragmentBindingAdapters(Fragment fragment) {
        this.fragment = fragment;
    }
}
