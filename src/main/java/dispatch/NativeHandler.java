package dispatch;

/**
 * Handles requests whose target is native code.
 */
public interface NativeHandler extends RequestHandler {
}
