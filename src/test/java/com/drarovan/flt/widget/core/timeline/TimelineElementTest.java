/*
 * Tests the timeline element through its descriptor: all twelve properties by id, the default time
 * scale, zoom and duration, time-scale setters that defer to parameters bound in the element's
 * scope, and the strong lane reference. It uses the document and listener from DocumentJobs, which
 * records each change as property, new value, old value after unwrapping the BindingSpec.
 */
package com.drarovan.flt.widget.core.timeline;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.widget.theme.DocumentJobs;
import com.drarovan.flt.widget.theme.Part;
import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.expression.eval.EvaluationScope;

import unnamed.DoubleParameter;
import unnamed.TimelineMarker;
import unnamed.TimelineSource;

class TimelineElementTest extends DocumentJobs
{
   private final TimelineElementDescriptor type = TimelineElementDescriptor.INSTANCE;

   @Test
   void eachOfTheTwelvePropertiesIsSetAndHeardById()
   {
      TimelineElement element = (TimelineElement) type.createInstance(document);
      // There is one value per property in descriptor order; the loop pairs values[i] with
      // properties.get(i), so this order must match getProperties.
      Object[] values = { new TimelineSource() {}, new TimelineMarker() {}, "data", 0.5, 0.25, 3.0, 8.0, true, new Part(), true, true, 12.0 };
      List<Property> properties = type.getProperties();
      assertEquals(12, properties.size());
      for (int i = 0; i < 12; i++)
      {
         Property property = properties.get(i);
         Object old = type.getValue(element, property.getId());
         // The listener is added to each property just before its set, so heard.get(i) belongs to
         // the i-th property.
         type.addListener(element, property.getId(), listener);
         type.setValue(element, property.getId(), values[i]);
         assertEquals(values[i], type.getValue(element, property.getId()));
         assertArrayEquals(new Object[] { property, values[i], old }, heard.get(i));
      }
      // A PlainTimelineElement starts with time per DIP and time per pixel at 0.01, zoom at 16.0
      // and duration at -1.0.
      assertEquals(List.of(0.01, 0.01, 16.0, -1.0), List.of(new PlainTimelineElement().getTimePerDip(),
         new PlainTimelineElement().getTimePerPixel(), new PlainTimelineElement().getZoom(), new PlainTimelineElement().getDuration()));
   }

   @Test
   void theTimeScaleGoesToItsBoundParameterWhenOneExists()
   {
      DoubleParameter perDip = new DoubleParameter()
      {
         {
            // Only perDip completes initialization; the assertions below show that this is what
            // lets it accept a value.
            completeInitialization();
         }
      };
      DoubleParameter perPixel = new DoubleParameter()
      {
      };
      TimelineElement element = new PlainTimelineElement()
      {
         @Override
         protected void registerSymbols(EvaluationScope interp)
         {
            super.registerSymbols(interp);
            // Binding these names in the element's scope makes the setters route to the parameters
            // instead of the fields.
            interp.define("time_per_DIP", perDip);
            interp.define("time_per_pixel", perPixel);
         }
      };
      element.attach(type, document);
      TimelineElement plain = (TimelineElement) type.createInstance(document);

      element.setTimePerDip(0.5);
      element.setTimePerPixel(0.5);
      plain.setTimePerDip(0.5);

      assertEquals(0.5, perDip.getValue());
      // The value went to perDip, so the element's own field keeps its default 0.01.
      assertEquals(0.01, element.getTimePerDip());
      assertEquals(0.0, perPixel.getValue(), "a parameter not yet settable ignores the value");
      // perPixel stays at 0.0 and the element keeps 0.01, so the value is dropped rather than
      // stored in the field.
      assertEquals(0.01, element.getTimePerPixel());
      // Without bound parameters the setter stores the value directly.
      assertEquals(0.5, plain.getTimePerDip());
      // The scope also exposes the lane property under cue_marker_timeline.
      assertSame(element.laneProperty().getProperty(), ((BindingSpec) element.getScope().lookup("cue_marker_timeline")).getProperty());
   }

   @Test
   void aStrongLaneIsAttachedTheOldOneReleasedAndDisposeClearsTheLaneFirst()
   {
      List<Object> hooks = new ArrayList<>();
      TimelineElement element = new PlainTimelineElement()
      {
         @Override
         protected void onLaneDetached(unnamed.TimelineLane lane)
         {
            hooks.add(lane);
         }
      };
      element.attach(type, document);
      Part first = new Part();
      Part second = new Part();
      element.setLane(first);
      // The lane reference is strong: the element becomes the lane's parent under the lane field.
      assertSame(element, first.getParent());
      assertSame(type.laneField(), first.getParentProperty());
      element.addLaneListener(listener);
      element.setLane(second);
      assertSame(element, second.getParent());
      // Replacing the lane releases the old one and calls onLaneDetached with it.
      assertNull(first.getParent());
      assertEquals(List.of(first), hooks);

      element.dispose();

      // dispose sets the lane to null before finishing, so the second lane is detached and
      // released, and the listener still receives that change.
      assertNull(element.getLane());
      assertNull(second.getParent());
      assertEquals(List.of(first, second), hooks);
      assertEquals(2, heard.size(), "the lane's listener hears the clearing before dispose drops it");
      assertTrue(element.isDisposed());
   }
}
