package com.fenrotro.evapp.data;

import com.fenrotro.evapp.model.Charger;

import java.util.List;

/**
 * Callback for the chargers parsed from one request; empty when the request fails.
 */
public interface AsyncResponse {
    void processCharger(List<Charger> chargerList);
}
