/*
 * Holds one charging point read from a JSON object: fill copies the address keys plus the type and
 * power keys into a new instance, and the getters and setters then expose and overwrite them. All
 * eight values are kept as strings, so PowerKW and the coordinates must be parsed before any
 * arithmetic.
 */
package com.fenrotro.evapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Charger {
	private String	Title;
	private String	Town;
	private String	AddressLine1;
	private String	Postcode;
	private String	Latitude;
	private String	Longitude;
	private String	ChargerType;
	private String	PowerKW;

	/**
	 * Each key is looked up by its exact, case-sensitive name, and keys that are not present leave
	 * their fields null. A JSONException from getString stops the fill and reaches the caller, so
	 * no partly filled object is returned.
	 */
	static Charger fill(JSONObject chg) throws JSONException {

		Charger output = new Charger();

		if (chg.has("Title"))	output.setTitle(chg.getString("Title"));
		if (chg.has("Town"))	output.setTown(chg.getString("Town"));
		if (chg.has("AddressLine1"))	output.setAddressLine1(chg.getString("AddressLine1"));
		if (chg.has("Postcode"))	output.setPostcode(chg.getString("Postcode"));
		if (chg.has("Latitude"))	output.setLatitude(chg.getString("Latitude"));
		if (chg.has("Longitude"))	output.setLongitude(chg.getString("Longitude"));
		if (chg.has("PowerKW"))	output.setPowerKW(chg.getString("PowerKW"));
		if (chg.has("ChargerType"))	output.setChargerType(chg.getString("ChargerType"));

		return output;

	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		this.Title = title;
	}

	public String getTown() {
		return Town;
	}

	public void setTown(String town) {
		this.Town = town;
	}

	public String getAddressLine1() {
		return AddressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.AddressLine1 = addressLine1;
	}

	public String getPostcode() {
		return Postcode;
	}

	public void setPostcode(String postcode) {
		this.Postcode = postcode;
	}

	public String getLatitude() {
		return Latitude;
	}

	public void setLatitude(String latitude) {
		this.Latitude = latitude;
	}

	public String getLongitude() {
		return Longitude;
	}

	public void setLongitude(String longitude) {
		this.Longitude = longitude;
	}

	public String getChargerType() {
		return ChargerType;
	}

	public void setChargerType(String chargerType) {
		this.ChargerType = chargerType;
	}

	public String getPowerKW() {
		return PowerKW;
	}

	public void setPowerKW(String powerKW) {
		this.PowerKW = powerKW;
	}

}
