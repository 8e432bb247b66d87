package com.drarovan.base.serial;

/** A reference to a field by its number, as an upgrade step names the fields it touches. */
public final class FieldRef {
   private final int id;

   public FieldRef(int id) {
      this.id = id;
   }

   public int getId() {
      return id;
   }
}
