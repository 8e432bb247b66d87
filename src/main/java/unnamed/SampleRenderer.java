/*
 * Declares render overloads on top of Renderer. They take either groups of doubles with a count, a
 * child reference, a style and sometimes flags and options, or a single array of values with an
 * optional RenderContext.
 */
package unnamed;

public interface SampleRenderer extends Renderer {
    void render(double value0, double value1, double value2, double value3, double value4, int count, ChildRef childRef, RenderStyle style);

    void render(double value0, double value1, double value2, double value3, double value4, double value5, double value6, int count, ChildRef childRef, RenderStyle style);

    void render(double value0, double value1, double value2, double value3, double value4, double value5, double value6, int count, boolean flag0, boolean flag1, RenderStyle style, boolean flag2, ChildRef childRef, RenderOptions options);

    void render(double value0, double value1, double value2, double value3, double value4, double value5, double value6, double value7, double value8, int count, boolean flag0, boolean flag1, RenderStyle style, boolean flag2, ChildRef childRef, RenderOptions options);

    void render(double[] values);

    void render(double[] values, RenderContext context);
}
