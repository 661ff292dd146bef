/*
 * Adds a document-type choice to the UPLOADFILES screen. gerarCabecalho puts the types title and a
 * spinner above the list, and the spinner's choice is kept in tipoSelecionado. Each selection
 * pushes the new key into the RecyclerViewFilesCustomAdapter that gerarAdapter built, and
 * tipoDocumento and nomeTipoDocumento read the same field. The send button passes the adapter's
 * entries to enviar, and chamadaBase64 builds the request for one item from that item's own stored
 * type.
 */
package br.gov.ba.sacdigital.respbuilder.elementControllers;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.respbuilder.R;
import br.gov.ba.sacdigital.respbuilder.adapters.AcaoSpinnerAdapter;
import br.gov.ba.sacdigital.respbuilder.adapters.RecyclerViewFilesCustomAdapter;
import br.gov.ba.sacdigital.respbuilder.api.RetrofitConnection;
import br.gov.ba.sacdigital.respbuilder.core.RespBuilderCore;
import br.gov.ba.sacdigital.respbuilder.customListener.OnClickCustomUploadEnviarListener;
import br.gov.ba.sacdigital.respbuilder.model.ItemUpload;
import br.gov.ba.sacdigital.respbuilder.model.RBValoresAcao;

import com.google.gson.JsonElement;

import java.util.List;

import retrofit2.Call;

/**
 * Componente UPLOADFILESUESB: cada arquivo leva o tipo de documento escolhido na lista de tipos
 * (tituloTipos, tipos) acima dos arquivos (RecyclerViewFilesCustomAdapter, que só abre a escolha
 * de arquivo com um tipo escolhido). Envia um arquivo por vez em base64 com o docType.
 */
public class UPLOADFILESUESB extends UPLOADFILES {

    /**
     * Created in gerarAdapter. The spinner listener and adicionarItem both use it, so they rely on
     * gerarAdapter having run first.
     */
    private RecyclerViewFilesCustomAdapter adapter;
    /**
     * Null until the spinner reports a selection. Until then tipoDocumento gives -1 and
     * nomeTipoDocumento an empty string.
     */
    private RBValoresAcao tipoSelecionado;

    public UPLOADFILESUESB(JsonElement valor, RespBuilderCore respBuilderCore) {
        super(valor, respBuilderCore);
    }

    @Override
    protected View gerarCabecalho(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView tvTipos = new TextView(context);
        tvTipos.setText(upload.getTituloTipos());
        tvTipos.setTextColor(ContextCompat.getColor(context, R.color.colorTextDark));
        layout.addView(tvTipos);

        // Declared final so the anonymous listener below can read it.
        final Spinner spTipos = new Spinner(context);
        spTipos.setAdapter(new AcaoSpinnerAdapter(context, android.R.layout.simple_spinner_dropdown_item, upload.getTipos()));
        spTipos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner also reports its initial selection. With the prompt option at position
                // 0, this field then holds the option whose chave is "-1", which gives the same -1
                // as null.
                tipoSelecionado = (RBValoresAcao) spTipos.getSelectedItem();
                // The adapter got tipoDocumento() as an int when it was built, so without this
                // call it would keep that first value.
                adapter.setDocTypeSelected(tipoDocumento());
            }

            // Leaving the selection empty keeps the last tipoSelecionado.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        layout.addView(spTipos);
        return layout;
    }

    @Override
    protected RecyclerView.Adapter gerarAdapter(Context context, List<ItemUpload> lista, Button btEnviar) {
        // Passes the key current at construction; later choices arrive through setDocTypeSelected.
        adapter = new RecyclerViewFilesCustomAdapter(context, lista, upload.getExtensoes(), upload, tvQuantidade, tipoDocumento());
        // setOnClickListener replaces any earlier listener on btEnviar, so only this onClick runs
        // on a tap.
        btEnviar.setOnClickListener(new OnClickCustomUploadEnviarListener(upload, adapter) {
            @Override
            public void onClick(View view) {
                // Sends every entry after index 0 of the adapter's list. subList is a view of that
                // list, not a copy, and it is empty when the list holds a single entry.
                enviar(adapter.getLista().subList(1, adapter.getLista().size()));
            }
        });
        return adapter;
    }

    @Override
    protected void adicionarItem(ItemUpload item) {
        adapter.addItem(item);
    }

    @Override
    protected String caminhoUltimaFoto() {
        // The path is a static field of RecyclerViewFilesCustomAdapter shared by all its
        // instances, so this returns the last photo path stored by any of them.
        return RecyclerViewFilesCustomAdapter.lastCurrentPhotoPath;
    }

    /**
     * Chave do tipo escolhido; -1 enquanto nenhum (o aviso de escolha tem chave "-1").
     */
    @Override
    protected int tipoDocumento() {
        // Example: chave "12" gives 12. A chave that is not an integer makes Integer.parseInt
        // throw NumberFormatException.
        return tipoSelecionado == null ? -1 : Integer.parseInt(tipoSelecionado.getChave());
    }

    @Override
    protected String nomeTipoDocumento() {
        // Pairs with tipoDocumento: both read the same RBValoresAcao, giving its key and its shown
        // text, or -1 and "" when there is none.
        return tipoSelecionado == null ? "" : tipoSelecionado.getValor();
    }

    @Override
    protected Call<JsonElement> chamadaBase64(ItemUpload item) {
        // Uses the item's stored docType, not the current spinner choice, so changing the spinner
        // after a file was added leaves that file's type as it was.
        return RetrofitConnection.getInstance(respBuilderCore.getContext(), RetrofitConnection.NIVEL0).getBaseAPI()
                .postCustomUploadFiles(upload.getUri(), item.getArquivo(), item.getAuxNome(), item.getDocType());
    }
}
