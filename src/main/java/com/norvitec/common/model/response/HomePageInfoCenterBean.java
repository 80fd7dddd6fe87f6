/*
 * Read-only data for the home-page info centre: notices as strings, indoor, outdoor and
 * per-subarea air grades, the weather and two flags, held in nested types that have getters only.
 */
package com.norvitec.common.model.response;

import java.util.List;

/**
 * Info centre of the home page: notices, air grades, weather and flags.
 */
public class HomePageInfoCenterBean {

    private List<String> info;
    private AirBean air;
    private WeatherBean weather;
    /**
     * Primitive flags read false when never set, because nothing in this class assigns any field.
     */
    private boolean has_working_devs;
    private boolean auto_improve;

    public List<String> getInfo() { return info; }
    public AirBean getAir() { return air; }
    public WeatherBean getWeather() { return weather; }
    public boolean isHas_working_devs() { return has_working_devs; }
    public boolean isAuto_improve() { return auto_improve; }

    public static class AirBean {
        private GradeBean indoor;
        private GradeBean outdoor;
        /**
         * One entry per subarea, each pairing its name with a grade string; the list is null if it
         * was never filled.
         */
        private List<SubareaIndoorBean> subareaIndoor;

        public static class SubareaIndoorBean {
            private String subareaName, grade;

            public String getSubareaName() { return subareaName; }
            public String getGrade() { return grade; }
        }

        public GradeBean getIndoor() { return indoor; }
        public GradeBean getOutdoor() { return outdoor; }
        public List<SubareaIndoorBean> getSubareaIndoor() { return subareaIndoor; }
    }

    /**
     * Shared by indoor and outdoor; the grade is kept as text, not as a number.
     */
    public static class GradeBean {
        private String grade;

        public String getGrade() { return grade; }
    }

    public static class WeatherBean {
        private String temperature;
        private String text;
        private String icon;

        public String getTemperature() { return temperature; }
        public String getText() { return text; }
        public String getIcon() { return icon; }
    }
}
