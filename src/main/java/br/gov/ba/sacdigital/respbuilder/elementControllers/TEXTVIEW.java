/*
 * Builds a vertical block from a JSON object with titulo and texto. ler turns each key into a
 * string, empty when the key is missing or null. generateView adds a TextView only for non-empty
 * strings. The title is bold plain text; the body goes through Html.fromHtml, so its tags render
 * as formatting.
 */
package br.gov.ba.sacdigital.respbuilder.elementControllers;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.gov.ba.sacdigital.respbuilder.R;
import br.gov.ba.sacdigital.respbuilder.core.RespBuilderCore;
import br.gov.ba.sacdigital.respbuilder.util.Funcoes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Componente TEXTVIEW: um título e um texto, que pode trazer HTML simples. Valor:
 * {"titulo": "...", "texto": "..."}; um campo ausente não é mostrado.
 */
public class TEXTVIEW extends RespBuilderElement {

    private JsonObject valor;

    public TEXTVIEW(JsonElement valor, RespBuilderCore respBuilderCore) {
        super(respBuilderCore);
        // getAsJsonObject throws when the value is not a JSON object, so any other shape fails at
        // construction, before a view is built.
        this.valor = valor.getAsJsonObject();
    }

    @Override
    public View generateView() {
        Context context = respBuilderCore.getContext();

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(0, Funcoes.dpToPixel(context, 8), 0, Funcoes.dpToPixel(context, 8));

        String titulo = ler("titulo");
        if (!titulo.isEmpty()) {
            TextView tvTitulo = new TextView(context);
            tvTitulo.setText(titulo);
            tvTitulo.setTextSize(16);
            tvTitulo.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitulo.setTextColor(ContextCompat.getColor(context, R.color.colorTextDark));
            layout.addView(tvTitulo);
        }

        String texto = ler("texto");
        if (!texto.isEmpty()) {
            TextView tvTexto = new TextView(context);
            // fromHtml turns the markup into styled text, so tags such as bold or line breaks show
            // as formatting instead of literal characters.
            tvTexto.setText(Html.fromHtml(texto));
            tvTexto.setTextSize(14);
            tvTexto.setTextColor(ContextCompat.getColor(context, R.color.colorTextGray));
            layout.addView(tvTexto);
        }

        return layout;
    }

    private String ler(String campo) {
        JsonElement elemento = valor.get(campo);
        // An explicit JSON null maps to an empty string, like a missing key, so both hide their
        // view.
        return elemento == null || elemento.isJsonNull() ? "" : elemento.getAsString();
    }
}
