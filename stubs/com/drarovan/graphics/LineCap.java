package com.drarovan.graphics;

/** Stands in for the graphics layer's line caps (handed on to java.awt.BasicStroke). */
public enum LineCap
{
   BUTT
}
