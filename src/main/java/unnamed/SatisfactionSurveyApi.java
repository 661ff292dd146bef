/*
 * Declares two continuation-based calls: one sends a rating, a reason and a comment with success
 * and error callbacks, and one fetches the reasons.
 */
package unnamed;

public interface SatisfactionSurveyApi {
    Object enviarPesquisaSatisfacao(String nota, String motivo, String comentario, ClickCallback onSucesso, ClickCallback onErro, ContinuationHandle continuation);

    Object getMotivos(ContinuationHandle continuation);
}
