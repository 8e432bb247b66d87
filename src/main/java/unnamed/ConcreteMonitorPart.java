package unnamed;

/**
 * A monitor part that a panel port holds as its colour style or monitor.
 */
public interface ConcreteMonitorPart extends MonitorPart
{
}
