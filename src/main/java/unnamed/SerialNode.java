package unnamed;

/** The stored properties of one object, as a document upgrade step writes its fields. */
public class SerialNode extends PropertySet {
   public void add(UuidField field) {
      addProperty(field);
   }
}
