/*
 * Interface adding no members to ExpressionHolder; it only serves as a distinct type.
 */
package unnamed;

public interface ExpressionProvider extends ExpressionHolder
{
}
