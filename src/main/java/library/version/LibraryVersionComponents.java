package library.version;

import android.content.Context;

import q8.n_2;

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
  public static q8.b_2<?> libraryVersionComponent(String name, String version) {
    // Created once, so a null name or version throws at registration and every lookup returns this
    // same instance.
    final LibraryInfo registeredVersion = new LibraryVersion(name, version);
    q8.b_2.b_3 builder = q8.b_2.a(LibraryInfo.class);
    builder.d = 1;
    builder.e = container -> registeredVersion;
    return builder.b();
  }

  /**
   * Creates a component that determines its version from the {@link Context} using the given
   * extractor.
   */
  public static q8.b_2<?> componentWithExtractor(
      final String name, final InfoExtractor<Context> extractor) {
    q8.b_2.b_3 builder = q8.b_2.a(LibraryInfo.class);
    builder.d = 1;
    builder.a(new n_2(Context.class, 1, 0));
    // Unlike the fixed component, the version is read through the extractor when the factory runs,
    // not here.
    builder.e = new LibraryVersionComponentFactory(name, extractor);
    return builder.b();
  }
}
