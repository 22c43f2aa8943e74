package model;

/**
 * A document as known at one version: its key and that version.
 */
public abstract class Document {
  private final DocumentKey key;
  private final DocumentVersion version;

  Document(DocumentKey key, DocumentVersion version) {
    this.key = key;
    this.version = version;
  }

  public DocumentKey getKey() {
    return key;
  }

  public DocumentVersion getVersion() {
    return version;
  }

  /**
   * Each subclass decides this; the key and the version are present either way.
   */
  public abstract boolean isUnknownDocument();
}
