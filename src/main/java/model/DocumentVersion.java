/*
 * Wraps a long; two versions are equal when the numbers match, and hashCode and toString follow
 * that same number.
 */
package model;

/**
 * The version a document was read at.
 */
public final class DocumentVersion {
  private final long version;

  public DocumentVersion(long version) {
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof DocumentVersion && version == ((DocumentVersion) o).version;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(version);
  }

  @Override
  public String toString() {
    return Long.toString(version);
  }
}
