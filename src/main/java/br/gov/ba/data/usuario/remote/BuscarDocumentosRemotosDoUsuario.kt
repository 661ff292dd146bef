/*
 * Extension that returns the document list from getDocumentos, the same remote call used by
 * buscarDocumentosRemotos.
 */
package br.gov.ba.data.usuario.remote

import br.gov.ba.data.documento.dto.DocumentoDTO

//Usado em getUsuarioComDocumentos
suspend fun UsuarioRepositoryImpl.buscarDocumentosRemotosDoUsuario(): List<DocumentoDTO> {
    return usuarioRemoteDataSource.getDocumentos()
}
