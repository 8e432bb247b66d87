package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.Bank;
import unnamed.ChannelPart;
import unnamed.ClipData;
import unnamed.Context;
import unnamed.Emitter;
import unnamed.MonitorPart;
import unnamed.Node2;
import unnamed.Owner4;
import unnamed.Parent;
import unnamed.Port2;
import unnamed.SendPart;
import unnamed.Sink;
import unnamed.Slot;
import unnamed.Socket;
import unnamed.TimelineLane;

/** A child value of every kind the theme bases and the timeline element hold; its parenting is the model's own. */
public class Part extends ChainContext implements MonitorPart, ClipData, SendPart, Node2, Emitter, unnamed.Link, Port2, Socket, Sink,
   Owner4, Parent, Context, ChannelPart, Bank, Slot, TimelineLane, Link, Input
{
   public boolean hasLimit()
   {
      return false;
   }

   public unnamed.LaneLimit getLimit()
   {
      return null;
   }
}
