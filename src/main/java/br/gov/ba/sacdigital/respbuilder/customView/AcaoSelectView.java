/*
 * Holds one key/value choice for a ParametroAcao in an edit-text field and drives the form fields
 * that depend on that choice. The parent of a dependent field is found each time it is needed: the
 * view whose tag equals parentTag is looked up in the root view. getParameterValues and
 * getRequestParam then use that parent's current selection. onItemSelected stores the pick and
 * calls updateRelatedParameters, which finds each related target by tag, acts on it, and then
 * cascades into the target's own related parameters. restoreDefaultState and resetFromParentChange
 * fall back to the values given to setDefaultValue and setDefaultChave.
 */
package br.gov.ba.sacdigital.respbuilder.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import br.gov.ba.sacdigital.respbuilder.R;
import br.gov.ba.sacdigital.respbuilder.activity.Connection.RespBuilderAPIRequestManager;
import br.gov.ba.sacdigital.respbuilder.model.ParameterInfo;
import br.gov.ba.sacdigital.respbuilder.model.ParametroAcao;
import br.gov.ba.sacdigital.respbuilder.model.RBValoresAcao;
import br.gov.ba.sacdigital.respbuilder.util.DataLoadCallback;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AcaoSelectView extends AppCompatEditText implements IAcaoSelectView, IAcaoComponentsBehavior, IAcaoFilterable {

    /**
     * Text of the current choice. It may be null until it is set, and getSelectedValue turns null
     * into "".
     */
    private String selectedValue;
    private ParametroAcao parametroAcao;
    /**
     * Tag of the parent AcaoSelectView in the same root view. A parent's updateRelatedParameters
     * sets it to the parent's own tag.
     */
    private String parentTag;
    private String selectedChave = "";
    private String defaultValue = "";
    private String defaultChave = "";
    /**
     * An empty value means no remote source. setURLFilter and filtrate store "" in place of null.
     */
    private String URLFilter;
    /**
     * restoreDefaultState and updateRelatedParameters call setVisibility on this container without
     * a null check, so it must be set before either of them runs.
     */
    private View viewContainer;
    /**
     * Counts the related targets handled during the current updateRelatedParameters pass, and
     * never goes past the size of the list. The count is reset to 0 at the start of each pass and
     * by both reset methods.
     */
    private  int relatedParametersAux = 0;

    public AcaoSelectView(Context context, AttributeSet attrs, int defStyleAttr, ParametroAcao parametroAcao) {
        super(context, attrs, defStyleAttr);
        this.parametroAcao = parametroAcao;
    }

    public AcaoSelectView(Context context, AttributeSet attrs, ParametroAcao parametroAcao){
        super(context, attrs);
        this.parametroAcao = parametroAcao;
    }

    public AcaoSelectView(Context context, ParametroAcao parametroAcao) {
        super(context);
        this.parametroAcao = parametroAcao;
    }

    /**
     * The default also becomes the current value, so getSelectedValue returns it before the user
     * picks anything.
     */
    public void setDefaultValue(String defaultValue){
        this.defaultValue = defaultValue;
        this.selectedValue = defaultValue;
    }

    public String getSelectedValue(){
        if(selectedValue == null){
            selectedValue = "";
        }
        return selectedValue;
    }

    public String getSelectedChave() {
        return selectedChave;
    }

    public String getDefaultChave(){
        return defaultChave;
    }

    /**
     * Like the default value, the default key also becomes the current key.
     */
    public void setDefaultChave(String defaultChave){
        this.defaultChave = defaultChave;
        this.selectedChave = defaultChave;
    }

    public void setSelectedChave(String selectedChave) {
        this.selectedChave = selectedChave;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    public void setViewContainer(View view){
        this.viewContainer = view;
    }

    public void setParentTag(String parentTag){
        if(parentTag == null){
            this.parentTag = "";
        }else{
            this.parentTag = parentTag;
        }
    }

    public void setURLFilter(String url){
        if(url == null){
            this.URLFilter = "";
        }else{
            this.URLFilter = url;
        }
    }

    /**
     * Returns false only when a URL filter is set and the parent has no selected value. For
     * example, URL "x" with parent value "" gives false, while an empty URL gives true whatever
     * the parent holds.
     */
    public boolean isParentDependencyValid(){
        if(!getURL().isEmpty() && !getParentValue().isEmpty()){
            return true;
        }else if(!getURL().isEmpty()){
            return false;
        }else{
            return true;
        }
    }

    /**
     * Calls super first and then swaps the end drawable, so the arrow is black when the field is
     * enabled and gray when it is disabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.changeDrawableColor(enabled);
    }

    private void changeDrawableColor(boolean enabled){
        if(enabled){
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.getContext(),R.drawable.ic_arrow_drop_down_black_24dp), null);
        }else{
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.getContext(),R.drawable.ic_arrow_drop_down_gray_24dp), null);
        }
    }

    public String getURL(){
        if(URLFilter == null){
            URLFilter = "";
        }
        return URLFilter;
    }

    /**
     * When the parent has a value, builds a new list of the entries whose id_pai equals the
     * parent's selected key, and skips entries whose id_pai is null. For example, with parent key
     * "5" and id_pai values "5", "7" and null, only the first entry is kept. When the parent has
     * no value or cannot be found, returns parametroAcao.getValores() unfiltered.
     */
    public List<RBValoresAcao> getParameterValues(){
        List<RBValoresAcao> selectedValues = new ArrayList<>();
        if(!getParentValue().isEmpty()){
            for (RBValoresAcao value:parametroAcao.getValores()) {
                if(value.getId_pai() != null && value.getId_pai().equals(this.getParentChave())){
                    selectedValues.add(value);
                }
            }
            return selectedValues;
        }else{
            return parametroAcao.getValores();
        }
    }

    /**
     * A single "valor" entry holding the parent's selected key, or "" when no parent resolves.
     */
    public Map<String, String> getRequestParam() {
        Map<String,String> param = new HashMap<>();
        param.put("valor", this.getParentChave());
        return param;
    }

    /**
     * findViewWithTag returns null when no view has the tag, and a view of another type fails the
     * cast. Both exceptions are caught and give "".
     */
    private String getParentValue(){
        try {
            return ((AcaoSelectView) ((AcaoSelectView) this).getRootView().findViewWithTag(this.parentTag)).getSelectedValue();
        } catch (Exception e) {
            return "";
        }
    }

    private String getParentChave(){
        try {
            return ((AcaoSelectView) ((AcaoSelectView) this).getRootView().findViewWithTag(this.parentTag)).getSelectedChave();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The parent's hint, or "" when the parent cannot be resolved.
     */
    public String getParentName(){
        try {
            return ((AcaoSelectView) ((AcaoSelectView) this).getRootView().findViewWithTag(this.parentTag)).getParametroAcao().getHint();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Key and value are stored before updateRelatedParameters runs, because that method reads
     * getSelectedValue and getSelectedChave to choose each action and to build remote requests.
     */
    public void onItemSelected(String chave, String value) {
        this.setSelectedChave(chave);
        this.setSelectedValue(value);
        this.setText(value);
        this.setError(null);
        this.updateRelatedParameters();
    }

    @Override
    public ParametroAcao getParametroAcao() {
        return this.parametroAcao;
    }

    @Override
    public View getView(){
        return this;
    }

    /**
     * Applies visibility and the enabled state from parametroAcao, then shows the default or a
     * prompt. Unlike resetFromParentChange, this leaves selectedChave unchanged.
     */
    @Override
    public void restoreDefaultState() {
        if(parametroAcao != null){
            if(parametroAcao.isVisivel()){
                getViewContainer().setVisibility(View.VISIBLE);
            }else {
                getViewContainer().setVisibility(View.GONE);
            }
            this.setEnabled(this.parametroAcao.isHabilitado());
        }
        // With no default, the field shows "Selecionar <hint>" and selectedValue is cleared, so
        // dependent fields see no selection.
        if(this.defaultValue.isEmpty()){
            setText("Selecionar " + this.parametroAcao.getHint());
            this.selectedValue = "";
        }else {
            this.setText(this.defaultValue);
            this.selectedValue = this.defaultValue;
        }
        relatedParametersAux = 0;
    }

    /**
     * Called when a parent's choice changes. It clears the value and the key back to their
     * defaults so this field does not keep a choice tied to the old parent key, and it leaves
     * visibility and the enabled state alone.
     */
    public void resetFromParentChange(){
        if(this.defaultValue.isEmpty()){
            setText("Selecionar " + this.parametroAcao.getHint());
            this.selectedValue = "";
            this.selectedChave = "";
        }else {
            this.setText(this.defaultValue);
            this.selectedValue = this.defaultValue;
            this.selectedChave = this.defaultChave;
        }
        relatedParametersAux = 0;
    }

    @Override
    public void updateRelatedParameters() {
        if(getParametroAcao().getParametrosRelacionados() != null) {
            View rootView = this.getRootView();
            relatedParametersAux = 0;
            for (ParameterInfo parameterInfo : getParametroAcao().getParametrosRelacionados()) {
                IAcaoComponentsBehavior iAcaoComponentsBehavior = null;
                try {
                    iAcaoComponentsBehavior = ((IAcaoComponentsBehavior) rootView.findViewWithTag(parameterInfo.getParametro()));
                } catch (Exception exception) {
                    iAcaoComponentsBehavior = null;
                }
                if (iAcaoComponentsBehavior != null) {
                    if (iAcaoComponentsBehavior instanceof AcaoSelectView) {
                        ((AcaoSelectView) iAcaoComponentsBehavior).setParentTag(this.getTag().toString());
                    }
                    if (getSelectedValue().isEmpty()) {
                        iAcaoComponentsBehavior.restoreDefaultState();
                    } else {
                        switch (parameterInfo.getAcao()) {
                            // Toggles the target's container. An AcaoEditText target is shown when
                            // it is hidden but is never hidden here.
                            case "VISUALIZAR":
                                if(relatedParametersAux != getParametroAcao().getParametrosRelacionados().size()) {
                                    if (iAcaoComponentsBehavior.getViewContainer().getVisibility() == View.VISIBLE) {
                                        if (!(iAcaoComponentsBehavior instanceof AcaoEditText)) {
                                            iAcaoComponentsBehavior.getViewContainer().setVisibility(View.GONE);
                                        }
                                    } else {
                                        iAcaoComponentsBehavior.getViewContainer().setVisibility(View.VISIBLE);
                                    }
                                }
                                break;
                            // Only enables the target; this branch never disables it.
                            case "HABILITAR":
                                if(relatedParametersAux != getParametroAcao().getParametrosRelacionados().size()) {
                                    iAcaoComponentsBehavior.getView().setEnabled(true);
                                }
                                break;
                            // Clears a select-view target's choice, because its options are
                            // filtered by this field's key through getParameterValues.
                            case "FILTRAR":
                                if(iAcaoComponentsBehavior instanceof AcaoSelectView) {
                                    ((AcaoSelectView) iAcaoComponentsBehavior).resetFromParentChange();
                                }
                                break;
                            // A select-view target is reset. An AcaoEditText target is filled from
                            // parameterInfo's URL, with "valor" set to this field's key, and
                            // becomes enabled but not editable: no key listener, no cursor and no
                            // long-click. Other target types are ignored.
                            case "CARREGAR_REMOTO":
                                if(iAcaoComponentsBehavior instanceof AcaoSelectView) {
                                    ((AcaoSelectView) iAcaoComponentsBehavior).resetFromParentChange();
                                }else if(iAcaoComponentsBehavior instanceof AcaoEditText){
                                    String url = parameterInfo.getUrl();
                                    Map<String, String> param = new HashMap<>();
                                    param.put("valor", this.getSelectedChave());
                                    // iAcaoComponentsBehavior is reassigned in the try/catch
                                    // above, so the lambda cannot capture it; this copy is
                                    // effectively final.
                                    IAcaoComponentsBehavior relatedBehavior = iAcaoComponentsBehavior;
                                    loadDataFromUri(url, param, (data) -> {
                                        ((AcaoEditText)relatedBehavior).setText(data);
                                        ((AcaoEditText)relatedBehavior).setEnabled(true);
                                        ((AcaoEditText)relatedBehavior).setCursorVisible(false);
                                        ((AcaoEditText)relatedBehavior).setKeyListener(null);
                                        ((AcaoEditText)relatedBehavior).setLongClickable(false);

                                    });
                                }
                                break;
                        }
                        if (relatedParametersAux != getParametroAcao().getParametrosRelacionados().size()) {
                            relatedParametersAux++;
                        }
                    }
                    // Cascades only into targets that have related parameters of their own, so a
                    // change propagates down the chain.
                    if (iAcaoComponentsBehavior.getParametroAcao().getParametrosRelacionados() != null && iAcaoComponentsBehavior.getParametroAcao().getParametrosRelacionados().size() > 0) {
                        iAcaoComponentsBehavior.updateRelatedParameters();
                    }
                }
            }
        }
    }

    public View getViewContainer(){
        return viewContainer;
    }

    /**
     * The text argument is ignored; only the URL is kept.
     */
    @Override
    public void filtrate(String text, String url) {
        this.setURLFilter(url);
    }

    /**
     * Status 200 delivers the "valor" field. Any other status delivers "mensagem" through the same
     * callback, so the target shows the server's message instead. A body without the field (a
     * refusal or a lost connection comes with an empty one) shows generic_info_error.
     */
    private void loadDataFromUri(String url, Map<String,String> param, DataLoadCallback dataLoadCallback){
         // The listener given to the request manager receives the status, body and detail, and
         // doRequest sends param to url. The catch also covers a body that is not a JSON object.
         new RespBuilderAPIRequestManager(getContext(), (statusCode, body, detail) -> {
            try {
                if(statusCode == 200){
                    JsonObject result = JsonParser.parseString(body).getAsJsonObject();
                    dataLoadCallback.onDataLoaded(result.get("valor").getAsString());

                }else {
                    JsonObject result = JsonParser.parseString(body).getAsJsonObject();
                    dataLoadCallback.onDataLoaded(result.get("mensagem").getAsString());
                }
            } catch (RuntimeException e) {
                dataLoadCallback.onDataLoaded(getContext().getString(R.string.generic_info_error));
            }
        }).doRequest(url, param);
    }
}
