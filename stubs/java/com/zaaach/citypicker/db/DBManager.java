// Stand-in for CityPicker (com.zaaach.citypicker, not served as a support-library build):
// only the members this app calls, written from its callers.
package com.zaaach.citypicker.db;

import com.zaaach.citypicker.model.City;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The cities of cities.txt beside this class on the class path, one "name,province,pinyin,code"
 * a line, in pinyin order.
 */
public class DBManager {
    private static List<City> cities;

    public static synchronized List<City> getAllCities() {
        if (cities == null) {
            InputStream in = DBManager.class.getResourceAsStream("cities.txt");
            if (in == null) {
                throw new IllegalStateException("com/zaaach/citypicker/db/cities.txt is not on the class path");
            }
            List<City> list = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] fields = line.trim().split(",");
                    if (fields.length == 4) {
                        list.add(new City(fields[0], fields[1], fields[2], fields[3]));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("cities.txt", e);
            }
            cities = list;
        }
        return cities;
    }

    /**
     * Cities whose name or pinyin contains the keyword.
     */
    public static List<City> searchCity(String keyword) {
        List<City> result = new ArrayList<>();
        String lower = keyword.toLowerCase();
        for (City city : getAllCities()) {
            if (city.getName().contains(keyword) || city.getPinyin().contains(lower)) {
                result.add(city);
            }
        }
        return result;
    }
}
