/*
 * Holds one simulado question and the answer state around it, and can be packed into a Parcel so
 * it fits in a Bundle. Fields are filled through setters, or rebuilt by CREATOR, which reads them
 * back through the protected constructor. writeToParcel and that constructor must handle the same
 * fields in the same order, or every value after the first mismatch is read wrong.
 */
package br.gov.ba.sacdigital.SimuladoDetran.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Class QuestaoDetran
 * Implementa Parcelable para que o objeto questão possa ser salvo no bundle.
 */
public class QuestaoDetran implements Parcelable {

    /**
     * Values for tipoExibicao. A new question starts as TIPO_RESPONDER (1), and TIPO_CORRECAO is
     * 2.
     */
    public static final int TIPO_RESPONDER = 1;
    public static final int TIPO_CORRECAO = 2;

    private int id;
    private String tipoQuestao;
    private String descricao;
    /**
     * Base64 text of the question image, or null when there is none. QuestaoFragment hides the
     * image for null.
     */
    private String imagem;
    private List<RespostaDetran> respostas;
    private int respostaCerta;
    private int resposta;
    private int tipoExibicao = TIPO_RESPONDER;

    public QuestaoDetran() {}

    /**
     * Reads in the order id, tipoQuestao, descricao, imagem, respostaCerta, respostas, resposta,
     * tipoExibicao, matching writeToParcel. A list written as null comes back as null.
     */
    protected QuestaoDetran(Parcel in) {
        id = in.readInt();
        tipoQuestao = in.readString();
        descricao = in.readString();
        imagem = in.readString();
        respostaCerta = in.readInt();
        // Needs RespostaDetran.CREATOR, so each answer must itself be Parcelable.
        respostas = in.createTypedArrayList(RespostaDetran.CREATOR);
        resposta = in.readInt();
        tipoExibicao = in.readInt();
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTipoQuestao() {
        return tipoQuestao;
    }

    public void setTipoQuestao(String tipoQuestao) {
        this.tipoQuestao = tipoQuestao;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getImagem() {
        return imagem;
    }

    public void setImagem(String imagem) {
        this.imagem = imagem;
    }

    public List<RespostaDetran> getRespostas() {
        return respostas;
    }

    public void setRespostas(List<RespostaDetran> respostas) {
        this.respostas = respostas;
    }

    public int getRespostaCerta() {
        return respostaCerta;
    }

    public void setRespostaCerta(int respostaCerta) {
        this.respostaCerta = respostaCerta;
    }

    public int getResposta() {
        return resposta;
    }

    public void setResposta(int resposta) {
        this.resposta = resposta;
    }

    public int getTipoExibicao() {
        return tipoExibicao;
    }

    public void setTipoExibicao(int exibicao) {
        this.tipoExibicao = exibicao;
    }

    @Override
    public String toString() {
        // Includes the whole imagem string, which can make log output long.
        return "QuestaoDetran{" +
                "id=" + id +
                ", tipoQuestao='" + tipoQuestao + '\'' +
                ", descricao='" + descricao + '\'' +
                ", imagem='" + imagem + '\'' +
                ", respostaCerta=" + respostaCerta +
                ", respostas=" + respostas +
                ", resposta=" + resposta +
                ", tipoExibicao=" + tipoExibicao +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(tipoQuestao);
        dest.writeString(descricao);
        dest.writeString(imagem);
        dest.writeInt(respostaCerta);
        // Writes the list's size and then each answer, or -1 for a null list.
        dest.writeTypedList(respostas);
        dest.writeInt(resposta);
        dest.writeInt(tipoExibicao);
    }

    public static final Creator<QuestaoDetran> CREATOR = new Creator<QuestaoDetran>() {
        @Override
        public QuestaoDetran createFromParcel(Parcel in) {
            return new QuestaoDetran(in);
        }

        @Override
        public QuestaoDetran[] newArray(int size) {
            return new QuestaoDetran[size];
        }
    };
}
