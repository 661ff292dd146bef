/*
 * Auto-complete input bound to a ParametroAcao whose chosen value drives other form fields.
 * updateRelatedParameters finds each related parameter's view by tag in the root view. Depending
 * on the rule's action, it then filters that view, toggles its visibility or toggles its enabled
 * state. The typed text is mapped to a key through findChave against the parameter's values, with
 * "-1" meaning no match. The key from the previous pass is kept in oldValue, so toggles fire only
 * on the move from no selection to a matched one. Related views that have rules of their own are
 * updated in turn, so changes cascade through a chain of fields.
 */
package br.gov.ba.sacdigital.respbuilder.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import br.gov.ba.sacdigital.respbuilder.adapters.AcaoSpinnerAdapter;
import br.gov.ba.sacdigital.respbuilder.core.RespBuilderCore;
import br.gov.ba.sacdigital.respbuilder.model.ParameterInfo;
import br.gov.ba.sacdigital.respbuilder.model.ParametroAcao;
import br.gov.ba.sacdigital.respbuilder.model.RBValoresAcao;

public class AcaoAutoCompleteTextView extends androidx.appcompat.widget.AppCompatAutoCompleteTextView
        implements IAcaoComponentsBehavior, IAcaoFilterable, RespBuilderCore.RespBuilderRequestResultListener {

    /**
     * Wrapper layout that is shown, hidden and enabled together with this field.
     * restoreDefaultState dereferences it without a null check, so it must be set whenever
     * parametroAcao is non-null.
     */
    private View viewContainer;
    /**
     * Key found for the text on the last pass that reached a related view. It is "-1" when nothing
     * matched, and "" before any pass or after the text was emptied.
     */
    private String oldValue = "";
    private String selectedValue = "";
    private ParametroAcao parametroAcao;

    public AcaoAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr, ParametroAcao parametroAcao) {
        super(context, attrs, defStyleAttr);
        this.parametroAcao = parametroAcao;
    }

    public AcaoAutoCompleteTextView(Context context, AttributeSet attrs, ParametroAcao parametroAcao) {
        super(context, attrs);
        this.parametroAcao = parametroAcao;
    }

    public AcaoAutoCompleteTextView(Context context, ParametroAcao parametroAcao) {
        super(context);
        this.parametroAcao = parametroAcao;
    }

    public void setParametroAcao(ParametroAcao parametroAcao) {
        this.parametroAcao = parametroAcao;
    }

    @Override
    public View getViewContainer() {
        return this.viewContainer;
    }

    @Override
    public View getView() {
        return this;
    }

    public void setViewContainer(View viewContainer) {
        this.viewContainer = viewContainer;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    /**
     * Inside this method the type parameter named AcaoSpinnerAdapter shadows the imported class.
     * Here it only means any ListAdapter that is also Filterable.
     */
    @Override
    public <AcaoSpinnerAdapter extends ListAdapter & Filterable>  void setAdapter(AcaoSpinnerAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The container is enabled first, so the wrapper and the field always end in the same
        // enabled state.
        if (this.viewContainer != null) {
            this.viewContainer.setEnabled(enabled);
        }
        super.setEnabled(enabled);

    }

    @Override
    public ParametroAcao getParametroAcao() {
        return parametroAcao;
    }

    @Override
    public void restoreDefaultState() {
        this.setText("");
        if (this.parametroAcao != null) {
            if (this.parametroAcao.isVisivel()) {
                getViewContainer().setVisibility(View.VISIBLE);
            } else {
                getViewContainer().setVisibility(View.GONE);
            }
            setEnabled(parametroAcao.isHabilitado());
        }

        if (getAdapter() instanceof AcaoSpinnerAdapter) {
            ((AcaoSpinnerAdapter) getAdapter()).clear();
        }
    }

    @Override
    public void updateRelatedParameters() {
        // Does nothing when no related parameters are listed. getParametroAcao must not be null
        // here.
        if (getParametroAcao().getParametrosRelacionados() != null) {
            View rootView = this.getRootView();
            // Snapshot taken before the loop, because oldValue is overwritten for each related
            // view. This way every related rule in one pass compares against the same previous
            // key.
            String previousValue = oldValue;

            for (ParameterInfo parametrosRelacionado : getParametroAcao().getParametrosRelacionados()) {
                IAcaoComponentsBehavior tempView = null;
                // If the lookup throws, for example when the tagged view is not an
                // IAcaoComponentsBehavior, tempView stays null and this rule is skipped.
                try {
                    tempView = rootView.findViewWithTag(parametrosRelacionado.getParametro());
                } catch (Exception ignored) {
                    ;
                }

                if (tempView != null) {
                    // Empty text resets the target to its defaults whatever the action, and
                    // forgets the remembered key.
                    if (getText().toString().isEmpty()) {
                        tempView.restoreDefaultState();
                        oldValue = "";
                    } else {
                        String chave = findChave(getText().toString());
                        // An unknown action changes nothing in the target, but oldValue is still
                        // updated to the current key.
                        switch (parametrosRelacionado.getAcao()) {
                            case "FILTRAR":
                                if (tempView instanceof IAcaoFilterable) {
                                    if (tempView instanceof EditText) {
                                        ((EditText) tempView).setText("");
                                    }
                                    ((IAcaoFilterable) tempView).filtrate(this.getText().toString(), parametrosRelacionado.getUrl());
                                }
                                break;

                            case "VISUALIZAR":
                                // Toggles only on the move from no key ("" or "-1") to a matched
                                // key. For example, a previous key of "-1" followed by text
                                // matching key "3" shows a hidden container, while a later change
                                // from "3" to "5" leaves it as it is.
                                if ((previousValue.equals("-1") || previousValue.isEmpty())
                                        && !chave.equals("-1")) {
                                    if (tempView.getViewContainer().getVisibility() == View.VISIBLE) {
                                        tempView.getViewContainer().setVisibility(View.GONE);
                                    } else {
                                        tempView.getViewContainer().setVisibility(View.VISIBLE);
                                    }
                                }
                                // Text with no matching value resets the target and drops its
                                // focus.
                                if (chave.equals("-1")) {
                                    tempView.restoreDefaultState();
                                    tempView.getView().clearFocus();
                                }
                                break;
                            case "HABILITAR":
                                // Uses the same transition rule as VISUALIZAR, but flips the
                                // target's enabled state instead of its visibility.
                                if ((previousValue.equals("-1") || previousValue.isEmpty())
                                        && !chave.equals("-1")) {
                                    tempView.getView().setEnabled(!tempView.getView().isEnabled());
                                }
                                if (chave.equals("-1")) {
                                    tempView.restoreDefaultState();
                                    tempView.getView().clearFocus();
                                }
                                break;
                            default:
                                break;
                        }
                        oldValue = chave;
                    }
                    // Cascade: a target with rules of its own runs the same update. Relations must
                    // not form a cycle, or this recursion never ends.
                    if (tempView.getParametroAcao().getParametrosRelacionados() != null && tempView.getParametroAcao().getParametrosRelacionados().size() > 0) {
                        tempView.updateRelatedParameters();
                    }
                }
            }
        }
    }

    /**
     * Linear, case-sensitive search of the parameter's values for an exact match on the display
     * text. It returns the first matching key, or "-1" when nothing matches. getValores must not
     * be null.
     */
    public String findChave(String valor) {
        for (RBValoresAcao valoresAcao : this.parametroAcao.getValores()) {
            if (valoresAcao.getValor().equals(valor)) {
                return valoresAcao.getChave();
            }
        }
        return "-1";
    }

    @Override
    public void filtrate(String value, String url) {
        if (url.isEmpty() && getAdapter() instanceof br.gov.ba.sacdigital.respbuilder.adapters.AcaoSpinnerAdapter) {
            ((AcaoSpinnerAdapter) this.getAdapter()).filtrate(value);
        }
    }

    @Override
    public void OnRespBuilderRequestResult(int httpStatusCode, String result, String url) {
    }
}
