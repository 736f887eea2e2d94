/*
 * Builds the main Retrofit instance by handing an OkHttpClient to ApiFactory.provideMainRetrofit.
 * get() pulls a client from okHttpClientProvider on each call and does no caching. Whether calls
 * share one client or Retrofit depends on how those providers are scoped.
 */
package com.cyvavio.wifiknight.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiFactory_ProvideMainRetrofitFactory implements Factory<Retrofit> {
  private final ApiFactory module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiFactory_ProvideMainRetrofitFactory(ApiFactory module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideMainRetrofit(module, okHttpClientProvider.get());
  }

  public static ApiFactory_ProvideMainRetrofitFactory create(ApiFactory module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiFactory_ProvideMainRetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * Static form lets callers that already hold a module and a client build Retrofit without a
   * factory object.
   */
  public static Retrofit provideMainRetrofit(ApiFactory instance, OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module returns null, so null never reaches an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideMainRetrofit(okHttpClient));
  }
}
