/*
 * Contract for handling an execution request, returning a boolean result.
 */
package dispatch;

import execution.ExecutionRequest;

public interface RequestHandler {
    boolean handle(ExecutionRequest request, boolean innerCall);
}
