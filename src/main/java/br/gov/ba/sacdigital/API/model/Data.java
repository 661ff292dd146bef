package br.gov.ba.sacdigital.API.model;

import java.util.List;

/**
 * Resposta que traz a lista dentro de "data": {"data": {"items": [...]}}.
 */
public class Data<T> {

    private Itens<T> data;

    public Itens<T> getData() {
        return data;
    }

    /**
     * The object under "data", holding the list under "items".
     */
    public static class Itens<T> {

        private List<T> items;

        public List<T> getItems() {
            return items;
        }
    }
}
