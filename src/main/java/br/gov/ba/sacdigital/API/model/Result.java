package br.gov.ba.sacdigital.API.model;

import com.google.gson.annotations.SerializedName;

/**
 * Resposta simples do servidor com uma mensagem para o usuário.
 */
public class Result {

    @SerializedName("mensagem")
    private String message;

    public String getMessage() {
        return message;
    }
}
