/*
 * Extension on UsuarioRepositoryImpl that hands back the remote avatar as is, so a null result
 * passes straight through.
 */
package br.gov.ba.data.usuario.remote

import br.gov.ba.data.usuario.remote.dto.AvatarDTO

//Usado em getUsuarioComDocumentos
suspend fun UsuarioRepositoryImpl.buscarAvatarRemoto(): AvatarDTO? {
    return usuarioRemoteDataSource.getAvatar()
}
