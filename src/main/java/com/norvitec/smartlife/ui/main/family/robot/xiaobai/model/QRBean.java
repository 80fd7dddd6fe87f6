/*
 * Plain holder for the QR content a robot scans: the Wi-Fi credentials at the top level, plus a
 * nested Data with the user and the product flag. Every field is a string, read and written only
 * through its getter and setter.
 */
package com.norvitec.smartlife.ui.main.family.robot.xiaobai.model;

/**
 * Content of the QR code a robot scans to join the Wi-Fi and the house.
 */
public class QRBean {

    private String company;
    private String ssid;
    private String psw;
    private Data data;

    public String getCompany() { return company; }
    public void setCompany(String company) { this.company = company; }
    public String getSsid() { return ssid; }
    public void setSsid(String ssid) { this.ssid = ssid; }
    public String getPsw() { return psw; }
    public void setPsw(String psw) { this.psw = psw; }
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    public static class Data {
        private String user;
        /**
         * This is kept as a String, not a boolean.
         */
        private String isProduct;

        public String getUser() { return user; }
        public void setUser(String user) { this.user = user; }
        public String getIsProduct() { return isProduct; }
        public void setIsProduct(String isProduct) { this.isProduct = isProduct; }
    }
}
