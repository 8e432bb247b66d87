/*
 * Interface adding no members to EventSource; it only serves as a distinct type.
 */
package unnamed;

public interface TimedEventSource extends EventSource
{
}
