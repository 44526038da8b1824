package library.version;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

/**
 * Provides components that supply an instance of {@link LibraryInfo}.
 */
public final class LibraryVersionComponents {

  /**
   * Interface that the {@link #componentWithExtractor} method uses to dynamically query the version
   * information.
   */
  public interface InfoExtractor<T> {
    /**
     * Returns version information from the passed input.
     */
    String extract(T input);
  }

  /**
   * Creates a component that provides a fixed library name and version.
   */
  public static Component<?> libraryVersionComponent(String name, String version) {
    // Created once, so a null name or version throws at registration and every lookup returns this
    // same instance.
    final LibraryInfo registeredVersion = new LibraryVersion(name, version);
    Component.Builder<LibraryInfo> builder = Component.intoSetBuilder(LibraryInfo.class);
    builder.factory(container -> registeredVersion);
    return builder.build();
  }

  /**
   * Creates a component that determines its version from the {@link Context} using the given
   * extractor.
   */
  public static Component<?> componentWithExtractor(
      final String name, final InfoExtractor<Context> extractor) {
    Component.Builder<LibraryInfo> builder = Component.intoSetBuilder(LibraryInfo.class);
    builder.add(Dependency.required(Context.class));
    // Unlike the fixed component, the version is read through the extractor when the factory runs,
    // not here.
    builder.factory(new LibraryVersionComponentFactory(name, extractor));
    return builder.build();
  }
}
