package com.drarovan.base.serial;

/** The id of a field of a serial node; equal ids name the same field. */
public final class FieldId {
   private final int id;

   public FieldId(int id) {
      this.id = id;
   }

   public int getId() {
      return id;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof FieldId field && field.id == id;
   }

   @Override
   public int hashCode() {
      return id;
   }
}
