/*
 * Lets implementations accept a converter factory and expose the Retrofit they configure.
 */
package com.dravevel.android.rxnet;

import retrofit2.Converter;
import retrofit2.Retrofit;

public interface BaseApi {

    Retrofit.Builder setConverterFactory(Converter.Factory factory);

    Retrofit getRetrofit();
}
