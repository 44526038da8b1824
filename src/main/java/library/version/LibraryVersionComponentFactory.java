package library.version;

import android.content.Context;

import q8.y_2;

public final class LibraryVersionComponentFactory implements q8.e_2 {

  public final String libraryName;

  public final LibraryVersionComponents.InfoExtractor<Context> extractor;

  public LibraryVersionComponentFactory(
      String libraryName, LibraryVersionComponents.InfoExtractor<Context> extractor) {
    this.libraryName = libraryName;
    this.extractor = extractor;
  }

  /**
   * Reads the version from the container's Context on each call; a null version throws in the
   * LibraryVersion constructor.
   */
  @Override
  public final Object a(q8.c_2 container) {
    String version = extractor.extract((Context) ((y_2) container).f(Context.class));
    return new LibraryVersion(libraryName, version);
  }
}
