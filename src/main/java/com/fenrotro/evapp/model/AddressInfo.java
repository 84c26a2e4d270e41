/*
 * Holds an address as six string fields read from a JSON object: the static fill reads each known
 * key into a new instance, and the getters and setters then expose and overwrite those values. No
 * value is parsed or checked, so the coordinates stay as text.
 */
package com.fenrotro.evapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressInfo {
	private String	Title;
	private String	Town;
	private String	AddressLine1;
	private String	Postcode;
	private String	Latitude;
	private String	Longitude;

	/**
	 * Package-private, so only code in this model package builds instances this way. A key absent
	 * from the object leaves its field null, and a JSONException from getString reaches the
	 * caller.
	 */
	static AddressInfo fill(JSONObject addr) throws JSONException {

		AddressInfo output = new AddressInfo();

		if (addr.has("Title"))	output.setTitle(addr.getString("Title"));
		if (addr.has("Town"))	output.setTown(addr.getString("Town"));
		if (addr.has("AddressLine1"))	output.setAddressLine1(addr.getString("AddressLine1"));
		if (addr.has("Postcode"))	output.setPostcode(addr.getString("Postcode"));
		if (addr.has("Latitude"))	output.setLatitude(addr.getString("Latitude"));
		if (addr.has("Longitude"))	output.setLongitude(addr.getString("Longitude"));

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
}
