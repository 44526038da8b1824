/*
 * Builds a user-agent string of name/version pairs. The constructor joins the given set once into
 * baseUserAgent, and userAgent() appends a space and the pairs currently in
 * heartBeatController.versions.
 */
package library.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Publishes library information in the form: "$library_name/$library_version", followed by the
 * versions currently held by the {@link HeartBeatController}.
 */
public final class UserAgentPublisher implements UserAgentSource {

  public final String baseUserAgent;

  public final HeartBeatController heartBeatController;

  public UserAgentPublisher(
      Set<LibraryInfo> libraryVersions, HeartBeatController heartBeatController) {
    // Computed once as an immutable String; later changes to the passed set do not affect it.
    this.baseUserAgent = joinVersions(libraryVersions);
    this.heartBeatController = heartBeatController;
  }

  @Override
  public final String userAgent() {
    Set<LibraryInfo> heartBeats;
    synchronized ((Set) heartBeatController.versions) {
      heartBeats = Collections.unmodifiableSet((Set) heartBeatController.versions);
    }
    // With no heart-beat entries the base string is returned alone, with no trailing space.
    if (heartBeats.isEmpty()) {
      return this.baseUserAgent;
    }
    Set<LibraryInfo> currentHeartBeats;
    synchronized ((Set) heartBeatController.versions) {
      // The set is read a second time here, and the appended pairs come from this read.
      currentHeartBeats = Collections.unmodifiableSet((Set) heartBeatController.versions);
    }
    return this.baseUserAgent
        + ' '
        + joinVersions(currentHeartBeats);
  }

  /**
   * Pairs follow the set's iteration order: a set yielding a/1 then b/2 gives a/1 b/2, with no
   * space after the last pair, and an empty set gives no text.
   */
  public static String joinVersions(Set<LibraryInfo> versions) {
    StringBuilder sb = new StringBuilder();
    Iterator<LibraryInfo> iter = versions.iterator();
    while (iter.hasNext()) {
      LibraryInfo version = iter.next();
      sb.append(version.getLibraryName()).append('/').append(version.getVersion());
      if (iter.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }
}
