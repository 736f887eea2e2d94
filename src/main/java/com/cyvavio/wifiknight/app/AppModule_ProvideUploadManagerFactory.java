package com.cyvavio.wifiknight.app;

import com.qiniu.android.storage.UploadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the UploadManager returned by AppModule.provideUploadManager. Nothing is cached
 * here, so each get() calls the module method again.
 */
public final class AppModule_ProvideUploadManagerFactory implements Factory<UploadManager> {
  private final AppModule module;

  public AppModule_ProvideUploadManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UploadManager get() {
    return provideUploadManager(module);
  }

  public static AppModule_ProvideUploadManagerFactory create(AppModule module) {
    return new AppModule_ProvideUploadManagerFactory(module);
  }

  public static UploadManager provideUploadManager(AppModule instance) {
    // A null return from the module fails here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadManager());
  }
}
