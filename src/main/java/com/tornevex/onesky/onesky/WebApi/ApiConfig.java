/*
 * Gives out a single Retrofit instance for BASE_URL, built on the first call to getClient and
 * reused by every later call.
 */
package com.tornevex.onesky.onesky.WebApi;

import retrofit2.Retrofit;

/**
 * The one Retrofit client for the provider's API.
 */
public class ApiConfig {
    public static final String BASE_URL = "http://media.example/api/";

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(BASE_URL).build();
        }
        return retrofit;
    }
}
