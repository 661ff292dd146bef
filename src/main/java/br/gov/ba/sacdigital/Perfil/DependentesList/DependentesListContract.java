/*
 * Declares the two-way contract between the dependents screen and its presenter: View lists the
 * display callbacks the presenter drives, and UserActionsListener lists the requests the screen
 * sends from user actions.
 */
package br.gov.ba.sacdigital.Perfil.DependentesList;

import br.gov.ba.sacdigital.Models.Dependente;

import java.util.List;

public class DependentesListContract {

    public interface View {

        void showProgressBar(boolean bool);

        void showProgressDialog(String msg, boolean bool);

        void showEmpty(boolean bool);

        void showDependentes(List<Dependente> dependenteList);

        void showDialogDependentes(Dependente dependente);

        void dismissDialogDependentes();

        void showParentescoToDialog(List<String> list);

        void showParentesco(String parentesco, List<String> list);

    }


    public interface UserActionsListener {
        /**
         * The screen passes false on first load and true on swipe-to-refresh.
         */
        void loadDependentes(boolean force);

        void clickAddDependentes();

        void loadParentescoToDialog();

        /**
         * Here parentesco is the spinner position of the chosen kinship, and deficiencia is "S" or
         * "N".
         */
        void cadastrarParentesco( String nome, String email, String nascimento, int parentesco,String deficiencia);
        void alterarDependente(String id, String nome, String email, String nascimento, int parentesco, String deficiencia);
        void excluirDependente(String id);
    }
}
