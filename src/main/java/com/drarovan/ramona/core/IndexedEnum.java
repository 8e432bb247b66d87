package com.drarovan.ramona.core;

import unnamed.Resolver;

/** An enum stored by index in an atom of the given type. */
public interface IndexedEnum {
   int getIndex();

   String getLabel();

   int getTypeId();

   String getAtomName();

   Resolver getResolver();
}
