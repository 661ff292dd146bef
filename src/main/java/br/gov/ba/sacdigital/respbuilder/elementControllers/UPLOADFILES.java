/*
 * generateView builds the title, an optional header, the count label, a RecyclerView whose first
 * item is the add entry, and the send button. It then registers this object with the hosting
 * screen as the receiver of file results. Picked files come back through onSelectFileResult;
 * lerArquivo reads each one fully into memory and it is appended to the adapter. Sending chains
 * asynchronous Retrofit calls, each response starting the next file. The last response, or any
 * failure, closes the progress dialog and reaches the screen's result listener. Subclasses change
 * the header, document type, per-item call and part names through the protected hooks.
 */
package br.gov.ba.sacdigital.respbuilder.elementControllers;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.respbuilder.R;
import br.gov.ba.sacdigital.respbuilder.activity.RespBuilderBaseActivity;
import br.gov.ba.sacdigital.respbuilder.adapters.RecyclerViewFilesAdapter;
import br.gov.ba.sacdigital.respbuilder.api.RetrofitConnection;
import br.gov.ba.sacdigital.respbuilder.core.RespBuilderCore;
import br.gov.ba.sacdigital.respbuilder.customListener.ISelectFileListener;
import br.gov.ba.sacdigital.respbuilder.customListener.OnClickUploadEnviarListener;
import br.gov.ba.sacdigital.respbuilder.model.ItemUpload;
import br.gov.ba.sacdigital.respbuilder.model.UploadFiles;
import br.gov.ba.sacdigital.respbuilder.util.Funcoes;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Componente UPLOADFILES: a lista de arquivos (RecyclerViewFilesAdapter, que abre a escolha de
 * origem no DialogPlus) e o botão Enviar, que manda cada arquivo em base64 (campos file e
 * fileName) para a uri do componente, um por vez. A resposta do último vai para a tela, como a
 * de um formulário. Os arquivos escolhidos chegam pelo onActivityResult da tela
 * (ISelectFileResult).
 */
public class UPLOADFILES extends RespBuilderElement implements RespBuilderBaseActivity.ISelectFileResult {

    /**
     * Parsed from the component JSON at construction; it supplies the title, label, accepted
     * extensions and target uri.
     */
    protected UploadFiles upload;
    /**
     * Passed to the adapter, so it must be created before gerarAdapter runs.
     */
    protected TextView tvQuantidade;
    /**
     * Assigned in gerarAdapter; adicionarItem and the send click both go through this field.
     */
    private RecyclerViewFilesAdapter adapter;
    /**
     * Built in generateView and not cancelable, so the user waits until entregar or falhou
     * dismisses it; sending requires generateView to have run first.
     */
    private ProgressDialog progressDialog;

    public UPLOADFILES(JsonElement valor, RespBuilderCore respBuilderCore) {
        super(respBuilderCore);
        upload = new Gson().fromJson(valor, UploadFiles.class);
    }

    @Override
    public View generateView() {
        Context context = respBuilderCore.getContext();
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView tvTitulo = new TextView(context);
        tvTitulo.setText(upload.getTitle());
        tvTitulo.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitulo.setTextColor(ContextCompat.getColor(context, R.color.colorTextDark));
        layout.addView(tvTitulo);

        // Subclasses that return a view from gerarCabecalho get it between the title and the count
        // label.
        View cabecalho = gerarCabecalho(context);
        if (cabecalho != null)
            layout.addView(cabecalho);

        tvQuantidade = new TextView(context);
        tvQuantidade.setText(upload.getLabel());
        tvQuantidade.setTextColor(ContextCompat.getColor(context, R.color.colorTextGray));
        layout.addView(tvQuantidade);

        // O primeiro item da lista é o botão de adicionar
        List<ItemUpload> lista = new ArrayList<>();
        // The add entry has empty content, an empty name and type 0; the send click skips index 0
        // for this reason.
        lista.add(new ItemUpload(imagemBase64(context, R.drawable.ic_adicionar), "", "", 0, ""));

        Button btEnviar = new Button(context);
        btEnviar.setText(R.string.respbuilder_send_files);
        btEnviar.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        btEnviar.setBackgroundResource(R.drawable.bt_azul);

        RecyclerView rvArquivos = new RecyclerView(context);
        rvArquivos.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // gerarAdapter also sets the send button's click handler, so the button must exist before
        // this call.
        rvArquivos.setAdapter(gerarAdapter(context, lista, btEnviar));
        layout.addView(rvArquivos, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout.LayoutParams botaoParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        botaoParams.setMargins(0, Funcoes.dpToPixel(context, 16), 0, Funcoes.dpToPixel(context, 8));
        layout.addView(btEnviar, botaoParams);

        // A tela repassa a este componente os arquivos escolhidos (o último componente registrado)
        ((ISelectFileListener) context).setSelectFileListener(this);
        return layout;
    }

    /**
     * Vista acima da lista; aqui nenhuma (a escolha do tipo de documento fica nos componentes que
     * a têm).
     */
    protected View gerarCabecalho(Context context) {
        return null;
    }

    /**
     * Adapter da lista; liga o botão Enviar ao envio dos itens dela (sem o de adicionar).
     */
    protected RecyclerView.Adapter gerarAdapter(Context context, List<ItemUpload> lista, Button btEnviar) {
        adapter = new RecyclerViewFilesAdapter(context, lista, upload.getExtensoes(), upload, tvQuantidade);
        btEnviar.setOnClickListener(new OnClickUploadEnviarListener(upload, adapter) {
            @Override
            public void onClick(View view) {
                // subList(1, size) drops the add entry; with only that entry the list is empty,
                // and enviar sends the single placeholder request.
                enviar(adapter.getLista().subList(1, adapter.getLista().size()));
            }
        });
        return adapter;
    }

    protected void adicionarItem(ItemUpload item) {
        adapter.addItem(item);
    }

    /**
     * Caminho da foto tirada pela câmera do adapter.
     */
    protected String caminhoUltimaFoto() {
        // Read from a static field, so it holds whichever photo path the adapter stored last.
        return RecyclerViewFilesAdapter.lastCurrentPhotoPath;
    }

    /**
     * Document type attached to every file read here; the base component uses 0 and an empty name.
     */
    protected int tipoDocumento() {
        return 0;
    }

    protected String nomeTipoDocumento() {
        return "";
    }

    @Override
    public void onSelectFileResult(Intent data, int requestCode) {
        List<Uri> arquivos = new ArrayList<>();
        // A camera result carries no data, so the file is taken from the saved photo path.
        if (requestCode == RespBuilderCore.RESULT_GETPHOTO) {
            arquivos.add(Uri.fromFile(new File(caminhoUltimaFoto())));
        } else if (data != null && data.getClipData() != null) {
            // A multi-pick arrives in ClipData and is checked before getData, so it is not reduced
            // to a single file.
            for (int i = 0; i < data.getClipData().getItemCount(); i++)
                arquivos.add(data.getClipData().getItemAt(i).getUri());
        } else if (data != null && data.getData() != null) {
            arquivos.add(data.getData());
        }

        Context context = respBuilderCore.getContext();
        // Each file is read on its own, so one unreadable file shows a dialog and the others are
        // still added.
        for (Uri uri : arquivos) {
            try {
                adicionarItem(lerArquivo(context, uri));
            } catch (Exception e) {
                Funcoes.simplesDialog(context, context.getResources().getString(R.string.respbuilder_warning_alert_title),
                        context.getResources().getString(R.string.respbuilder_read_file_error));
            }
        }
    }

    /**
     * Lê o arquivo escolhido: conteúdo em base64, nome e miniatura (a própria imagem, ou o ícone do
     * tipo de arquivo).
     */
    private ItemUpload lerArquivo(Context context, Uri uri) throws Exception {
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        InputStream entrada = context.getContentResolver().openInputStream(uri);
        byte[] buffer = new byte[8192];
        int lidos;
        // Reads in 8 KB chunks until the end of the stream; the whole file is in memory before it
        // is encoded.
        while ((lidos = entrada.read(buffer)) != -1)
            saida.write(buffer, 0, lidos);
        entrada.close();
        byte[] bytes = saida.toByteArray();

        // The last URI path segment is used when the provider gives no display name.
        String nome = uri.getLastPathSegment();
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME) != -1)
                nome = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            cursor.close();
        }

        String thumbnail;
        // decodeByteArray returns null for content that is not an image, which selects the icon
        // branch.
        Bitmap imagem = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (imagem != null) {
            ByteArrayOutputStream miniatura = new ByteArrayOutputStream();
            // Scaled to 200 px wide with the aspect ratio kept: a 1000x750 photo becomes 200x150,
            // then JPEG at quality 80.
            Bitmap.createScaledBitmap(imagem, 200, 200 * imagem.getHeight() / imagem.getWidth(), true)
                    .compress(Bitmap.CompressFormat.JPEG, 80, miniatura);
            thumbnail = Base64.encodeToString(miniatura.toByteArray(), Base64.NO_WRAP);
        } else {
            // Names ending in .mp4, in any case, get the video icon; anything else gets the
            // document icon.
            thumbnail = imagemBase64(context, nome.toLowerCase().endsWith(".mp4") ? R.drawable.ic_ext_video : R.drawable.ic_ext_doc);
        }

        // The item holds the thumbnail, the full content in base64 without line breaks, the name,
        // and this component's document type and type name.
        return new ItemUpload(thumbnail, Base64.encodeToString(bytes, Base64.NO_WRAP), nome, tipoDocumento(), nomeTipoDocumento());
    }

    private static String imagemBase64(Context context, int drawable) {
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        // The drawable is re-encoded as PNG base64, so icon thumbnails take the same form as photo
        // thumbnails.
        BitmapFactory.decodeResource(context.getResources(), drawable).compress(Bitmap.CompressFormat.PNG, 100, saida);
        return Base64.encodeToString(saida.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Envia os arquivos em base64, um pedido por arquivo, na ordem da lista; sem arquivos vai um
     * pedido vazio, para o servidor responder.
     */
    protected void enviar(final List<ItemUpload> arquivos) {
        progressDialog.setMessage(respBuilderCore.getContext().getResources().getString(R.string.respbuilder_sending_files));
        progressDialog.show();
        // Starts the chain at index 0; enviarBase64 schedules each next file from the previous
        // response.
        enviarBase64(arquivos, 0);
    }

    private void enviarBase64(final List<ItemUpload> arquivos, final int posicao) {
        // An empty list sends one placeholder item with type -1; because size - 1 is then -1, its
        // response always goes to entregar.
        ItemUpload item = arquivos.isEmpty() ? new ItemUpload("", "", "", -1, "") : arquivos.get(posicao);
        // With 3 files, successful responses for positions 0 and 1 move on; the response for
        // position 2, or the first unsuccessful one, is delivered.
        chamadaBase64(item).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Segue para o próximo só enquanto o servidor aceita
                if (response.isSuccessful() && posicao < arquivos.size() - 1)
                    enviarBase64(arquivos, posicao + 1);
                else
                    entregar(response);
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network failure at any position ends the chain; files already sent are not
                // sent again.
                falhou();
            }
        });
    }

    protected Call<JsonElement> chamadaBase64(ItemUpload item) {
        // Sends the item's base64 content and its auxiliary name to the component uri over the
        // NIVEL0 connection.
        return RetrofitConnection.getInstance(respBuilderCore.getContext(), RetrofitConnection.NIVEL0).getBaseAPI()
                .postGenericUploadFiles(upload.getUri(), item.getArquivo(), item.getAuxNome());
    }

    /**
     * Envia todos os arquivos de uma vez, em partes de um pedido multipart, cada uma com o nome
     * dado por nomeParte.
     */
    protected void enviarMultipart(List<ItemUpload> arquivos) {
        progressDialog.setMessage(respBuilderCore.getContext().getResources().getString(R.string.respbuilder_sending_files));
        progressDialog.show();
        List<MultipartBody.Part> partes = new ArrayList<>();
        for (ItemUpload item : arquivos) {
            // The base64 content is decoded back to raw bytes for the part body.
            RequestBody corpo = RequestBody.create(Base64.decode(item.getArquivo(), Base64.NO_WRAP), MediaType.parse("multipart/form-data"));
            // The part filename is null, so only the part name from nomeParte identifies each
            // file.
            partes.add(MultipartBody.Part.createFormData(nomeParte(item), null, corpo));
        }
        RetrofitConnection.getInstance(respBuilderCore.getContext(), RetrofitConnection.NIVEL0).getBaseAPI()
                .postGenericUploadFilesBin(upload.getUri(), partes).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // All files go in one request, so its single response is delivered directly.
                entregar(response);
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                falhou();
            }
        });
    }

    protected String nomeParte(ItemUpload item) {
        return item.getAuxNome();
    }

    /**
     * Passa a resposta à tela como o RespBuilderAPIRequestManager faz com a de um formulário: 200
     * com o JSON, outro 2xx com a "mensagem" e um erro só com o código.
     */
    private void entregar(Response<JsonElement> response) {
        progressDialog.dismiss();
        RespBuilderCore.RespBuilderRequestResultListener listener = respBuilderCore.getRespBuilderRequestResultListener();
        // A non-2xx status passes only the code, with empty body and message.
        if (!response.isSuccessful()) {
            listener.OnRespBuilderRequestResult(response.code(), "", "");
        } else if (response.code() == 200) {
            listener.OnRespBuilderRequestResult(response.code(), response.body().toString(), "");
        } else {
            String mensagem = "";
            // mensagem is read only from a JSON object body that has that key; otherwise it stays
            // empty.
            if (response.body() != null && response.body().isJsonObject() && response.body().getAsJsonObject().get("mensagem") != null)
                mensagem = response.body().getAsJsonObject().get("mensagem").getAsString();
            listener.OnRespBuilderRequestResult(response.code(), String.valueOf(response.body()), mensagem);
        }
    }

    private void falhou() {
        progressDialog.dismiss();
        // Code 0 marks a request that got no HTTP response at all.
        respBuilderCore.getRespBuilderRequestResultListener().OnRespBuilderRequestResult(0, "", "");
    }
}
