/*
 * Plain mutable holder for one position and its address parts, read and written only through its
 * getters and setters. Latitude and longitude default to 0.0 when never set, so an unset position
 * cannot be told apart from the point at 0,0 by the numbers alone. toString lists every field and
 * prints null for missing address parts.
 */
package com.jalberex.video.chat.business.login.vo;

/** A device position with the address parts found for it (address parts stay null without one). */
public class LocationData {
    /**
     * No range check is done on either coordinate; whatever the setters receive is stored.
     */
    private double latitude;
    private double longitude;
    private String countryName;
    private String countryCode;
    private String adminArea;
    private String locality;
    private String subLocality;
    private String thoroughfare;
    private String featureName;

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public String getCountryName() { return countryName; }
    public void setCountryName(String countryName) { this.countryName = countryName; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public String getAdminArea() { return adminArea; }
    public void setAdminArea(String adminArea) { this.adminArea = adminArea; }
    public String getLocality() { return locality; }
    public void setLocality(String locality) { this.locality = locality; }
    public String getSubLocality() { return subLocality; }
    public void setSubLocality(String subLocality) { this.subLocality = subLocality; }
    public String getThoroughfare() { return thoroughfare; }
    public void setThoroughfare(String thoroughfare) { this.thoroughfare = thoroughfare; }
    public String getFeatureName() { return featureName; }
    public void setFeatureName(String featureName) { this.featureName = featureName; }

    @Override
    public String toString() {
        // Concatenation writes the doubles in Java's default formatting and null strings as the
        // text null, so the result suits logs rather than parsing.
        return "LocationData{latitude=" + latitude + ", longitude=" + longitude + ", countryName=" + countryName
                + ", countryCode=" + countryCode + ", adminArea=" + adminArea + ", locality=" + locality
                + ", subLocality=" + subLocality + ", thoroughfare=" + thoroughfare + ", featureName=" + featureName + "}";
    }
}
