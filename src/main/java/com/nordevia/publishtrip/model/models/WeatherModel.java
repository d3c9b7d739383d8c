/*
 * Maps a JSON weather response onto plain objects for Gson: top-level cod, message and cnt
 * strings, an array of list entries and a city object, where each list entry also holds a weather
 * array and a temp object. Every leaf value is held as a String, so callers convert any numbers
 * themselves. The nested City, List, Temp and Weather types are inner classes. Each type's
 * toString turns its fields back into a JSONObject string, passing nested objects along as values.
 */
package com.nordevia.publishtrip.model.models;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class WeatherModel {

    @SerializedName("cod")
    private String cod;
    @SerializedName("message")
    private String message;
    /**
     * cnt is kept as text, not derived from the length of list; nothing here checks that the two
     * agree.
     */
    @SerializedName("cnt")
    private String cnt;
    /**
     * The element type is the inner class List below, not java.util.List, which is not imported in
     * this file.
     */
    @SerializedName("list")
    private List[] list;
    @SerializedName("city")
    private City city;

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
     * Returns the array itself, so changing its elements changes this model.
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

    @Override
    public String toString() {
        // Builds a fresh JSONObject on each call; a null field makes put remove the key, so unset
        // fields are left out, e.g. with only cod set to "x" the result is {"cod":"x"}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("message", message);
            jsonObject.put("cnt", cnt);
            jsonObject.put("cod", cod);
            jsonObject.put("list", list);
            jsonObject.put("city", city);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }


    /**
     * An inner, non-static class, so each instance belongs to a WeatherModel instance; it maps the
     * "city" object.
     */
    public class City {
        @SerializedName("country")
        private String country;
        @SerializedName("id")
        private String id;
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

        @Override
        public String toString() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", id);
                jsonObject.put("name", name);
                jsonObject.put("population", population);
                jsonObject.put("country", country);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject.toString();
        }
    }


    /**
     * One element of the "list" array; besides its own string values it holds the nested "weather"
     * array and "temp" object.
     */
    public class List {
        @SerializedName("clouds")
        private String clouds;
        @SerializedName("dt")
        private String dt;
        @SerializedName("humidity")
        private String humidity;
        @SerializedName("pressure")
        private String pressure;
        @SerializedName("speed")
        private String speed;
        @SerializedName("deg")
        private String deg;
        @SerializedName("weather")
        private Weather[] weather;
        /**
         * A List entry has one temp object but may hold several weather entries.
         */
        @SerializedName("temp")
        private Temp temp;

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

        /**
         * Returns the array itself, not a copy; it stays null when the JSON had no weather key.
         */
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

        /**
         * Nested weather and temp are put as values rather than flattened, beside the six strings;
         * null ones are dropped from the output as in the outer toString.
         */
        @Override
        public String toString() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("clouds", clouds);
                jsonObject.put("dt", dt);
                jsonObject.put("humidity", humidity);
                jsonObject.put("pressure", pressure);
                jsonObject.put("speed", speed);
                jsonObject.put("deg", deg);
                jsonObject.put("weather", weather);
                jsonObject.put("temp", temp);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject.toString();
        }
    }

    /**
     * Maps the "temp" object; its six values are kept as strings, so callers parse them before any
     * arithmetic.
     */
    public class Temp {
        @SerializedName("eve")
        private String eve;
        @SerializedName("max")
        private String max;
        @SerializedName("morn")
        private String morn;
        @SerializedName("night")
        private String night;
        @SerializedName("day")
        private String day;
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

        @Override
        public String toString() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("min", min);
                jsonObject.put("eve", eve);
                jsonObject.put("max", max);
                jsonObject.put("morn", morn);
                jsonObject.put("night", night);
                jsonObject.put("day", day);
                jsonObject.put("max", max);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject.toString();
        }
    }

    /**
     * Maps one element of a "weather" array; several such entries can belong to one List entry.
     */
    public class Weather {
        @SerializedName("description")
        private String description;
        @SerializedName("icon")
        private String icon;
        @SerializedName("main")
        private String main;
        @SerializedName("id")
        private String id;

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

        @Override
        public String toString() {
            // Same pattern as the outer toString: null values drop their keys.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", id);
                jsonObject.put("icon", icon);
                jsonObject.put("description", description);
                jsonObject.put("main", main);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject.toString();
        }
    }
}
