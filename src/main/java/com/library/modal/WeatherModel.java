/*
 * Models a multi-day weather forecast response parsed by Gson: a City, status fields, and an array
 * of List entries, each with a Temp reading set and an array of Weather items. Every value,
 * numeric ones included, is held as a String, so no numbers are parsed or converted here.
 * WeatherModel and City can each write themselves back to JSON text with org.json in toString.
 */
package com.library.modal;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class WeatherModel {
    @SerializedName("city")
    private City city;

    /**
     * The cod, message and cnt fields are kept as raw strings, and nothing in this class parses
     * them.
     */
    @SerializedName("cod")
    private String cod;

    @SerializedName("message")
    private String message;

    @SerializedName("cnt")
    private String cnt;

    /**
     * The element type is the inner List class, which shadows java.util.List throughout this file,
     * so java.util.List would need its full name here.
     */
    @SerializedName("list")
    private List[] list;

    public City getCity() {
        return city;
    }

    public String getCnt() {
        return cnt;
    }

    public String getCod() {
        return cod;
    }

    /**
     * Returns the stored array itself, which is null when the response had no list key.
     */
    public List[] getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public void setList(List[] list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Collects the top-level fields into a JSONObject and returns its text. In org.json, putting a
     * null value removes the key, so absent fields are simply missing from the output. A
     * JSONException is only printed, and the keys added before it still appear in the result.
     */
    @Override
    public String toString() {
        JSONObject js = new JSONObject();
        try {
            js.put("message", message);
            js.put("cnt", cnt);
            js.put("cod", cod);
            js.put("list", list);
            js.put("city", city);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return js.toString();
    }

    /**
     * Holds the forecast's city block; id and population stay strings exactly as delivered.
     */
    public class City {
        @SerializedName("id")
        private String id;

        @SerializedName("country")
        private String country;

        @SerializedName("name")
        private String name;

        @SerializedName("population")
        private String population;


        public String getCountry() {
            return country;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPopulation() {
            return population;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPopulation(String population) {
            this.population = population;
        }

        /**
         * Follows the same pattern as the outer toString: null fields drop out of the output, and
         * a JSONException leaves a partial object.
         */
        @Override
        public String toString() {
            JSONObject js = new JSONObject();
            try {
                js.put("id", id);
                js.put("name", name);
                js.put("population", population);
                js.put("country", country);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return js.toString();
        }
    }

    /**
     * Holds one forecast entry, one per element of the outer list array. The dt, pressure,
     * humidity, speed, deg and clouds fields stay strings, and Gson fills String fields from JSON
     * numbers as well as from quoted text.
     */
    public class List {
        @SerializedName("dt")
        private String dt;

        /**
         * Holds a nested object of readings; it is null when the entry has no temp key.
         */
        @SerializedName("temp")
        private Temp temp;

        @SerializedName("pressure")
        private String pressure;

        @SerializedName("humidity")
        private String humidity;

        /**
         * An array, because one entry can carry several Weather items; it may be null.
         */
        @SerializedName("weather")
        private Weather[] weather;

        @SerializedName("speed")
        private String speed;

        @SerializedName("deg")
        private String deg;

        @SerializedName("clouds")
        private String clouds;


        public String getClouds() {
            return clouds;
        }

        public String getDeg() {
            return deg;
        }

        public String getDt() {
            return dt;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getPressure() {
            return pressure;
        }

        public String getSpeed() {
            return speed;
        }

        public Temp getTemp() {
            return temp;
        }

        public Weather[] getWeather() {
            return weather;
        }

        public void setClouds(String clouds) {
            this.clouds = clouds;
        }

        public void setDeg(String deg) {
            this.deg = deg;
        }

        public void setDt(String dt) {
            this.dt = dt;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public void setPressure(String pressure) {
            this.pressure = pressure;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public void setTemp(Temp temp) {
            this.temp = temp;
        }

        public void setWeather(Weather[] weather) {
            this.weather = weather;
        }
    }

    /**
     * Holds one Weather item with id, main, description and icon, all plain strings with no
     * defaults, so each getter may return null.
     */
    public class Weather {
        @SerializedName("id")
        private String id;

        @SerializedName("main")
        private String main;

        @SerializedName("description")
        private String description;

        @SerializedName("icon")
        private String icon;


        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getMain() {
            return main;
        }


        public void setDescription(String description) {
            this.description = description;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMain(String main) {
            this.main = main;
        }


    }

    /**
     * Holds six readings keyed day, min, max, morn, eve and night, all strings; a getter returns
     * null for any key the response left out.
     */
    public class Temp {
        @SerializedName("day")
        private String day;

        @SerializedName("max")
        private String max;

        @SerializedName("eve")
        private String eve;

        @SerializedName("morn")
        private String morn;

        @SerializedName("night")
        private String night;

        @SerializedName("min")
        private String min;


        public String getDay() {
            return day;
        }

        public String getEve() {
            return eve;
        }

        public String getMax() {
            return max;
        }

        public String getMin() {
            return min;
        }

        public String getMorn() {
            return morn;
        }

        public String getNight() {
            return night;
        }


        public void setDay(String day) {
            this.day = day;
        }

        public void setEve(String eve) {
            this.eve = eve;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public void setMorn(String morn) {
            this.morn = morn;
        }

        public void setNight(String night) {
            this.night = night;
        }

    }
}
