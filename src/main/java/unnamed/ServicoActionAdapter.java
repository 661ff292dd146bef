/*
 * Turns a numbered id into a no-argument action on its receiver. Ids 0 to 2 reset a LoanViewModel.
 * Id 3 launches a ViewModelLambda through FlowBuilders in the scope CoroutineUtils returns for
 * that view model. Ids 4 to 6, and every other value, call ServicoEvents handlers. The receiver
 * must match the type the id expects, or the cast throws ClassCastException.
 */
package unnamed;

public final class ServicoActionAdapter extends FunctionBase implements CollectorCallback {
    public final int classId;

    public ServicoActionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
        // The parent takes flags before owner, unlike the order of this constructor's parameters.
        super(arity, flags, owner, receiver, name, signature);
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((LoanViewModel) this.receiver).resetState();
                return Unit.INSTANCE;
            case 1:
                ((LoanViewModel) this.receiver).resetState();
                return Unit.INSTANCE;
            case 2:
                ((LoanViewModel) this.receiver).resetState();
                return Unit.INSTANCE;
            case 3: {
                LoanViewModel viewModel = (LoanViewModel) this.receiver;
                // Throws NullPointerException for a null receiver before any scope is looked up.
                viewModel.getClass();
                FlowBuilders.launch(CoroutineUtils.scopeOf(viewModel), null, new ViewModelLambda(viewModel, null, 7), 3);
                return Unit.INSTANCE;
            }
            case 4:
                ((ServicoEvents) this.receiver).onClickVoltar();
                return Unit.INSTANCE;
            case 5:
                ((ServicoEvents) this.receiver).onClickConfirmarMensagemErro();
                return Unit.INSTANCE;
            case 6:
                ((ServicoEvents) this.receiver).onPrimaryAction();
                return Unit.INSTANCE;
            // Any id not listed above, including negatives and values above 6, ends up here.
            default:
                ((ServicoEvents) this.receiver).onSecondaryAction();
                return Unit.INSTANCE;
        }
    }
}
