package com.drarovan.graphics;

/** Stands in for the graphics layer's line joins (handed on to java.awt.BasicStroke). */
public enum LineJoin
{
   ROUND
}
