/*
 * Supplies the FragmentBindingAdapters object that instance binding adapters run on when a layout
 * is inflated with this component.
 */
package android.databinding;

/**
 * What the data binding compiler generates for the app: one getter for each class holding
 * instance binding adapters.
 */
public interface DataBindingComponent {
    jalsalin.com.stockmarketsimulator.binding.FragmentBindingAdapters getFragmentBindingAdapters();
}
