/*
 * Builds a forecast request URL for seven entries in metric units, from either coordinates or a
 * city name. When run, it fetches that URL through BasicApi.callUrl, and onResponseReceived parses
 * the body with Gson into a new WeatherModel stored in apiWeathermodel.
 */
package com.nordevia.search.api;

import android.content.Context;

import com.google.gson.Gson;
import com.nordevia.R;
import com.nordevia.api.BasicApi;
import com.nordevia.publishtrip.model.models.WeatherModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WeatherApi extends BasicApi implements Runnable {

    private String requestUrl;
    public WeatherModel apiWeathermodel;

    public WeatherApi(Context context, String latlang, String lat, String lng, String cityname, WeatherModel weathermodel) {
        super(context);
        apiWeathermodel = weathermodel;

        String APPID = context.getResources().getString(R.string.openWeather_appid);

        // Only the literal "fromLatLong", in any letter case, selects coordinates. Any other value
        // uses cityname, URL-encoded as UTF-8.
        if (latlang.equalsIgnoreCase("fromLatLong")) {
            requestUrl = context.getString(R.string.weather_api_url) + "mode=json&units=metric&cnt=7&APPID=" + APPID + "&lat=" + lat + "&lon=" + lng;
        } else {
            try {
                requestUrl = context.getString(R.string.weather_api_url) + "mode=json&units=metric&cnt=7&APPID=" + APPID + "&q=" + URLEncoder.encode(cityname, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void updateUI() {

    }

    @Override
    protected void onError(Exception e) {

    }

    @Override
    protected void onDone() {

    }

    /**
     * The model passed to the constructor is not filled in; the field is pointed at a new object,
     * so callers must read apiWeathermodel rather than their own instance.
     */
    @Override
    protected void onResponseReceived(InputStream is) {
        try {

            String response;
            response = getString(is);

            Gson gson = new Gson();

            this.apiWeathermodel = new WeatherModel();
            this.apiWeathermodel = gson.fromJson(response, WeatherModel.class);


        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        // Exceptions from callUrl are printed and not rethrown, so run returns normally either
        // way.
        try {
            super.callUrl(requestUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
