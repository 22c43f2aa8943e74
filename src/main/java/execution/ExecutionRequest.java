package execution;

/**
 * A request to run its target.
 */
public final class ExecutionRequest {
    public final ExecutionTarget target;

    /**
     * Nothing checks target for null, and it cannot change afterwards.
     */
    public ExecutionRequest(ExecutionTarget target) {
        this.target = target;
    }
}
