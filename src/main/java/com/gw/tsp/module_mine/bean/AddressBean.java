/*
 * Deprecated picker data in which each entry has a name and a list of CityBean, and each CityBean
 * has a name with a list of area strings. The picker shows an entry by its name. Getters and
 * setters pass the fields through as they are.
 */
package com.gw.tsp.module_mine.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 描述：地址实体类
 */
@Deprecated
public class AddressBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    /**
     * One nested level below an entry; its area list holds plain strings with no further nesting.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "CityBean{" +
                    "name='" + name + '\'' +
                    ", area=" + area +
                    '}';
        }
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns name as it is, so a null name gives the picker a null label.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AddressBean{" +
                "name='" + name + '\'' +
                ", city=" + city +
                '}';
    }
}
