/*
 * A switch bound to a ParametroAcao. Enabling or disabling it does the same to its container.
 * restoreDefaultState applies visibility, the enabled state, and the checked state from the
 * default "1". updateRelatedParameters does not look at this switch's own checked state: on every
 * call it flips each target's visibility or enabled state and clears targets that end up hidden or
 * disabled. It cascades only into targets that are not switches, or that are switches left
 * checked.
 */
package br.gov.ba.sacdigital.respbuilder.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

import br.gov.ba.sacdigital.respbuilder.model.ParameterInfo;
import br.gov.ba.sacdigital.respbuilder.model.ParametroAcao;

public class AcaoSwitch extends Switch implements IAcaoComponentsBehavior {

    private ParametroAcao parametroAcao;
    private View viewContainer;

    public AcaoSwitch(Context context, ParametroAcao parametroAcao) {
        super(context);
        this.parametroAcao = parametroAcao;
    }

    public AcaoSwitch(Context context, AttributeSet attrs, ParametroAcao parametroAcao) {
        super(context, attrs);
        this.parametroAcao = parametroAcao;
    }

    public AcaoSwitch(Context context, AttributeSet attrs, int defStyleAttr, ParametroAcao parametroAcao) {
        super(context, attrs, defStyleAttr);
        this.parametroAcao = parametroAcao;
    }

    public View getViewContainer(){
        return this.viewContainer;
    }

    public void setViewContainer(View view){
        this.viewContainer = view;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The container follows the enabled state when it is present; a null container is skipped.
        if(this.viewContainer != null){
            this.viewContainer.setEnabled(enabled);
        }
        super.setEnabled(enabled);
    }

    @Override
    public ParametroAcao getParametroAcao() {
        return this.parametroAcao;
    }

    @Override
    public View getView(){
        return this;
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
            // A null or empty default leaves the checked state as it is. Any value other than "1"
            // unchecks the switch.
            if(parametroAcao.getValorPadrao() != null && !parametroAcao.getValorPadrao().isEmpty()){
                this.setChecked(parametroAcao.getValorPadrao().equals("1"));
            }

        }
    }

    @Override
    public void updateRelatedParameters() {
        if(getParametroAcao().getParametrosRelacionados() != null) {
            View rootView = this.getRootView();
            for (ParameterInfo parameterInfo : getParametroAcao().getParametrosRelacionados()) {
                IAcaoComponentsBehavior iAcaoComponentsBehavior = null;
                try {
                    iAcaoComponentsBehavior = ((IAcaoComponentsBehavior) rootView.findViewWithTag(parameterInfo.getParametro()));
                } catch (Exception exception) {
                    iAcaoComponentsBehavior = null;
                }
                if (iAcaoComponentsBehavior != null) {
                    switch (parameterInfo.getAcao()) {
                        case "VISUALIZAR":
                            // Hiding a target also clears it: a switch is unchecked and a select
                            // view is reset. Showing a target leaves its state alone.
                            if (iAcaoComponentsBehavior.getViewContainer().getVisibility() == View.VISIBLE) {
                                iAcaoComponentsBehavior.getViewContainer().setVisibility(View.GONE);
                                if(iAcaoComponentsBehavior instanceof AcaoSwitch) {
                                    ((AcaoSwitch)iAcaoComponentsBehavior).setChecked(false);
                                }
                                if(iAcaoComponentsBehavior.getView() instanceof AcaoSelectView) {
                                    ((AcaoSelectView) iAcaoComponentsBehavior.getView()).resetFromParentChange();
                                }

                            }else {
                                iAcaoComponentsBehavior.getViewContainer().setVisibility(View.VISIBLE);
                            }
                            break;
                        case "HABILITAR":
                            // Each call reverses the target's enabled state. When the result is
                            // disabled, edit texts are emptied and select views are reset.
                            iAcaoComponentsBehavior.getView().setEnabled(!iAcaoComponentsBehavior.getView().isEnabled());
                            if(!iAcaoComponentsBehavior.getView().isEnabled()){
                                if(iAcaoComponentsBehavior.getView() instanceof AcaoEditText) {
                                    ((AcaoEditText) iAcaoComponentsBehavior.getView()).setText("");
                                }if(iAcaoComponentsBehavior.getView() instanceof AcaoSelectView) {
                                    ((AcaoSelectView) iAcaoComponentsBehavior.getView()).resetFromParentChange();
                                }
                            }
                            break;
                    }
                    // Unchecked switch targets are not cascaded into, so a switch turned off by
                    // hiding does not pass the change on to its own related parameters.
                    if (iAcaoComponentsBehavior.getParametroAcao().getParametrosRelacionados() != null && iAcaoComponentsBehavior.getParametroAcao().getParametrosRelacionados().size() > 0 && (!(iAcaoComponentsBehavior instanceof AcaoSwitch) || ((AcaoSwitch)iAcaoComponentsBehavior).isChecked()) ) {
                        iAcaoComponentsBehavior.updateRelatedParameters();
                    }
                }
            }
        }
    }
}
