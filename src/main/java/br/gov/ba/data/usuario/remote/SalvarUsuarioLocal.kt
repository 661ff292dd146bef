/*
 * Casts the element held by the wrapper to UsuarioDTO and saves it locally, and the cast throws if
 * the element is null or of another type.
 */
package br.gov.ba.data.usuario.remote

import br.gov.ba.data.usuario.remote.dto.UsuarioDTO
import kotlin.jvm.internal.Ref

//Usado em getUsuarioComDocumentos
suspend fun UsuarioRepositoryImpl.salvarUsuarioLocal(usuario: Ref.ObjectRef<*>) {
    usuarioLocalDataSource.salvarUsuario(usuario.element as UsuarioDTO)
}
