package br.gov.ba.data.usuario.remote

import kotlinx.coroutines.flow.first

suspend fun UsuarioRepositoryImpl.editarAvatarUsuario(avatar: String) {
    // Suspends for the first stored user; an empty, completed flow throws instead.
    val usuario = usuarioLocalDataSource.carregarUsuario().first()

    // When the stored avatar is null it stays null, so the new url is dropped.
    usuarioLocalDataSource.salvarUsuario(
        usuario.copy(
            avatar = usuario.avatar?.copy(url = avatar),
        )
    )
}
