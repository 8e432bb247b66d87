/*
 * Declares a single accessor that reports which scale kind an object uses.
 */
package unnamed;

public interface ScaleProvider {
    ScaleKind getScaleKind();
}
