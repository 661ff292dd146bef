/*
 * Defers building appointment navigation arguments: invoke passes the four captured values
 * unchanged to one MainNavHostKt function chosen by selector, 0 for agendamentoSucessoArgs, 1 for
 * agendamentoLeituraArgs and any other value for agendamentoSelecaoPostoArgs, and returns its
 * result.
 */
package unnamed;

import br.gov.ba.sacdigital.presentation.navegacao.main.MainNavHostKt;

public final class NavHostThunk implements i72{
    public final int selector;
    /**
     * Boxed Long, so a null start or end is captured and forwarded as is.
     */
    public final Long startDate;
    public final Long endDate;
    public final boolean enabled;
    public final String label;

    public NavHostThunk(Long startDate, Long endDate, boolean enabled, String label, int selector) {
        this.selector = selector;
        this.startDate = startDate;
        this.endDate = endDate;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: {
                return MainNavHostKt.agendamentoSucessoArgs(startDate, endDate, enabled, label);
            }
            case 1: {
                return MainNavHostKt.agendamentoLeituraArgs(startDate, endDate, enabled, label);
            }
        }
        return MainNavHostKt.agendamentoSelecaoPostoArgs(startDate, endDate, enabled, label);
    }
}
