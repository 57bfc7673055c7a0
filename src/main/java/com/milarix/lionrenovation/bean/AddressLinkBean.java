/*
 * Holds three levels of region data. Each province entry carries its code, its picker name and its
 * cities, and each city carries its areas. The lists two and three are nested one and two levels
 * deep, which is the shape a linked three-column picker reads.
 */
package com.milarix.lionrenovation.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

/** Province/city/area codes from the city JSON file, with the name lists the picker shows. */
public class AddressLinkBean {
    private List<OneBean> one;
    private List<List<String>> two;
    private List<List<List<String>>> three;

    public List<OneBean> getOne() {
        return one;
    }

    public List<List<String>> getTwo() {
        return two;
    }

    public List<List<List<String>>> getThree() {
        return three;
    }

    public static class OneBean implements IPickerViewData {
        private String province;
        private String name;
        private List<CityBean> city;

        @Override
        public String getPickerViewText() {
            // The picker shows name, not the province code.
            return name;
        }

        public String getProvince() {
            return province;
        }

        public List<CityBean> getCity() {
            return city;
        }

        /**
         * CityBean and AreaBean hold only one String each and no display text of their own.
         */
        public static class CityBean {
            private String city;
            private List<AreaBean> area;

            public String getCity() {
                return city;
            }

            public List<AreaBean> getArea() {
                return area;
            }

            public static class AreaBean {
                private String area;

                public String getArea() {
                    return area;
                }
            }
        }
    }
}
