/*
 * Immutable value pairing a library name with a version, both required to be non-null. equals
 * accepts any LibraryInfo whose name and version match, not only a LibraryVersion.
 */
package library.version;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Contains information about a library's name and version.
 */
public final class LibraryVersion extends LibraryInfo {
  public final String libraryName;

  public final String version;

  @Override
  public final String toString() {
    return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
  }

  public LibraryVersion(String libraryName, String version) {
    // Each argument is checked just before its field is set; a null throws NullPointerException
    // with the given message.
    Objects.requireNonNull(libraryName, "Null libraryName");
    this.libraryName = libraryName;
    Objects.requireNonNull(version, "Null version");
    this.version = version;
  }

  @Override
  @Nonnull
  public final String getLibraryName() {
    return libraryName;
  }

  @Override
  @Nonnull
  public final String getVersion() {
    return version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryInfo) {
      LibraryInfo that = (LibraryInfo) o;
      return libraryName.equals(that.getLibraryName()) && version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // XORs the name hash with a fixed constant, multiplies by 1000003 with int overflow wrapping,
    // then XORs in the version hash.
    return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
  }
}
