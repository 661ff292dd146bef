/*
 * A spinner whose items are the RBValoresAcao entries of one ParametroAcao. restoreDefaultState
 * applies visibility and the enabled state, picks the flagged default item, and then clears the
 * adapter when it is an AcaoSpinnerAdapter. updateRelatedParameters maps the selected item to its
 * key with findChave and compares that key with oldValue, the key from the previous pass. It
 * toggles targets only when the selection goes from none to a real key, restores them when the
 * selection becomes "-1", and passes the chosen value to filterable targets. The request-result
 * callback does nothing.
 */
package br.gov.ba.sacdigital.respbuilder.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import br.gov.ba.sacdigital.respbuilder.adapters.AcaoSpinnerAdapter;
import br.gov.ba.sacdigital.respbuilder.core.RespBuilderCore;
import br.gov.ba.sacdigital.respbuilder.model.ParameterInfo;
import br.gov.ba.sacdigital.respbuilder.model.ParametroAcao;
import br.gov.ba.sacdigital.respbuilder.model.RBValoresAcao;

public class AcaoSpinner extends AppCompatSpinner implements IAcaoComponentsBehavior, IAcaoFilterable, RespBuilderCore.RespBuilderRequestResultListener {

    private ParametroAcao parametroAcao;
    private View viewContainer;
    /**
     * Key recorded by the previous updateRelatedParameters pass. It is "" before the first pass,
     * and "-1" means there was no matching key.
     */
    private String oldValue = "";

    public AcaoSpinner(@NonNull Context context, int mode, ParametroAcao parametroAcao) {
        super(context, mode);
        this.parametroAcao = parametroAcao;
    }

    public AcaoSpinner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int mode, ParametroAcao parametroAcao) {
        super(context, attrs, defStyleAttr, mode);
        this.parametroAcao = parametroAcao;
    }

    public AcaoSpinner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, ParametroAcao parametroAcao) {
        super(context, attrs, defStyleAttr);
        this.parametroAcao = parametroAcao;
    }

    public AcaoSpinner(@NonNull Context context, @Nullable AttributeSet attrs, ParametroAcao parametroAcao) {
        super(context, attrs);
        this.parametroAcao = parametroAcao;
    }

    public AcaoSpinner(@NonNull Context context, ParametroAcao parametroAcao) {
        super(context);
        this.parametroAcao = parametroAcao;
    }

    public void setAdapter(AcaoSpinnerAdapter adapter){
        super.setAdapter(adapter);
    }

    @Override
    public View getView(){
        return this;
    }

    @Override
    public View getViewContainer(){
        return this.viewContainer;
    }

    public void setViewContainer(View view){
        this.viewContainer = view;
    }

    @Override
    public ParametroAcao getParametroAcao(){
        return this.parametroAcao;
    }

    @Override
    public void restoreDefaultState() {
        if(parametroAcao != null) {
            if(parametroAcao.isVisivel()){
                getViewContainer().setVisibility(View.VISIBLE);
            }else {
                getViewContainer().setVisibility(View.GONE);
            }
            this.setEnabled(this.parametroAcao.isHabilitado());
            // The last entry with selecionado == 1 wins. Flags [0,1,1] select index 2, and no flag
            // selects index 0.
            if(parametroAcao.getValores().size() != 0) {
                int index = 0;
                int selected = -1;
                for (RBValoresAcao value : parametroAcao.getValores()) {
                    if(value.getSelecionado() == 1){
                        selected = index;
                    }
                    index++;
                }
                if(selected != -1){
                    this.setSelection(selected);
                }else{
                    this.setSelection(0);
                }
            }
        }
        // Runs after the selection has been set, and only when the adapter is an
        // AcaoSpinnerAdapter.
        if(getAdapter() instanceof AcaoSpinnerAdapter) {
            ((AcaoSpinnerAdapter) this.getAdapter()).clear();
        }
    }

    @Override
    public void updateRelatedParameters() {
        if(getParametroAcao().getParametrosRelacionados() != null) {
            View rootView = this.getRootView();
            // oldValue is overwritten inside the loop, so this snapshot makes every target compare
            // against the key from before this pass.
            String previousValue = oldValue;
            for (ParameterInfo parameterInfo : getParametroAcao().getParametrosRelacionados()) {
                IAcaoComponentsBehavior iAcaoComponentsBehavior = null;
                try {
                    iAcaoComponentsBehavior = ((IAcaoComponentsBehavior) rootView.findViewWithTag(parameterInfo.getParametro()));
                } catch (Exception exception) {
                    iAcaoComponentsBehavior = null;
                }
                if (iAcaoComponentsBehavior != null) {
                    // Stays "-1" when nothing is selected, when the item's valor is null, or when
                    // findChave finds no match.
                    String selectedChave = "-1";
                    if(this.getSelectedItem() != null && ((RBValoresAcao)this.getSelectedItem()).getValor() != null){
                        selectedChave = findChave(((RBValoresAcao)this.getSelectedItem()).getValor());
                    }
                    switch (parameterInfo.getAcao()) {
                        case "VISUALIZAR":
                                // Toggles only on a change from no selection ("" or "-1") to a
                                // real key. For example, old "" and new "3" toggles, while old "3"
                                // and new "4" does not.
                                if((previousValue.equals("-1") || previousValue.isEmpty()) && !selectedChave.equals("-1")) {
                                    if (iAcaoComponentsBehavior.getViewContainer().getVisibility() == View.VISIBLE) {
                                        iAcaoComponentsBehavior.getViewContainer().setVisibility(View.GONE);
                                    } else {
                                        iAcaoComponentsBehavior.getViewContainer().setVisibility(View.VISIBLE);
                                    }
                                }
                                // Going back to no selection restores the target and drops its
                                // focus.
                                if(selectedChave.equals("-1")){
                                    iAcaoComponentsBehavior.restoreDefaultState();
                                    iAcaoComponentsBehavior.getView().clearFocus();
                                }
                            break;
                        case "HABILITAR":
                                if((previousValue.equals("-1") || previousValue.isEmpty()) && !selectedChave.equals("-1")){
                                    // Flips the enabled state rather than forcing it on.
                                    iAcaoComponentsBehavior.getView().setEnabled(!iAcaoComponentsBehavior.getView().isEnabled());
                                }
                                if(selectedChave.equals("-1")){
                                    iAcaoComponentsBehavior.restoreDefaultState();
                                    iAcaoComponentsBehavior.getView().clearFocus();
                                }
                            break;
                        case "FILTRAR":
                            // EditText targets are emptied first. The filter then gets the
                            // selected item's valor and this relation's URL.
                            if(iAcaoComponentsBehavior instanceof IAcaoFilterable){
                                if(iAcaoComponentsBehavior instanceof EditText) {
                                    ((EditText) iAcaoComponentsBehavior).setText("");
                                }
                                if(this.getSelectedItem() != null)
                                    ((IAcaoFilterable)iAcaoComponentsBehavior).filtrate(((RBValoresAcao)this.getSelectedItem()).getValor(), parameterInfo.getUrl());
                            }
                            break;
                    }
                    // Updated only when a target was found, so a pass with no resolvable targets
                    // leaves oldValue unchanged.
                    oldValue = selectedChave;
                    if (iAcaoComponentsBehavior.getParametroAcao().getParametrosRelacionados() != null && iAcaoComponentsBehavior.getParametroAcao().getParametrosRelacionados().size() > 0) {
                        iAcaoComponentsBehavior.updateRelatedParameters();
                    }
                }
            }
        }
    }

    /**
     * Returns the key of the first entry whose valor matches, or "-1" when none matches.
     */
    public String findChave(String valor){
        for (RBValoresAcao value : parametroAcao.getValores()) {
            if(value.getValor().equals(valor)){
                return value.getChave();
            }
        }
        return "-1";
    }

    @Override
    public void filtrate(String text, String url) {
        // Filters the adapter locally only when the URL is empty. A non-empty URL does nothing
        // here.
        if(url.isEmpty() && this.getAdapter() instanceof AcaoSpinnerAdapter){
            ((AcaoSpinnerAdapter)this.getAdapter()).filtrate(text);
        }
    }

    @Override
    public void OnRespBuilderRequestResult(int statusCode, String resultBody, String verb) {
    }
}
