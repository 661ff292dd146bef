/*
 * Describes a service category and maps category abbreviations to drawable icons and colour
 * resources. An instance carries the server's "codigo" as its id, plus name, service count, colour
 * text and icon text. The static getIcon and getColor methods turn a short code into a resource
 * id, and unknown codes fall back to a generic icon or the default colour.
 */
package br.gov.ba.sacdigital.Models;

import br.gov.ba.sacdigital.R;

import com.google.gson.annotations.SerializedName;

/**
 * Classe de categorias de servicos
 */

public class Categoria {

    /**
     * Gson fills id from the JSON key "codigo", not "id".
     */
    @SerializedName("codigo")
    private int id;
    private String nome;
    /**
     * Stored as text and not converted to a number here.
     */
    private String quantidadeServicos;
    private String cor;
    private String icone;
    /**
     * A boxed Integer, so it can be null, and getTipo returns it as it is.
     */
    private Integer tipo;

    /**
     * These hold Android resource ids for colours, not colour values, and must go through a
     * resource lookup to get the actual colour.
     */
    public static final int COR_TRANSPORTE = R.color.colorTransporte;
    public static final int COR_EDUCACAO = R.color.colorEducacao;
    public static final int COR_SOCIAL = R.color.colorSocial;
    public static final int COR_CULTURA = R.color.colorCultura;
    public static final int COR_DIREITO = R.color.colorDreito;
    public static final int COR_TRANSITO = R.color.colorTransito;
    public static final int COR_DOC = R.color.colorDoc;
    public static final int COR_NEGOCIOS = R.color.colorNegocios;
    public static final int COR_S_PUBLICO = R.color.colorSPublico;
    public static final int COR_MEIO_AMBIENTE = R.color.colorMeioAmbiente;
    public static final int COR_SAUDE = R.color.colorSaude;
    public static final int COR_OUVIDORIA = R.color.colorOuvidoria;
    /**
     * Uses the same resource as COR_EDUCACAO, so education and unknown categories share a colour.
     */
    public static final int COR_DEFAULT = R.color.colorEducacao;

    /**
     * Drawable resource ids; ICON_DEAULT is the fallback that getIcon returns.
     */
    public static final int ICON_TRANSPORTE = R.drawable.icon_transporte;
    public static final int ICON_EDUCACAO = R.drawable.icon_educacao;
    public static final int ICON_SOCIAL = R.drawable.icon_social;
    public static final int ICON_CULTURA = R.drawable.icon_cultura;
    public static final int ICON_TRANSITO = R.drawable.icon_transito;
    public static final int ICON_AGRICULTURA_FAMILIAR = R.drawable.icon_agricultura_familiar;
    public static final int ICON_AGROPECUARIA = R.drawable.icon_agro_pecuaria;
    public static final int ICON_CONTAS_E_IMPOSTOS = R.drawable.icon_contas_e_impostos;
    public static final int ICON_CIENCIA_E_TECNOLOGIA = R.drawable.icon_ciencia_e_tecnologia;
    public static final int ICON_COMUNICACAO = R.drawable.icon_comunicacao;
    public static final int ICON_ENERGIA_AGUA_E_SANEAMENTO = R.drawable.icon_energia_agua_e_saneamento;
    public static final int ICON_HABITACAO = R.drawable.icon_habitacao;
    public static final int ICON_JUSTICA = R.drawable.icon_justica;
    public static final int ICON_LICITACOES = R.drawable.icon_licitacoes;
    public static final int ICON_MEIO_AMBIENTE = R.drawable.icon_meio_ambiente;
    public static final int ICON_PREVIDENCIA = R.drawable.icon_previdencia;
    public static final int ICON_SEGURANCA_PUBLICA = R.drawable.icon_seguranca_publica;
    public static final int ICON_TRABALHO_E_EMPREGO = R.drawable.icon_trabalho_e_emprego;
    public static final int ICON_OUVIDORIA = R.drawable.icon_ouvidoria;
    public static final int ICON_SAUDE = R.drawable.icon_saude;
    public static final int ICON_DEAULT = R.drawable.icon_generico;


    /**
     * Sets only id, nome and tipo; the other fields stay null until set.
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

    /**
     * Autoboxes the int field, so the result is never null.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Unboxes the argument, so a null Integer throws NullPointerException.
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

    /**
     * Overload for a primitive int; which setId runs depends on the argument's static type.
     */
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
     * Maps an abbreviation to a drawable id by exact, case-sensitive match: "SAU" gives
     * ICON_SAUDE, while "sau" falls to ICON_DEAULT. A null sigla throws NullPointerException, as
     * any switch on a null String does. SERPUB, DIR, DOC and NEG return drawables directly rather
     * than through a constant.
     */
    public static int getIcon(String sigla) {
        switch (sigla) {
            case "SERPUB":
                return R.drawable.icon_s_publico;
            case "AGF":
                return ICON_AGRICULTURA_FAMILIAR;
            case "AGP":
                return ICON_AGROPECUARIA;
            case "CIP":
                return ICON_CONTAS_E_IMPOSTOS;
            case "CIT":
                return ICON_CIENCIA_E_TECNOLOGIA;
            case "DIR":
                return R.drawable.icon_direitos;
            case "DOC":
                return R.drawable.icon_doc;
            case "EAS":
                return ICON_ENERGIA_AGUA_E_SANEAMENTO;
            case "EDU":
                return ICON_EDUCACAO;
            case "HAB":
                return ICON_HABITACAO;
            case "COM":
                return ICON_COMUNICACAO;
            case "JUS":
                return ICON_JUSTICA;
            case "LIC":
                return ICON_LICITACOES;
            case "NEG":
                return R.drawable.icon_negocios;
            case "AMB":
                return ICON_MEIO_AMBIENTE;
            case "OUV":
                return ICON_OUVIDORIA;
            case "PREV":
                return ICON_PREVIDENCIA;
            case "SAU":
                return ICON_SAUDE;
            case "SEG":
                return ICON_SEGURANCA_PUBLICA;
            case "SOC":
                return ICON_SOCIAL;
            case "TEP":
                return ICON_TRABALHO_E_EMPREGO;
            case "TRA":
                return ICON_TRANSPORTE;
            case "CULT":
                return ICON_CULTURA;
            case "TRANSITO":
                return ICON_TRANSITO;
            default:
                return ICON_DEAULT;
        }
    }

    /**
     * Same lookup for colours over fewer codes: "SAU" gives colorSaude, while "EDU", "AGF" and any
     * other code not listed return COR_DEFAULT. A null sigla also throws.
     */
    public static int getColor(String sigla) {
        switch (sigla) {
            case "TRA":
                return COR_TRANSPORTE;
            case "SOC":
                return COR_SOCIAL;
            case "CULT":
                return COR_CULTURA;
            case "TRANSITO":
                return COR_TRANSITO;
            case "DIR":
                return R.color.colorDreito;
            case "DOC":
                return R.color.colorDoc;
            case "NEG":
                return R.color.colorNegocios;
            case "SERPUB":
                return R.color.colorSPublico;
            case "AMB":
                return R.color.colorMeioAmbiente;
            case "SAU":
                return R.color.colorSaude;
            case "OUV":
                return R.color.colorOuvidoria;
            default:
                return COR_DEFAULT;
        }
    }

    /**
     * Numeric variant: 2 gives the transport colour, 3 the social colour, and any other value the
     * default.
     */
    public static int getColor(int cod) {
        switch (cod) {
            case 2:
                return COR_TRANSPORTE;
            case 3:
                return COR_SOCIAL;
            default:
                return COR_DEFAULT;
        }
    }

    /**
     * Includes every field, with the null ones printed as "null".
     */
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
