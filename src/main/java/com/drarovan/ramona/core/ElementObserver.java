package com.drarovan.ramona.core;

/** Hears the changes below an element it observes: the changed item, the event and the child it came through. */
public interface ElementObserver
{
   void elementChanged(Element item, Object event, Element child);
}
