/*
 * Builds one vertical container per parameter and tags each field with the parameter name. On
 * submit, lerValores finds each field again by that tag, calls lerValor on it, and passes the map
 * to doRequest. Visibility lives on each field's parent container. Chosen map points live in
 * locais and not in the views, so lerValor needs this object's state as well as the view.
 */
package br.gov.ba.sacdigital.respbuilder.elementControllers;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.gov.ba.sacdigital.respbuilder.R;
import br.gov.ba.sacdigital.respbuilder.activity.Connection.RespBuilderAPIRequestManager;
import br.gov.ba.sacdigital.respbuilder.adapters.AcaoSpinnerAdapter;
import br.gov.ba.sacdigital.respbuilder.core.RespBuilderCore;
import br.gov.ba.sacdigital.respbuilder.customView.AcaoAutoCompleteTextView;
import br.gov.ba.sacdigital.respbuilder.customView.AcaoEditText;
import br.gov.ba.sacdigital.respbuilder.customView.AcaoSelectView;
import br.gov.ba.sacdigital.respbuilder.customView.AcaoSpinner;
import br.gov.ba.sacdigital.respbuilder.customView.AcaoSwitch;
import br.gov.ba.sacdigital.respbuilder.customView.IAcaoComponentsBehavior;
import br.gov.ba.sacdigital.respbuilder.customView.SelectPlaceView;
import br.gov.ba.sacdigital.respbuilder.model.ParametroAcao;
import br.gov.ba.sacdigital.respbuilder.model.RBAcao;
import br.gov.ba.sacdigital.respbuilder.model.RBValoresAcao;
import br.gov.ba.sacdigital.respbuilder.util.Funcoes;
import br.gov.ba.sacdigital.respbuilder.util.Mask;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Componente ACAO: monta o formulário dos parâmetros da ação com os campos Acao* e um botão com o
 * nome da ação. O botão confere os campos obrigatórios e manda os valores (nome do parâmetro =
 * valor) para a uri pelo RespBuilderAPIRequestManager; a resposta vai para a tela
 * (RespBuilderRequestResultListener). Tipos de parâmetro: input, select (filtravel abre a lista
 * AcaoSelectListActivity), autocomplete, toggle e localizacao.
 */
public class ACAO extends RespBuilderElement {

    /**
     * Parsed once in the constructor; generateView and lerValores both walk its parameter list in
     * the same order.
     */
    private RBAcao acao;
    /**
     * Set by generateView; lerValores searches it by tag, so a submit can only work after
     * generateView has run.
     */
    private LinearLayout formulario;
    /**
     * Ponto escolhido de cada campo de localização, pelo nome do parâmetro.
     */
    private Map<String, LatLng> locais = new HashMap<>();

    public ACAO(JsonElement valor, RespBuilderCore respBuilderCore) {
        super(respBuilderCore);
        acao = new Gson().fromJson(valor, RBAcao.class);
    }

    @Override
    public View generateView() {
        Context context = respBuilderCore.getContext();

        formulario = new LinearLayout(context);
        formulario.setOrientation(LinearLayout.VERTICAL);

        // Each field block gets 10 dp of top margin, converted to pixels for the screen density.
        LinearLayout.LayoutParams campoParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        campoParams.setMargins(0, Funcoes.dpToPixel(context, 10), 0, 0);

        // A null parameter list still gives a form, with only the submit button.
        if (acao.getParametros() != null) {
            for (ParametroAcao parametro : acao.getParametros()) {
                LinearLayout container = new LinearLayout(context);
                container.setOrientation(LinearLayout.VERTICAL);

                View campo = gerarCampo(context, parametro, container);
                // Unknown types are dropped entirely: no hint and no container are added, and
                // lerValores later skips them because no view carries their tag.
                if (campo == null)
                    continue;

                // The tag is the parameter name; findViewWithTag returns the first match, so two
                // parameters with the same name resolve to the same view.
                campo.setTag(parametro.getNome());
                // O switch mostra o próprio texto; os outros campos levam o hint em cima
                if (!(campo instanceof AcaoSwitch)) {
                    TextView tvHint = new TextView(context);
                    tvHint.setTextColor(ContextCompat.getColor(context, R.color.colorTextDark));
                    // Required parameters get an asterisk after the hint, so the hint "CPF" shows
                    // as "CPF*".
                    tvHint.setText(parametro.isObrigatorio() ? parametro.getHint() + "*" : parametro.getHint());
                    container.addView(tvHint);
                }
                container.addView(campo);
                // Visibility is set on the container and not on the field; lerValores reads it
                // back from the field's parent to decide whether the required check applies.
                container.setVisibility(parametro.isVisivel() ? View.VISIBLE : View.GONE);
                campo.setEnabled(parametro.isHabilitado());
                formulario.addView(container, campoParams);
            }
        }

        Button btEnviar = new Button(context);
        btEnviar.setText(acao.getNome());
        btEnviar.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        btEnviar.setBackgroundResource(R.drawable.bt_azul);
        // Nothing is sent when lerValores returns null, so an empty required field stops the
        // request and leaves its error mark on screen.
        btEnviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> valores = lerValores();
                if (valores != null) {
                    new RespBuilderAPIRequestManager(respBuilderCore.getContext(),
                            respBuilderCore.getRespBuilderRequestResultListener()).doRequest(acao.getUri(), valores);
                }
            }
        });
        LinearLayout.LayoutParams botaoParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The button gets 16 dp of space above it and 8 dp below.
        botaoParams.setMargins(0, Funcoes.dpToPixel(context, 16), 0, Funcoes.dpToPixel(context, 8));
        formulario.addView(btEnviar, botaoParams);

        return formulario;
    }

    /**
     * Campo do tipo do parâmetro, já ligado aos parâmetros relacionados; null para um tipo
     * desconhecido, que fica fora do formulário.
     */
    private View gerarCampo(final Context context, ParametroAcao parametro, LinearLayout container) {
        // Types match by exact, case-sensitive string; any other value reaches default.
        switch (parametro.getTipo()) {
            case "input":
                final AcaoEditText edit = new AcaoEditText(context, parametro);
                edit.setViewContainer(container);
                if (parametro.getDominio() != null)
                    Funcoes.setarDominioEditText(edit, parametro.getDominio());
                if (parametro.getMascara() != null && !parametro.getMascara().isEmpty())
                    edit.addTextChangedListener(Mask.insert(parametro.getMascara(), edit));
                // A maximum of 0 means no length limit is installed.
                if (parametro.getTamanhoMaximo() != 0)
                    edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(parametro.getTamanhoMaximo())});
                edit.setHint(parametro.getHintInput());
                // The default text is set before the related-parameters watcher is attached, so
                // filling it in does not call updateRelatedParameters. It is set after the mask
                // watcher, so the default does pass through the mask.
                if (parametro.getValorPadrao() != null && !parametro.getValorPadrao().isEmpty()) {
                    edit.setText(parametro.getValorPadrao());
                    edit.setContainsInitialValue(true);
                }
                edit.addTextChangedListener(atualizarRelacionados(edit));
                return edit;

            case "select":
                // Filterable selects are a tappable view that opens a list screen instead of a
                // spinner; setFocusable(false) lets the tap reach the click listener.
                if (parametro.isFiltravel()) {
                    final AcaoSelectView select = new AcaoSelectView(context, parametro);
                    select.setViewContainer(container);
                    select.setFocusable(false);
                    // The option flagged selecionado becomes the default value, the default key
                    // and the current key, and restoreDefaultState runs only after all three are
                    // set.
                    RBValoresAcao padrao = valorSelecionado(parametro.getValores());
                    if (padrao != null) {
                        select.setDefaultValue(padrao.getValor());
                        select.setDefaultChave(padrao.getChave());
                        select.setSelectedChave(padrao.getChave());
                    }
                    select.restoreDefaultState();
                    select.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AcaoSelectMediator.showSelectLayout(context, select, select.getParametroAcao().getHint());
                        }
                    });
                    return select;
                }
                final AcaoSpinner spinner = new AcaoSpinner(context, parametro);
                spinner.setViewContainer(container);
                spinner.setAdapter(new AcaoSpinnerAdapter(context, android.R.layout.simple_spinner_dropdown_item, parametro.getValores()));
                RBValoresAcao selecionado = valorSelecionado(parametro.getValores());
                // indexOf finds the same object that valorSelecionado returned, so the spinner
                // starts on the first flagged option; with none flagged it stays at position 0.
                if (selecionado != null)
                    spinner.setSelection(parametro.getValores().indexOf(selecionado));
                // A Spinner also reports its initial selection once it is laid out, so the related
                // parameters are updated once at start and then on each change.
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        spinner.updateRelatedParameters();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
                return spinner;

            case "autocomplete":
                final AcaoAutoCompleteTextView autoComplete = new AcaoAutoCompleteTextView(context, parametro);
                autoComplete.setViewContainer(container);
                // A threshold of 1 makes suggestions appear after the first typed character.
                autoComplete.setThreshold(1);
                autoComplete.setHint(parametro.getHintInput());
                autoComplete.setAdapter(new AcaoSpinnerAdapter(context, android.R.layout.simple_spinner_dropdown_item, parametro.getValores()));
                autoComplete.addTextChangedListener(atualizarRelacionados(autoComplete));
                return autoComplete;

            case "toggle":
                final AcaoSwitch toggle = new AcaoSwitch(context, parametro);
                toggle.setViewContainer(container);
                toggle.setText(parametro.getHint());
                // Only the exact default "1" starts the switch checked; null or any other value
                // starts it unchecked.
                toggle.setChecked("1".equals(parametro.getValorPadrao()));
                toggle.setOnCheckedChangeListener((buttonView, isChecked) -> toggle.updateRelatedParameters());
                return toggle;

            case "localizacao":
                final SelectPlaceView local = new SelectPlaceView(context, parametro);
                local.setFocusable(false);
                local.setHint(parametro.getHintInput());
                // The chosen point is stored in locais under the parameter name; on submit
                // lerValor reads it from there, not from the view.
                local.setOnLocationUpdate(latLng -> locais.put(local.getParametroAcao().getNome(), latLng));
                local.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AcaoLocalizacaoMediator.showLocalizacaoLayout(context, local);
                    }
                });
                return local;

            default:
                return null;
        }
    }

    /** Atualiza os parâmetros relacionados ao campo a cada mudança do seu texto. */
    private static TextWatcher atualizarRelacionados(final IAcaoComponentsBehavior campo) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the after-change callback is used, so related fields see the final text of
                // each edit.
                campo.updateRelatedParameters();
            }
        };
    }

    /**
     * Valores de todos os campos do formulário pelo nome do parâmetro, ou null quando um campo
     * obrigatório visível e habilitado está vazio (o campo é marcado).
     */
    private Map<String, String> lerValores() {
        Map<String, String> valores = new HashMap<>();
        boolean preenchidos = true;
        String obrigatorio = respBuilderCore.getContext().getResources().getString(R.string.generic_needed_field);

        // With no parameters the empty map is returned, so the request goes out with no values.
        if (acao.getParametros() == null)
            return valores;
        for (ParametroAcao parametro : acao.getParametros()) {
            // Parameters whose type produced no view are skipped, so they never appear in the sent
            // map.
            View campo = formulario.findViewWithTag(parametro.getNome());
            if (campo == null)
                continue;

            String valor = lerValor(parametro, campo);
            // A field is checked only when it is enabled and its container is visible; a hidden or
            // disabled required field is not checked, but its value is still sent.
            boolean ativo = campo.isEnabled() && ((View) campo.getParent()).getVisibility() == View.VISIBLE;
            // The key "-1" counts as empty, so a select left on an option whose chave is "-1"
            // fails the required check.
            if (parametro.isObrigatorio() && ativo && (valor.isEmpty() || valor.equals("-1"))) {
                // For a spinner the error goes on the view of the selected item; the null check
                // covers a spinner that shows no item.
                if (campo instanceof Spinner) {
                    TextView selecionado = (TextView) ((Spinner) campo).getSelectedView();
                    if (selecionado != null)
                        selecionado.setError(obrigatorio);
                } else if (campo instanceof TextView) {
                    ((TextView) campo).setError(obrigatorio);
                }
                // The loop goes on after a failure, so every empty required field is marked in one
                // pass.
                preenchidos = false;
            }
            // Values are collected even when the check fails; only the final return discards the
            // map.
            valores.put(parametro.getNome(), valor);
        }
        return preenchidos ? valores : null;
    }

    private String lerValor(ParametroAcao parametro, View campo) {
        // A switch sends "1" or "0", the same "1" that gerarCampo reads as the checked default.
        if (campo instanceof AcaoSwitch)
            return ((AcaoSwitch) campo).isChecked() ? "1" : "0";
        if (campo instanceof AcaoSpinner) {
            RBValoresAcao item = (RBValoresAcao) ((AcaoSpinner) campo).getSelectedItem();
            return item == null ? "" : item.getChave();
        }
        if (campo instanceof AcaoSelectView)
            return ((AcaoSelectView) campo).getSelectedChave();
        if (campo instanceof AcaoAutoCompleteTextView) {
            String texto = ((AcaoAutoCompleteTextView) campo).getText().toString();
            // Typed text is mapped back to an option key with findChave; an empty box sends an
            // empty string.
            return texto.isEmpty() ? "" : ((AcaoAutoCompleteTextView) campo).findChave(texto);
        }
        if (campo instanceof SelectPlaceView) {
            LatLng latLng = locais.get(parametro.getNome());
            // Sent as "lat,lng" in Java's default double format, for example -12.97,-38.5; with no
            // point picked it is empty and can fail the required check.
            return latLng == null ? "" : latLng.latitude + "," + latLng.longitude;
        }
        // The cast assumes every remaining view is an AcaoEditText, the only other type gerarCampo
        // builds. Text is trimmed, and for masked fields any spaces left after removerMascara are
        // removed too.
        String texto = ((AcaoEditText) campo).getText().toString().trim();
        // Campos com máscara vão sem os símbolos da máscara
        if (parametro.getMascara() != null && !parametro.getMascara().isEmpty())
            texto = Funcoes.removerMascara(texto).replace(" ", "");
        return texto;
    }

    /**
     * O valor marcado com selecionado == 1, ou null.
     */
    private RBValoresAcao valorSelecionado(List<RBValoresAcao> valores) {
        // The first flagged option wins; a null list or no flagged option gives null, and callers
        // then leave the field as it is.
        if (valores != null)
            for (RBValoresAcao valor : valores)
                if (valor.getSelecionado() == 1)
                    return valor;
        return null;
    }
}
