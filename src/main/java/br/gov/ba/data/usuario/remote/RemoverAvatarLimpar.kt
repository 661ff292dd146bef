package br.gov.ba.data.usuario.remote

import kotlinx.coroutines.flow.first

//Usado em removerAvatar
suspend fun UsuarioRepositoryImpl.removerAvatarLimpar() {
    // Marca o avatar do usuário salvo localmente como "LIMPAR"
    val usuarioExistente = usuarioLocalDataSource.carregarUsuario().first()
    // A null avatar stays null; only an existing avatar receives the marker.
    val usuarioAtualizado = usuarioExistente.copy(
        avatar = usuarioExistente.avatar?.copy(avatar = "LIMPAR")
    )
    usuarioLocalDataSource.salvarUsuario(usuarioAtualizado)
}
