/*
 * Extension that returns the remote profile DTO as is, passing a null result straight through to
 * the caller.
 */
package br.gov.ba.data.usuario.remote

import br.gov.ba.data.usuario.remote.dto.UsuarioDTO

//Usado em getUsuarioComDocumentos
suspend fun UsuarioRepositoryImpl.buscarPerfilRemoto(): UsuarioDTO? {
    return usuarioRemoteDataSource.getPerfil()
}
