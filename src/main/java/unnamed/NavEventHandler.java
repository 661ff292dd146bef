/*
 * Turns navigation events into calls on one nx3 navigator, with the behaviour picked by a selector
 * fixed at construction: cases 0 to 28, and any other value handles ServicosAcao events. Most
 * cases cast the event to an action type and match it with equals against a singleton or with
 * instanceof. A match then calls navigator.f(), nx3.d with a destination object, nx3.e with a
 * route string, or navigator.c/b with options, and returns b96.a. Cases 0, 5 and 13 configure a
 * zx3 builder instead. Unmatched events call Assertions.b() and return null.
 */
package unnamed;

import br.gov.ba.sacdigital.presentation.navegacao.main.AcessibilidadeDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.AgendamentoConfirmacaoDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.AgendamentoSelecaoHorarioDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.AgendamentoSelecaoPostoDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.AlterarSenhaDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.AutenticacaoDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.CadastroConfirmacaoDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.CadastroValidacaoDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.EditarCadastroDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.EsqueciSenhaCriarSenhaDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.ExcluirCadastroDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.ExportarDadosUsuarioDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.ExtratoServicoDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.FavoritosDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.FilaAtendimentoDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.HomeDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.MainNavHostKt;
import br.gov.ba.sacdigital.presentation.navegacao.main.MainNavigationBarKt;
import br.gov.ba.sacdigital.presentation.navegacao.main.MinhaContaDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.MinhaContaDocumentosDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.NotificacoesDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.OcorrenciasDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.PerfilDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.PesquisaSatisfacaoDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.PoliticaPrivacidadeDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.PreferenciasDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.ServicoDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.ServicosMunicipioDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.TermosCondicoesDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.WebViewDestino;

public final class NavEventHandler implements l72{
    /**
     * Set once in the constructor; invoke switches on it on every call, so one instance always
     * runs the same case.
     */
    public final int selector;
    /**
     * Shared by every case; case 12 also hands this same instance to the selector-13 handler it
     * creates.
     */
    public final nx3 navigator;

    public NavEventHandler(nx3 navigator, int selector) {
        this.selector = selector;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object event) {
        // Only the multi-branch cases assign this, so each matched branch leaves through one
        // return while unmatched branches return null directly.
        b96 result;
        switch (selector) {
            // Configures the zx3 builder passed as the event: the value reached through
            // us4.B(navigator.b.i()) goes to builder.b(...), then fields b, c and g are set true
            // and f false. Case 13 repeats exactly these steps.
            case 0:{
                // The cast throws ClassCastException if the event is not a zx3; every case's cast
                // behaves the same way for a wrong event type.
                zx3 builder = (zx3) event;
                builder.b(us4.B(navigator.b.i()).b.a);
                builder.b = true;
                builder.c = true;
                builder.f = false;
                builder.g = true;
                return b96.a;
        }
            case 1: {
                VoltarNavegacao acao = (VoltarNavegacao) event;
                // equals is called on the action itself, so a null action throws
                // NullPointerException here; this holds for every equals-based check in this
                // method.
                if (acao.equals(VoltarNavegacao.INSTANCE)) {
                    navigator.f();
                    return b96.a;
                } else {
                    // Any other action reaches Assertions.b(), and the null return marks it apart
                    // from the b96.a returned when an action is handled.
                    Assertions.b();
                    return null;
                }
            }
            case 2: {
                EsqueciSenhaAcao acao = (EsqueciSenhaAcao) event;
                if (acao.equals(EsqueciSenhaAcao.INSTANCE)) {
                    nx3.d(navigator, EsqueciSenhaCriarSenhaDestino.INSTANCE);
                    return b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
            }
            case 3: {
                VoltarAcao acao = (VoltarAcao) event;
                if (acao.equals(VoltarAcao.INSTANCE)) {
                    navigator.f();
                    return b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
            }
            case 4: {
                AgendamentosAcao acao = (AgendamentosAcao) event;
                // A new appointment opens the post selection destination with the arguments (null,
                // null, false, null).
                if (acao.equals(NovoAgendamento.INSTANCE)) {
                    nx3.d(navigator, new AgendamentoSelecaoPostoDestino(null, null, false, null));
                    result = b96.a;
                } else if (acao instanceof ExtratoServicoRoute) {
                    // The route's codigoOcorrencia is copied into the extract destination, which
                    // case 9 also builds from AbrirExtratoServico.
                    nx3.d(navigator, new ExtratoServicoDestino(((ExtratoServicoRoute) acao).codigoOcorrencia));
                    result = b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
                return result;
            }
            // Same builder call as case 0, but only f (true) and g (false) are set; b and c keep
            // whatever values the builder already had.
            case 5:{
                zx3 builder = (zx3) event;
                builder.b(us4.B(navigator.b.i()).b.a);
                builder.f = true;
                builder.g = false;
                return b96.a;
        }
            case 6:{
                // Graph building is delegated to MainNavHostKt.mainNavGraph with the event cast to
                // jx3, and its own return value is passed back instead of b96.a.
                return MainNavHostKt.mainNavGraph(navigator, (jx3) event);
        }
            case 7:{
                // Likewise delegated to MainNavigationBarKt.configureNavOptions, returning its
                // result unchanged.
                return MainNavigationBarKt.configureNavOptions(navigator, (zx3) event);
        }
        case 8:{
            AbrirPerfil acao = (AbrirPerfil) event;
            if (acao.equals(AbrirPerfil.INSTANCE)) {
                // The profile is opened by route string through navigator.c with a NavegacaoOpcoes
                // built from 11, whereas case 12 reaches the same route with a selector-13 handler
                // as its options.
                String rota = PerfilDestino.INSTANCE.getRota();
                navigator.c(new NavegacaoOpcoes(11), rota);
                return b96.a;
            } else {
                Assertions.b();
                return null;
            }
        }
            case 9: {
                AbrirExtratoServico acao = (AbrirExtratoServico) event;
                // After the cast this test can fail only for a null event, which then reaches
                // Assertions.b(); cases 10, 18, 25 and 26 use the same cast-then-instanceof
                // pattern.
                if (acao instanceof AbrirExtratoServico) {
                    nx3.d(navigator, new ExtratoServicoDestino(acao.codigoOcorrencia));
                    return b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
            }
            case 10: {
                FecharTela acao = (FecharTela) event;
                if (acao instanceof FecharTela) {
                    navigator.f();
                    return b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
            }
            case 11: {
                MinhaContaAcao acao = (MinhaContaAcao) event;
                // These checks use instanceof, so a subclass of any of the account actions also
                // matches, and the first matching branch in this order wins.
                if (acao instanceof AbrirDocumentos) {
                    nx3.d(navigator, MinhaContaDocumentosDestino.INSTANCE);
                    result = b96.a;
                } else if (acao instanceof AbrirPreferencias) {
                    nx3.d(navigator, PreferenciasDestino.INSTANCE);
                    result = b96.a;
                } else if (acao instanceof AbrirEditarCadastro) {
                    nx3.d(navigator, new EditarCadastroDestino(false, 1, null));
                    result = b96.a;
                } else if (acao instanceof AbrirExcluirCadastro) {
                    nx3.d(navigator, ExcluirCadastroDestino.INSTANCE);
                    result = b96.a;
                } else if (acao instanceof AbrirAlterarSenha) {
                    nx3.d(navigator, AlterarSenhaDestino.INSTANCE);
                    result = b96.a;
                } else if (acao instanceof AbrirExportarDados) {
                    nx3.d(navigator, ExportarDadosUsuarioDestino.INSTANCE);
                    result = b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
                return result;
            }
            case 12:{
                HomeAcao acao = (HomeAcao) event;
                // Branches are tried top to bottom, and each action opens exactly one destination.
                if (acao.equals(IrParaAutenticacao.INSTANCE)) {
                    nx3.d(navigator, AutenticacaoDestino.INSTANCE);
                    result = b96.a;
                } else if (acao.equals(IrParaPerfil.INSTANCE)) {
                    final nx3 controller = navigator;
                    // A second handler on the same navigator with selector 13 is passed to
                    // navigator.c together with the profile route; case 13 then casts its event to
                    // zx3 and applies the same settings as case 0.
                    final NavEventHandler opcoes = new NavEventHandler(controller, 13);
                    String rota = PerfilDestino.INSTANCE.getRota();
                    controller.c(opcoes, rota);
                    result = b96.a;
                } else if (acao.equals(IrParaFavoritos.INSTANCE)) {
                    // Favorites are opened by route string through nx3.e rather than by
                    // destination object through nx3.d; case 15 does the same for
                    // NavegarFavoritos.
                    nx3.e(navigator, FavoritosDestino.INSTANCE.getRota());
                    result = b96.a;
                } else if (acao instanceof IrParaServicosMunicipio) {
                    IrParaServicosMunicipio servicos = (IrParaServicosMunicipio) acao;
                    // All five fields of the action are copied into ServicosMunicipioDestino in
                    // constructor order: codigoMunicipio, nomeMunicipio, codigoCategoria,
                    // nomeCategoria, filtro.
                    nx3.d(navigator, new ServicosMunicipioDestino(servicos.codigoMunicipio, servicos.nomeMunicipio, servicos.codigoCategoria, servicos.nomeCategoria, servicos.filtro));
                    result = b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
                return result;
            }
            case 13:{
                zx3 builder = (zx3) event;
                builder.b(us4.B(navigator.b.i()).b.a);
                builder.b = true;
                builder.c = true;
                builder.f = false;
                builder.g = true;
                return b96.a;
            }
            case 14: {
                LinkExternoAcao acao = (LinkExternoAcao) event;
                // Leaving the external link calls navigator.f(); opening one wraps the action's
                // url in a WebViewDestino.
                if (acao.equals(SairLinkExterno.INSTANCE)) {
                    navigator.f();
                    return b96.a;
                } else if (acao instanceof AbrirLinkExterno) {
                    // second argument is a string resource id
                    nx3.d(navigator, new WebViewDestino(((AbrirLinkExterno) acao).url, 2131886573));
                    return b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
            }
            case 15: {
                ConfiguracoesUI acao = (ConfiguracoesUI) event;
                // Each singleton settings action maps to one destination; the equals checks run in
                // order and the first match wins, while NavegarContatos is matched by instanceof
                // because it carries a url.
                if (acao.equals(NavegarAutenticacao.INSTANCE)) {
                    nx3.d(navigator, AutenticacaoDestino.INSTANCE);
                    result = b96.a;
                } else if (acao.equals(NavegarCadastroValidacao.INSTANCE)) {
                    nx3.d(navigator, CadastroValidacaoDestino.INSTANCE);
                    result = b96.a;
                } else if (acao.equals(NavegarCadastroValidacao.INSTANCE)) {
                    nx3.d(navigator, CadastroValidacaoDestino.INSTANCE);
                    result = b96.a;
                } else if (acao.equals(NavegarFilaAtendimento.INSTANCE)) {
                    nx3.d(navigator, FilaAtendimentoDestino.INSTANCE);
                    result = b96.a;
                } else if (acao.equals(NavegarPoliticaPrivacidade.INSTANCE)) {
                    nx3.d(navigator, PoliticaPrivacidadeDestino.INSTANCE);
                    result = b96.a;
                } else if (acao.equals(NavegarFavoritos.INSTANCE)) {
                    nx3.e(navigator, FavoritosDestino.INSTANCE.getRota());
                    result = b96.a;
                } else if (acao.equals(NavegarOcorrencias.INSTANCE)) {
                    nx3.d(navigator, OcorrenciasDestino.INSTANCE);
                    result = b96.a;
                } else if (acao.equals(NavegarPesquisaSatisfacao.INSTANCE)) {
                    nx3.d(navigator, PesquisaSatisfacaoDestino.INSTANCE);
                    result = b96.a;
                } else if (acao.equals(NavegarNotificacoes.INSTANCE)) {
                    nx3.d(navigator, NotificacoesDestino.INSTANCE);
                    result = b96.a;
                } else if (acao.equals(NavegarTermosCondicoes.INSTANCE)) {
                    nx3.d(navigator, TermosCondicoesDestino.INSTANCE);
                    result = b96.a;
                } else if (acao.equals(NavegarMinhaConta.INSTANCE)) {
                    nx3.d(navigator, MinhaContaDestino.INSTANCE);
                    result = b96.a;
                } else if (acao instanceof NavegarContatos) {
                    // second argument is a string resource id
                    nx3.d(navigator, new WebViewDestino(((NavegarContatos) acao).url, 2131886261));
                    result = b96.a;
                } else if (acao.equals(NavegarAcessibilidade.INSTANCE)) {
                    nx3.d(navigator, AcessibilidadeDestino.INSTANCE);
                    result = b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
                return result;
            }
            case 16: {
                RetornoAcao acao = (RetornoAcao) event;
                // The back action calls navigator.f(); the return-to-start action navigates to the
                // home route with a NavegacaoOpcoes built from 29.
                if (acao.equals(RetornoVoltar.INSTANCE)) {
                    navigator.f();
                    return b96.a;
                } else if (acao.equals(RetornoInicio.INSTANCE)) {
                    String rota = HomeDestino.INSTANCE.getRota();
                    navigator.c(new NavegacaoOpcoes(29), rota);
                    return b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
            }
            // Cases 1, 3, 17, 19, 21, 23, 27 and 28 each accept only their back singleton and
            // respond by calling navigator.f().
            case 17:{
                VoltarComando acao = (VoltarComando) event;
                if (acao.equals(VoltarComando.INSTANCE)) {
                    navigator.f();
                    return b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
            }
            case 18:{
                SairTela acao = (SairTela) event;
                if (acao instanceof SairTela) {
                    navigator.f();
                    return b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
            }
            case 19:{
                VoltarAcao acao = (VoltarAcao) event;
                if (acao.equals(VoltarAcao.INSTANCE)) {
                    navigator.f();
                    return b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
            }
            case 20: {
                SelecaoPostoAcao acao = (SelecaoPostoAcao) event;
                if (acao.equals(SelecaoPostoAcao.INSTANCE)) {
                    // Selecting a post opens AgendamentoSelecaoHorarioDestino; case 22 continues
                    // from time selection to AgendamentoConfirmacaoDestino.
                    nx3.d(navigator, AgendamentoSelecaoHorarioDestino.INSTANCE);
                    return b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
            }
            case 21: {
                VoltarAcao acao = (VoltarAcao) event;
                if (acao.equals(VoltarAcao.INSTANCE)) {
                    navigator.f();
                    return b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
            }
            case 22: {
                SelecaoHorarioAcao acao = (SelecaoHorarioAcao) event;
                if (acao.equals(SelecaoHorarioAcao.INSTANCE)) {
                    nx3.d(navigator, AgendamentoConfirmacaoDestino.INSTANCE);
                    return b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
            }
            case 23:{
                VoltarAcao acao = (VoltarAcao) event;
                if (acao.equals(VoltarAcao.INSTANCE)) {
                    navigator.f();
                    return b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
            }
            case 24:{
                ConclusaoAcao acao = (ConclusaoAcao) event;
                if (acao.equals(ConclusaoVoltar.INSTANCE)) {
                    navigator.f();
                    return b96.a;
                } else if (acao.equals(ConclusaoLogin.INSTANCE)) {
                    // Login goes through navigator.b with a LoginOpcoes built from 2 and the
                    // AutenticacaoDestino object, rather than the nx3.d call the other
                    // destinations use.
                    final nx3 controller = navigator;
                    AutenticacaoDestino destino = AutenticacaoDestino.INSTANCE;
                    final LoginOpcoes opcoes = new LoginOpcoes(2);
                    controller.b(opcoes, destino);
                    return b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
            }
            case 25: {
                CancelarTela acao = (CancelarTela) event;
                if (acao instanceof CancelarTela) {
                    navigator.f();
                    return b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
            }
            case 26: {
                ConfirmarCadastro acao = (ConfirmarCadastro) event;
                if (acao instanceof ConfirmarCadastro) {
                    // A confirmed registration opens CadastroConfirmacaoDestino; like cases 9 and
                    // 10, only a null event fails the instanceof check.
                    nx3.d(navigator, CadastroConfirmacaoDestino.INSTANCE);
                    return b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
            }
            case 27:{
                VoltarEvento acao = (VoltarEvento) event;
                if (acao.equals(VoltarEvento.INSTANCE)) {
                    navigator.f();
                    return b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
            }
            case 28:{
                VoltarEvento acao = (VoltarEvento) event;
                if (acao.equals(VoltarEvento.INSTANCE)) {
                    navigator.f();
                    return b96.a;
                } else {
                    Assertions.b();
                    return null;
                }
            }
        }
        // Reached for any selector outside 0 to 28, negative values included, so this path must
        // keep handling ServicosAcao events.
        ServicosAcao acao = (ServicosAcao) event;
        if (acao instanceof ServicosVoltar) {
            navigator.f();
            result = b96.a;
        } else if (acao instanceof AbrirServico) {
            AbrirServico servico = (AbrirServico) acao;
            // The four service fields go into ServicoDestino in the order codigoServico, titulo,
            // orgao, categoria.
            nx3.d(navigator, new ServicoDestino(servico.codigoServico, servico.titulo, servico.orgao, servico.categoria));
            result = b96.a;
        } else {
            Assertions.b();
            return null;
        }
        return result;
    }
}
