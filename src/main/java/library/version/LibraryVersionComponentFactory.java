/*
 * Builds a LibraryVersion when the container calls create: it fetches the Context from the
 * container, asks the extractor for a version, and pairs that version with the fixed library name.
 */
package library.version;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionComponentFactory implements ComponentFactory<LibraryInfo> {

  public final String libraryName;

  public final LibraryVersionComponents.InfoExtractor<Context> extractor;

  public LibraryVersionComponentFactory(
      String libraryName, LibraryVersionComponents.InfoExtractor<Context> extractor) {
    this.libraryName = libraryName;
    this.extractor = extractor;
  }

  @Override
  public final LibraryInfo create(ComponentContainer container) {
    // A null version from the extractor makes the LibraryVersion constructor throw.
    String version = extractor.extract(container.get(Context.class));
    return new LibraryVersion(libraryName, version);
  }
}
