/*
 * Wraps ApiFactory.provideOkHttpClient() as an injectable factory. Each get() calls the module
 * again with no caching here, and checkNotNullFromProvides rejects a null result.
 */
package com.cyvavio.wifiknight.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiFactory_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiFactory module;

  public ApiFactory_ProvideOkHttpClientFactory(ApiFactory module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static ApiFactory_ProvideOkHttpClientFactory create(ApiFactory module) {
    return new ApiFactory_ProvideOkHttpClientFactory(module);
  }

  /**
   * Static form lets callers build a client from a module without creating a factory object.
   */
  public static OkHttpClient provideOkHttpClient(ApiFactory instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
