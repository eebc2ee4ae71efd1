/*
 * City entry for the city list that carries a name and a type code.
 */
package com.jallalix.alphy.find.bean;

/**
 * 城市vo，type：1定位城市 2热门城市 3普通城市
 */
public class CityVO extends BaseIndexPinyinBean {

    private String cityName;
    private int type;

    public CityVO(String cityName, int type) {
        this.cityName = cityName;
        this.type = type;
    }

    public String getCityName() {
        return cityName;
    }

    public int getType() {
        return type;
    }

    /**
     * Hands the city name to BaseIndexPinyinBean as the text it works from.
     */
    @Override
    public String getTarget() {
        return cityName;
    }
}
