/*
 * User-account operations. Every method takes a ContinuationRef as its last parameter and returns
 * an untyped Object, so a caller has to know the runtime type of each result. Only three methods
 * take a single String, and validarDadosIdentidade takes six.
 */
package unnamed;

public interface UserRepository {
    Object atualizarCelular(String str, ContinuationRef continuation);

    Object cadastrar(UserProfile userProfile, ContinuationRef continuation);

    Object editar(UserProfile userProfile, ContinuationRef continuation);

    Object editarAvatar(String str, ContinuationRef continuation);

    Object enviarArquivoExportacaoDadosUsuarioParaWhatsapp(ContinuationRef continuation);

    Object excluirCadastro(ContinuationRef continuation);

    Object gerarArquivoExportacaoDadosUsuario(ContinuationRef continuation);

    Object getTextoExportacaoDadosUsuario(ContinuationRef continuation);

    Object getUsuario(ContinuationRef continuation);

    Object getUsuarioComDocumentos(ContinuationRef continuation);

    Object removerAvatar(ContinuationRef continuation);

    Object validarComplexidadeSenha(String str, ContinuationRef continuation);

    Object validarDadosIdentidade(String str, String str2, String str3, String str4, String str5, String str6, ContinuationRef continuation);
}
