/* Stand-in for the controller-extension API that extensions compile against (outside code): the members the program calls. */
package com.drarovan.extension.controller.api;

public interface Arpeggiator
{
   SettableEnumValue mode();

   SettableIntegerValue octaves();

   SettableBooleanValue isEnabled();

   SettableBooleanValue isFreeRunning();

   SettableDoubleValue rate();

   SettableDoubleValue gateLength();

   SettableBooleanValue usePressureToVelocity();

   SettableBooleanValue shuffle();

   SettableBooleanValue enableOverlappingNotes();

   SettableDoubleValue humanize();

   SettableBooleanValue terminateNotesImmediately();

   void releaseNotes();
}
