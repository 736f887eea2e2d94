package com.cyvavio.wifiknight.app;

import com.qiniu.android.storage.UploadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the UploadManager returned by AppModule.provideAMapLocationClient. Nothing is cached
 * here, so each get() calls the module method again.
 */
public final class AppModule_ProvideAMapLocationClientFactory implements Factory<UploadManager> {
  private final AppModule module;

  public AppModule_ProvideAMapLocationClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UploadManager get() {
    return provideAMapLocationClient(module);
  }

  public static AppModule_ProvideAMapLocationClientFactory create(AppModule module) {
    return new AppModule_ProvideAMapLocationClientFactory(module);
  }

  public static UploadManager provideAMapLocationClient(AppModule instance) {
    // A null return from the module fails here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAMapLocationClient());
  }
}
