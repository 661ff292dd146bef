/*
 * Declares the authentication operations the app depends on. They cover login with a login and
 * password or with a gov.br authorization code, logout, password change and recovery, verification
 * codes and activation links sent over a chosen channel, and checks on the current session. Most
 * methods take a SuspendCallback last and return Object. The exceptions are the account-upgrade
 * URL getter, the two URL validators and estaAutenticado, which return their values directly.
 */
package unnamed;

public interface AuthService {
    Object alterarSenha(String codigo, String novaSenha, SuspendCallback continuation);

    Object alterarSenha(String senhaAtual, SuspendCallback continuation);

    /**
     * Besides the credentials and the continuation, login takes a loading collector and a success
     * callback.
     */
    Object autenticar(String login, String senha, CollectorCallback onLoading, ClickCallback onSuccess, SuspendCallback continuation);

    Object autenticarGovBr(String authorizationCode, SuspendCallback continuation);

    Object confirmarCanalCadastrado(String documento, String canalInformado, String codigo, SuspendCallback continuation);

    Object desautenticar(SuspendCallback continuation);

    Object enviarCodigoVerificacao(String login, String email, String telefone, String tipoCanal, SuspendCallback continuation);

    Object enviarLinkAtivacao(String email, String canalInformado, String telefone, SuspendCallback continuation);

    Object getUrlAssinaturaGovBr(SuspendCallback continuation);

    Object getUrlAutenticacaoGovBr(SuspendCallback continuation);

    String getUrlUpgradeContaGovBr();

    Object recuperarEmail(String documento, SuspendCallback continuation);

    Object recuperarSenha(String documento, String nascimento, String canalInformado, String codigoEnviado, String senha, String verificarSenha, SuspendCallback continuation);

    Object reenviarAtivacaoConta(String canalInformado, SuspendCallback continuation);

    Object validarCPFCadastradoComCanal(String documento, String canal, SuspendCallback continuation);

    /**
     * Both gov.br URL checks answer synchronously with a boolean rather than through a
     * continuation.
     */
    boolean validarUrlRetornoAssinaturaGovBr(String url);

    boolean validarUrlRetornoGovBr(String url);

    Object verificarNecessidadeLogout(SuspendCallback continuation);

    ValueStream estaAutenticado();
}
