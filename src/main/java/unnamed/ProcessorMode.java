package unnamed;

/**
 * The mode a processor control reports.
 */
public interface ProcessorMode
{
}
