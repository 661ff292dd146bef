/*
 * Service data operations, each taking a Continuation as its last parameter and returning Object,
 * the Kotlin suspend-function calling convention. They cover lookups by service code, step, search
 * query, categories, municipality and tag, featured and favorite listings, favorite toggling and
 * counting external accesses.
 */
package unnamed;

import java.util.List;

public interface ServicoRepository {
    Object alternarStatusFavorito(long codigoServico, boolean estaFavoritado, Continuation continuation);

    Object buscarServicos(String query, Continuation continuation);

    Object contadorAcessoServicoExterno(String codigoServico, String url, Continuation continuation);

    Object getServico(long codigoServico, Continuation continuation);

    Object getServicoEtapa(long codigoServico, long codigo, Continuation continuation);

    Object getServicosDestaque(Continuation continuation);

    Object getServicosFavoritos(Continuation continuation);

    Object getServicosPorCategorias(List list, Continuation continuation);

    Object getServicosPorMunicipios(long codigo, Continuation continuation);

    Object getServicosPorTag(String codigoTag, Continuation continuation);
}
