package br.gov.ba.data.usuario.remote

import br.gov.ba.data.usuario.remote.dto.AvatarDTO
import kotlinx.coroutines.flow.first

suspend fun UsuarioRepositoryImpl.editarAvatarUsuario(avatar: String) {
    // Suspends for the first stored user; an empty, completed flow throws instead.
    val usuario = usuarioLocalDataSource.carregarUsuario().first()

    // A user with no stored avatar yet gets a new one holding the url.
    usuarioLocalDataSource.salvarUsuario(
        usuario.copy(
            avatar = usuario.avatar?.copy(avatar = avatar) ?: AvatarDTO(atualizacao = null, avatar = avatar),
        )
    )
}
