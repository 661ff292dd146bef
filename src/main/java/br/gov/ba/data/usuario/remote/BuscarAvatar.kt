/*
 * Returns whatever usuarioRemoteDataSource.getAvatar gives, null included, with no mapping or
 * caching.
 */
package br.gov.ba.data.usuario.remote

import br.gov.ba.data.usuario.remote.dto.AvatarDTO

suspend fun UsuarioRepositoryImpl.buscarAvatar(): AvatarDTO? {
    return usuarioRemoteDataSource.getAvatar()
}
