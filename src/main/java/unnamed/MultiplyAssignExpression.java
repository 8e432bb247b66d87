package unnamed;

/** A node of the expression language, visited by {@link com.drarovan.ramona.expression.ExpressionVisitor}. */
public interface MultiplyAssignExpression {
}
