package unnamed;

import java.util.List;

/** What an edit added. */
public record EditResult(List<Object> added)
{
}
