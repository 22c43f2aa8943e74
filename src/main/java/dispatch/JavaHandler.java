package dispatch;

/**
 * Handles requests whose target is Java code.
 */
public interface JavaHandler extends RequestHandler {
}
