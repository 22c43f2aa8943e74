/*
 * Routes an execution request to the Java or native handler by the kind of its target, passing
 * innerCall through unchanged.
 */
package dispatch;

import execution.ExecutionRequest;

public class RouteDispatcher implements RequestHandler {
    private final JavaHandler javaHandler;
    private final NativeHandler nativeHandler;

    public RouteDispatcher(JavaHandler javaHandler, NativeHandler nativeHandler) {
        this.javaHandler = javaHandler;
        this.nativeHandler = nativeHandler;
    }

    @Override
    public boolean handle(ExecutionRequest request, boolean innerCall) {
        // True means the request was handed on, whatever the delegate returned; any other kind
        // returns false.
        switch (request.target.getKind()) {
            case JAVA:
                this.javaHandler.handle(request, innerCall);
                return true;
            case NATIVE:
                this.nativeHandler.handle(request, innerCall);
                return true;
            default:
                return false;
        }
    }
}
