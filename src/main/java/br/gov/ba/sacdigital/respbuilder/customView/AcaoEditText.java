/*
 * Text input bound to a ParametroAcao whose content drives other form fields.
 * updateRelatedParameters finds each related parameter's view by tag in the root view. Depending
 * on the rule's action, it filters that view with this text, toggles its visibility or toggles its
 * enabled state. oldValue holds the text from the previous pass and containsInitialValue lets a
 * prefilled value force one toggle, so toggles fire when the field goes from empty to filled.
 * Related views with their own rules are updated in turn, cascading through dependent fields.
 */
package br.gov.ba.sacdigital.respbuilder.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import br.gov.ba.sacdigital.respbuilder.model.ParameterInfo;
import br.gov.ba.sacdigital.respbuilder.model.ParametroAcao;

public class AcaoEditText extends androidx.appcompat.widget.AppCompatEditText implements IAcaoComponentsBehavior {

    /**
     * Wrapper layout kept in step with this field. restoreDefaultState uses it without a null
     * check, so it must be set whenever parametroAcao is non-null.
     */
    private View viewContainer;
    /**
     * Text seen on the last pass that found a related view; it stays "" until then.
     */
    private String oldValue = "";
    /**
     * When true, VISUALIZAR and HABILITAR rules toggle their target whatever the previous text
     * was. The first such rule then clears the flag.
     */
    private boolean containsInitialValue = false;

    private ParametroAcao parametroAcao;

    /**
     * Constructors without a ParametroAcao leave it null. setParametroAcao must then be called
     * before updateRelatedParameters, which dereferences it.
     */
    public AcaoEditText(Context context) {
        super(context);
    }

    public AcaoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AcaoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AcaoEditText(Context context, AttributeSet attrs, int defStyleAttr, ParametroAcao parametroAcao) {
        super(context, attrs, defStyleAttr);
        this.parametroAcao = parametroAcao;
    }

    public AcaoEditText(Context context, AttributeSet attrs, ParametroAcao parametroAcao) {
        super(context, attrs);
        this.parametroAcao = parametroAcao;
    }

    public AcaoEditText(Context context, ParametroAcao parametroAcao) {
        super(context);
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

    public String getOldValue() {
        return oldValue;
    }

    public void setContainsInitialValue(boolean containsInitialValue) {
        this.containsInitialValue = containsInitialValue;
    }

    public boolean isContainsInitialValue() {
        return containsInitialValue;
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (this.viewContainer != null) {
            this.viewContainer.setEnabled(enabled);
        }
        super.setEnabled(enabled);
        // Focusability follows the enabled state, so a disabled field cannot take focus, including
        // by touch.
        this.setFocusable(enabled);
        this.setFocusableInTouchMode(enabled);
    }

    public void setParametroAcao(ParametroAcao parametroAcao) {
        this.parametroAcao = parametroAcao;
    }

    @Override
    public ParametroAcao getParametroAcao() {
        return this.parametroAcao;
    }

    @Override
    public void restoreDefaultState() {
        if (this.parametroAcao != null) {
            if (this.parametroAcao.isVisivel()) {
                getViewContainer().setVisibility(View.VISIBLE);
            } else {
                getViewContainer().setVisibility(View.GONE);
            }
            setEnabled(this.parametroAcao.isHabilitado());
        }
    }

    @Override
    public void updateRelatedParameters() {

        if (getParametroAcao().getParametrosRelacionados() != null) {
            View rootView = this.getRootView();
            // Both values are read once, so every rule in this pass sees the same previous text
            // and initial flag, even after the flag is cleared below.
            String previousValue = getOldValue();
            boolean initialValue = isContainsInitialValue();

            for (ParameterInfo parametrosRelacionado : getParametroAcao().getParametrosRelacionados()) {
                IAcaoComponentsBehavior tempView = null;
                try {
                    // If the lookup throws, for example when the tagged view is not an
                    // IAcaoComponentsBehavior, tempView stays null and this rule is skipped.
                    tempView = rootView.findViewWithTag(parametrosRelacionado.getParametro());
                } catch (Exception ignored) {
                    ;
                }

                if (tempView != null) {
                    switch (parametrosRelacionado.getAcao()) {
                        // FILTRAR always passes an empty url, so a filterable target filters its
                        // own local list by this text.
                        case "FILTRAR":
                            if (tempView instanceof IAcaoFilterable) {
                                if (tempView instanceof EditText) {
                                    ((EditText) tempView).setText("");
                                }
                                ((IAcaoFilterable) tempView).filtrate(this.getText().toString(), "");
                            }
                            break;

                        case "VISUALIZAR":
                            // Toggles only on the move from empty to filled text, or when an
                            // initial value is pending. For example, previous "" and text "abc"
                            // hides a visible container, while "abc" to "abcd" changes nothing.
                            if ((previousValue.isEmpty() && !getText().toString().isEmpty()) ||
                                    initialValue) {
                                this.setContainsInitialValue(false);
                                if (tempView.getViewContainer().getVisibility() == View.VISIBLE) {
                                    tempView.getViewContainer().setVisibility(View.GONE);
                                } else {
                                    tempView.getViewContainer().setVisibility(View.VISIBLE);
                                }
                            }
                            // Empty text puts the target back to its defaults and drops its focus,
                            // whatever the toggle above did.
                            if (this.getText().toString().isEmpty()) {
                                tempView.restoreDefaultState();
                                tempView.getView().clearFocus();
                            }
                            break;
                        case "HABILITAR":
                            if ((previousValue.isEmpty() && !getText().toString().isEmpty())
                                    || initialValue) {
                                this.setContainsInitialValue(false);
                                tempView.getView().setEnabled(!tempView.getView().isEnabled());
                            }
                            if (this.getText().toString().isEmpty()) {
                                tempView.restoreDefaultState();
                                tempView.getView().clearFocus();
                            }
                            break;
                        default:
                            break;
                    }

                    // Written for each found view; the snapshot taken before the loop keeps later
                    // rules in this pass comparing against the old text.
                    oldValue = getText().toString();
                    // Cascade: a target with rules of its own runs the same update. Relations must
                    // not form a cycle, or this recursion never ends.
                    if (tempView.getParametroAcao().getParametrosRelacionados() != null &&
                            tempView.getParametroAcao().getParametrosRelacionados().size() > 0) {
                        tempView.updateRelatedParameters();
                    }
                }
            }
        }
    }
}
