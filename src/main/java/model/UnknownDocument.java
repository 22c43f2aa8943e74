/*
 * Document subtype that flags a key and version whose content is unknown; equality requires the
 * exact same class plus equal key and version.
 */
package model;

public final class UnknownDocument extends Document {
  public UnknownDocument(DocumentKey key, DocumentVersion version) {
    super(key, version);
  }
  
  @Override
  public boolean isUnknownDocument() {
    return true;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true; 
    if (o != null) {
      if (UnknownDocument.class == o.getClass()) {
        Document other = (UnknownDocument)o;
        return getVersion().equals(other.getVersion()) && getKey().equals(other.getKey());
      } 
    } 
    return false;
  }
  
  @Override
  public int hashCode() {
    // Uses only key and version, matching equals, so equal instances hash alike.
    return getKey().hashCode() * 31 + getVersion().hashCode();
  }
  
  @Override
  public String toString() {
    return "UnknownDocument{key=" + getKey() + ", version=" + getVersion() + "}";
  }
}
