/*
 * Keys compare and hash by their path string alone, so equal paths act as one key in maps and
 * sets.
 */
package model;

/**
 * A document's key: its path.
 */
public final class DocumentKey {
  private final String path;

  public DocumentKey(String path) {
    this.path = path;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof DocumentKey && path.equals(((DocumentKey) o).path);
  }

  @Override
  public int hashCode() {
    return path.hashCode();
  }

  @Override
  public String toString() {
    return path;
  }
}
