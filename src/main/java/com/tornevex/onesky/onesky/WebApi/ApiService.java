package com.tornevex.onesky.onesky.WebApi;

/**
 * The provider's API, as Retrofit creates it. The app calls none of it yet.
 */
public interface ApiService {
}
