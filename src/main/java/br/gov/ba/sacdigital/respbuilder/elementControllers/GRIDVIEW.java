/*
 * Parses its JSON value with Gson into a list of rows, each a list of key/value pairs, and
 * generateView turns it into one vertical LinearLayout. Every pair becomes two TextViews: a small
 * gray key over a bold, darker value. Rows are separated by 1 dp divider views.
 */
package br.gov.ba.sacdigital.respbuilder.elementControllers;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.gov.ba.sacdigital.respbuilder.R;
import br.gov.ba.sacdigital.respbuilder.core.RespBuilderCore;
import br.gov.ba.sacdigital.respbuilder.model.RBValoresAcao;
import br.gov.ba.sacdigital.respbuilder.util.Funcoes;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Componente GRIDVIEW: linhas de pares chave/valor (o rótulo em cima, o dado embaixo), com um traço
 * entre uma linha e a seguinte. Valor: [[{"chave": "Protocolo", "valor": "123"}, ...], ...].
 */
public class GRIDVIEW extends RespBuilderElement {

    private List<List<RBValoresAcao>> linhas;

    public GRIDVIEW(JsonElement valor, RespBuilderCore respBuilderCore) {
        super(respBuilderCore);
        // The TypeToken keeps the nested generic type, so Gson builds RBValoresAcao objects for
        // each row instead of generic maps.
        linhas = new Gson().fromJson(valor, new TypeToken<List<List<RBValoresAcao>>>(){}.getType());
    }

    @Override
    public View generateView() {
        Context context = respBuilderCore.getContext();

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        // The loop uses an index because the divider test needs the row position; with 3 rows,
        // dividers follow rows 0 and 1 only.
        for (int i = 0; i < linhas.size(); i++) {
            for (RBValoresAcao par : linhas.get(i)) {
                TextView tvChave = new TextView(context);
                tvChave.setText(par.getChave());
                tvChave.setTextSize(12);
                tvChave.setTextColor(ContextCompat.getColor(context, R.color.colorTextGray));
                // 8 dp of top padding on each key separates a pair from the one above it.
                tvChave.setPadding(0, Funcoes.dpToPixel(context, 8), 0, 0);
                layout.addView(tvChave);

                TextView tvValor = new TextView(context);
                tvValor.setText(par.getValor());
                tvValor.setTextSize(16);
                tvValor.setTypeface(Typeface.DEFAULT_BOLD);
                tvValor.setTextColor(ContextCompat.getColor(context, R.color.colorTextDark));
                layout.addView(tvValor);
            }

            // Traço só entre as linhas, não depois da última
            if (i < linhas.size() - 1) {
                View divisor = new View(context);
                divisor.setBackgroundResource(R.drawable.simple_divider);
                // The divider is full width and 1 dp high in pixels, with 8 dp of top margin so it
                // does not touch the last value of the row.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, Funcoes.dpToPixel(context, 1));
                params.setMargins(0, Funcoes.dpToPixel(context, 8), 0, 0);
                layout.addView(divisor, params);
            }
        }

        return layout;
    }
}
