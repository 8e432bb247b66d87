package unnamed;

/**
 * A bank held by a linked module.
 */
public interface Bank extends BankRef, Attachment
{
}
