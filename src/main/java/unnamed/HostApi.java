package unnamed;

/** An audio host API that the preferences offer: available on this platform, or hidden. */
public interface HostApi
{
   boolean isAvailable();

   boolean isHidden();
}
