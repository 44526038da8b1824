/*
 * Keeps the set of registered LibraryInfo entries; HashSet gives no order and is not synchronised
 * itself.
 */
package library.version;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the library versions registered at run time; callers lock the set while they read it.
 */
public final class HeartBeatController {

  public final Set<LibraryInfo> versions = new HashSet<>();
}
