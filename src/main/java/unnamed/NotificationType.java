package unnamed;

/** How a notification reads: information, warning or error. */
public enum NotificationType
{
   INFORMATION, WARNING, ERROR
}
