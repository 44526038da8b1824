/*
 * Marker types for the editor's preview state. Pause and Resume are singletons, so the same object
 * is posted each time, while Start is created anew per post.
 */
package events;

/**
 * Posted on the event bus by the theme editor while it shows its own preview; OverlayService hides
 * the overlay meanwhile. Subscribers take this supertype and tell the kinds apart with instanceof.
 */
public abstract class PreviewEvent {

    public static final class Start extends PreviewEvent {
    }

    public static final class Pause extends PreviewEvent {
        public static final Pause INSTANCE = new Pause();
    }

    public static final class Resume extends PreviewEvent {
        public static final Resume INSTANCE = new Resume();
    }
}
