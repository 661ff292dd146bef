/*
 * Turns screen events into navigation calls on one NavController. Each instance is bound to a
 * variant, and invoke casts its argument to that variant's event type. It then pops the back
 * stack, navigates to a destination object or route, or fills a navigation options builder.
 * Variants that open the profile or favourites route with navigateWithCallback pass a new handler
 * of a builder-filling variant, so this one class serves both as event handler and as options
 * callback. Handled events return Unit.INSTANCE. An event of the right type that no branch matches
 * calls Assertions.fail() and returns null.
 */
package unnamed;

import br.gov.ba.sacdigital.presentation.navegacao.main.AtivarContaDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.AutenticacaoDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.CadastroDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.CadastroEnderecoDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.CadastroSenhaDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.CategoriaDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.EsqueceuEmailDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.EsqueciSenhaConfirmacaoDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.EsqueciSenhaDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.EsqueciSenhaInformarCodigoDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.FavoritosDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.HomeDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.PerfilDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.PoliticaPrivacidadeDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.SenhaExpiradaDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.ServicoDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.TermosCondicoesDestino;

public final class NavigationEffectHandler implements ClickCallback {
    // Selects which screen's events this instance reacts to.
    public final int variant;
    /**
     * All navigation goes through this controller. The builder-filling variants also read its
     * current back-stack entry.
     */
    public final NavController navigator;

    /**
     * The int is stored as variant. Values 0 to 28 have their own branch; 29 and every other value
     * fall to the default branch.
     */
    public NavigationEffectHandler(NavController navigator, int i) {
        this.variant = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        // In each event-handling branch, the leading cast throws ClassCastException for an object
        // of another type, and getClass throws NullPointerException for null, before any
        // navigation runs.
        int i = this.variant;
        NavEvent navEvent = NavEvent.INSTANCE;
        Unit unit = Unit.INSTANCE;
        NavController navController = this.navigator;
        switch (i) {
            // Variants 0, 1, 2, 4, 9, 12, 14 and 26 each accept one singleton event and answer it
            // with popBack.
            case 0:
                ((BackEvent) obj).getClass();
                if (obj.equals(BackEvent.INSTANCE)) {
                    navController.popBack();
                } else {
                    // Reached only by an instance of the cast type that is not the expected
                    // singleton. The caller then gets null instead of Unit.
                    Assertions.fail();
                    return null;
                }
                return unit;
            case 1:
                ((ClickEvent) obj).getClass();
                if (obj.equals(ClickEvent.INSTANCE)) {
                    navController.popBack();
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            case 2:
                ((ResultEvent) obj).getClass();
                if (obj.equals(ResultEvent.INSTANCE)) {
                    navController.popBack();
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            // Variant 3 handles six events: back, four fixed destinations, and SenhaExpiradaEvent,
            // the only one that carries data.
            case 3:
                ((DestinoEvent) obj).getClass();
                if (obj.equals(VoltarEvent.INSTANCE)) {
                    navController.popBack();
                } else if (obj.equals(CadastroEvent.INSTANCE)) {
                    NavController.navigate(navController, CadastroDestino.INSTANCE);
                } else if (obj.equals(AtivarContaEvent.INSTANCE)) {
                    NavController.navigate(navController, AtivarContaDestino.INSTANCE);
                } else if (obj.equals(EsqueciSenhaEvent.INSTANCE)) {
                    NavController.navigate(navController, EsqueciSenhaDestino.INSTANCE);
                } else if (obj.equals(EsqueceuEmailEvent.INSTANCE)) {
                    NavController.navigate(navController, EsqueceuEmailDestino.INSTANCE);
                } else if (obj instanceof SenhaExpiradaEvent) {
                    // The event's mensagemErro goes into a new SenhaExpiradaDestino, so each such
                    // event yields its own destination instance.
                    NavController.navigate(navController, new SenhaExpiradaDestino(((SenhaExpiradaEvent) obj).mensagemErro));
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            case 4:
                ((NavEvent) obj).getClass();
                if (obj.equals(navEvent)) {
                    navController.popBack();
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            // Variants 5 and 10 move forward to one fixed destination each:
            // EsqueciSenhaConfirmacaoDestino for 5 and EsqueciSenhaInformarCodigoDestino for 10.
            case 5:
                ((ConfirmEvent) obj).getClass();
                if (obj.equals(ConfirmEvent.INSTANCE)) {
                    NavController.navigate(navController, EsqueciSenhaConfirmacaoDestino.INSTANCE);
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            case 6:
                ((ServicoEvent) obj).getClass();
                if (obj.equals(ServicoVoltarEvent.INSTANCE)) {
                    navController.popBack();
                } else if (obj instanceof ServicoDataEvent) {
                    ServicoDataEvent servicoDataEvent = (ServicoDataEvent) obj;
                    // codigo, numero, nome and tipo are copied field by field into a new
                    // ServicoDestino. Variants 7, 20 and 27 build it the same way from their own
                    // event types.
                    NavController.navigate(navController, new ServicoDestino(servicoDataEvent.codigo, servicoDataEvent.numero, servicoDataEvent.nome, servicoDataEvent.tipo));
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            // Variant 7 mixes three navigation styles. It uses navigate with a destination object,
            // navigateWithCallback for the profile route, and navigateToRoute for favourites.
            case 7:
                ((CategoriaEvent) obj).getClass();
                if (obj.equals(AutenticacaoEvent.INSTANCE)) {
                    NavController.navigate(navController, AutenticacaoDestino.INSTANCE);
                } else if (obj.equals(PerfilEvent.INSTANCE)) {
                    String perfilRota = PerfilDestino.INSTANCE.getRota();
                    // Worked path: a PerfilEvent at variant 7 passes new
                    // NavigationEffectHandler(navController, 8) along with the profile route. If
                    // that handler is later invoked with a ConfigBuilder, case 8 sets the
                    // builder's route to the current entry's route and sets singleTop, inclusive
                    // and saveState to true.
                    navController.navigateWithCallback(new NavigationEffectHandler(navController, 8), perfilRota);
                } else if (obj.equals(FavoritosEvent.INSTANCE)) {
                    NavController.navigateToRoute(navController, FavoritosDestino.INSTANCE.getRota());
                } else if (obj instanceof CategoriaDataEvent) {
                    CategoriaDataEvent categoriaDataEvent = (CategoriaDataEvent) obj;
                    NavController.navigate(navController, new CategoriaDestino(categoriaDataEvent.codigo, categoriaDataEvent.nome, categoriaDataEvent.tipo, categoriaDataEvent.descricao));
                } else if (obj instanceof ServicoItemEvent) {
                    ServicoItemEvent servicoItemEvent = (ServicoItemEvent) obj;
                    NavController.navigate(navController, new ServicoDestino(servicoItemEvent.codigo, servicoItemEvent.numero, servicoItemEvent.nome, servicoItemEvent.tipo));
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            // Variants 8, 21, 28 and the default apply identical settings. The route is read from
            // the controller's current entry when the builder arrives, not when the handler was
            // created.
            case 8:
                ConfigBuilder configBuilder = (ConfigBuilder) obj;
                configBuilder.getClass();
                int flags = NavConstants.flags;
                configBuilder.setRota(NavEntryArgs.fromEntry(navController.controller.currentEntry()).args.route);
                // These settings are clearBackStack false with singleTop, inclusive and saveState
                // true. Profile navigation from variants 7, 20 and 27, and favourites from 27, all
                // depend on these four identical copies.
                configBuilder.clearBackStack = false;
                configBuilder.singleTop = true;
                configBuilder.inclusive = true;
                configBuilder.saveState = true;
                return unit;
            case 9:
                ((NavEvent) obj).getClass();
                if (obj.equals(navEvent)) {
                    navController.popBack();
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            case 10:
                ((EsqueciCodigoEvent) obj).getClass();
                if (obj.equals(EsqueciCodigoEvent.INSTANCE)) {
                    NavController.navigate(navController, EsqueciSenhaInformarCodigoDestino.INSTANCE);
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            case 11:
                ((ClosedEvent) obj).getClass();
                // Variants 11, 16 and 22 test with instanceof rather than equals, so any
                // ClosedEvent instance pops back, not just one singleton.
                if (obj instanceof ClosedEvent) {
                    navController.popBack();
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            case 12:
                ((ExitEvent) obj).getClass();
                if (obj.equals(ExitEvent.INSTANCE)) {
                    navController.popBack();
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            // Variant 13 sends LoginEvent to the authentication destination through
            // navigateForResult with a NavigateFunction. Terms and privacy use plain navigate.
            case 13:
                ((AuthEvent) obj).getClass();
                if (obj.equals(LoginEvent.INSTANCE)) {
                    AutenticacaoDestino autenticacaoDestino = AutenticacaoDestino.INSTANCE;
                    // The NavigateFunction is passed together with the destination. Variants 15
                    // and 24 do the same, each with a different constructor value.
                    navController.navigateForResult(new NavigateFunction(19), autenticacaoDestino);
                } else if (obj.equals(TermosEvent.INSTANCE)) {
                    NavController.navigate(navController, TermosCondicoesDestino.INSTANCE);
                } else if (obj.equals(PoliticaEvent.INSTANCE)) {
                    NavController.navigate(navController, PoliticaPrivacidadeDestino.INSTANCE);
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            case 14:
                ((NavEvent) obj).getClass();
                if (obj.equals(navEvent)) {
                    navController.popBack();
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            case 15:
                ((LoginConfirmEvent) obj).getClass();
                if (obj.equals(LoginConfirmEvent.INSTANCE)) {
                    AutenticacaoDestino autenticacaoDestino2 = AutenticacaoDestino.INSTANCE;
                    navController.navigateForResult(new NavigateFunction(22), autenticacaoDestino2);
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            case 16:
                ((ClosedEvent) obj).getClass();
                if (obj instanceof ClosedEvent) {
                    navController.popBack();
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            case 17:
                ((CadastroEnderecoEvent) obj).getClass();
                // Variants 17, 18 and 23 also match by instanceof, so any instance of their event
                // type is handled.
                if (obj instanceof CadastroEnderecoEvent) {
                    NavController.navigate(navController, CadastroEnderecoDestino.INSTANCE);
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            case 18:
                ((ConfirmacaoEvent) obj).getClass();
                if (obj instanceof ConfirmacaoEvent) {
                    navController.popBack();
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            // Variant 19 differs from the other builder variants: clearBackStack true and
            // singleTop false. inclusive and saveState are left as the builder already had them.
            case 19:
                ConfigBuilder configBuilder2 = (ConfigBuilder) obj;
                configBuilder2.getClass();
                int flags2 = NavConstants.flags;
                configBuilder2.setRota(NavEntryArgs.fromEntry(navController.controller.currentEntry()).args.route);
                configBuilder2.clearBackStack = true;
                configBuilder2.singleTop = false;
                return unit;
            // Variant 20 mirrors variant 7 with its own event types but has no category event. Its
            // profile callback uses variant 21.
            case 20:
                ((SocialEvent) obj).getClass();
                if (obj.equals(AutenticacaoSocialEvent.INSTANCE)) {
                    NavController.navigate(navController, AutenticacaoDestino.INSTANCE);
                } else if (obj.equals(PerfilSocialEvent.INSTANCE)) {
                    String perfilRota2 = PerfilDestino.INSTANCE.getRota();
                    navController.navigateWithCallback(new NavigationEffectHandler(navController, 21), perfilRota2);
                } else if (obj.equals(FavoritosSocialEvent.INSTANCE)) {
                    NavController.navigateToRoute(navController, FavoritosDestino.INSTANCE.getRota());
                } else if (obj instanceof ServicoCompactEvent) {
                    ServicoCompactEvent servicoCompactEvent = (ServicoCompactEvent) obj;
                    NavController.navigate(navController, new ServicoDestino(servicoCompactEvent.codigo, servicoCompactEvent.numero, servicoCompactEvent.nome, servicoCompactEvent.tipo));
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            case 21:
                ConfigBuilder configBuilder3 = (ConfigBuilder) obj;
                configBuilder3.getClass();
                int flags3 = NavConstants.flags;
                configBuilder3.setRota(NavEntryArgs.fromEntry(navController.controller.currentEntry()).args.route);
                configBuilder3.clearBackStack = false;
                configBuilder3.singleTop = true;
                configBuilder3.inclusive = true;
                configBuilder3.saveState = true;
                return unit;
            case 22:
                ((ClosedEvent) obj).getClass();
                if (obj instanceof ClosedEvent) {
                    navController.popBack();
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            case 23:
                ((CadastroSenhaEvent) obj).getClass();
                if (obj instanceof CadastroSenhaEvent) {
                    NavController.navigate(navController, CadastroSenhaDestino.INSTANCE);
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            case 24:
                ((LoginStateEvent) obj).getClass();
                if (obj.equals(RetornoEvent.INSTANCE)) {
                    navController.popBack();
                } else if (obj.equals(AutenticarEvent.INSTANCE)) {
                    AutenticacaoDestino autenticacaoDestino3 = AutenticacaoDestino.INSTANCE;
                    navController.navigateForResult(new NavigateFunction(27), autenticacaoDestino3);
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            // Variant 25 either pops back or opens the home route by name through navigateToRoute.
            case 25:
                ((HomeStateEvent) obj).getClass();
                if (obj.equals(PopHomeEvent.INSTANCE)) {
                    navController.popBack();
                } else if (obj.equals(HomeEvent.INSTANCE)) {
                    NavController.navigateToRoute(navController, HomeDestino.INSTANCE.getRota());
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            case 26:
                ((SessionEvent) obj).getClass();
                if (obj.equals(SessionEvent.INSTANCE)) {
                    navController.popBack();
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            // Variant 27 is the only one that also passes a callback for favourites. It uses
            // variant 29, which lands in the default branch; its profile callback uses variant 28.
            case 27:
                ((SemanticEvent) obj).getClass();
                if (obj.equals(AutenticacaoEvent2.INSTANCE)) {
                    NavController.navigate(navController, AutenticacaoDestino.INSTANCE);
                } else if (obj.equals(VoltarEvent3.INSTANCE)) {
                    navController.popBack();
                } else if (obj.equals(PerfilEvent2.INSTANCE)) {
                    String perfilRota3 = PerfilDestino.INSTANCE.getRota();
                    navController.navigateWithCallback(new NavigationEffectHandler(navController, 28), perfilRota3);
                } else if (obj.equals(FavoritosEvent2.INSTANCE)) {
                    String favoritosRota = FavoritosDestino.INSTANCE.getRota();
                    navController.navigateWithCallback(new NavigationEffectHandler(navController, 29), favoritosRota);
                } else if (obj instanceof ServicoDataEvent2) {
                    ServicoDataEvent2 servicoDataEvent2 = (ServicoDataEvent2) obj;
                    NavController.navigate(navController, new ServicoDestino(servicoDataEvent2.codigo, servicoDataEvent2.numero, servicoDataEvent2.nome, servicoDataEvent2.tipo));
                } else {
                    Assertions.fail();
                    return null;
                }
                return unit;
            case 28:
                ConfigBuilder configBuilder4 = (ConfigBuilder) obj;
                configBuilder4.getClass();
                int flags4 = NavConstants.flags;
                configBuilder4.setRota(NavEntryArgs.fromEntry(navController.controller.currentEntry()).args.route);
                configBuilder4.clearBackStack = false;
                configBuilder4.singleTop = true;
                configBuilder4.inclusive = true;
                configBuilder4.saveState = true;
                return unit;
            // The default branch serves variant 29 from case 27, and any other unmatched variant,
            // with the same settings as 8, 21 and 28.
            default:
                ConfigBuilder configBuilder5 = (ConfigBuilder) obj;
                configBuilder5.getClass();
                int flags5 = NavConstants.flags;
                configBuilder5.setRota(NavEntryArgs.fromEntry(navController.controller.currentEntry()).args.route);
                configBuilder5.clearBackStack = false;
                configBuilder5.singleTop = true;
                configBuilder5.inclusive = true;
                configBuilder5.saveState = true;
                return unit;
        }
    }
}
