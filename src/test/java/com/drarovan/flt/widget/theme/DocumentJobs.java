package com.drarovan.flt.widget.theme;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.BindingSpec;

import unnamed.ValueChangeListener;

/** What the theme and timeline model tests share: the application's document and a listener that records (property, new, old). */
public abstract class DocumentJobs
{
   protected Document document;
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

   @BeforeEach
   protected void startApplication()
   {
      new Application().start();
      document = Application.getInstance().getDocumentManager().getDocument();
   }
}
