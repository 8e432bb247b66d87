package com.drarovan.graphics;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;

import com.drarovan.base.geom.DoubleRectangle;

import unnamed.Color;

/**
 * Stands in for the program's 2-D graphics layer (the screen it draws on): each call is handed on
 * to a java.awt.Graphics2D drawing on an image. A path is built with moveTo, lineTo and curveTo,
 * then stroked or filled.
 */
public class GraphicsContext
{
   private final BufferedImage image;
   private final Graphics2D graphics;
   /**
    * The scale is only reported by getScale; drawing coordinates are never multiplied by it here.
    */
   private final double scale;
   private Path2D.Double path = new Path2D.Double();
   private float lineWidth = 1;
   private LineCap cap = LineCap.BUTT;
   private LineJoin join = LineJoin.ROUND;

   public GraphicsContext(BufferedImage image, double scale)
   {
      this.image = image;
      this.scale = scale;
      graphics = image.createGraphics();
      graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   }

   static java.awt.Color awt(Color color)
   {
      return new java.awt.Color(color.toArgb(), true);
   }

   public double getScale()
   {
      return scale;
   }

   public DoubleRectangle getClipBounds()
   {
      return new DoubleRectangle(0, 0, image.getWidth(), image.getHeight());
   }

   public void setLineWidth(double width)
   {
      lineWidth = (float)width;
   }

   public void setLineCap(LineCap cap)
   {
      this.cap = cap;
   }

   public void setLineJoin(LineJoin join)
   {
      this.join = join;
   }

   /** Graphics2D flattens curves itself; the value is not handed on. */
   public void setFlatness(double flatness)
   {
   }

   public void setColor(Color color)
   {
      graphics.setPaint(awt(color));
   }

   public Gradient createLinearGradient(double x1, double y1, double x2, double y2)
   {
      return new Gradient(x1, y1, x2, y2);
   }

   public void setGradient(Gradient gradient)
   {
      graphics.setPaint(gradient.toPaint());
   }

   public void moveTo(double x, double y)
   {
      path.moveTo(x, y);
   }

   public void lineTo(double x, double y)
   {
      path.lineTo(x, y);
   }

   public void curveTo(double x1, double y1, double x2, double y2, double x3, double y3)
   {
      path.curveTo(x1, y1, x2, y2, x3, y3);
   }

   public void stroke()
   {
      graphics.setStroke(new BasicStroke(lineWidth, cap == LineCap.BUTT ? BasicStroke.CAP_BUTT : BasicStroke.CAP_ROUND,
         join == LineJoin.ROUND ? BasicStroke.JOIN_ROUND : BasicStroke.JOIN_MITER));
      graphics.draw(path);
      // The path is discarded after each stroke or fill, so the next call draws only what was
      // built since.
      path = new Path2D.Double();
   }

   public void fill()
   {
      graphics.fill(path);
      path = new Path2D.Double();
   }
}
