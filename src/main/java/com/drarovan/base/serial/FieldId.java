package com.drarovan.base.serial;

/** The key of a field of a stored object, by its number alone. */
public final class FieldId extends PropertyKey {
   public FieldId(int id) {
      super("field", id);
   }
}
