package com.drarovan.graphics;

import java.awt.LinearGradientPaint;
import java.awt.Paint;
import java.util.ArrayList;
import java.util.List;

import unnamed.Color;

/** Stands in for the graphics layer's linear gradient: its stops become a java.awt.LinearGradientPaint. */
public class Gradient
{
   private final double x1, y1, x2, y2;
   private final List<Float> stops = new ArrayList<>();
   private final List<java.awt.Color> colors = new ArrayList<>();

   Gradient(double x1, double y1, double x2, double y2)
   {
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }

   public void addColorStop(double offset, Color color)
   {
      float at = (float)offset;
      if (!stops.isEmpty() && at <= stops.get(stops.size() - 1))
         at = Math.nextUp(stops.get(stops.size() - 1));
      stops.add(at);
      colors.add(GraphicsContext.awt(color));
   }

   Paint toPaint()
   {
      // LinearGradientPaint rejects equal end points, fewer than two stops or fractions above 1,
      // so the first colour, else black, is used then.
      if ((x1 == x2 && y1 == y2) || stops.size() < 2 || stops.get(stops.size() - 1) > 1)
         return colors.isEmpty() ? java.awt.Color.BLACK : colors.get(0);
      float[] at = new float[stops.size()];
      for (int i = 0; i < at.length; i++)
         at[i] = stops.get(i);
      return new LinearGradientPaint((float)x1, (float)y1, (float)x2, (float)y2, at, colors.toArray(new java.awt.Color[0]));
   }

   public void dispose()
   {
      stops.clear();
      colors.clear();
   }
}
