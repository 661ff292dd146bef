/*
 * Declares the view callbacks and the single load action linking the category list screen to its
 * presenter.
 */
package br.gov.ba.sacdigital.Home.FragmentCategorias;

import br.gov.ba.sacdigital.Models.Categoria;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface CategoriasContract {

    interface View {
        void showProgressBar(boolean active);

        void showCategorias(List<Categoria> categorias);
        void showEmpty(boolean empty);
        /**
         * Receives the category id as text along with its name.
         */
        void abrirListaServicosCategoria(String cod_categoria, String nome_categoria);
    }
    interface UserActionsListener {
        void carregarCategorias();
    }
}
