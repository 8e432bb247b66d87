package unnamed;

/** How a parameter value is formatted for display. */
public enum DisplayFlags {
   LIMITED_LENGTH, ADD_UNIT_LABEL, IS_AXIS_LABEL, ALLOW_UNICODE
}
