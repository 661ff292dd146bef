/*
 * Continuation that, when resumed, stores the incoming result and calls ExamRepository.query
 * again, passing itself as the continuation.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendContinuation extends ContinuationImpl2 {
    public ExamRepository spilledRepository;
    public Object result;
    public int label;
    public int position;
    public final ExamRepository repository;
    public int step;

    public SuspendContinuation(ExamRepository repository, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before this object goes back to query, so query can tell a
        // resumption apart from a fresh call. The arguments 0, 0 and null are fixed on each
        // resumption.
        this.label |= Integer.MIN_VALUE;
        Serializable serializable = this.repository.query(0, 0, null, this);
        // A suspension marker is passed up unchanged. Any other result is wrapped in ResultBox.
        return serializable == SuspendState.COROUTINE_SUSPENDED ? serializable : new ResultBox(serializable);
    }
}
