/*
 * Forwards user-profile, avatar, data-export, validation and document requests to the injected
 * UsuarioApi and DocumentoApi, returning each response unchanged. Every public method runs its
 * single API call through runLogging, so any exception is logged and then reaches the caller as
 * the same exception. cadastrar and editar flatten a UsuarioDTO into separate string fields before
 * sending it. The only state is the two injected APIs, and no method depends on another having
 * been called first.
 */
package br.gov.ba.data.usuario.remote

import br.gov.ba.data.documento.DocumentoApi
import br.gov.ba.data.documento.dto.DocumentoDTO
import br.gov.ba.data.mensagem.model.MensagemDTO
import br.gov.ba.data.usuario.remote.dto.AvatarDTO
import br.gov.ba.data.usuario.remote.dto.UsuarioDTO
import okhttp3.ResponseBody
import retrofit2.Response
import unnamed.Logger
import unnamed.callerClassAndMethod
import unnamed.currentStackTrace

class UsuarioRemoteDataSource(
    private val usuarioApi: UsuarioApi,
    private val documentoApi: DocumentoApi
) {

    suspend fun getPerfil(): UsuarioDTO = runLogging {
        usuarioApi.getPerfil()
    }

    /**
     * Each null field becomes an empty string, so the call always receives non-null values.
     * possuiDeficiencia and the disability code are sent as their toString text, and a null
     * deficiencia sends both code and description as empty strings.
     */
    suspend fun cadastrar(usuario: UsuarioDTO): MensagemDTO = runLogging {
        usuarioApi.cadastrar(
            nomeCompleto = usuario.nomeCompleto ?: "",
            email = usuario.email ?: "",
            cpf = usuario.cpf ?: "",
            dddTelefoneCelular = usuario.dddTelefoneCelular ?: "",
            telefoneCelular = usuario.telefoneCelular ?: "",
            tipoLogradouro = usuario.tipoLogradouro ?: "",
            logradouro = usuario.logradouro ?: "",
            numero = usuario.numero ?: "",
            bairro = usuario.bairro ?: "",
            municipio = usuario.municipio ?: "",
            cep = usuario.cep ?: "",
            dataNascimento = usuario.dataNascimento ?: "",
            sexo = usuario.sexo ?: "",
            complemento = usuario.complemento ?: "",
            nomeSocial = usuario.nomeSocial ?: "",
            senha = usuario.senha ?: "",
            estado = usuario.estado ?: "",
            possuiDeficiencia = usuario.possuiDeficiencia?.toString() ?: "",
            codigoDeficiencia = usuario.deficiencia?.codigo?.toString() ?: "",
            descricaoDeficiencia = usuario.deficiencia?.descricao ?: ""
        )
    }

    /**
     * Uses the same null-to-empty mapping as cadastrar but sends no cpf or senha, so those two DTO
     * fields are ignored here.
     */
    suspend fun editar(usuario: UsuarioDTO): MensagemDTO = runLogging {
        usuarioApi.editar(
            nomeCompleto = usuario.nomeCompleto ?: "",
            email = usuario.email ?: "",
            dddTelefoneCelular = usuario.dddTelefoneCelular ?: "",
            telefoneCelular = usuario.telefoneCelular ?: "",
            tipoLogradouro = usuario.tipoLogradouro ?: "",
            logradouro = usuario.logradouro ?: "",
            numero = usuario.numero ?: "",
            bairro = usuario.bairro ?: "",
            municipio = usuario.municipio ?: "",
            cep = usuario.cep ?: "",
            dataNascimento = usuario.dataNascimento ?: "",
            sexo = usuario.sexo ?: "",
            complemento = usuario.complemento ?: "",
            nomeSocial = usuario.nomeSocial ?: "",
            possuiDeficiencia = usuario.possuiDeficiencia?.toString() ?: "",
            codigoDeficiencia = usuario.deficiencia?.codigo?.toString() ?: "",
            descricaoDeficiencia = usuario.deficiencia?.descricao ?: ""
        )
    }

    suspend fun excluir(): MensagemDTO = runLogging {
        usuarioApi.excluir()
    }

    suspend fun editarAvatar(avatar: String): MensagemDTO = runLogging {
        usuarioApi.setAvatar(avatar)
    }

    suspend fun getAvatar(): AvatarDTO = runLogging {
        usuarioApi.getAvatar()
    }

    suspend fun enviarArquivoExportacaoDadosUsuarioParaWhatsapp(): MensagemDTO = runLogging {
        usuarioApi.enviarArquivoExportacaoDadosUsuarioParaWhatsapp()
    }

    /**
     * Returns the raw Retrofit Response rather than a parsed body, so the caller must check the
     * status and read the body. An unsuccessful HTTP status does not throw here and is therefore
     * not logged by runLogging.
     */
    suspend fun gerarArquivoExportacaoDados(): Response<ResponseBody> = runLogging {
        usuarioApi.gerarArquivoExportacaoDadosUsuario()
    }

    companion object {
        const val SEM_AVATAR = ""
    }

    /**
     * Sends SEM_AVATAR through the same setAvatar endpoint that editarAvatar uses.
     */
    suspend fun removerAvatar(): MensagemDTO = runLogging {
        usuarioApi.setAvatar(SEM_AVATAR)
    }

    suspend fun getDocumentos(): List<DocumentoDTO> = runLogging {
        documentoApi.getDocumentos()
    }

    suspend fun validarComplexidadeSenha(senha: String): MensagemDTO = runLogging {
        usuarioApi.validarComplexidadeSenha(senha)
    }

    suspend fun validarDadosIdentidade(
        email: String,
        cpf: String,
        dddTelefoneCelular: String,
        telefoneCelular: String,
        dataNascimento: String,
        nomeSocial: String
    ): MensagemDTO = runLogging {
        // Arguments are passed by position, so their order must match the parameter order of
        // UsuarioApi.validarDadosIdentidade.
        usuarioApi.validarDadosIdentidade(
            email,
            cpf,
            dddTelefoneCelular,
            telefoneCelular,
            dataNascimento,
            nomeSocial
        )
    }

    suspend fun obterTextoExportacaoDados(): MensagemDTO = runLogging {
        usuarioApi.obterTextoExportacaoDados()
    }

    suspend fun validarEmailCPF(
        email: String,
        cpf: String,
        telefoneCelular: String,
        dataNascimento: String
    ): MensagemDTO = runLogging {
        // Also passed by position; dddTelefoneCelular is not part of this call, unlike
        // validarDadosIdentidade.
        usuarioApi.validarEmailCPF(email, cpf, telefoneCelular, dataNascimento)
    }

    suspend fun atualizarCelular(celular: String): MensagemDTO = runLogging {
        usuarioApi.atualizarCelular(celular)
    }

    // Runs the call; on failure logs the error tagged with the caller's class and method, then rethrows it.
    private inline fun <T> runLogging(block: () -> T): T {
        // Because runLogging is inline, the block runs inside the calling suspend method, which is
        // what allows the suspending API calls here. runCatching catches every Throwable,
        // including coroutine cancellation, so a cancellation is also logged before it is
        // rethrown.
        val result = runCatching(block)
        result.onFailure { throwable ->
            val pair = callerClassAndMethod(currentStackTrace())
            Logger.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
        }
        // Returns the value on success and otherwise throws the original throwable unchanged, so
        // the caller sees the same exception type the API raised.
        return result.getOrThrow()
    }

}
