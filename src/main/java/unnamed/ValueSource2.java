/*
 * Implementers satisfy getScaleKind by supplying getSource.
 */
package unnamed;

public interface ValueSource2 extends ScaleProvider {
    ValueScale getSource();

    @Override
    default ScaleKind getScaleKind() {
        return getSource();
    }
}
