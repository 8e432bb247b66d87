package com.drarovan.base.geom;

/** A box drawn in a lane: its position and size. */
public record Shape(double x, double y, double width, double height)
{
}
