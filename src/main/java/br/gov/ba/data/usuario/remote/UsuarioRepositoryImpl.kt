/*
 * Sends user-profile operations to a remote data source, maps the replies to domain types and
 * keeps a local copy of the profile up to date. Each method runs its remote call inside
 * runCatchingLogging, which yields a Result, and then folds it so that callers get either the
 * mapped value or a BusinessException.UsuarioException wrapping the cause. After a successful
 * edit, profile load or avatar change, the local data source is written as well. Only editar
 * starts that write in a separate scope it does not wait for; the others launch it inside
 * withContext, which returns only after the launched child finishes.
 */
package br.gov.ba.data.usuario.remote

import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.commons.extensions.runCatchingLogging
import br.gov.ba.data.mensagem.mappers.toDomain
import br.gov.ba.data.respbuilder.mappers.toDownloadedFile
import br.gov.ba.data.usuario.local.UsuarioLocalDataSource
import br.gov.ba.data.usuario.mappers.toDTO
import br.gov.ba.data.usuario.mappers.toDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiResponse
import unnamed.UpdatePackage
import unnamed.UserProfile
import unnamed.UserRepository

/**
 * Implements UserRepository with a local data source used only for writes and a remote data source
 * used for every read.
 */
class UsuarioRepositoryImpl(
    private val usuarioLocalDataSource: UsuarioLocalDataSource,
    private val usuarioRemoteDataSource: UsuarioRemoteDataSource,
) : UserRepository {

    /**
     * The DTO from usuario.toDTO() is sent, and the remote reply is mapped to an ApiResponse.
     */
    override suspend fun cadastrar(usuario: UserProfile): ApiResponse = runCatchingLogging {
        val usuarioDTO = usuario.toDTO()
        usuarioRemoteDataSource.cadastrar(usuarioDTO).toDomain()
    }.fold(
        onSuccess = { it },
        onFailure = { throw BusinessException.UsuarioException(it) }
    )

    override suspend fun editar(usuario: UserProfile): ApiResponse = runCatchingLogging {
        val usuarioDTO = usuario.toDTO()
        usuarioRemoteDataSource.editar(usuarioDTO).toDomain()
    }.onSuccess {
        // Local copy is saved in the background, without waiting for it
        CoroutineScope(Dispatchers.IO).launch {
            // Saves the DTO built from the caller's usuario, not from the server reply, and never
            // sees a remote failure because it runs only inside onSuccess.
            usuario.toDTO().run { usuarioLocalDataSource.salvarUsuario(this) }
        }
    }.fold(
        onSuccess = { it },
        onFailure = { throw BusinessException.UsuarioException(it) }
    )

    /**
     * Reads only the remote profile, and this method writes nothing locally.
     */
    override suspend fun getUsuario(): UserProfile = runCatchingLogging {
        withContext(Dispatchers.IO) {
            usuarioRemoteDataSource.getPerfil().toDomain()
        }
    }.fold(
        onSuccess = { it },
        onFailure = { throw BusinessException.UsuarioException(it) }
    )

    override suspend fun getUsuarioComDocumentos(): UserProfile = runCatchingLogging {
        withContext(Dispatchers.IO) {
            // Each async here is awaited at once, so the profile, avatar and document calls run
            // one after another.
            async { usuarioRemoteDataSource.getPerfil() }.await().let {
                val usuario = when {
                    // With no nome, the avatar is always fetched again, whatever the profile holds.
                    it.nome == null -> {
                        // Example: a profile with nome null and a valid avatar still gets a fresh
                        // getAvatar() result, plus fresh documents.
                        it.copy(
                            avatar = async { usuarioRemoteDataSource.getAvatar() }.await(),
                            documentos = async { usuarioRemoteDataSource.getDocumentos() }.await()
                        ).also {
                            // This child of withContext runs alongside the mapping, but the method
                            // returns only after the local save finishes.
                            launch {
                                it.run { usuarioLocalDataSource.salvarUsuario(this) }
                            }
                        }.toDomain()
                    }

                    else -> {
                        it.copy(
                            // A missing or cleared avatar is fetched separately
                            avatar = if (it.avatar?.avatar == LIMPAR || it.avatar == null) {
                                async { usuarioRemoteDataSource.getAvatar() }.await()
                            } else {
                                it.avatar
                            },
                            documentos = async { usuarioRemoteDataSource.getDocumentos() }.await(),
                        ).also {
                            launch {
                                // Both this and it refer to the copied DTO, so the enriched
                                // profile is the one saved.
                                it.run { usuarioLocalDataSource.salvarUsuario(it) }
                            }
                        }.toDomain()
                    }
                }
                // Returns from the withContext block, so the mapped domain profile becomes the
                // Result value.
                return@withContext usuario
            }
        }
    }.fold(
        onSuccess = { it },
        onFailure = { throw BusinessException.UsuarioException(it) }
    )

    override suspend fun validarDadosIdentidade(
        email: String,
        cpf: String,
        dddTelefoneCelular: String,
        telefoneCelular: String,
        dataNascimento: String,
        nomeSocial: String
    ) = runCatchingLogging {
        usuarioRemoteDataSource.validarDadosIdentidade(
            email = email,
            cpf = cpf,
            dddTelefoneCelular = dddTelefoneCelular,
            telefoneCelular = telefoneCelular,
            dataNascimento = dataNascimento,
            nomeSocial = nomeSocial
        )
    }.fold(
        onSuccess = { it },
        onFailure = { throw BusinessException.UsuarioException(it) }
    )

    override suspend fun atualizarCelular(celular: String): ApiResponse = runCatchingLogging {
        usuarioRemoteDataSource.atualizarCelular(
            celular = celular
        ).toDomain()
    }.fold(
        onSuccess = { it },
        onFailure = { throw BusinessException.UsuarioException(it) }
    )

    /**
     * The new avatar string goes to the server first, and the local copy is changed only after
     * that call succeeds.
     */
    override suspend fun editarAvatar(avatar: String): ApiResponse = runCatchingLogging {
        withContext(Dispatchers.IO) {
            usuarioRemoteDataSource.editarAvatar(
                avatar = avatar
            ).toDomain()
        }
    }.onSuccess {
        // onSuccess runs after the Result is built, so the local update happens outside the
        // runCatchingLogging block.
        withContext(Dispatchers.IO) {
            launch {
                editarAvatarLocal(usuarioLocalDataSource, avatar)
            }
        }
    }.fold(
        onSuccess = { it },
        onFailure = { throw BusinessException.UsuarioException(it) }
    )

    /**
     * Follows the same order as editarAvatar: the remote removal first, then removerAvatarLocal
     * once it succeeds.
     */
    override suspend fun removerAvatar(): ApiResponse = runCatchingLogging {
        withContext(Dispatchers.IO){
            usuarioRemoteDataSource.removerAvatar().toDomain()
        }
    }.onSuccess {
        withContext(Dispatchers.IO) {
            launch {
                removerAvatarLocal(usuarioLocalDataSource)
            }
        }
    }.fold(
        onSuccess = { it },
        onFailure = { throw BusinessException.UsuarioException(it) }
    )

    override suspend fun excluirCadastro(): ApiResponse = runCatchingLogging {
        usuarioRemoteDataSource.excluir().toDomain()
    }.fold(
        onSuccess = { it },
        onFailure = { throw BusinessException.UsuarioException(it) }
    )

    override suspend fun getTextoExportacaoDadosUsuario(): ApiResponse = runCatchingLogging {
        usuarioRemoteDataSource.obterTextoExportacaoDados().toDomain()
    }.fold(
        onSuccess = { it },
        onFailure = { throw BusinessException.UsuarioException(it) }
    )

    override suspend fun gerarArquivoExportacaoDadosUsuario(): UpdatePackage = runCatchingLogging {
        usuarioRemoteDataSource.gerarArquivoExportacaoDados().toDownloadedFile()
    }.fold(
        onSuccess = { it },
        onFailure = { throw BusinessException.UsuarioException(it) }
    )

    /**
     * This method is not part of UserRepository, and its success branch returns Unit, so the
     * remote reply is discarded and only a failure reaches the caller.
     */
    suspend fun validarEmailCPF(
        email: String,
        cpf: String,
        telefoneCelular: String,
        dataNascimento: String
    ) = runCatchingLogging {
        usuarioRemoteDataSource.validarEmailCPF(
            email = email,
            cpf = cpf,
            telefoneCelular = telefoneCelular,
            dataNascimento = dataNascimento
        )
    }.fold(
        onSuccess = {  },
        onFailure = { throw BusinessException.UsuarioException(it) }
    )

    override suspend fun enviarArquivoExportacaoDadosUsuarioParaWhatsapp(): ApiResponse = runCatchingLogging {
        usuarioRemoteDataSource.enviarArquivoExportacaoDadosUsuarioParaWhatsapp().toDomain()
    }.fold(
        onSuccess = { it },
        onFailure = { throw BusinessException.UsuarioException(it) }
    )

    /**
     * The password goes to the server for its check, and any rejection comes back inside the
     * mapped ApiResponse or as the wrapped exception.
     */
    override suspend fun validarComplexidadeSenha(senha: String): ApiResponse = runCatchingLogging {
        usuarioRemoteDataSource.validarComplexidadeSenha(senha).toDomain()
    }.fold(
        onSuccess = { it },
        onFailure = { throw BusinessException.UsuarioException(it) }
    )

    companion object {
        // Value in the avatar field of a remote profile that getUsuarioComDocumentos treats as a
        // cleared avatar.
        const val LIMPAR = "LIMPAR"
    }
}
