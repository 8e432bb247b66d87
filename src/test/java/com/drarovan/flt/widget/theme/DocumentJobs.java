package com.drarovan.flt.widget.theme;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.BindingSpec;

import unnamed.AppDocument;
import unnamed.ValueChangeListener;

/** A listener that records (property, new, old), for the theme and timeline model tests. */
public abstract class DocumentJobs extends AppDocument
{
   protected final List<Object[]> heard = new ArrayList<>();
   protected final ValueChangeListener listener = new ValueChangeListener()
   {
      public void eventOccurred(Object event)
      {
      }

      @Override
      public void valueChanged(Object property, Object newValue, Object oldValue)
      {
         heard.add(new Object[] { ((BindingSpec) property).getProperty(), newValue, oldValue });
      }
   };
}
