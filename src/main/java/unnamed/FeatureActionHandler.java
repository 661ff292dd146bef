/*
 * Holds every argument needed to render one feature action and replays them into
 * StateFlowFactory.render each time invoke runs with a composition context. The stored values
 * never change after construction, so repeated calls render the same labels, providers, sizes and
 * click handler. Only the context passed in and the two recomputed flag words can differ between
 * calls.
 */
package unnamed;

public final class FeatureActionHandler implements ComposeFunction2 {
    public final String alternativeText;
    public final String actionIdentification;
    public final String description;
    public final CollectorCallback iconeProvider;
    public final CollectorCallback corProvider;
    public final CollectorCallback acaoProvider;
    public final CollectorCallback estadoProvider;
    public final ClickCallback onClick;
    public final CollectorCallback secundarioProvider;
    public final String rotuloPrimario;
    public final String rotuloSecundario;
    public final ParamsHolder params;
    public final int altura;
    public final int changedFlags;
    public final int largura;

    public FeatureActionHandler(String alternativeText, String actionIdentification, String description, CollectorCallback iconeProvider, CollectorCallback corProvider, CollectorCallback acaoProvider, CollectorCallback estadoProvider, ClickCallback onClick, CollectorCallback secundarioProvider, String rotuloPrimario, String rotuloSecundario, ParamsHolder params, int altura, int sequencia, int changedFlags, int largura) {
        this.alternativeText = alternativeText;
        this.actionIdentification = actionIdentification;
        this.description = description;
        this.iconeProvider = iconeProvider;
        this.corProvider = corProvider;
        this.acaoProvider = acaoProvider;
        this.estadoProvider = estadoProvider;
        this.onClick = onClick;
        this.secundarioProvider = secundarioProvider;
        this.rotuloPrimario = rotuloPrimario;
        this.rotuloSecundario = rotuloSecundario;
        this.params = params;
        this.altura = altura;
        this.changedFlags = changedFlags;
        this.largura = largura;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ComposeContext and the second a non-null Integer, otherwise
        // the cast or the getClass call below throws.
        ComposeContext composeContext = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // Both flag words come from CoroutineUtils.updateFlags, one from the constant 1 and one
        // from the stored changedFlags, and render receives them in that order right after the
        // context.
        int flags = CoroutineUtils.updateFlags(1);
        int updatedChangedFlags = CoroutineUtils.updateFlags(this.changedFlags);
        StateFlowFactory.render(this.alternativeText, this.actionIdentification, this.description, this.iconeProvider, this.corProvider, this.acaoProvider, this.estadoProvider, this.onClick, this.secundarioProvider, this.rotuloPrimario, this.rotuloSecundario, this.params, this.altura, composeContext, flags, updatedChangedFlags, this.largura);
        // Returns the Unit singleton because the call is made only for its rendering effect.
        return Unit.INSTANCE;
    }
}
