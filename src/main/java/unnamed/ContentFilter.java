package unnamed;

/** The kinds of content a view shows (all when none is named). */
public record ContentFilter(ContentType... types)
{
}
