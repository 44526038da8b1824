/*
 * Pairs a library name with its version string for the user agent.
 */
package library.version;

/**
 * A library's name and version, as published in the user agent.
 */
public abstract class LibraryInfo {

  public abstract String getLibraryName();

  public abstract String getVersion();
}
