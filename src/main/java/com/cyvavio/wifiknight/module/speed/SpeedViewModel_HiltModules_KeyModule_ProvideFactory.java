/*
 * Supplies the SpeedViewModel key string through one shared factory. Both get() and the static
 * provide() call KeyModule.provide() and throw on a null result.
 */
package com.cyvavio.wifiknight.module.speed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpeedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, and class loading
   * ensures only one exists.
   */
  private static final class InstanceHolder {
    private static final SpeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
