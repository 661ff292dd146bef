/*
 * A wrapper that Gson fills from a JSON object whose "data" key holds the statement list.
 */
package br.gov.ba.sacdigital.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Esquema do extrato
 */

public class DataExtrato {

    @SerializedName("data")
    private ListExtrato data;

    public ListExtrato getData() {
        return data;
    }

    public void setData(ListExtrato data) {
        this.data = data;
    }
}
