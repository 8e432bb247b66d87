/*
 * Declares a visitor contract with one visit overload per handled type, each returning a plain
 * Object so that the implementing class decides what every visit yields. Java picks the overload
 * from the argument's static type when the call compiles, so the parameter types listed here fix
 * which entry point a caller reaches. Most overloads declare the same six exceptions from the eval
 * package, while a few declare fewer or one more. The interface holds no fields and imposes no
 * order between calls, so any shared state or call ordering belongs entirely to the implementing
 * class.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

import unnamed.MultiplyOperation;
import unnamed.AssignExpression;
import unnamed.ArithmeticShiftRightOperation;
import unnamed.DivideOperation;
import unnamed.ShiftLeftLogicalOperation;
import unnamed.DoubleRemainderExpression;
import unnamed.IntegerDivisionOperation;
import unnamed.IntegerDivisionExpression;
import unnamed.MultiplicationOperation;
import unnamed.MultiplicationExpression;
import unnamed.ShiftLeftAssignExpression;
import unnamed.ArithmeticShiftRightExpression;
import unnamed.AdditionOperation;
import unnamed.PlusOperation;
import unnamed.DivisionOperation;
import unnamed.ShiftLeftLogicalExpression;
import unnamed.DivisionExpression;
import unnamed.IntegerDivideExpression;
import unnamed.EqualsOperation;
import unnamed.DifferenceOperation;
import unnamed.BitwiseOrOperation;
import unnamed.BitwiseAndOperation;
import unnamed.MultiplyExpression;
import unnamed.ConcatExpression;
import unnamed.RemainderExpression;
import unnamed.AddExpression;
import unnamed.NewExpression;
import unnamed.InOperation;
import unnamed.InExpression;
import unnamed.LogicalAndExpression;
import unnamed.GreaterOrEqualExpression;
import unnamed.LessThanExpression;
import unnamed.EqualsExpression;
import unnamed.DirectIndexExpression;
import unnamed.SignExpression;
import unnamed.SignedIndexExpression;
import unnamed.TimesExpression;
import unnamed.KeyIndexExpression;
import unnamed.GreaterThanOperation;
import unnamed.GreaterOrEqualOperation;
import unnamed.LessOrEqualOperation;
import unnamed.ShiftLeftOperation;
import unnamed.ShiftRightExpression;
import unnamed.SubscriptExpression;
import unnamed.ShiftRightOperation;
import unnamed.OrAssignExpression;
import unnamed.XorAssignExpression;
import unnamed.BitwiseXorExpression;
import unnamed.XorExpression;
import unnamed.ShiftLeftExpression;
import unnamed.LogicalXorExpression;
import unnamed.PlusAssignExpression;
import unnamed.MinusAssignExpression;
import unnamed.MultiplyAssignExpression;
import unnamed.DivideAssignExpression;
import unnamed.ModuloAssignExpression;
import unnamed.ForwardAssignExpression;
import unnamed.DivideExpression;
import unnamed.MinusExpression;
import unnamed.DifferenceExpression;
import unnamed.PlusExpression;
import unnamed.LessOrEqualExpression;
import unnamed.AnnotationExpression;
import unnamed.AffixExpression;
import unnamed.InvocationExpression;
import unnamed.XorOperation;
import unnamed.GreaterThanExpression;
import unnamed.BitwiseAndExpression;
import unnamed.BitwiseOrExpression;
import unnamed.LogicalOrExpression;
import unnamed.NotEqualsExpression;
import unnamed.InvertExpression;
import unnamed.LogicalNotOperation;
import unnamed.ProductExpression;
import unnamed.BitwiseNotExpression;
import unnamed.LogicalNotExpression;
import unnamed.UnaryMinusExpression;
import unnamed.IncrementExpression;
import unnamed.DecrementExpression;
import unnamed.NegateExpression;
import unnamed.PositiveExpression;
import unnamed.OrderExpression;
import unnamed.ConnectBinding;
import unnamed.NotExpression;
import unnamed.NotEqualsComparison;
import unnamed.GreaterOrEqualComparison;
import unnamed.LessOrEqualComparison;
import unnamed.NotIdenticalComparison;
import unnamed.LessThanComparison;
import unnamed.NotEqualsOperation;
import unnamed.GreaterThanComparison;
import unnamed.GreaterOrEqualTest;
import unnamed.EqualsComparison;

/**
 * A class implementing this must supply a body for every overload, because none is a default
 * method, so adding an overload breaks each existing implementor until it adds a matching method.
 * With so many abstract methods this is not a functional interface and cannot be written as a
 * lambda.
 */
public interface ExpressionVisitor {

    /**
     * Declares no exceptions, so an implementation may not throw any checked exception from here,
     * and a caller needs no try block for it. AccessNode and the other parameter types that are
     * not imported resolve from this same package.
     */
    Object visit(AccessNode access);

    /**
     * Lists the six exceptions shared by most overloads. An implementation may declare any subset
     * of them, or none, but no checked exception outside the list. Callers going through this
     * interface must handle all six.
     */
    Object visit(StringLiteral stringLiteral) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * Because the return type is Object, a numeric result arrives boxed. For example, an
     * implementation returning the int 3 hands back an Integer, and a caller that casts it to Long
     * fails with ClassCastException at runtime.
     */
    Object visit(NumericLiteral numericLiteral) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * As with every overload here, the interface neither requires a non-null result nor fixes its
     * runtime type. Callers must therefore check the value before casting or dereferencing it.
     */
    Object visit(BooleanLiteral booleanLiteral) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * This overload is separate from the TypeReferenceExpression overload further down, which
     * alone also lists UnknownTypeNameException. If that exception is checked, an implementation
     * of this overload cannot throw it.
     */
    Object visit(TypeNode type) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * This overload is kept apart from the StringLiteral, NumericLiteral and BooleanLiteral
     * overloads. The compile-time type of the caller's argument decides which of them runs,
     * whatever the object's runtime class.
     */
    Object visit(LiteralExpression literalExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * Declares no exceptions, unlike the EnumExpression reference overload that follows. A caller
     * can therefore visit this type outside a try block, and the implementation must handle any
     * checked failure internally.
     */
    Object visit(EnumExpression enumExpression);

    /**
     * Shares the six-exception list. Changing that list here affects only the callers that reach
     * this exact overload, not those using the EnumExpression overload before it.
     */
    Object visit(EnumReferenceExpression enumReferenceExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * No throws clause. Calling visit with a bare null argument does not reach this overload: with
     * so many reference-typed overloads, null has no single most specific match unless one
     * parameter type extends all the others, so such a call needs a cast to compile.
     */
    Object visit(NullConstant nullConstant);

    /**
     * This overload is separate from the RootNode one. If either type extends the other, a caller
     * holding the subtype statically still gets the subtype's own overload, because Java chooses
     * the most specific applicable signature.
     */
    Object visit(RootObject rootObject) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * Declares nothing, unlike the KeyIndexExpression, DirectIndexExpression and
     * SignedIndexExpression overloads. If IndexedMemberAccessOutOfRangeException is checked, it
     * cannot propagate out of an implementation of this overload.
     */
    Object visit(IndexOperator indexOperator);

    /**
     * Full six-exception list. A caller reaching this through an ExpressionVisitor reference must
     * catch or declare each exception, even when the concrete visitor never throws one.
     */
    Object visit(RootNode root) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * Lists all six exceptions, while the MemberOptions and MemberAccess overloads list none.
     * Moving a failure from one of these overloads to another therefore changes what their callers
     * must handle.
     */
    Object visit(MemberOperator memberOperator) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * Only the parameter type selects this overload. An implementation that wants to branch on the
     * argument's runtime class must test and cast itself, because nothing in this interface routes
     * the call onward.
     */
    Object visit(NavigableNode navigable) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * An argument typed as OperatorExpression at compile time lands here whatever its runtime
     * class, even if that class also has an overload of its own below.
     */
    Object visit(OperatorExpression operatorExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * No throws clause. To report a failure here, an implementation must use an unchecked
     * exception or encode the failure in the returned Object.
     */
    Object visit(FilterOperator filterOperator);

    /**
     * BadTypeCastException is one of the six listed. Like every exception in such a list, the
     * interface permits it but never requires an implementation to throw it.
     */
    Object visit(AutoCast autoCast) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * An overriding method may narrow this list. A caller holding the concrete class type then
     * sees only the narrower list, while a caller holding the interface type still sees all six.
     */
    Object visit(MemberFunction memberFunction) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * Declares no exceptions, in contrast with the DifferenceExpression and DifferenceOperation
     * overloads, which both list the six.
     */
    Object visit(DifferencedMember differencedMember);

    /**
     * The parameter name net is reused by the NetDeclaration and NetDefinition overloads.
     * Parameter names play no part in choosing an overload; only the declared types do.
     */
    Object visit(NetExpression net) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;


    /**
     * There is no visit(Object) overload. An argument typed only as Object therefore matches
     * nothing in this interface, and callers must cast it to one of the listed parameter types
     * first.
     */
    Object visit(NetDeclaration net) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * Each six-exception overload names its exceptions in the same order. Order inside a throws
     * clause has no effect on callers or implementors.
     */
    Object visit(AuxFieldDeclaration auxFieldDeclaration) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * The NetDefinition overload is independent of the NetDeclaration one. An implementor may
     * delegate between them, but each keeps its own signature, and each must be implemented.
     */
    Object visit(NetDefinition net) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * Whether an implementation visits anything contained in the argument, and in what order, is
     * decided by the implementing class. This declaration fixes only the entry point and its
     * permitted exceptions.
     */
    Object visit(SubNet subNet) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(FieldInitializer fieldInitializer) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * Lists all six exceptions, whereas the Factories overload declares only one. A caller
     * handling both must be prepared for the wider set here.
     */
    Object visit(DaoFactory daoFactory) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * No exceptions declared. An implementation must catch any checked failure it hits before
     * returning.
     */
    Object visit(MemberOptions memberOptions);

    /**
     * Also has no throws clause, even though MemberAccessOnNullObjectException is imported for
     * other overloads. If that exception is checked, an implementation of this overload cannot let
     * it escape.
     */
    Object visit(MemberAccess memberAccess);

    /**
     * This overload is separate from the NullConstant one and, unlike it, declares the six
     * exceptions. The argument's static type decides which contract applies.
     */
    Object visit(NullExpression nullExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * Returns Object like the rest. An implementation with nothing useful to produce for this type
     * may return null, and callers that discard the result need not check it.
     */
    Object visit(ComponentDeclaration compenentDeclaration) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * EntityBinding resolves from this package, while ConnectBinding in the next overload is
     * imported from the unnamed package. They are distinct types with distinct overloads.
     */
    Object visit(EntityBinding entityBinding) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * For its method to override this one, an implementor must use the same ConnectBinding type
     * imported from the unnamed package. A same-named type from any other package would leave this
     * overload unimplemented.
     */
    Object visit(ConnectBinding connectBinding) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * Declares only MemberAccessOnNullObjectException. An implementation may throw that one as a
     * checked exception, but none of the other five eval exceptions.
     */
    Object visit(Factories factories) throws MemberAccessOnNullObjectException;

    /**
     * No throws clause, so checked failures raised while handling this type must be dealt with
     * inside the implementation.
     */
    Object visit(Coverage coverage);

    /**
     * The parameter name di recurs on several unrelated overloads. Implementations may rename it
     * freely, because Java matches overriding methods by parameter types only.
     */
    Object visit(InvocationExpression di) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * KeyIndexExpression, DirectIndexExpression and SignedIndexExpression each get a separate
     * overload. All three may throw IndexedMemberAccessOutOfRangeException, so callers using any
     * of them must handle it.
     */
    Object visit(KeyIndexExpression ki) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(DirectIndexExpression di) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * The parameter name done, like did on the ResultExpression overload, is only a local name.
     * Nothing in this interface links the two overloads.
     */
    Object visit(CompletionExpression done) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(ResultExpression did) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * AddExpression, PlusExpression, PlusOperation and AdditionOperation each have their own
     * overload. Nothing here makes one delegate to another, so an implementor that wants them to
     * behave alike must arrange that itself.
     */
    Object visit(AddExpression add) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * DivisionExpression, DivideExpression, DivideOperation, DivisionOperation,
     * IntegerDivisionExpression, IntegerDivisionOperation and IntegerDivideExpression are separate
     * parameter types. Changing one overload's implementation leaves the others untouched.
     */
    Object visit(DivisionExpression di) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * SignExpression and SignedIndexExpression are distinct types with distinct overloads, and
     * both carry the full exception list.
     */
    Object visit(SignExpression si) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(SignedIndexExpression si) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * TimesExpression, MultiplyExpression, MultiplicationExpression, ProductExpression,
     * MultiplyOperation and MultiplicationOperation are all separate overloads. Adding another
     * type to this group means a new abstract method that every implementor must supply.
     */
    Object visit(TimesExpression ti) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(OrderExpression order) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * Each LessOrEqual type has its own overload, whether its name ends in Expression, Operation
     * or Comparison. A LessOrEqualComparison argument goes to that overload, not this one, even if
     * an implementor treats the two alike.
     */
    Object visit(LessOrEqualExpression le) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * AndExpression is not imported, so it resolves from this package. LogicalAndExpression and
     * BitwiseAndExpression below come from the unnamed package, and the three share no overload.
     */
    Object visit(AndExpression and) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * NotExpression is imported. It sits beside LogicalNotExpression, LogicalNotOperation,
     * BitwiseNotExpression and InvertExpression, each of which needs its own implementation.
     */
    Object visit(NotExpression not) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * If an implementation returns the result of 2 > 1, the caller receives Boolean.TRUE. A caller
     * that casts the result to boolean and gets null instead fails with NullPointerException while
     * unboxing.
     */
    Object visit(GreaterThanExpression gt) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(GreaterOrEqualExpression ge) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * EqualsExpression, EqualsOperation and EqualsComparison form three overloads.
     * NotEqualsExpression, NotEqualsOperation, NotEqualsComparison and NotIdenticalComparison form
     * four more, all with the same six exceptions.
     */
    Object visit(EqualsExpression eq) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * This overload is separate from the BitwiseAndExpression and BitwiseAndOperation ones, and an
     * implementor must supply each of them.
     */
    Object visit(LogicalAndExpression and) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(BitwiseAndExpression and) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(LessThanExpression lt) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(LogicalOrExpression or) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(BitwiseOrExpression or) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * The parameter is named aNew because new is a reserved word in Java and cannot be used as an
     * identifier.
     */
    Object visit(NewExpression aNew) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(NotEqualsExpression neq) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * Besides this overload there are GreaterOrEqualExpression, GreaterOrEqualComparison and
     * GreaterOrEqualTest overloads. The caller's static type picks among them.
     */
    Object visit(GreaterOrEqualOperation ge) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * XorExpression, LogicalXorExpression, BitwiseXorExpression, XorOperation and
     * XorAssignExpression are each a separate overload.
     */
    Object visit(XorExpression xor) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(LogicalXorExpression xor) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(BitwiseXorExpression xor) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(LessOrEqualOperation le) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * The shift types cover ShiftLeft, ShiftRight, ShiftLeftLogical and ArithmeticShiftRight, each
     * in Expression and Operation forms, plus ShiftLeftAssignExpression. Every one of them
     * declares the full six exceptions.
     */
    Object visit(ShiftLeftExpression shl) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(ShiftRightExpression shr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(ShiftLeftOperation shl) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(ShiftRightOperation shr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * SubscriptExpression has its own overload, separate from the KeyIndex, DirectIndex and
     * SignedIndex ones, even though all four take an indexing-style argument.
     */
    Object visit(SubscriptExpression si) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(ProductExpression pr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(MultiplyExpression mu) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * MinusExpression is separate from the UnaryMinusExpression and NegateExpression overloads.
     * ExpectedNumericValueInUnarayMinusException is declared on this overload and on every other
     * six-exception overload alike, not only on the minus-named ones.
     */
    Object visit(MinusExpression mi) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(PlusExpression pl) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(DivideExpression dv) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(ConcatExpression co) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(DifferenceExpression di) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * MinusAssign, PlusAssign, DivideAssign, MultiplyAssign, XorAssign, OrAssign, ModuloAssign and
     * ShiftLeftAssign, together with AssignExpression and ForwardAssignExpression, all list
     * ValueCannotBeChangedException as part of the shared six.
     */
    Object visit(MinusAssignExpression minusAssign) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(PlusAssignExpression plusAssign) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(DivideAssignExpression divAssign) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(MultiplyAssignExpression mulAssign) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(AnnotationExpression an) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(DivideOperation dv) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(PlusOperation pl) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(ShiftLeftLogicalExpression sl) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(AdditionOperation pl) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(ShiftLeftLogicalOperation sl) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(DivisionOperation dv) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * IntegerDivisionExpression and IntegerDivideExpression are different types. A class that
     * implements only one of their overloads does not compile unless it is declared abstract.
     */
    Object visit(IntegerDivisionExpression dv) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(IntegerDivisionOperation dv) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(MultiplicationExpression ml) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(MultiplicationOperation ml) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(NotEqualsComparison neq) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(NotEqualsOperation neq) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(LessOrEqualComparison ltEq) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(GreaterOrEqualComparison gtEq) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(LessThanComparison lt) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(NotIdenticalComparison neq) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(EqualsComparison eq) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(GreaterOrEqualTest gtEq) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(GreaterThanComparison gt) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(EqualsOperation eq) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(DifferenceOperation di) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(MultiplyOperation ml) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * This is the only overload that lists UnknownTypeNameException, and it lists it first. That
     * exception is not imported, so it resolves from this package. Callers reaching this overload
     * through the interface must handle seven exception types rather than six.
     */
    Object visit(TypeReferenceExpression dp) throws UnknownTypeNameException, BadTypeCastException,
        ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
        MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;


    /**
     * Has no throws clause, unlike the ConnectBinding overload. The interface treats these as
     * separate types with separate contracts.
     */
    Object visit(ConnectionNode conn);

    Object visit(LogicalNotExpression lNot) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * UnaryMinusExpression, NegateExpression and PositiveExpression are separate overloads. All
     * three declare ExpectedNumericValueInUnarayMinusException, so callers of any of them must
     * handle it.
     */
    Object visit(UnaryMinusExpression mi) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(CoverageGroup cvg);

    /**
     * CoverageGroup, DataHandlerNode, GroupMemberNode and FunctionDefinition are four consecutive
     * overloads with no throws clause. Callers can invoke any of them without a try block.
     */
    Object visit(DataHandlerNode dh);

    Object visit(GroupMemberNode gm);

    /**
     * If an implementation of this overload calls other visit overloads that declare checked
     * exceptions, it must catch or wrap those exceptions itself, because this declaration permits
     * none.
     */
    Object visit(FunctionDefinition funcdef);

    Object visit(AffixExpression af) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(BitwiseNotExpression bitNot) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(LogicalNotOperation logicalNot) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(InvertExpression inv) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(NegateExpression negate) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(PositiveExpression positive) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * DecrementExpression and IncrementExpression both declare ValueCannotBeChangedException. The
     * interface says nothing about whether either changes a value, only that the exception may be
     * thrown.
     */
    Object visit(DecrementExpression dec) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(IncrementExpression inc) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * InExpression and InOperation are separate overloads with identical throws clauses.
     */
    Object visit(InExpression in) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(InOperation in) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(XorAssignExpression xorAssign) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(OrAssignExpression orAssign) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(ForwardAssignExpression forwardAssign) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(ModuloAssignExpression modAssign) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(ArithmeticShiftRightExpression asr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(ShiftLeftAssignExpression sl) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(XorOperation xor) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(GreaterThanOperation gt) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(BitwiseOrOperation bOr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * AssignExpression is declared near the end, but the order of overloads in Java has no effect
     * on dispatch or on what implementors must supply.
     */
    Object visit(AssignExpression assign) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * RemainderExpression, DoubleRemainderExpression and ModuloAssignExpression are separate
     * overloads. A caller whose argument is typed as one of them never reaches another.
     */
    Object visit(RemainderExpression rm) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(DoubleRemainderExpression drm) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(BitwiseAndOperation bAnd) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    Object visit(ArithmeticShiftRightOperation asr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;

    /**
     * Any type added after this overload still needs a matching method in every implementor, or a
     * default body here, for those implementors to keep compiling.
     */
    Object visit(IntegerDivideExpression di) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
        IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
        ValueCannotBeChangedException;
}
