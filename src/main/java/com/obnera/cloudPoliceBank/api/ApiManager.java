/*
 * Holds the server address and lazily builds one shared ApiService through XApi's Retrofit.
 */
package com.obnera.cloudPoliceBank.api;

import cn.droidlover.xdroidmvp.net.XApi;

public class ApiManager {
    /**
     * Both URLs read the api.host system property, with a built-in fallback. Only baseUrl ends in
     * a slash, which Retrofit needs for its base.
     */
    public static String baseUrl = "http://" + System.getProperty("api.host", "203.0.113.10:8088") + "/";
    public static String hostUrl = "http://" + System.getProperty("api.host", "203.0.113.10:8088");
    private static volatile ApiService service;


    public static ApiService getService() {
        if (service == null) {
            synchronized (ApiManager.class) {
                // The second null check under the lock, with the volatile field, keeps concurrent
                // first calls from creating two services.
                if (service == null) {
                    service = XApi.getInstance().getRetrofit(baseUrl, true).create(ApiService.class);
                }
            }
        }
        return service;
    }
}
