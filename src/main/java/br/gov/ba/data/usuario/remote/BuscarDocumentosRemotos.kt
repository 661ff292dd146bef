/*
 * Extension that returns the remote data source's document list with no filtering or mapping.
 */
package br.gov.ba.data.usuario.remote

import br.gov.ba.data.documento.dto.DocumentoDTO

//Usado em getUsuarioComDocumentos
suspend fun UsuarioRepositoryImpl.buscarDocumentosRemotos(): List<DocumentoDTO> {
    return usuarioRemoteDataSource.getDocumentos()
}
