/*
 * Map-key annotation that lets a binding method file its ViewModel under that ViewModel's class.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.arch.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@MapKey
@interface ViewModelKey {

    // With a single member, Dagger uses this Class value itself as the map key.
    Class<? extends ViewModel> value();

}
