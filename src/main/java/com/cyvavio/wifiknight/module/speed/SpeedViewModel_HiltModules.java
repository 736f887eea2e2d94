/*
 * Registers SpeedViewModel with Hilt's view-model lookup. BindsModule puts the instance into a map
 * under its fully qualified class name, and KeyModule adds that same name to the key set. The two
 * strings must match for the view model to be found.
 */
package com.cyvavio.wifiknight.module.speed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SpeedViewModel_HiltModules {
  private SpeedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cyvavio.wifiknight.module.speed.SpeedViewModel")
    public abstract ViewModel binds(SpeedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey value on BindsModule.binds, since both entries name
      // the same view model.
      return "com.cyvavio.wifiknight.module.speed.SpeedViewModel";
    }
  }
}
