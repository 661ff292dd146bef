/*
 * Retrofit endpoint that fetches the category list as CategoriaDTO objects.
 */
package br.gov.ba.data.categoria

import br.gov.ba.data.categoria.dto.CategoriaDTO
import retrofit2.http.GET

interface CategoriaApi {
    @GET("/api/servico/v1/carta/categorias")
    suspend fun getCategorias(): List<CategoriaDTO>
}
