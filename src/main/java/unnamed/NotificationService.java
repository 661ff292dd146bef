/*
 * Declares one method that returns a DataStream and one continuation-taking method that returns
 * Object.
 */
package unnamed;

public interface NotificationService {
    DataStream carregarNotificacoes();

    Object confirmarLeitura(SuspendContinuation continuation);
}
