/*
 * Saves whatever element the Ref holds when called to usuarioLocalDataSource.
 */
package br.gov.ba.data.usuario.remote

import br.gov.ba.data.usuario.remote.dto.UsuarioDTO
import kotlin.jvm.internal.Ref

suspend fun UsuarioRepositoryImpl.salvarUsuarioRef(usuario: Ref.ObjectRef<UsuarioDTO>) {
    usuarioLocalDataSource.salvarUsuario(usuario.element)
}
