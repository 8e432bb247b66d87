package unnamed;

/**
 * A bank, as a linked module's public setters take it.
 */
public interface BankRef
{
}
