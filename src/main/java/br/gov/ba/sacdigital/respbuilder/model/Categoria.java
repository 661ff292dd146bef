/*
 * Category model filled by Gson, plus static lookups that turn a category code or numeric type
 * into Android color and drawable resource ids. Only id has its JSON key renamed (from "codigo");
 * the other fields keep their own names. getIcon and getColor(String) match the code string
 * exactly. Unknown codes fall back to the generic icon or the education color. getColor(int) knows
 * only the types 1 to 3.
 */
package br.gov.ba.sacdigital.respbuilder.model;

import android.util.Log;

import br.gov.ba.sacdigital.respbuilder.R;

import com.google.gson.annotations.SerializedName;

public class Categoria {

    /**
     * Gson fills this int from the JSON key "codigo" instead of "id".
     */
    @SerializedName("codigo")
    private int id;

    private String nome;

    /**
     * Kept as text, so callers get the service count as a String rather than a number.
     */
    private String quantidadeServicos;

    private String cor;

    private String icone;

    private Integer tipo;

    // CORES
    public final static int COR_DIREITO = R.color.colorDreito;
    public final static int COR_DOC = R.color.colorDoc;
    public final static int COR_S_PUBLICO = R.color.colorSPublico;
    public final static int COR_NEGOCIOS = R.color.colorNegocios;
    public final static int COR_TRANSPORTE = R.color.colorTransporte;
    public final static int COR_TRANSITO = R.color.colorTransito;
    public final static int COR_SOCIAL = R.color.colorSocial;
    public final static int COR_EDUCACAO = R.color.colorEducacao;
    /**
     * Points at the same resource as COR_EDUCACAO, so default-colored categories and education
     * categories look alike.
     */
    public final static int COR_DEFAULT = R.color.colorEducacao;
    public final static int COR_OUVIDORIA = R.color.colorOuvidoria;
    public final static int COR_SAUDE = R.color.colorSaude;
    public final static int COR_MEIO_AMBIENTE = R.color.colorMeioAmbiente;
    public final static int COR_CULTURA = R.color.colorCultura;

    public final static int ICON_TRANSPORTE = R.drawable.icon_transporte;
    public final static int ICON_TRANSITO = R.drawable.icon_transito;
    public final static int ICON_SOCIAL = R.drawable.icon_social;
    public final static int ICON_EDUCACAO = R.drawable.icon_educacao;
    /**
     * The generic icon returned by getIcon for any code it does not know.
     */
    public final static int ICON_DEAULT = R.drawable.icon_generico;
    public final static int ICON_OUVIDORIA = R.drawable.icon_ouvidoria;
    public final static int ICON_MEIO_AMBIENTE = R.drawable.icon_meio_ambiente;
    public final static int ICON_SAUDE = R.drawable.icon_saude;
    public final static int ICON_CULTURA = R.drawable.icon_cultura;

    // ICONES
    public final static int ICON_AGRICULTURA_FAMILIAR = R.drawable.icon_agricultura_familiar;
    public final static int ICON_AGROPECUARIA = R.drawable.icon_agro_pecuaria;
    public final static int ICON_CONTAS_E_IMPOSTOS = R.drawable.icon_contas_e_impostos;
    public final static int ICON_ENERGIA_AGUA_E_SANEAMENTO = R.drawable.icon_energia_agua_e_saneamento;
    public final static int ICON_HABITACAO = R.drawable.icon_habitacao;
    public final static int ICON_JUSTICA = R.drawable.icon_justica;
    public final static int ICON_SEGURANCA_PUBLICA = R.drawable.icon_seguranca_publica;
    public final static int ICON_TRABALHO_E_EMPREGO = R.drawable.icon_trabalho_e_emprego;
    public final static int ICON_CIENCIA_E_TECNOLOGIA = R.drawable.icon_ciencia_e_tecnologia;
    public final static int ICON_COMUNICACAO = R.drawable.icon_comunicacao;
    public final static int ICON_LICITACOES = R.drawable.icon_licitacoes;
    public final static int ICON_PREVIDENCIA = R.drawable.icon_previdencia;

    /**
     * cor, icone and quantidadeServicos stay null until their setters run.
     */
    public Categoria(int id, String nome, Integer tipo) {
        this.id = id;
        this.nome = nome;
        this.tipo = tipo;
    }

    public String getQuantidadeServicos() {
        return quantidadeServicos;
    }

    public void setQuantidadeServicos(String quantidadeServicos) {
        this.quantidadeServicos = quantidadeServicos;
    }

    public Integer getId() {
        return id;
    }

    /**
     * The Integer overload unboxes its argument, so passing null throws NullPointerException. The
     * int overload below assigns directly.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCor() {
        return cor;
    }

    public void setCor(String cor) {
        this.cor = cor;
    }

    public String getIcone() {
        return icone;
    }

    public void setIcone(String icone) {
        this.icone = icone;
    }

    /**
     * sigla must not be null, since switching on a null String throws NullPointerException.
     * Matching is case-sensitive. For example, "SAU" returns ICON_SAUDE, while "sau" or "XYZ"
     * falls through to the generic icon. This method accepts "TRANSITO" in full, and four codes
     * return drawable ids that have no constant.
     */
    public static int getIcon(String sigla) {
        Log.i("categoria", sigla);
        switch (sigla) {
            case "TRA":
                return ICON_TRANSPORTE;
            case "TRANSITO":
                return ICON_TRANSITO;
            case "EDU":
                return ICON_EDUCACAO;
            case "DIR":
                return R.drawable.icon_direitos;
            case "DOC":
                return R.drawable.icon_doc;
            case "OUV":
                return ICON_OUVIDORIA;
            case "AMB":
                return ICON_MEIO_AMBIENTE;
            case "SAU":
                return ICON_SAUDE;
            case "SOC":
                return ICON_SOCIAL;
            case "NEG":
                return R.drawable.icon_negocios;
            case "SERPUB":
                return R.drawable.icon_s_publico;
            case "CULT":
                return ICON_CULTURA;
            case "AGF":
                return ICON_AGRICULTURA_FAMILIAR;
            case "AGP":
                return ICON_AGROPECUARIA;
            case "CIP":
                return ICON_CONTAS_E_IMPOSTOS;
            case "EAS":
                return ICON_ENERGIA_AGUA_E_SANEAMENTO;
            case "HAB":
                return ICON_HABITACAO;
            case "JUS":
                return ICON_JUSTICA;
            case "SEG":
                return ICON_SEGURANCA_PUBLICA;
            case "TEP":
                return ICON_TRABALHO_E_EMPREGO;
            case "CIT":
                return ICON_CIENCIA_E_TECNOLOGIA;
            case "COM":
                return ICON_COMUNICACAO;
            case "LIC":
                return ICON_LICITACOES;
            case "PREV":
                return ICON_PREVIDENCIA;
            default:
                return ICON_DEAULT;
        }
    }

    /**
     * Types 1, 2 and 3 map to education, transport and social. Any other value, such as 0 or 4,
     * returns COR_DEFAULT.
     */
    public static int getColor(int tipo){
        switch (tipo) {
            case 1:
                return COR_EDUCACAO;
            case 2:
                return COR_TRANSPORTE;
            case 3:
                return COR_SOCIAL;
        }
        return COR_DEFAULT;
    }
    /**
     * Covers fewer codes than getIcon. For example, "AGF" has its own icon but gets COR_EDUCACAO
     * here, and so does "TRANSITO".
     */
    public static int getColor(String sigla) {
        switch (sigla) {
            case "TRA":
                return COR_TRANSPORTE;
            case "DIR":
                return COR_DIREITO;
            case "DOC":
                return COR_DOC;
            case "OUV":
                return COR_OUVIDORIA;
            case "AMB":
                return COR_MEIO_AMBIENTE;
            case "SAU":
                return COR_SAUDE;
            case "CULT":
                return COR_CULTURA;
            case "SOC":
                return COR_SOCIAL;
            case "NEG":
                return COR_NEGOCIOS;
            case "SERPUB":
                return COR_S_PUBLICO;
            default:
                return COR_EDUCACAO;
        }
    }


    @Override
    public String toString() {
        return "Categoria{" +
                "id=" + id +
                ", nome='" + nome + '\'' +
                ", quantidadeServicos='" + quantidadeServicos + '\'' +
                ", cor='" + cor + '\'' +
                ", icone='" + icone + '\'' +
                ", tipo=" + tipo +
                '}';
    }
}
