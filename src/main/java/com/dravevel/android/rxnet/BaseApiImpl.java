/*
 * Presets a Retrofit.Builder with the base URL, the RxJava 2 call adapter and a Gson converter.
 * getRetrofit builds from that shared builder each time it is called.
 */
package com.dravevel.android.rxnet;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A Retrofit on the given base URL that reads replies with Gson and gives RxJava 2 Observables.
 */
public class BaseApiImpl implements BaseApi {

    private Retrofit.Builder retrofitBuilder;

    public BaseApiImpl(String baseUrl) {
        retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Retrofit tries converter factories in the order they were added, so Gson stays ahead of
        // any factory added later through setConverterFactory.
        setConverterFactory(GsonConverterFactory.create());
    }

    @Override
    public Retrofit.Builder setConverterFactory(Converter.Factory factory) {
        return retrofitBuilder.addConverterFactory(factory);
    }

    @Override
    public Retrofit getRetrofit() {
        // Every call builds a new Retrofit that includes any factories added so far.
        return retrofitBuilder.build();
    }
}
